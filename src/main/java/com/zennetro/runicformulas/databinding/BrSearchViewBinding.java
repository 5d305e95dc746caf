/*
 * Turns the br_search_view layout into typed references: a RelativeLayout root holding a search
 * bar, two image buttons, a text input and a RecyclerView. Both inflate overloads end in bind.
 * bind finds every view by id and passes them to the private constructor, so an instance exists
 * only when all five were found. Callers keep the returned object and read its public final
 * fields, which never point elsewhere after construction.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class BrSearchViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout brSearchBar;

  @NonNull
  public final ImageButton brSearchButton;

  @NonNull
  public final ImageButton brSearchClose;

  @NonNull
  public final EditText brSearchInput;

  @NonNull
  public final RecyclerView brSearchRV;

  private BrSearchViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout brSearchBar, @NonNull ImageButton brSearchButton,
      @NonNull ImageButton brSearchClose, @NonNull EditText brSearchInput,
      @NonNull RecyclerView brSearchRV) {
    this.rootView = rootView;
    this.brSearchBar = brSearchBar;
    this.brSearchButton = brSearchButton;
    this.brSearchClose = brSearchClose;
    this.brSearchInput = brSearchInput;
    this.brSearchRV = brSearchRV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a non-null parent only supplies layout params. Attaching is
    // done by hand below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.br_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrSearchViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks to the throw below with id still holding that view's id. If
    // br_search_close is absent, for example, the bar and search button were found, the later
    // lookups never run, and the message names br_search_close.
    missingId: {
      id = R.id.brSearchBar;
      RelativeLayout brSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (brSearchBar == null) {
        break missingId;
      }

      id = R.id.br_search_button;
      ImageButton brSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (brSearchButton == null) {
        break missingId;
      }

      id = R.id.br_search_close;
      ImageButton brSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (brSearchClose == null) {
        break missingId;
      }

      id = R.id.br_search_input;
      EditText brSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (brSearchInput == null) {
        break missingId;
      }

      id = R.id.br_search_rv;
      RecyclerView brSearchRV = ViewBindings.findChildViewById(rootView, id);
      if (brSearchRV == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a RelativeLayout.
      return new BrSearchViewBinding((RelativeLayout) rootView, brSearchBar, brSearchButton,
          brSearchClose, brSearchInput, brSearchRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
