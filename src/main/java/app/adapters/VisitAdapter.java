/*
 * Lists visits as rows showing the creation date and time, with a follow-up tag for every visit
 * whose type is not new. The row at selectedPosition shows an active line instead of the arrow.
 * Taps go through app.click.AdapterClickListener, which is given the adapter, the position and the
 * holder.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.AdapterClickListener;
import app.resources2.ColorRes;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;
import app.ui.base.SimpleRecyclerAdapter;

import com.alsatix.doctime.models.ModelVisit;
import com.alsatix.doctime.utilities.DateTimeUtils;
import com.alsatix.doctime.utilities.FormatUtils;

import java.util.Map;

public final class VisitAdapter extends SimpleRecyclerAdapter<VisitAdapter.VisitViewHolder, ModelVisit> {

    public int selectedPosition = -1;
    public final String language;
    public final VisitListener listener;
    public final Map<String, String> labels;

    /**
     * Only stores the index; rows change when they are next bound, so the caller has to refresh
     * them.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public VisitAdapter(Context context, int adapterRowId, Map<String, String> labels, VisitAdapter.VisitListener listener, String language) {
        super(context, adapterRowId);
        this.listener = listener;
        this.labels = labels;
        this.language = language;
    }

    @Override
    public VisitViewHolder onCreateView(View row) {
        return new VisitViewHolder(row, this.listener);
    }

    @Override
    public void onBindViewHolder(VisitViewHolder holder, int position) {
        ModelVisit model = get(position);
        if (selectedPosition == position) {
            holder.activeLineView.setVisibility(View.VISIBLE);
            holder.arrowView.setVisibility(View.GONE);
        } else {
            holder.activeLineView.setVisibility(View.GONE);
            holder.arrowView.setVisibility(View.VISIBLE);
        }

        // Joins the date part and the time part of createdAt, each formatted for the language, as
        // date - time; the helper is called once for each part.
        holder.dateView.setText(DateTimeUtils.getDateAndTimeSeparatedInArray(model.createdAt, language)[0] + " - " +
                DateTimeUtils.getDateAndTimeSeparatedInArray(model.createdAt, language)[1]);
        // type must be non-null; every value other than new shows the tag.
        if (!model.type.equals("new")) {
            holder.followUpView.setVisibility(View.VISIBLE);
            // Uses the label only when it is present and non-empty; otherwise the label_follow_up
            // string resource is used.
            String followUp = labels.get("label_follow_up") != null && !labels.get("label_follow_up").isEmpty() ? labels.get("label_follow_up") : context.getString(StringResourceIds.label_follow_up);
            holder.followUpView.setText(followUp);
            // The tag's background is tinted mustard yellow on each bind.
            FormatUtils.setDrawableColorFilter(context, holder.followUpView.getBackground(), ColorRes.color_mustard_yellow);
        } else {
            holder.followUpView.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new AdapterClickListener(this, position, holder, 12));
    }

    public interface VisitListener {
        void onClickConsultation(int position);
    }

    public static final class VisitViewHolder extends RecyclerView.ViewHolder {
        public final TextView dateView;
        public final TextView followUpView;
        public final View activeLineView;
        public final ImageView arrowView;

        /**
         * Caches the date, follow-up, arrow and active-line views used on bind.
         */
        public VisitViewHolder(View view, VisitListener listener) {
            super(view);

            dateView = view.findViewById(ViewIds.txt_date);
            followUpView = view.findViewById(ViewIds.txt_follow_up);
            arrowView = view.findViewById(ViewIds.img_arrow);
            activeLineView = view.findViewById(ViewIds.active_line);
            view.findViewById(ViewIds.separator);
        }
    }
}
