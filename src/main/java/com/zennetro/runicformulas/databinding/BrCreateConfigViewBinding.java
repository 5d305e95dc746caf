/*
 * Binds the six children of the br_create_config_view layout (three TextViews, two CheckBoxes and
 * a BRCreateImageView under a LinearLayout root) to public final fields, so callers reach them
 * without repeated id lookups. Both inflate methods end in bind, which can also take a root
 * inflated elsewhere. bind looks the children up in field order and builds the binding only when
 * every one is found; the first one missing stops the search and is named in the thrown exception.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;
import com.zennetro.runicformulas.brdbuilder.create.lib.BRCreateImageView;

public final class BrCreateConfigViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brccCloneButton;

  @NonNull
  public final TextView brccDeleteButton;

  @NonNull
  public final CheckBox brccFlipHorizontal;

  @NonNull
  public final CheckBox brccFlipVertical;

  /**
   * The layout must declare a BRCreateImageView, or a subclass, under this id; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BRCreateImageView brccImage;

  @NonNull
  public final TextView brccInitialScaleButton;

  private BrCreateConfigViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView brccCloneButton, @NonNull TextView brccDeleteButton,
      @NonNull CheckBox brccFlipHorizontal, @NonNull CheckBox brccFlipVertical,
      @NonNull BRCreateImageView brccImage, @NonNull TextView brccInitialScaleButton) {
    this.rootView = rootView;
    this.brccCloneButton = brccCloneButton;
    this.brccDeleteButton = brccDeleteButton;
    this.brccFlipHorizontal = brccFlipHorizontal;
    this.brccFlipVertical = brccFlipVertical;
    this.brccImage = brccImage;
    this.brccInitialScaleButton = brccInitialScaleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrCreateConfigViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, so its own layout_ attributes are not applied until
    // some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrCreateConfigViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the inflated root rather than the parent,
    // which is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.br_create_config_view, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrCreateConfigViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Leaving this block without returning needs a break, and id then holds the lookup that
    // failed.
    missingId: {
      id = R.id.brccCloneButton;
      TextView brccCloneButton = ViewBindings.findChildViewById(rootView, id);
      if (brccCloneButton == null) {
        break missingId;
      }

      id = R.id.brccDeleteButton;
      TextView brccDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (brccDeleteButton == null) {
        break missingId;
      }

      id = R.id.brccFlipHorizontal;
      CheckBox brccFlipHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (brccFlipHorizontal == null) {
        break missingId;
      }

      id = R.id.brccFlipVertical;
      CheckBox brccFlipVertical = ViewBindings.findChildViewById(rootView, id);
      if (brccFlipVertical == null) {
        break missingId;
      }

      id = R.id.brccImage;
      BRCreateImageView brccImage = ViewBindings.findChildViewById(rootView, id);
      if (brccImage == null) {
        break missingId;
      }

      id = R.id.brccInitialScaleButton;
      TextView brccInitialScaleButton = ViewBindings.findChildViewById(rootView, id);
      if (brccInitialScaleButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BrCreateConfigViewBinding((LinearLayout) rootView, brccCloneButton,
          brccDeleteButton, brccFlipHorizontal, brccFlipVertical, brccImage,
          brccInitialScaleButton);
    }
    // If brccDeleteButton and brccImage were both absent, only the delete button would be named,
    // because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
