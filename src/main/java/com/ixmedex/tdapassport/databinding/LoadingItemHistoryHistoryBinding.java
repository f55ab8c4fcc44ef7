/*
 * Binds the loading_item_history_history layout: a ConstraintLayout root, a nested
 * ConstraintLayout, an ImageView and two TextViews. inflate creates the tree and passes it to
 * bind. bind resolves the four children by ID in a fixed order, then casts the root and returns an
 * immutable holder. A missing child throws a NullPointerException with the resource name of the
 * first ID not found.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmedex.tdapassport.R;

public final class LoadingItemHistoryHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by R.id.constraintLayout among the root's descendants. It is a
   * different view from rootView even though both share the type.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView itemHistoryIv;

  @NonNull
  public final TextView itemHistoryTvDate;

  @NonNull
  public final TextView itemHistoryTvTitle;

  private LoadingItemHistoryHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView itemHistoryIv,
      @NonNull TextView itemHistoryTvDate, @NonNull TextView itemHistoryTvTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.itemHistoryIv = itemHistoryIv;
    this.itemHistoryTvDate = itemHistoryTvDate;
    this.itemHistoryTvTitle = itemHistoryTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingItemHistoryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingItemHistoryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null. The root is added to parent only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.loading_item_history_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingItemHistoryHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    // Lookups run constraintLayout, image, date, title. If the date and title views are both
    // absent, the message names item_history_tv_date, since the first null ends the search.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.item_history_iv;
      ImageView itemHistoryIv = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryIv == null) {
        break missingId;
      }

      id = R.id.item_history_tv_date;
      TextView itemHistoryTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryTvDate == null) {
        break missingId;
      }

      id = R.id.item_history_tv_title;
      TextView itemHistoryTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryTvTitle == null) {
        break missingId;
      }

      // The root is cast only after all children were found, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-ID error.
      return new LoadingItemHistoryHistoryBinding((ConstraintLayout) rootView, constraintLayout,
          itemHistoryIv, itemHistoryTvDate, itemHistoryTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
