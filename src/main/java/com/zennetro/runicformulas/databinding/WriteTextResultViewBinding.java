/*
 * Wraps the write_text_result_view resource: a ScrollView root with a back button, a copy button
 * and a result text view. Inflation always ends in bind, which checks the three children in order
 * and throws on the first missing one. A returned binding therefore holds no null field.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class WriteTextResultViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton wrBackBtn;

  @NonNull
  public final Button wrCopyBtn;

  @NonNull
  public final TextView wrResultText;

  private WriteTextResultViewBinding(@NonNull ScrollView rootView, @NonNull ImageButton wrBackBtn,
      @NonNull Button wrCopyBtn, @NonNull TextView wrResultText) {
    this.rootView = rootView;
    this.wrBackBtn = wrBackBtn;
    this.wrCopyBtn = wrCopyBtn;
    this.wrResultText = wrResultText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteTextResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteTextResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but not attached to. addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.write_text_result_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteTextResultViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search only below the root, so the root's own id cannot satisfy any of them. A null
    // result leaves id set for the message after the block.
    missingId: {
      id = R.id.wrBackBtn;
      ImageButton wrBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (wrBackBtn == null) {
        break missingId;
      }

      id = R.id.wrCopyBtn;
      Button wrCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (wrCopyBtn == null) {
        break missingId;
      }

      id = R.id.wrResultText;
      TextView wrResultText = ViewBindings.findChildViewById(rootView, id);
      if (wrResultText == null) {
        break missingId;
      }

      // The root cast runs after the lookups, so a wrong root type raises ClassCastException, not
      // the missing-view message.
      return new WriteTextResultViewBinding((ScrollView) rootView, wrBackBtn, wrCopyBtn,
          wrResultText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
