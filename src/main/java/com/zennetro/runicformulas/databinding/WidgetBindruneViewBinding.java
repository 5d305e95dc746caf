/*
 * Wraps the widget_bindrune_view resource, whose root FrameLayout is also the container field,
 * plus the image view inside it. Inflation goes through bind, which needs only one lookup because
 * the container is the root itself.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class WidgetBindruneViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout widgetBRContainer;

  @NonNull
  public final ImageView widgetBRImageView;

  private WidgetBindruneViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout widgetBRContainer, @NonNull ImageView widgetBRImageView) {
    this.rootView = rootView;
    this.widgetBRContainer = widgetBRContainer;
    this.widgetBRImageView = widgetBRImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBindruneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBindruneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_bindrune_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBindruneViewBinding bind(@NonNull View rootView) {
    // The container is the root cast directly, so a root of another type throws ClassCastException
    // here rather than the missing-view error.
    FrameLayout widgetBRContainer = (FrameLayout) rootView;

    // findChildViewById searches the root's descendants, not the root, so the image must sit
    // inside the container. If it is absent, the thrown message carries the id's full resource
    // name.
    ImageView widgetBRImageView = ViewBindings.findChildViewById(rootView, R.id.widgetBRImageView);
    if (widgetBRImageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.widgetBRImageView)));
    }

    return new WidgetBindruneViewBinding((FrameLayout) rootView, widgetBRContainer,
        widgetBRImageView);
  }
}
