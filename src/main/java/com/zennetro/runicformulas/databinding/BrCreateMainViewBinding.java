/*
 * Wraps the br_create_main_view layout, a FrameLayout holding one RecyclerView, so the list is
 * reachable as a typed field. Both inflate methods route through bind. With a single view to find,
 * bind checks it inline instead of through a labelled block.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class BrCreateMainViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView brcMainRecycler;

  private BrCreateMainViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView brcMainRecycler) {
    this.rootView = rootView;
    this.brcMainRecycler = brcMainRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrCreateMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrCreateMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so bind gets the inflated root and not the parent the inflater
    // would return after attaching.
    View root = inflater.inflate(R.layout.br_create_main_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrCreateMainViewBinding bind(@NonNull View rootView) {
    int id = R.id.brcMainRecycler;
    RecyclerView brcMainRecycler = ViewBindings.findChildViewById(rootView, id);
    // When the RecyclerView is absent, a NullPointerException carries its resource name, so no
    // binding is ever built with a null list.
    if (brcMainRecycler == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout; any other type makes this cast throw ClassCastException.
    return new BrCreateMainViewBinding((FrameLayout) rootView, brcMainRecycler);
  }
}
