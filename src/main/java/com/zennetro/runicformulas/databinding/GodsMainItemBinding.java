/*
 * Binds the gods_main_item layout: bind finds a ShapeableImageView from the Material Components
 * library and a TextView by id under a LinearLayout root, and inflate inflates the layout and then
 * calls bind. Only bind constructs instances, so both view fields are final and non-null.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class GodsMainItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView godsMRImage;

  @NonNull
  public final TextView godsMRTitle;

  private GodsMainItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView godsMRImage, @NonNull TextView godsMRTitle) {
    this.rootView = rootView;
    this.godsMRImage = godsMRImage;
    this.godsMRTitle = godsMRTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GodsMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GodsMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value for bind. addView attaches it on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.gods_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GodsMainItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.godsMRImage;
      ShapeableImageView godsMRImage = ViewBindings.findChildViewById(rootView, id);
      if (godsMRImage == null) {
        break missingId;
      }

      id = R.id.godsMRTitle;
      TextView godsMRTitle = ViewBindings.findChildViewById(rootView, id);
      if (godsMRTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new GodsMainItemBinding((LinearLayout) rootView, godsMRImage, godsMRTitle);
    }
    // If godsMRImage is found but godsMRTitle is not, id is R.id.godsMRTitle and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
