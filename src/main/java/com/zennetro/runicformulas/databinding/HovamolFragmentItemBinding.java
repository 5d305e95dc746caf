/*
 * Binds the hovamol_fragment_item layout, a LinearLayout with a quote text view and a stanza text
 * view, into an object that holds both as final fields. inflate creates the tree from the layout
 * and then runs bind on it, and bind can also wrap a tree made elsewhere. Both views are required:
 * bind checks quoteText before stanzaText and throws, naming the first one it cannot find.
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

public final class HovamolFragmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView quoteText;

  @NonNull
  public final TextView stanzaText;

  private HovamolFragmentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView quoteText,
      @NonNull TextView stanzaText) {
    this.rootView = rootView;
    this.quoteText = quoteText;
    this.stanzaText = stanzaText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HovamolFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HovamolFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below and never by the inflater, so
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.hovamol_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HovamolFragmentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.quoteText;
      TextView quoteText = ViewBindings.findChildViewById(rootView, id);
      if (quoteText == null) {
        break missingId;
      }

      id = R.id.stanzaText;
      TextView stanzaText = ViewBindings.findChildViewById(rootView, id);
      if (stanzaText == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new HovamolFragmentItemBinding((LinearLayout) rootView, quoteText, stanzaText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
