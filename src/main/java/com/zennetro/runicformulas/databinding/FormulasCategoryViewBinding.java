/*
 * Binds the formulas_category_view layout: a LinearLayoutCompat root holding two ImageButtons, a
 * RecyclerView and a title TextView. inflate builds the view tree from the layout resource and
 * passes the root to bind. bind finds the four children in a fixed order; the first absent one
 * ends the search and produces a NullPointerException naming its id. As a result, every public
 * field of a returned binding holds a view.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class FormulasCategoryViewBinding implements ViewBinding {
  /**
   * The root type is LinearLayoutCompat from AppCompat, and bind casts the supplied view to that
   * type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton formulasCategoryClose;

  @NonNull
  public final ImageButton formulasCategoryHelp;

  /**
   * Found under the id formulas_category_r_v; the field name and the id differ only in how the
   * trailing RV is split.
   */
  @NonNull
  public final RecyclerView formulasCategoryRV;

  @NonNull
  public final TextView formulasCategoryTitle;

  private FormulasCategoryViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton formulasCategoryClose, @NonNull ImageButton formulasCategoryHelp,
      @NonNull RecyclerView formulasCategoryRV, @NonNull TextView formulasCategoryTitle) {
    this.rootView = rootView;
    this.formulasCategoryClose = formulasCategoryClose;
    this.formulasCategoryHelp = formulasCategoryHelp;
    this.formulasCategoryRV = formulasCategoryRV;
    this.formulasCategoryTitle = formulasCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FormulasCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormulasCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the attach is the separate step below and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.formulas_category_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormulasCategoryViewBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.formulas_category_close;
      // Search order is close, help, RecyclerView, title. For example, if both buttons are found
      // but the RecyclerView is absent, id ends as R.id.formulas_category_r_v and the title is
      // never looked up.
      ImageButton formulasCategoryClose = ViewBindings.findChildViewById(rootView, id);
      if (formulasCategoryClose == null) {
        break missingId;
      }

      id = R.id.formulas_category_help;
      ImageButton formulasCategoryHelp = ViewBindings.findChildViewById(rootView, id);
      if (formulasCategoryHelp == null) {
        break missingId;
      }

      id = R.id.formulas_category_r_v;
      RecyclerView formulasCategoryRV = ViewBindings.findChildViewById(rootView, id);
      if (formulasCategoryRV == null) {
        break missingId;
      }

      id = R.id.formulas_category_title;
      TextView formulasCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (formulasCategoryTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is cast to LinearLayoutCompat here.
      return new FormulasCategoryViewBinding((LinearLayoutCompat) rootView, formulasCategoryClose,
          formulasCategoryHelp, formulasCategoryRV, formulasCategoryTitle);
    }
    // Maps the id left by the failed step to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
