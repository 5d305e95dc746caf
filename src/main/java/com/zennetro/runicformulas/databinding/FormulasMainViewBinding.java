/*
 * Binds the formulas_main_view layout: a LinearLayoutCompat root with a RecyclerView and two
 * ImageButtons. Callers either inflate the layout through this class or pass an existing root to
 * bind. bind resolves the three children in order and throws on the first one it cannot find. So a
 * binding that is returned has all three fields set and never null.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class FormulasMainViewBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayoutCompat, so the layout's root must be that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView formulasCategoriesRV;

  @NonNull
  public final ImageButton formulasMainClose;

  @NonNull
  public final ImageButton formulasMainSearch;

  private FormulasMainViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView formulasCategoriesRV, @NonNull ImageButton formulasMainClose,
      @NonNull ImageButton formulasMainSearch) {
    this.rootView = rootView;
    this.formulasCategoriesRV = formulasCategoriesRV;
    this.formulasMainClose = formulasMainClose;
    this.formulasMainSearch = formulasMainSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FormulasMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormulasMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that adding the view is controlled only by
    // attachToParent; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.formulas_main_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormulasMainViewBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.formulas_categories_r_v;
      // Lookups run RecyclerView, close, then search. If the RecyclerView is missing, id stays
      // R.id.formulas_categories_r_v and neither button is looked up.
      RecyclerView formulasCategoriesRV = ViewBindings.findChildViewById(rootView, id);
      if (formulasCategoriesRV == null) {
        break missingId;
      }

      id = R.id.formulas_main_close;
      ImageButton formulasMainClose = ViewBindings.findChildViewById(rootView, id);
      if (formulasMainClose == null) {
        break missingId;
      }

      id = R.id.formulas_main_search;
      ImageButton formulasMainSearch = ViewBindings.findChildViewById(rootView, id);
      if (formulasMainSearch == null) {
        break missingId;
      }

      // Only reached once all three children were found.
      return new FormulasMainViewBinding((LinearLayoutCompat) rootView, formulasCategoriesRV,
          formulasMainClose, formulasMainSearch);
    }
    // Builds the exception text from the full resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
