/*
 * Binds the list_view_saved layout, a LinearLayout containing a nested LinearLayout named
 * myFormulasContainer and a text view named myFormulasTitle. inflate builds the tree and delegates
 * to bind, which can also wrap a tree inflated elsewhere. bind checks the container first, then
 * the title, and throws a NullPointerException with the resource name of the first one missing.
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

public final class ListViewSavedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout myFormulasContainer;

  @NonNull
  public final TextView myFormulasTitle;

  private ListViewSavedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout myFormulasContainer, @NonNull TextView myFormulasTitle) {
    this.rootView = rootView;
    this.myFormulasContainer = myFormulasContainer;
    this.myFormulasTitle = myFormulasTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, and attaching is done below, so the
    // root is added at most once and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.list_view_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewSavedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.myFormulasContainer;
      LinearLayout myFormulasContainer = ViewBindings.findChildViewById(rootView, id);
      if (myFormulasContainer == null) {
        break missingId;
      }

      id = R.id.myFormulasTitle;
      TextView myFormulasTitle = ViewBindings.findChildViewById(rootView, id);
      if (myFormulasTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the root to be a LinearLayout.
      return new ListViewSavedBinding((LinearLayout) rootView, myFormulasContainer,
          myFormulasTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
