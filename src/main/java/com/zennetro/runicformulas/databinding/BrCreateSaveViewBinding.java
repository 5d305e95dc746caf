/*
 * Binds the five views of the br_create_save_view layout (two ImageViews, a RecyclerView and two
 * TextViews) under a LinearLayout root, so callers use typed fields instead of id lookups. Both
 * inflate methods inflate the layout and pass its root to bind. bind looks the children up in
 * field order, builds the binding once all are found, and otherwise throws with the resource name
 * of the first one missing.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class BrCreateSaveViewBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns it as a LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView msSaveCloseButton;

  /**
   * Declared as RecyclerView, so the layout must use that class, or a subclass, under this id, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView msSaveFlowOrderRV;

  @NonNull
  public final TextView msSaveFlowOrderRVTitle;

  @NonNull
  public final ImageView msSaveSpreadButton;

  @NonNull
  public final TextView msSaveTitle;

  private BrCreateSaveViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView msSaveCloseButton, @NonNull RecyclerView msSaveFlowOrderRV,
      @NonNull TextView msSaveFlowOrderRVTitle, @NonNull ImageView msSaveSpreadButton,
      @NonNull TextView msSaveTitle) {
    this.rootView = rootView;
    this.msSaveCloseButton = msSaveCloseButton;
    this.msSaveFlowOrderRV = msSaveFlowOrderRV;
    this.msSaveFlowOrderRVTitle = msSaveFlowOrderRVTitle;
    this.msSaveSpreadButton = msSaveSpreadButton;
    this.msSaveTitle = msSaveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrCreateSaveViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root carries no layout params from its XML until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrCreateSaveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root for bind; attachment, when
    // asked for, happens just below.
    View root = inflater.inflate(R.layout.br_create_save_view, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrCreateSaveViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every found view leads on to the next lookup; one null leads out through break with id still
    // naming it.
    missingId: {
      id = R.id.msSaveCloseButton;
      ImageView msSaveCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (msSaveCloseButton == null) {
        break missingId;
      }

      id = R.id.msSaveFlowOrderRV;
      RecyclerView msSaveFlowOrderRV = ViewBindings.findChildViewById(rootView, id);
      if (msSaveFlowOrderRV == null) {
        break missingId;
      }

      id = R.id.msSaveFlowOrderRVTitle;
      TextView msSaveFlowOrderRVTitle = ViewBindings.findChildViewById(rootView, id);
      if (msSaveFlowOrderRVTitle == null) {
        break missingId;
      }

      id = R.id.msSaveSpreadButton;
      ImageView msSaveSpreadButton = ViewBindings.findChildViewById(rootView, id);
      if (msSaveSpreadButton == null) {
        break missingId;
      }

      id = R.id.msSaveTitle;
      TextView msSaveTitle = ViewBindings.findChildViewById(rootView, id);
      if (msSaveTitle == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new BrCreateSaveViewBinding((LinearLayout) rootView, msSaveCloseButton,
          msSaveFlowOrderRV, msSaveFlowOrderRVTitle, msSaveSpreadButton, msSaveTitle);
    }
    // With msSaveFlowOrderRV and msSaveTitle both absent, the message names msSaveFlowOrderRV,
    // since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
