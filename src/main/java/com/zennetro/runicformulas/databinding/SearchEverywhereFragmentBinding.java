/*
 * Wraps the search_everywhere_fragment layout: a LinearLayout root holding a close icon, a
 * locked-state container, three buttons, a result list, a search input, an unlock text and a
 * search container. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up the nine children one at a time in a fixed order, reassigning id before each lookup.
 * The first lookup that returns null ends the search and the exception names that view; only when
 * all nine are found is the binding built, so every public field is non-null.
 */
package com.zennetro.runicformulas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennetro.runicformulas.R;

public final class SearchEverywhereFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of nine lookups; it is the one reported if the layout lacks several views.
   */
  @NonNull
  public final ImageView seClose;

  /**
   * A LinearLayout found by id; separate from searchContainer, which is looked up last.
   */
  @NonNull
  public final LinearLayout seLockedContainer;

  /**
   * The three buttons are looked up in the order bindrunes, formulas, galdrabok.
   */
  @NonNull
  public final Button seOpenBindrunes;

  @NonNull
  public final Button seOpenFormulas;

  @NonNull
  public final Button seOpenGaldrabok;

  /**
   * Sixth lookup; the RecyclerView here is a child found by id, unlike a layout whose root is the
   * recycler itself.
   */
  @NonNull
  public final RecyclerView seRecycler;

  /**
   * The SearchView type is the androidx.appcompat one, so the layout's view must be of that class
   * for the lookup to be usable.
   */
  @NonNull
  public final SearchView seSearchInput;

  @NonNull
  public final TextView seUnlockNow;

  /**
   * Last lookup in bind, so it is reported missing only when the other eight children exist.
   */
  @NonNull
  public final LinearLayout searchContainer;

  /**
   * Parameter order matches the lookup order in bind, with the root first.
   */
  private SearchEverywhereFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView seClose, @NonNull LinearLayout seLockedContainer,
      @NonNull Button seOpenBindrunes, @NonNull Button seOpenFormulas,
      @NonNull Button seOpenGaldrabok, @NonNull RecyclerView seRecycler,
      @NonNull SearchView seSearchInput, @NonNull TextView seUnlockNow,
      @NonNull LinearLayout searchContainer) {
    this.rootView = rootView;
    this.seClose = seClose;
    this.seLockedContainer = seLockedContainer;
    this.seOpenBindrunes = seOpenBindrunes;
    this.seOpenFormulas = seOpenFormulas;
    this.seOpenGaldrabok = seOpenGaldrabok;
    this.seRecycler = seRecycler;
    this.seSearchInput = seSearchInput;
    this.seUnlockNow = seUnlockNow;
    this.searchContainer = searchContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEverywhereFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchEverywhereFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params while attachToRoot is false; the root is added to parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.search_everywhere_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchEverywhereFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: if seRecycler is absent, the five views before it are found, id becomes seRecycler,
    // the block is left, and seSearchInput, seUnlockNow and searchContainer are never searched.
    missingId: {
      id = R.id.seClose;
      ImageView seClose = ViewBindings.findChildViewById(rootView, id);
      if (seClose == null) {
        break missingId;
      }

      id = R.id.seLockedContainer;
      LinearLayout seLockedContainer = ViewBindings.findChildViewById(rootView, id);
      if (seLockedContainer == null) {
        break missingId;
      }

      id = R.id.seOpenBindrunes;
      Button seOpenBindrunes = ViewBindings.findChildViewById(rootView, id);
      if (seOpenBindrunes == null) {
        break missingId;
      }

      id = R.id.seOpenFormulas;
      Button seOpenFormulas = ViewBindings.findChildViewById(rootView, id);
      if (seOpenFormulas == null) {
        break missingId;
      }

      id = R.id.seOpenGaldrabok;
      Button seOpenGaldrabok = ViewBindings.findChildViewById(rootView, id);
      if (seOpenGaldrabok == null) {
        break missingId;
      }

      id = R.id.seRecycler;
      RecyclerView seRecycler = ViewBindings.findChildViewById(rootView, id);
      if (seRecycler == null) {
        break missingId;
      }

      id = R.id.seSearchInput;
      SearchView seSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (seSearchInput == null) {
        break missingId;
      }

      id = R.id.seUnlockNow;
      TextView seUnlockNow = ViewBindings.findChildViewById(rootView, id);
      if (seUnlockNow == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new SearchEverywhereFragmentBinding((LinearLayout) rootView, seClose, seLockedContainer,
          seOpenBindrunes, seOpenFormulas, seOpenGaldrabok, seRecycler, seSearchInput, seUnlockNow,
          searchContainer);
    }
    // id names the view whose lookup failed, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
