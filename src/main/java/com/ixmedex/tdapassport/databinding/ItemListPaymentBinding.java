/*
 * Binds the item_list_payment layout: a ConstraintLayout root holding one ImageView and one
 * TextView that are both required. inflate creates the tree and calls bind. bind finds the two
 * children in order and then builds the holder, or throws naming the first absent id.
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

public final class ItemListPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and itemPaymentTv are found by id under the root. Neither is the root itself.
   */
  @NonNull
  public final ImageView itemPaymentIv;

  @NonNull
  public final TextView itemPaymentTv;

  private ItemListPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemPaymentIv, @NonNull TextView itemPaymentTv) {
    this.rootView = rootView;
    this.itemPaymentIv = itemPaymentIv;
    this.itemPaymentTv = itemPaymentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, which bind expects.
    // Attaching is done separately.
    View root = inflater.inflate(R.layout.item_list_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If this image is absent, the text lookup never runs and the message names
      // id/item_payment_iv.
      id = R.id.item_payment_iv;
      ImageView itemPaymentIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentIv == null) {
        break missingId;
      }

      id = R.id.item_payment_tv;
      TextView itemPaymentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentTv == null) {
        break missingId;
      }

      // The root is cast only now, so a root of the wrong type surfaces as ClassCastException
      // after both children were found.
      return new ItemListPaymentBinding((ConstraintLayout) rootView, itemPaymentIv, itemPaymentTv);
    }
    // id holds whichever of the two lookups came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
