/*
 * Binds the hovamol_long_tap_view layout, a LinearLayout holding three text views named copy,
 * makeFav and share. inflate builds that tree and then calls bind, which also serves trees
 * inflated elsewhere. bind checks the three views in that order and stops at the first absent one,
 * throwing a NullPointerException with its resource name, so every instance holds all its fields
 * non-null.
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

public final class HovamolLongTapViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView makeFav;

  @NonNull
  public final TextView share;

  private HovamolLongTapViewBinding(@NonNull LinearLayout rootView, @NonNull TextView copy,
      @NonNull TextView makeFav, @NonNull TextView share) {
    this.rootView = rootView;
    this.copy = copy;
    this.makeFav = makeFav;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HovamolLongTapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HovamolLongTapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params; when attachToParent is true the root
    // is added by hand below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.hovamol_long_tap_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HovamolLongTapViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.makeFav;
      TextView makeFav = ViewBindings.findChildViewById(rootView, id);
      if (makeFav == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException.
      return new HovamolLongTapViewBinding((LinearLayout) rootView, copy, makeFav, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
