/*
 * Wraps the save_dialog_view layout, a ScrollView holding a MaterialButton and two EditTexts for a
 * title and a description. Each inflate overload inflates the layout and hands its root to bind.
 * bind looks up the button, then the description, then the title, and returns a binding only when
 * all three exist. On the first lookup that fails it stops and throws with that view's resource
 * name, so later views are not searched.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;
import com.google.android.material.button.MaterialButton;

public final class SaveDialogViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Looked up first in bind; its absence is reported even if the text fields are also missing.
   */
  @NonNull
  public final MaterialButton saveFormulaButton;

  /**
   * Second lookup; reported only when the button was found but this field was not.
   */
  @NonNull
  public final EditText saveFormulaDesc;

  /**
   * Last lookup, though it precedes saveFormulaDesc in the constructor's parameter order.
   */
  @NonNull
  public final EditText saveFormulaTitle;

  private SaveDialogViewBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton saveFormulaButton, @NonNull EditText saveFormulaDesc,
      @NonNull EditText saveFormulaTitle) {
    this.rootView = rootView;
    this.saveFormulaButton = saveFormulaButton;
    this.saveFormulaDesc = saveFormulaDesc;
    this.saveFormulaTitle = saveFormulaTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only; the dialog view is added to parent solely
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.save_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveDialogViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.saveFormulaButton;
      MaterialButton saveFormulaButton = ViewBindings.findChildViewById(rootView, id);
      if (saveFormulaButton == null) {
        break missingId;
      }

      // Example: if the button exists but the description does not, id now holds saveFormulaDesc
      // and the title lookup never runs.
      id = R.id.saveFormulaDesc;
      EditText saveFormulaDesc = ViewBindings.findChildViewById(rootView, id);
      if (saveFormulaDesc == null) {
        break missingId;
      }

      id = R.id.saveFormulaTitle;
      EditText saveFormulaTitle = ViewBindings.findChildViewById(rootView, id);
      if (saveFormulaTitle == null) {
        break missingId;
      }

      // The layout root must be a ScrollView, or this cast throws ClassCastException.
      return new SaveDialogViewBinding((ScrollView) rootView, saveFormulaButton, saveFormulaDesc,
          saveFormulaTitle);
    }
    // id holds the failed lookup's id; its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
