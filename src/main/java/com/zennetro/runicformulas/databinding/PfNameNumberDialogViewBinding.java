/*
 * Wraps the pf_name_number_dialog_view layout, exposing its LinearLayout root, a Button and a
 * TextInputEditText. inflate creates the views and passes the root to bind. bind checks that both
 * children exist before constructing the holder, and throws a NullPointerException naming the
 * missing ID if either is absent.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;
import com.google.android.material.textfield.TextInputEditText;

public final class PfNameNumberDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button pfNameDialogDone;

  @NonNull
  public final TextInputEditText pfNameDialogInput;

  private PfNameNumberDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button pfNameDialogDone, @NonNull TextInputEditText pfNameDialogInput) {
    this.rootView = rootView;
    this.pfNameDialogDone = pfNameDialogDone;
    this.pfNameDialogInput = pfNameDialogInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfNameNumberDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfNameNumberDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching returns the LinearLayout itself rather than parent,
    // so bind receives the layout root.
    View root = inflater.inflate(R.layout.pf_name_number_dialog_view, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which therefore requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfNameNumberDialogViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Order decides the message: if both views are missing, pfNameDialogDone is checked first and
    // is the one named.
    missingId: {
      id = R.id.pfNameDialogDone;
      Button pfNameDialogDone = ViewBindings.findChildViewById(rootView, id);
      if (pfNameDialogDone == null) {
        break missingId;
      }

      id = R.id.pfNameDialogInput;
      TextInputEditText pfNameDialogInput = ViewBindings.findChildViewById(rootView, id);
      if (pfNameDialogInput == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PfNameNumberDialogViewBinding((LinearLayout) rootView, pfNameDialogDone,
          pfNameDialogInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
