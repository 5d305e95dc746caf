/*
 * Turns the dialog_br_add_view layout, a LinearLayout wrapping one RecyclerView, into a binding
 * whose recycler field is found once at bind time.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class DialogBrAddViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once constructed: bind throws rather than passing a missing recycler.
   */
  @NonNull
  public final RecyclerView dialogBRAddRecycler;

  private DialogBrAddViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogBRAddRecycler) {
    this.rootView = rootView;
    this.dialogBRAddRecycler = dialogBRAddRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrAddViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; attachToParent true adds the view manually and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_br_add_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrAddViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With one lookup, any path to the throw below means dialog_BR_add_recycler was not found
    // under rootView.
    missingId: {
      id = R.id.dialog_BR_add_recycler;
      RecyclerView dialogBRAddRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dialogBRAddRecycler == null) {
        break missingId;
      }

      // Needs a LinearLayout root, otherwise the cast throws ClassCastException.
      return new DialogBrAddViewBinding((LinearLayout) rootView, dialogBRAddRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
