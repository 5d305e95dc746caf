/*
 * Binds the fragment_show_formula layout: a RelativeLayout root with a Material
 * FloatingActionButton and a RecyclerView. inflate builds the layout and passes the root to bind.
 * bind finds both children by id or throws naming the first one missing, so a returned binding
 * always has both fields set.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentShowFormulaBinding implements ViewBinding {
  /**
   * bind casts the supplied view to RelativeLayout, so the layout's root must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The type comes from the Material Components library; the view under this id must be a
   * FloatingActionButton.
   */
  @NonNull
  public final FloatingActionButton createAdd;

  @NonNull
  public final RecyclerView createRecycler;

  private FragmentShowFormulaBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton createAdd, @NonNull RecyclerView createRecycler) {
    this.rootView = rootView;
    this.createAdd = createAdd;
    this.createRecycler = createRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_show_formula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowFormulaBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.create_add;
      // The button is looked up before the RecyclerView; if the button is missing, the
      // RecyclerView is never searched for.
      FloatingActionButton createAdd = ViewBindings.findChildViewById(rootView, id);
      if (createAdd == null) {
        break missingId;
      }

      id = R.id.create_recycler;
      RecyclerView createRecycler = ViewBindings.findChildViewById(rootView, id);
      if (createRecycler == null) {
        break missingId;
      }

      return new FragmentShowFormulaBinding((RelativeLayout) rootView, createAdd, createRecycler);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
