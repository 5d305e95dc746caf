/*
 * Binds the make_formula_row layout, whose root is a FrameLayout, to fields for its llAddFormula
 * container and its makeFormulaAddRow text. Both inflate overloads end in bind, which returns a
 * binding only after both children are found and otherwise throws with the missing view's resource
 * name.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class MakeFormulaRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llAddFormula;

  @NonNull
  public final TextView makeFormulaAddRow;

  private MakeFormulaRowBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llAddFormula, @NonNull TextView makeFormulaAddRow) {
    this.rootView = rootView;
    this.llAddFormula = llAddFormula;
    this.makeFormulaAddRow = makeFormulaAddRow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeFormulaRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeFormulaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters; attaching is done separately below, so
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.make_formula_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeFormulaRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // llAddFormula is checked before makeFormulaAddRow, so when both are absent the exception
    // names llAddFormula.
    missingId: {
      id = R.id.llAddFormula;
      LinearLayout llAddFormula = ViewBindings.findChildViewById(rootView, id);
      if (llAddFormula == null) {
        break missingId;
      }

      id = R.id.makeFormulaAddRow;
      TextView makeFormulaAddRow = ViewBindings.findChildViewById(rootView, id);
      if (makeFormulaAddRow == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new MakeFormulaRowBinding((FrameLayout) rootView, llAddFormula, makeFormulaAddRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
