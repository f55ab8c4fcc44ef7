/*
 * Binds the views of the activity_kegiatan_detail layout to typed final fields, so callers reach
 * each widget without their own findViewById calls. Either inflate overload builds the view tree
 * and hands it to bind. bind looks up every child id in one fixed sequence, builds the nested
 * LoadingLayoutBinding for loading_page, and only then calls the private constructor. The first id
 * that finds nothing stops the sequence and becomes a NullPointerException naming that id, so a
 * returned binding has every field filled. The instance holds no other state; it only keeps
 * references into the tree it was bound to.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixmedex.tdapassport.R;

public final class ActivityKegiatanDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to CoordinatorLayout in bind; getRoot hands it out, and every
   * other field refers to a view found beneath it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field takes the camel-case form of its layout id, as kegiatan_tv_title
   * becomes kegiatanTvTitle, and is set once from the matching lookup in bind, so a field, its
   * constructor parameter and its lookup must change together.
   */
  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ImageView iconVerified;

  @NonNull
  public final ImageView imageView16a;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView181;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  /**
   * Buttons are found like every other view; nothing here attaches click handling, so their
   * behaviour is set by whoever holds the binding.
   */
  @NonNull
  public final Button kegiatanBtnCall;

  @NonNull
  public final Button kegiatanBtnPeserta;

  @NonNull
  public final Button kegiatanBtnRegist;

  @NonNull
  public final TextView kegiatanDetailTvDeskripsi;

  @NonNull
  public final TextView kegiatanTvCall;

  @NonNull
  public final TextView kegiatanTvDaerah;

  @NonNull
  public final TextView kegiatanTvDaerahnya;

  @NonNull
  public final TextView kegiatanTvHarga;

  @NonNull
  public final TextView kegiatanTvKuota;

  @NonNull
  public final TextView kegiatanTvModel;

  @NonNull
  public final TextView kegiatanTvPeserta;

  @NonNull
  public final TextView kegiatanTvTempat;

  @NonNull
  public final TextView kegiatanTvTitle;

  @NonNull
  public final TextView kegiatanTvTotalKuota;

  @NonNull
  public final TextView kegiatanTvWaktu;

  @NonNull
  public final TextView kegiatanTvWaktuPendaftaran;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Not a raw view: this holds a LoadingLayoutBinding built from the view found under
   * loading_page, so callers reach that included layout's widgets through this nested binding
   * rather than through fields of this class.
   */
  @NonNull
  public final LoadingLayoutBinding loadingPage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView361;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textViewa;

  @NonNull
  public final TextView textViewx;

  @NonNull
  public final TextView textViewy;

  @NonNull
  public final TextView textViewz;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final ImageView topAppBarImage;

  /**
   * Plain View fields carry no widget type, so their lookups accept any view with that id. A typed
   * field such as Button or TextView needs the found view to be of that class, and a view of
   * another class fails with a ClassCastException at the assignment in bind rather than with the
   * missing-view message.
   */
  @NonNull
  public final View view12;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final View viewmina;

  @NonNull
  public final View viewminb;

  @NonNull
  public final View viewminc;

  @NonNull
  public final View viewmind;

  private ActivityKegiatanDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constraintLayout1, @NonNull ConstraintLayout constraintLayout11,
      @NonNull ConstraintLayout constraintLayout12, @NonNull ConstraintLayout constraintLayout13,
      @NonNull ConstraintLayout constraintLayout14, @NonNull ConstraintLayout constraintLayout15,
      @NonNull ImageView iconVerified, @NonNull ImageView imageView16a,
      @NonNull ImageView imageView17, @NonNull ImageView imageView18,
      @NonNull ImageView imageView181, @NonNull ImageView imageView19,
      @NonNull ImageView imageView20, @NonNull ImageView imageView21, @NonNull Button kegiatanBtnCall,
      @NonNull Button kegiatanBtnPeserta, @NonNull Button kegiatanBtnRegist,
      @NonNull TextView kegiatanDetailTvDeskripsi, @NonNull TextView kegiatanTvCall,
      @NonNull TextView kegiatanTvDaerah, @NonNull TextView kegiatanTvDaerahnya,
      @NonNull TextView kegiatanTvHarga, @NonNull TextView kegiatanTvKuota,
      @NonNull TextView kegiatanTvModel, @NonNull TextView kegiatanTvPeserta,
      @NonNull TextView kegiatanTvTempat, @NonNull TextView kegiatanTvTitle,
      @NonNull TextView kegiatanTvTotalKuota, @NonNull TextView kegiatanTvWaktu,
      @NonNull TextView kegiatanTvWaktuPendaftaran, @NonNull LinearLayout linearLayout,
      @NonNull LoadingLayoutBinding loadingPage, @NonNull ProgressBar progressBar,
      @NonNull TextView textView35, @NonNull TextView textView36, @NonNull TextView textView361,
      @NonNull TextView textView37, @NonNull TextView textView38, @NonNull TextView textView39,
      @NonNull TextView textViewa, @NonNull TextView textViewx, @NonNull TextView textViewy,
      @NonNull TextView textViewz, @NonNull MaterialToolbar topAppBar,
      @NonNull ImageView topAppBarImage, @NonNull View view12, @NonNull View view16,
      @NonNull View view17, @NonNull View view18, @NonNull View view19, @NonNull View viewmina,
      @NonNull View viewminb, @NonNull View viewminc, @NonNull View viewmind) {
    // Only assignments: no view is configured here, so text, listeners and visibility are left to
    // the caller.
    this.rootView = rootView;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout15 = constraintLayout15;
    this.iconVerified = iconVerified;
    this.imageView16a = imageView16a;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView181 = imageView181;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.kegiatanBtnCall = kegiatanBtnCall;
    this.kegiatanBtnPeserta = kegiatanBtnPeserta;
    this.kegiatanBtnRegist = kegiatanBtnRegist;
    this.kegiatanDetailTvDeskripsi = kegiatanDetailTvDeskripsi;
    this.kegiatanTvCall = kegiatanTvCall;
    this.kegiatanTvDaerah = kegiatanTvDaerah;
    this.kegiatanTvDaerahnya = kegiatanTvDaerahnya;
    this.kegiatanTvHarga = kegiatanTvHarga;
    this.kegiatanTvKuota = kegiatanTvKuota;
    this.kegiatanTvModel = kegiatanTvModel;
    this.kegiatanTvPeserta = kegiatanTvPeserta;
    this.kegiatanTvTempat = kegiatanTvTempat;
    this.kegiatanTvTitle = kegiatanTvTitle;
    this.kegiatanTvTotalKuota = kegiatanTvTotalKuota;
    this.kegiatanTvWaktu = kegiatanTvWaktu;
    this.kegiatanTvWaktuPendaftaran = kegiatanTvWaktuPendaftaran;
    this.linearLayout = linearLayout;
    this.loadingPage = loadingPage;
    this.progressBar = progressBar;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView361 = textView361;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textViewa = textViewa;
    this.textViewx = textViewx;
    this.textViewy = textViewy;
    this.textViewz = textViewz;
    this.topAppBar = topAppBar;
    this.topAppBarImage = topAppBarImage;
    this.view12 = view12;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
    this.viewmina = viewmina;
    this.viewminb = viewminb;
    this.viewminc = viewminc;
    this.viewmind = viewmind;
  }

  /**
   * Returns the same CoordinatorLayout the constructor received, narrowing the View type declared
   * by ViewBinding so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the tree starts detached and the caller has to place getRoot()
   * itself, for example via setContentView in an activity.
   */
  @NonNull
  public static ActivityKegiatanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the tree is added with
   * parent.addView.
   */
  @NonNull
  public static ActivityKegiatanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, since with attaching it would return parent
    // instead of the layout root, and bind needs the root. Passing parent here still lets the
    // inflater build layout params for the root from the parent's type.
    View root = inflater.inflate(R.layout.activity_kegiatan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so on a missing id the tree may already sit inside parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. Lookups run top to bottom and each is checked before
   * the next starts, so the failure point follows this order.
   */
  @NonNull
  public static ActivityKegiatanDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The label and the String missingId below share a name but live in separate namespaces, so
    // neither hides the other.
    missingId: {
      // id is written before each lookup, so at a break it still holds the id that failed. For
      // example, if constraintLayout1 and constraintLayout11 are found but constraintLayout12 is
      // not, the block exits with id equal to R.id.constraintLayout12, the remaining ids are never
      // searched, and the message names constraintLayout12.
      id = R.id.constraintLayout1;
      // findChildViewById searches beneath rootView for the id and yields null when nothing
      // matches, which is what triggers the break.
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.icon_verified;
      ImageView iconVerified = ViewBindings.findChildViewById(rootView, id);
      if (iconVerified == null) {
        break missingId;
      }

      id = R.id.imageView16a;
      ImageView imageView16a = ViewBindings.findChildViewById(rootView, id);
      if (imageView16a == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView181;
      ImageView imageView181 = ViewBindings.findChildViewById(rootView, id);
      if (imageView181 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.kegiatan_btn_call;
      Button kegiatanBtnCall = ViewBindings.findChildViewById(rootView, id);
      if (kegiatanBtnCall == null) {
        break missingId;
      }

      id = R.id.kegiatan_btn_peserta;
      Button kegiatanBtnPeserta = ViewBindings.findChildViewById(rootView, id);
      if (kegiatanBtnPeserta == null) {
        break missingId;
      }

      id = R.id.kegiatan_btn_regist;
      Button kegiatanBtnRegist = ViewBindings.findChildViewById(rootView, id);
      if (kegiatanBtnRegist == null) {
        break missingId;
      }

      id = R.id.kegiatan_detail_tv_deskripsi;
      TextView kegiatanDetailTvDeskripsi = ViewBindings.findChildViewById(rootView, id);
      if (kegiatanDetailTvDeskripsi == null) {
        break missingId;
      }

      id = R.id.kegiatan_tv_call;
      TextView kegiatanTvCall = ViewBindings.findChildViewById(rootView, id);
      if (kegiatanTvCall == null) {
        break missingId;
      }

      id = R.id.kegiatan_tv_daerah;
      TextView kegiatanTvDaerah = ViewBindings.findChildViewById(rootView, id);
      if (kegiatanTvDaerah == null) {
        break missingId;
      }

      id = R.id.kegiatan_tv_daerahnya;
      TextView kegiatanTvDaerahnya = ViewBindings.findChildViewById(rootView, id);
      if (kegiatanTvDaerahnya == null) {
        break missingId;
      }

      id = R.id.kegiatan_tv_harga;
      TextView kegiatanTvHarga = ViewBindings.findChildViewById(rootView, id);
      if (kegiatanTvHarga == null) {
        break missingId;
      }

      id = R.id.kegiatan_tv_kuota;
      TextView kegiatanTvKuota = ViewBindings.findChildViewById(rootView, id);
      if (kegiatanTvKuota == null) {
        break missingId;
      }

      id = R.id.kegiatan_tv_model;
      TextView kegiatanTvModel = ViewBindings.findChildViewById(rootView, id);
      if (kegiatanTvModel == null) {
        break missingId;
      }

      id = R.id.kegiatan_tv_peserta;
      TextView kegiatanTvPeserta = ViewBindings.findChildViewById(rootView, id);
      if (kegiatanTvPeserta == null) {
        break missingId;
      }

      id = R.id.kegiatan_tv_tempat;
      TextView kegiatanTvTempat = ViewBindings.findChildViewById(rootView, id);
      if (kegiatanTvTempat == null) {
        break missingId;
      }

      id = R.id.kegiatan_tv_title;
      TextView kegiatanTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (kegiatanTvTitle == null) {
        break missingId;
      }

      id = R.id.kegiatan_tv_total_kuota;
      TextView kegiatanTvTotalKuota = ViewBindings.findChildViewById(rootView, id);
      if (kegiatanTvTotalKuota == null) {
        break missingId;
      }

      id = R.id.kegiatan_tv_waktu;
      TextView kegiatanTvWaktu = ViewBindings.findChildViewById(rootView, id);
      if (kegiatanTvWaktu == null) {
        break missingId;
      }

      id = R.id.kegiatan_tv_waktu_pendaftaran;
      TextView kegiatanTvWaktuPendaftaran = ViewBindings.findChildViewById(rootView, id);
      if (kegiatanTvWaktuPendaftaran == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loading_page;
      // Only presence is checked here, as a plain View; whatever LoadingLayoutBinding.bind
      // requires of that view is handled inside that call.
      View loadingPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingPage == null) {
        break missingId;
      }
      // Runs before progressBar and every later id are looked up, so an exception from
      // LoadingLayoutBinding.bind leaves this method directly, skipping both the remaining lookups
      // and the missing-id message below.
      LoadingLayoutBinding binding_loadingPage = LoadingLayoutBinding.bind(loadingPage);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView361;
      TextView textView361 = ViewBindings.findChildViewById(rootView, id);
      if (textView361 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textViewa;
      TextView textViewa = ViewBindings.findChildViewById(rootView, id);
      if (textViewa == null) {
        break missingId;
      }

      id = R.id.textViewx;
      TextView textViewx = ViewBindings.findChildViewById(rootView, id);
      if (textViewx == null) {
        break missingId;
      }

      id = R.id.textViewy;
      TextView textViewy = ViewBindings.findChildViewById(rootView, id);
      if (textViewy == null) {
        break missingId;
      }

      id = R.id.textViewz;
      TextView textViewz = ViewBindings.findChildViewById(rootView, id);
      if (textViewz == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      // MaterialToolbar extends Toolbar, so this reference can go wherever a Toolbar is expected,
      // such as an activity's setSupportActionBar.
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.topAppBar_image;
      ImageView topAppBarImage = ViewBindings.findChildViewById(rootView, id);
      if (topAppBarImage == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.viewmina;
      View viewmina = ViewBindings.findChildViewById(rootView, id);
      if (viewmina == null) {
        break missingId;
      }

      id = R.id.viewminb;
      View viewminb = ViewBindings.findChildViewById(rootView, id);
      if (viewminb == null) {
        break missingId;
      }

      id = R.id.viewminc;
      View viewminc = ViewBindings.findChildViewById(rootView, id);
      if (viewminc == null) {
        break missingId;
      }

      // Last lookup; once it succeeds no id-based failure remains and id is no longer read.
      id = R.id.viewmind;
      View viewmind = ViewBindings.findChildViewById(rootView, id);
      if (viewmind == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast assumes the layout's top element
      // is a CoordinatorLayout, and because it runs last, a root of another type fails with a
      // ClassCastException only after all child lookups have passed.
      return new ActivityKegiatanDetailBinding((CoordinatorLayout) rootView, constraintLayout1,
          constraintLayout11, constraintLayout12, constraintLayout13, constraintLayout14,
          constraintLayout15, iconVerified, imageView16a, imageView17, imageView18, imageView181,
          imageView19, imageView20, imageView21, kegiatanBtnCall, kegiatanBtnPeserta,
          kegiatanBtnRegist, kegiatanDetailTvDeskripsi, kegiatanTvCall, kegiatanTvDaerah,
          kegiatanTvDaerahnya, kegiatanTvHarga, kegiatanTvKuota, kegiatanTvModel, kegiatanTvPeserta,
          kegiatanTvTempat, kegiatanTvTitle, kegiatanTvTotalKuota, kegiatanTvWaktu,
          kegiatanTvWaktuPendaftaran, linearLayout, binding_loadingPage, progressBar, textView35,
          textView36, textView361, textView37, textView38, textView39, textViewa, textViewx,
          textViewy, textViewz, topAppBar, topAppBarImage, view12, view16, view17, view18, view19,
          viewmina, viewminb, viewminc, viewmind);
    }
    // Resolves the failing id to its resource name, in the form
    // com.ixmedex.tdapassport:id/kegiatan_tv_title. The message then names the layout id rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException rather than an
    // inflation-specific exception, so nothing forces callers to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
