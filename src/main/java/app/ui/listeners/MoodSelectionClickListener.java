/*
 * Click handler for the mood selection sheet whose behaviour comes from a construction-time index.
 * Index 1 closes the sheet, index 0 closes it and submits the chosen mood, and indexes 2 to 5 plus
 * any other value select a mood from very sad up to very happy. Selecting a mood stores it in the
 * sheet's initialMood and redraws the sheet through showMood. Submitting reads that same field, so
 * if no mood was selected beforehand, a submit only dismisses the sheet.
 */
package app.ui.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.constants.MoodType;

import diagnostic.listeners.SubmitListener;

public final class MoodSelectionClickListener implements View.OnClickListener {
  public MoodSelectionClickListener(BottomSheetMoodSelection owner, int index) {
    super();
    this.index = index;
    this.owner = owner;
  }

  public final int index;
  public final BottomSheetMoodSelection owner;

  @Override
  public final void onClick(View view) {
    switch (index) {
      case 1: {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dismissAllowingStateLoss();
      }
      break;
      case 0: {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The sheet is dismissed before the listener check, so it closes even when nothing gets
        // submitted.
        owner.dismissAllowingStateLoss();
        SubmitListener listener = owner.listener;
        if (listener != null) {
          if (owner.initialMood != null) {
            Intrinsics.checkNotNull(listener);
            MoodType moodType = owner.initialMood;
            Intrinsics.checkNotNull(moodType);
            // The question id is a boxed Integer that may be null; in that case it falls back to
            // 0, so the listener receives 0 for a question without an id.
            int id = 0;
            Integer id1 = owner
                    .question
                    .getId();
            if (id1 != null)
              id = id1.intValue();
            listener.onSubmitClicked(moodType, id);
          }
        }
      }
      break;

      case 2: {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        MoodType moodType = MoodType.VERY_SAD;
        owner.initialMood = MoodType.VERY_SAD;
        owner.showMood(moodType);
      }
      break;


      case 3: {
        MoodType moodType;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        moodType = MoodType.SAD;
        owner.initialMood = MoodType.SAD;
        owner.showMood(moodType);
      }
      break;


      case 4: {
        MoodType moodType;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        moodType = MoodType.NORMAL;
        owner.initialMood = MoodType.NORMAL;
        owner.showMood(moodType);
      }
      break;

      case 5: {
        MoodType moodType;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        moodType = MoodType.HAPPY;
        owner.initialMood = MoodType.HAPPY;
        owner.showMood(moodType);
      }
      break;

      // Any index other than 0 to 5 lands here and selects VERY_HAPPY.
      default:{
        MoodType moodType;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        moodType = MoodType.VERY_HAPPY;
        owner.initialMood = MoodType.VERY_HAPPY;
        owner.showMood(moodType);
      }
      break;
    }
  }
}
