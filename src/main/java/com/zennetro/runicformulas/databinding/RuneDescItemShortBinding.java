/*
 * Wraps the rune_desc_item_short layout, exposing TextViews shortData and title under a
 * LinearLayout root. Both inflate overloads inflate and then call bind, which resolves shortData
 * first and title second. Only when both are present does it return a binding; otherwise it throws
 * naming the first missing view.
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

public final class RuneDescItemShortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved first in bind, so when both children are absent the error names this one.
   */
  @NonNull
  public final TextView shortData;

  /**
   * Its id comes from the androidx.loader R class, not the app's R, so the match depends on a view
   * in this layout carrying that id value.
   */
  @NonNull
  public final TextView title;

  private RuneDescItemShortBinding(@NonNull LinearLayout rootView, @NonNull TextView shortData,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.shortData = shortData;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RuneDescItemShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RuneDescItemShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; addView below attaches only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rune_desc_item_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuneDescItemShortBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.shortData;
      TextView shortData = ViewBindings.findChildViewById(rootView, id);
      if (shortData == null) {
        break missingId;
      }

      // id is reassigned before each lookup so the throw after the block always reports the lookup
      // that just failed.
      id = androidx.loader.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after both lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new RuneDescItemShortBinding((LinearLayout) rootView, shortData, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
