/*
 * Turns the br_simple_row layout, a FrameLayout with one TextView, into a binding, so that text
 * view is found once at bind time and then read from a field.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class BrSimpleRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Never null once constructed, since bind throws instead of passing a missing view to the
   * constructor.
   */
  @NonNull
  public final TextView brSubCategoryItemText;

  private BrSimpleRowBinding(@NonNull FrameLayout rootView,
      @NonNull TextView brSubCategoryItemText) {
    this.rootView = rootView;
    this.brSubCategoryItemText = brSubCategoryItemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrSimpleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrSimpleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; attachToParent true adds the view by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.br_simple_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrSimpleRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With just one lookup, reaching the throw below always means brSubCategoryItemText was not
    // found under rootView.
    missingId: {
      id = R.id.brSubCategoryItemText;
      TextView brSubCategoryItemText = ViewBindings.findChildViewById(rootView, id);
      if (brSubCategoryItemText == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new BrSimpleRowBinding((FrameLayout) rootView, brSubCategoryItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
