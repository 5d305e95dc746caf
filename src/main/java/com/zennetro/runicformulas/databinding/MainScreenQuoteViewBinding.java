/*
 * Wraps the main_screen_quote_view layout in a typed holder that exposes its LinearLayout root and
 * three child views as final fields. Both inflate overloads build the view tree and pass it to
 * bind, and bind can also take a tree that was inflated elsewhere. bind finds every child before
 * the constructor runs, so a binding exists only when all three views were found.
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

public final class MainScreenQuoteViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView quoteFromText;

  @NonNull
  public final TextView quoteText;

  @NonNull
  public final ImageView share;

  private MainScreenQuoteViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView quoteFromText, @NonNull TextView quoteText, @NonNull ImageView share) {
    this.rootView = rootView;
    this.quoteFromText = quoteFromText;
    this.quoteText = quoteText;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenQuoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenQuoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the parent only supplies layout
    // parameters; attaching happens below when asked, and a null parent with attachToParent true
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.main_screen_quote_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenQuoteViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run as quoteFromText, quoteText, share; the first null breaks out with id still
    // holding that view's id, so later views are not looked up or reported.
    missingId: {
      id = R.id.quoteFromText;
      TextView quoteFromText = ViewBindings.findChildViewById(rootView, id);
      if (quoteFromText == null) {
        break missingId;
      }

      id = R.id.quoteText;
      TextView quoteText = ViewBindings.findChildViewById(rootView, id);
      if (quoteText == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new MainScreenQuoteViewBinding((LinearLayout) rootView, quoteFromText, quoteText,
          share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
