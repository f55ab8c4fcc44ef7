/*
 * Gives typed, non-null access to the item_pesan layout: a ConstraintLayout root holding a card, a
 * round image and four text views. inflate creates the layout and hands its root to bind, which
 * finds the six children by id in order. Unlike the card-rooted item layouts, the card here is a
 * child found by lookup rather than the root, so getRoot returns the ConstraintLayout. A missing
 * child makes bind throw with that id's name instead of returning a partial binding.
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

public final class ItemPesanBinding implements ViewBinding {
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

  private ItemPesanBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardItem,
      @NonNull CircleImageView itemPesanIv, @NonNull TextView itemPesanTvDate,
      @NonNull TextView itemPesanTvLast, @NonNull TextView itemPesanTvName,
      @NonNull TextView itemPesanTvTitle) {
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

  @NonNull
  public static ItemPesanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPesanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below instead of by the inflater; attachToParent true requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_pesan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPesanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup to return null breaks out of this block, leaving id set to its id and
    // skipping construction.
    missingId: {
      // The view found under this id is assigned as a MaterialCardView, so in the layout it must
      // be of that type.
      id = R.id.card_item;
      MaterialCardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.item_pesan_iv;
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

      // The root is cast to ConstraintLayout, so item_pesan must be rooted in one.
      return new ItemPesanBinding((ConstraintLayout) rootView, cardItem, itemPesanIv,
          itemPesanTvDate, itemPesanTvLast, itemPesanTvName, itemPesanTvTitle);
    }
    // For example, with item_pesan_tv_last absent, the first three lookups pass and the message
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
