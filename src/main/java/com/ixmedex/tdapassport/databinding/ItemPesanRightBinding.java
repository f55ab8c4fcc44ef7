/*
 * Gives typed, non-null access to the item_pesan_right layout: a ConstraintLayout root with a card
 * and two text views, under the same ids and field names as the left-hand binding. Either inflate
 * overload ends in bind, which resolves the three ids in order and constructs the binding only
 * when all are found. The first missing id is reported in a NullPointerException.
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

public final class ItemPesanRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView itemPesanCard;

  @NonNull
  public final TextView itemPesanDetailTvChat;

  @NonNull
  public final TextView itemPesanDetailTvDate;

  private ItemPesanRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView itemPesanCard, @NonNull TextView itemPesanDetailTvChat,
      @NonNull TextView itemPesanDetailTvDate) {
    this.rootView = rootView;
    this.itemPesanCard = itemPesanCard;
    this.itemPesanDetailTvChat = itemPesanDetailTvChat;
    this.itemPesanDetailTvDate = itemPesanDetailTvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPesanRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPesanRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates item_pesan_right rather than item_pesan_left, which is the only difference from the
    // left-hand class. Attaching below requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_pesan_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPesanRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup so that, after a break, the code below the block knows
    // which view was missing.
    missingId: {
      id = R.id.item_pesan_card;
      MaterialCardView itemPesanCard = ViewBindings.findChildViewById(rootView, id);
      if (itemPesanCard == null) {
        break missingId;
      }

      id = R.id.item_pesan_detail_tv_chat;
      TextView itemPesanDetailTvChat = ViewBindings.findChildViewById(rootView, id);
      if (itemPesanDetailTvChat == null) {
        break missingId;
      }

      id = R.id.item_pesan_detail_tv_date;
      TextView itemPesanDetailTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemPesanDetailTvDate == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemPesanRightBinding((ConstraintLayout) rootView, itemPesanCard,
          itemPesanDetailTvChat, itemPesanDetailTvDate);
    }
    // getResourceName turns the failing int id back into a full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
