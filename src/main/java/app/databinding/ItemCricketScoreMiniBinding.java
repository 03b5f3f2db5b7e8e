/*
 * Binds the compact cricket score row layout. It exposes the two team flag images, a TickerView
 * for the batting score and a text view for the fielding score. bind checks six child IDs in order
 * but keeps only four as fields; img_bat_icon and tv_vs must still be present or binding fails.
 * inflate and bind share one failure path: a NullPointerException naming the first absent ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.robinhood.ticker.TickerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ItemCricketScoreMiniBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBattingTeamFlag;

  @NonNull
  public final ImageView imgFieldingTeamFlag;

  /**
   * Typed as the library's TickerView, unlike the plain TextView used for the fielding score.
   */
  @NonNull
  public final TickerView tvRun;

  @NonNull
  public final TextView tvRunFielding;

  public ItemCricketScoreMiniBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBattingTeamFlag, @NonNull ImageView imgFieldingTeamFlag,
      @NonNull TickerView tvRun, @NonNull TextView tvRunFielding) {
    this.rootView = rootView;
    this.imgBattingTeamFlag = imgBattingTeamFlag;
    this.imgFieldingTeamFlag = imgFieldingTeamFlag;
    this.tvRun = tvRun;
    this.tvRunFielding = tvRunFielding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCricketScoreMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attachment happens in one place below; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_cricket_score_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCricketScoreMiniBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Checked first although it is never passed to the constructor; its absence alone is enough
      // to abort binding.
      id = ViewIds.img_bat_icon;
      ImageView imgBatIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBatIcon == null) {
        break missingId;
      }

      id = ViewIds.img_batting_team_flag;
      ImageView imgBattingTeamFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgBattingTeamFlag == null) {
        break missingId;
      }

      id = ViewIds.img_fielding_team_flag;
      ImageView imgFieldingTeamFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFieldingTeamFlag == null) {
        break missingId;
      }

      id = ViewIds.tv_run;
      TickerView tvRun = ViewBindings.findChildViewById(rootView, id);
      if (tvRun == null) {
        break missingId;
      }

      id = ViewIds.tv_run_fielding;
      TextView tvRunFielding = ViewBindings.findChildViewById(rootView, id);
      if (tvRunFielding == null) {
        break missingId;
      }

      // The last required check; like img_bat_icon it only gates success and is dropped
      // afterwards.
      id = ViewIds.tv_vs;
      TextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ItemCricketScoreMiniBinding((ConstraintLayout) rootView, imgBattingTeamFlag,
          imgFieldingTeamFlag, tvRun, tvRunFielding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
