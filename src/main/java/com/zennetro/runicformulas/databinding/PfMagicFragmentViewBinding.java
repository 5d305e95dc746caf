/*
 * Holds typed references to the FrameLayout root and three ImageViews of the
 * pf_magic_fragment_view layout. Both inflate overloads inflate that layout and pass the root to
 * bind. bind finds each child by ID and builds the holder only when all three are present;
 * otherwise it throws a NullPointerException naming the first missing ID. bind can also wrap a
 * view inflated elsewhere, as long as its root is a FrameLayout.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class PfMagicFragmentViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView pfMagicBigCircle;

  @NonNull
  public final ImageView pfMagicCenter;

  @NonNull
  public final ImageView pfMagicSmallCircle;

  /**
   * Private, so every instance comes from bind after all three lookups have succeeded.
   */
  private PfMagicFragmentViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView pfMagicBigCircle, @NonNull ImageView pfMagicCenter,
      @NonNull ImageView pfMagicSmallCircle) {
    this.rootView = rootView;
    this.pfMagicBigCircle = pfMagicBigCircle;
    this.pfMagicCenter = pfMagicCenter;
    this.pfMagicSmallCircle = pfMagicSmallCircle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfMagicFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfMagicFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply layout params, and
    // inflate still returns the layout root itself. attachToParent may be true only with a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.pf_magic_fragment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfMagicFragmentViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set. If
    // pfMagicCenter is absent, the search for pfMagicSmallCircle is skipped and the exception
    // names pfMagicCenter.
    missingId: {
      id = R.id.pfMagicBigCircle;
      ImageView pfMagicBigCircle = ViewBindings.findChildViewById(rootView, id);
      if (pfMagicBigCircle == null) {
        break missingId;
      }

      id = R.id.pfMagicCenter;
      ImageView pfMagicCenter = ViewBindings.findChildViewById(rootView, id);
      if (pfMagicCenter == null) {
        break missingId;
      }

      id = R.id.pfMagicSmallCircle;
      ImageView pfMagicSmallCircle = ViewBindings.findChildViewById(rootView, id);
      if (pfMagicSmallCircle == null) {
        break missingId;
      }

      // The cast holds only if the bound view is a FrameLayout; any other type throws
      // ClassCastException.
      return new PfMagicFragmentViewBinding((FrameLayout) rootView, pfMagicBigCircle, pfMagicCenter,
          pfMagicSmallCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
