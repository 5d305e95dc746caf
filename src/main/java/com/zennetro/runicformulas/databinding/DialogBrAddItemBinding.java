/*
 * Turns the dialog_br_add_item layout, a ConstraintLayout holding one ImageView and one TextView,
 * into a binding. bind finds the image first and then the text. The private constructor is reached
 * only when both exist, so both public fields are always set.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class DialogBrAddItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogBRItemImage;

  @NonNull
  public final TextView dialogBRItemText;

  private DialogBrAddItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogBRItemImage, @NonNull TextView dialogBRItemText) {
    this.rootView = rootView;
    this.dialogBRItemImage = dialogBRItemImage;
    this.dialogBRItemText = dialogBRItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; true for attachToParent adds it by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_br_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrAddItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If only dialog_BR_item_text is missing, the image lookup succeeds, id moves on to the text
    // id, and the exception names dialog_BR_item_text.
    missingId: {
      id = R.id.dialog_BR_item_image;
      ImageView dialogBRItemImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogBRItemImage == null) {
        break missingId;
      }

      id = R.id.dialog_BR_item_text;
      TextView dialogBRItemText = ViewBindings.findChildViewById(rootView, id);
      if (dialogBRItemText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DialogBrAddItemBinding((ConstraintLayout) rootView, dialogBRItemImage,
          dialogBRItemText);
    }
    // The last assigned id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
