/*
 * Binds question-and-answer pairs into rows, filling in the question and answer text; a row tap is
 * handled by an ActionClickListener that receives the whole view holder.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.QuestionAnswer;
import app.resources2.ViewIds;
import app.subscription.otp.ActionClickListener;
import app.ui.base.SimpleRecyclerAdapter;

public final class FaqAdapter extends SimpleRecyclerAdapter<FaqAdapter.FaqViewHolder, QuestionAnswer> {

    public FaqAdapter(Context context, int rowId) {
        super(context, rowId);
    }

    /**
     * Caches the views of the row layout passed as rowId, including the LinearLayout found by
     * ll_arrow.
     */
    public static final class FaqViewHolder extends RecyclerView.ViewHolder {

        public final TextView questionView;
        public final TextView answerView;
        public final LinearLayout answerLayout;


        public FaqViewHolder(View row) {
            super(row);
            questionView = row.findViewById(ViewIds.txt_question);
            answerView = row.findViewById(ViewIds.txt_answer);
            answerLayout = row.findViewById(ViewIds.ll_arrow);
        }
    }

    @Override
    public FaqViewHolder onCreateView(View row) {
        return new FaqViewHolder(row);
    }

    @Override
    public void onBindViewHolder(FaqViewHolder holder, int position) {
        QuestionAnswer model = get(position);

        holder.questionView.setText(model.question);
        String answer = model.answer;
        holder.answerView.setText(answer);

        // The listener is given the holder rather than a position, and is rebuilt on every bind.
        holder.itemView.setOnClickListener(new ActionClickListener(holder, 3));
    }
}
