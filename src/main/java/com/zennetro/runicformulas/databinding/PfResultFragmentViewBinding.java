/*
 * Binds the pf_result_fragment_view layout, holding its FrameLayout root and eleven children: five
 * ImageViews, three TextViews, two FloatingActionButtons and a LinearLayout. The inflate overloads
 * inflate the layout and delegate to bind. bind looks up every child by ID in a fixed order and
 * constructs the holder only after all eleven are found. A missing child stops the search at once
 * and raises a NullPointerException carrying that child's resource name. All fields are final and
 * set only in the private constructor, so a binding never changes once built.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PfResultFragmentViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Shares its ID name with the field in the magic fragment binding. The lookup in bind searches
   * only under the given root, so the two layouts do not clash.
   */
  @NonNull
  public final ImageView pfMagicBigCircle;

  @NonNull
  public final LinearLayout pfResultCenterContainer;

  @NonNull
  public final ImageView pfResultClose;

  @NonNull
  public final ImageView pfResultFirstImage;

  @NonNull
  public final TextView pfResultFirstName;

  @NonNull
  public final FloatingActionButton pfResultSave;

  @NonNull
  public final ImageView pfResultSecondImage;

  @NonNull
  public final TextView pfResultSecondName;

  @NonNull
  public final FloatingActionButton pfResultShare;

  @NonNull
  public final ImageView pfResultThirdImage;

  @NonNull
  public final TextView pfResultThirdName;

  /**
   * Private: bind is the only caller and passes every view already checked for null.
   */
  private PfResultFragmentViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView pfMagicBigCircle, @NonNull LinearLayout pfResultCenterContainer,
      @NonNull ImageView pfResultClose, @NonNull ImageView pfResultFirstImage,
      @NonNull TextView pfResultFirstName, @NonNull FloatingActionButton pfResultSave,
      @NonNull ImageView pfResultSecondImage, @NonNull TextView pfResultSecondName,
      @NonNull FloatingActionButton pfResultShare, @NonNull ImageView pfResultThirdImage,
      @NonNull TextView pfResultThirdName) {
    this.rootView = rootView;
    this.pfMagicBigCircle = pfMagicBigCircle;
    this.pfResultCenterContainer = pfResultCenterContainer;
    this.pfResultClose = pfResultClose;
    this.pfResultFirstImage = pfResultFirstImage;
    this.pfResultFirstName = pfResultFirstName;
    this.pfResultSave = pfResultSave;
    this.pfResultSecondImage = pfResultSecondImage;
    this.pfResultSecondName = pfResultSecondName;
    this.pfResultShare = pfResultShare;
    this.pfResultThirdImage = pfResultThirdImage;
    this.pfResultThirdName = pfResultThirdName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfResultFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false; the root is neither attached
    // nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfResultFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the FrameLayout root instead of parent, which
    // bind then casts.
    View root = inflater.inflate(R.layout.pf_result_fragment_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, so callers must
      // pass a parent whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfResultFragmentViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Eleven lookups run in field order; the first that returns null breaks to the throw below
    // with id set to that view. For example, if pfResultSave and pfResultShare are both missing,
    // the search stops at pfResultSave and that is the ID reported.
    missingId: {
      id = R.id.pfMagicBigCircle;
      ImageView pfMagicBigCircle = ViewBindings.findChildViewById(rootView, id);
      if (pfMagicBigCircle == null) {
        break missingId;
      }

      id = R.id.pfResultCenterContainer;
      LinearLayout pfResultCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (pfResultCenterContainer == null) {
        break missingId;
      }

      id = R.id.pfResultClose;
      ImageView pfResultClose = ViewBindings.findChildViewById(rootView, id);
      if (pfResultClose == null) {
        break missingId;
      }

      id = R.id.pfResultFirstImage;
      ImageView pfResultFirstImage = ViewBindings.findChildViewById(rootView, id);
      if (pfResultFirstImage == null) {
        break missingId;
      }

      id = R.id.pfResultFirstName;
      TextView pfResultFirstName = ViewBindings.findChildViewById(rootView, id);
      if (pfResultFirstName == null) {
        break missingId;
      }

      id = R.id.pfResultSave;
      FloatingActionButton pfResultSave = ViewBindings.findChildViewById(rootView, id);
      if (pfResultSave == null) {
        break missingId;
      }

      id = R.id.pfResultSecondImage;
      ImageView pfResultSecondImage = ViewBindings.findChildViewById(rootView, id);
      if (pfResultSecondImage == null) {
        break missingId;
      }

      id = R.id.pfResultSecondName;
      TextView pfResultSecondName = ViewBindings.findChildViewById(rootView, id);
      if (pfResultSecondName == null) {
        break missingId;
      }

      id = R.id.pfResultShare;
      FloatingActionButton pfResultShare = ViewBindings.findChildViewById(rootView, id);
      if (pfResultShare == null) {
        break missingId;
      }

      id = R.id.pfResultThirdImage;
      ImageView pfResultThirdImage = ViewBindings.findChildViewById(rootView, id);
      if (pfResultThirdImage == null) {
        break missingId;
      }

      id = R.id.pfResultThirdName;
      TextView pfResultThirdName = ViewBindings.findChildViewById(rootView, id);
      if (pfResultThirdName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast fails with ClassCastException if
      // the bound view is not a FrameLayout.
      return new PfResultFragmentViewBinding((FrameLayout) rootView, pfMagicBigCircle,
          pfResultCenterContainer, pfResultClose, pfResultFirstImage, pfResultFirstName,
          pfResultSave, pfResultSecondImage, pfResultSecondName, pfResultShare, pfResultThirdImage,
          pfResultThirdName);
    }
    // getResourceName turns the int ID back into its package:type/entry name for the message. The
    // NullPointerException signals a required view absent from the layout rather than a null
    // argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
