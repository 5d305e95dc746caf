/*
 * Wraps the formula_show_view layout, whose root is a ScrollView holding a description TextView
 * and a LinearLayout. inflate builds the layout and passes the root to bind. bind resolves both
 * children by id and throws if either is missing, so a returned binding has both fields filled.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class FormulaShowViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView fShowDescription;

  @NonNull
  public final LinearLayout fShowImage;

  private FormulaShowViewBinding(@NonNull ScrollView rootView, @NonNull TextView fShowDescription,
      @NonNull LinearLayout fShowImage) {
    this.rootView = rootView;
    this.fShowDescription = fShowDescription;
    this.fShowImage = fShowImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormulaShowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormulaShowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when attachToParent is false. If attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.formula_show_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormulaShowViewBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.f_show_description;
      // The description is looked up first. If it is absent, id still holds
      // R.id.f_show_description when the break reaches the throw below.
      TextView fShowDescription = ViewBindings.findChildViewById(rootView, id);
      if (fShowDescription == null) {
        break missingId;
      }

      id = R.id.f_show_image;
      LinearLayout fShowImage = ViewBindings.findChildViewById(rootView, id);
      if (fShowImage == null) {
        break missingId;
      }

      return new FormulaShowViewBinding((ScrollView) rootView, fShowDescription, fShowImage);
    }
    // Runs only after a break; the full resource name makes the missing view easy to find in the
    // layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
