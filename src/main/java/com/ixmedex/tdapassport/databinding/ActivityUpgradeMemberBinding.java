/*
 * Gives typed access to the views of the activity_upgrade_member layout. inflate builds the view
 * tree and forwards its root to bind, which fetches 19 required children in a fixed order before
 * calling the private constructor. Lookups stop at the first absent ID, whose resource name goes
 * into a NullPointerException, so a returned binding has every field set. The root must be a
 * CoordinatorLayout, and the loading include is wrapped as a LoadingLayoutBinding.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.ixmedex.tdapassport.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUpgradeMemberBinding implements ViewBinding {
  /**
   * Private outer view; callers reach it only through getRoot, and its type matches the cast in
   * bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imageView22;

  /**
   * Nested binding of the included loading layout. bind resolves it between the imageView22 and
   * materialCardView lookups, so a missing include is reported before any view that follows it.
   */
  @NonNull
  public final LoadingLayoutBinding loadingPage;

  @NonNull
  public final MaterialCardView materialCardView;

  /**
   * Bound like the other fields; nothing here sets a refresh listener or refresh state, so that is
   * up to the caller.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final Button upgradeBtn;

  @NonNull
  public final AutoCompleteTextView upgradeEtChannel;

  @NonNull
  public final CircleImageView upgradeIv;

  @NonNull
  public final ConstraintLayout upgradeLayoutAfterUpgrade;

  @NonNull
  public final TextView upgradeTvDaerah;

  @NonNull
  public final TextView upgradeTvHarga;

  @NonNull
  public final TextView upgradeTvName;

  @NonNull
  public final TextView upgradeTvNomor;

  @NonNull
  public final TextView upgradeTvStatus;

  /**
   * Private, so every instance comes from bind with all nineteen references already checked for
   * null; the fields never change afterwards.
   */
  private ActivityUpgradeMemberBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imageView22, @NonNull LoadingLayoutBinding loadingPage,
      @NonNull MaterialCardView materialCardView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextInputLayout textInputLayout3, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView20,
      @NonNull MaterialToolbar topAppBar, @NonNull Button upgradeBtn,
      @NonNull AutoCompleteTextView upgradeEtChannel, @NonNull CircleImageView upgradeIv,
      @NonNull ConstraintLayout upgradeLayoutAfterUpgrade, @NonNull TextView upgradeTvDaerah,
      @NonNull TextView upgradeTvHarga, @NonNull TextView upgradeTvName,
      @NonNull TextView upgradeTvNomor, @NonNull TextView upgradeTvStatus) {
    this.rootView = rootView;
    this.imageView22 = imageView22;
    this.loadingPage = loadingPage;
    this.materialCardView = materialCardView;
    this.swipeRefresh = swipeRefresh;
    this.textInputLayout3 = textInputLayout3;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.topAppBar = topAppBar;
    this.upgradeBtn = upgradeBtn;
    this.upgradeEtChannel = upgradeEtChannel;
    this.upgradeIv = upgradeIv;
    this.upgradeLayoutAfterUpgrade = upgradeLayoutAfterUpgrade;
    this.upgradeTvDaerah = upgradeTvDaerah;
    this.upgradeTvHarga = upgradeTvHarga;
    this.upgradeTvName = upgradeTvName;
    this.upgradeTvNomor = upgradeTvNomor;
    this.upgradeTvStatus = upgradeTvStatus;
  }

  /**
   * Returns the view passed to bind, so the binding and its root always refer to the same tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent; attachToParent is false, so nothing is
   * added anywhere.
   */
  @NonNull
  public static ActivityUpgradeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, so the parent only shapes the root's layout
   * params, and addView attaches it afterwards. A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ActivityUpgradeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upgrade_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains these IDs. Each lookup sets id first, so whichever
   * check breaks leaves id naming the missing view.
   */
  @NonNull
  public static ActivityUpgradeMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.loading_page;
      // findChildViewById looks only at descendants of rootView. A root that is not a ViewGroup
      // therefore fails at the first lookup, imageView22, before this one.
      View loadingPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingPage == null) {
        break missingId;
      }
      // Binding the include needs its root, so this runs only after the null check above.
      LoadingLayoutBinding binding_loadingPage = LoadingLayoutBinding.bind(loadingPage);

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.textInputLayout3;
      TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // If upgrade_btn is absent but every earlier ID was found, id holds R.id.upgrade_btn when
      // the break leaves the block.
      id = R.id.upgrade_btn;
      Button upgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBtn == null) {
        break missingId;
      }

      id = R.id.upgrade_et_channel;
      AutoCompleteTextView upgradeEtChannel = ViewBindings.findChildViewById(rootView, id);
      if (upgradeEtChannel == null) {
        break missingId;
      }

      id = R.id.upgrade_iv;
      CircleImageView upgradeIv = ViewBindings.findChildViewById(rootView, id);
      if (upgradeIv == null) {
        break missingId;
      }

      id = R.id.upgrade_layout_after_upgrade;
      ConstraintLayout upgradeLayoutAfterUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLayoutAfterUpgrade == null) {
        break missingId;
      }

      id = R.id.upgrade_tv_daerah;
      TextView upgradeTvDaerah = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTvDaerah == null) {
        break missingId;
      }

      id = R.id.upgrade_tv_harga;
      TextView upgradeTvHarga = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTvHarga == null) {
        break missingId;
      }

      id = R.id.upgrade_tv_name;
      TextView upgradeTvName = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTvName == null) {
        break missingId;
      }

      id = R.id.upgrade_tv_nomor;
      TextView upgradeTvNomor = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTvNomor == null) {
        break missingId;
      }

      id = R.id.upgrade_tv_status;
      TextView upgradeTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTvStatus == null) {
        break missingId;
      }

      // Throws ClassCastException when the outer element is not a CoordinatorLayout; because this
      // comes after every lookup, a missing view is always reported before a wrong root type.
      return new ActivityUpgradeMemberBinding((CoordinatorLayout) rootView, imageView22,
          binding_loadingPage, materialCardView, swipeRefresh, textInputLayout3, textView17,
          textView18, textView19, textView20, topAppBar, upgradeBtn, upgradeEtChannel, upgradeIv,
          upgradeLayoutAfterUpgrade, upgradeTvDaerah, upgradeTvHarga, upgradeTvName, upgradeTvNomor,
          upgradeTvStatus);
    }
    // Only a break reaches this line; the message names the view as package:id/entry, e.g.
    // "Missing required view with ID: com.ixmedex.tdapassport:id/upgrade_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
