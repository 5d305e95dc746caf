/*
 * Binds the rune_desc_item_formulas_example layout to a holder with a LinearLayout root, a
 * RecyclerView and a TextView. Both inflate overloads delegate to bind, which finds the two
 * children by ID. bind returns only a fully populated instance, throwing a NullPointerException
 * that names whichever child was found missing first.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class RuneDescItemFormulasExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fExamplesRecycler;

  @NonNull
  public final TextView title;

  private RuneDescItemFormulasExampleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fExamplesRecycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.fExamplesRecycler = fExamplesRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RuneDescItemFormulasExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, equivalent to passing null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RuneDescItemFormulasExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here lets inflate return this layout's root rather than parent; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.rune_desc_item_formulas_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuneDescItemFormulasExampleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // fExamplesRecycler is checked before title, so when both are absent the exception names
    // fExamplesRecycler.
    missingId: {
      id = R.id.fExamplesRecycler;
      RecyclerView fExamplesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fExamplesRecycler == null) {
        break missingId;
      }

      // title shares its ID with the br example binding; the lookup is limited to this root.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new RuneDescItemFormulasExampleBinding((LinearLayout) rootView, fExamplesRecycler,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
