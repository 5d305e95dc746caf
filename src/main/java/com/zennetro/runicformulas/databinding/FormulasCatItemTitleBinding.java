/*
 * Binds the formulas_cat_item_title layout: a LinearLayout root with a single title TextView.
 * inflate creates the root and passes it to bind. With only one view to find, bind needs no
 * labelled block; it checks that view directly and throws if it is missing.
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

public final class FormulasCatItemTitleBinding implements ViewBinding {
  /**
   * bind casts the supplied view to LinearLayout; any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fCatItemTitle;

  private FormulasCatItemTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fCatItemTitle) {
    this.rootView = rootView;
    this.fCatItemTitle = fCatItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormulasCatItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormulasCatItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds params from the parent but defers attaching; if attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.formulas_cat_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormulasCatItemTitleBinding bind(@NonNull View rootView) {
    // With only one lookup, the id is passed as a constant rather than tracked in a variable.
    TextView fCatItemTitle = ViewBindings.findChildViewById(rootView, R.id.f_cat_item_title);
    if (fCatItemTitle == null) {
      // Because only one view is required, the id for the message is known without a variable.
      String missingId = rootView.getResources().getResourceName(R.id.f_cat_item_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FormulasCatItemTitleBinding((LinearLayout) rootView, fCatItemTitle);
  }
}
