/*
 * Gives typed access to the six required views of the loading_item_pengurus layout, whose root is
 * a MaterialCardView. The inflate overloads create the tree and defer to bind, which finds each
 * child by id in a fixed order. It builds the immutable binding only when none is absent and
 * otherwise throws, naming the first absent id. The CircleImageView child comes from a third-party
 * image view library and is looked up the same way as the TextViews.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LoadingItemPengurusBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned unchanged by getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CircleImageView itemPengurusIv;

  @NonNull
  public final TextView itemPengurusTvName;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  private LoadingItemPengurusBinding(@NonNull MaterialCardView rootView,
      @NonNull CircleImageView itemPengurusIv, @NonNull TextView itemPengurusTvName,
      @NonNull TextView textView10, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.itemPengurusIv = itemPengurusIv;
    this.itemPengurusTvName = itemPengurusTvName;
    this.textView10 = textView10;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the root gets no
   * container layout params until it is added somewhere.
   */
  @NonNull
  public static LoadingItemPengurusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added through
   * parent.addView after inflation rather than by the inflater.
   */
  @NonNull
  public static LoadingItemPengurusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_item_pengurus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView, since it is cast to one when the binding is built.
   */
  @NonNull
  public static LoadingItemPengurusBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error path can report which view was
    // missing.
    int id;
    // Leaving this block by break means some required child was missing. Falling through to the
    // return means all six were found.
    missingId: {
      id = R.id.item_pengurus_iv;
      CircleImageView itemPengurusIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPengurusIv == null) {
        break missingId;
      }

      id = R.id.item_pengurus_tv_name;
      TextView itemPengurusTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemPengurusTvName == null) {
        break missingId;
      }

      // The four plain TextViews are checked in the written order textView10, textView7,
      // textView8, textView9, so if textView7 and textView9 are both absent, the message names
      // textView7.
      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what the constructor's
      // NonNull parameters rely on.
      return new LoadingItemPengurusBinding((MaterialCardView) rootView, itemPengurusIv,
          itemPengurusTvName, textView10, textView7, textView8, textView9);
    }
    // Resolves the recorded id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
