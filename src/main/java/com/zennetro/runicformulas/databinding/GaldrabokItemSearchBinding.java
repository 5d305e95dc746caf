/*
 * Binds the galdrabok_item_search layout, a FrameLayout root with one EditText that bind finds by
 * id; inflate inflates the layout and calls bind.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class GaldrabokItemSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText gbSearch;

  private GaldrabokItemSearchBinding(@NonNull FrameLayout rootView, @NonNull EditText gbSearch) {
    this.rootView = rootView;
    this.gbSearch = gbSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GaldrabokItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaldrabokItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. addView attaches it and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.galdrabok_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaldrabokItemSearchBinding bind(@NonNull View rootView) {
    // With a single view there is nothing to break out of, so a miss throws right away with the
    // resource name of gbSearch.
    int id = R.id.gbSearch;
    EditText gbSearch = ViewBindings.findChildViewById(rootView, id);
    if (gbSearch == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // rootView must be a FrameLayout or this cast throws ClassCastException.
    return new GaldrabokItemSearchBinding((FrameLayout) rootView, gbSearch);
  }
}
