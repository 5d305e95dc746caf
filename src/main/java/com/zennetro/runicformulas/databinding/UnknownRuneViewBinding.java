/*
 * Wraps the unknown_rune_view layout, exposing an ImageView and two TextViews, keywords and title,
 * under a LinearLayout root. Each inflate overload inflates the layout and calls bind. bind finds
 * the image, then the keywords text, then the title, and builds the binding only when all three
 * exist. The first missing view stops the search and is named in the thrown exception, so later
 * views are not looked up.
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

public final class UnknownRuneViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First lookup in bind; a layout lacking it fails before either text view is searched.
   */
  @NonNull
  public final ImageView unknownRuneImage;

  /**
   * Second lookup; its absence is reported only when the image was found.
   */
  @NonNull
  public final TextView unknownRuneKeywords;

  /**
   * Last of the three lookups, named in the error only when the other two exist.
   */
  @NonNull
  public final TextView unknownRuneTitle;

  private UnknownRuneViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView unknownRuneImage, @NonNull TextView unknownRuneKeywords,
      @NonNull TextView unknownRuneTitle) {
    this.rootView = rootView;
    this.unknownRuneImage = unknownRuneImage;
    this.unknownRuneKeywords = unknownRuneKeywords;
    this.unknownRuneTitle = unknownRuneTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnknownRuneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnknownRuneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching is a separate addView step taken
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.unknown_rune_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnknownRuneViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.unknownRuneImage;
      ImageView unknownRuneImage = ViewBindings.findChildViewById(rootView, id);
      if (unknownRuneImage == null) {
        break missingId;
      }

      // Example: with the image present but no keywords view, id stays unknownRuneKeywords after
      // the break and the title lookup is skipped.
      id = R.id.unknownRuneKeywords;
      TextView unknownRuneKeywords = ViewBindings.findChildViewById(rootView, id);
      if (unknownRuneKeywords == null) {
        break missingId;
      }

      id = R.id.unknownRuneTitle;
      TextView unknownRuneTitle = ViewBindings.findChildViewById(rootView, id);
      if (unknownRuneTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new UnknownRuneViewBinding((LinearLayout) rootView, unknownRuneImage,
          unknownRuneKeywords, unknownRuneTitle);
    }
    // id still holds the last id tried, so its resource name identifies the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
