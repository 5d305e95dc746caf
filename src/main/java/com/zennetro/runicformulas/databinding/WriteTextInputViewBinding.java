/*
 * Wraps the write_text_input_view resource: a ConstraintLayout root with an edit field, encode and
 * decode buttons, three check boxes, a close button, a LinearLayout and a plain View. Both inflate
 * overloads pass the new tree to bind, which resolves all nine children in declaration order and
 * builds the binding only when none is null. Callers then reach each widget through public final
 * fields, which never change after construction, with no further id lookups.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class WriteTextInputViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as a plain View, so callers get only the View API for this child unless they cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageButton wrCloseBtn;

  @NonNull
  public final Button wrDecodeBtn;

  @NonNull
  public final CheckBox wrDotCB;

  @NonNull
  public final EditText wrEditText;

  @NonNull
  public final Button wrEncodeBtn;

  @NonNull
  public final CheckBox wrRegularCB;

  @NonNull
  public final CheckBox wrTwoDotsCB;

  private WriteTextInputViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull View view, @NonNull ImageButton wrCloseBtn,
      @NonNull Button wrDecodeBtn, @NonNull CheckBox wrDotCB, @NonNull EditText wrEditText,
      @NonNull Button wrEncodeBtn, @NonNull CheckBox wrRegularCB, @NonNull CheckBox wrTwoDotsCB) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.view = view;
    this.wrCloseBtn = wrCloseBtn;
    this.wrDecodeBtn = wrDecodeBtn;
    this.wrDotCB = wrDotCB;
    this.wrEditText = wrEditText;
    this.wrEncodeBtn = wrEncodeBtn;
    this.wrRegularCB = wrRegularCB;
    this.wrTwoDotsCB = wrTwoDotsCB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteTextInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteTextInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so the parent only supplies layout params. Attaching is a separate
    // step, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.write_text_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteTextInputViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labeled block with id still holding that
    // child's identifier. The exception therefore names exactly one view: the first missing one in
    // check order.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.view;
      // The lookup is by id and the target type is View, so any widget class in the layout
      // satisfies it.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wrCloseBtn;
      ImageButton wrCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (wrCloseBtn == null) {
        break missingId;
      }

      id = R.id.wrDecodeBtn;
      Button wrDecodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (wrDecodeBtn == null) {
        break missingId;
      }

      id = R.id.wrDotCB;
      CheckBox wrDotCB = ViewBindings.findChildViewById(rootView, id);
      if (wrDotCB == null) {
        break missingId;
      }

      id = R.id.wrEditText;
      EditText wrEditText = ViewBindings.findChildViewById(rootView, id);
      if (wrEditText == null) {
        break missingId;
      }

      id = R.id.wrEncodeBtn;
      Button wrEncodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (wrEncodeBtn == null) {
        break missingId;
      }

      id = R.id.wrRegularCB;
      CheckBox wrRegularCB = ViewBindings.findChildViewById(rootView, id);
      if (wrRegularCB == null) {
        break missingId;
      }

      id = R.id.wrTwoDotsCB;
      CheckBox wrTwoDotsCB = ViewBindings.findChildViewById(rootView, id);
      if (wrTwoDotsCB == null) {
        break missingId;
      }

      return new WriteTextInputViewBinding((ConstraintLayout) rootView, linearLayout, view,
          wrCloseBtn, wrDecodeBtn, wrDotCB, wrEditText, wrEncodeBtn, wrRegularCB, wrTwoDotsCB);
    }
    // getResourceName turns the int id into its package:type/entry name to make the message
    // readable. This line is reached only through a break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
