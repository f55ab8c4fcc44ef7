/*
 * Binds the six required child views of the loading_item_pesan layout to typed fields under a
 * ConstraintLayout root. inflate creates the tree from that layout and always ends in bind. bind
 * performs one id lookup per field and stops at the first miss. A complete set yields an immutable
 * binding; a miss yields a NullPointerException carrying the missing view's resource name.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixmedex.tdapassport.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LoadingItemPesanBinding implements ViewBinding {
  /**
   * The root handed to bind; getRoot returns it so callers can attach or display the whole tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardItem;

  @NonNull
  public final CircleImageView itemPesanIv;

  @NonNull
  public final TextView itemPesanTvDate;

  @NonNull
  public final TextView itemPesanTvLast;

  @NonNull
  public final TextView itemPesanTvName;

  @NonNull
  public final TextView itemPesanTvTitle;

  private LoadingItemPesanBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardItem, @NonNull CircleImageView itemPesanIv,
      @NonNull TextView itemPesanTvDate, @NonNull TextView itemPesanTvLast,
      @NonNull TextView itemPesanTvName, @NonNull TextView itemPesanTvTitle) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.itemPesanIv = itemPesanIv;
    this.itemPesanTvDate = itemPesanTvDate;
    this.itemPesanTvLast = itemPesanTvLast;
    this.itemPesanTvName = itemPesanTvName;
    this.itemPesanTvTitle = itemPesanTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's own layout attributes are not applied as container layout
   * params.
   */
  @NonNull
  public static LoadingItemPesanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lets the inflater build layout params suited to that container. Attaching is done
   * separately below, and only when attachToParent is true, which then requires parent to be
   * non-null.
   */
  @NonNull
  public static LoadingItemPesanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_item_pesan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view can be passed, but its tree must contain all six ids and the view itself must be a
   * ConstraintLayout for the final cast.
   */
  @NonNull
  public static LoadingItemPesanBinding bind(@NonNull View rootView) {
    // Holds the last id tried; after a break it identifies the missing view.
    int id;
    // Checks run card_item, item_pesan_iv, then the four text views, so the first absent one in
    // that order is the one reported.
    missingId: {
      id = R.id.card_item;
      MaterialCardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.item_pesan_iv;
      // A view with this id that is not a CircleImageView fails the assignment with
      // ClassCastException rather than taking the missing-view path.
      CircleImageView itemPesanIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPesanIv == null) {
        break missingId;
      }

      id = R.id.item_pesan_tv_date;
      TextView itemPesanTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemPesanTvDate == null) {
        break missingId;
      }

      id = R.id.item_pesan_tv_last;
      TextView itemPesanTvLast = ViewBindings.findChildViewById(rootView, id);
      if (itemPesanTvLast == null) {
        break missingId;
      }

      id = R.id.item_pesan_tv_name;
      TextView itemPesanTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemPesanTvName == null) {
        break missingId;
      }

      id = R.id.item_pesan_tv_title;
      TextView itemPesanTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPesanTvTitle == null) {
        break missingId;
      }

      // Only reached with all six lookups non-null.
      return new LoadingItemPesanBinding((ConstraintLayout) rootView, cardItem, itemPesanIv,
          itemPesanTvDate, itemPesanTvLast, itemPesanTvName, itemPesanTvTitle);
    }
    // Converts the numeric id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
