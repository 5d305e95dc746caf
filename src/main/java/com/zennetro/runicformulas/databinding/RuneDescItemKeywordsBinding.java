/*
 * Wraps the rune_desc_item_keywords layout so callers reach its FlexboxLayout without repeated
 * lookups. Both inflate overloads end in bind, which resolves the one required child or throws, so
 * a binding that is returned always holds a non-null container.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;
import com.google.android.flexbox.FlexboxLayout;

public final class RuneDescItemKeywordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the root by its keywordsContainer id in bind and kept for the life of this
   * binding.
   */
  @NonNull
  public final FlexboxLayout keywordsContainer;

  private RuneDescItemKeywordsBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout keywordsContainer) {
    this.rootView = rootView;
    this.keywordsContainer = keywordsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RuneDescItemKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false so the root gets layout params from
   * it, and is added only when asked; a null parent with attachToParent false yields a detached
   * view.
   */
  @NonNull
  public static RuneDescItemKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rune_desc_item_keywords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuneDescItemKeywordsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.keywordsContainer;
      FlexboxLayout keywordsContainer = ViewBindings.findChildViewById(rootView, id);
      if (keywordsContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RuneDescItemKeywordsBinding((LinearLayout) rootView, keywordsContainer);
    }
    // id still holds the last id tried, so the message names the view that was not found, ending
    // in id/keywordsContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
