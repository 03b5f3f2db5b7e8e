/*
 * RecyclerView adapter that shows each doctor in a fixed list as a rating text and a photo. Rows
 * are inflated from the rating layout, and each view holder looks up its two views once. Binding
 * fills a row by indexing into the list given to the constructor, and the row count is that list's
 * size.
 */
package consultation.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.utilities.ImageLoader;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DoctorRatingAdapter extends RecyclerView.Adapter<DoctorRatingAdapter.DoctorRatingViewHolder> {
    /**
     * Kept as passed in, not copied, so changes made to it show only after RecyclerView is told of
     * them.
     */
    public final List<? extends ModelDoctor> doctorList;

    @Override
    public DoctorRatingViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.doctor_item_with_rating, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…th_rating, parent, false)");
        return new DoctorRatingViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(DoctorRatingViewHolder doctorRatingViewHolder, int position) {
        Intrinsics.checkNotNullParameter(doctorRatingViewHolder, "holder");
        // The doctor's average rating goes straight into the text view. The photo URL or path is
        // loaded into the image view using the row's own context.
        doctorRatingViewHolder.getRatingTextView().setText(this.doctorList.get(position).avgRating);
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        Context context = doctorRatingViewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
        imageLoader.loadImage(context, doctorRatingViewHolder.getDoctorImageView(), this.doctorList.get(position).photo);
    }

    @Override
    public int getItemCount() {
        return this.doctorList.size();
    }

    /**
     * Throws if the list is null, so getItemCount always has a list to measure.
     */
    public DoctorRatingAdapter(List<? extends ModelDoctor> list) {
        Intrinsics.checkNotNullParameter(list, "dataList");
        this.doctorList = list;
    }

    /**
     * Inner holder that keeps direct references to a row's rating text and doctor image.
     */
    public final class DoctorRatingViewHolder extends RecyclerView.ViewHolder {
        public final TextView ratingTextView;
        public final ImageView doctorImageView;

        public DoctorRatingViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            // Both views are found once here rather than on every bind. The not-null checks throw
            // at creation if the layout lacks either id.
            View ratingView = view.findViewById(ViewIds.txt_rating);
            Intrinsics.checkNotNullExpressionValue(ratingView, "itemView.findViewById(R.id.txt_rating)");
            this.ratingTextView = (TextView) ratingView;
            View imageView = view.findViewById(ViewIds.img_doctor_with_rating);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.findViewById(R.id.img_doctor_with_rating)");
            this.doctorImageView = (ImageView) imageView;
        }

        public final TextView getRatingTextView() {
            return this.ratingTextView;
        }

        public final ImageView getDoctorImageView() {
            return this.doctorImageView;
        }
    }
}
