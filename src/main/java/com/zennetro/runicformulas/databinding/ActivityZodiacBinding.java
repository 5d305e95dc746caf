/*
 * Inflates activity_zodiac and wraps its FrameLayout root, which is also exposed as
 * zodiacContainer. No ids are looked up, so bind only rejects null and casts, and getRoot and
 * zodiacContainer refer to one view.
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

public final class ActivityZodiacBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout zodiacContainer;

  private ActivityZodiacBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout zodiacContainer) {
    this.rootView = rootView;
    this.zodiacContainer = zodiacContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZodiacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZodiacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if given; attaching with attachToParent true requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_zodiac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZodiacBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check keeps a null root from producing an instance with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here.
    FrameLayout zodiacContainer = (FrameLayout) rootView;

    return new ActivityZodiacBinding((FrameLayout) rootView, zodiacContainer);
  }
}
