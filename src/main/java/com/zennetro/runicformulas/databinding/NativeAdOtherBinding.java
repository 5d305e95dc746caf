/*
 * Binds the native_ad_other layout, a LinearLayout that holds four TextViews and a MediaView from
 * the Google Mobile Ads formats package. inflate builds the view tree and hands it to bind. bind
 * finds each child by id and builds the binding only when all five are present, so every public
 * field is non-null once an instance exists. The binding puts no content into these views.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;
import com.google.android.gms.ads.formats.MediaView;

public final class NativeAdOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nativeAppAction;

  @NonNull
  public final TextView nativeAppBody;

  @NonNull
  public final TextView nativeAppHeadline;

  @NonNull
  public final MediaView nativeAppMediaView;

  @NonNull
  public final TextView textView;

  private NativeAdOtherBinding(@NonNull LinearLayout rootView, @NonNull TextView nativeAppAction,
      @NonNull TextView nativeAppBody, @NonNull TextView nativeAppHeadline,
      @NonNull MediaView nativeAppMediaView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.nativeAppAction = nativeAppAction;
    this.nativeAppBody = nativeAppBody;
    this.nativeAppHeadline = nativeAppHeadline;
    this.nativeAppMediaView = nativeAppMediaView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and the explicit addView below does the
    // attaching; attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.native_ad_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdOtherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The order is nativeAppAction, nativeAppBody, nativeAppHeadline, nativeAppMediaView,
    // textView. If, for example, the headline and the media view are both missing, the block exits
    // at the headline with id set to R.id.nativeAppHeadline, and the exception names only that
    // resource.
    missingId: {
      id = R.id.nativeAppAction;
      TextView nativeAppAction = ViewBindings.findChildViewById(rootView, id);
      if (nativeAppAction == null) {
        break missingId;
      }

      id = R.id.nativeAppBody;
      TextView nativeAppBody = ViewBindings.findChildViewById(rootView, id);
      if (nativeAppBody == null) {
        break missingId;
      }

      id = R.id.nativeAppHeadline;
      TextView nativeAppHeadline = ViewBindings.findChildViewById(rootView, id);
      if (nativeAppHeadline == null) {
        break missingId;
      }

      id = R.id.nativeAppMediaView;
      // The lookup is generic and takes its type from the variable, so a view with this id that is
      // not a MediaView fails here with ClassCastException and not with the missing-view message.
      MediaView nativeAppMediaView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAppMediaView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new NativeAdOtherBinding((LinearLayout) rootView, nativeAppAction, nativeAppBody,
          nativeAppHeadline, nativeAppMediaView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
