/*
 * Binds ModelSymptom rows into the speciality tile layout with a name, an icon and a click
 * handler. The text takes two fixed lines with an ellipsis, or up to five lines when compact is
 * set.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alsatix.doctime.models.ModelSymptom;
import com.alsatix.doctime.utilities.ImageUtils;

import app.action.ActionClickListener;
import app.databinding.SpecialityItemBinding;
import app.listeners2.ItemClickListener;
import app.ui.base.BindingAdapter;

public final class SymptomAdapter
        extends BindingAdapter<SpecialityItemBinding, ModelSymptom> {

    public Context context;
    public final ItemClickListener listener;
    /**
     * Because this is final, all rows of one adapter take the same text branch, so recycled views
     * never mix the two sets of line settings.
     */
    public final boolean compact;

    public SymptomAdapter(ItemClickListener listener, boolean compact) {
        super();
        this.listener = listener;
        this.compact = compact;
    }

    @Override
    public BindingAdapter<SpecialityItemBinding, ModelSymptom>.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        var binding = SpecialityItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingAdapter<SpecialityItemBinding, ModelSymptom>.BindingViewHolder holder, int position) {
        Context rootContext = holder.getBinding().getRoot().getContext();
        this.context = rootContext;
        ModelSymptom symptom = this.getData().get(position);

        if (!compact) {
            holder.getBinding().tvSpeciality.setMaxLines(2);
            holder.getBinding().tvSpeciality.setLines(2);
            holder.getBinding().tvSpeciality.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            holder.getBinding().tvSpeciality.setMaxLines(5);
        }


        holder.getBinding().tvSpeciality.setText(symptom.getName());

        // The icon value is passed to the image loader as it is, with no null check here.
        ImageUtils.INSTANCE.loadImage(context, holder.getBinding().ivSpeciality, symptom.getIcon());

        // The handler receives this adapter and the bound symptom, which gives it access to the
        // public listener field.
        holder.getBinding().getRoot().setOnClickListener(new ActionClickListener(14, this, symptom));
    }
}
