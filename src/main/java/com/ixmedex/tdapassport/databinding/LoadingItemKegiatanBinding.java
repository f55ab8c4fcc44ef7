/*
 * Holds typed references to the views of the loading_item_kegiatan layout so callers reach them
 * without repeated id lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up each of the seven required children by id and constructs
 * the binding only when every one is found. Otherwise it throws with the resource name of the
 * first id it could not find. Every field is final, so after construction an instance always
 * points into the single tree returned by getRoot.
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

public final class LoadingItemKegiatanBinding implements ViewBinding {
  /**
   * Top of the bound tree: the same object bind received, cast to ConstraintLayout.
   */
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

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProgressBar progressBar;

  private LoadingItemKegiatanBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout params for
   * any container; use the three-argument form when the target parent is known.
   */
  @NonNull
  public static LoadingItemKegiatanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so the root's layout params are built for that
   * container, and the inflater never attaches. Attachment happens through addView below, so
   * attachToParent true with a null parent throws NullPointerException there.
   */
  @NonNull
  public static LoadingItemKegiatanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_item_kegiatan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root, not from parent, so it covers only this layout
    // even after it is attached.
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, as long as its tree holds all seven ids; rootView
   * itself must be a ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static LoadingItemKegiatanBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup so that after a break it still names the view that was
    // not found.
    int id;
    // Each break jumps straight to the throw below. Lookups run in the written order, so when both
    // card_item_kegiatan_daerah and progressBar are absent, only card_item_kegiatan_daerah is
    // reported.
    missingId: {
      id = R.id.card_item_kegiatan_daerah;
      // A null result means no view with this id under rootView; a view of another type fails the
      // assignment with ClassCastException instead.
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

      return new LoadingItemKegiatanBinding((ConstraintLayout) rootView, cardItemKegiatanDaerah,
          cardItemKegiatanHarga, cardItemKegiatanImage, cardItemKegiatanPenyelenggara,
          cardItemKegiatanTitle, cardView, progressBar);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
