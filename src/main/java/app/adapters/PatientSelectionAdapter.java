/*
 * Lists ModelPatient entries as an avatar plus a name, and highlights the row at selectedPosition.
 * Items, the context and inflation come from SimpleRecyclerAdapter, which hands each inflated row
 * to onCreateView. Row 0 is always drawn as an "all" entry, whatever item sits there. Other rows
 * show the photo through ImageLoader when there is one, otherwise the name's initial, otherwise a
 * plain grey avatar. Every row's click is routed through AdapterClickListener with code 14.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.AdapterClickListener;
import app.resources2.ColorRes;
import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;
import app.ui.base.SimpleRecyclerAdapter;

import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.utilities.ImageLoader;

import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class PatientSelectionAdapter extends SimpleRecyclerAdapter<PatientSelectionAdapter.PatientViewHolder, ModelPatient> {
    public final PatientClickListener listener;
    /**
     * Mutable and not range-checked on assignment. getSelectedPatientId treats values such as -1
     * as "nothing selected".
     */
    public int selectedPosition;
    /**
     * Optional label overrides; the key "label_all" replaces the string resource for row 0.
     */
    public final HashMap<String, String> texts;

    public interface PatientClickListener {
        void onUserClick(int position, ModelPatient modelPatient);
    }

    public static final class PatientViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imgUser;
        public final LinearLayout llImage;
        public final TextView txtAll;
        public final TextView txtName;

        /**
         * Each lookup is checked right away, so a layout missing one of these ids fails when the
         * holder is built rather than later during binding.
         */
        public PatientViewHolder(View view, PatientClickListener patientClickListener) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            Intrinsics.checkNotNullParameter(patientClickListener, "listener");
            View llImageView = view.findViewById(ViewIds.ll_image);
            Intrinsics.checkNotNullExpressionValue(llImageView, "itemView.findViewById(R.id.ll_image)");
            this.llImage = (LinearLayout) llImageView;
            View imgUserView = view.findViewById(ViewIds.img_user);
            Intrinsics.checkNotNullExpressionValue(imgUserView, "itemView.findViewById(R.id.img_user)");
            this.imgUser = (ImageView) imgUserView;
            View txtNameView = view.findViewById(ViewIds.txt_name);
            Intrinsics.checkNotNullExpressionValue(txtNameView, "itemView.findViewById(R.id.txt_name)");
            this.txtName = (TextView) txtNameView;
            View txtAllView = view.findViewById(ViewIds.txt_all);
            Intrinsics.checkNotNullExpressionValue(txtAllView, "itemView.findViewById(R.id.txt_all)");
            this.txtAll = (TextView) txtAllView;
        }

        public final ImageView getImgUser() {
            return this.imgUser;
        }

        public final LinearLayout getLlImage() {
            return this.llImage;
        }

        public final TextView getTxtAll() {
            return this.txtAll;
        }

        public final TextView getTxtName() {
            return this.txtName;
        }
    }

    public PatientSelectionAdapter(Context context, int layoutId, HashMap<String, String> texts, PatientClickListener mListener, int selectedPosition) {
        super(context, layoutId);
        Intrinsics.checkNotNullParameter(texts, "texts");
        Intrinsics.checkNotNullParameter(mListener, "mListener");
        this.texts = texts;
        this.listener = mListener;
        this.selectedPosition = selectedPosition;
    }

    /** The person id of the highlighted row, or null when no row is highlighted. */
    public final Integer getSelectedPatientId() {
        // With 5 items, a selectedPosition of -1 or 5 yields null instead of an index error.
        if (this.selectedPosition < 0 || this.selectedPosition >= getItemCount()) {
            return null;
        }
        ModelPatient patient = get(this.selectedPosition);
        return patient == null ? null : patient.getPersonId();
    }

    @Override
    public void onBindViewHolder(PatientViewHolder patientViewHolder, int position) {
        Intrinsics.checkNotNullParameter(patientViewHolder, "holder");
        ModelPatient modelPatient = get(position);
        // Both branches set the background and text colour, because a recycled holder may still
        // carry the highlight from another position.
        if (this.selectedPosition == position) {
            patientViewHolder.getLlImage().setBackground(this.context.getDrawable(DrawableIds.bg_white_str_grad_r20));
            patientViewHolder.getTxtName().setTextColor(this.context.getColor(ColorRes.color_blue));
        } else {
            patientViewHolder.getLlImage().setBackground(this.context.getDrawable(DrawableIds.bg_white_r20));
            patientViewHolder.getTxtName().setTextColor(this.context.getColor(ColorRes.color_mid_grey));
        }
        boolean isEmpty = true;
        // Row 0 hides the name and clears the image whatever item it holds. That item is still
        // passed to the click listener below.
        if (position == 0) {
            patientViewHolder.getTxtAll().setVisibility(View.VISIBLE);
            TextView txtAll = patientViewHolder.getTxtAll();
            // Falls back to the resource when the key is absent or maps to null.
            txtAll.setText(this.texts.get("label_all") == null ? this.context.getString(StringResourceIds.label_all) : this.texts.get("label_all"));
            patientViewHolder.getTxtName().setVisibility(View.GONE);
            patientViewHolder.getImgUser().setBackgroundColor(this.context.getColor(ColorRes.color_grey));
            patientViewHolder.getImgUser().setImageDrawable(null);
        } else {
            patientViewHolder.getTxtName().setVisibility(View.VISIBLE);
            patientViewHolder.getTxtName().setText(modelPatient != null ? modelPatient.name : null);
            CharSequence photo = modelPatient != null ? modelPatient.photo : null;
            // An empty photo string counts as no photo, the same as null.
            if (photo != null && photo.length() != 0) {
                isEmpty = false;
            }
            if (!isEmpty) {
                patientViewHolder.getTxtAll().setVisibility(View.GONE);
                ImageLoader imageLoader = ImageLoader.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(this.context, "mContext");
                imageLoader.loadImage(this.context, patientViewHolder.getImgUser(), modelPatient != null ? modelPatient.photo : null);
            } else {
                CharSequence name = modelPatient != null ? modelPatient.name : null;
                if (name != null && name.length() != 0) {
                    isEmpty = false;
                }
                // With neither a photo nor a name, the initial is hidden and the avatar becomes plain grey.
                if (!isEmpty) {
                    // Without a photo, show the upper-cased first letter of the name
                    patientViewHolder.getTxtAll().setVisibility(View.VISIBLE);
                    TextView initialText = patientViewHolder.getTxtAll();
                    String patientName = modelPatient != null ? modelPatient.name : null;
                    String initial = null;
                    if (patientName != null) {
                        // The name was checked as non-empty just above, so substring(0, 1) is in
                        // range. For example, "rahim" becomes "R"; the result depends on the
                        // device's default locale.
                        initial = patientName.substring(0, 1).toUpperCase(Locale.getDefault());
                    }
                    initialText.setText(initial);
                    patientViewHolder.getImgUser().setBackgroundColor(this.context.getResources().getColor(ColorRes.color_grey));
                    patientViewHolder.getImgUser().setImageDrawable(null);
                } else {
                    patientViewHolder.getTxtAll().setVisibility(View.GONE);
                    patientViewHolder.getImgUser().setBackgroundColor(this.context.getColor(ColorRes.color_grey));
                    patientViewHolder.getImgUser().setImageDrawable(null);
                }
            }
        }
        // A new listener is made on every bind, capturing this position, the item and code 14.
        patientViewHolder.itemView.setOnClickListener(new AdapterClickListener(this, position, modelPatient, 14));
    }

    @Override
    public PatientViewHolder onCreateView(View view) {
        Intrinsics.checkNotNullParameter(view, "viewHolder");
        return new PatientViewHolder(view, this.listener);
    }
}
