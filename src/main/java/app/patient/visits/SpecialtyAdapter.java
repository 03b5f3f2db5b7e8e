/*
 * ListAdapter that shows ModelSpecialty entries as a line of names. An entry with isSpecialist
 * equal to 1 shows its profession name and the tail view. Any other entry shows its name with a
 * trailing comma unless it is last, centered, with fixed padding and a color resource. The context
 * saved when a holder is created is reused for the color lookup.
 */
package app.patient.visits;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemSpecialistExperiencedBinding;
import app.resources2.ColorRes;

import com.alsatix.doctime.models.ModelSpecialty;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialtyAdapter extends ListAdapter<ModelSpecialty, SpecialtyAdapter.SpecialtyViewHolder> {

    /**
     * Set in onCreateViewHolder. RecyclerView creates a holder before binding one, so it is set by
     * the time onBindViewHolder passes it on.
     */
    public Context context;

    public SpecialtyAdapter() {
        super(new SpecialtyDiffCallback());
    }

    @Override
    public void onBindViewHolder(SpecialtyViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ModelSpecialty item = getItem(position);
        // Null items are skipped, and their row keeps whatever it last showed.
        if (item != null) {
            // The item count is passed so the holder can tell whether this row is last and needs
            // no comma.
            holder.onBind(item, context, position, getItemCount());
        }
    }

    @Override
    public SpecialtyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        context = parent.getContext();

        ItemSpecialistExperiencedBinding binding =
                ItemSpecialistExperiencedBinding.inflate(
                        LayoutInflater.from(parent.getContext()));

        Intrinsics.checkNotNullExpressionValue(
                binding,
                "inflate(\n               \u2026nt.context)\n            )"
        );

        return new SpecialtyViewHolder(binding);
    }

    public static final class SpecialtyViewHolder extends RecyclerView.ViewHolder {

        public final ItemSpecialistExperiencedBinding binding;

        public SpecialtyViewHolder(ItemSpecialistExperiencedBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void onBind(
                ModelSpecialty data,
                Context context,
                int position,
                int itemCount
        ) {
            Intrinsics.checkNotNullParameter(data, "data");

            Integer isSpecialist = data.isSpecialist();
            ItemSpecialistExperiencedBinding binding = this.binding;

            // A null flag or any value other than 1, such as 0 or 2, takes the plain-name branch.
            if (isSpecialist != null && isSpecialist == 1) {

                binding.tvSpecialtyName.setText(data.getProfessionName());
                binding.viewTail.setVisibility(View.VISIBLE);

            } else {

                binding.viewTail.setVisibility(View.GONE);

                TextView tv = binding.tvSpecialtyName;

                // Example: three plain entries A, B and C with an item count of 3 render as "A,",
                // "B," and "C".
                if (position == itemCount - 1) {
                    tv.setText(data.getName());
                } else {
                    tv.setText(data.getName() + ",");
                }

                // setPadding takes raw pixels. Only this branch sets padding, gravity, background
                // and color; the specialist branch leaves those as the reused view last had them.
                tv.setPadding(0, 6, 0, 4);
                tv.setGravity(Gravity.CENTER);
                tv.setBackground(null);
                // Intrinsics.checkNotNull throws NullPointerException if the context is still
                // null.
                Intrinsics.checkNotNull(context);
                tv.setTextColor(ContextCompat.getColor(context, ColorRes._136AFB));
            }
        }
    }

    /**
     * Items match when they are equal objects. Contents match when their getValue results compare
     * equal with ==.
     */
    public static final class SpecialtyDiffCallback
            extends DiffUtil.ItemCallback<ModelSpecialty> {

        @Override
        public boolean areItemsTheSame(ModelSpecialty oldItem, ModelSpecialty newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(ModelSpecialty oldItem, ModelSpecialty newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.getValue() == newItem.getValue();
        }
    }
}
