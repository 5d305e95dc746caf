/*
 * Binds the rune_desc_item_br_example layout, exposing its LinearLayout root, a RecyclerView and a
 * TextView. inflate builds the views and calls bind, which checks both children by ID in order.
 * bind throws a NullPointerException naming the first one missing, so a returned holder always has
 * both fields set.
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

public final class RuneDescItemBrExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView brExamplesRecycler;

  /**
   * Looked up by the title ID, which the formulas example binding also uses. The search is
   * confined to this root, so each layout resolves its own view.
   */
  @NonNull
  public final TextView title;

  private RuneDescItemBrExampleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView brExamplesRecycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.brExamplesRecycler = brExamplesRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RuneDescItemBrExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RuneDescItemBrExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate makes the returned view the layout root; attachToParent true
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.rune_desc_item_br_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuneDescItemBrExampleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Because id is left at the failed lookup, a layout lacking brExamplesRecycler is reported by
    // that name before title is checked.
    missingId: {
      id = R.id.brExamplesRecycler;
      RecyclerView brExamplesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (brExamplesRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RuneDescItemBrExampleBinding((LinearLayout) rootView, brExamplesRecycler, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
