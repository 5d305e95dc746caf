/*
 * Binds the single TextView of the br_rune_chip layout, under a FrameLayout root, to a typed
 * field. Both inflate methods end in bind, which fails with a NullPointerException naming
 * brChipText when that view is absent.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class BrRuneChipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView brChipText;

  private BrRuneChipBinding(@NonNull FrameLayout rootView, @NonNull TextView brChipText) {
    this.rootView = rootView;
    this.brChipText = brChipText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrRuneChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and false, giving a detached chip root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrRuneChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the chip root itself reaches bind; attaching, if asked for,
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.br_rune_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrRuneChipBinding bind(@NonNull View rootView) {
    int id = R.id.brChipText;
    TextView brChipText = ViewBindings.findChildViewById(rootView, id);
    // The id's full resource name goes into the message, so no binding is made with a null text
    // view.
    if (brChipText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The chip's root must be a FrameLayout, or this cast throws ClassCastException.
    return new BrRuneChipBinding((FrameLayout) rootView, brChipText);
  }
}
