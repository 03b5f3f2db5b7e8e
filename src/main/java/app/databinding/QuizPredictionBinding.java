/*
 * Binds one quiz card from a cricket view model into a row of views. It uses two variables,
 * position and viewModel, and two StateFlows read from the view model: the card list and the
 * success-screen flag. Setters and flow changes only set dirty bits and request a rebind.
 * executeBindings then rewrites every view from the current values, whichever bits are set: 0x1
 * card list, 0x2 success flag, 0x4 position, 0x8 view model, 0x10 rebind all.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alsatix.doctime.models.MatchScheduleCard;
import com.alsatix.doctime.models.Quiz;
import com.alsatix.doctime.ui.fragments.cricket.CricketDetails;
import com.alsatix.doctime.ui.fragments.cricket.CricketViewModel;

import java.util.List;

import app.binding.BindingAdaptersKt;
import app.cricket.PredictionText;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binding for fragment_cricket_quiz: the QuizDetails card at position in the view model's card list. The quiz's title
 * and sub title, the two teams (a tap answers with that team, the saved answer's radio is selected), the match's
 * start; once an answer is stored, the success view with the prediction, which a tap closes again.
 */
public class QuizPredictionBinding extends ViewDataBinding {
  @NonNull public final LinearLayout quizSubmitLayout;
  @NonNull public final TextView tvQuestionLabel;
  @NonNull public final TextView tvPrize;
  @NonNull public final LinearLayout team1Bg;
  @NonNull public final ImageView imgTeam1Flag;
  @NonNull public final TextView tvTeam1Name;
  @NonNull public final ImageView imgTeam1RadioSelection;
  @NonNull public final LinearLayout team2Bg;
  @NonNull public final ImageView imgTeam2Flag;
  @NonNull public final TextView tvTeam2Name;
  @NonNull public final ImageView imgTeam2RadioSelection;
  @NonNull public final TextView tvMatchStartLabelInQuizSubmit;
  @NonNull public final TextView tvMatchStartTimeInQuizSubmit;
  @NonNull public final LinearLayout quizUpdateLayout;
  @NonNull public final TextView instructionInUpdate;

  /**
   * Index into the view model's card list. It is not checked against the list until
   * executeBindings.
   */
  public int position;

  @Nullable
  public CricketViewModel viewModel;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
   * any bind runs.
   */
  public long mDirtyFlags = -1L;

