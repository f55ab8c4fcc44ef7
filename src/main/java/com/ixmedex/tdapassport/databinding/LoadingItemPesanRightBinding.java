/*
 * Binds the two text views and the MaterialCardView of the loading_item_pesan_right layout. The
 * root is a ConstraintLayout. The inflate overloads inflate that layout and defer to bind, which
 * finds each child by id in the written order. It either builds the immutable binding or throws a
 * NullPointerException naming the first id that was not found.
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

public final class LoadingItemPesanRightBinding implements ViewBinding {
  /**
   * The inflated or supplied root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemPesanDetailTvChat2;

  @NonNull
  public final TextView itemPesanDetailTvDate2;

  @NonNull
  public final MaterialCardView materialCardView3;

  private LoadingItemPesanRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemPesanDetailTvChat2, @NonNull TextView itemPesanDetailTvDate2,
      @NonNull MaterialCardView materialCardView3) {
    this.rootView = rootView;
    this.itemPesanDetailTvChat2 = itemPesanDetailTvChat2;
    this.itemPesanDetailTvDate2 = itemPesanDetailTvDate2;
    this.materialCardView3 = materialCardView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root's layout attributes are not converted into container layout
   * params.
   */
  @NonNull
  public static LoadingItemPesanRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation. Attachment happens afterwards by
   * addView, and only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static LoadingItemPesanRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_item_pesan_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout, because it is cast to one when the binding is
   * constructed.
   */
  @NonNull
  public static LoadingItemPesanRightBinding bind(@NonNull View rootView) {
    // Records the id being searched so the error branch can name it.
    int id;
    // Any null lookup breaks out here and skips construction. With item_pesan_detail_tv_date2 and
    // materialCardView3 both missing, only item_pesan_detail_tv_date2 is reported, because it is
    // checked first.
    missingId: {
      id = R.id.item_pesan_detail_tv_chat2;
      TextView itemPesanDetailTvChat2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPesanDetailTvChat2 == null) {
        break missingId;
      }

      id = R.id.item_pesan_detail_tv_date2;
      TextView itemPesanDetailTvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPesanDetailTvDate2 == null) {
        break missingId;
      }

      id = R.id.materialCardView3;
      MaterialCardView materialCardView3 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView3 == null) {
        break missingId;
      }

      return new LoadingItemPesanRightBinding((ConstraintLayout) rootView, itemPesanDetailTvChat2,
          itemPesanDetailTvDate2, materialCardView3);
    }
    // Resolves the recorded id to a readable resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
