/*
 * Ties the views of the layout R.layout.activity_tambah_bisnis to typed, final fields so calling
 * code can reach each one without its own lookups. Control runs one way: either inflate overload
 * inflates the layout and hands its root to bind. bind searches beneath that root for each
 * required id in a fixed order and stops at the first id it cannot find. If every lookup succeeds,
 * bind passes all views to the private constructor, which only stores them. The view with id
 * loading_page is wrapped in its own LoadingLayoutBinding rather than kept as a plain view, and
 * the root must be a CoordinatorLayout or the final cast throws.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixmedex.tdapassport.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Once built, an instance never changes: every field is final and is set once by the private
 * constructor. The only way to obtain an instance is through bind, directly or by way of inflate.
 * The binding keeps references to the views it was built from, so it should not be used after
 * those views are gone.
 */
public final class ActivityTambahBisnisBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed as CoordinatorLayout because bind casts
   * the root it is given to that type before calling the constructor.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every public field below, this one cannot be null. bind returns an instance only after
   * each lookup has produced a non-null view. Fields, constructor parameters and the lookups in
   * bind all follow the same order, sorted by name as strings.
   */
  @NonNull
  public final TextInputEditText bisnisAlamat;

  /**
   * This is one of four AutoCompleteTextView fields. Nothing in this class gives them an adapter
   * or a list of entries, so any suggestions must be set up by the code that uses the binding.
   */
  @NonNull
  public final AutoCompleteTextView bisnisAsetBisnis;

  @NonNull
  public final AutoCompleteTextView bisnisBadanHukum;

  /**
   * An ImageView next to the CircleImageView field. This class attaches no click listener to it,
   * so any action on tap is wired by the caller.
   */
  @NonNull
  public final ImageView bisnisBtnLogo;

  /**
   * The only Button in the binding. Its click handling is not set here.
   */
  @NonNull
  public final Button bisnisBtnSimpan;

  @NonNull
  public final TextInputEditText bisnisBukalapak;

  /**
   * This is the first of six CheckBox fields. They are bound one by one with no grouping, so each
   * keeps its own checked state, and callers read them separately.
   */
  @NonNull
  public final CheckBox bisnisCbBpom;

  @NonNull
  public final CheckBox bisnisCbHalal;

  @NonNull
  public final CheckBox bisnisCbPirt;

  @NonNull
  public final CheckBox bisnisCbPkp;

  @NonNull
  public final CheckBox bisnisCbSni;

  @NonNull
  public final CheckBox bisnisCbUsahaMarketplace;

  @NonNull
  public final TextInputEditText bisnisEmail;

  @NonNull
  public final TextInputEditText bisnisFacebook;

  @NonNull
  public final TextInputEditText bisnisHandphone;

  @NonNull
  public final TextInputEditText bisnisInstagram;

  /**
   * The type comes from the de.hdodenhof circleimageview library. The view declared in the layout
   * must be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView bisnisIvLogo;

  @NonNull
  public final TextInputEditText bisnisJenisUsaha;

  @NonNull
  public final TextInputEditText bisnisJumlahCabang;

  @NonNull
  public final TextInputEditText bisnisJumlahKaryawan;

  @NonNull
  public final TextInputEditText bisnisKategoriLainnya;

  @NonNull
  public final TextInputEditText bisnisKeterangan;

  @NonNull
  public final TextInputEditText bisnisKota;

  @NonNull
  public final AutoCompleteTextView bisnisLaporanKeuangan;

  /**
   * A ConstraintLayout container, kept with the image views. This class does nothing with it
   * beyond holding the reference.
   */
  @NonNull
  public final ConstraintLayout bisnisLayoutImage;

  @NonNull
  public final TextInputEditText bisnisMarketplaceLain;

  @NonNull
  public final TextInputEditText bisnisMerkUsaha;

  @NonNull
  public final TextInputEditText bisnisNamaLegal;

  @NonNull
  public final TextInputEditText bisnisNamaUsaha;

  @NonNull
  public final TextInputEditText bisnisNoAkta;

  @NonNull
  public final TextInputEditText bisnisNoNib;

  @NonNull
  public final TextInputEditText bisnisNoNpwp;

  @NonNull
  public final TextInputEditText bisnisNoSiup;

  @NonNull
  public final TextInputEditText bisnisNoTdp;

  @NonNull
  public final TextInputEditText bisnisOmset;

  @NonNull
  public final TextInputEditText bisnisShopee;

  /**
   * This is the first of three MaterialRadioButton fields, bound separately from the RadioGroup
   * field. This class does not link them, so whether they exclude one another depends on how the
   * layout nests them.
   */
  @NonNull
  public final MaterialRadioButton bisnisStruktur1;

  @NonNull
  public final MaterialRadioButton bisnisStruktur2;

  @NonNull
  public final MaterialRadioButton bisnisStruktur3;

  /**
   * A RadioGroup, bound by its own id. Callers can read the checked button from here or query the
   * three button fields directly.
   */
  @NonNull
  public final RadioGroup bisnisStrukturOrg;

  /**
   * A plain TextView bound by its own id. It is held next to the RadioGroup field and is not tied
   * to it in code.
   */
  @NonNull
  public final TextView bisnisStrukturOrgTitle;

  @NonNull
  public final TextInputEditText bisnisTahunBerdiri;

  @NonNull
  public final TextInputEditText bisnisTokopedia;

  @NonNull
  public final AutoCompleteTextView bisnisTransaksiBisnis;

  @NonNull
  public final TextInputEditText bisnisWebsite;

  @NonNull
  public final TextInputEditText bisnisWhatsapp;

  /**
   * Two ConstraintLayout fields and two LinearLayout fields follow. Their names match their layout
   * ids, so a renamed id in the layout changes the field name as well.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout01;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * This is the only field that holds a nested binding instead of a View. It is built in bind by
   * calling LoadingLayoutBinding.bind on the view found under R.id.loading_page. Its child views
   * come from that binding, not from this class.
   */
  @NonNull
  public final LoadingLayoutBinding loadingPage;

  /**
   * This is the first of 31 TextInputLayout fields. Their order is string order, so
   * textInputLayout10 through textInputLayout19 come before textInputLayout2, and
   * textInputLayout21a and textInputLayout21b come right after textInputLayout21.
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
  public final TextInputLayout textInputLayout14;

  @NonNull
  public final TextInputLayout textInputLayout15;

  @NonNull
  public final TextInputLayout textInputLayout16;

  @NonNull
  public final TextInputLayout textInputLayout17;

  @NonNull
  public final TextInputLayout textInputLayout18;

  @NonNull
  public final TextInputLayout textInputLayout19;

  /**
   * It sits after textInputLayout19 because names are sorted as text, not by number. A new field
   * must follow the same rule so that the positional constructor call in bind stays aligned.
   */
  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout textInputLayout20;

  @NonNull
  public final TextInputLayout textInputLayout21;

  /**
   * Lettered suffixes sort right after the bare number: textInputLayout21, then
   * textInputLayout21a, then textInputLayout21b, then textInputLayout22.
   */
  @NonNull
  public final TextInputLayout textInputLayout21a;

  @NonNull
  public final TextInputLayout textInputLayout21b;

  @NonNull
  public final TextInputLayout textInputLayout22;

  @NonNull
  public final TextInputLayout textInputLayout23;

  @NonNull
  public final TextInputLayout textInputLayout24;

  @NonNull
  public final TextInputLayout textInputLayout25;

  @NonNull
  public final TextInputLayout textInputLayout26;

  @NonNull
  public final TextInputLayout textInputLayout27;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextInputLayout textInputLayout4;

  /**
   * textInputLayout41 and textInputLayout42 sort between textInputLayout4 and textInputLayout5. As
   * text, "41" comes after "4" and before "5".
   */
  @NonNull
  public final TextInputLayout textInputLayout41;

  @NonNull
  public final TextInputLayout textInputLayout42;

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

  /**
   * Two TextView fields named after their ids. Nothing here sets their text.
   */
  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  /**
   * A MaterialToolbar bound like any other view. This class neither installs it as an action bar
   * nor adds menu or navigation handlers.
   */
  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * view1 and view2 are typed only as View. Any View subclass in the layout satisfies the lookup,
   * and callers get no subtype methods without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The constructor is private so that instances can only come from bind, which guarantees that no
   * argument is null. It takes the root plus 87 views by position. Many neighbouring parameters
   * share a type, such as TextInputEditText or TextInputLayout, so swapping two of them in the
   * call in bind would still compile and would bind the wrong views.
   */
  private ActivityTambahBisnisBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText bisnisAlamat, @NonNull AutoCompleteTextView bisnisAsetBisnis,
      @NonNull AutoCompleteTextView bisnisBadanHukum, @NonNull ImageView bisnisBtnLogo,
      @NonNull Button bisnisBtnSimpan, @NonNull TextInputEditText bisnisBukalapak,
      @NonNull CheckBox bisnisCbBpom, @NonNull CheckBox bisnisCbHalal,
      @NonNull CheckBox bisnisCbPirt, @NonNull CheckBox bisnisCbPkp, @NonNull CheckBox bisnisCbSni,
      @NonNull CheckBox bisnisCbUsahaMarketplace, @NonNull TextInputEditText bisnisEmail,
      @NonNull TextInputEditText bisnisFacebook, @NonNull TextInputEditText bisnisHandphone,
      @NonNull TextInputEditText bisnisInstagram, @NonNull CircleImageView bisnisIvLogo,
      @NonNull TextInputEditText bisnisJenisUsaha, @NonNull TextInputEditText bisnisJumlahCabang,
      @NonNull TextInputEditText bisnisJumlahKaryawan,
      @NonNull TextInputEditText bisnisKategoriLainnya, @NonNull TextInputEditText bisnisKeterangan,
      @NonNull TextInputEditText bisnisKota, @NonNull AutoCompleteTextView bisnisLaporanKeuangan,
      @NonNull ConstraintLayout bisnisLayoutImage,
      @NonNull TextInputEditText bisnisMarketplaceLain, @NonNull TextInputEditText bisnisMerkUsaha,
      @NonNull TextInputEditText bisnisNamaLegal, @NonNull TextInputEditText bisnisNamaUsaha,
      @NonNull TextInputEditText bisnisNoAkta, @NonNull TextInputEditText bisnisNoNib,
      @NonNull TextInputEditText bisnisNoNpwp, @NonNull TextInputEditText bisnisNoSiup,
      @NonNull TextInputEditText bisnisNoTdp, @NonNull TextInputEditText bisnisOmset,
      @NonNull TextInputEditText bisnisShopee, @NonNull MaterialRadioButton bisnisStruktur1,
      @NonNull MaterialRadioButton bisnisStruktur2, @NonNull MaterialRadioButton bisnisStruktur3,
      @NonNull RadioGroup bisnisStrukturOrg, @NonNull TextView bisnisStrukturOrgTitle,
      @NonNull TextInputEditText bisnisTahunBerdiri, @NonNull TextInputEditText bisnisTokopedia,
      @NonNull AutoCompleteTextView bisnisTransaksiBisnis,
      @NonNull TextInputEditText bisnisWebsite, @NonNull TextInputEditText bisnisWhatsapp,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout01,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LoadingLayoutBinding loadingPage, @NonNull TextInputLayout textInputLayout1,
      @NonNull TextInputLayout textInputLayout10, @NonNull TextInputLayout textInputLayout11,
      @NonNull TextInputLayout textInputLayout12, @NonNull TextInputLayout textInputLayout13,
      @NonNull TextInputLayout textInputLayout14, @NonNull TextInputLayout textInputLayout15,
      @NonNull TextInputLayout textInputLayout16, @NonNull TextInputLayout textInputLayout17,
      @NonNull TextInputLayout textInputLayout18, @NonNull TextInputLayout textInputLayout19,
      @NonNull TextInputLayout textInputLayout2, @NonNull TextInputLayout textInputLayout20,
      @NonNull TextInputLayout textInputLayout21, @NonNull TextInputLayout textInputLayout21a,
      @NonNull TextInputLayout textInputLayout21b, @NonNull TextInputLayout textInputLayout22,
      @NonNull TextInputLayout textInputLayout23, @NonNull TextInputLayout textInputLayout24,
      @NonNull TextInputLayout textInputLayout25, @NonNull TextInputLayout textInputLayout26,
      @NonNull TextInputLayout textInputLayout27, @NonNull TextInputLayout textInputLayout3,
      @NonNull TextInputLayout textInputLayout4, @NonNull TextInputLayout textInputLayout41,
      @NonNull TextInputLayout textInputLayout42, @NonNull TextInputLayout textInputLayout5,
      @NonNull TextInputLayout textInputLayout6, @NonNull TextInputLayout textInputLayout7,
      @NonNull TextInputLayout textInputLayout8, @NonNull TextInputLayout textInputLayout9,
      @NonNull TextView textView26, @NonNull TextView textView27,
      @NonNull MaterialToolbar topAppBar, @NonNull View view1, @NonNull View view2) {
    // The constructor only assigns fields: it performs no checks and makes no calls on the views.
    // Non-null values rely entirely on the lookups in bind having succeeded.
    this.rootView = rootView;
    this.bisnisAlamat = bisnisAlamat;
    this.bisnisAsetBisnis = bisnisAsetBisnis;
    this.bisnisBadanHukum = bisnisBadanHukum;
    this.bisnisBtnLogo = bisnisBtnLogo;
    this.bisnisBtnSimpan = bisnisBtnSimpan;
    this.bisnisBukalapak = bisnisBukalapak;
    this.bisnisCbBpom = bisnisCbBpom;
    this.bisnisCbHalal = bisnisCbHalal;
    this.bisnisCbPirt = bisnisCbPirt;
    this.bisnisCbPkp = bisnisCbPkp;
    this.bisnisCbSni = bisnisCbSni;
    this.bisnisCbUsahaMarketplace = bisnisCbUsahaMarketplace;
    this.bisnisEmail = bisnisEmail;
    this.bisnisFacebook = bisnisFacebook;
    this.bisnisHandphone = bisnisHandphone;
    this.bisnisInstagram = bisnisInstagram;
    this.bisnisIvLogo = bisnisIvLogo;
    this.bisnisJenisUsaha = bisnisJenisUsaha;
    this.bisnisJumlahCabang = bisnisJumlahCabang;
    this.bisnisJumlahKaryawan = bisnisJumlahKaryawan;
    this.bisnisKategoriLainnya = bisnisKategoriLainnya;
    this.bisnisKeterangan = bisnisKeterangan;
    this.bisnisKota = bisnisKota;
    this.bisnisLaporanKeuangan = bisnisLaporanKeuangan;
    this.bisnisLayoutImage = bisnisLayoutImage;
    this.bisnisMarketplaceLain = bisnisMarketplaceLain;
    this.bisnisMerkUsaha = bisnisMerkUsaha;
    this.bisnisNamaLegal = bisnisNamaLegal;
    this.bisnisNamaUsaha = bisnisNamaUsaha;
    this.bisnisNoAkta = bisnisNoAkta;
    this.bisnisNoNib = bisnisNoNib;
    this.bisnisNoNpwp = bisnisNoNpwp;
    this.bisnisNoSiup = bisnisNoSiup;
    this.bisnisNoTdp = bisnisNoTdp;
    this.bisnisOmset = bisnisOmset;
    this.bisnisShopee = bisnisShopee;
    this.bisnisStruktur1 = bisnisStruktur1;
    this.bisnisStruktur2 = bisnisStruktur2;
    this.bisnisStruktur3 = bisnisStruktur3;
    this.bisnisStrukturOrg = bisnisStrukturOrg;
    this.bisnisStrukturOrgTitle = bisnisStrukturOrgTitle;
    this.bisnisTahunBerdiri = bisnisTahunBerdiri;
    this.bisnisTokopedia = bisnisTokopedia;
    this.bisnisTransaksiBisnis = bisnisTransaksiBisnis;
    this.bisnisWebsite = bisnisWebsite;
    this.bisnisWhatsapp = bisnisWhatsapp;
    this.constraintLayout = constraintLayout;
    this.constraintLayout01 = constraintLayout01;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.loadingPage = loadingPage;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout10 = textInputLayout10;
    this.textInputLayout11 = textInputLayout11;
    this.textInputLayout12 = textInputLayout12;
    this.textInputLayout13 = textInputLayout13;
    this.textInputLayout14 = textInputLayout14;
    this.textInputLayout15 = textInputLayout15;
    this.textInputLayout16 = textInputLayout16;
    this.textInputLayout17 = textInputLayout17;
    this.textInputLayout18 = textInputLayout18;
    this.textInputLayout19 = textInputLayout19;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout20 = textInputLayout20;
    this.textInputLayout21 = textInputLayout21;
    this.textInputLayout21a = textInputLayout21a;
    this.textInputLayout21b = textInputLayout21b;
    this.textInputLayout22 = textInputLayout22;
    this.textInputLayout23 = textInputLayout23;
    this.textInputLayout24 = textInputLayout24;
    this.textInputLayout25 = textInputLayout25;
    this.textInputLayout26 = textInputLayout26;
    this.textInputLayout27 = textInputLayout27;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout4 = textInputLayout4;
    this.textInputLayout41 = textInputLayout41;
    this.textInputLayout42 = textInputLayout42;
    this.textInputLayout5 = textInputLayout5;
    this.textInputLayout6 = textInputLayout6;
    this.textInputLayout7 = textInputLayout7;
    this.textInputLayout8 = textInputLayout8;
    this.textInputLayout9 = textInputLayout9;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.topAppBar = topAppBar;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * This satisfies ViewBinding.getRoot with the narrower CoordinatorLayout return type. Java
   * allows this because a covariant return type is still a valid override.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // It returns the same view object that was handed to bind. Inflation does not create a new
    // one, so callers can pass it to a container or to setContentView.
    return rootView;
  }

  /**
   * For callers with no parent container, such as an activity that then calls setContentView with
   * getRoot.
   */
  @NonNull
  public static ActivityTambahBisnisBinding inflate(@NonNull LayoutInflater inflater) {
    // It passes a null parent and false, so the root is neither attached anywhere nor given layout
    // parameters built against a parent. The inflater can only create those layout parameters when
    // it is given a parent.
    return inflate(inflater, null, false);
  }

  /**
   * A parent may be given so the inflater can build layout parameters for the root from its XML
   * attributes. The parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityTambahBisnisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false as the attach flag. With true, LayoutInflater.inflate returns the
    // parent instead of the inflated root, so bind would search the parent and then cast the
    // parent to CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_tambah_bisnis, parent, false);
    // Attaching is done by hand after inflation so that root stays the inflated layout. If
    // attachToParent is true while parent is null, the addView call on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the views are bound from the inflated root itself.
    return bind(root);
  }

  /**
   * Also accepts a view that was already inflated elsewhere. It binds to whatever hierarchy it is
   * given: rootView must contain every required id beneath it and must itself be a
   * CoordinatorLayout. A wrong root type fails only at the final cast, after every lookup has
   * already succeeded.
   */
  @NonNull
  public static ActivityTambahBisnisBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block and is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. id is
    // declared outside the block so that, after the jump, it still holds the id that was being
    // looked up. For example, if bisnis_alamat is found but bisnis_aset_bisnis is not, id equals
    // R.id.bisnis_aset_bisnis when control leaves.
    missingId: {
      // Each step sets id before the lookup, so the error message names the right view. If several
      // ids are absent, only the first in this order is reported.
      id = R.id.bisnis_alamat;
      // ViewBindings.findChildViewById returns null when the id is absent, and its result is cast
      // to the declared local type. A view of another class in the layout therefore throws
      // ClassCastException here rather than reaching the missing-id path.
      TextInputEditText bisnisAlamat = ViewBindings.findChildViewById(rootView, id);
      if (bisnisAlamat == null) {
        break missingId;
      }

      id = R.id.bisnis_aset_bisnis;
      AutoCompleteTextView bisnisAsetBisnis = ViewBindings.findChildViewById(rootView, id);
      if (bisnisAsetBisnis == null) {
        break missingId;
      }

      id = R.id.bisnis_badan_hukum;
      AutoCompleteTextView bisnisBadanHukum = ViewBindings.findChildViewById(rootView, id);
      if (bisnisBadanHukum == null) {
        break missingId;
      }

      id = R.id.bisnis_btn_logo;
      ImageView bisnisBtnLogo = ViewBindings.findChildViewById(rootView, id);
      if (bisnisBtnLogo == null) {
        break missingId;
      }

      id = R.id.bisnis_btn_simpan;
      Button bisnisBtnSimpan = ViewBindings.findChildViewById(rootView, id);
      if (bisnisBtnSimpan == null) {
        break missingId;
      }

      id = R.id.bisnis_bukalapak;
      TextInputEditText bisnisBukalapak = ViewBindings.findChildViewById(rootView, id);
      if (bisnisBukalapak == null) {
        break missingId;
      }

      id = R.id.bisnis_cb_bpom;
      CheckBox bisnisCbBpom = ViewBindings.findChildViewById(rootView, id);
      if (bisnisCbBpom == null) {
        break missingId;
      }

      id = R.id.bisnis_cb_halal;
      CheckBox bisnisCbHalal = ViewBindings.findChildViewById(rootView, id);
      if (bisnisCbHalal == null) {
        break missingId;
      }

      id = R.id.bisnis_cb_pirt;
      CheckBox bisnisCbPirt = ViewBindings.findChildViewById(rootView, id);
      if (bisnisCbPirt == null) {
        break missingId;
      }

      id = R.id.bisnis_cb_pkp;
      CheckBox bisnisCbPkp = ViewBindings.findChildViewById(rootView, id);
      if (bisnisCbPkp == null) {
        break missingId;
      }

      id = R.id.bisnis_cb_sni;
      CheckBox bisnisCbSni = ViewBindings.findChildViewById(rootView, id);
      if (bisnisCbSni == null) {
        break missingId;
      }

      id = R.id.bisnis_cb_usaha_marketplace;
      CheckBox bisnisCbUsahaMarketplace = ViewBindings.findChildViewById(rootView, id);
      if (bisnisCbUsahaMarketplace == null) {
        break missingId;
      }

      id = R.id.bisnis_email;
      TextInputEditText bisnisEmail = ViewBindings.findChildViewById(rootView, id);
      if (bisnisEmail == null) {
        break missingId;
      }

      id = R.id.bisnis_facebook;
      TextInputEditText bisnisFacebook = ViewBindings.findChildViewById(rootView, id);
      if (bisnisFacebook == null) {
        break missingId;
      }

      id = R.id.bisnis_handphone;
      TextInputEditText bisnisHandphone = ViewBindings.findChildViewById(rootView, id);
      if (bisnisHandphone == null) {
        break missingId;
      }

      id = R.id.bisnis_instagram;
      TextInputEditText bisnisInstagram = ViewBindings.findChildViewById(rootView, id);
      if (bisnisInstagram == null) {
        break missingId;
      }

      // The CircleImageView lookup follows the same pattern. A layout that declares a plain
      // ImageView under this id fails here with ClassCastException.
      id = R.id.bisnis_iv_logo;
      CircleImageView bisnisIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (bisnisIvLogo == null) {
        break missingId;
      }

      id = R.id.bisnis_jenis_usaha;
      TextInputEditText bisnisJenisUsaha = ViewBindings.findChildViewById(rootView, id);
      if (bisnisJenisUsaha == null) {
        break missingId;
      }

      id = R.id.bisnis_jumlah_cabang;
      TextInputEditText bisnisJumlahCabang = ViewBindings.findChildViewById(rootView, id);
      if (bisnisJumlahCabang == null) {
        break missingId;
      }

      id = R.id.bisnis_jumlah_karyawan;
      TextInputEditText bisnisJumlahKaryawan = ViewBindings.findChildViewById(rootView, id);
      if (bisnisJumlahKaryawan == null) {
        break missingId;
      }

      id = R.id.bisnis_kategori_lainnya;
      TextInputEditText bisnisKategoriLainnya = ViewBindings.findChildViewById(rootView, id);
      if (bisnisKategoriLainnya == null) {
        break missingId;
      }

      id = R.id.bisnis_keterangan;
      TextInputEditText bisnisKeterangan = ViewBindings.findChildViewById(rootView, id);
      if (bisnisKeterangan == null) {
        break missingId;
      }

      id = R.id.bisnis_kota;
      TextInputEditText bisnisKota = ViewBindings.findChildViewById(rootView, id);
      if (bisnisKota == null) {
        break missingId;
      }

      id = R.id.bisnis_laporan_keuangan;
      AutoCompleteTextView bisnisLaporanKeuangan = ViewBindings.findChildViewById(rootView, id);
      if (bisnisLaporanKeuangan == null) {
        break missingId;
      }

      // This container is looked up like any leaf view, so the search also reaches ids nested
      // inside other children of rootView.
      id = R.id.bisnis_layout_image;
      ConstraintLayout bisnisLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (bisnisLayoutImage == null) {
        break missingId;
      }

      id = R.id.bisnis_marketplace_lain;
      TextInputEditText bisnisMarketplaceLain = ViewBindings.findChildViewById(rootView, id);
      if (bisnisMarketplaceLain == null) {
        break missingId;
      }

      id = R.id.bisnis_merk_usaha;
      TextInputEditText bisnisMerkUsaha = ViewBindings.findChildViewById(rootView, id);
      if (bisnisMerkUsaha == null) {
        break missingId;
      }

      id = R.id.bisnis_nama_legal;
      TextInputEditText bisnisNamaLegal = ViewBindings.findChildViewById(rootView, id);
      if (bisnisNamaLegal == null) {
        break missingId;
      }

      id = R.id.bisnis_nama_usaha;
      TextInputEditText bisnisNamaUsaha = ViewBindings.findChildViewById(rootView, id);
      if (bisnisNamaUsaha == null) {
        break missingId;
      }

      id = R.id.bisnis_no_akta;
      TextInputEditText bisnisNoAkta = ViewBindings.findChildViewById(rootView, id);
      if (bisnisNoAkta == null) {
        break missingId;
      }

      id = R.id.bisnis_no_nib;
      TextInputEditText bisnisNoNib = ViewBindings.findChildViewById(rootView, id);
      if (bisnisNoNib == null) {
        break missingId;
      }

      id = R.id.bisnis_no_npwp;
      TextInputEditText bisnisNoNpwp = ViewBindings.findChildViewById(rootView, id);
      if (bisnisNoNpwp == null) {
        break missingId;
      }

      id = R.id.bisnis_no_siup;
      TextInputEditText bisnisNoSiup = ViewBindings.findChildViewById(rootView, id);
      if (bisnisNoSiup == null) {
        break missingId;
      }

      id = R.id.bisnis_no_tdp;
      TextInputEditText bisnisNoTdp = ViewBindings.findChildViewById(rootView, id);
      if (bisnisNoTdp == null) {
        break missingId;
      }

      id = R.id.bisnis_omset;
      TextInputEditText bisnisOmset = ViewBindings.findChildViewById(rootView, id);
      if (bisnisOmset == null) {
        break missingId;
      }

      id = R.id.bisnis_shopee;
      TextInputEditText bisnisShopee = ViewBindings.findChildViewById(rootView, id);
      if (bisnisShopee == null) {
        break missingId;
      }

      // The three radio buttons and their RadioGroup are found separately by id. Finding them does
      // not depend on where the buttons sit in the hierarchy.
      id = R.id.bisnis_struktur_1;
      MaterialRadioButton bisnisStruktur1 = ViewBindings.findChildViewById(rootView, id);
      if (bisnisStruktur1 == null) {
        break missingId;
      }

      id = R.id.bisnis_struktur_2;
      MaterialRadioButton bisnisStruktur2 = ViewBindings.findChildViewById(rootView, id);
      if (bisnisStruktur2 == null) {
        break missingId;
      }

      id = R.id.bisnis_struktur_3;
      MaterialRadioButton bisnisStruktur3 = ViewBindings.findChildViewById(rootView, id);
      if (bisnisStruktur3 == null) {
        break missingId;
      }

      id = R.id.bisnis_struktur_org;
      RadioGroup bisnisStrukturOrg = ViewBindings.findChildViewById(rootView, id);
      if (bisnisStrukturOrg == null) {
        break missingId;
      }

      id = R.id.bisnis_struktur_org_title;
      TextView bisnisStrukturOrgTitle = ViewBindings.findChildViewById(rootView, id);
      if (bisnisStrukturOrgTitle == null) {
        break missingId;
      }

      id = R.id.bisnis_tahun_berdiri;
      TextInputEditText bisnisTahunBerdiri = ViewBindings.findChildViewById(rootView, id);
      if (bisnisTahunBerdiri == null) {
        break missingId;
      }

      id = R.id.bisnis_tokopedia;
      TextInputEditText bisnisTokopedia = ViewBindings.findChildViewById(rootView, id);
      if (bisnisTokopedia == null) {
        break missingId;
      }

      id = R.id.bisnis_transaksi_bisnis;
      AutoCompleteTextView bisnisTransaksiBisnis = ViewBindings.findChildViewById(rootView, id);
      if (bisnisTransaksiBisnis == null) {
        break missingId;
      }

      id = R.id.bisnis_website;
      TextInputEditText bisnisWebsite = ViewBindings.findChildViewById(rootView, id);
      if (bisnisWebsite == null) {
        break missingId;
      }

      id = R.id.bisnis_whatsapp;
      TextInputEditText bisnisWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (bisnisWhatsapp == null) {
        break missingId;
      }

      // Ids like constraintLayout and linearLayout4 are ordinary ids here. They follow the same
      // sorted order as the rest, which is why they come after the bisnis entries.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout01;
      ConstraintLayout constraintLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout01 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // For the included loading layout, the lookup targets the id given at the include site. The
      // view found becomes the root of the nested binding.
      id = R.id.loading_page;
      // It is typed as plain View because it is only handed to LoadingLayoutBinding.bind, which
      // checks its own children.
      View loadingPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingPage == null) {
        break missingId;
      }
      // The nested bind runs inside the labeled block. If the included layout lacks a view that
      // LoadingLayoutBinding needs, that method throws its own exception, and the message built
      // below is never reached.
      LoadingLayoutBinding binding_loadingPage = LoadingLayoutBinding.bind(loadingPage);

      // From here the TextInputLayout lookups run in the same string order as the fields, for
      // example textInputLayout19 before textInputLayout2.
      id = R.id.textInputLayout1;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }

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

      id = R.id.textInputLayout14;
      TextInputLayout textInputLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout14 == null) {
        break missingId;
      }

      id = R.id.textInputLayout15;
      TextInputLayout textInputLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout15 == null) {
        break missingId;
      }

      id = R.id.textInputLayout16;
      TextInputLayout textInputLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout16 == null) {
        break missingId;
      }

      id = R.id.textInputLayout17;
      TextInputLayout textInputLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout17 == null) {
        break missingId;
      }

      id = R.id.textInputLayout18;
      TextInputLayout textInputLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout18 == null) {
        break missingId;
      }

      id = R.id.textInputLayout19;
      TextInputLayout textInputLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout19 == null) {
        break missingId;
      }

      // textInputLayout2 is looked up after textInputLayout19 to match the field and constructor
      // order. Keeping all three orders the same makes mismatches in the positional call easy to
      // spot.
      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.textInputLayout20;
      TextInputLayout textInputLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout20 == null) {
        break missingId;
      }

      id = R.id.textInputLayout21;
      TextInputLayout textInputLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout21 == null) {
        break missingId;
      }

      // The lettered ids textInputLayout21a and textInputLayout21b are required just like the
      // numbered ones. A layout lacking either makes bind throw.
      id = R.id.textInputLayout21a;
      TextInputLayout textInputLayout21a = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout21a == null) {
        break missingId;
      }

      id = R.id.textInputLayout21b;
      TextInputLayout textInputLayout21b = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout21b == null) {
        break missingId;
      }

      id = R.id.textInputLayout22;
      TextInputLayout textInputLayout22 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout22 == null) {
        break missingId;
      }

      id = R.id.textInputLayout23;
      TextInputLayout textInputLayout23 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout23 == null) {
        break missingId;
      }

      id = R.id.textInputLayout24;
      TextInputLayout textInputLayout24 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout24 == null) {
        break missingId;
      }

      id = R.id.textInputLayout25;
      TextInputLayout textInputLayout25 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout25 == null) {
        break missingId;
      }

      id = R.id.textInputLayout26;
      TextInputLayout textInputLayout26 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout26 == null) {
        break missingId;
      }

      id = R.id.textInputLayout27;
      TextInputLayout textInputLayout27 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout27 == null) {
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

      // textInputLayout41 and textInputLayout42 fall between textInputLayout4 and textInputLayout5
      // in string order, so they are looked up here.
      id = R.id.textInputLayout41;
      TextInputLayout textInputLayout41 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout41 == null) {
        break missingId;
      }

      id = R.id.textInputLayout42;
      TextInputLayout textInputLayout42 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout42 == null) {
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

      // The toolbar is required like any other view. A layout without it fails bind even though
      // nothing here uses it.
      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, all 87 views are non-null and the constructor
      // call below can run.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Control reaches here only when no lookup failed. The cast to CoordinatorLayout is the
      // single type check on the root itself. Arguments are passed by position, so their order
      // must match the constructor parameters exactly, with the nested binding passed in place of
      // the raw loading view.
      return new ActivityTambahBisnisBinding((CoordinatorLayout) rootView, bisnisAlamat,
          bisnisAsetBisnis, bisnisBadanHukum, bisnisBtnLogo, bisnisBtnSimpan, bisnisBukalapak,
          bisnisCbBpom, bisnisCbHalal, bisnisCbPirt, bisnisCbPkp, bisnisCbSni,
          bisnisCbUsahaMarketplace, bisnisEmail, bisnisFacebook, bisnisHandphone, bisnisInstagram,
          bisnisIvLogo, bisnisJenisUsaha, bisnisJumlahCabang, bisnisJumlahKaryawan,
          bisnisKategoriLainnya, bisnisKeterangan, bisnisKota, bisnisLaporanKeuangan,
          bisnisLayoutImage, bisnisMarketplaceLain, bisnisMerkUsaha, bisnisNamaLegal,
          bisnisNamaUsaha, bisnisNoAkta, bisnisNoNib, bisnisNoNpwp, bisnisNoSiup, bisnisNoTdp,
          bisnisOmset, bisnisShopee, bisnisStruktur1, bisnisStruktur2, bisnisStruktur3,
          bisnisStrukturOrg, bisnisStrukturOrgTitle, bisnisTahunBerdiri, bisnisTokopedia,
          bisnisTransaksiBisnis, bisnisWebsite, bisnisWhatsapp, constraintLayout,
          constraintLayout01, linearLayout4, linearLayout5, binding_loadingPage, textInputLayout1,
          textInputLayout10, textInputLayout11, textInputLayout12, textInputLayout13,
          textInputLayout14, textInputLayout15, textInputLayout16, textInputLayout17,
          textInputLayout18, textInputLayout19, textInputLayout2, textInputLayout20,
          textInputLayout21, textInputLayout21a, textInputLayout21b, textInputLayout22,
          textInputLayout23, textInputLayout24, textInputLayout25, textInputLayout26,
          textInputLayout27, textInputLayout3, textInputLayout4, textInputLayout41,
          textInputLayout42, textInputLayout5, textInputLayout6, textInputLayout7, textInputLayout8,
          textInputLayout9, textView26, textView27, topAppBar, view1, view2);
    }
    // Only reached by a break out of the block. getResourceName turns the numeric id back into its
    // full resource name: the package, then "id/" and the entry, for example a name ending in
    // id/bisnis_email. That makes the message readable without looking up numbers.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so a caller always gets either a complete binding
    // with every field set or an exception naming the first view that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
