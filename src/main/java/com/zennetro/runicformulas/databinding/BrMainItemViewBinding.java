/*
 * Gives typed access to the image and title of the br_main_item_view layout, whose root is a
 * LinearLayout. inflate builds the view and passes it to bind. bind looks up the image before the
 * title and returns a binding only if both are found, otherwise throwing with the first missing
 * id.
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

public final class BrMainItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView brMainImage;

  @NonNull
  public final TextView brMainTitle;

  private BrMainItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView brMainImage,
      @NonNull TextView brMainTitle) {
    this.rootView = rootView;
    this.brMainImage = brMainImage;
    this.brMainTitle = brMainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrMainItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, and its XML layout_ attributes are not applied
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrMainItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind is handed the item root and not the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.br_main_item_view, parent, false);
    // When the flag is true the parent cannot be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrMainItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Leaving this block without returning takes a break, which keeps id set to the failed lookup.
    missingId: {
      id = R.id.brMainImage;
      ImageView brMainImage = ViewBindings.findChildViewById(rootView, id);
      if (brMainImage == null) {
        break missingId;
      }

      id = R.id.brMainTitle;
      TextView brMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (brMainTitle == null) {
        break missingId;
      }

      // Runs only when both views were found; the root must be a LinearLayout or the cast throws.
      return new BrMainItemViewBinding((LinearLayout) rootView, brMainImage, brMainTitle);
    }
    // With both views absent the message names brMainImage, since the title lookup is never
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
