/*
 * Maps the item_inbox layout onto typed fields. The ConstraintLayout root holds a nested
 * ConstraintLayout, an ImageView and three TextViews. bind walks the ids in a fixed order and
 * stops at the first absent one. In that case it throws with that id's resource name; otherwise it
 * returns a holder whose fields all refer to views in the tree. itemInboxLayout is the root
 * itself.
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

public final class ItemInboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a child found by id, distinct from the root, which is exposed as itemInboxLayout and
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView itemInboxIvPicture;

  /**
   * This field is assigned from the cast root, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout itemInboxLayout;

  @NonNull
  public final TextView itemInboxTvDate;

  @NonNull
  public final TextView itemInboxTvDesk;

  @NonNull
  public final TextView itemInboxTvTitle;

  private ItemInboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView itemInboxIvPicture,
      @NonNull ConstraintLayout itemInboxLayout, @NonNull TextView itemInboxTvDate,
      @NonNull TextView itemInboxTvDesk, @NonNull TextView itemInboxTvTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.itemInboxIvPicture = itemInboxIvPicture;
    this.itemInboxLayout = itemInboxLayout;
    this.itemInboxTvDate = itemInboxTvDate;
    this.itemInboxTvDesk = itemInboxTvDesk;
    this.itemInboxTvTitle = itemInboxTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate. The caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root, which bind needs. The parent,
    // if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.item_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInboxBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups start before the root cast, so a missing constraintLayout is reported even when
      // the root also has the wrong type.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.item_inbox_iv_picture;
      ImageView itemInboxIvPicture = ViewBindings.findChildViewById(rootView, id);
      if (itemInboxIvPicture == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only after the first two children were found.
      ConstraintLayout itemInboxLayout = (ConstraintLayout) rootView;

      id = R.id.item_inbox_tv_date;
      TextView itemInboxTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemInboxTvDate == null) {
        break missingId;
      }

      id = R.id.item_inbox_tv_desk;
      TextView itemInboxTvDesk = ViewBindings.findChildViewById(rootView, id);
      if (itemInboxTvDesk == null) {
        break missingId;
      }

      // Checked last among the children. If the title is the only one missing, the message ends in
      // id/item_inbox_tv_title.
      id = R.id.item_inbox_tv_title;
      TextView itemInboxTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemInboxTvTitle == null) {
        break missingId;
      }

      return new ItemInboxBinding((ConstraintLayout) rootView, constraintLayout, itemInboxIvPicture,
          itemInboxLayout, itemInboxTvDate, itemInboxTvDesk, itemInboxTvTitle);
    }
    // id was overwritten before each lookup, so it names the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
