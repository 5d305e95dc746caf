/*
 * Binds the hovamol_refill_dialog layout, a LinearLayout with a premium button and a watch-ads
 * button, both of them TextViews. inflate creates the tree and passes it to bind, and bind can
 * also wrap a tree already inflated. Both views must be present: bind looks up premiumButton
 * first, then watchAdsButton, and throws on the first one missing.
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

public final class HovamolRefillDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView premiumButton;

  @NonNull
  public final TextView watchAdsButton;

  private HovamolRefillDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView premiumButton, @NonNull TextView watchAdsButton) {
    this.rootView = rootView;
    this.premiumButton = premiumButton;
    this.watchAdsButton = watchAdsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HovamolRefillDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HovamolRefillDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the explicit addView below attaches
    // instead, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.hovamol_refill_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HovamolRefillDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.premiumButton;
      TextView premiumButton = ViewBindings.findChildViewById(rootView, id);
      if (premiumButton == null) {
        break missingId;
      }

      id = R.id.watchAdsButton;
      TextView watchAdsButton = ViewBindings.findChildViewById(rootView, id);
      if (watchAdsButton == null) {
        break missingId;
      }

      return new HovamolRefillDialogBinding((LinearLayout) rootView, premiumButton, watchAdsButton);
    }
    // getResourceName turns the failing id into its package:type/entry name, so the message shows
    // that name after the prefix rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
