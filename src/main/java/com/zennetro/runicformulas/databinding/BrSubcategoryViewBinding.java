/*
 * Turns the br_subcategory_view layout into typed references: a LinearLayoutCompat root with back
 * and help image buttons, a RecyclerView and a title TextView. The inflate overloads end in bind,
 * which finds all four by id in order and passes them to the private constructor, so each public
 * field is set and final.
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

public final class BrSubcategoryViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot, already typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton brSubBack;

  @NonNull
  public final ImageButton brSubHelp;

  @NonNull
  public final RecyclerView brSubRV;

  @NonNull
  public final TextView brSubTitle;

  private BrSubcategoryViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton brSubBack, @NonNull ImageButton brSubHelp, @NonNull RecyclerView brSubRV,
      @NonNull TextView brSubTitle) {
    this.rootView = rootView;
    this.brSubBack = brSubBack;
    this.brSubHelp = brSubHelp;
    this.brSubRV = brSubRV;
    this.brSubTitle = brSubTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BrSubcategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrSubcategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A parent only supplies layout params, and attachToParent true then
    // calls addView, which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.br_subcategory_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrSubcategoryViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before every search, so a break leaves it on the view that was missing. If
    // br_sub_RV is absent, both buttons were found, br_sub_title is never searched, and the error
    // names br_sub_RV.
    missingId: {
      id = R.id.br_sub_back;
      ImageButton brSubBack = ViewBindings.findChildViewById(rootView, id);
      if (brSubBack == null) {
        break missingId;
      }

      id = R.id.br_sub_help;
      ImageButton brSubHelp = ViewBindings.findChildViewById(rootView, id);
      if (brSubHelp == null) {
        break missingId;
      }

      id = R.id.br_sub_RV;
      RecyclerView brSubRV = ViewBindings.findChildViewById(rootView, id);
      if (brSubRV == null) {
        break missingId;
      }

      id = R.id.br_sub_title;
      TextView brSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (brSubTitle == null) {
        break missingId;
      }

      // Needs a LinearLayoutCompat root; another root type throws ClassCastException here.
      return new BrSubcategoryViewBinding((LinearLayoutCompat) rootView, brSubBack, brSubHelp,
          brSubRV, brSubTitle);
    }
    // Converts the int id into its resource name, so the exception shows the layout id rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
