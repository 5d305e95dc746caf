/*
 * Binds the galdr_search_view layout, whose root is a RelativeLayout: inflate builds the tree and
 * passes the root to bind, which finds a nested RelativeLayout, two ImageButtons, an EditText and
 * a RecyclerView by id and hands them to the private constructor. Since only bind constructs the
 * class, all five view fields plus the root are assigned once and are never null afterwards.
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

public final class GaldrSearchViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child RelativeLayout found by id, separate from the root held in rootView.
   */
  @NonNull
  public final RelativeLayout brSearchBar;

  @NonNull
  public final ImageButton galdrSearchButton;

  @NonNull
  public final ImageButton galdrSearchClose;

  @NonNull
  public final EditText galdrSearchInput;

  @NonNull
  public final RecyclerView galdrSearchRV;

  private GaldrSearchViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout brSearchBar, @NonNull ImageButton galdrSearchButton,
      @NonNull ImageButton galdrSearchClose, @NonNull EditText galdrSearchInput,
      @NonNull RecyclerView galdrSearchRV) {
    this.rootView = rootView;
    this.brSearchBar = brSearchBar;
    this.galdrSearchButton = galdrSearchButton;
    this.galdrSearchClose = galdrSearchClose;
    this.galdrSearchInput = galdrSearchInput;
    this.galdrSearchRV = galdrSearchRV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GaldrSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false returns a root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaldrSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root for bind. Attaching, if asked,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.galdr_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaldrSearchViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.brSearchBar;
      RelativeLayout brSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (brSearchBar == null) {
        break missingId;
      }

      id = R.id.galdrSearchButton;
      ImageButton galdrSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (galdrSearchButton == null) {
        break missingId;
      }

      id = R.id.galdrSearchClose;
      ImageButton galdrSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (galdrSearchClose == null) {
        break missingId;
      }

      id = R.id.galdrSearchInput;
      EditText galdrSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (galdrSearchInput == null) {
        break missingId;
      }

      id = R.id.galdrSearchRV;
      RecyclerView galdrSearchRV = ViewBindings.findChildViewById(rootView, id);
      if (galdrSearchRV == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed, or it throws
      // ClassCastException.
      return new GaldrSearchViewBinding((RelativeLayout) rootView, brSearchBar, galdrSearchButton,
          galdrSearchClose, galdrSearchInput, galdrSearchRV);
    }
    // Lookups stop at the first miss: with brSearchBar and galdrSearchButton present but
    // galdrSearchClose absent, id is R.id.galdrSearchClose and its resource name goes into the
    // message. The input and the list are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
