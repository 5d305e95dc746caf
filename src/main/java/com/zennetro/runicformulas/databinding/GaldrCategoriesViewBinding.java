/*
 * Binds the galdr_categories_view layout: inflate builds the view tree and hands its root to bind,
 * which finds two ImageButtons and a RecyclerView by id under that root and passes them to the
 * private constructor. Instances come only from bind, so every field is set once and is non-null.
 * getRoot returns the LinearLayoutCompat for the caller to show or add to a parent.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class GaldrCategoriesViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton galdrMainClose;

  @NonNull
  public final RecyclerView galdrMainRv;

  @NonNull
  public final ImageButton galdrMainSearch;

  private GaldrCategoriesViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton galdrMainClose, @NonNull RecyclerView galdrMainRv,
      @NonNull ImageButton galdrMainSearch) {
    this.rootView = rootView;
    this.galdrMainClose = galdrMainClose;
    this.galdrMainRv = galdrMainRv;
    this.galdrMainSearch = galdrMainSearch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GaldrCategoriesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaldrCategoriesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while the call still
    // returns the inflated root, which bind needs. Attaching is done by addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.galdr_categories_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaldrCategoriesViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.galdrMainClose;
      ImageButton galdrMainClose = ViewBindings.findChildViewById(rootView, id);
      if (galdrMainClose == null) {
        break missingId;
      }

      id = R.id.galdrMainRv;
      RecyclerView galdrMainRv = ViewBindings.findChildViewById(rootView, id);
      if (galdrMainRv == null) {
        break missingId;
      }

      id = R.id.galdrMainSearch;
      ImageButton galdrMainSearch = ViewBindings.findChildViewById(rootView, id);
      if (galdrMainSearch == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new GaldrCategoriesViewBinding((LinearLayoutCompat) rootView, galdrMainClose,
          galdrMainRv, galdrMainSearch);
    }
    // id still holds the first failed lookup: if galdrMainClose is found but galdrMainRv is not,
    // the message names galdrMainRv and galdrMainSearch is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
