/*
 * Collects typed references to the 38 required child views of the fragment_home layout, which sit
 * under a CoordinatorLayout root. The inflate overloads build the layout and pass its root to
 * bind. bind looks up each id in turn and stops at the first absent one, reporting it in a
 * NullPointerException. Otherwise it hands all 38 references to the private constructor. Unlike a
 * binding that wraps included layouts, every field here holds a view directly, seven of them as
 * plain View. The holder sets no text, images, adapters or listeners; callers do that through the
 * public final fields.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixmedex.tdapassport.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * getRoot exposes this view and narrows the interface's View return type to CoordinatorLayout,
   * so callers get the concrete class without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed with the CircleImageView class from the de.hdodenhof library. The layout must declare
   * that class, or a subclass, for this id; any other class makes the assignment in bind throw
   * ClassCastException before the later lookups run.
   */
  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final MaterialCardView homeCardUser;

  /**
   * A LinearLayout container. The three ImageView fields that follow are searched from the root
   * and not from this view, so bind finds them wherever they sit in the tree.
   */
  @NonNull
  public final LinearLayout homeLlMenu;

  @NonNull
  public final ImageView homeLlMenuClub;

  @NonNull
  public final ImageView homeLlMenuMember;

  @NonNull
  public final ImageView homeLlMenuPengurusPusat;

  @NonNull
  public final TextView homeMemberStatus;

  /**
   * A ProgressBar with no range or value set here. homeTvProgres is a separate TextView, and
   * nothing in this class keeps the two in step.
   */
  @NonNull
  public final ProgressBar homePbProgres;

  /**
   * The first of five RecyclerView fields. Each arrives with no adapter and no layout manager, and
   * a RecyclerView without a layout manager lays out no items, so the caller must supply both for
   * every list.
   */
  @NonNull
  public final RecyclerView homeRvEdukasi;

  @NonNull
  public final RecyclerView homeRvKegiatanDaerah;

  @NonNull
  public final RecyclerView homeRvKegiatanLain;

  @NonNull
  public final RecyclerView homeRvKegiatanPusat;

  @NonNull
  public final RecyclerView homeRvKegiatanTdatv;

  @NonNull
  public final TextView homeTvAsalDaerah;

  @NonNull
  public final TextView homeTvLengkapi;

  @NonNull
  public final TextView homeTvName;

  @NonNull
  public final TextView homeTvNoTda;

  @NonNull
  public final TextView homeTvProgres;

  /**
   * These five title fields and the five view fields after them share suffixes with the five
   * RecyclerViews. Nothing in this class links them, so any pairing or matching visibility is the
   * caller's job.
   */
  @NonNull
  public final TextView homeTvTitleDaerah;

  @NonNull
  public final TextView homeTvTitleEdukasi;

  @NonNull
  public final TextView homeTvTitleLainnya;

  @NonNull
  public final TextView homeTvTitlePusat;

  @NonNull
  public final TextView homeTvTitleTdatv;

  @NonNull
  public final TextView homeTvViewDaerah;

  @NonNull
  public final TextView homeTvViewEdukasi;

  @NonNull
  public final TextView homeTvViewLainnya;

  @NonNull
  public final TextView homeTvViewPusat;

  @NonNull
  public final TextView homeTvViewTdatv;

  @NonNull
  public final ImageView iconVerified;

  /**
   * Typed as ConstraintLayout, so the view with id iv_home_inbox_layout must be that class or a
   * subclass. Its child ivHomePesan is still looked up from the root.
   */
  @NonNull
  public final ConstraintLayout ivHomeInboxLayout;

  @NonNull
  public final ImageView ivHomePesan;

  /**
   * The seven fields typed as plain View accept any view class, so unlike the typed fields they
   * can never fail with ClassCastException. bind only checks that each id is present.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View view9a;

  /**
   * Parameters are positional and many share a type. Swapping two TextView arguments here or in
   * bind's call would still compile, but would wire fields to the wrong views with no error at run
   * time.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircleImageView circleImageView, @NonNull MaterialCardView homeCardUser,
      @NonNull LinearLayout homeLlMenu, @NonNull ImageView homeLlMenuClub,
      @NonNull ImageView homeLlMenuMember, @NonNull ImageView homeLlMenuPengurusPusat,
      @NonNull TextView homeMemberStatus, @NonNull ProgressBar homePbProgres,
      @NonNull RecyclerView homeRvEdukasi, @NonNull RecyclerView homeRvKegiatanDaerah,
      @NonNull RecyclerView homeRvKegiatanLain, @NonNull RecyclerView homeRvKegiatanPusat,
      @NonNull RecyclerView homeRvKegiatanTdatv, @NonNull TextView homeTvAsalDaerah,
      @NonNull TextView homeTvLengkapi, @NonNull TextView homeTvName, @NonNull TextView homeTvNoTda,
      @NonNull TextView homeTvProgres, @NonNull TextView homeTvTitleDaerah,
      @NonNull TextView homeTvTitleEdukasi, @NonNull TextView homeTvTitleLainnya,
      @NonNull TextView homeTvTitlePusat, @NonNull TextView homeTvTitleTdatv,
      @NonNull TextView homeTvViewDaerah, @NonNull TextView homeTvViewEdukasi,
      @NonNull TextView homeTvViewLainnya, @NonNull TextView homeTvViewPusat,
      @NonNull TextView homeTvViewTdatv, @NonNull ImageView iconVerified,
      @NonNull ConstraintLayout ivHomeInboxLayout, @NonNull ImageView ivHomePesan,
      @NonNull View view, @NonNull View view10, @NonNull View view11, @NonNull View view7,
      @NonNull View view8, @NonNull View view9, @NonNull View view9a) {
    // Every field is final and set once here, so a binding never points at a different view after
    // construction. Code that re-inflates the layout needs a new binding.
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.homeCardUser = homeCardUser;
    this.homeLlMenu = homeLlMenu;
    this.homeLlMenuClub = homeLlMenuClub;
    this.homeLlMenuMember = homeLlMenuMember;
    this.homeLlMenuPengurusPusat = homeLlMenuPengurusPusat;
    this.homeMemberStatus = homeMemberStatus;
    this.homePbProgres = homePbProgres;
    this.homeRvEdukasi = homeRvEdukasi;
    this.homeRvKegiatanDaerah = homeRvKegiatanDaerah;
    this.homeRvKegiatanLain = homeRvKegiatanLain;
    this.homeRvKegiatanPusat = homeRvKegiatanPusat;
    this.homeRvKegiatanTdatv = homeRvKegiatanTdatv;
    this.homeTvAsalDaerah = homeTvAsalDaerah;
    this.homeTvLengkapi = homeTvLengkapi;
    this.homeTvName = homeTvName;
    this.homeTvNoTda = homeTvNoTda;
    this.homeTvProgres = homeTvProgres;
    this.homeTvTitleDaerah = homeTvTitleDaerah;
    this.homeTvTitleEdukasi = homeTvTitleEdukasi;
    this.homeTvTitleLainnya = homeTvTitleLainnya;
    this.homeTvTitlePusat = homeTvTitlePusat;
    this.homeTvTitleTdatv = homeTvTitleTdatv;
    this.homeTvViewDaerah = homeTvViewDaerah;
    this.homeTvViewEdukasi = homeTvViewEdukasi;
    this.homeTvViewLainnya = homeTvViewLainnya;
    this.homeTvViewPusat = homeTvViewPusat;
    this.homeTvViewTdatv = homeTvViewTdatv;
    this.iconVerified = iconVerified;
    this.ivHomeInboxLayout = ivHomeInboxLayout;
    this.ivHomePesan = ivHomePesan;
    this.view = view;
    this.view10 = view10;
    this.view11 = view11;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.view9a = view9a;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no layout params from a container and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, then adds the root itself, so bind
    // always gets the layout root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any break exits this block past the return, so the only way to reach the lines after it is a
    // failed lookup, with id naming that failure.
    missingId: {
      id = R.id.circleImageView;
      // The first failure ends the search. For example, if circleImageView is found but
      // home_card_user is absent, the exception names home_card_user and the remaining 36 lookups
      // never run.
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.home_card_user;
      MaterialCardView homeCardUser = ViewBindings.findChildViewById(rootView, id);
      if (homeCardUser == null) {
        break missingId;
      }

      id = R.id.home_ll_menu;
      LinearLayout homeLlMenu = ViewBindings.findChildViewById(rootView, id);
      if (homeLlMenu == null) {
        break missingId;
      }

      id = R.id.home_ll_menu_club;
      ImageView homeLlMenuClub = ViewBindings.findChildViewById(rootView, id);
      if (homeLlMenuClub == null) {
        break missingId;
      }

      id = R.id.home_ll_menu_member;
      ImageView homeLlMenuMember = ViewBindings.findChildViewById(rootView, id);
      if (homeLlMenuMember == null) {
        break missingId;
      }

      id = R.id.home_ll_menu_pengurus_pusat;
      ImageView homeLlMenuPengurusPusat = ViewBindings.findChildViewById(rootView, id);
      if (homeLlMenuPengurusPusat == null) {
        break missingId;
      }

      id = R.id.home_member_status;
      TextView homeMemberStatus = ViewBindings.findChildViewById(rootView, id);
      if (homeMemberStatus == null) {
        break missingId;
      }

      id = R.id.home_pb_progres;
      ProgressBar homePbProgres = ViewBindings.findChildViewById(rootView, id);
      if (homePbProgres == null) {
        break missingId;
      }

      id = R.id.home_rv_edukasi;
      // The RecyclerView lookups run together because bind orders all its lookups alphabetically
      // by resource id, and these ids share the home_rv_ prefix.
      RecyclerView homeRvEdukasi = ViewBindings.findChildViewById(rootView, id);
      if (homeRvEdukasi == null) {
        break missingId;
      }

      id = R.id.home_rv_kegiatan_daerah;
      RecyclerView homeRvKegiatanDaerah = ViewBindings.findChildViewById(rootView, id);
      if (homeRvKegiatanDaerah == null) {
        break missingId;
      }

      id = R.id.home_rv_kegiatan_lain;
      RecyclerView homeRvKegiatanLain = ViewBindings.findChildViewById(rootView, id);
      if (homeRvKegiatanLain == null) {
        break missingId;
      }

      id = R.id.home_rv_kegiatan_pusat;
      RecyclerView homeRvKegiatanPusat = ViewBindings.findChildViewById(rootView, id);
      if (homeRvKegiatanPusat == null) {
        break missingId;
      }

      id = R.id.home_rv_kegiatan_tdatv;
      RecyclerView homeRvKegiatanTdatv = ViewBindings.findChildViewById(rootView, id);
      if (homeRvKegiatanTdatv == null) {
        break missingId;
      }

      id = R.id.home_tv_asal_daerah;
      TextView homeTvAsalDaerah = ViewBindings.findChildViewById(rootView, id);
      if (homeTvAsalDaerah == null) {
        break missingId;
      }

      id = R.id.home_tv_lengkapi;
      TextView homeTvLengkapi = ViewBindings.findChildViewById(rootView, id);
      if (homeTvLengkapi == null) {
        break missingId;
      }

      id = R.id.home_tv_name;
      TextView homeTvName = ViewBindings.findChildViewById(rootView, id);
      if (homeTvName == null) {
        break missingId;
      }

      id = R.id.home_tv_no_tda;
      TextView homeTvNoTda = ViewBindings.findChildViewById(rootView, id);
      if (homeTvNoTda == null) {
        break missingId;
      }

      id = R.id.home_tv_progres;
      TextView homeTvProgres = ViewBindings.findChildViewById(rootView, id);
      if (homeTvProgres == null) {
        break missingId;
      }

      id = R.id.home_tv_title_daerah;
      TextView homeTvTitleDaerah = ViewBindings.findChildViewById(rootView, id);
      if (homeTvTitleDaerah == null) {
        break missingId;
      }

      id = R.id.home_tv_title_edukasi;
      TextView homeTvTitleEdukasi = ViewBindings.findChildViewById(rootView, id);
      if (homeTvTitleEdukasi == null) {
        break missingId;
      }

      id = R.id.home_tv_title_lainnya;
      TextView homeTvTitleLainnya = ViewBindings.findChildViewById(rootView, id);
      if (homeTvTitleLainnya == null) {
        break missingId;
      }

      id = R.id.home_tv_title_pusat;
      TextView homeTvTitlePusat = ViewBindings.findChildViewById(rootView, id);
      if (homeTvTitlePusat == null) {
        break missingId;
      }

      id = R.id.home_tv_title_tdatv;
      TextView homeTvTitleTdatv = ViewBindings.findChildViewById(rootView, id);
      if (homeTvTitleTdatv == null) {
        break missingId;
      }

      id = R.id.home_tv_view_daerah;
      TextView homeTvViewDaerah = ViewBindings.findChildViewById(rootView, id);
      if (homeTvViewDaerah == null) {
        break missingId;
      }

      id = R.id.home_tv_view_edukasi;
      TextView homeTvViewEdukasi = ViewBindings.findChildViewById(rootView, id);
      if (homeTvViewEdukasi == null) {
        break missingId;
      }

      id = R.id.home_tv_view_lainnya;
      TextView homeTvViewLainnya = ViewBindings.findChildViewById(rootView, id);
      if (homeTvViewLainnya == null) {
        break missingId;
      }

      id = R.id.home_tv_view_pusat;
      TextView homeTvViewPusat = ViewBindings.findChildViewById(rootView, id);
      if (homeTvViewPusat == null) {
        break missingId;
      }

      id = R.id.home_tv_view_tdatv;
      TextView homeTvViewTdatv = ViewBindings.findChildViewById(rootView, id);
      if (homeTvViewTdatv == null) {
        break missingId;
      }

      id = R.id.icon_verified;
      ImageView iconVerified = ViewBindings.findChildViewById(rootView, id);
      if (iconVerified == null) {
        break missingId;
      }

      id = R.id.iv_home_inbox_layout;
      ConstraintLayout ivHomeInboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeInboxLayout == null) {
        break missingId;
      }

      id = R.id.iv_home_pesan;
      ImageView ivHomePesan = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePesan == null) {
        break missingId;
      }

      id = R.id.view;
      // findChildViewById is generic and here infers View, so this assignment needs no narrowing
      // cast and only the null check can fail.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The order is by id string, not by number, which is why view10 and view11 come before view7
      // and why view9a comes last.
      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.view9a;
      View view9a = ViewBindings.findChildViewById(rootView, id);
      if (view9a == null) {
        break missingId;
      }

      // All 38 lookups succeeded to reach this line. The cast of rootView is the one type
      // assumption about the root itself.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, circleImageView, homeCardUser,
          homeLlMenu, homeLlMenuClub, homeLlMenuMember, homeLlMenuPengurusPusat, homeMemberStatus,
          homePbProgres, homeRvEdukasi, homeRvKegiatanDaerah, homeRvKegiatanLain,
          homeRvKegiatanPusat, homeRvKegiatanTdatv, homeTvAsalDaerah, homeTvLengkapi, homeTvName,
          homeTvNoTda, homeTvProgres, homeTvTitleDaerah, homeTvTitleEdukasi, homeTvTitleLainnya,
          homeTvTitlePusat, homeTvTitleTdatv, homeTvViewDaerah, homeTvViewEdukasi, homeTvViewLainnya,
          homeTvViewPusat, homeTvViewTdatv, iconVerified, ivHomeInboxLayout, ivHomePesan, view,
          view10, view11, view7, view8, view9, view9a);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces at inflate or bind time, which is usually during fragment view creation, before any
    // field can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
