/*
 * Inflates the activity_runic_journey layout, or wraps a view already built from it, and hands
 * back typed references to its views. The inflate overloads delegate to bind, which resolves
 * twenty-three child ids one after another and stops at the first one it cannot find. As a result
 * the object is created only when every reference is filled. The FrameLayout root appears both as
 * rootView and as rjMainContainer. The final fields stay tied to the views found at bind time, and
 * the object holds nothing else.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

public final class ActivityRunicJourneyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView borJourneyBackImage;

  @NonNull
  public final MaterialButton borJourneyCancel;

  @NonNull
  public final MaterialButton borJourneyHelp;

  @NonNull
  public final MaterialButton borJourneyRestart;

  @NonNull
  public final ImageView borJourneyRune;

  @NonNull
  public final ConstraintLayout borJourneyRuneContainer;

  @NonNull
  public final TextView borJourneyRuneName;

  @NonNull
  public final MaterialButton borJourneySkip;

  @NonNull
  public final FrameLayout borJourneyStartContainer;

  @NonNull
  public final MaterialButton borStartJourney;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ImageView rjBigCircle;

  @NonNull
  public final ImageButton rjClose;

  @NonNull
  public final FlexboxLayout rjControlContainer;

  @NonNull
  public final ConstraintLayout rjEndedContainer;

  @NonNull
  public final MaterialButton rjEndedHintBindrunes;

  @NonNull
  public final MaterialButton rjEndedHintFormulaBuilder;

  @NonNull
  public final MaterialButton rjEndedHintTranslator;

  @NonNull
  public final ImageView rjEndedImage;

  @NonNull
  public final MaterialButton rjEndedRestart;

  @NonNull
  public final TextView rjKeywords;

  /**
   * Not found by id: bind assigns the root view itself, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final FrameLayout rjMainContainer;

  @NonNull
  public final ImageView rjSmallCircle;

  @NonNull
  public final TextView textView3;

  /**
   * Private and called only from the end of bind. The argument order must match that call, because
   * many neighbouring parameters share a type (runs of MaterialButton and ImageView), and a
   * swapped pair would still compile while binding the wrong views.
   */
  private ActivityRunicJourneyBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView borJourneyBackImage, @NonNull MaterialButton borJourneyCancel,
      @NonNull MaterialButton borJourneyHelp, @NonNull MaterialButton borJourneyRestart,
      @NonNull ImageView borJourneyRune, @NonNull ConstraintLayout borJourneyRuneContainer,
      @NonNull TextView borJourneyRuneName, @NonNull MaterialButton borJourneySkip,
      @NonNull FrameLayout borJourneyStartContainer, @NonNull MaterialButton borStartJourney,
      @NonNull LinearLayout linearLayout4, @NonNull ImageView rjBigCircle,
      @NonNull ImageButton rjClose, @NonNull FlexboxLayout rjControlContainer,
      @NonNull ConstraintLayout rjEndedContainer, @NonNull MaterialButton rjEndedHintBindrunes,
      @NonNull MaterialButton rjEndedHintFormulaBuilder,
      @NonNull MaterialButton rjEndedHintTranslator, @NonNull ImageView rjEndedImage,
      @NonNull MaterialButton rjEndedRestart, @NonNull TextView rjKeywords,
      @NonNull FrameLayout rjMainContainer, @NonNull ImageView rjSmallCircle,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.borJourneyBackImage = borJourneyBackImage;
    this.borJourneyCancel = borJourneyCancel;
    this.borJourneyHelp = borJourneyHelp;
    this.borJourneyRestart = borJourneyRestart;
    this.borJourneyRune = borJourneyRune;
    this.borJourneyRuneContainer = borJourneyRuneContainer;
    this.borJourneyRuneName = borJourneyRuneName;
    this.borJourneySkip = borJourneySkip;
    this.borJourneyStartContainer = borJourneyStartContainer;
    this.borStartJourney = borStartJourney;
    this.linearLayout4 = linearLayout4;
    this.rjBigCircle = rjBigCircle;
    this.rjClose = rjClose;
    this.rjControlContainer = rjControlContainer;
    this.rjEndedContainer = rjEndedContainer;
    this.rjEndedHintBindrunes = rjEndedHintBindrunes;
    this.rjEndedHintFormulaBuilder = rjEndedHintFormulaBuilder;
    this.rjEndedHintTranslator = rjEndedHintTranslator;
    this.rjEndedImage = rjEndedImage;
    this.rjEndedRestart = rjEndedRestart;
    this.rjKeywords = rjKeywords;
    this.rjMainContainer = rjMainContainer;
    this.rjSmallCircle = rjSmallCircle;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrowed to FrameLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityRunicJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment, so the caller must
    // place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunicJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while attach stays false
    // so the view is added only below and only when asked; attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.activity_runic_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the whole tree here, so a layout lacking any required id fails at inflation
    // rather than at the view's first use.
    return bind(root);
  }

  @NonNull
  public static ActivityRunicJourneyBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow the field order, which is alphabetical by name; that order decides which id
      // a failure reports.
      id = R.id.borJourneyBackImage;
      // findChildViewById's result is cast to the declared type at assignment, so an id bound to a
      // view of another class throws ClassCastException rather than breaking out to the missing-id
      // path.
      ImageView borJourneyBackImage = ViewBindings.findChildViewById(rootView, id);
      if (borJourneyBackImage == null) {
        break missingId;
      }

      id = R.id.borJourneyCancel;
      MaterialButton borJourneyCancel = ViewBindings.findChildViewById(rootView, id);
      if (borJourneyCancel == null) {
        break missingId;
      }

      id = R.id.borJourneyHelp;
      MaterialButton borJourneyHelp = ViewBindings.findChildViewById(rootView, id);
      if (borJourneyHelp == null) {
        break missingId;
      }

      id = R.id.borJourneyRestart;
      MaterialButton borJourneyRestart = ViewBindings.findChildViewById(rootView, id);
      if (borJourneyRestart == null) {
        break missingId;
      }

      id = R.id.borJourneyRune;
      ImageView borJourneyRune = ViewBindings.findChildViewById(rootView, id);
      if (borJourneyRune == null) {
        break missingId;
      }

      id = R.id.borJourneyRuneContainer;
      ConstraintLayout borJourneyRuneContainer = ViewBindings.findChildViewById(rootView, id);
      if (borJourneyRuneContainer == null) {
        break missingId;
      }

      id = R.id.borJourneyRuneName;
      TextView borJourneyRuneName = ViewBindings.findChildViewById(rootView, id);
      if (borJourneyRuneName == null) {
        break missingId;
      }

      id = R.id.borJourneySkip;
      MaterialButton borJourneySkip = ViewBindings.findChildViewById(rootView, id);
      if (borJourneySkip == null) {
        break missingId;
      }

      id = R.id.borJourneyStartContainer;
      FrameLayout borJourneyStartContainer = ViewBindings.findChildViewById(rootView, id);
      if (borJourneyStartContainer == null) {
        break missingId;
      }

      id = R.id.borStartJourney;
      MaterialButton borStartJourney = ViewBindings.findChildViewById(rootView, id);
      if (borStartJourney == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rjBigCircle;
      ImageView rjBigCircle = ViewBindings.findChildViewById(rootView, id);
      if (rjBigCircle == null) {
        break missingId;
      }

      id = R.id.rjClose;
      ImageButton rjClose = ViewBindings.findChildViewById(rootView, id);
      if (rjClose == null) {
        break missingId;
      }

      id = R.id.rjControlContainer;
      FlexboxLayout rjControlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rjControlContainer == null) {
        break missingId;
      }

      id = R.id.rjEndedContainer;
      ConstraintLayout rjEndedContainer = ViewBindings.findChildViewById(rootView, id);
      if (rjEndedContainer == null) {
        break missingId;
      }

      id = R.id.rjEndedHintBindrunes;
      MaterialButton rjEndedHintBindrunes = ViewBindings.findChildViewById(rootView, id);
      if (rjEndedHintBindrunes == null) {
        break missingId;
      }

      id = R.id.rjEndedHintFormulaBuilder;
      MaterialButton rjEndedHintFormulaBuilder = ViewBindings.findChildViewById(rootView, id);
      if (rjEndedHintFormulaBuilder == null) {
        break missingId;
      }

      id = R.id.rjEndedHintTranslator;
      MaterialButton rjEndedHintTranslator = ViewBindings.findChildViewById(rootView, id);
      if (rjEndedHintTranslator == null) {
        break missingId;
      }

      id = R.id.rjEndedImage;
      ImageView rjEndedImage = ViewBindings.findChildViewById(rootView, id);
      if (rjEndedImage == null) {
        break missingId;
      }

      id = R.id.rjEndedRestart;
      MaterialButton rjEndedRestart = ViewBindings.findChildViewById(rootView, id);
      if (rjEndedRestart == null) {
        break missingId;
      }

      id = R.id.rjKeywords;
      TextView rjKeywords = ViewBindings.findChildViewById(rootView, id);
      if (rjKeywords == null) {
        break missingId;
      }

      // The root is taken as the main container without a lookup. If the layout's root is not a
      // FrameLayout this cast throws ClassCastException, and because it runs before the last two
      // lookups, a wrong root type hides a missing rjSmallCircle or textView3.
      FrameLayout rjMainContainer = (FrameLayout) rootView;

      id = R.id.rjSmallCircle;
      ImageView rjSmallCircle = ViewBindings.findChildViewById(rootView, id);
      if (rjSmallCircle == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Every local is non-null here because each null case broke out of the block; rootView is
      // cast again for the private field.
      return new ActivityRunicJourneyBinding((FrameLayout) rootView, borJourneyBackImage,
          borJourneyCancel, borJourneyHelp, borJourneyRestart, borJourneyRune,
          borJourneyRuneContainer, borJourneyRuneName, borJourneySkip, borJourneyStartContainer,
          borStartJourney, linearLayout4, rjBigCircle, rjClose, rjControlContainer, rjEndedContainer,
          rjEndedHintBindrunes, rjEndedHintFormulaBuilder, rjEndedHintTranslator, rjEndedImage,
          rjEndedRestart, rjKeywords, rjMainContainer, rjSmallCircle, textView3);
    }
    // Reached only through a break, with id holding the first failing id in the order above; if
    // both rjClose and rjKeywords are absent, the message names rjClose only. getResourceName
    // builds the package:type/entry string and throws Resources.NotFoundException itself if the id
    // is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message carries the resource name of the absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
