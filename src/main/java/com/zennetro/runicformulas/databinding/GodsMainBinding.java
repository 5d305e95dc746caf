/*
 * Binds the gods_main layout: bind finds a TextView, an ImageView, a RecyclerView and a
 * RelativeLayout by id under a LinearLayout root and passes them to the private constructor.
 * inflate inflates the layout before calling bind. bind is the only path to an instance, so every
 * public field is final and non-null.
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

public final class GodsMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gbTitle;

  @NonNull
  public final ImageView godsMainClose;

  @NonNull
  public final RecyclerView godsMainRecycler;

  @NonNull
  public final RelativeLayout godsMainTopContainer;

  private GodsMainBinding(@NonNull LinearLayout rootView, @NonNull TextView gbTitle,
      @NonNull ImageView godsMainClose, @NonNull RecyclerView godsMainRecycler,
      @NonNull RelativeLayout godsMainTopContainer) {
    this.rootView = rootView;
    this.gbTitle = gbTitle;
    this.godsMainClose = godsMainClose;
    this.godsMainRecycler = godsMainRecycler;
    this.godsMainTopContainer = godsMainTopContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GodsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GodsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the inflated root that bind expects. addView
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.gods_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GodsMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.gbTitle;
      TextView gbTitle = ViewBindings.findChildViewById(rootView, id);
      if (gbTitle == null) {
        break missingId;
      }

      id = R.id.godsMainClose;
      ImageView godsMainClose = ViewBindings.findChildViewById(rootView, id);
      if (godsMainClose == null) {
        break missingId;
      }

      id = R.id.godsMainRecycler;
      RecyclerView godsMainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (godsMainRecycler == null) {
        break missingId;
      }

      id = R.id.godsMainTopContainer;
      RelativeLayout godsMainTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (godsMainTopContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new GodsMainBinding((LinearLayout) rootView, gbTitle, godsMainClose, godsMainRecycler,
          godsMainTopContainer);
    }
    // For example, if gbTitle and godsMainClose are found but godsMainRecycler is missing, id is
    // R.id.godsMainRecycler and its name goes into the message. godsMainTopContainer is not looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
