/*
 * Binds the pf_intro_fragment_view layout, a RelativeLayout with a close image, a next
 * FloatingActionButton and a FrameLayout container at the top. inflate builds the tree and passes
 * it to bind. bind finds the three children in order and returns a binding only if all exist,
 * otherwise throwing a NullPointerException that names the first missing one.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PfIntroFragmentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pfIntroClose;

  @NonNull
  public final FloatingActionButton pfIntroNext;

  @NonNull
  public final FrameLayout pfIntroTopContainer;

  private PfIntroFragmentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pfIntroClose, @NonNull FloatingActionButton pfIntroNext,
      @NonNull FrameLayout pfIntroTopContainer) {
    this.rootView = rootView;
    this.pfIntroClose = pfIntroClose;
    this.pfIntroNext = pfIntroNext;
    this.pfIntroTopContainer = pfIntroTopContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfIntroFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfIntroFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the explicit addView below attaches the
    // view only on request, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.pf_intro_fragment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfIntroFragmentViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The order is pfIntroClose, pfIntroNext, pfIntroTopContainer; for example, if only the
    // container is missing, both earlier lookups succeed and the message names
    // pfIntroTopContainer.
    missingId: {
      id = R.id.pfIntroClose;
      ImageView pfIntroClose = ViewBindings.findChildViewById(rootView, id);
      if (pfIntroClose == null) {
        break missingId;
      }

      id = R.id.pfIntroNext;
      FloatingActionButton pfIntroNext = ViewBindings.findChildViewById(rootView, id);
      if (pfIntroNext == null) {
        break missingId;
      }

      id = R.id.pfIntroTopContainer;
      // The container is looked up only as a FrameLayout; this class adds nothing to it.
      FrameLayout pfIntroTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (pfIntroTopContainer == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new PfIntroFragmentViewBinding((RelativeLayout) rootView, pfIntroClose, pfIntroNext,
          pfIntroTopContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