  public QuizPredictionBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // Asks for 16 slots with no includes and no extra ID map. Slot 0 is the root, and slots 1 to
    // 15 are the views stored below.
    this(component, root, mapBindings(component, root, 16, null, null));
  }

  private QuizPredictionBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
    // Two local field slots, one for each StateFlow registered in executeBindings under ids 0 and
    // 1.
    super(component, root, 2);
    quizSubmitLayout = (LinearLayout) bindings[1];
    tvQuestionLabel = (TextView) bindings[2];
    tvPrize = (TextView) bindings[3];
    team1Bg = (LinearLayout) bindings[4];
    imgTeam1Flag = (ImageView) bindings[5];
    tvTeam1Name = (TextView) bindings[6];
    imgTeam1RadioSelection = (ImageView) bindings[7];
    team2Bg = (LinearLayout) bindings[8];
    imgTeam2Flag = (ImageView) bindings[9];
    tvTeam2Name = (TextView) bindings[10];
    imgTeam2RadioSelection = (ImageView) bindings[11];
    tvMatchStartLabelInQuizSubmit = (TextView) bindings[12];
    tvMatchStartTimeInQuizSubmit = (TextView) bindings[13];
    quizUpdateLayout = (LinearLayout) bindings[14];
    instructionInUpdate = (TextView) bindings[15];
    // Runs on all 16 entries, the root included, so every slot must hold a View or the cast and
    // setTag fail.
    for (Object view : bindings) ((View) view).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so any pending bits are replaced by the single rebind-all bit.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The cast to Integer is unboxed into setPosition's int, so passing null for variable 14
    // throws NullPointerException.
    if (variableId == 14) {
      setPosition((Integer) variable);
      return true;
    }
    if (variableId == 19) {
      setViewModel((CricketViewModel) variable);
      return true;
    }
    return false;
  }

  public void setPosition(int position) {
    this.position = position;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  public int getPosition() {
    return position;
  }

  public void setViewModel(@Nullable CricketViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Nullable
  public CricketViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Returning true tells the base class the observed value changed and the binding needs a rebind;
   * fieldId 0 is the only one handled.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // 0 is the card list, 1 the success-screen flag.
    if (fieldId != 0) return false;
    synchronized (this) {
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    // The dirty bits are cleared but never tested below. Each pass sets every view, so a change to
    // any input refreshes the whole card.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CricketViewModel viewModel = this.viewModel;
    StateFlow<List<CricketDetails>> cardList = viewModel != null ? viewModel.getCombinedDetailsCricketCardList() : null;
    // Registering under local id 0 makes later emissions of the card list call onFieldChange with
    // localFieldId 0; a null flow is passed when there is no view model.
    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, cardList);
    StateFlow<Boolean> success = viewModel != null ? viewModel.isVisibleQuizSuccessScreen() : null;
    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, success);

    List<CricketDetails> cards = cardList != null ? cardList.getValue() : null;
    // Only the upper bound is checked. With 3 cards, position 2 gives the third card and position
    // 3 gives null, but a negative position makes get throw.
    CricketDetails card = cards != null && position < cards.size() ? cards.get(position) : null;
    // Any card that is not QuizDetails leaves match null, and the views fall back to empty text.
    MatchScheduleCard match = card instanceof CricketDetails.QuizDetails ? ((CricketDetails.QuizDetails) card).getMatchSchedule() : null;
    // A null flow or a null or false value counts as hidden.
    boolean successVisible = success != null && Boolean.TRUE.equals(success.getValue());
    Quiz quiz = match != null ? match.getQuiz() : null;
    Integer selected = match != null ? match.getSelectedTeamId() : null;

    // The two layouts get opposite values, so the submit layout and the success layout are never
    // shown together.
    BindingAdaptersKt.goneUnless(quizSubmitLayout, !successVisible);
    BindingAdaptersKt.goneUnless(quizUpdateLayout, successVisible);
    TextViewBindingAdapter.setText(tvQuestionLabel, quiz != null ? quiz.getTitle() : "");
    TextViewBindingAdapter.setText(tvPrize, quiz != null ? quiz.getSubTitle() : "");
    // With no match the flag images are not touched and keep whatever they showed before.
    if (match != null) {
      BindingAdaptersKt.setImage(imgTeam1Flag, match.getFirstTeamFlag());
      BindingAdaptersKt.setImage(imgTeam2Flag, match.getSecondTeamFlag());
    }
    TextViewBindingAdapter.setText(tvTeam1Name, match != null ? match.getFirstTeamName() : "");
    TextViewBindingAdapter.setText(tvTeam2Name, match != null ? match.getSecondTeamName() : "");
    // Only the radio whose team id equals the saved selection is set; with selected 7 and first
    // team id 7, team 1's radio is selected and team 2's is not.
    BindingAdaptersKt.selectRadioImage(imgTeam1RadioSelection, match != null && selected != null && selected == match.getFirstTeamId());
    BindingAdaptersKt.selectRadioImage(imgTeam2RadioSelection, match != null && selected != null && selected == match.getSecondTeamId());
    TextViewBindingAdapter.setText(tvMatchStartLabelInQuizSubmit, match != null ? match.getTimeLineTitle() : "");
    TextViewBindingAdapter.setText(tvMatchStartTimeInQuizSubmit, match != null ? match.getTimeLine() : "");
    // Empty unless both a match and a view model exist; the text comes from the selected team's
    // name and the view model's locale.
    TextViewBindingAdapter.setText(instructionInUpdate, match != null && viewModel != null
        ? PredictionText.getLocalizedPredicationAnswer(match.getSelectedTeamName(), viewModel.getLocale()) : "");

    // Listeners are set only when both are present, otherwise earlier listeners stay. Each lambda
    // captures the match from this pass, so a tap answers for the match shown at the last bind.
    if (match != null && viewModel != null) {
      team1Bg.setOnClickListener(v -> viewModel.selectQuizAnswer(match.getFirstTeamId(), match.getMatchId()));
      team2Bg.setOnClickListener(v -> viewModel.selectQuizAnswer(match.getSecondTeamId(), match.getMatchId()));
      quizUpdateLayout.setOnClickListener(v -> viewModel.controlQuizSubmissionSuccessVisibility());
    }
  }
}
