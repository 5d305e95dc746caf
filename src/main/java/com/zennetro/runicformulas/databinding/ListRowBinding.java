/*
 * Binds the list_row layout, a RelativeLayout with an image container, a sub container, two
 * thumbnail image views and a title text view. inflate builds the tree from the layout and then
 * calls bind, which can also wrap an existing tree. bind requires all five child views. It looks
 * them up in a fixed order and throws a NullPointerException naming the first missing one, so
 * every instance has all its fields non-null.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class ListRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mainImageContainer;

  @NonNull
  public final RelativeLayout mainSubContainer;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView thumbnailInner;

  @NonNull
  public final TextView title;

  private ListRowBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mainImageContainer, @NonNull RelativeLayout mainSubContainer,
      @NonNull ImageView thumbnail, @NonNull ImageView thumbnailInner, @NonNull TextView title) {
    this.rootView = rootView;
    this.mainImageContainer = mainImageContainer;
    this.mainSubContainer = mainSubContainer;
    this.thumbnail = thumbnail;
    this.thumbnailInner = thumbnailInner;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from it, while the false flag
    // keeps the root detached. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The checks run in the order mainImageContainer, mainSubContainer, thumbnail,
    // thumbnail_inner, title. For example, a layout missing both thumbnail views reports only
    // R.id.thumbnail, because the break comes at the first failure and id still holds that
    // lookup's value.
    missingId: {
      id = R.id.mainImageContainer;
      FrameLayout mainImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainImageContainer == null) {
        break missingId;
      }

      id = R.id.mainSubContainer;
      RelativeLayout mainSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainSubContainer == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnail_inner;
      ImageView thumbnailInner = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailInner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListRowBinding((RelativeLayout) rootView, mainImageContainer, mainSubContainer,
          thumbnail, thumbnailInner, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
