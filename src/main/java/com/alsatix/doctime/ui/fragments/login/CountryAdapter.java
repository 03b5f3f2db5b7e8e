/*
 * RecyclerView adapter for the country picker. Each row shows one country from the current list,
 * and tapping a row passes that country to the listener, which callers set after construction. The
 * search can swap in a whole new list, after which every row redraws.
 */
package com.alsatix.doctime.ui.fragments.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.R;

import java.util.ArrayList;

/** The picker's rows ("Name (+code)"); a tapped row goes to the listener. */
public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.Holder> {
    public interface Listener {
        void onCountrySelected(CountryItem item);
    }

    public final Context context;
    public ArrayList<CountryItem> items;
    /**
     * Null until a caller sets it; taps made before then are ignored.
     */
    public Listener listener;

    public CountryAdapter(Context context, ArrayList<CountryItem> items) {
        this.context = context;
        this.items = items;
    }

    /** Shows the given countries instead (the search's matches). */
    public void updateList(ArrayList<CountryItem> list) {
        // The given list is held as is, so the adapter shows whatever list the caller passed.
        items = list;
        // A full refresh, because the new list can differ in any row.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.row_country_code, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CountryItem item = items.get(position);
        // For example, the name Bangladesh with code 88 shows as "Bangladesh (+88)".
        holder.txtCountry.setText(item.name + " (+" + item.dialCode + ")");
        // The item is captured at each bind, so a recycled row always reports the country it now
        // shows.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onCountrySelected(item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView txtCountry;

        public Holder(View view) {
            super(view);
            txtCountry = view.findViewById(R.id.tv_country);
        }
    }
}
