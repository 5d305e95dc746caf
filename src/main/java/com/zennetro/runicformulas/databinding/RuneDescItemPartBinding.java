/*
 * Wraps the rune_desc_item_part layout, exposing a FlexboxLayout for data and a TextView title.
 * Both inflate overloads inflate the layout and hand the root to bind, which looks up the two
 * children in a fixed order. bind returns a binding only when both exist, and otherwise throws
 * naming the first one missing.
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
import com.google.android.flexbox.FlexboxLayout;

public final class RuneDescItemPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved first in bind, so a layout lacking it fails before the title is searched.
   */
  @NonNull
  public final FlexboxLayout dataContainer;

  @NonNull
  public final TextView title;

  private RuneDescItemPartBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout dataContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RuneDescItemPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from parent even when nothing is attached; addView runs only for
   * attachToParent true.
   */
  @NonNull
  public static RuneDescItemPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rune_desc_item_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuneDescItemPartBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.dataContainer;
      FlexboxLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      // The title id is taken from the androidx.loader R class rather than the app's own R, so the
      // lookup matches whichever view in this layout carries that id value.
      id = androidx.loader.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new RuneDescItemPartBinding((LinearLayout) rootView, dataContainer, title);
    }
    // Example: with dataContainer present but no title, id holds the title id, and that resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
