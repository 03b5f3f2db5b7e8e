package com.alsatix.doctime.ui.fragments.patient;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.R;

/**
 * A row of the older patient home's horizontal lists: a picture, a name and a line under it.
 */
public final class HomeRowViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView name, line;

    public HomeRowViewHolder(View view) {
        super(view);
        image = view.findViewById(R.id.img_doctor);
        name = view.findViewById(R.id.txt_doctor_name);
        line = view.findViewById(R.id.txt_specialty);
    }
}
