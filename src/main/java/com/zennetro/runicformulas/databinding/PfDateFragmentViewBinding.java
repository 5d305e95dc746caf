/*
 * Binds the pf_date_fragment_view layout, rooted in a RelativeLayout, to day, month and year text
 * input fields from the Material components library and a next FloatingActionButton. Both inflate
 * overloads build the view tree and call bind. bind finds the four children in a fixed order and
 * constructs the binding only when all are present. The binding reads and checks none of the
 * entered date values.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

public final class PfDateFragmentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText pfDateDay;

  @NonNull
  public final TextInputEditText pfDateMonth;

  @NonNull
  public final FloatingActionButton pfDateNext;

  @NonNull
  public final TextInputEditText pfDateYear;

  private PfDateFragmentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText pfDateDay, @NonNull TextInputEditText pfDateMonth,
      @NonNull FloatingActionButton pfDateNext, @NonNull TextInputEditText pfDateYear) {
    this.rootView = rootView;
    this.pfDateDay = pfDateDay;
    this.pfDateMonth = pfDateMonth;
    this.pfDateNext = pfDateNext;
    this.pfDateYear = pfDateYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfDateFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfDateFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below only when
    // attachToParent is true, and a null parent in that case throws a NullPointerException.
    View root = inflater.inflate(R.layout.pf_date_fragment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfDateFragmentViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run as pfDateDay, pfDateMonth, pfDateNext, pfDateYear. A layout that lacks both the
    // month and the year field therefore reports only the month id, since the search stops at the
    // first null.
    missingId: {
      id = R.id.pfDateDay;
      TextInputEditText pfDateDay = ViewBindings.findChildViewById(rootView, id);
      if (pfDateDay == null) {
        break missingId;
      }

      id = R.id.pfDateMonth;
      TextInputEditText pfDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (pfDateMonth == null) {
        break missingId;
      }

      id = R.id.pfDateNext;
      // A view with this id that is not a Material FloatingActionButton fails here with
      // ClassCastException.
      FloatingActionButton pfDateNext = ViewBindings.findChildViewById(rootView, id);
      if (pfDateNext == null) {
        break missingId;
      }

      id = R.id.pfDateYear;
      TextInputEditText pfDateYear = ViewBindings.findChildViewById(rootView, id);
      if (pfDateYear == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PfDateFragmentViewBinding((RelativeLayout) rootView, pfDateDay, pfDateMonth,
          pfDateNext, pfDateYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
