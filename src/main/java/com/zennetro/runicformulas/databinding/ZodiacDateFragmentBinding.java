/*
 * Wraps the zodiac_date_fragment resource: a LinearLayout root with day and month edit fields, an
 * image, a back button, two text views and a nested LinearLayout. Both inflate overloads pass the
 * new tree to bind, which looks up the seven children one by one and builds the binding only when
 * every lookup succeeds. Any miss raises a NullPointerException carrying the resource name of the
 * first absent child, so callers can read each public field without null checks.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class ZodiacDateFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageButton zodiacBack;

  /**
   * Held as a TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView zodiacCalculate;

  @NonNull
  public final EditText zodiacDay;

  @NonNull
  public final ImageView zodiacImage;

  @NonNull
  public final EditText zodiacMonth;

  private ZodiacDateFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull TextView textView2,
      @NonNull ImageButton zodiacBack, @NonNull TextView zodiacCalculate,
      @NonNull EditText zodiacDay, @NonNull ImageView zodiacImage, @NonNull EditText zodiacMonth) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.textView2 = textView2;
    this.zodiacBack = zodiacBack;
    this.zodiacCalculate = zodiacCalculate;
    this.zodiacDay = zodiacDay;
    this.zodiacImage = zodiacImage;
    this.zodiacMonth = zodiacMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZodiacDateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZodiacDateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and adding the view afterwards keeps the parent's layout params
    // while making attaching optional. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.zodiac_date_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZodiacDateFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns seven null checks into one exit, and each break leaves id naming the
    // child just tried. For example, if zodiacDay and zodiacMonth are both absent, zodiacDay is
    // reported because it is checked earlier.
    missingId: {
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.zodiacBack;
      ImageButton zodiacBack = ViewBindings.findChildViewById(rootView, id);
      if (zodiacBack == null) {
        break missingId;
      }

      id = R.id.zodiacCalculate;
      TextView zodiacCalculate = ViewBindings.findChildViewById(rootView, id);
      if (zodiacCalculate == null) {
        break missingId;
      }

      id = R.id.zodiacDay;
      EditText zodiacDay = ViewBindings.findChildViewById(rootView, id);
      if (zodiacDay == null) {
        break missingId;
      }

      id = R.id.zodiacImage;
      ImageView zodiacImage = ViewBindings.findChildViewById(rootView, id);
      if (zodiacImage == null) {
        break missingId;
      }

      id = R.id.zodiacMonth;
      EditText zodiacMonth = ViewBindings.findChildViewById(rootView, id);
      if (zodiacMonth == null) {
        break missingId;
      }

      // Reached only after all seven lookups pass. The root cast then fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ZodiacDateFragmentBinding((LinearLayout) rootView, linearLayout2, textView2,
          zodiacBack, zodiacCalculate, zodiacDay, zodiacImage, zodiacMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
