/*
 * Binds the notify_pick_view layout, a LinearLayout that holds a single TimePicker. Both inflate
 * overloads build the view and pass it to bind, which returns a binding only when the picker is
 * found.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class NotifyPickViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TimePicker rjNotifyTimePicker;

  private NotifyPickViewBinding(@NonNull LinearLayout rootView,
      @NonNull TimePicker rjNotifyTimePicker) {
    this.rootView = rootView;
    this.rjNotifyTimePicker = rjNotifyTimePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyPickViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyPickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is attached below only on request,
    // and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.notify_pick_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyPickViewBinding bind(@NonNull View rootView) {
    // With just one child, bind throws directly instead of using a labelled block, and uses the
    // same message as the other bindings with the picker's resource name appended.
    TimePicker rjNotifyTimePicker = ViewBindings.findChildViewById(rootView, R.id.rjNotifyTimePicker);
    if (rjNotifyTimePicker == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.rjNotifyTimePicker)));
    }

    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new NotifyPickViewBinding((LinearLayout) rootView, rjNotifyTimePicker);
  }
}
