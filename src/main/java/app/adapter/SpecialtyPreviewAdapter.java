/*
 * Shows at most the first three specialties as short text tags. Specialist entries show their
 * profession name with the tail view visible. Other entries show their name and hide the tail;
 * they also drop the background and take a fixed padding, centred gravity and a fixed text colour.
 * A comma follows each of these tags except the last one shown.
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

public final class SpecialtyPreviewAdapter
        extends BindingAdapter<ItemSpecialistExperiencedBinding, ModelSpecialty> {

    public Context context;

    public SpecialtyPreviewAdapter() {
        super();
    }

    @Override
    public BindingAdapter<ItemSpecialistExperiencedBinding, ModelSpecialty>.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is stored here so it is set before any bind happens; the requireNonNull in
        // onBindViewHolder relies on this.
        context = parent.getContext();
        var binding = ItemSpecialistExperiencedBinding.inflate(LayoutInflater.from(parent.getContext()),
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

            // This compares against getItemCount, which is the capped count, so the third shown
            // tag has no comma even when more data exists. For example, five non-specialist
            // entries show "A," "B," "C".
            if (position == this.getItemCount() - 1) {
                holder.getBinding().tvSpecialtyName.setText(specialty.getName());
            } else {
                holder.getBinding().tvSpecialtyName.setText(specialty.getName() + ',');
            }

            holder.getBinding().tvSpecialtyName.setPadding(0,1,1,1);
            holder.getBinding().tvSpecialtyName.setGravity(Gravity.CENTER);
            holder.getBinding().tvSpecialtyName.setBackground(null);
            Objects.requireNonNull(context);
            holder.getBinding().tvSpecialtyName.setTextColor(ContextCompat.getColor(context, ColorRes._136AFB));
        }
    }

    @Override
    public int getItemCount() {
        // Caps the row count at three, so two entries give two rows and five entries give three.
        return getData().size() <= 3 ? getData().size() : 3;
    }
}
