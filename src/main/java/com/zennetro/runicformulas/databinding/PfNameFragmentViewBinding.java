/*
 * Binds the pf_name_fragment_view layout to a holder with its RelativeLayout root, a
 * TextInputEditText, a TextView and a FloatingActionButton. Both inflate overloads go through
 * bind, which resolves the three children by ID in order. bind either returns a fully populated
 * instance or throws a NullPointerException naming the view it could not find. The public fields
 * are final, so a binding stays tied to the one view tree it was built from.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

public final class PfNameFragmentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText pfNameInput;

  @NonNull
  public final TextView pfNameInputCalculated;

  @NonNull
  public final FloatingActionButton pfNameNext;

  private PfNameFragmentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText pfNameInput, @NonNull TextView pfNameInputCalculated,
      @NonNull FloatingActionButton pfNameNext) {
    this.rootView = rootView;
    this.pfNameInput = pfNameInput;
    this.pfNameInputCalculated = pfNameInputCalculated;
    this.pfNameNext = pfNameNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfNameFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfNameFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind needs. Attaching is
    // done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.pf_name_fragment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfNameFragmentViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out leaves id at the failed lookup, so only the first missing view is reported even
    // when several are absent.
    missingId: {
      id = R.id.pfNameInput;
      TextInputEditText pfNameInput = ViewBindings.findChildViewById(rootView, id);
      if (pfNameInput == null) {
        break missingId;
      }

      id = R.id.pfNameInputCalculated;
      TextView pfNameInputCalculated = ViewBindings.findChildViewById(rootView, id);
      if (pfNameInputCalculated == null) {
        break missingId;
      }

      id = R.id.pfNameNext;
      FloatingActionButton pfNameNext = ViewBindings.findChildViewById(rootView, id);
      if (pfNameNext == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root must be a RelativeLayout
      // for the cast to succeed.
      return new PfNameFragmentViewBinding((RelativeLayout) rootView, pfNameInput,
          pfNameInputCalculated, pfNameNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
