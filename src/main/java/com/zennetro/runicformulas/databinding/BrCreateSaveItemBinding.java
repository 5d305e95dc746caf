/*
 * Binds the five views of the br_create_save_item layout (a RelativeLayout container, an EditText
 * and three ImageViews) under a FrameLayout root. inflate builds the view tree and passes its root
 * to bind, which looks up the children in a fixed order and creates the binding only if all five
 * exist. The first absent child ends the search, and its resource name goes into the thrown
 * NullPointerException. Because the fields are public and final, a binding's view references
 * cannot be reassigned after bind returns.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class BrCreateSaveItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Distinct from rootView: the root is the outer FrameLayout, while this RelativeLayout is found
   * under it by id.
   */
  @NonNull
  public final RelativeLayout brcSaveItemContainer;

  @NonNull
  public final EditText brcSaveItemDescription;

  @NonNull
  public final ImageView brcSaveItemDrag;

  @NonNull
  public final ImageView brcSaveItemImage;

  @NonNull
  public final ImageView brcSaveItemVisible;

  private BrCreateSaveItemBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout brcSaveItemContainer, @NonNull EditText brcSaveItemDescription,
      @NonNull ImageView brcSaveItemDrag, @NonNull ImageView brcSaveItemImage,
      @NonNull ImageView brcSaveItemVisible) {
    this.rootView = rootView;
    this.brcSaveItemContainer = brcSaveItemContainer;
    this.brcSaveItemDescription = brcSaveItemDescription;
    this.brcSaveItemDrag = brcSaveItemDrag;
    this.brcSaveItemImage = brcSaveItemImage;
    this.brcSaveItemVisible = brcSaveItemVisible;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrCreateSaveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the item view is created unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrCreateSaveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False goes to the inflater so that it returns the item root; if it attached, it would return
    // the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.br_create_save_item, parent, false);
    // Callers passing true must also pass a parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrCreateSaveItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break is the only exit from this block that skips the return, and it leaves id set to the
    // lookup that failed.
    missingId: {
      id = R.id.brcSaveItemContainer;
      RelativeLayout brcSaveItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (brcSaveItemContainer == null) {
        break missingId;
      }

      id = R.id.brcSaveItemDescription;
      EditText brcSaveItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (brcSaveItemDescription == null) {
        break missingId;
      }

      id = R.id.brcSaveItemDrag;
      ImageView brcSaveItemDrag = ViewBindings.findChildViewById(rootView, id);
      if (brcSaveItemDrag == null) {
        break missingId;
      }

      id = R.id.brcSaveItemImage;
      ImageView brcSaveItemImage = ViewBindings.findChildViewById(rootView, id);
      if (brcSaveItemImage == null) {
        break missingId;
      }

      id = R.id.brcSaveItemVisible;
      ImageView brcSaveItemVisible = ViewBindings.findChildViewById(rootView, id);
      if (brcSaveItemVisible == null) {
        break missingId;
      }

      // Built only when all five lookups found a view; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new BrCreateSaveItemBinding((FrameLayout) rootView, brcSaveItemContainer,
          brcSaveItemDescription, brcSaveItemDrag, brcSaveItemImage, brcSaveItemVisible);
    }
    // With brcSaveItemDrag and brcSaveItemVisible both absent, only brcSaveItemDrag is named,
    // because the search stops there before the image and visible lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
