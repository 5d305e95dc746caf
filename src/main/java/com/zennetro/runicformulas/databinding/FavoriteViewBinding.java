/*
 * Turns the favorite_view layout into typed references: a LinearLayout root holding an ImageView,
 * a RecyclerView, a TextView and a RelativeLayout. bind finds all four by id in a fixed order and
 * builds the instance through the private constructor only when none is missing.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class FavoriteViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is assigned to an ImageView, so a view under fav_close that is not an
   * ImageView or a subclass makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView favClose;

  @NonNull
  public final RecyclerView favRecycler;

  @NonNull
  public final TextView gbTitle;

  @NonNull
  public final RelativeLayout rdTopContainer;

  private FavoriteViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView favClose,
      @NonNull RecyclerView favRecycler, @NonNull TextView gbTitle,
      @NonNull RelativeLayout rdTopContainer) {
    this.rootView = rootView;
    this.favClose = favClose;
    this.favRecycler = favRecycler;
    this.gbTitle = gbTitle;
    this.rdTopContainer = rdTopContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A parent only gives layout params, and attachToParent true adds
    // the view by hand, needing a non-null parent.
    View root = inflater.inflate(R.layout.favorite_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id tracks the lookup in progress. If gbTitle is missing, fav_close and fav_recycler were
    // found, rdTopContainer is never searched, and the exception names gbTitle.
    missingId: {
      id = R.id.fav_close;
      ImageView favClose = ViewBindings.findChildViewById(rootView, id);
      if (favClose == null) {
        break missingId;
      }

      id = R.id.fav_recycler;
      RecyclerView favRecycler = ViewBindings.findChildViewById(rootView, id);
      if (favRecycler == null) {
        break missingId;
      }

      id = R.id.gbTitle;
      TextView gbTitle = ViewBindings.findChildViewById(rootView, id);
      if (gbTitle == null) {
        break missingId;
      }

      id = R.id.rdTopContainer;
      RelativeLayout rdTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (rdTopContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FavoriteViewBinding((LinearLayout) rootView, favClose, favRecycler, gbTitle,
          rdTopContainer);
    }
    // Translates the last assigned id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
