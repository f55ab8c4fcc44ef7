/*
 * Wraps the activity_biodata_personal layout so callers reach its views through typed fields
 * instead of repeated id lookups. Either inflate overload builds the view tree from
 * R.layout.activity_biodata_personal and hands the root to bind. bind resolves each listed id
 * under that root and stops at the first one it cannot find, reporting it by name; otherwise it
 * passes all the found views to the private constructor. The included loading_page view is wrapped
 * in its own LoadingLayoutBinding, so this object keeps that nested binding rather than the raw
 * view, and after construction it only holds the references it was given.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixmedex.tdapassport.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, so on any instance a caller holds, every field below refers to a
 * view that was found under the root.
 */
public final class ActivityBiodataPersonalBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the view passed to bind, cast to CoordinatorLayout, so the
   * layout's top element has to be a CoordinatorLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the binding built from the included loading_page view rather than the raw view that was
   * found under that id.
   */
  @NonNull
  public final LoadingLayoutBinding loadingPage;

  @NonNull
  public final Button personalBtn;

  @NonNull
  public final ImageView personalBtnImage;

  /**
   * The personalEt fields are declared, passed and checked in string order of their names, and
   * that is the order bind uses to pick which one to report when several are missing.
   */
  @NonNull
  public final TextInputEditText personalEtAlamat;

  @NonNull
  public final TextInputEditText personalEtBio;

  @NonNull
  public final TextInputEditText personalEtFacebook;

  @NonNull
  public final TextInputEditText personalEtHandphone;

  @NonNull
  public final TextInputEditText personalEtInstagram;

  @NonNull
  public final TextInputEditText personalEtKabupaten;

  @NonNull
  public final TextInputEditText personalEtKecamatan;

  @NonNull
  public final TextInputEditText personalEtKelurahan;

  @NonNull
  public final TextInputEditText personalEtPanggilan;

  @NonNull
  public final TextInputEditText personalEtProvinsi;

  @NonNull
  public final TextInputEditText personalEtRtrw;

  @NonNull
  public final TextInputEditText personalEtTwitter;

  @NonNull
  public final TextInputEditText personalEtWebsite;

  @NonNull
  public final CircleImageView personalIvImage;

  @NonNull
  public final ConstraintLayout personalLayoutImage;

  /**
   * The textInputLayout fields follow string order of their names, so textInputLayout10 through
   * textInputLayout13 come before textInputLayout2, both here and in the constructor and bind.
   */
  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout textInputLayout10;

  @NonNull
  public final TextInputLayout textInputLayout11;

  @NonNull
  public final TextInputLayout textInputLayout12;

  @NonNull
  public final TextInputLayout textInputLayout13;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextInputLayout textInputLayout4;

  @NonNull
  public final TextInputLayout textInputLayout5;

  @NonNull
  public final TextInputLayout textInputLayout6;

  @NonNull
  public final TextInputLayout textInputLayout7;

  @NonNull
  public final TextInputLayout textInputLayout8;

  @NonNull
  public final TextInputLayout textInputLayout9;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Typed as plain View, so a caller that needs more than View's own methods has to cast it.
   */
  @NonNull
  public final View view1;

  /**
   * Stores references only and has no checks of its own; bind is its sole caller and has already
   * rejected any missing view before reaching it.
   */
  private ActivityBiodataPersonalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingLayoutBinding loadingPage, @NonNull Button personalBtn,
      @NonNull ImageView personalBtnImage, @NonNull TextInputEditText personalEtAlamat,
      @NonNull TextInputEditText personalEtBio, @NonNull TextInputEditText personalEtFacebook,
      @NonNull TextInputEditText personalEtHandphone,
      @NonNull TextInputEditText personalEtInstagram,
      @NonNull TextInputEditText personalEtKabupaten,
      @NonNull TextInputEditText personalEtKecamatan,
      @NonNull TextInputEditText personalEtKelurahan,
      @NonNull TextInputEditText personalEtPanggilan,
      @NonNull TextInputEditText personalEtProvinsi, @NonNull TextInputEditText personalEtRtrw,
      @NonNull TextInputEditText personalEtTwitter, @NonNull TextInputEditText personalEtWebsite,
      @NonNull CircleImageView personalIvImage, @NonNull ConstraintLayout personalLayoutImage,
      @NonNull TextInputLayout textInputLayout1, @NonNull TextInputLayout textInputLayout10,
      @NonNull TextInputLayout textInputLayout11, @NonNull TextInputLayout textInputLayout12,
      @NonNull TextInputLayout textInputLayout13, @NonNull TextInputLayout textInputLayout2,
      @NonNull TextInputLayout textInputLayout3, @NonNull TextInputLayout textInputLayout4,
      @NonNull TextInputLayout textInputLayout5, @NonNull TextInputLayout textInputLayout6,
      @NonNull TextInputLayout textInputLayout7, @NonNull TextInputLayout textInputLayout8,
      @NonNull TextInputLayout textInputLayout9, @NonNull TextView textView26,
      @NonNull TextView textView27, @NonNull MaterialToolbar topAppBar, @NonNull View view1) {
    this.rootView = rootView;
    this.loadingPage = loadingPage;
    this.personalBtn = personalBtn;
    this.personalBtnImage = personalBtnImage;
    this.personalEtAlamat = personalEtAlamat;
    this.personalEtBio = personalEtBio;
    this.personalEtFacebook = personalEtFacebook;
    this.personalEtHandphone = personalEtHandphone;
    this.personalEtInstagram = personalEtInstagram;
    this.personalEtKabupaten = personalEtKabupaten;
    this.personalEtKecamatan = personalEtKecamatan;
    this.personalEtKelurahan = personalEtKelurahan;
    this.personalEtPanggilan = personalEtPanggilan;
    this.personalEtProvinsi = personalEtProvinsi;
    this.personalEtRtrw = personalEtRtrw;
    this.personalEtTwitter = personalEtTwitter;
    this.personalEtWebsite = personalEtWebsite;
    this.personalIvImage = personalIvImage;
    this.personalLayoutImage = personalLayoutImage;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout10 = textInputLayout10;
    this.textInputLayout11 = textInputLayout11;
    this.textInputLayout12 = textInputLayout12;
    this.textInputLayout13 = textInputLayout13;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout4 = textInputLayout4;
    this.textInputLayout5 = textInputLayout5;
    this.textInputLayout6 = textInputLayout6;
    this.textInputLayout7 = textInputLayout7;
    this.textInputLayout8 = textInputLayout8;
    this.textInputLayout9 = textInputLayout9;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.topAppBar = topAppBar;
    this.view1 = view1;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout and returns the exact root that
   * bind received.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With a null parent, LayoutInflater cannot build layout
   * params for the root, so the root element's layout_width and layout_height are not applied
   * until it is added to a container.
   */
  @NonNull
  public static ActivityBiodataPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets a caller supply a parent for the root's layout params without attaching, or attach in the
   * same step.
   */
  @NonNull
  public static ActivityBiodataPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root; with true, LayoutInflater would
    // return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_biodata_personal, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only when every required id is found; a view outside rootView's subtree
   * counts as missing. Even when all views are found, the cast at the end throws
   * ClassCastException if rootView is not a CoordinatorLayout.
   */
  @NonNull
  public static ActivityBiodataPersonalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set
    int id;
    // id is assigned before each lookup, not after, so when a break happens it still holds the id
    // that failed; moving an assignment below its lookup would make the error name the previous
    // view.
    missingId: {
      id = R.id.loading_page;
      // Searched as a plain View because it is only handed on to LoadingLayoutBinding.bind below;
      // the null check here catches a missing include before that call is reached.
      View loadingPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingPage == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingPage = LoadingLayoutBinding.bind(loadingPage);

      // findChildViewById infers its return type from the variable, so a view of another class
      // under this id fails with ClassCastException at this assignment instead of being reported
      // as missing.
      id = R.id.personal_btn;
      Button personalBtn = ViewBindings.findChildViewById(rootView, id);
      if (personalBtn == null) {
        break missingId;
      }

      id = R.id.personal_btn_image;
      ImageView personalBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (personalBtnImage == null) {
        break missingId;
      }

      id = R.id.personal_et_alamat;
      TextInputEditText personalEtAlamat = ViewBindings.findChildViewById(rootView, id);
      if (personalEtAlamat == null) {
        break missingId;
      }

      id = R.id.personal_et_bio;
      TextInputEditText personalEtBio = ViewBindings.findChildViewById(rootView, id);
      if (personalEtBio == null) {
        break missingId;
      }

      id = R.id.personal_et_facebook;
      TextInputEditText personalEtFacebook = ViewBindings.findChildViewById(rootView, id);
      if (personalEtFacebook == null) {
        break missingId;
      }

      id = R.id.personal_et_handphone;
      TextInputEditText personalEtHandphone = ViewBindings.findChildViewById(rootView, id);
      if (personalEtHandphone == null) {
        break missingId;
      }

      id = R.id.personal_et_instagram;
      TextInputEditText personalEtInstagram = ViewBindings.findChildViewById(rootView, id);
      if (personalEtInstagram == null) {
        break missingId;
      }

      id = R.id.personal_et_kabupaten;
      TextInputEditText personalEtKabupaten = ViewBindings.findChildViewById(rootView, id);
      if (personalEtKabupaten == null) {
        break missingId;
      }

      id = R.id.personal_et_kecamatan;
      TextInputEditText personalEtKecamatan = ViewBindings.findChildViewById(rootView, id);
      if (personalEtKecamatan == null) {
        break missingId;
      }

      id = R.id.personal_et_kelurahan;
      TextInputEditText personalEtKelurahan = ViewBindings.findChildViewById(rootView, id);
      if (personalEtKelurahan == null) {
        break missingId;
      }

      id = R.id.personal_et_panggilan;
      TextInputEditText personalEtPanggilan = ViewBindings.findChildViewById(rootView, id);
      if (personalEtPanggilan == null) {
        break missingId;
      }

      id = R.id.personal_et_provinsi;
      TextInputEditText personalEtProvinsi = ViewBindings.findChildViewById(rootView, id);
      if (personalEtProvinsi == null) {
        break missingId;
      }

      id = R.id.personal_et_rtrw;
      TextInputEditText personalEtRtrw = ViewBindings.findChildViewById(rootView, id);
      if (personalEtRtrw == null) {
        break missingId;
      }

      id = R.id.personal_et_twitter;
      TextInputEditText personalEtTwitter = ViewBindings.findChildViewById(rootView, id);
      if (personalEtTwitter == null) {
        break missingId;
      }

      id = R.id.personal_et_website;
      TextInputEditText personalEtWebsite = ViewBindings.findChildViewById(rootView, id);
      if (personalEtWebsite == null) {
        break missingId;
      }

      id = R.id.personal_iv_image;
      CircleImageView personalIvImage = ViewBindings.findChildViewById(rootView, id);
      if (personalIvImage == null) {
        break missingId;
      }

      id = R.id.personal_layout_image;
      ConstraintLayout personalLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (personalLayoutImage == null) {
        break missingId;
      }

      id = R.id.textInputLayout1;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      // Checked before textInputLayout2, so if both are absent the error names textInputLayout10
      // rather than textInputLayout2.
      id = R.id.textInputLayout10;
      TextInputLayout textInputLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout10 == null) {
        break missingId;
      }

      id = R.id.textInputLayout11;
      TextInputLayout textInputLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout11 == null) {
        break missingId;
      }

      id = R.id.textInputLayout12;
      TextInputLayout textInputLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout12 == null) {
        break missingId;
      }

      id = R.id.textInputLayout13;
      TextInputLayout textInputLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout13 == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.textInputLayout3;
      TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.textInputLayout4;
      TextInputLayout textInputLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout4 == null) {
        break missingId;
      }

      id = R.id.textInputLayout5;
      TextInputLayout textInputLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout5 == null) {
        break missingId;
      }

      id = R.id.textInputLayout6;
      TextInputLayout textInputLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout6 == null) {
        break missingId;
      }

      id = R.id.textInputLayout7;
      TextInputLayout textInputLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout7 == null) {
        break missingId;
      }

      id = R.id.textInputLayout8;
      TextInputLayout textInputLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout8 == null) {
        break missingId;
      }

      id = R.id.textInputLayout9;
      TextInputLayout textInputLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout9 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Last check; control reaches the constructor call below only after this lookup also
      // succeeds.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast here is the only check of the root's class, and the loading page goes in as its
      // nested binding, not as the found view.
      return new ActivityBiodataPersonalBinding((CoordinatorLayout) rootView, binding_loadingPage,
          personalBtn, personalBtnImage, personalEtAlamat, personalEtBio, personalEtFacebook,
          personalEtHandphone, personalEtInstagram, personalEtKabupaten, personalEtKecamatan,
          personalEtKelurahan, personalEtPanggilan, personalEtProvinsi, personalEtRtrw,
          personalEtTwitter, personalEtWebsite, personalIvImage, personalLayoutImage,
          textInputLayout1, textInputLayout10, textInputLayout11, textInputLayout12,
          textInputLayout13, textInputLayout2, textInputLayout3, textInputLayout4,
          textInputLayout5, textInputLayout6, textInputLayout7, textInputLayout8, textInputLayout9,
          textView26, textView27, topAppBar, view1);
    }
    // The message carries the full resource name of the id that stopped the lookup, for example
    // "com.ixmedex.tdapassport:id/personal_btn". The exception type is NullPointerException even
    // though no reference was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception also leaves through both inflate overloads, since each of them ends in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
