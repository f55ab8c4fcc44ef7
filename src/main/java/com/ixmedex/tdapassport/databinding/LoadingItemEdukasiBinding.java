/*
 * Binds the loading_item_edukasi layout, a MaterialCardView root with an ImageView and two
 * TextViews, to typed fields. inflate builds the tree and hands it to bind. bind casts the root
 * first, then resolves each child by ID in a fixed order. It returns an immutable holder, or a
 * NullPointerException naming the first missing ID.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixmedex.tdapassport.R;

public final class LoadingItemEdukasiBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The root card itself rather than a looked-up child, so this field and getRoot give the same
   * object.
   */
  @NonNull
  public final MaterialCardView cardItemHomeTdatv;

  @NonNull
  public final ImageView itemIvTdatvImage;

  @NonNull
  public final TextView itemTvTdatvTitle;

  @NonNull
  public final TextView itemTvTdatvUser;

  private LoadingItemEdukasiBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardItemHomeTdatv, @NonNull ImageView itemIvTdatvImage,
      @NonNull TextView itemTvTdatvTitle, @NonNull TextView itemTvTdatvUser) {
    this.rootView = rootView;
    this.cardItemHomeTdatv = cardItemHomeTdatv;
    this.itemIvTdatvImage = itemIvTdatvImage;
    this.itemTvTdatvTitle = itemTvTdatvTitle;
    this.itemTvTdatvUser = itemTvTdatvUser;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingItemEdukasiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingItemEdukasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from a non-null parent and is only added to it when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.loading_item_edukasi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingItemEdukasiBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    MaterialCardView cardItemHomeTdatv = (MaterialCardView) rootView;

    // The root was cast before this block, so a wrong root type fails with ClassCastException
    // before any child is checked.
    int id;
    missingId: {
      id = R.id.item_iv_tdatv_image;
      ImageView itemIvTdatvImage = ViewBindings.findChildViewById(rootView, id);
      if (itemIvTdatvImage == null) {
        break missingId;
      }

      id = R.id.item_tv_tdatv_title;
      TextView itemTvTdatvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTdatvTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_tdatv_user;
      TextView itemTvTdatvUser = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTdatvUser == null) {
        break missingId;
      }

      return new LoadingItemEdukasiBinding((MaterialCardView) rootView, cardItemHomeTdatv,
          itemIvTdatvImage, itemTvTdatvTitle, itemTvTdatvUser);
    }
    // id holds the last ID tried. For example, if the image is found but item_tv_tdatv_title is
    // missing, the message names that title ID and the user view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
