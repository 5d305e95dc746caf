/*
 * Binds the fragment_create_formula layout: a ScrollView root holding three ImageViews, three
 * FlexboxLayouts from the Google flexbox library, and two EditTexts. inflate creates the view tree
 * from the resource and then delegates to bind. bind looks up the eight children in alphabetical
 * id order, and the first one missing ends the search with a NullPointerException naming its id.
 * So a binding that is returned has all eight fields set to non-null views.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;
import com.google.android.flexbox.FlexboxLayout;

public final class FragmentCreateFormulaBinding implements ViewBinding {
  /**
   * bind casts the supplied view to ScrollView, so the layout's root must be a ScrollView or a
   * ClassCastException follows.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The three ImageView fields and the three FlexboxLayout fields come in top, center and bottom
   * variants, each found under its own id.
   */
  @NonNull
  public final ImageView createAddBottom;

  @NonNull
  public final ImageView createAddCenter;

  @NonNull
  public final ImageView createAddTop;

  /**
   * Typed as FlexboxLayout, so a view with this id of any other class fails the implicit cast in
   * findChildViewById.
   */
  @NonNull
  public final FlexboxLayout createBottomContainer;

  @NonNull
  public final FlexboxLayout createCenterContainer;

  /**
   * The description and title are EditTexts, so both are editable text fields rather than plain
   * TextViews.
   */
  @NonNull
  public final EditText createDescription;

  @NonNull
  public final EditText createTitle;

  @NonNull
  public final FlexboxLayout createTopContainer;

  private FragmentCreateFormulaBinding(@NonNull ScrollView rootView,
      @NonNull ImageView createAddBottom, @NonNull ImageView createAddCenter,
      @NonNull ImageView createAddTop, @NonNull FlexboxLayout createBottomContainer,
      @NonNull FlexboxLayout createCenterContainer, @NonNull EditText createDescription,
      @NonNull EditText createTitle, @NonNull FlexboxLayout createTopContainer) {
    this.rootView = rootView;
    this.createAddBottom = createAddBottom;
    this.createAddCenter = createAddCenter;
    this.createAddTop = createAddTop;
    this.createBottomContainer = createBottomContainer;
    this.createCenterContainer = createCenterContainer;
    this.createDescription = createDescription;
    this.createTitle = createTitle;
    this.createTopContainer = createTopContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching is the separate step below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_formula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateFormulaBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.create_add_bottom;
      // Lookup order is the three add images, the three containers, then description, title and
      // top container. For example, if only the title is absent, six lookups succeed and id ends
      // as R.id.create_title.
      ImageView createAddBottom = ViewBindings.findChildViewById(rootView, id);
      if (createAddBottom == null) {
        break missingId;
      }

      id = R.id.create_add_center;
      ImageView createAddCenter = ViewBindings.findChildViewById(rootView, id);
      if (createAddCenter == null) {
        break missingId;
      }

      id = R.id.create_add_top;
      ImageView createAddTop = ViewBindings.findChildViewById(rootView, id);
      if (createAddTop == null) {
        break missingId;
      }

      id = R.id.create_bottom_container;
      FlexboxLayout createBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (createBottomContainer == null) {
        break missingId;
      }

      id = R.id.create_center_container;
      FlexboxLayout createCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (createCenterContainer == null) {
        break missingId;
      }

      id = R.id.create_description;
      EditText createDescription = ViewBindings.findChildViewById(rootView, id);
      if (createDescription == null) {
        break missingId;
      }

      id = R.id.create_title;
      EditText createTitle = ViewBindings.findChildViewById(rootView, id);
      if (createTitle == null) {
        break missingId;
      }

      // Although its name starts with top, this container is looked up last because the order
      // follows the alphabetical order of the ids.
      id = R.id.create_top_container;
      FlexboxLayout createTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (createTopContainer == null) {
        break missingId;
      }

      // The ScrollView cast runs only here, after all eight children are known to exist.
      return new FragmentCreateFormulaBinding((ScrollView) rootView, createAddBottom,
          createAddCenter, createAddTop, createBottomContainer, createCenterContainer,
          createDescription, createTitle, createTopContainer);
    }
    // Converts the id left by the break into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
