/*
 * Binds the two EditText children of the br_create_input_view layout, under a LinearLayout root,
 * to public fields. Both inflate methods end in bind, which checks msInputSpreadDescription before
 * msInputSpreadTitle and throws naming the first one not found. A binding therefore exists only
 * when both fields are present.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class BrCreateInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText msInputSpreadDescription;

  @NonNull
  public final EditText msInputSpreadTitle;

  private BrCreateInputViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText msInputSpreadDescription, @NonNull EditText msInputSpreadTitle) {
    this.rootView = rootView;
    this.msInputSpreadDescription = msInputSpreadDescription;
    this.msInputSpreadTitle = msInputSpreadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrCreateInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrCreateInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root get layout params made for that parent,
    // while the flag below decides whether it is attached.
    View root = inflater.inflate(R.layout.br_create_input_view, parent, false);
    // With the flag true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrCreateInputViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The only way past this block to the exception is a break, with id still set to the failed
    // lookup.
    missingId: {
      id = R.id.msInputSpreadDescription;
      EditText msInputSpreadDescription = ViewBindings.findChildViewById(rootView, id);
      if (msInputSpreadDescription == null) {
        break missingId;
      }

      id = R.id.msInputSpreadTitle;
      EditText msInputSpreadTitle = ViewBindings.findChildViewById(rootView, id);
      if (msInputSpreadTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a LinearLayout.
      return new BrCreateInputViewBinding((LinearLayout) rootView, msInputSpreadDescription,
          msInputSpreadTitle);
    }
    // With both EditTexts absent, the message names msInputSpreadDescription, because it is looked
    // up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
