/*
 * Draws one row per patient, but the row at position 0 stands for all patients rather than the
 * patient stored there. The row whose index equals selectedPosition gets the outlined background
 * and a blue name, and every other row gets the plain look. Each bind attaches an
 * AdapterClickListener carrying this adapter, the position, the item and mode 0.
 */
package app.click;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alsatix.doctime.diagnostic.model.history.ModelPatient;
import com.alsatix.doctime.utilities.ImageLoader;

import app.ui.base.BindingAdapter;

import java.util.Locale;

import app.resources2.ColorRes;
import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import app.databinding.RowOperatingUserBinding;

import diagnostic.PatientClickListener;

import androidx.core.content.ContextCompat;

public final class PatientListAdapter extends BindingAdapter<RowOperatingUserBinding, ModelPatient> {

    /**
     * Starts at 0, so until something changes it the all row is drawn as selected. Only
     * onBindViewHolder reads it, so a change shows only once the affected rows are bound again.
     */
    public int selectedPosition = 0;

    public final PatientClickListener listener;

    public PatientListAdapter(PatientClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BindingAdapter<RowOperatingUserBinding, ModelPatient>.BindingViewHolder holder, int position) {
        final ModelPatient item = get(position);

        final Context context = holder.getBinding().getRoot().getContext();

        // Both branches set the background and the name color, so a reused holder never keeps the
        // look of the row it showed before.
        if (selectedPosition == position) {
            holder.getBinding().llImage.setBackground(ContextCompat.getDrawable(context, DrawableIds.bg_white_str_grad_r20));
            holder.getBinding().txtName.setTextColor(ContextCompat.getColor(context, ColorRes.color_blue));
        } else {
            holder.getBinding().llImage.setBackground(ContextCompat.getDrawable(context, DrawableIds.bg_white_r20));
            holder.getBinding().txtName.setTextColor(ContextCompat.getColor(context, ColorRes.color_mid_grey));
        }

        // Position 0 hides the name, shows the upper-cased all label in txtAll and a grey image
        // with no picture. The item fetched for this row is used only by the click listener.
        if (position == 0) {
            holder.getBinding().txtAll.setVisibility(View.VISIBLE);
            holder.getBinding().txtAll.setText(context.getString(StringResourceIds.label_all).toUpperCase(Locale.ROOT));
            holder.getBinding().txtName.setVisibility(View.GONE);
            holder.getBinding().imgUser.setBackgroundColor(ContextCompat.getColor(context, ColorRes.color_grey));
            holder.getBinding().imgUser.setImageDrawable(null);
        } else {
            holder.getBinding().txtName.setVisibility(View.VISIBLE);
            holder.getBinding().txtName.setText(item.getName());

            // A photo counts only when it is non-null and not empty. In that case the initial is
            // hidden and ImageLoader fills imgUser.
            if (item.getProfilePhoto() != null && !item.getProfilePhoto().isEmpty()) {
                holder.getBinding().txtAll.setVisibility(View.GONE);
                ImageLoader.INSTANCE.loadImage(context, holder.getBinding().imgUser, item.getProfilePhoto());
            } else {
                holder.getBinding().txtAll.setVisibility(View.VISIBLE);
                // The initial is the name's first character upper-cased with Locale.ROOT, so a
                // name starting with "s" shows "S". An empty name gives empty text.
                holder.getBinding().txtAll.setText(item.getName().isEmpty() ? "" : item.getName().substring(0, 1).toUpperCase(Locale.ROOT));
                holder.getBinding().imgUser.setBackgroundColor(ContextCompat.getColor(context, ColorRes.color_grey));
                // Clearing the drawable stops a reused row from showing the photo of a previous
                // patient.
                holder.getBinding().imgUser.setImageDrawable(null);
            }

        }

        holder.getBinding().getRoot().setOnClickListener(new AdapterClickListener(this, position, item, 0));
    }

    @Override
    public BindingAdapter<RowOperatingUserBinding, ModelPatient>.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowOperatingUserBinding binding = RowOperatingUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder(binding);
    }

}
