/*
 * Inflates activity_translate, or wraps an already inflated view from it. It exposes input and
 * result fields, a mode spinner, close and share buttons, a radio group and three radio buttons.
 * The inflate overloads funnel into bind, which resolves all ten child ids in alphabetical field
 * order and throws on the first missing one, so no field of a returned instance is null. Here
 * linearLayout is a separate child found by id, and the root is reachable only through getRoot.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class ActivityTranslateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageButton trClose;

  @NonNull
  public final EditText trInput;

  @NonNull
  public final AppCompatSpinner trModeSpinner;

  @NonNull
  public final EditText trResult;

  @NonNull
  public final ImageButton trShare;

  @NonNull
  public final RadioButton wrDotCB;

  @NonNull
  public final RadioButton wrRegularCB;

  @NonNull
  public final RadioGroup wrSpaceRadioGroup;

  @NonNull
  public final RadioButton wrTwoDotsCB;

  /**
   * Private and called once, from bind. The argument order must match that call, because several
   * adjacent parameters share a type (two EditText, two ImageButton, three RadioButton) and a swap
   * would compile while binding the wrong views.
   */
  private ActivityTranslateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull ImageButton trClose, @NonNull EditText trInput,
      @NonNull AppCompatSpinner trModeSpinner, @NonNull EditText trResult,
      @NonNull ImageButton trShare, @NonNull RadioButton wrDotCB,
      @NonNull RadioButton wrRegularCB, @NonNull RadioGroup wrSpaceRadioGroup,
      @NonNull RadioButton wrTwoDotsCB) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.trClose = trClose;
    this.trInput = trInput;
    this.trModeSpinner = trModeSpinner;
    this.trResult = trResult;
    this.trShare = trShare;
    this.wrDotCB = wrDotCB;
    this.wrRegularCB = wrRegularCB;
    this.wrSpaceRadioGroup = wrSpaceRadioGroup;
    this.wrTwoDotsCB = wrTwoDotsCB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed to LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.linearLayout;
      // linearLayout is a descendant with its own id, separate from the root. Like each lookup,
      // the result is cast to the declared type, so a matching id on a different view class throws
      // ClassCastException.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.trClose;
      ImageButton trClose = ViewBindings.findChildViewById(rootView, id);
      if (trClose == null) {
        break missingId;
      }

      id = R.id.trInput;
      EditText trInput = ViewBindings.findChildViewById(rootView, id);
      if (trInput == null) {
        break missingId;
      }

      id = R.id.trModeSpinner;
      AppCompatSpinner trModeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (trModeSpinner == null) {
        break missingId;
      }

      id = R.id.trResult;
      EditText trResult = ViewBindings.findChildViewById(rootView, id);
      if (trResult == null) {
        break missingId;
      }

      id = R.id.trShare;
      ImageButton trShare = ViewBindings.findChildViewById(rootView, id);
      if (trShare == null) {
        break missingId;
      }

      id = R.id.wrDotCB;
      RadioButton wrDotCB = ViewBindings.findChildViewById(rootView, id);
      if (wrDotCB == null) {
        break missingId;
      }

      id = R.id.wrRegularCB;
      RadioButton wrRegularCB = ViewBindings.findChildViewById(rootView, id);
      if (wrRegularCB == null) {
        break missingId;
      }

      id = R.id.wrSpaceRadioGroup;
      // The group is required like the rest; its buttons are bound as their own fields, not
      // reached through the group.
      RadioGroup wrSpaceRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (wrSpaceRadioGroup == null) {
        break missingId;
      }

      id = R.id.wrTwoDotsCB;
      RadioButton wrTwoDotsCB = ViewBindings.findChildViewById(rootView, id);
      if (wrTwoDotsCB == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups. A layout with a non-LinearLayout root
      // and a missing child therefore reports the missing id rather than a ClassCastException.
      return new ActivityTranslateBinding((LinearLayout) rootView, linearLayout, trClose, trInput,
          trModeSpinner, trResult, trShare, wrDotCB, wrRegularCB, wrSpaceRadioGroup, wrTwoDotsCB);
    }
    // If trShare and wrTwoDotsCB are both absent, the message names trShare, the earlier one in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
