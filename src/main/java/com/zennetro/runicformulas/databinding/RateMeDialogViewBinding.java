/*
 * Binds the rate_me_dialog_view layout, whose LinearLayout root contains three TextViews held here
 * as final fields. inflate creates the tree and passes it to bind. bind returns a holder only when
 * all three TextViews are found by ID, and otherwise throws a NullPointerException with the first
 * missing resource name.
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

public final class RateMeDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rateAlready;

  @NonNull
  public final TextView rateLater;

  @NonNull
  public final TextView rateNow;

  private RateMeDialogViewBinding(@NonNull LinearLayout rootView, @NonNull TextView rateAlready,
      @NonNull TextView rateLater, @NonNull TextView rateNow) {
    this.rootView = rootView;
    this.rateAlready = rateAlready;
    this.rateLater = rateLater;
    this.rateNow = rateNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateMeDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateMeDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns this layout's root rather than parent.
    // attachToParent true then adds it below and needs a non-null parent.
    View root = inflater.inflate(R.layout.rate_me_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateMeDialogViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If rateLater is missing, rateAlready has already been found, rateNow is never searched, and
    // id still holds rateLater for the message.
    missingId: {
      id = R.id.rateAlready;
      TextView rateAlready = ViewBindings.findChildViewById(rootView, id);
      if (rateAlready == null) {
        break missingId;
      }

      id = R.id.rateLater;
      TextView rateLater = ViewBindings.findChildViewById(rootView, id);
      if (rateLater == null) {
        break missingId;
      }

      id = R.id.rateNow;
      TextView rateNow = ViewBindings.findChildViewById(rootView, id);
      if (rateNow == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException.
      return new RateMeDialogViewBinding((LinearLayout) rootView, rateAlready, rateLater, rateNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
