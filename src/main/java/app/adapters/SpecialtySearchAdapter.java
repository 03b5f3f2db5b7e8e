/*
 * Searchable list of specialties. setFilterList copies the adapter's current items into
 * specialties, and filter rebuilds the shown items from that copy. setFilterList must therefore
 * run before the first filter call, or specialties is still null. Each row shows the name, an
 * optional description and an image on a card tinted with the specialty's colour, and a card tap
 * reports its position through SpecialtyClickListener.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;
import app.ui.base.SimpleRecyclerAdapter;

import com.alsatix.doctime.models.ModelSpecialty;
import com.alsatix.doctime.utilities.FormatUtils;
import com.alsatix.doctime.utilities.ImageLoader;

import java.util.ArrayList;
import java.util.Locale;

public final class SpecialtySearchAdapter extends SimpleRecyclerAdapter<SpecialtySearchAdapter.SpecialtyViewHolder, ModelSpecialty> {
    public ArrayList<ModelSpecialty> specialties;
    public final SpecialtyClickListener listener;

    public SpecialtySearchAdapter(Context context, int layout, SpecialtyClickListener listener) {
        super(context, layout);
        this.listener = listener;
    }

    /**
     * Lowercases the query with the default locale. It keeps a specialty when its name, its
     * typical name (checked only when non-null) or its profession name contains the query; for
     * example "CARD" becomes "card" and keeps one named Cardiology. An empty query restores the
     * whole copy. Name and profession name must be non-null.
     */
    public void filter(String text) {
        text = text.toLowerCase(Locale.getDefault());
        super.items.clear();
        if (text.isEmpty()) {
            super.items.addAll(specialties);
        } else {
            for (ModelSpecialty special : specialties) {
                if (special.getName().toLowerCase(Locale.getDefault()).contains(text)
                        || (special.getTypicalName() != null && special.getTypicalName().toLowerCase(Locale.getDefault()).contains(text))
                        || special.getProfessionName().toLowerCase(Locale.getDefault()).contains(text)) {
                    super.items.add(special);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Builds a fresh list from getAll() on each call, so later filtering works against this
     * snapshot.
     */
    public void setFilterList() {
        specialties = new ArrayList<>();
        this.specialties.clear();
        this.specialties.addAll(getAll());
    }

    @Override
    public SpecialtyViewHolder onCreateView(View view) {
        return new SpecialtyViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(SpecialtyViewHolder holder, final int position) {
        ModelSpecialty specialty = get(position);

        // A null item leaves the row's views as they were and only sets the click listener.
        if (specialty != null) {
            // Shows the typical name alone when it equals the name, and otherwise shows both, e.g.
            // "Heart Doctor / Cardiology". A null typical name shows just the name.
            if (specialty.getTypicalName() != null) {
                if (specialty.getTypicalName().equals(specialty.getName()))
                    holder.name.setText(specialty.getTypicalName());
                else
                    holder.name.setText(specialty.getTypicalName() + " / " + specialty.getName());
            } else {
                holder.name.setText(specialty.getName());
            }

            // The literal string "null" is treated like a missing description.
            if (specialty.getDescription() != null && !specialty.getDescription().equals("null") && !specialty.getDescription().isEmpty()) {
                holder.designation.setText(specialty.getDescription());
                holder.designation.setVisibility(View.VISIBLE);
            } else {
                holder.designation.setVisibility(View.GONE);
            }

            if (specialty.src != null) {
                ImageLoader.INSTANCE.loadImage(context, holder.image, specialty.src);
            } else {
                // Clearing the image stops a recycled row from keeping a previous specialty's
                // picture.
                holder.image.setImageDrawable(null);
            }

            Drawable unwrapped = holder.card.getBackground();
            FormatUtils.setDrawableColorFilter(context, unwrapped, specialty.getColor());
        }

        // Reports only the bind-time position, not the item.
        holder.card.setOnClickListener(v -> listener.onCardClick(position));
    }

    public static final class SpecialtyViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final ConstraintLayout card;
        public final ImageView image;
        public final TextView designation;

        public SpecialtyViewHolder(View view, SpecialtyClickListener listener) {
            super(view);
            card = view.findViewById(ViewIds.root_card);
            image = view.findViewById(ViewIds.img_specialty);
            name = view.findViewById(ViewIds.txt_specialty);
            designation = view.findViewById(ViewIds.txt_designation);
        }
    }

    public interface SpecialtyClickListener {
        void onCardClick(int position);
    }
}
