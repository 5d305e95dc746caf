/*
 * Binds the hovamol_fragment_view layout, a RelativeLayout holding a RecyclerView, a coins
 * container and a coin amount text view. inflate turns the layout into a view tree and passes it
 * to bind, and bind can also be called on an existing tree. bind requires all three child views.
 * It checks them in the order coins text, coins container, recycler, and throws a
 * NullPointerException that names the first missing id.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class HovamolFragmentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView coinsAmountText;

  @NonNull
  public final LinearLayout coinsContainer;

  @NonNull
  public final RecyclerView recycler;

  private HovamolFragmentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView coinsAmountText, @NonNull LinearLayout coinsContainer,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.coinsAmountText = coinsAmountText;
    this.coinsContainer = coinsContainer;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HovamolFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HovamolFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hovamol_fragment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HovamolFragmentViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // If coinsAmountText and coinsContainer are found but recycler is not, the break leaves id at
    // R.id.recycler, and the message puts that id's resource name after the fixed prefix.
    missingId: {
      id = R.id.coinsAmountText;
      TextView coinsAmountText = ViewBindings.findChildViewById(rootView, id);
      if (coinsAmountText == null) {
        break missingId;
      }

      id = R.id.coinsContainer;
      LinearLayout coinsContainer = ViewBindings.findChildViewById(rootView, id);
      if (coinsContainer == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new HovamolFragmentViewBinding((RelativeLayout) rootView, coinsAmountText,
          coinsContainer, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
