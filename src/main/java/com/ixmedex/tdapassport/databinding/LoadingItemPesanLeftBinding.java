/*
 * Binds the two text views and the MaterialCardView of the loading_item_pesan_left layout. Its
 * root is a ConstraintLayout. inflate builds the tree and passes it to bind, which looks up the
 * three children by id. It returns an immutable binding only when all three are present, and
 * otherwise throws with the name of the first missing id.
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

public final class LoadingItemPesanLeftBinding implements ViewBinding {
  /**
   * Root view given to bind, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemPesanDetailTvChat;

  @NonNull
  public final TextView itemPesanDetailTvDate;

  @NonNull
  public final MaterialCardView materialCardView2;

  private LoadingItemPesanLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemPesanDetailTvChat, @NonNull TextView itemPesanDetailTvDate,
      @NonNull MaterialCardView materialCardView2) {
    this.rootView = rootView;
    this.itemPesanDetailTvChat = itemPesanDetailTvChat;
    this.itemPesanDetailTvDate = itemPesanDetailTvDate;
    this.materialCardView2 = materialCardView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are generated for the root.
   */
  @NonNull
  public static LoadingItemPesanLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach. The view is added by addView only when attachToParent
   * is true, and a null parent in that case throws NullPointerException.
   */
  @NonNull
  public static LoadingItemPesanLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_item_pesan_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose tree holds all three ids.
   */
  @NonNull
  public static LoadingItemPesanLeftBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id of the view not found.
    int id;
    // A break skips the constructor and goes to the throw. Order matters: if both
    // item_pesan_detail_tv_chat and materialCardView2 are missing, the chat id is reported.
    missingId: {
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

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      return new LoadingItemPesanLeftBinding((ConstraintLayout) rootView, itemPesanDetailTvChat,
          itemPesanDetailTvDate, materialCardView2);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
