/*
 * Binds the views of the activity_pembayaran_detail layout to typed fields, so callers reach each
 * view through this object instead of looking it up themselves. Callers either use an inflate
 * overload, which inflates the layout and passes its root to bind, or call bind directly with a
 * root they already have. bind looks up every required id in a fixed order. It either builds the
 * object with all of the views or throws a NullPointerException naming the first id it could not
 * find, so a returned instance never holds a missing view. The private constructor sets each field
 * once, and the fields are final.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixmedex.tdapassport.R;

@SuppressWarnings("all")
public final class ActivityPembayaranDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot. bind casts the root it receives
   * to CoordinatorLayout, so the layout's top-level element must be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final Button itemBisnisBtnBayar;

  /**
   * Holds a nested binding rather than a raw view: bind finds the loading_page view and wraps it
   * with LoadingLayoutBinding.bind, so that layout's children are reached through this object.
   */
  @NonNull
  public final LoadingLayoutBinding loadingPage;

  @NonNull
  public final TextView pembayaranChannel;

  @NonNull
  public final TextView pembayaranCreatedAt;

  @NonNull
  public final TextView pembayaranDate;

  @NonNull
  public final TextView pembayaranNo;

  @NonNull
  public final TextView pembayaranNote;

  @NonNull
  public final TextView pembayaranPrice;

  @NonNull
  public final TextView pembayaranReffno;

  @NonNull
  public final TextView pembayaranStatus;

  @NonNull
  public final TextView pembayaranTitle;

  /**
   * textView46 to textView51 and view15 are as required as the named fields: removing or renaming
   * any of those ids in the layout makes bind throw.
   */
  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final View view15;

  /**
   * Only bind calls this constructor, and it passes views that have each passed a null check, so
   * every field is set once from a successful lookup.
   */
  private ActivityPembayaranDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView cardView2, @NonNull Button itemBisnisBtnBayar,
      @NonNull LoadingLayoutBinding loadingPage, @NonNull TextView pembayaranChannel,
      @NonNull TextView pembayaranCreatedAt, @NonNull TextView pembayaranDate,
      @NonNull TextView pembayaranNo, @NonNull TextView pembayaranNote,
      @NonNull TextView pembayaranPrice, @NonNull TextView pembayaranReffno,
      @NonNull TextView pembayaranStatus, @NonNull TextView pembayaranTitle,
      @NonNull TextView textView46, @NonNull TextView textView47, @NonNull TextView textView48,
      @NonNull TextView textView49, @NonNull TextView textView50, @NonNull TextView textView51,
      @NonNull MaterialToolbar topAppBar, @NonNull View view15) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.itemBisnisBtnBayar = itemBisnisBtnBayar;
    this.loadingPage = loadingPage;
    this.pembayaranChannel = pembayaranChannel;
    this.pembayaranCreatedAt = pembayaranCreatedAt;
    this.pembayaranDate = pembayaranDate;
    this.pembayaranNo = pembayaranNo;
    this.pembayaranNote = pembayaranNote;
    this.pembayaranPrice = pembayaranPrice;
    this.pembayaranReffno = pembayaranReffno;
    this.pembayaranStatus = pembayaranStatus;
    this.pembayaranTitle = pembayaranTitle;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.topAppBar = topAppBar;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPembayaranDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPembayaranDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching and attaches afterwards with addView. With
    // true, the inflater would return the parent, so this order is what lets bind always receive
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_pembayaran_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPembayaranDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id just tried, and
    // reaching the return inside means every lookup succeeded.
    missingId: {
      id = R.id.cardView2;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none of them has the id.
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.item_bisnis_btn_bayar;
      Button itemBisnisBtnBayar = ViewBindings.findChildViewById(rootView, id);
      if (itemBisnisBtnBayar == null) {
        break missingId;
      }

      id = R.id.loading_page;
      View loadingPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingPage == null) {
        break missingId;
      }
      // The nested layout is bound right after its own lookup, so the lookups below run only after
      // this call returns.
      LoadingLayoutBinding binding_loadingPage = LoadingLayoutBinding.bind(loadingPage);

      id = R.id.pembayaran_channel;
      TextView pembayaranChannel = ViewBindings.findChildViewById(rootView, id);
      if (pembayaranChannel == null) {
        break missingId;
      }

      id = R.id.pembayaran_created_at;
      TextView pembayaranCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (pembayaranCreatedAt == null) {
        break missingId;
      }

      id = R.id.pembayaran_date;
      TextView pembayaranDate = ViewBindings.findChildViewById(rootView, id);
      if (pembayaranDate == null) {
        break missingId;
      }

      id = R.id.pembayaran_no;
      TextView pembayaranNo = ViewBindings.findChildViewById(rootView, id);
      if (pembayaranNo == null) {
        break missingId;
      }

      id = R.id.pembayaran_note;
      TextView pembayaranNote = ViewBindings.findChildViewById(rootView, id);
      if (pembayaranNote == null) {
        break missingId;
      }

      id = R.id.pembayaran_price;
      TextView pembayaranPrice = ViewBindings.findChildViewById(rootView, id);
      if (pembayaranPrice == null) {
        break missingId;
      }

      id = R.id.pembayaran_reffno;
      TextView pembayaranReffno = ViewBindings.findChildViewById(rootView, id);
      if (pembayaranReffno == null) {
        break missingId;
      }

      id = R.id.pembayaran_status;
      TextView pembayaranStatus = ViewBindings.findChildViewById(rootView, id);
      if (pembayaranStatus == null) {
        break missingId;
      }

      id = R.id.pembayaran_title;
      TextView pembayaranTitle = ViewBindings.findChildViewById(rootView, id);
      if (pembayaranTitle == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root of another type fails here
      // with ClassCastException rather than with the missing-view message.
      return new ActivityPembayaranDetailBinding((CoordinatorLayout) rootView, cardView2,
          itemBisnisBtnBayar, binding_loadingPage, pembayaranChannel, pembayaranCreatedAt,
          pembayaranDate, pembayaranNo, pembayaranNote, pembayaranPrice, pembayaranReffno,
          pembayaranStatus, pembayaranTitle, textView46, textView47, textView48, textView49,
          textView50, textView51, topAppBar, view15);
    }
    // Reached only by a break, when id holds the first id not found. For example, if
    // pembayaran_price were absent, the nine lookups before it succeed, id equals
    // R.id.pembayaran_price, and the message ends with that id's full resource name, of the form
    // package:id/pembayaran_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
