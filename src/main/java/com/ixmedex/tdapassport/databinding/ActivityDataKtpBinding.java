/*
 * Binds the activity_data_ktp layout, rooted at a CoordinatorLayout, to 34 public view references.
 * These are ten TextInputEditText fields, four AutoCompleteTextView fields, fourteen
 * TextInputLayout references, a button, two text views, a toolbar, a plain View and the included
 * loading layout's binding. bind is the only place where views are resolved; inflate only creates
 * the tree and hands it over. Lookups run one by one in a fixed order, and the first one that
 * fails stops the rest, so an object exists only when every reference was found.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

public final class ActivityDataKtpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The lookup assigns to AutoCompleteTextView, and the generic call is cast at that assignment,
   * so a view of another class under ktp_agama throws ClassCastException in bind rather than
   * yielding null.
   */
  @NonNull
  public final AutoCompleteTextView ktpAgama;

  @NonNull
  public final Button ktpBtn;

  /**
   * The ten TextInputEditText fields are resolved the same way, and each id must hold a
   * TextInputEditText or a subclass for bind to succeed.
   */
  @NonNull
  public final TextInputEditText ktpEtAlamat;

  @NonNull
  public final TextInputEditText ktpEtKabupaten;

  @NonNull
  public final TextInputEditText ktpEtKecamatan;

  @NonNull
  public final TextInputEditText ktpEtKelurahan;

  @NonNull
  public final TextInputEditText ktpEtProvinsi;

  @NonNull
  public final TextInputEditText ktpEtRtrw;

  @NonNull
  public final AutoCompleteTextView ktpGolonganDarah;

  @NonNull
  public final AutoCompleteTextView ktpJenisKelamin;

  @NonNull
  public final TextInputEditText ktpNama;

  @NonNull
  public final TextInputEditText ktpNomorKtp;

  @NonNull
  public final AutoCompleteTextView ktpStatusKawin;

  @NonNull
  public final TextInputEditText ktpTanggalLahir;

  @NonNull
  public final TextInputEditText ktpTempatLahir;

  /**
   * Holds what LoadingLayoutBinding.bind returned for the loading_page view, not that view itself.
   */
  @NonNull
  public final LoadingLayoutBinding loadingPage;

  /**
   * The fourteen TextInputLayout fields follow the string order of their ids, so textInputLayout10
   * to 13 sit between 1 and 2, and 7b follows 7.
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
  public final TextInputLayout textInputLayout7b;

  @NonNull
  public final TextInputLayout textInputLayout8;

  @NonNull
  public final TextInputLayout textInputLayout9;

  /**
   * textView26 and textView27 are typed only as TextView, so any TextView subclass under those ids
   * passes the cast.
   */
  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  /**
   * Shares the id name topAppBar with the activity_data_bisnis binding; each lookup searches only
   * its own root, so the two do not collide.
   */
  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Typed as plain View, so whatever class sits under view1 is accepted without any cast failure.
   */
  @NonNull
  public final View view1;

  private ActivityDataKtpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextView ktpAgama, @NonNull Button ktpBtn,
      @NonNull TextInputEditText ktpEtAlamat, @NonNull TextInputEditText ktpEtKabupaten,
      @NonNull TextInputEditText ktpEtKecamatan, @NonNull TextInputEditText ktpEtKelurahan,
      @NonNull TextInputEditText ktpEtProvinsi, @NonNull TextInputEditText ktpEtRtrw,
      @NonNull AutoCompleteTextView ktpGolonganDarah,
      @NonNull AutoCompleteTextView ktpJenisKelamin, @NonNull TextInputEditText ktpNama,
      @NonNull TextInputEditText ktpNomorKtp, @NonNull AutoCompleteTextView ktpStatusKawin,
      @NonNull TextInputEditText ktpTanggalLahir, @NonNull TextInputEditText ktpTempatLahir,
      @NonNull LoadingLayoutBinding loadingPage, @NonNull TextInputLayout textInputLayout1,
      @NonNull TextInputLayout textInputLayout10, @NonNull TextInputLayout textInputLayout11,
      @NonNull TextInputLayout textInputLayout12, @NonNull TextInputLayout textInputLayout13,
      @NonNull TextInputLayout textInputLayout2, @NonNull TextInputLayout textInputLayout3,
      @NonNull TextInputLayout textInputLayout4, @NonNull TextInputLayout textInputLayout5,
      @NonNull TextInputLayout textInputLayout6, @NonNull TextInputLayout textInputLayout7,
      @NonNull TextInputLayout textInputLayout7b, @NonNull TextInputLayout textInputLayout8,
      @NonNull TextInputLayout textInputLayout9, @NonNull TextView textView26,
      @NonNull TextView textView27, @NonNull MaterialToolbar topAppBar, @NonNull View view1) {
    this.rootView = rootView;
    this.ktpAgama = ktpAgama;
    this.ktpBtn = ktpBtn;
    this.ktpEtAlamat = ktpEtAlamat;
    this.ktpEtKabupaten = ktpEtKabupaten;
    this.ktpEtKecamatan = ktpEtKecamatan;
    this.ktpEtKelurahan = ktpEtKelurahan;
    this.ktpEtProvinsi = ktpEtProvinsi;
    this.ktpEtRtrw = ktpEtRtrw;
    this.ktpGolonganDarah = ktpGolonganDarah;
    this.ktpJenisKelamin = ktpJenisKelamin;
    this.ktpNama = ktpNama;
    this.ktpNomorKtp = ktpNomorKtp;
    this.ktpStatusKawin = ktpStatusKawin;
    this.ktpTanggalLahir = ktpTanggalLahir;
    this.ktpTempatLahir = ktpTempatLahir;
    this.loadingPage = loadingPage;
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
    this.textInputLayout7b = textInputLayout7b;
    this.textInputLayout8 = textInputLayout8;
    this.textInputLayout9 = textInputLayout9;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.topAppBar = topAppBar;
    this.view1 = view1;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to CoordinatorLayout, the class that bind
   * casts the root to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataKtpBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root gets no parent-derived layout
    // parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataKtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation instead of by the inflater; with attachToParent
    // true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_data_ktp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Going through bind means that an inflated layout lacking any required id throws here, before
    // the caller ever holds a binding.
    return bind(root);
  }

  @NonNull
  public static ActivityDataKtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id left at the failing id, and
    // only a full pass reaches the return. For example, if ktp_et_rtrw and view1 were both absent,
    // the sequence stops at ktp_et_rtrw, the eighth lookup, and view1 is never searched, so the
    // message names only ktp_et_rtrw.
    missingId: {
      id = R.id.ktp_agama;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches; the check below turns that null into a break.
      AutoCompleteTextView ktpAgama = ViewBindings.findChildViewById(rootView, id);
      if (ktpAgama == null) {
        break missingId;
      }

      id = R.id.ktp_btn;
      Button ktpBtn = ViewBindings.findChildViewById(rootView, id);
      if (ktpBtn == null) {
        break missingId;
      }

      id = R.id.ktp_et_alamat;
      TextInputEditText ktpEtAlamat = ViewBindings.findChildViewById(rootView, id);
      if (ktpEtAlamat == null) {
        break missingId;
      }

      id = R.id.ktp_et_kabupaten;
      TextInputEditText ktpEtKabupaten = ViewBindings.findChildViewById(rootView, id);
      if (ktpEtKabupaten == null) {
        break missingId;
      }

      id = R.id.ktp_et_kecamatan;
      TextInputEditText ktpEtKecamatan = ViewBindings.findChildViewById(rootView, id);
      if (ktpEtKecamatan == null) {
        break missingId;
      }

      id = R.id.ktp_et_kelurahan;
      TextInputEditText ktpEtKelurahan = ViewBindings.findChildViewById(rootView, id);
      if (ktpEtKelurahan == null) {
        break missingId;
      }

      id = R.id.ktp_et_provinsi;
      TextInputEditText ktpEtProvinsi = ViewBindings.findChildViewById(rootView, id);
      if (ktpEtProvinsi == null) {
        break missingId;
      }

      id = R.id.ktp_et_rtrw;
      TextInputEditText ktpEtRtrw = ViewBindings.findChildViewById(rootView, id);
      if (ktpEtRtrw == null) {
        break missingId;
      }

      id = R.id.ktp_golongan_darah;
      // ktp_golongan_darah, ktp_jenis_kelamin and ktp_status_kawin, like ktp_agama above, must
      // hold AutoCompleteTextView instances, and a plain EditText under one of these ids fails the
      // cast in bind.
      AutoCompleteTextView ktpGolonganDarah = ViewBindings.findChildViewById(rootView, id);
      if (ktpGolonganDarah == null) {
        break missingId;
      }

      id = R.id.ktp_jenis_kelamin;
      AutoCompleteTextView ktpJenisKelamin = ViewBindings.findChildViewById(rootView, id);
      if (ktpJenisKelamin == null) {
        break missingId;
      }

      id = R.id.ktp_nama;
      TextInputEditText ktpNama = ViewBindings.findChildViewById(rootView, id);
      if (ktpNama == null) {
        break missingId;
      }

      id = R.id.ktp_nomor_ktp;
      TextInputEditText ktpNomorKtp = ViewBindings.findChildViewById(rootView, id);
      if (ktpNomorKtp == null) {
        break missingId;
      }

      id = R.id.ktp_status_kawin;
      AutoCompleteTextView ktpStatusKawin = ViewBindings.findChildViewById(rootView, id);
      if (ktpStatusKawin == null) {
        break missingId;
      }

      id = R.id.ktp_tanggal_lahir;
      TextInputEditText ktpTanggalLahir = ViewBindings.findChildViewById(rootView, id);
      if (ktpTanggalLahir == null) {
        break missingId;
      }

      id = R.id.ktp_tempat_lahir;
      TextInputEditText ktpTempatLahir = ViewBindings.findChildViewById(rootView, id);
      if (ktpTempatLahir == null) {
        break missingId;
      }

      id = R.id.loading_page;
      // Only the presence of loading_page is checked here. The view then goes to
      // LoadingLayoutBinding.bind on the next line, and any exception from that call propagates
      // directly instead of reaching the missing-id message.
      View loadingPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingPage == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingPage = LoadingLayoutBinding.bind(loadingPage);

      id = R.id.textInputLayout1;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      // The order 1, then 10 through 13, then 2 decides which id is reported when several are
      // missing; with textInputLayout10 and textInputLayout2 both absent, textInputLayout10 is
      // named.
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

      id = R.id.textInputLayout7b;
      TextInputLayout textInputLayout7b = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout7b == null) {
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

      id = R.id.view1;
      // This is the last lookup, and getting past it means all 34 references were found.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The root cast throws
      // ClassCastException if the layout root is not a CoordinatorLayout, even after every lookup
      // succeeded.
      return new ActivityDataKtpBinding((CoordinatorLayout) rootView, ktpAgama, ktpBtn,
          ktpEtAlamat, ktpEtKabupaten, ktpEtKecamatan, ktpEtKelurahan, ktpEtProvinsi, ktpEtRtrw,
          ktpGolonganDarah, ktpJenisKelamin, ktpNama, ktpNomorKtp, ktpStatusKawin, ktpTanggalLahir,
          ktpTempatLahir, binding_loadingPage, textInputLayout1, textInputLayout10,
          textInputLayout11, textInputLayout12, textInputLayout13, textInputLayout2, textInputLayout3,
          textInputLayout4, textInputLayout5, textInputLayout6, textInputLayout7, textInputLayout7b,
          textInputLayout8, textInputLayout9, textView26, textView27, topAppBar, view1);
    }
    // getResourceName maps the failing id back to its resource name, for example one ending in
    // id/ktp_nama, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
