/*
 * Turns the br_show_view layout into typed references: a ConstraintLayout root and twelve
 * children. These are five text views, two image buttons, an image view, frame, linear and
 * relative layouts, and a FavButton from the favorites package. Both inflate overloads end in
 * bind, which looks up the twelve ids in a fixed order and passes them to the private constructor,
 * so no instance is built with a missing view. Callers read the public final fields directly for
 * as long as they hold the binding.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;
import com.zennetro.runicformulas.favorites.FavButton;

public final class BrShowViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brAuthorSite;

  @NonNull
  public final LinearLayout brAuthorSiteContainer;

  /**
   * The lookup result is assigned to a FavButton, so the view under br_save_to_fav must be a
   * FavButton or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final FavButton brSaveToFav;

  @NonNull
  public final TextView brShowAuthorText;

  @NonNull
  public final ImageButton brShowClose;

  @NonNull
  public final TextView brShowDescription;

  @NonNull
  public final TextView brShowDrawOnText;

  @NonNull
  public final ImageView brShowImage;

  @NonNull
  public final FrameLayout brShowRunesContainer;

  @NonNull
  public final ImageButton brShowShare;

  @NonNull
  public final TextView brShowTitle;

  /**
   * Looked up under R.id.relativeLayout and required like every other field, so dropping or
   * renaming that id in the layout makes bind throw.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  private BrShowViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView brAuthorSite,
      @NonNull LinearLayout brAuthorSiteContainer, @NonNull FavButton brSaveToFav,
      @NonNull TextView brShowAuthorText, @NonNull ImageButton brShowClose,
      @NonNull TextView brShowDescription, @NonNull TextView brShowDrawOnText,
      @NonNull ImageView brShowImage, @NonNull FrameLayout brShowRunesContainer,
      @NonNull ImageButton brShowShare, @NonNull TextView brShowTitle,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.brAuthorSite = brAuthorSite;
    this.brAuthorSiteContainer = brAuthorSiteContainer;
    this.brSaveToFav = brSaveToFav;
    this.brShowAuthorText = brShowAuthorText;
    this.brShowClose = brShowClose;
    this.brShowDescription = brShowDescription;
    this.brShowDrawOnText = brShowDrawOnText;
    this.brShowImage = brShowImage;
    this.brShowRunesContainer = brShowRunesContainer;
    this.brShowShare = brShowShare;
    this.brShowTitle = brShowTitle;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrShowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrShowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A given parent only shapes layout params, and the explicit
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.br_show_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrShowViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order written, each assigning id before searching, so a miss breaks here
    // with id naming that view. If br_show_share is missing, the first nine lookups succeeded,
    // br_show_title and relativeLayout are never searched, and the exception names br_show_share.
    missingId: {
      id = R.id.br_author_site;
      TextView brAuthorSite = ViewBindings.findChildViewById(rootView, id);
      if (brAuthorSite == null) {
        break missingId;
      }

      id = R.id.br_author_site_container;
      LinearLayout brAuthorSiteContainer = ViewBindings.findChildViewById(rootView, id);
      if (brAuthorSiteContainer == null) {
        break missingId;
      }

      id = R.id.br_save_to_fav;
      FavButton brSaveToFav = ViewBindings.findChildViewById(rootView, id);
      if (brSaveToFav == null) {
        break missingId;
      }

      id = R.id.br_show_author_text;
      TextView brShowAuthorText = ViewBindings.findChildViewById(rootView, id);
      if (brShowAuthorText == null) {
        break missingId;
      }

      id = R.id.br_show_close;
      ImageButton brShowClose = ViewBindings.findChildViewById(rootView, id);
      if (brShowClose == null) {
        break missingId;
      }

      id = R.id.br_show_description;
      TextView brShowDescription = ViewBindings.findChildViewById(rootView, id);
      if (brShowDescription == null) {
        break missingId;
      }

      id = R.id.br_show_draw_on_text;
      TextView brShowDrawOnText = ViewBindings.findChildViewById(rootView, id);
      if (brShowDrawOnText == null) {
        break missingId;
      }

      id = R.id.br_show_image;
      ImageView brShowImage = ViewBindings.findChildViewById(rootView, id);
      if (brShowImage == null) {
        break missingId;
      }

      id = R.id.br_show_runes_container;
      FrameLayout brShowRunesContainer = ViewBindings.findChildViewById(rootView, id);
      if (brShowRunesContainer == null) {
        break missingId;
      }

      id = R.id.br_show_share;
      ImageButton brShowShare = ViewBindings.findChildViewById(rootView, id);
      if (brShowShare == null) {
        break missingId;
      }

      id = R.id.br_show_title;
      TextView brShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (brShowTitle == null) {
        break missingId;
      }

      // Last lookup: when several ids are missing, only the first one in this order is reported,
      // so a missing relativeLayout surfaces only once all eleven earlier views exist.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new BrShowViewBinding((ConstraintLayout) rootView, brAuthorSite,
          brAuthorSiteContainer, brSaveToFav, brShowAuthorText, brShowClose, brShowDescription,
          brShowDrawOnText, brShowImage, brShowRunesContainer, brShowShare, brShowTitle,
          relativeLayout);
    }
    // getResourceName turns the int id into its full resource name, so the message shows the id
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
