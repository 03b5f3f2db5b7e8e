/*
 * Shows every specialty as a text tag. Specialist entries show their profession name with the tail
 * view visible. Other entries show their name, followed by a comma unless they are the last data
 * entry. They also take their own padding, centred gravity, no background and a fixed text colour.
 */
package app.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.databinding.ItemSpecialistExperiencedBinding;
import app.resources2.ColorRes;
import app.ui.base.BindingAdapter;

import com.alsatix.doctime.models.ModelSpecialty;

import java.util.Objects;

public final class SpecialtyTagAdapter
        extends BindingAdapter<ItemSpecialistExperiencedBinding, ModelSpecialty> {

    public Context context;

    public SpecialtyTagAdapter() {
        super();
    }

    @Override
    public int getItemViewType(int position) {
        ModelSpecialty specialty = this.getData().get(position);
        // Specialists get view type 1 and all other entries get 0, and both types inflate the same
        // layout. Because RecyclerView recycles holders per view type, the padding, background and
        // colour set on non-specialist rows never carry over to a specialist row.
        return Objects.equals(specialty.isSpecialist(), 1) ? 1 : 0;
    }

    @Override
    public BindingAdapter<ItemSpecialistExperiencedBinding, ModelSpecialty>.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemSpecialistExperiencedBinding
                binding = ItemSpecialistExperiencedBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingAdapter<ItemSpecialistExperiencedBinding, ModelSpecialty>.BindingViewHolder holder, int position) {
        ModelSpecialty specialty = this.getData().get(position);
        if (Objects.equals(specialty.isSpecialist(), 1)) {
            holder.getBinding().tvSpecialtyName.setText(specialty.getProfessionName());
            holder.getBinding().viewTail.setVisibility(View.VISIBLE);

        } else {
            holder.getBinding().viewTail.setVisibility(View.GONE);

            // This compares against the full data size, so only the final entry lacks a comma. For
            // example, non-specialists [A, B, C] read "A," "B," "C".
            if (position == this.getData().size() - 1) {
                holder.getBinding().tvSpecialtyName.setText(specialty.getName());
            } else {
                holder.getBinding().tvSpecialtyName.setText(specialty.getName() + ',');
            }

            // setPadding takes pixels, in the order left, top, right, bottom.
            holder.getBinding().tvSpecialtyName.setPadding(0,6,4,4);
            holder.getBinding().tvSpecialtyName.setGravity(Gravity.CENTER);
            holder.getBinding().tvSpecialtyName.setBackground(null);
            Objects.requireNonNull(context);
            holder.getBinding().tvSpecialtyName.setTextColor(ContextCompat.getColor(context, ColorRes._136AFB));
        }
    }
}
