/*
 * Wraps the rune_desc_item_poem layout, exposing two TextViews, poem and title, under a
 * LinearLayout root. Each inflate overload inflates the layout and passes the root to bind. bind
 * looks up poem and then title, returning a binding only when both are found and otherwise
 * throwing for the first one absent.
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

public final class RuneDescItemPoemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up before title, so its absence is the one reported when both are missing.
   */
  @NonNull
  public final TextView poem;

  /**
   * Found by an id from the androidx.loader R class, not the app's R, so it matches whatever view
   * in this layout has that id.
   */
  @NonNull
  public final TextView title;

  private RuneDescItemPoemBinding(@NonNull LinearLayout rootView, @NonNull TextView poem,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.poem = poem;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RuneDescItemPoemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RuneDescItemPoemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params; the view joins parent through addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.rune_desc_item_poem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuneDescItemPoemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.poem;
      TextView poem = ViewBindings.findChildViewById(rootView, id);
      if (poem == null) {
        break missingId;
      }

      // Example: if poem was found, id switches to the title id here, so a failure below reports
      // title rather than poem.
      id = androidx.loader.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type makes the cast throw
      // ClassCastException.
      return new RuneDescItemPoemBinding((LinearLayout) rootView, poem, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
