/*
 * Binding-based adapter that shows specialities as selectable chips. Each bind sets the name and
 * hides the logo. It styles the chip by the item's selected flag: white text on a solid blue
 * background when selected, black text on a stroked background otherwise. A click on the chip goes
 * through an AdapterClickListener built with the adapter, the position, a fixed code and the item.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.click.AdapterClickListener;
import app.databinding.ConsultationCenterMiniBinding;
import app.resources2.ColorRes;
import app.resources2.DrawableIds;
import app.ui.base.BindingAdapter;

import com.alsatix.doctime.models.ModelSpecialityNew;

public final class SpecialityAdapter extends BindingAdapter<ConsultationCenterMiniBinding, ModelSpecialityNew> {
    public final SpecialityClickListener listener;

    public SpecialityAdapter(SpecialityClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // Colours are resolved with the context of the bound view itself.
        Context context = holder.getBinding().contentLayout.getContext();

        ModelSpecialityNew item = getData().get(position);

        holder.getBinding().tvConsultationCenterName.setText(item.getName());
        holder.getBinding().imgCcLogo.setVisibility(View.GONE);
        if (item.isSelected()) {
            holder.getBinding().tvConsultationCenterName.setTextColor(ContextCompat.getColor(context, ColorRes.white));
            holder.getBinding().contentLayout.setBackgroundResource(DrawableIds.bg_solid_blue_r16);
        } else {
            holder.getBinding().tvConsultationCenterName.setTextColor(ContextCompat.getColor(context, ColorRes.black));
            holder.getBinding().contentLayout.setBackgroundResource(DrawableIds.bg_c16_stroke_dd);
        }
        holder.getBinding().contentLayout.setOnClickListener(new AdapterClickListener(this, position, 17, item));
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches item views
        // itself.
        ConsultationCenterMiniBinding binding = ConsultationCenterMiniBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);

        return new BindingViewHolder(binding);
    }

    public interface SpecialityClickListener {
        void onSpecialtyClick(ModelSpecialityNew speciality, int position);
    }
}
