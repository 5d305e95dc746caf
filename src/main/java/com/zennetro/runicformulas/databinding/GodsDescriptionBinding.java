/*
 * Binds the gods_description layout: inflate builds the tree under a LinearLayout root, and bind
 * finds two ImageViews, two TextViews and a RelativeLayout by id in that order, passing them to
 * the private constructor. Because only bind constructs instances, each public field is final and
 * non-null. getRoot gives back the LinearLayout for the caller to display or attach.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class GodsDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView godsDescClose;

  @NonNull
  public final ImageView godsDescImage;

  @NonNull
  public final TextView godsDescText;

  @NonNull
  public final TextView godsDescTitle;

  @NonNull
  public final RelativeLayout godsMainTopContainer;

  private GodsDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView godsDescClose, @NonNull ImageView godsDescImage,
      @NonNull TextView godsDescText, @NonNull TextView godsDescTitle,
      @NonNull RelativeLayout godsMainTopContainer) {
    this.rootView = rootView;
    this.godsDescClose = godsDescClose;
    this.godsDescImage = godsDescImage;
    this.godsDescText = godsDescText;
    this.godsDescTitle = godsDescTitle;
    this.godsMainTopContainer = godsMainTopContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GodsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no layout params built from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GodsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Passing false makes the call return the inflated
    // root for bind, and addView does any attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.gods_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GodsDescriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.godsDescClose;
      ImageView godsDescClose = ViewBindings.findChildViewById(rootView, id);
      if (godsDescClose == null) {
        break missingId;
      }

      id = R.id.godsDescImage;
      ImageView godsDescImage = ViewBindings.findChildViewById(rootView, id);
      if (godsDescImage == null) {
        break missingId;
      }

      id = R.id.godsDescText;
      TextView godsDescText = ViewBindings.findChildViewById(rootView, id);
      if (godsDescText == null) {
        break missingId;
      }

      id = R.id.godsDescTitle;
      TextView godsDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (godsDescTitle == null) {
        break missingId;
      }

      id = R.id.godsMainTopContainer;
      RelativeLayout godsMainTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (godsMainTopContainer == null) {
        break missingId;
      }

      // rootView has to be a LinearLayout; another type throws ClassCastException here.
      return new GodsDescriptionBinding((LinearLayout) rootView, godsDescClose, godsDescImage,
          godsDescText, godsDescTitle, godsMainTopContainer);
    }
    // Lookups halt at the first absent view: if godsDescClose, godsDescImage and godsDescText are
    // found but godsDescTitle is not, id names godsDescTitle and godsMainTopContainer is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
