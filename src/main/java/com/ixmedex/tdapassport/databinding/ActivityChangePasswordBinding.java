/*
 * Gives typed access to the activity_change_password layout: inflate builds the view tree, and
 * bind resolves each required id under its root, failing on the first one it cannot find. The
 * three password text inputs come with three TextInputLayout fields, and loading_page is kept as a
 * nested LoadingLayoutBinding. Once bind succeeds, the object only holds those references and
 * keeps no other state.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixmedex.tdapassport.R;

/**
 * Created only by bind, so none of its public fields is null on an instance a caller holds.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button changeBtnSubmit;

  @NonNull
  public final TextInputEditText changeEtPasswordConf;

  @NonNull
  public final TextInputEditText changeEtPasswordNew;

  @NonNull
  public final TextInputEditText changeEtPasswordOld;

  @NonNull
  public final TextInputLayout changePasswordLayoutPconf;

  @NonNull
  public final TextInputLayout changePasswordLayoutPnew;

  @NonNull
  public final TextInputLayout changePasswordLayoutPold;

  /**
   * Unlike the other fields, this is a binding, not a view; bind passes the found loading_page
   * view to LoadingLayoutBinding.bind and keeps only the result.
   */
  @NonNull
  public final LoadingLayoutBinding loadingPage;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final MaterialToolbar topAppBar;

  private ActivityChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button changeBtnSubmit, @NonNull TextInputEditText changeEtPasswordConf,
      @NonNull TextInputEditText changeEtPasswordNew,
      @NonNull TextInputEditText changeEtPasswordOld,
      @NonNull TextInputLayout changePasswordLayoutPconf,
      @NonNull TextInputLayout changePasswordLayoutPnew,
      @NonNull TextInputLayout changePasswordLayoutPold, @NonNull LoadingLayoutBinding loadingPage,
      @NonNull TextView textView16, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.changeBtnSubmit = changeBtnSubmit;
    this.changeEtPasswordConf = changeEtPasswordConf;
    this.changeEtPasswordNew = changeEtPasswordNew;
    this.changeEtPasswordOld = changeEtPasswordOld;
    this.changePasswordLayoutPconf = changePasswordLayoutPconf;
    this.changePasswordLayoutPnew = changePasswordLayoutPnew;
    this.changePasswordLayoutPold = changePasswordLayoutPold;
    this.loadingPage = loadingPage;
    this.textView16 = textView16;
    this.topAppBar = topAppBar;
  }

  /**
   * Returns the same view bind received, already cast to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent, so the root's own layout params
   * from XML are not applied.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the layout root; attaching is done by the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set
    int id;
    // Checks run in string order of the field names, so loading_page comes after the three layout
    // ids here, and a missing loading page is reported only when all earlier views exist.
    missingId: {
      // Each lookup assigns id first, so a break leaves it pointing at the view that was not
      // found.
      id = R.id.change_btn_submit;
      Button changeBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (changeBtnSubmit == null) {
        break missingId;
      }

      id = R.id.change_et_password_conf;
      TextInputEditText changeEtPasswordConf = ViewBindings.findChildViewById(rootView, id);
      if (changeEtPasswordConf == null) {
        break missingId;
      }

      id = R.id.change_et_password_new;
      TextInputEditText changeEtPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (changeEtPasswordNew == null) {
        break missingId;
      }

      id = R.id.change_et_password_old;
      TextInputEditText changeEtPasswordOld = ViewBindings.findChildViewById(rootView, id);
      if (changeEtPasswordOld == null) {
        break missingId;
      }

      id = R.id.change_password_layout_pconf;
      TextInputLayout changePasswordLayoutPconf = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLayoutPconf == null) {
        break missingId;
      }

      id = R.id.change_password_layout_pnew;
      TextInputLayout changePasswordLayoutPnew = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLayoutPnew == null) {
        break missingId;
      }

      id = R.id.change_password_layout_pold;
      TextInputLayout changePasswordLayoutPold = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLayoutPold == null) {
        break missingId;
      }

      id = R.id.loading_page;
      // Searched as a plain View and then wrapped; a missing include is caught by this null check
      // before LoadingLayoutBinding.bind is reached.
      View loadingPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingPage == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingPage = LoadingLayoutBinding.bind(loadingPage);

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast throws ClassCastException
      // if the root is not a CoordinatorLayout.
      return new ActivityChangePasswordBinding((CoordinatorLayout) rootView,
          changeBtnSubmit, changeEtPasswordConf, changeEtPasswordNew, changeEtPasswordOld,
          changePasswordLayoutPconf, changePasswordLayoutPnew, changePasswordLayoutPold,
          binding_loadingPage, textView16, topAppBar);
    }
    // Reports only the first missing view in check order, for example
    // "com.ixmedex.tdapassport:id/change_btn_submit" when the submit button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of either inflate overload get this exception too, since both end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
