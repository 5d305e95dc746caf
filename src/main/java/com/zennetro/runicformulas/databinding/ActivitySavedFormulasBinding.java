/*
 * Inflates activity_saved_formulas, or wraps an existing view from it. It binds a floating action
 * button, a hint text and a toolbar found by id, while the RelativeLayout root doubles as
 * mainContainer. bind checks the three ids in turn and throws naming the first absent one, so a
 * returned instance has no null fields.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivitySavedFormulasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton buttonSaved;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySavedFormulasBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton buttonSaved, @NonNull RelativeLayout mainContainer,
      @NonNull TextView textHint, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonSaved = buttonSaved;
    this.mainContainer = mainContainer;
    this.textHint = textHint;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedFormulasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedFormulasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_saved_formulas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedFormulasBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonSaved;
      // Cast to the declared type on assignment, so a view with this id but another class throws
      // ClassCastException instead of reaching the missing-id path.
      FloatingActionButton buttonSaved = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaved == null) {
        break missingId;
      }

      // The root is used directly. This cast runs before the textHint and toolbar checks, so a
      // root that is not a RelativeLayout fails here with ClassCastException even when those ids
      // are also missing.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.textHint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySavedFormulasBinding((RelativeLayout) rootView, buttonSaved, mainContainer,
          textHint, toolbar);
    }
    // If textHint and toolbar are both absent, only textHint is reported, since the lookup stops
    // at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
