/*
 * Wraps the rune_desc_item_pronounce layout, exposing one FloatingActionButton under a
 * LinearLayout root. Both inflate overloads funnel into bind, which finds the button by its id and
 * builds the binding, or throws naming that id when it is missing. A returned binding therefore
 * always has a non-null button.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class RuneDescItemPronounceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the root in bind and held for the life of the binding; callers attach listeners
   * through this reference.
   */
  @NonNull
  public final FloatingActionButton pronouncePlayButton;

  private RuneDescItemPronounceBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton pronouncePlayButton) {
    this.rootView = rootView;
    this.pronouncePlayButton = pronouncePlayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RuneDescItemPronounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RuneDescItemPronounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because attachToRoot is false; attaching happens in
    // the next step if requested.
    View root = inflater.inflate(R.layout.rune_desc_item_pronounce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuneDescItemPronounceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // With one child there is only one id that can be reported, so a missing button always
      // yields the pronouncePlayButton name.
      id = R.id.pronouncePlayButton;
      FloatingActionButton pronouncePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (pronouncePlayButton == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new RuneDescItemPronounceBinding((LinearLayout) rootView, pronouncePlayButton);
    }
    // The resource name, such as one ending in id/pronouncePlayButton, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
