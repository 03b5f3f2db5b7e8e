/*
 * Fills rows from the VisitRating at each position of the inherited items list. onCreateView wraps
 * each row view it is handed in a ReviewViewHolder, which looks up the four child views once, and
 * onBindViewHolder writes name, stars, comment and time into them.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.R;

import app.model.VisitRating;
import app.ui.base.SimpleRecyclerAdapter;

/**
 * A doctor's reviews in the older profile and review screens: the patient's name, the rating, the
 * comment and when it was written.
 */
public final class ReviewAdapter extends SimpleRecyclerAdapter<ReviewAdapter.ReviewViewHolder, VisitRating> {

    /**
     * Rows bound here need views with ids tv_name, rb_rating, tv_description and tv_time, because
     * the holder looks those ids up.
     */
    public ReviewAdapter(Context context, @LayoutRes int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewViewHolder holder, int position) {
        VisitRating review = items.get(position);
        // A review without a patient shows an empty name rather than failing on the null patient.
        holder.name.setText(review.patient != null ? review.patient.name : "");
        // The rating arrives as text, so "4.5" gives 4.5 stars. For null or non-numeric text,
        // parseFloat throws and the bar falls back to 0 stars.
        try {
            holder.rating.setRating(Float.parseFloat(review.rating));
        } catch (Exception e) {
            holder.rating.setRating(0);
        }
        holder.comment.setText(review.comment);
        // createdAt is shown exactly as the server sent it, with no formatting.
        holder.time.setText(review.createdAt);
    }

    @Override
    public ReviewViewHolder onCreateView(View view) {
        return new ReviewViewHolder(view);
    }

    public static final class ReviewViewHolder extends RecyclerView.ViewHolder {
        public final TextView name, comment, time;
        public final RatingBar rating;

        public ReviewViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_name);
            rating = view.findViewById(R.id.rb_rating);
            comment = view.findViewById(R.id.tv_description);
            time = view.findViewById(R.id.tv_time);
        }
    }
}
