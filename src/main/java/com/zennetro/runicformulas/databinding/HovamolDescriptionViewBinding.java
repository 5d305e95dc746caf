/*
 * Binds the hovamol_description_view layout, whose root is a NestedScrollView holding a single
 * description text view. inflate produces the tree and passes it to bind, which finds the text
 * view or throws a NullPointerException carrying the missing id's resource name.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class HovamolDescriptionViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView hovamolDescription;

  private HovamolDescriptionViewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView hovamolDescription) {
    this.rootView = rootView;
    this.hovamolDescription = hovamolDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HovamolDescriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HovamolDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hovamol_description_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HovamolDescriptionViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept in id so that, after a failed lookup breaks out of the block,
    // the error message can name it through getResourceName.
    int id;
    missingId: {
      id = R.id.hovamolDescription;
      TextView hovamolDescription = ViewBindings.findChildViewById(rootView, id);
      if (hovamolDescription == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new HovamolDescriptionViewBinding((NestedScrollView) rootView, hovamolDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
