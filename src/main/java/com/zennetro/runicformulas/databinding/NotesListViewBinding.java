/*
 * Binds the notes_list_view layout, a LinearLayout root with a close button, a RecyclerView and a
 * RelativeLayout top bar. inflate builds the tree and hands it to bind. bind finds all three
 * children in a fixed order and constructs the binding only when each is present, otherwise
 * throwing with the missing view's resource name.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class NotesListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton nListClose;

  @NonNull
  public final RecyclerView nListRV;

  @NonNull
  public final RelativeLayout nListTopBar;

  private NotesListViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton nListClose, @NonNull RecyclerView nListRV,
      @NonNull RelativeLayout nListTopBar) {
    this.rootView = rootView;
    this.nListClose = nListClose;
    this.nListRV = nListRV;
    this.nListTopBar = nListTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the addView below attaches only when
    // attachToParent is true, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.notes_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesListViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The order is nListClose, nListRV, nListTopBar; the first one missing stops the search, and
    // its id alone is reported.
    missingId: {
      id = R.id.nListClose;
      ImageButton nListClose = ViewBindings.findChildViewById(rootView, id);
      if (nListClose == null) {
        break missingId;
      }

      id = R.id.nListRV;
      // The RecyclerView is only looked up here; this class sets no adapter or layout manager on
      // it.
      RecyclerView nListRV = ViewBindings.findChildViewById(rootView, id);
      if (nListRV == null) {
        break missingId;
      }

      id = R.id.nListTopBar;
      RelativeLayout nListTopBar = ViewBindings.findChildViewById(rootView, id);
      if (nListTopBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new NotesListViewBinding((LinearLayout) rootView, nListClose, nListRV, nListTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
