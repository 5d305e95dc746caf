/*
 * Gives typed access to the image and title views of the br_create_main_item layout, whose root is
 * a LinearLayout. inflate creates the layout and hands its root to bind. bind checks the image
 * first, then the title, and either returns a binding holding both or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class BrCreateMainItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView brcMainItemImage;

  @NonNull
  public final TextView brcMainItemTitle;

  private BrCreateMainItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView brcMainItemImage, @NonNull TextView brcMainItemTitle) {
    this.rootView = rootView;
    this.brcMainItemImage = brcMainItemImage;
    this.brcMainItemTitle = brcMainItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrCreateMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's own layout_ attributes are not applied, so the container that
    // later adds it supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrCreateMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root itself and bind receives the
    // right view.
    View root = inflater.inflate(R.layout.br_create_main_item, parent, false);
    // A true flag requires a non-null parent, because addView is called on it here rather than by
    // the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrCreateMainItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.brcMainItemImage;
      ImageView brcMainItemImage = ViewBindings.findChildViewById(rootView, id);
      if (brcMainItemImage == null) {
        break missingId;
      }

      id = R.id.brcMainItemTitle;
      TextView brcMainItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (brcMainItemTitle == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new BrCreateMainItemBinding((LinearLayout) rootView, brcMainItemImage, brcMainItemTitle);
    }
    // If the image is missing, the title is never looked up, so the message names only
    // brcMainItemImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
