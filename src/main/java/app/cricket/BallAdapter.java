/*
 * Shows a list of short ball-result strings in a RecyclerView, one circular text item per string.
 * New lists arrive only through ListAdapter.submitList, and DiffUtil compares them with the
 * current list by plain string equality. onCreateViewHolder inflates an item binding. Each
 * BallViewHolder then restyles its text view by value in onBind: "W" and "C" red, "6" blue,
 * anything else back to the inflated look.
 */
package app.cricket;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBallBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps no list of its own. getItem reads from the list last passed to submitList, so the shown
 * rows change only when a new list is submitted.
 */
public final class BallAdapter extends ListAdapter<String, BallAdapter.BallViewHolder> {

    public BallAdapter() {
        super(new BallDiffCallback());
    }

    @Override
    public void onBindViewHolder(BallViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        String item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.onBind(item);
    }

    @Override
    public BallViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself. The parent is
        // still passed so the root's layout params are resolved against it.
        ItemBallBinding binding = ItemBallBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new BallViewHolder(binding);
    }

    public static final class BallViewHolder extends RecyclerView.ViewHolder {

        public final ItemBallBinding binding;

        /**
         * Captured once from the freshly inflated view, before onBind changes anything. This lets
         * the default branch undo a red or blue style that a recycled holder kept from an earlier
         * "W", "C" or "6".
         */
        private final Drawable defaultBackground;

        private final ColorStateList defaultTextColors;

        public BallViewHolder(ItemBallBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            this.defaultBackground = binding.ballText.getBackground();
            this.defaultTextColors = binding.ballText.getTextColors();
        }

        public final void onBind(String data) {
            Intrinsics.checkNotNullParameter(data, "data");

            // Only "W", "6" and "C" get a background and white text here. "W" and "C" share the
            // same red style. Other values get back the styling the view was inflated with.
            switch (data) {
                case "W":
                    binding.ballText.setBackground(ContextCompat.getDrawable(binding.getRoot().getContext(), app.resources2.DrawableIds.bg_circular_red_fa0e0e));
                    binding.ballText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), app.resources2.ColorRes.white));
                    break;
                case "6":
                    binding.ballText.setBackground(ContextCompat.getDrawable(binding.getRoot().getContext(), app.resources2.DrawableIds.bg_circular_blue_136afb));
                    binding.ballText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), app.resources2.ColorRes.white));
                    break;
                case "C":
                    binding.ballText.setBackground(ContextCompat.getDrawable(binding.getRoot().getContext(), app.resources2.DrawableIds.bg_circular_red_fa0e0e));
                    binding.ballText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), app.resources2.ColorRes.white));
                    break;
                default:
                    binding.ballText.setBackground(defaultBackground);
                    binding.ballText.setTextColor(defaultTextColors);
                    break;
            }
            // Set after the styling so the look and the bound value come from the same string. For
            // example, recycling a "6" holder for "4" first restores the default background and
            // colours, then hands "4" to the binding.
            binding.setBall(data);
        }

    }

    /**
     * Both checks use equality, so two equal strings count as the same unchanged item. Old
     * ["1","4"] and new ["1","4","W"] give a single insert at the end, and the two existing rows
     * are not rebound.
     */
    public static final class BallDiffCallback extends DiffUtil.ItemCallback<String> {

        @Override
        public boolean areItemsTheSame(String oldItem, String newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(String oldItem, String newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
