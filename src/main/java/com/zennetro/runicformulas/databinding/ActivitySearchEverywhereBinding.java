/*
 * Inflates activity_search_everywhere, whose root is a FragmentContainerView, and wraps it. There
 * are no child lookups, so bind only checks for null and casts, and main and getRoot return the
 * same view.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zennetro.runicformulas.R;

public final class ActivitySearchEverywhereBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView main;

  private ActivitySearchEverywhereBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchEverywhereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchEverywhereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; with attachToParent true it must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_search_everywhere, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchEverywhereBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would yield an instance
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is some other view type.
    FragmentContainerView main = (FragmentContainerView) rootView;

    return new ActivitySearchEverywhereBinding((FragmentContainerView) rootView, main);
  }
}
