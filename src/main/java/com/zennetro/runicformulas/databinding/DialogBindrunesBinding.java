/*
 * Turns the dialog_bindrunes layout, a LinearLayout with two TextViews, into a binding. bind looks
 * up bindMessage, then bindOrderId, and builds the instance only when both exist.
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

public final class DialogBindrunesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindMessage;

  @NonNull
  public final TextView bindOrderId;

  private DialogBindrunesBinding(@NonNull LinearLayout rootView, @NonNull TextView bindMessage,
      @NonNull TextView bindOrderId) {
    this.rootView = rootView;
    this.bindMessage = bindMessage;
    this.bindOrderId = bindOrderId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindrunesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindrunesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; if attachToParent is true the view is added by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_bindrunes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindrunesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Order matters only for reporting. With both views missing, the exception names bindMessage,
    // since the break happens before bindOrderId is searched.
    missingId: {
      id = R.id.bindMessage;
      TextView bindMessage = ViewBindings.findChildViewById(rootView, id);
      if (bindMessage == null) {
        break missingId;
      }

      id = R.id.bindOrderId;
      TextView bindOrderId = ViewBindings.findChildViewById(rootView, id);
      if (bindOrderId == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogBindrunesBinding((LinearLayout) rootView, bindMessage, bindOrderId);
    }
    // getResourceName gives the readable name of whichever id was last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
