/*
 * Wraps the zodia_rune_fragment resource: a LinearLayout root with a back button, a rune image,
 * name and description text views and a MaterialButton. Both inflate overloads delegate to bind,
 * which resolves the five children in a fixed order and constructs the binding only once all are
 * found. A missing child stops the sequence and raises a NullPointerException naming it, so no
 * partly filled binding escapes.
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
import com.google.android.material.button.MaterialButton;

public final class ZodiaRuneFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton birthBack;

  @NonNull
  public final TextView birthRuneDesc;

  @NonNull
  public final ImageView birthRuneImage;

  @NonNull
  public final MaterialButton birthRuneMore;

  @NonNull
  public final TextView birthRuneName;

  private ZodiaRuneFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton birthBack, @NonNull TextView birthRuneDesc,
      @NonNull ImageView birthRuneImage, @NonNull MaterialButton birthRuneMore,
      @NonNull TextView birthRuneName) {
    this.rootView = rootView;
    this.birthBack = birthBack;
    this.birthRuneDesc = birthRuneDesc;
    this.birthRuneImage = birthRuneImage;
    this.birthRuneMore = birthRuneMore;
    this.birthRuneName = birthRuneName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZodiaRuneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZodiaRuneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with attach off, so passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.zodia_rune_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZodiaRuneFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run birthBack, birthRuneDesc, birthRuneImage, birthRuneMore, then birthRuneName. If,
    // say, the image and the name are both absent, id is left at birthRuneImage when the break
    // fires, and that is the one reported.
    missingId: {
      id = R.id.birthBack;
      ImageButton birthBack = ViewBindings.findChildViewById(rootView, id);
      if (birthBack == null) {
        break missingId;
      }

      id = R.id.birthRuneDesc;
      TextView birthRuneDesc = ViewBindings.findChildViewById(rootView, id);
      if (birthRuneDesc == null) {
        break missingId;
      }

      id = R.id.birthRuneImage;
      ImageView birthRuneImage = ViewBindings.findChildViewById(rootView, id);
      if (birthRuneImage == null) {
        break missingId;
      }

      id = R.id.birthRuneMore;
      // The generic lookup returns the found view as MaterialButton. A different widget type under
      // this id would fail with ClassCastException at this assignment.
      MaterialButton birthRuneMore = ViewBindings.findChildViewById(rootView, id);
      if (birthRuneMore == null) {
        break missingId;
      }

      id = R.id.birthRuneName;
      TextView birthRuneName = ViewBindings.findChildViewById(rootView, id);
      if (birthRuneName == null) {
        break missingId;
      }

      return new ZodiaRuneFragmentBinding((LinearLayout) rootView, birthBack, birthRuneDesc,
          birthRuneImage, birthRuneMore, birthRuneName);
    }
    // Converts the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
