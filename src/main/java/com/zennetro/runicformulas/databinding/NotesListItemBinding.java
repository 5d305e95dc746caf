/*
 * Binds the notes_list_item layout, a LinearLayout row that holds an image and a text view.
 * inflate builds the row, optionally attaches it to a parent, and passes it to bind, which returns
 * a binding only when both children are found.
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

public final class NotesListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nListItemImage;

  @NonNull
  public final TextView nListItemText;

  private NotesListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView nListItemImage,
      @NonNull TextView nListItemText) {
    this.rootView = rootView;
    this.nListItemImage = nListItemImage;
    this.nListItemText = nListItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false gives the row the parent's layout parameters
    // without attaching it; attaching happens below only on request.
    View root = inflater.inflate(R.layout.notes_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // nListItemImage is checked first, so a row that lacks both children reports the image id.
    missingId: {
      id = R.id.nListItemImage;
      ImageView nListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (nListItemImage == null) {
        break missingId;
      }

      id = R.id.nListItemText;
      TextView nListItemText = ViewBindings.findChildViewById(rootView, id);
      if (nListItemText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NotesListItemBinding((LinearLayout) rootView, nListItemImage, nListItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
