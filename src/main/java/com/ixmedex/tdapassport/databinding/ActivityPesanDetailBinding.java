/*
 * Binds the six required views of the activity_pesan_detail layout to final fields: a
 * ConstraintLayout, a ProgressBar, an ImageView, an EditText, a RecyclerView and the toolbar.
 * Callers use inflate, which hands the inflated root to bind, or call bind directly. bind checks
 * each id in order and throws a NullPointerException naming the first one absent, so a returned
 * instance never holds a null view.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixmedex.tdapassport.R;

@SuppressWarnings("all")
public final class ActivityPesanDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The field type follows the assignment in bind: a view with id linearLayout6 that is not a
   * ConstraintLayout makes bind fail with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final ProgressBar loadingRv;

  @NonNull
  public final ImageView pesanDetailBtnSend;

  @NonNull
  public final EditText pesanDetailEtPesan;

  @NonNull
  public final RecyclerView pesanDetailRv;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private, so only bind creates instances, after checking each argument for null.
   */
  private ActivityPesanDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout linearLayout6, @NonNull ProgressBar loadingRv,
      @NonNull ImageView pesanDetailBtnSend, @NonNull EditText pesanDetailEtPesan,
      @NonNull RecyclerView pesanDetailRv, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.linearLayout6 = linearLayout6;
    this.loadingRv = loadingRv;
    this.pesanDetailBtnSend = pesanDetailBtnSend;
    this.pesanDetailEtPesan = pesanDetailEtPesan;
    this.pesanDetailRv = pesanDetailRv;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPesanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPesanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView attaches afterwards, so bind receives
    // the layout root itself.
    View root = inflater.inflate(R.layout.activity_pesan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPesanDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first failed lookup breaks out with its id kept in id. If pesan_detail_btn_send were
    // missing, linearLayout6 and loading_rv would be found and the remaining three lookups
    // skipped.
    missingId: {
      id = R.id.linearLayout6;
      ConstraintLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      // findChildViewById searches below rootView only, so an id set on the root itself would not
      // be found here.
      id = R.id.loading_rv;
      ProgressBar loadingRv = ViewBindings.findChildViewById(rootView, id);
      if (loadingRv == null) {
        break missingId;
      }

      id = R.id.pesan_detail_btn_send;
      ImageView pesanDetailBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (pesanDetailBtnSend == null) {
        break missingId;
      }

      id = R.id.pesan_detail_et_pesan;
      EditText pesanDetailEtPesan = ViewBindings.findChildViewById(rootView, id);
      if (pesanDetailEtPesan == null) {
        break missingId;
      }

      id = R.id.pesan_detail_rv;
      RecyclerView pesanDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (pesanDetailRv == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after every lookup has succeeded.
      return new ActivityPesanDetailBinding((CoordinatorLayout) rootView, linearLayout6, loadingRv,
          pesanDetailBtnSend, pesanDetailEtPesan, pesanDetailRv, topAppBar);
    }
    // Turns the id of the first missing view into its full resource name, only on failure, to
    // build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
