/*
 * Binds one cricket score card in a list: it takes an item position and a CricketViewModel, reads
 * the view model's list flow of CricketDetails, and pushes the DetailedScoreCard fields at that
 * position into text, ticker, image and ball views. Setters and flow changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits under a lock,
 * re-registers the flow observer, derives per-field read bits from whether the list exists, and
 * writes every view in one pass. A missing list blanks the texts to empty strings. A missing card
 * at a valid list leaves them null.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.BindingAdaptersKt;
import app.cricket.BallBindings;
import com.alsatix.doctime.models.DetailedScoreCard;
import com.alsatix.doctime.ui.fragments.cricket.CricketDetails;
import com.alsatix.doctime.ui.fragments.cricket.CricketViewModel;

import java.util.List;

public final class CricketScoreCardBinding extends CricketBinding {

    /**
     * Maps view ids that have no bound value to slots 18–27 of the array that mapBindings fills.
     * Slot 0 is the root layout and slots 1–17 hold the views written in executeBindings.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(app.resources2.ViewIds.top_guideline, 18);
        viewsWithIds.put(app.resources2.ViewIds.bottom_guideline, 19);
        viewsWithIds.put(app.resources2.ViewIds.start_guideline, 20);
        viewsWithIds.put(app.resources2.ViewIds.end_guideline, 21);
        viewsWithIds.put(app.resources2.ViewIds.partial_guideline, 22);
        viewsWithIds.put(app.resources2.ViewIds.tv_live, 23);
        viewsWithIds.put(app.resources2.ViewIds.img_bat_icon, 24);
        viewsWithIds.put(app.resources2.ViewIds.divider_1, 25);
        viewsWithIds.put(app.resources2.ViewIds.img_bat_icon_bw, 26);
        viewsWithIds.put(app.resources2.ViewIds.divider_2, 27);
    }

    /**
     * Bit 0x1 marks that the list flow emitted, 0x2 that the position changed, 0x4 that the view
     * model changed and 0x8 a full invalidation. Bits 0x10 and up are only ever set on the local
     * copy inside executeBindings. The field starts at -1, all bits set, until the constructor's
     * invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public CricketScoreCardBinding(DataBindingComponent component, View root) {
        // 28 is the slot count: the root, 17 bound views and 10 id-only views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 28, null, viewsWithIds));
    }

    private CricketScoreCardBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Its single id, 0, is the list flow used by
        // updateStateFlowRegistration and onFieldChange.
        super(component, root, 1
                , (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[27]
                , (androidx.constraintlayout.widget.Guideline) bindings[21]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
                , (com.robinhood.ticker.TickerView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (com.robinhood.ticker.TickerView) bindings[6]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (com.robinhood.ticker.TickerView) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (com.robinhood.ticker.TickerView) bindings[13]
                , (android.widget.TextView) bindings[11]
        );
        // Clears the tags that the mapping step used to locate these views, now that they are held
        // in fields.
        this.thirdImageView.setTag(null);
        this.fourthImageView.setTag(null);
        this.recyclerView.setTag(null);
        this.firstTickerView.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTickerView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.fifthTextView.setTag(null);
        this.seventhTextView.setTag(null);
        this.eighthTextView.setTag(null);
        this.thirdTickerView.setTag(null);
        this.ninthTextView.setTag(null);
        this.tenthTextView.setTag(null);
        this.fourthTickerView.setTag(null);
        this.eleventhTextView.setTag(null);

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        // Links the root view to this binding, then schedules the first full bind through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x8 alone matches every mask tested in
            // executeBindings, so the other input bits add nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one left from a setter called after the last bind, counts as
        // pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPosition(int position) {
        // The value is stored before the bit is set, so a bind that sees 0x2 also sees the new
        // position.
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 14 is the same variable id that setVariable dispatches on.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CricketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing. For id 14 the variable must be a
        // non-null Integer because it is unboxed into setPosition.
        if (14 == variableId) {
            setPosition((Integer) variable);
        } else if (19 == variableId) {
            setViewModel((CricketViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the list flow registered in executeBindings. Any other local id
                // is ignored.
                return onChangeViewModelCombinedDetailsCricketCardList((kotlinx.coroutines.flow.StateFlow<List<CricketDetails>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCombinedDetailsCricketCardList(kotlinx.coroutines.flow.StateFlow<List<CricketDetails>> viewModelCombinedDetailsCricketCardList, int fieldId) {
        // Only field id 0 marks the list dirty. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock, so a change that arrives during this bind
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        CricketViewModel viewModel = mViewModel;
        boolean viewModelCombinedDetailsCricketCardListGetValueNotNull = false;
        DetailedScoreCard detailedScoreCard = null;
        Integer bowlingTeamFlag = null;
        List<String> lastSixBalls = null;
        Integer battingTeamFlag = null;

        // 0xf covers all four input bits. Every bound view depends on the list, the position and
        // the view model together, so any one of them re-reads the whole chain.
        if ((dirtyFlags & 0xfL) != 0) {
                kotlinx.coroutines.flow.StateFlow<List<CricketDetails>> viewModelCombinedDetailsCricketCardList = null;
                List<CricketDetails> viewModelCombinedDetailsCricketCardListGetValue = null;
                CricketDetails viewModelCombinedDetailsCricketCardListPosition = null;
                CricketDetails.ScoreDetails viewModelCombinedDetailsCricketCardListPositionScoreDetails = null;

                if (viewModel != null) {
                    // read viewModel.combinedDetailsCricketCardList
                    viewModelCombinedDetailsCricketCardList = viewModel.getCombinedDetailsCricketCardList();
                }
                // Runs even when the flow is null, so observation moves from a previous view
                // model's flow to the current one or stops.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCombinedDetailsCricketCardList);

                if (viewModelCombinedDetailsCricketCardList != null) {
                    // read viewModel.combinedDetailsCricketCardList.getValue()
                    viewModelCombinedDetailsCricketCardListGetValue = viewModelCombinedDetailsCricketCardList.getValue();
                }
                // Out-of-range positions leave the item null. For example, with a list of 3 items,
                // position 3 or -1 yields no card, and all card fields stay null below.
                if (viewModelCombinedDetailsCricketCardListGetValue != null && position >= 0 && position < viewModelCombinedDetailsCricketCardListGetValue.size()) {
                    // read viewModel.combinedDetailsCricketCardList.getValue().get(position)
                    viewModelCombinedDetailsCricketCardListPosition = viewModelCombinedDetailsCricketCardListGetValue.get(position);
                }
                // read (viewModel.combinedDetailsCricketCardList.getValue()) != (null)
                viewModelCombinedDetailsCricketCardListGetValueNotNull = viewModelCombinedDetailsCricketCardListGetValue != null;
            // the set bits select which of the score card fields below are read
            if((dirtyFlags & 0xfL) != 0) {
                // Even bits 0x20–0x80000000 mean the list is present, odd bits 0x10–0x40000000
                // mean it is absent. Only the even bits gate the reads below, so an absent list
                // reads no card fields.
                if(viewModelCombinedDetailsCricketCardListGetValueNotNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                }
            }

                // The item at this position must be a CricketDetails.ScoreDetails. Any other
                // subtype fails the cast.
                if (viewModelCombinedDetailsCricketCardListPosition != null) {
                    viewModelCombinedDetailsCricketCardListPositionScoreDetails = (CricketDetails.ScoreDetails) viewModelCombinedDetailsCricketCardListPosition;
                }
                if (viewModelCombinedDetailsCricketCardListPositionScoreDetails != null) {
                    // read viewModel.combinedDetailsCricketCardList.getValue().get(position).detailedScoreCard
                    detailedScoreCard = viewModelCombinedDetailsCricketCardListPositionScoreDetails.getDetailedScoreCard();
                }
                // These three values are not gated by read bits. They stay null whenever the card
                // is missing.
                if (detailedScoreCard != null) {
                    bowlingTeamFlag = detailedScoreCard.getBowlingTeamFlag();
                    lastSixBalls = detailedScoreCard.getLastSixBalls();
                    battingTeamFlag = detailedScoreCard.getBattingTeamFlag();
                }
        }

        // Each field is read only if its list-present bit is set and a card exists. For example,
        // with the list present, position in range and a card present, 0x8000000 is set and
        // matchTitle comes from the card.
        String matchTitle = (dirtyFlags & 0x8000000L) != 0 && detailedScoreCard != null ? detailedScoreCard.getMatchTitle() : null;
        String bowlingTeamOver = (dirtyFlags & 0x20000000L) != 0 && detailedScoreCard != null ? detailedScoreCard.getBowlingTeamOver() : null;
        String seriesTitle = (dirtyFlags & 0x20L) != 0 && detailedScoreCard != null ? detailedScoreCard.getSeriesTitle() : null;
        String bowlingTeam = (dirtyFlags & 0x80000L) != 0 && detailedScoreCard != null ? detailedScoreCard.getBowlingTeam() : null;
        String battingTeamRun = (dirtyFlags & 0x20000L) != 0 && detailedScoreCard != null ? detailedScoreCard.getBattingTeamRun() : null;
        String strikeBattersRun = (dirtyFlags & 0x200000L) != 0 && detailedScoreCard != null ? detailedScoreCard.getStrikeBattersRun() : null;
        String status = (dirtyFlags & 0x80L) != 0 && detailedScoreCard != null ? detailedScoreCard.getStatus() : null;
        String nonStrikeBatter = (dirtyFlags & 0x80000000L) != 0 && detailedScoreCard != null ? detailedScoreCard.getNonStrikeBatter() : null;
        String bowlingTeamRun = (dirtyFlags & 0x800000L) != 0 && detailedScoreCard != null ? detailedScoreCard.getBowlingTeamRun() : null;
        String battingTeam = (dirtyFlags & 0x200L) != 0 && detailedScoreCard != null ? detailedScoreCard.getBattingTeam() : null;
        String nonStrikeBattersRun = (dirtyFlags & 0x2000000L) != 0 && detailedScoreCard != null ? detailedScoreCard.getNonStrikeBattersRun() : null;
        String battingTeamOver = (dirtyFlags & 0x8000L) != 0 && detailedScoreCard != null ? detailedScoreCard.getBattingTeamOver() : null;
        String currentBowlerWithBallCount = (dirtyFlags & 0x2000L) != 0 && detailedScoreCard != null ? detailedScoreCard.getCurrentBowlerWithBallCount() : null;
        String strikeBatter = (dirtyFlags & 0x800L) != 0 && detailedScoreCard != null ? detailedScoreCard.getStrikeBatter() : null;

        // For an absent list, every text becomes "". For a present list with no card at the
        // position, the texts stay null. For example, a null list shows empty strings, while a
        // 2-item list at position 5 passes null.
        if ((dirtyFlags & 0xfL) != 0) {

                seriesTitle = viewModelCombinedDetailsCricketCardListGetValueNotNull ? seriesTitle : "";
                status = viewModelCombinedDetailsCricketCardListGetValueNotNull ? status : "";
                battingTeam = viewModelCombinedDetailsCricketCardListGetValueNotNull ? battingTeam : "";
                strikeBatter = viewModelCombinedDetailsCricketCardListGetValueNotNull ? strikeBatter : "";
                currentBowlerWithBallCount = viewModelCombinedDetailsCricketCardListGetValueNotNull ? currentBowlerWithBallCount : "";
                battingTeamOver = viewModelCombinedDetailsCricketCardListGetValueNotNull ? battingTeamOver : "";
                battingTeamRun = viewModelCombinedDetailsCricketCardListGetValueNotNull ? battingTeamRun : "";
                bowlingTeam = viewModelCombinedDetailsCricketCardListGetValueNotNull ? bowlingTeam : "";
                strikeBattersRun = viewModelCombinedDetailsCricketCardListGetValueNotNull ? strikeBattersRun : "";
                bowlingTeamRun = viewModelCombinedDetailsCricketCardListGetValueNotNull ? bowlingTeamRun : "";
                nonStrikeBattersRun = viewModelCombinedDetailsCricketCardListGetValueNotNull ? nonStrikeBattersRun : "";
                nonStrikeBatter = viewModelCombinedDetailsCricketCardListGetValueNotNull ? nonStrikeBatter : "";
                bowlingTeamOver = viewModelCombinedDetailsCricketCardListGetValueNotNull ? bowlingTeamOver : "";
                matchTitle = viewModelCombinedDetailsCricketCardListGetValueNotNull ? matchTitle : "";

                // The flags and ball list go to the adapters unchanged, so they receive null when
                // no card was found.
                BindingAdaptersKt.setImage(this.thirdImageView, battingTeamFlag);
                BindingAdaptersKt.setImage(this.fourthImageView, bowlingTeamFlag);
                BallBindings.bindBalls(this.recyclerView, lastSixBalls);
                BindingAdaptersKt.bindCricketScoreText(this.firstTickerView, battingTeamOver);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, battingTeam);
                BindingAdaptersKt.bindCricketScoreText(this.secondTickerView, battingTeamRun);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, currentBowlerWithBallCount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTextView, bowlingTeamOver);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthTextView, bowlingTeam);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthTextView, bowlingTeamRun);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seventhTextView, matchTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eighthTextView, nonStrikeBatter);
                BindingAdaptersKt.bindCricketScoreText(this.thirdTickerView, nonStrikeBattersRun);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ninthTextView, seriesTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tenthTextView, strikeBatter);
                BindingAdaptersKt.bindCricketScoreText(this.fourthTickerView, strikeBattersRun);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eleventhTextView, status);
        }
        // 0x8 comes only from invalidateAll, so the item animator is set to null on full binds and
        // not on later list emissions or position changes.
        if ((dirtyFlags & 0x8L) != 0) {
                    BindingAdaptersKt.bindItemAnimator(this.recyclerView, null);
        }
    }
}
