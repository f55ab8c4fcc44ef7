/*
 * Binds the activity_video_education_detail layout to typed fields for three text views, a plain
 * view and a YouTubePlayerView from the android-youtube-player library. Callers inflate through
 * either overload or wrap an existing root with bind. bind checks each id in turn and throws
 * naming the first one it cannot find.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmedex.tdapassport.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityVideoEducationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView edukasiTvAuthor;

  @NonNull
  public final TextView edukasiTvDeskripsi;

  @NonNull
  public final TextView edukasiTvJudul;

  /**
   * Typed only as View, so whatever view carries view1 in the layout satisfies the lookup.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final YouTubePlayerView youTubePlayerView;

  private ActivityVideoEducationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView edukasiTvAuthor, @NonNull TextView edukasiTvDeskripsi,
      @NonNull TextView edukasiTvJudul, @NonNull View view1,
      @NonNull YouTubePlayerView youTubePlayerView) {
    this.rootView = rootView;
    this.edukasiTvAuthor = edukasiTvAuthor;
    this.edukasiTvDeskripsi = edukasiTvDeskripsi;
    this.edukasiTvJudul = edukasiTvJudul;
    this.view1 = view1;
    this.youTubePlayerView = youTubePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEducationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEducationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. A non-null parent still supplies layout params, and
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_video_education_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEducationDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The three text views are checked before view1 and the player, so if edukasi_tv_judul and
      // youTubePlayerView are both absent the message names edukasi_tv_judul.
      id = R.id.edukasi_tv_author;
      TextView edukasiTvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (edukasiTvAuthor == null) {
        break missingId;
      }

      id = R.id.edukasi_tv_deskripsi;
      TextView edukasiTvDeskripsi = ViewBindings.findChildViewById(rootView, id);
      if (edukasiTvDeskripsi == null) {
        break missingId;
      }

      id = R.id.edukasi_tv_judul;
      TextView edukasiTvJudul = ViewBindings.findChildViewById(rootView, id);
      if (edukasiTvJudul == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.youTubePlayerView;
      YouTubePlayerView youTubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youTubePlayerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException even though
      // every lookup has already passed.
      return new ActivityVideoEducationDetailBinding((ConstraintLayout) rootView, edukasiTvAuthor,
          edukasiTvDeskripsi, edukasiTvJudul, view1, youTubePlayerView);
    }
    // The id left from the failed lookup becomes a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
