/*
 * Wraps the native_ad_app layout, which exposes no child views, so the binding holds only its
 * FrameLayout root.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennetro.runicformulas.R;

public final class NativeAdAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private NativeAdAppBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true; in that case a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.native_ad_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdAppBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only guard on the input: a null root is
    // rejected with a message naming the parameter, and a root that is not a FrameLayout fails the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NativeAdAppBinding((FrameLayout) rootView);
  }
}
