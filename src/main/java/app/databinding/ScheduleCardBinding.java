/*
 * Keeps a card's views in sync with one item, chosen by position, from a view model's StateFlow of
 * card details. setPosition, setViewModel and flow emissions (through onFieldChange) each set a
 * bit in mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits,
 * reads the list item, and writes its team flags and texts into the views. The bitmask is shared
 * across these paths and guarded by synchronized blocks; views change only in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alsatix.doctime.models.MatchScheduleCard;
import com.alsatix.doctime.ui.fragments.cricket.CricketDetails;
import com.alsatix.doctime.ui.fragments.cricket.CricketViewModel;

import java.util.List;

import app.binding.BindingAdaptersKt;
import app.resources2.ViewIds;
import kotlinx.coroutines.flow.StateFlow;

public final class ScheduleCardBinding extends CricketScheduleBinding {
  // Views that have an id but no binding expression, mapped to their index in the bindings array.
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Indices 9 to 20 follow slots 0 to 8, which hold the tagged views; together they fill the
    // 21-entry array passed to mapBindings.
    sViewsWithIds.put(ViewIds.top_guideline, 9);
    sViewsWithIds.put(ViewIds.bottom_guideline, 10);
    sViewsWithIds.put(ViewIds.start_guideline, 11);
    sViewsWithIds.put(ViewIds.end_guideline, 12);
    sViewsWithIds.put(ViewIds.tv_match_start_label, 13);
    sViewsWithIds.put(ViewIds.horizontal_divider, 14);
    sViewsWithIds.put(ViewIds.schedule_layout, 15);
    sViewsWithIds.put(ViewIds.team1_layer, 16);
    sViewsWithIds.put(ViewIds.team1_bg, 17);
    sViewsWithIds.put(ViewIds.tv_vs, 18);
    sViewsWithIds.put(ViewIds.team2_layer, 19);
    sViewsWithIds.put(ViewIds.team2_bg, 20);
  }

  /**
   * Bit 0x1 marks a flow emission, 0x2 a new position, 0x4 a new view model and 0x8 a full
   * invalidation; bits 0x10 to 0x8000 are set only on the local copy inside executeBindings.
   */
  public long mDirtyFlags = -1L;

  public ScheduleCardBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // mapBindings walks the tree under root once, putting tagged views at 0 to 8 and id-only views
    // at the indices in sViewsWithIds.
    this(component, root, ViewDataBinding.mapBindings(component, root, 21, null, sViewsWithIds));
  }

  private ScheduleCardBinding(@Nullable DataBindingComponent component, @NonNull View root,
      Object[] bindings) {
    // The 1 is the count of observable local fields, matching the single StateFlow registered as
    // local field 0 in executeBindings.
    super(component, root, 1, (Guideline) bindings[10], (Guideline) bindings[12],
        (View) bindings[14], (ImageView) bindings[5], (ImageView) bindings[7],
        (ConstraintLayout) bindings[15], (Guideline) bindings[11], (View) bindings[17],
        (Layer) bindings[16], (View) bindings[20], (Layer) bindings[19], (Guideline) bindings[9],
        (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[13],
        (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6],
        (TextView) bindings[8], (TextView) bindings[18]);
    // Clears the tags that mapBindings used to locate the bound views.
    ivFirstTeamFlag.setTag(null);
    ivSecondTeamFlag.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    tvTimeLineTitle.setTag(null);
    tvMatchTitle.setTag(null);
    tvTimeLine.setTag(null);
    tvSeriesTitle.setTag(null);
    tvFirstTeamName.setTag(null);
    tvSecondTeamName.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones value with 0x8, which is enough because every view update
    // tests the 0xf mask.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setPosition(int position) {
    this.position = position;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable CricketViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    // A new view model makes the next executeBindings move the flow registration to that model's
    // flow.
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Local field 0 is the only slot registered, so any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCombinedDetailsCricketCardList((StateFlow<List<CricketDetails>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCombinedDetailsCricketCardList(StateFlow<List<CricketDetails>> viewModelCombinedDetailsCricketCardList, int fieldId) {
    // Only fieldId 0 marks bit 0x1; returning true tells the base class that this change affects
    // the binding.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and resetting under the lock means a change that arrives while views update sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int position = this.position;
    CricketViewModel viewModel = this.viewModel;
    List<CricketDetails> cardList = null;
    CricketDetails card = null;
    CricketDetails.ScheduleDetails scheduleDetails = null;
    boolean viewModelCombinedDetailsCricketCardListNotNull = false;
    int firstTeamFlag = 0;
    int secondTeamFlag = 0;
    MatchScheduleCard matchSchedule = null;
    StateFlow<List<CricketDetails>> viewModelCombinedDetailsCricketCardList = null;

    if ((dirtyFlags & 0xfL) != 0) {
        if (viewModel != null) {
          // read viewModel.combinedDetailsCricketCardList
          viewModelCombinedDetailsCricketCardList = viewModel.getCombinedDetailsCricketCardList();
        }
        // Called even when the flow is null, so that replacing or clearing the view model moves
        // the listener to the current flow or drops it.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCombinedDetailsCricketCardList);

        if (viewModelCombinedDetailsCricketCardList != null) {
          // read viewModel.combinedDetailsCricketCardList.getValue()
          cardList = viewModelCombinedDetailsCricketCardList.getValue();
        }

        // A non-null list sets the branch bits that enable the getter reads below; a null list
        // sets the alternate bits, which lead only to empty text.
        viewModelCombinedDetailsCricketCardListNotNull = (cardList) != (null);
      if((dirtyFlags & 0xfL) != 0) {
        if(viewModelCombinedDetailsCricketCardListNotNull) {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x800L;
            dirtyFlags |= 0x2000L;
            dirtyFlags |= 0x8000L;
        }
        else {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
            dirtyFlags |= 0x1000L;
            dirtyFlags |= 0x4000L;
        }
      }
        // Out-of-range positions are tolerated: with a three-item list and position 5, or any
        // negative position, card stays null, so every later value stays null or 0.
        if (cardList != null && position >= 0 && position < cardList.size()) {
          // read viewModel.combinedDetailsCricketCardList.getValue().get(position)
          card = cardList.get(position);
        }

        if (card != null) {
          // The item at position must be a ScheduleDetails; any other CricketDetails subtype makes
          // this cast throw.
          scheduleDetails = (CricketDetails.ScheduleDetails) card;
        }

        if (scheduleDetails != null) {
          // read viewModel.combinedDetailsCricketCardList.getValue().get(position).getMatchSchedule()
          matchSchedule = scheduleDetails.getMatchSchedule();
        }
      if (matchSchedule != null) {
          firstTeamFlag = matchSchedule.getFirstTeamFlag();
          secondTeamFlag = matchSchedule.getSecondTeamFlag();
      }
    }

    String firstTeamName = null;
    // Each getter runs only when its branch bit came from a non-null list; 0x2000, for example,
    // gates the first team name read.
    if ((dirtyFlags & 0x2000L) != 0) {
      if (matchSchedule != null) {
        // read matchSchedule.getFirstTeamName()
        firstTeamName = matchSchedule.getFirstTeamName();
      }
    }
    String seriesTitle = null;
    if ((dirtyFlags & 0x20L) != 0) {
      if (matchSchedule != null) {
        // read matchSchedule.getSeriesTitle()
        seriesTitle = matchSchedule.getSeriesTitle();
      }
    }
    String secondTeamName = null;
    if ((dirtyFlags & 0x80L) != 0) {
      if (matchSchedule != null) {
        // read matchSchedule.getSecondTeamName()
        secondTeamName = matchSchedule.getSecondTeamName();
      }
    }
    String timeLineTitle = null;
    if ((dirtyFlags & 0x200L) != 0) {
      if (matchSchedule != null) {
        // read matchSchedule.getTimeLineTitle()
        timeLineTitle = matchSchedule.getTimeLineTitle();
      }
    }
    String timeLine = null;
    if ((dirtyFlags & 0x8000L) != 0) {
      if (matchSchedule != null) {
        // read matchSchedule.getTimeLine()
        timeLine = matchSchedule.getTimeLine();
      }
    }
    String matchTitle = null;
    if ((dirtyFlags & 0x800L) != 0) {
      if (matchSchedule != null) {
        // read matchSchedule.getMatchTitle()
        matchTitle = matchSchedule.getMatchTitle();
      }
    }

    String seriesTitleText = null;
    String secondTeamNameText = null;
    String timeLineTitleText = null;
    String matchTitleText = null;
    String firstTeamNameText = null;
    String timeLineText = null;
    if ((dirtyFlags & 0xfL) != 0) {
      // A null list yields empty strings, while a non-null list with no matching schedule passes
      // null, so setText sees different values in the two cases.
      seriesTitleText = viewModelCombinedDetailsCricketCardListNotNull ? seriesTitle : "";
      secondTeamNameText = viewModelCombinedDetailsCricketCardListNotNull ? secondTeamName : "";
      timeLineTitleText = viewModelCombinedDetailsCricketCardListNotNull ? timeLineTitle : "";
      matchTitleText = viewModelCombinedDetailsCricketCardListNotNull ? matchTitle : "";
      firstTeamNameText = viewModelCombinedDetailsCricketCardListNotNull ? firstTeamName : "";
      timeLineText = viewModelCombinedDetailsCricketCardListNotNull ? timeLine : "";
    }
    if ((dirtyFlags & 0xfL) != 0) {
      BindingAdaptersKt.setImage(this.ivFirstTeamFlag, firstTeamFlag);
      BindingAdaptersKt.setImage(this.ivSecondTeamFlag, secondTeamFlag);
      TextViewBindingAdapter.setText(this.tvTimeLineTitle, timeLineTitleText);
      TextViewBindingAdapter.setText(this.tvMatchTitle, matchTitleText);
      TextViewBindingAdapter.setText(this.tvTimeLine, timeLineText);
      TextViewBindingAdapter.setText(this.tvSeriesTitle, seriesTitleText);
      TextViewBindingAdapter.setText(this.tvFirstTeamName, firstTeamNameText);
      TextViewBindingAdapter.setText(this.tvSecondTeamName, secondTeamNameText);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Unknown ids return false, so the caller knows this binding has no such variable.
    if (14 == variableId) {
      setPosition((Integer) variable);
    } else if (19 == variableId) {
      setViewModel((CricketViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
