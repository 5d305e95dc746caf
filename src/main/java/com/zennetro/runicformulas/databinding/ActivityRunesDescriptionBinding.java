/*
 * Inflates the activity_runes_description layout, or wraps a view already inflated from it, and
 * exposes its views as typed final fields. Both inflate overloads end in bind. bind looks up each
 * required child by id in alphabetical field order and throws at the first absent one, so a
 * returned object holds no null references. The LinearLayout root is held twice, as rootView and
 * as gridDescription, and the object keeps no other state.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityRunesDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout borFreyjaContainer;

  @NonNull
  public final FlexboxLayout borHeimdallrContainer;

  @NonNull
  public final FlexboxLayout borTyrContainer;

  @NonNull
  public final LinearLayout gridDescription;

  @NonNull
  public final NestedScrollView scrollingContainer;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so bind is the only way to build one, and bind calls it only after every lookup has
   * succeeded.
   */
  private ActivityRunesDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout borFreyjaContainer,
      @NonNull FlexboxLayout borHeimdallrContainer, @NonNull FlexboxLayout borTyrContainer,
      @NonNull LinearLayout gridDescription, @NonNull NestedScrollView scrollingContainer,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.borFreyjaContainer = borFreyjaContainer;
    this.borHeimdallrContainer = borHeimdallrContainer;
    this.borTyrContainer = borTyrContainer;
    this.gridDescription = gridDescription;
    this.scrollingContainer = scrollingContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunesDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is left
    // detached, so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunesDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // always false here and attaching is done by hand below; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_runes_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunesDescriptionBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.borFreyjaContainer;
      // The result is cast to the declared type at assignment, so a view that has this id but a
      // different class throws ClassCastException instead of taking the missing-id path.
      FlexboxLayout borFreyjaContainer = ViewBindings.findChildViewById(rootView, id);
      if (borFreyjaContainer == null) {
        break missingId;
      }

      id = R.id.borHeimdallrContainer;
      FlexboxLayout borHeimdallrContainer = ViewBindings.findChildViewById(rootView, id);
      if (borHeimdallrContainer == null) {
        break missingId;
      }

      id = R.id.borTyrContainer;
      FlexboxLayout borTyrContainer = ViewBindings.findChildViewById(rootView, id);
      if (borTyrContainer == null) {
        break missingId;
      }

      // The root itself is used here without an id lookup, and this cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      LinearLayout gridDescription = (LinearLayout) rootView;

      id = R.id.scrollingContainer;
      NestedScrollView scrollingContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollingContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ActivityRunesDescriptionBinding((LinearLayout) rootView, borFreyjaContainer,
          borHeimdallrContainer, borTyrContainer, gridDescription, scrollingContainer,
          titleTextView);
    }
    // Reached only through a break, with id holding the first id in lookup order that failed; if
    // both borTyrContainer and titleTextView are absent, only borTyrContainer is named.
    // getResourceName returns the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
