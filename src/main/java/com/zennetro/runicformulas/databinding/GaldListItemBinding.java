/*
 * Binds the gald_list_item layout: a LinearLayout root holding three TextViews, an ImageView and
 * an ImageButton. inflate creates the views, optionally adds them to the parent, and delegates to
 * bind. bind looks up the five children in alphabetical id order and stops at the first absent
 * one, throwing a NullPointerException with its resource name. So a binding that is returned has
 * all five fields set and never null.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class GaldListItemBinding implements ViewBinding {
  /**
   * bind casts the supplied view to LinearLayout; a different root type fails with
   * ClassCastException after the lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView galdItemAuthor;

  @NonNull
  public final TextView galdItemDesc;

  @NonNull
  public final ImageView galdItemImage;

  /**
   * The only ImageButton in this layout; the view with this id must be an ImageButton to match the
   * field's type.
   */
  @NonNull
  public final ImageButton galdItemShare;

  @NonNull
  public final TextView galdItemTitle;

  private GaldListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView galdItemAuthor,
      @NonNull TextView galdItemDesc, @NonNull ImageView galdItemImage,
      @NonNull ImageButton galdItemShare, @NonNull TextView galdItemTitle) {
    this.rootView = rootView;
    this.galdItemAuthor = galdItemAuthor;
    this.galdItemDesc = galdItemDesc;
    this.galdItemImage = galdItemImage;
    this.galdItemShare = galdItemShare;
    this.galdItemTitle = galdItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GaldListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaldListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the explicit addView below does it instead, and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.gald_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaldListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.gald_item_author;
      // Order is author, desc, image, share, title. For example, if the image is absent, id ends
      // as R.id.gald_item_image and the last two lookups are skipped.
      TextView galdItemAuthor = ViewBindings.findChildViewById(rootView, id);
      if (galdItemAuthor == null) {
        break missingId;
      }

      id = R.id.gald_item_desc;
      TextView galdItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (galdItemDesc == null) {
        break missingId;
      }

      id = R.id.gald_item_image;
      ImageView galdItemImage = ViewBindings.findChildViewById(rootView, id);
      if (galdItemImage == null) {
        break missingId;
      }

      id = R.id.gald_item_share;
      ImageButton galdItemShare = ViewBindings.findChildViewById(rootView, id);
      if (galdItemShare == null) {
        break missingId;
      }

      id = R.id.gald_item_title;
      TextView galdItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (galdItemTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views.
      return new GaldListItemBinding((LinearLayout) rootView, galdItemAuthor, galdItemDesc,
          galdItemImage, galdItemShare, galdItemTitle);
    }
    // Gives the exception a readable resource name instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
