/*
 * Shows OptionItems as rows with a name and a radio-style icon; each item's selected flag picks
 * the filled or empty icon. A tap only reports the position and item to a SortOptionClickListener.
 * The adapter never changes the selection itself, so the listener has to update the flags and
 * refresh the rows for the icon to move.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.databinding.SortByRowBinding;
import app.listeners2.SortOptionClickListener;
import app.model.OptionItem;
import app.resources2.DrawableIds;
import app.ui.base.BindingAdapter;

import org.jetbrains.annotations.NotNull;

public final class RadioSelectionAdapter extends BindingAdapter<SortByRowBinding, OptionItem> {
    public final SortOptionClickListener listener;

    public RadioSelectionAdapter(SortOptionClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder(SortByRowBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull BindingViewHolder holder, int position) {

        // ContextCompat needs a context to resolve the drawables, and the bound root view provides
        // it.
        Context context = holder.getBinding().root.getContext();

        OptionItem optionItem = getData().get(position);
        holder.getBinding().sortText.setText(optionItem.getName());

        // Both branches set a drawable, so a recycled row never keeps the icon of the item it
        // showed before.
        if (optionItem.isSelected())
            holder.getBinding().sortRadio.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_selected_radio_btn_circle));
        else
            holder.getBinding().sortRadio.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_unselected_radio_btn_circle));


        // The lambda captures this bind's position and item, and the listener receives them
        // unchanged.
        holder
                .getBinding()
                .layoutRoot
                .setOnClickListener(v -> listener.onSortOptionSelected(position, optionItem));
    }


}
