/*
 * Binds the item_kegiatan layout: a ConstraintLayout root with five TextViews, an ImageView, a
 * CardView and a ProgressBar found by id. The two inflate overloads funnel into bind. bind tries
 * the seven ids in alphabetical order and either builds an immutable holder or throws. No public
 * field mirrors the root, which is reached only through getRoot().
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmedex.tdapassport.R;

public final class ItemKegiatanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardItemKegiatanDaerah;

  @NonNull
  public final TextView cardItemKegiatanHarga;

  @NonNull
  public final ImageView cardItemKegiatanImage;

  @NonNull
  public final TextView cardItemKegiatanPenyelenggara;

  @NonNull
  public final TextView cardItemKegiatanTitle;

  /**
   * Looked up by id like the other children, unlike bindings whose card is the root itself.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Held like every other child. The holder only exposes it, and it does not change the view's
   * visibility.
   */
  @NonNull
  public final ProgressBar progressBar;

  private ItemKegiatanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardItemKegiatanDaerah, @NonNull TextView cardItemKegiatanHarga,
      @NonNull ImageView cardItemKegiatanImage, @NonNull TextView cardItemKegiatanPenyelenggara,
      @NonNull TextView cardItemKegiatanTitle, @NonNull CardView cardView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cardItemKegiatanDaerah = cardItemKegiatanDaerah;
    this.cardItemKegiatanHarga = cardItemKegiatanHarga;
    this.cardItemKegiatanImage = cardItemKegiatanImage;
    this.cardItemKegiatanPenyelenggara = cardItemKegiatanPenyelenggara;
    this.cardItemKegiatanTitle = cardItemKegiatanTitle;
    this.cardView = cardView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKegiatanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKegiatanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is the layout root rather than the
    // parent. Adding it by hand afterwards keeps bind working in both modes.
    View root = inflater.inflate(R.layout.item_kegiatan, parent, false);
    // If attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKegiatanBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // No root cast happens before the lookups. The root is cast to ConstraintLayout only when
      // the result is built, so a missing child is always reported ahead of a wrong root type.
      id = R.id.card_item_kegiatan_daerah;
      TextView cardItemKegiatanDaerah = ViewBindings.findChildViewById(rootView, id);
      if (cardItemKegiatanDaerah == null) {
        break missingId;
      }

      id = R.id.card_item_kegiatan_harga;
      TextView cardItemKegiatanHarga = ViewBindings.findChildViewById(rootView, id);
      if (cardItemKegiatanHarga == null) {
        break missingId;
      }

      id = R.id.card_item_kegiatan_image;
      ImageView cardItemKegiatanImage = ViewBindings.findChildViewById(rootView, id);
      if (cardItemKegiatanImage == null) {
        break missingId;
      }

      id = R.id.card_item_kegiatan_penyelenggara;
      TextView cardItemKegiatanPenyelenggara = ViewBindings.findChildViewById(rootView, id);
      if (cardItemKegiatanPenyelenggara == null) {
        break missingId;
      }

      id = R.id.card_item_kegiatan_title;
      TextView cardItemKegiatanTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardItemKegiatanTitle == null) {
        break missingId;
      }

      // findChildViewById is generic, so assigning its result to CardView inserts a cast. A view
      // with this id but another class throws ClassCastException here instead of being treated as
      // missing.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new ItemKegiatanBinding((ConstraintLayout) rootView, cardItemKegiatanDaerah,
          cardItemKegiatanHarga, cardItemKegiatanImage, cardItemKegiatanPenyelenggara,
          cardItemKegiatanTitle, cardView, progressBar);
    }
    // For example, if card_item_kegiatan_title is the first absent id, the message ends in
    // id/card_item_kegiatan_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
