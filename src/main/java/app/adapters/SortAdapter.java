/*
 * Shows sort options as a single-choice list. Each row shows a KeyValuePair's key as its title,
 * with a selected or unselected radio icon depending on whether its position equals
 * selectedPosition. Taps go through AdapterClickListener with the row position.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ecommerce.adapters.AdapterClickListener;
import app.model.KeyValuePair;
import app.resources2.DrawableIds;
import app.resources2.ViewIds;
import app.ui.base.SimpleRecyclerAdapter;

import androidx.core.content.ContextCompat;

public final class SortAdapter extends SimpleRecyclerAdapter<SortAdapter.SortViewHolder, KeyValuePair> {

    /**
     * -1 means no option is marked; a new value shows only after the affected rows are rebound.
     */
    public int selectedPosition = -1;
    public final SortListener listener;

    public SortAdapter(Context context, int rowId, SortListener listener) {
        super(context, rowId);
        this.listener = listener;
    }

    public interface SortListener {
        void onClickSort(int position);
    }

    public static final class SortViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final ImageView iconView;


        public SortViewHolder(View row, SortListener listener) {
            super(row);
            titleView = row.findViewById(ViewIds.txt_sort);
            iconView = row.findViewById(ViewIds.img_sort_radio);
        }
    }

    @Override
    public SortViewHolder onCreateView(View row) {
        return new SortViewHolder(row, this.listener);
    }

    @Override
    public void onBindViewHolder(SortViewHolder holder, int position) {
        KeyValuePair model = get(position);

        holder.titleView.setText(model.key);
        // Both branches set the icon, so a recycled row drops the previous row's state.
        if (selectedPosition == position) {
            holder.iconView.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_selected_radio_btn_circle));
        } else {
            holder.iconView.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_unselected_radio_btn_circle));
        }

        holder.itemView.setOnClickListener(new AdapterClickListener(position, 7, this));
    }

}
