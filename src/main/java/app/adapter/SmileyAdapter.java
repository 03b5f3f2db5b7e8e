/*
 * Shows one animated smiley per ModelSmiley row for a single question. Each row's animation is
 * loaded from its resource id, and each row gets a click handler. The adapter holds both the
 * question and the selection listener, whose callback takes a mood type together with that
 * question.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.action.ActionClickListener;
import app.constants.MoodType;
import app.databinding.LottieItemBinding;
import app.ecommerce.model.ModelSmiley;
import app.ui.base.BindingAdapter;

import com.alsatix.doctime.patienthome.model.response.ModelQuestion;

public final class SmileyAdapter extends BindingAdapter<LottieItemBinding, ModelSmiley> {

    public final OnSmileySelectedListener smileyListener;
    public final ModelQuestion question;

    public interface OnSmileySelectedListener {
        void onSmileySelected(MoodType smileyType, ModelQuestion question);
    }

    public SmileyAdapter(OnSmileySelectedListener listener, ModelQuestion question) {
        super();
        this.smileyListener = listener;
        this.question = question;
    }

    @Override
    public BindingAdapter<LottieItemBinding, ModelSmiley>.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LottieItemBinding
                binding = LottieItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingAdapter<LottieItemBinding, ModelSmiley>.BindingViewHolder holder, int position) {
        ModelSmiley safeItem = getData().get(position);
        holder.getBinding().lottieHolder.setAnimation(safeItem.getResId());

        // The handler receives this adapter and the bound item, so it can reach the public
        // smileyListener and question fields.
        holder.getBinding().lottieHolder.setOnClickListener(new ActionClickListener(12, this, safeItem));
    }
}
