/*
 * Turns the dialog_view_ads layout into typed references: a LinearLayout root with three
 * MaterialButtons and one message TextView. The inflate overloads end in bind, which looks up the
 * four ids in order and calls the private constructor only when every one was found.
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
import com.google.android.material.button.MaterialButton;

public final class DialogViewAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialButton, as are removeAds and restorePurch, so the views under
   * close_remove_ads, remove_ads and restore_purch must be MaterialButtons or subclasses, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final MaterialButton closeRemoveAds;

  @NonNull
  public final MaterialButton removeAds;

  @NonNull
  public final TextView removeAdsMessage;

  @NonNull
  public final MaterialButton restorePurch;

  private DialogViewAdsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton closeRemoveAds, @NonNull MaterialButton removeAds,
      @NonNull TextView removeAdsMessage, @NonNull MaterialButton restorePurch) {
    this.rootView = rootView;
    this.closeRemoveAds = closeRemoveAds;
    this.removeAds = removeAds;
    this.removeAdsMessage = removeAdsMessage;
    this.restorePurch = restorePurch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation. The parent, if any, only provides layout params, and
    // attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.dialog_view_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewAdsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each id is set before its search, and a miss breaks straight to the throw. If
    // removeAdsMessage is absent, both buttons above were found, restore_purch is never checked,
    // and the message names removeAdsMessage.
    missingId: {
      id = R.id.close_remove_ads;
      MaterialButton closeRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (closeRemoveAds == null) {
        break missingId;
      }

      id = R.id.remove_ads;
      MaterialButton removeAds = ViewBindings.findChildViewById(rootView, id);
      if (removeAds == null) {
        break missingId;
      }

      id = R.id.removeAdsMessage;
      TextView removeAdsMessage = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsMessage == null) {
        break missingId;
      }

      id = R.id.restore_purch;
      MaterialButton restorePurch = ViewBindings.findChildViewById(rootView, id);
      if (restorePurch == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new DialogViewAdsBinding((LinearLayout) rootView, closeRemoveAds, removeAds,
          removeAdsMessage, restorePurch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
