/*
 * Binds the seven required views of the activity_pengurus layout to final fields: four Chip views,
 * the ChipGroup, the RecyclerView and the toolbar. Both inflate overloads end in bind, which
 * checks each id in a fixed order and throws a NullPointerException naming the first one absent,
 * so a returned instance has every field set.
 */
package com.ixmedex.tdapassport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.ixmedex.tdapassport.R;

@SuppressWarnings("all")
public final class ActivityPengurusBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot. bind's cast requires the layout's top element to be a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Chip pengurusBtnDaerah;

  @NonNull
  public final Chip pengurusBtnMwa;

  @NonNull
  public final Chip pengurusBtnPusat;

  @NonNull
  public final Chip pengurusBtnWilayah;

  /**
   * Looked up separately from the four chips. bind does not check that those chips sit inside this
   * group, only that each id exists somewhere under the root.
   */
  @NonNull
  public final ChipGroup pengurusLayoutChoice;

  @NonNull
  public final RecyclerView pengurusRv;

  @NonNull
  public final MaterialToolbar topAppBar;

  private ActivityPengurusBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Chip pengurusBtnDaerah, @NonNull Chip pengurusBtnMwa, @NonNull Chip pengurusBtnPusat,
      @NonNull Chip pengurusBtnWilayah, @NonNull ChipGroup pengurusLayoutChoice,
      @NonNull RecyclerView pengurusRv, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.pengurusBtnDaerah = pengurusBtnDaerah;
    this.pengurusBtnMwa = pengurusBtnMwa;
    this.pengurusBtnPusat = pengurusBtnPusat;
    this.pengurusBtnWilayah = pengurusBtnWilayah;
    this.pengurusLayoutChoice = pengurusLayoutChoice;
    this.pengurusRv = pengurusRv;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPengurusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPengurusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching is done by addView, so bind always gets the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.activity_pengurus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPengurusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported. If both pengurus_btn_pusat and pengurus_rv were
    // missing, the break at pengurus_btn_pusat fires first, and only that id appears in the
    // message.
    missingId: {
      id = R.id.pengurus_btn_daerah;
      Chip pengurusBtnDaerah = ViewBindings.findChildViewById(rootView, id);
      if (pengurusBtnDaerah == null) {
        break missingId;
      }

      id = R.id.pengurus_btn_mwa;
      Chip pengurusBtnMwa = ViewBindings.findChildViewById(rootView, id);
      if (pengurusBtnMwa == null) {
        break missingId;
      }

      id = R.id.pengurus_btn_pusat;
      Chip pengurusBtnPusat = ViewBindings.findChildViewById(rootView, id);
      if (pengurusBtnPusat == null) {
        break missingId;
      }

      id = R.id.pengurus_btn_wilayah;
      Chip pengurusBtnWilayah = ViewBindings.findChildViewById(rootView, id);
      if (pengurusBtnWilayah == null) {
        break missingId;
      }

      id = R.id.pengurus_layout_choice;
      ChipGroup pengurusLayoutChoice = ViewBindings.findChildViewById(rootView, id);
      if (pengurusLayoutChoice == null) {
        break missingId;
      }

      id = R.id.pengurus_rv;
      RecyclerView pengurusRv = ViewBindings.findChildViewById(rootView, id);
      if (pengurusRv == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // This cast is the only check of the root's type, and it runs only after all child lookups
      // have passed.
      return new ActivityPengurusBinding((CoordinatorLayout) rootView, pengurusBtnDaerah,
          pengurusBtnMwa, pengurusBtnPusat, pengurusBtnWilayah, pengurusLayoutChoice, pengurusRv,
          topAppBar);
    }
    // The numeric id is turned into its full resource name, such as package:id/pengurus_rv, only
    // on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
