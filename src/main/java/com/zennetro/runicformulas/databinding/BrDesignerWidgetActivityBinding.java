/*
 * Wraps the br_designer_widget_activity layout, a RelativeLayout with one RecyclerView, and
 * exposes the list as a typed field. Both inflate methods end in bind, which does its single
 * lookup inline and throws naming the id when the list is missing.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class BrDesignerWidgetActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView brDesignerWidgetRecycler;

  private BrDesignerWidgetActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView brDesignerWidgetRecycler) {
    this.rootView = rootView;
    this.brDesignerWidgetRecycler = brDesignerWidgetRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrDesignerWidgetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated unattached and without layout params
    // from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrDesignerWidgetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater returning this layout's root rather than the parent, since bind
    // casts and searches that root.
    View root = inflater.inflate(R.layout.br_designer_widget_activity, parent, false);
    // Passing true also requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrDesignerWidgetActivityBinding bind(@NonNull View rootView) {
    int id = R.id.brDesignerWidgetRecycler;
    RecyclerView brDesignerWidgetRecycler = ViewBindings.findChildViewById(rootView, id);
    // On a miss, the NullPointerException carries the resource name of brDesignerWidgetRecycler,
    // so the binding is never built with a null list.
    if (brDesignerWidgetRecycler == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
    return new BrDesignerWidgetActivityBinding((RelativeLayout) rootView, brDesignerWidgetRecycler);
  }
}
