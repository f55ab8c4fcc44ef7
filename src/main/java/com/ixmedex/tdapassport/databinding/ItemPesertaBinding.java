/*
 * Wraps the item_peserta layout so callers reach its ConstraintLayout root and three TextViews as
 * typed fields. Either inflate overload builds the view tree and passes it to bind. bind can also
 * run on a tree that already exists: it looks up each child by ID in a fixed order and stores them
 * in an immutable holder. If a child is absent, it throws a NullPointerException that names that
 * ID.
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

import com.ixmedex.tdapassport.R;

public final class ItemPesertaBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so a root of another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pesertaDaerah;

  @NonNull
  public final TextView pesertaNama;

  @NonNull
  public final TextView pesertaNoTda;

  private ItemPesertaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pesertaDaerah, @NonNull TextView pesertaNama,
      @NonNull TextView pesertaNoTda) {
    this.rootView = rootView;
    this.pesertaDaerah = pesertaDaerah;
    this.pesertaNama = pesertaNama;
    this.pesertaNoTda = pesertaNoTda;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPesertaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPesertaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater can still take layout params from a non-null parent
    // without adding the root to it. The addView below attaches the root only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_peserta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPesertaBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      id = R.id.peserta_daerah;
      TextView pesertaDaerah = ViewBindings.findChildViewById(rootView, id);
      if (pesertaDaerah == null) {
        break missingId;
      }

      id = R.id.peserta_nama;
      TextView pesertaNama = ViewBindings.findChildViewById(rootView, id);
      if (pesertaNama == null) {
        break missingId;
      }

      id = R.id.peserta_no_tda;
      TextView pesertaNoTda = ViewBindings.findChildViewById(rootView, id);
      if (pesertaNoTda == null) {
        break missingId;
      }

      return new ItemPesertaBinding((ConstraintLayout) rootView, pesertaDaerah, pesertaNama,
          pesertaNoTda);
    }
    // Reached only through a break, so id holds the last ID tried. For example, if peserta_daerah
    // is found and peserta_nama is not, the message names peserta_nama and peserta_no_tda is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
