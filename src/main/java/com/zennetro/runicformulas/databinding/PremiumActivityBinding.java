/*
 * Gives typed access to the premium_activity layout: a LinearLayout root, two TextViews and one
 * ImageView. Callers get an instance from inflate, which creates the views, or from bind on an
 * existing tree. Either way, bind confirms all three children exist before building the holder,
 * and otherwise throws a NullPointerException naming the absent ID.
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

public final class PremiumActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonBuy;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView buttonRestore;

  private PremiumActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonBuy,
      @NonNull ImageView buttonClose, @NonNull TextView buttonRestore) {
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.buttonClose = buttonClose;
    this.buttonRestore = buttonRestore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root, which bind requires.
    // Attachment, if requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.premium_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups go buttonBuy, buttonClose, buttonRestore; the first null exits the block with id
    // left at that view, which the message then names.
    missingId: {
      id = R.id.buttonBuy;
      TextView buttonBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonRestore;
      TextView buttonRestore = ViewBindings.findChildViewById(rootView, id);
      if (buttonRestore == null) {
        break missingId;
      }

      // Requires the bound view to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new PremiumActivityBinding((LinearLayout) rootView, buttonBuy, buttonClose,
          buttonRestore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
