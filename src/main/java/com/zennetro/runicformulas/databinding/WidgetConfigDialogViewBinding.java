/*
 * Wraps the widget_config_dialog_view resource: a ScrollView root holding two FlexboxLayout
 * containers and an image view. Both inflate overloads hand the new tree to bind. bind looks up
 * all three children in a fixed order and either returns a binding with every field non-null or
 * throws, so a caller never gets a partly bound object.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;
import com.google.android.flexbox.FlexboxLayout;

public final class WidgetConfigDialogViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FlexboxLayout wcdBackgroundsContainer;

  @NonNull
  public final ImageView wcdImageView;

  @NonNull
  public final FlexboxLayout wcdOverlayContainer;

  private WidgetConfigDialogViewBinding(@NonNull ScrollView rootView,
      @NonNull FlexboxLayout wcdBackgroundsContainer, @NonNull ImageView wcdImageView,
      @NonNull FlexboxLayout wcdOverlayContainer) {
    this.rootView = rootView;
    this.wcdBackgroundsContainer = wcdBackgroundsContainer;
    this.wcdImageView = wcdImageView;
    this.wcdOverlayContainer = wcdOverlayContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetConfigDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetConfigDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the explicit addView below does the
    // attaching. That step requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_config_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetConfigDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return with id naming that child. For example, if both
    // containers are missing, only wcdBackgroundsContainer is reported, because it is checked
    // first.
    missingId: {
      id = R.id.wcdBackgroundsContainer;
      FlexboxLayout wcdBackgroundsContainer = ViewBindings.findChildViewById(rootView, id);
      if (wcdBackgroundsContainer == null) {
        break missingId;
      }

      id = R.id.wcdImageView;
      ImageView wcdImageView = ViewBindings.findChildViewById(rootView, id);
      if (wcdImageView == null) {
        break missingId;
      }

      id = R.id.wcdOverlayContainer;
      FlexboxLayout wcdOverlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (wcdOverlayContainer == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a ScrollView
      // fails with ClassCastException rather than the missing-view message.
      return new WidgetConfigDialogViewBinding((ScrollView) rootView, wcdBackgroundsContainer,
          wcdImageView, wcdOverlayContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
