/*
 * Wraps the grid_runes_item layout so callers get its image view and name text view as typed
 * fields instead of repeated id lookups. Callers either inflate the layout, which then hands the
 * tree to bind, or call bind on a view inflated elsewhere. bind checks that both child views exist
 * and throws a NullPointerException naming the first missing id. Instances are immutable once
 * built, and getRoot returns the LinearLayout at the top of the layout.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class GridRunesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gridRunesImage;

  @NonNull
  public final TextView gridRunesName;

  private GridRunesItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView gridRunesImage,
      @NonNull TextView gridRunesName) {
    this.rootView = rootView;
    this.gridRunesImage = gridRunesImage;
    this.gridRunesName = gridRunesName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridRunesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root stays detached and gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridRunesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // left to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.grid_runes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridRunesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.grid_runes_image;
      ImageView gridRunesImage = ViewBindings.findChildViewById(rootView, id);
      if (gridRunesImage == null) {
        break missingId;
      }

      id = R.id.grid_runes_name;
      TextView gridRunesName = ViewBindings.findChildViewById(rootView, id);
      if (gridRunesName == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the cast assumes the layout's top view
      // is a LinearLayout.
      return new GridRunesItemBinding((LinearLayout) rootView, gridRunesImage, gridRunesName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
