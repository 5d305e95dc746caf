/*
 * Inflates activity_write, whose root is a FrameLayout exposed as wrFrameContainer, and wraps it.
 * bind does no child lookups, only a null check and a cast, so wrFrameContainer and getRoot return
 * the same object.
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

public final class ActivityWriteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout wrFrameContainer;

  private ActivityWriteBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout wrFrameContainer) {
    this.rootView = rootView;
    this.wrFrameContainer = wrFrameContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds; without it a null root would produce an instance
    // holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    FrameLayout wrFrameContainer = (FrameLayout) rootView;

    return new ActivityWriteBinding((FrameLayout) rootView, wrFrameContainer);
  }
}
