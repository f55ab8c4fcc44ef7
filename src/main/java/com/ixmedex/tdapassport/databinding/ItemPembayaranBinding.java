/*
 * Gives typed, non-null access to the five text views of the item_pembayaran layout, whose root is
 * a MaterialCardView. Callers either inflate the layout, which then feeds its root to bind, or
 * call bind on a view they already hold. bind checks the five ids one after another and constructs
 * the binding only if none is missing. The first absent id aborts with an exception carrying its
 * resource name.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixmedex.tdapassport.R;

public final class ItemPembayaranBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView itemPembayaranChannel;

  @NonNull
  public final TextView itemPembayaranDate;

  @NonNull
  public final TextView itemPembayaranDesk;

  @NonNull
  public final TextView itemPembayaranPrice;

  @NonNull
  public final TextView itemPembayaranStatus;

  private ItemPembayaranBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView itemPembayaranChannel, @NonNull TextView itemPembayaranDate,
      @NonNull TextView itemPembayaranDesk, @NonNull TextView itemPembayaranPrice,
      @NonNull TextView itemPembayaranStatus) {
    this.rootView = rootView;
    this.itemPembayaranChannel = itemPembayaranChannel;
    this.itemPembayaranDate = itemPembayaranDate;
    this.itemPembayaranDesk = itemPembayaranDesk;
    this.itemPembayaranPrice = itemPembayaranPrice;
    this.itemPembayaranStatus = itemPembayaranStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPembayaranBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPembayaranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. addView below does the
    // attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_pembayaran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPembayaranBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order channel, date, desk, price, status. id is overwritten before each
    // one, so a break leaves the id that failed.
    missingId: {
      id = R.id.item_pembayaran_channel;
      TextView itemPembayaranChannel = ViewBindings.findChildViewById(rootView, id);
      if (itemPembayaranChannel == null) {
        break missingId;
      }

      id = R.id.item_pembayaran_date;
      TextView itemPembayaranDate = ViewBindings.findChildViewById(rootView, id);
      if (itemPembayaranDate == null) {
        break missingId;
      }

      id = R.id.item_pembayaran_desk;
      TextView itemPembayaranDesk = ViewBindings.findChildViewById(rootView, id);
      if (itemPembayaranDesk == null) {
        break missingId;
      }

      id = R.id.item_pembayaran_price;
      TextView itemPembayaranPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPembayaranPrice == null) {
        break missingId;
      }

      id = R.id.item_pembayaran_status;
      TextView itemPembayaranStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemPembayaranStatus == null) {
        break missingId;
      }

      // bind also works on a view not made by inflate, as long as its root is a MaterialCardView
      // holding all five ids; otherwise the cast throws.
      return new ItemPembayaranBinding((MaterialCardView) rootView, itemPembayaranChannel,
          itemPembayaranDate, itemPembayaranDesk, itemPembayaranPrice, itemPembayaranStatus);
    }
    // If only item_pembayaran_price is absent, the first three lookups pass, the fourth breaks,
    // and its name goes into the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
