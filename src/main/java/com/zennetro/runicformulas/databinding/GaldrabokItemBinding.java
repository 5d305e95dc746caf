/*
 * Binds the galdrabok_item layout, a FrameLayout root holding a LinearLayout, two TextViews and an
 * ImageView that bind finds by id and passes to the private constructor. inflate inflates the
 * layout and then calls bind. Either way, every public field is final and non-null once an
 * instance exists.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class GaldrabokItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout gbItemContainer;

  @NonNull
  public final TextView gbItemDescription;

  @NonNull
  public final ImageView gbItemImage;

  @NonNull
  public final TextView gbItemTitle;

  private GaldrabokItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout gbItemContainer, @NonNull TextView gbItemDescription,
      @NonNull ImageView gbItemImage, @NonNull TextView gbItemTitle) {
    this.rootView = rootView;
    this.gbItemContainer = gbItemContainer;
    this.gbItemDescription = gbItemDescription;
    this.gbItemImage = gbItemImage;
    this.gbItemTitle = gbItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GaldrabokItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its layout attributes at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaldrabokItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root for bind. The parent only shapes layout
    // params and addView does any attaching, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.galdrabok_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaldrabokItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.gbItemContainer;
      LinearLayout gbItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (gbItemContainer == null) {
        break missingId;
      }

      id = R.id.gbItemDescription;
      TextView gbItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (gbItemDescription == null) {
        break missingId;
      }

      id = R.id.gbItemImage;
      ImageView gbItemImage = ViewBindings.findChildViewById(rootView, id);
      if (gbItemImage == null) {
        break missingId;
      }

      id = R.id.gbItemTitle;
      TextView gbItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (gbItemTitle == null) {
        break missingId;
      }

      // bind throws ClassCastException if rootView is not a FrameLayout.
      return new GaldrabokItemBinding((FrameLayout) rootView, gbItemContainer, gbItemDescription,
          gbItemImage, gbItemTitle);
    }
    // This line is reached only through a break: if gbItemContainer and gbItemDescription are
    // found but gbItemImage is not, the message names gbItemImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
