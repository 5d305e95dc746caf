/*
 * Binds the formulas_cat_item_amulet layout: a LinearLayout root with three TextViews and an inner
 * LinearLayout container. inflate creates the views, adds them to the parent only on request, and
 * then delegates to bind. bind resolves the four children in alphabetical id order and throws on
 * the first one it cannot find. As a result, a binding is never returned with any field unset.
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

public final class FormulasCatItemAmuletBinding implements ViewBinding {
  /**
   * bind casts the supplied view to LinearLayout, so this binding only works for a layout whose
   * root is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fCatItemAuthor;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout; it is distinct from
   * the root view.
   */
  @NonNull
  public final LinearLayout fCatItemDataContainer;

  @NonNull
  public final TextView fCatItemDesc;

  @NonNull
  public final TextView fCatItemRunes;

  private FormulasCatItemAmuletBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fCatItemAuthor, @NonNull LinearLayout fCatItemDataContainer,
      @NonNull TextView fCatItemDesc, @NonNull TextView fCatItemRunes) {
    this.rootView = rootView;
    this.fCatItemAuthor = fCatItemAuthor;
    this.fCatItemDataContainer = fCatItemDataContainer;
    this.fCatItemDesc = fCatItemDesc;
    this.fCatItemRunes = fCatItemRunes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormulasCatItemAmuletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormulasCatItemAmuletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so that attaching happens only through the explicit addView
    // call below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.formulas_cat_item_amulet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormulasCatItemAmuletBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.f_cat_item_author;
      // Lookups run author, data container, desc, then runes. For example, if only the runes view
      // is missing, the first three succeed and id ends as R.id.f_cat_item_runes.
      TextView fCatItemAuthor = ViewBindings.findChildViewById(rootView, id);
      if (fCatItemAuthor == null) {
        break missingId;
      }

      id = R.id.f_cat_item_data_container;
      LinearLayout fCatItemDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (fCatItemDataContainer == null) {
        break missingId;
      }

      id = R.id.f_cat_item_desc;
      TextView fCatItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (fCatItemDesc == null) {
        break missingId;
      }

      id = R.id.f_cat_item_runes;
      TextView fCatItemRunes = ViewBindings.findChildViewById(rootView, id);
      if (fCatItemRunes == null) {
        break missingId;
      }

      // The root cast happens only here, after all four children have been found.
      return new FormulasCatItemAmuletBinding((LinearLayout) rootView, fCatItemAuthor,
          fCatItemDataContainer, fCatItemDesc, fCatItemRunes);
    }
    // Turns the id left by the break into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
