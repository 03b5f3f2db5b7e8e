/*
 * Binds a compact cricket score panel. bind checks eight child views in order and keeps the pager
 * indicator, the minimize icon and the score list. The four guidelines and the score card must
 * exist but are not stored, and the root is cast to ConstraintLayout without a lookup. There is no
 * inflate method, so the layout is inflated elsewhere and passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;


public final class CricketScoreMiniBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator pagerIndicator;

  @NonNull
  public final ImageView minimizeIcon;

  @NonNull
  public final RecyclerView cricketScoreList;

  public CricketScoreMiniBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollingPagerIndicator pagerIndicator, @NonNull ImageView minimizeIcon,
      @NonNull RecyclerView cricketScoreList) {
    this.rootView = rootView;
    this.pagerIndicator = pagerIndicator;
    this.minimizeIcon = minimizeIcon;
    this.cricketScoreList = cricketScoreList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CricketScoreMiniBinding bind(@NonNull View rootView) {
    // Every required child is checked in turn; the first missing id is reported.
    int id;
    // Each failing check breaks out with id naming the absent view. Lookups after it never run, so
    // only the first gap is reported.
    missingId: {
      id = app.resources2.ViewIds.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.indicator;
      // This view must be a ScrollingPagerIndicator. A different view type under this id throws
      // ClassCastException, not the missing-view error.
      ScrollingPagerIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.iv_minimize_cricket;
      ImageView minimizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (minimizeIcon == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.rv_cricket_score_mini;
      RecyclerView cricketScoreList = ViewBindings.findChildViewById(rootView, id);
      if (cricketScoreList == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.score_card;
      // The score card only has to exist; no field keeps it.
      CardView scoreCard = ViewBindings.findChildViewById(rootView, id);
      if (scoreCard == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Only three of the eight checked views reach the binding, plus the root.
      return new CricketScoreMiniBinding((ConstraintLayout) rootView, pagerIndicator, minimizeIcon,
          cricketScoreList);
    }
    // id holds the failing id here, and getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
