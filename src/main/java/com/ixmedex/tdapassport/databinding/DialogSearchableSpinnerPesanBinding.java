/*
 * Binds the eight children of dialog_searchable_spinner_pesan: three ImageButtons, an ImageView, a
 * ProgressBar, a TextView, and the same dialog_search_et and dialog_search_list IDs that the plain
 * searchable spinner binding uses. Because those two IDs are shared, code that handles either
 * binding reaches those views through the same field names. inflate turns
 * R.layout.dialog_searchable_spinner_pesan into a root and hands it to bind. bind must find all
 * eight children before it creates the instance.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmedex.tdapassport.R;

public final class DialogSearchableSpinnerPesanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dialogSearchEt;

  @NonNull
  public final ListView dialogSearchList;

  @NonNull
  public final ImageButton imageButtonLeft;

  @NonNull
  public final ImageButton imageButtonRight;

  @NonNull
  public final ProgressBar loadingRv;

  /**
   * pesanSearchBtn is an ImageButton but pesanSearchBtnClose is a plain ImageView, and the lookups
   * below expect exactly these types.
   */
  @NonNull
  public final ImageButton pesanSearchBtn;

  @NonNull
  public final ImageView pesanSearchBtnClose;

  @NonNull
  public final TextView textView11;

  private DialogSearchableSpinnerPesanBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dialogSearchEt, @NonNull ListView dialogSearchList,
      @NonNull ImageButton imageButtonLeft, @NonNull ImageButton imageButtonRight,
      @NonNull ProgressBar loadingRv, @NonNull ImageButton pesanSearchBtn,
      @NonNull ImageView pesanSearchBtnClose, @NonNull TextView textView11) {
    this.rootView = rootView;
    this.dialogSearchEt = dialogSearchEt;
    this.dialogSearchList = dialogSearchList;
    this.imageButtonLeft = imageButtonLeft;
    this.imageButtonRight = imageButtonRight;
    this.loadingRv = loadingRv;
    this.pesanSearchBtn = pesanSearchBtn;
    this.pesanSearchBtnClose = pesanSearchBtnClose;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchableSpinnerPesanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchableSpinnerPesanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, but the view joins parent only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_searchable_spinner_pesan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchableSpinnerPesanBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The eight lookups run in a fixed order; if both loading_rv and textView11 are absent,
    // loading_rv is reported because it is tried first.
    missingId: {
      id = R.id.dialog_search_et;
      EditText dialogSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchEt == null) {
        break missingId;
      }

      id = R.id.dialog_search_list;
      ListView dialogSearchList = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchList == null) {
        break missingId;
      }

      id = R.id.imageButtonLeft;
      ImageButton imageButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonLeft == null) {
        break missingId;
      }

      id = R.id.imageButtonRight;
      ImageButton imageButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonRight == null) {
        break missingId;
      }

      id = R.id.loading_rv;
      ProgressBar loadingRv = ViewBindings.findChildViewById(rootView, id);
      if (loadingRv == null) {
        break missingId;
      }

      id = R.id.pesan_search_btn;
      ImageButton pesanSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (pesanSearchBtn == null) {
        break missingId;
      }

      id = R.id.pesan_search_btn_close;
      // findChildViewById is generic, so this assignment casts; a view under this ID that is not
      // an ImageView throws ClassCastException rather than the missing-view exception.
      ImageView pesanSearchBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (pesanSearchBtnClose == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DialogSearchableSpinnerPesanBinding((LinearLayout) rootView, dialogSearchEt,
          dialogSearchList, imageButtonLeft, imageButtonRight, loadingRv, pesanSearchBtn,
          pesanSearchBtnClose, textView11);
    }
    // The message carries the full resource name of the first absent child, for example the name
    // of pesan_search_btn when only that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
