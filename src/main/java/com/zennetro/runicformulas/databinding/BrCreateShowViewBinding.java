/*
 * Binds the four views of the br_create_show_view layout (two TextViews, an ImageView and a
 * LinearLayoutCompat) under a FrameLayout root. Both inflate methods produce the root and hand it
 * to bind. bind checks each child in field order and returns a binding only if all four are
 * present; otherwise it throws a NullPointerException naming the first one missing.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class BrCreateShowViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView brcShowDescription;

  @NonNull
  public final ImageView brcShowImage;

  /**
   * Typed as the androidx LinearLayoutCompat, so a plain LinearLayout under this id would make the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat brcShowRunesContainer;

  @NonNull
  public final TextView brcShowRunesText;

  private BrCreateShowViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView brcShowDescription, @NonNull ImageView brcShowImage,
      @NonNull LinearLayoutCompat brcShowRunesContainer, @NonNull TextView brcShowRunesText) {
    this.rootView = rootView;
    this.brcShowDescription = brcShowDescription;
    this.brcShowImage = brcShowImage;
    this.brcShowRunesContainer = brcShowRunesContainer;
    this.brcShowRunesText = brcShowRunesText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrCreateShowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrCreateShowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the inflated root that bind must
    // receive; attaching follows below when the flag asks for it.
    View root = inflater.inflate(R.layout.br_create_show_view, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrCreateShowViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break out of this block is the only path to the exception, and id then holds the lookup
    // that came back null.
    missingId: {
      id = R.id.brcShowDescription;
      TextView brcShowDescription = ViewBindings.findChildViewById(rootView, id);
      if (brcShowDescription == null) {
        break missingId;
      }

      id = R.id.brcShowImage;
      ImageView brcShowImage = ViewBindings.findChildViewById(rootView, id);
      if (brcShowImage == null) {
        break missingId;
      }

      id = R.id.brcShowRunesContainer;
      LinearLayoutCompat brcShowRunesContainer = ViewBindings.findChildViewById(rootView, id);
      if (brcShowRunesContainer == null) {
        break missingId;
      }

      id = R.id.brcShowRunesText;
      TextView brcShowRunesText = ViewBindings.findChildViewById(rootView, id);
      if (brcShowRunesText == null) {
        break missingId;
      }

      // Reached once all four lookups succeed; the root must be a FrameLayout or this cast throws.
      return new BrCreateShowViewBinding((FrameLayout) rootView, brcShowDescription, brcShowImage,
          brcShowRunesContainer, brcShowRunesText);
    }
    // If brcShowImage and brcShowRunesText were both absent, only brcShowImage would be named, as
    // the search stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
