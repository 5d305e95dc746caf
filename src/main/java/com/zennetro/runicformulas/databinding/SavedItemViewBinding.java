/*
 * Wraps the saved_item_view layout, exposing a description TextView, a LinearLayout for runes and
 * a title TextView under a LinearLayout root. Both inflate overloads reach bind, which searches
 * for the three children in the order description, runes container, title. A binding is returned
 * only when all are found; the first missing one stops the search and is named in the thrown
 * exception.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class SavedItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First child looked up; when several are absent, this is the one the error names.
   */
  @NonNull
  public final TextView savedItemDesc;

  /**
   * A LinearLayout rather than a text view; callers can add rune views into it.
   */
  @NonNull
  public final LinearLayout savedItemRunesCont;

  /**
   * Last of the three lookups, so it is reported only when the other two exist.
   */
  @NonNull
  public final TextView savedItemTitle;

  private SavedItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView savedItemDesc,
      @NonNull LinearLayout savedItemRunesCont, @NonNull TextView savedItemTitle) {
    this.rootView = rootView;
    this.savedItemDesc = savedItemDesc;
    this.savedItemRunesCont = savedItemRunesCont;
    this.savedItemTitle = savedItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params without attaching it;
    // addView follows only on request.
    View root = inflater.inflate(R.layout.saved_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.savedItemDesc;
      TextView savedItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (savedItemDesc == null) {
        break missingId;
      }

      // Example: with savedItemDesc found and this container missing, id stays savedItemRunesCont
      // and the title is never searched.
      id = R.id.savedItemRunesCont;
      LinearLayout savedItemRunesCont = ViewBindings.findChildViewById(rootView, id);
      if (savedItemRunesCont == null) {
        break missingId;
      }

      id = R.id.savedItemTitle;
      TextView savedItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (savedItemTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type makes the cast throw
      // ClassCastException.
      return new SavedItemViewBinding((LinearLayout) rootView, savedItemDesc, savedItemRunesCont,
          savedItemTitle);
    }
    // The resource name of the last id tried is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
