/*
 * Gives typed access to the rune_desc_item_image layout: a LinearLayout root holding two
 * ImageViews and a nested LinearLayout. inflate builds the tree and calls bind, which resolves the
 * three children by ID in field order. bind constructs the holder only when none is missing, and
 * otherwise throws a NullPointerException with the absent view's resource name.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class RuneDescItemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainRuneView;

  @NonNull
  public final LinearLayout mayLooksLikeContainer;

  @NonNull
  public final ImageView variantRuneView;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private RuneDescItemImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mainRuneView, @NonNull LinearLayout mayLooksLikeContainer,
      @NonNull ImageView variantRuneView) {
    this.rootView = rootView;
    this.mainRuneView = mainRuneView;
    this.mayLooksLikeContainer = mayLooksLikeContainer;
    this.variantRuneView = variantRuneView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RuneDescItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RuneDescItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root parent-derived layout params and still
    // returns the root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.rune_desc_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuneDescItemImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A missing mayLooksLikeContainer, for example, stops the search before variantRuneView and
    // leaves id at the container's ID for the message.
    missingId: {
      id = R.id.mainRuneView;
      ImageView mainRuneView = ViewBindings.findChildViewById(rootView, id);
      if (mainRuneView == null) {
        break missingId;
      }

      id = R.id.mayLooksLikeContainer;
      LinearLayout mayLooksLikeContainer = ViewBindings.findChildViewById(rootView, id);
      if (mayLooksLikeContainer == null) {
        break missingId;
      }

      id = R.id.variantRuneView;
      ImageView variantRuneView = ViewBindings.findChildViewById(rootView, id);
      if (variantRuneView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException.
      return new RuneDescItemImageBinding((LinearLayout) rootView, mainRuneView,
          mayLooksLikeContainer, variantRuneView);
    }
    // getResourceName converts the numeric ID to its package:type/entry name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
