/*
 * Binds the smiley feedback layout: a RecyclerView of smileys, a question text and a tap hint.
 * bind requires rv_smiley, tv_question and tv_tap_emo_to_express_feeling, in that order, and
 * throws naming the first absent one. The constructor also exposes each of the two text views
 * under a second field name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class SmileyFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSmiley;

  @NonNull
  public final TextView tvQuestion;

  /**
   * This is the same object as tvQuestion. It carries no NonNull annotation but is assigned from a
   * non-null parameter.
   */
  public final TextView tvSmiley;

  @NonNull
  public final TextView tvTapHint;

  /**
   * This is the same object as tvTapHint, the view with ID tv_tap_emo_to_express_feeling.
   */
  public final TextView tvTapEmoToExpressFeeling;

  public SmileyFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvSmiley,
      @NonNull TextView tvQuestion, @NonNull TextView tvTapHint) {
    this.rootView = rootView;
    this.rvSmiley = rvSmiley;
    this.tvQuestion = tvQuestion;
    this.tvSmiley = tvQuestion;
    this.tvTapHint = tvTapHint;
    this.tvTapEmoToExpressFeeling = tvTapHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmileyFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.rv_smiley;
      RecyclerView rvSmiley = ViewBindings.findChildViewById(rootView, id);
      if (rvSmiley == null) {
        break missingId;
      }

      id = ViewIds.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Found by the tv_tap_emo_to_express_feeling ID, so tvTapHint and tvTapEmoToExpressFeeling
      // both refer to this one view.
      id = ViewIds.tv_tap_emo_to_express_feeling;
      TextView tvTapHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTapHint == null) {
        break missingId;
      }

      return new SmileyFeedbackBinding((ConstraintLayout) rootView, rvSmiley, tvQuestion, tvTapHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
