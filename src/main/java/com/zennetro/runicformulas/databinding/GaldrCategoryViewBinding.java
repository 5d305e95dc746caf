/*
 * Binds the galdr_category_view layout: inflate builds the tree, and bind looks up two
 * ImageButtons, a RecyclerView and a TextView by id, in that order, before the private constructor
 * stores them with the root. bind is the only way to get an instance, so each public field is
 * final and non-null. getRoot returns the LinearLayoutCompat root.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class GaldrCategoryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton galdrCatBack;

  @NonNull
  public final ImageButton galdrCatHelp;

  @NonNull
  public final RecyclerView galdrCatRV;

  @NonNull
  public final TextView galdrCatTitle;

  private GaldrCategoryViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton galdrCatBack, @NonNull ImageButton galdrCatHelp,
      @NonNull RecyclerView galdrCatRV, @NonNull TextView galdrCatTitle) {
    this.rootView = rootView;
    this.galdrCatBack = galdrCatBack;
    this.galdrCatHelp = galdrCatHelp;
    this.galdrCatRV = galdrCatRV;
    this.galdrCatTitle = galdrCatTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GaldrCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params from the root's layout attributes, so
    // a caller adding this view later must set them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GaldrCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Passing false keeps the return value the inflated
    // root rather than the parent, and the explicit addView attaches it, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.galdr_category_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GaldrCategoryViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.galdrCatBack;
      ImageButton galdrCatBack = ViewBindings.findChildViewById(rootView, id);
      if (galdrCatBack == null) {
        break missingId;
      }

      id = R.id.galdrCatHelp;
      ImageButton galdrCatHelp = ViewBindings.findChildViewById(rootView, id);
      if (galdrCatHelp == null) {
        break missingId;
      }

      id = R.id.galdrCatRV;
      RecyclerView galdrCatRV = ViewBindings.findChildViewById(rootView, id);
      if (galdrCatRV == null) {
        break missingId;
      }

      id = R.id.galdrCatTitle;
      TextView galdrCatTitle = ViewBindings.findChildViewById(rootView, id);
      if (galdrCatTitle == null) {
        break missingId;
      }

      // A root of any type other than LinearLayoutCompat fails this cast with ClassCastException.
      return new GaldrCategoryViewBinding((LinearLayoutCompat) rootView, galdrCatBack, galdrCatHelp,
          galdrCatRV, galdrCatTitle);
    }
    // For example, if galdrCatBack and galdrCatHelp exist but galdrCatRV does not, id is
    // R.id.galdrCatRV here and galdrCatTitle was not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
