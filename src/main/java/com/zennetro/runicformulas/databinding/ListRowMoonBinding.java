/*
 * Binds the list_row_moon layout, a RelativeLayout holding a moon container, a MoonView, and title
 * and subtitle text views. inflate creates the tree and passes it to bind, and bind can also wrap
 * an existing tree. bind finds the four views in the order moonContainer, moonView, subtitle,
 * title and throws a NullPointerException naming the first one absent.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;
import com.zennetro.runicformulas.moon.views.MoonView;

public final class ListRowMoonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout moonContainer;

  @NonNull
  public final MoonView moonView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ListRowMoonBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout moonContainer, @NonNull MoonView moonView,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.moonContainer = moonContainer;
    this.moonView = moonView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowMoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView is called on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.list_row_moon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowMoonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.moonContainer;
      FrameLayout moonContainer = ViewBindings.findChildViewById(rootView, id);
      if (moonContainer == null) {
        break missingId;
      }

      id = R.id.moonView;
      // The result is typed as MoonView, so a view with this id must be a MoonView or a subclass
      // of it; any other view type fails with ClassCastException at this assignment.
      MoonView moonView = ViewBindings.findChildViewById(rootView, id);
      if (moonView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached after all four lookups return non-null; the cast assumes the root is a
      // RelativeLayout.
      return new ListRowMoonBinding((RelativeLayout) rootView, moonContainer, moonView, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
