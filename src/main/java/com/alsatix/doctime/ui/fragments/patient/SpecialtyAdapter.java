/*
 * Binds ModelSpecialty items into SpecialtyViewHolder rows holding a name and an icon view, and
 * tints the icon's background with the specialty's colour through FormatUtils. The colours are set
 * on the items beforehand by SpecialtiesResponseListener, which cycles the screen's colours, so
 * this adapter only reads them. Taps go to the Listener passed in.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.models.ModelSpecialty;
import com.alsatix.doctime.utilities.FormatUtils;

import app.ui.base.SimpleRecyclerAdapter;

/**
 * The older specialty list's cards: the specialty's name on its colour; a tap hands the specialty to the listener.
 */
public final class SpecialtyAdapter extends SimpleRecyclerAdapter<SpecialtyAdapter.SpecialtyViewHolder, ModelSpecialty> {
    public final Listener listener;

    public SpecialtyAdapter(Context context, @LayoutRes int layoutId, Listener listener) {
        super(context, layoutId);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull SpecialtyViewHolder holder, int position) {
        ModelSpecialty specialty = items.get(position);
        holder.name.setText(specialty.getName());
        // A colour of 0 is taken as unset, and on this bind the background gets no tint.
        if (specialty.getColor() != 0)
            FormatUtils.setDrawableColorFilter(context, holder.icon.getBackground(), specialty.getColor());
        // The lambda captures this bind's specialty, so a recycled row hands the listener the item
        // it now shows.
        holder.itemView.setOnClickListener(v -> listener.onClickSpecialty(specialty));
    }

    @Override
    public SpecialtyViewHolder onCreateView(View view) {
        return new SpecialtyViewHolder(view);
    }

    public interface Listener {
        void onClickSpecialty(ModelSpecialty specialty);
    }

    /**
     * Looks up txt_specialty and img_specialty. Only the icon's background drawable is used, so
     * the view behind img_specialty needs a background.
     */
    public static final class SpecialtyViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final View icon;

        public SpecialtyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.txt_specialty);
            icon = view.findViewById(R.id.img_specialty);
        }
    }
}
