/*
 * Binds the gods_copy layout: bind finds a Button and two LinearLayouts by id under a FrameLayout
 * root and gives them to the private constructor, while inflate inflates the layout and then calls
 * bind. Only bind creates instances, so each field is set once and is never null.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class GodsCopyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button godsCopyClose;

  @NonNull
  public final LinearLayout godsCopyError;

  @NonNull
  public final LinearLayout godsCopyLoading;

  private GodsCopyBinding(@NonNull FrameLayout rootView, @NonNull Button godsCopyClose,
      @NonNull LinearLayout godsCopyError, @NonNull LinearLayout godsCopyLoading) {
    this.rootView = rootView;
    this.godsCopyClose = godsCopyClose;
    this.godsCopyError = godsCopyError;
    this.godsCopyLoading = godsCopyLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GodsCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GodsCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the call returns the new root for bind. addView attaches when asked
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.gods_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GodsCopyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.godsCopyClose;
      Button godsCopyClose = ViewBindings.findChildViewById(rootView, id);
      if (godsCopyClose == null) {
        break missingId;
      }

      id = R.id.godsCopyError;
      LinearLayout godsCopyError = ViewBindings.findChildViewById(rootView, id);
      if (godsCopyError == null) {
        break missingId;
      }

      id = R.id.godsCopyLoading;
      LinearLayout godsCopyLoading = ViewBindings.findChildViewById(rootView, id);
      if (godsCopyLoading == null) {
        break missingId;
      }

      // The root view must be a FrameLayout, or the cast throws ClassCastException.
      return new GodsCopyBinding((FrameLayout) rootView, godsCopyClose, godsCopyError,
          godsCopyLoading);
    }
    // id holds the first id that failed: a found godsCopyClose with no godsCopyError yields the
    // godsCopyError name, and godsCopyLoading is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
