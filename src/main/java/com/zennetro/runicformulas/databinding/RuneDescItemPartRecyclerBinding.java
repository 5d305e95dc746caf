/*
 * Wraps the rune_desc_item_part_recycler layout, whose root view is itself the RecyclerView.
 * Because there is no child to search for, bind only checks for null and casts, so the binding
 * holds the same object in both of its fields.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zennetro.runicformulas.R;

public final class RuneDescItemPartRecyclerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView; the separate field gives callers a named handle on it.
   */
  @NonNull
  public final RecyclerView partRecycler;

  private RuneDescItemPartRecyclerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView partRecycler) {
    this.rootView = rootView;
    this.partRecycler = partRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RuneDescItemPartRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from parent while attachToRoot stays false; the view is added to parent
   * afterwards only on request.
   */
  @NonNull
  public static RuneDescItemPartRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rune_desc_item_part_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuneDescItemPartRecyclerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null root is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RecyclerView throws ClassCastException here.
    RecyclerView partRecycler = (RecyclerView) rootView;

    return new RuneDescItemPartRecyclerBinding((RecyclerView) rootView, partRecycler);
  }
}
