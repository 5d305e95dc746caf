/*
 * Binds the notes_edit_view layout, rooted in a ConstraintLayout, to eight child views, among them
 * three image buttons, an image, a rune-name label, a scroll container and an editable text field.
 * Both inflate overloads build the tree and call bind. bind looks each child up in a fixed order
 * and constructs the binding only when every one is found. Otherwise it throws a
 * NullPointerException that names the first missing view, so callers can rely on every public
 * field being non-null.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class NotesEditViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton nEditClose;

  @NonNull
  public final ImageView nEditImage;

  @NonNull
  public final TextView nEditRuneName;

  @NonNull
  public final ImageButton nEditSave;

  @NonNull
  public final ScrollView nEditScroll;

  @NonNull
  public final ImageButton nEditShare;

  @NonNull
  public final AppCompatEditText nEditText;

  @NonNull
  public final View view2;

  private NotesEditViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton nEditClose, @NonNull ImageView nEditImage,
      @NonNull TextView nEditRuneName, @NonNull ImageButton nEditSave,
      @NonNull ScrollView nEditScroll, @NonNull ImageButton nEditShare,
      @NonNull AppCompatEditText nEditText, @NonNull View view2) {
    this.rootView = rootView;
    this.nEditClose = nEditClose;
    this.nEditImage = nEditImage;
    this.nEditRuneName = nEditRuneName;
    this.nEditSave = nEditSave;
    this.nEditScroll = nEditScroll;
    this.nEditShare = nEditShare;
    this.nEditText = nEditText;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added to it below only when
    // attachToParent is true, and a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.notes_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesEditViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The lookups run in the order nEditClose, nEditImage, nEditRuneName, nEditSave, nEditScroll,
    // nEditShare, nEditText, view2. If nEditSave and view2 are both missing, the block exits at
    // nEditSave, and only that id reaches the exception message.
    missingId: {
      id = R.id.nEditClose;
      ImageButton nEditClose = ViewBindings.findChildViewById(rootView, id);
      if (nEditClose == null) {
        break missingId;
      }

      id = R.id.nEditImage;
      ImageView nEditImage = ViewBindings.findChildViewById(rootView, id);
      if (nEditImage == null) {
        break missingId;
      }

      id = R.id.nEditRuneName;
      TextView nEditRuneName = ViewBindings.findChildViewById(rootView, id);
      if (nEditRuneName == null) {
        break missingId;
      }

      id = R.id.nEditSave;
      ImageButton nEditSave = ViewBindings.findChildViewById(rootView, id);
      if (nEditSave == null) {
        break missingId;
      }

      id = R.id.nEditScroll;
      ScrollView nEditScroll = ViewBindings.findChildViewById(rootView, id);
      if (nEditScroll == null) {
        break missingId;
      }

      id = R.id.nEditShare;
      ImageButton nEditShare = ViewBindings.findChildViewById(rootView, id);
      if (nEditShare == null) {
        break missingId;
      }

      id = R.id.nEditText;
      // The field is typed AppCompatEditText, so a plain EditText with this id fails here with
      // ClassCastException.
      AppCompatEditText nEditText = ViewBindings.findChildViewById(rootView, id);
      if (nEditText == null) {
        break missingId;
      }

      id = R.id.view2;
      // view2 is typed as plain View, so a view of any class with this id satisfies the check.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new NotesEditViewBinding((ConstraintLayout) rootView, nEditClose, nEditImage,
          nEditRuneName, nEditSave, nEditScroll, nEditShare, nEditText, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
