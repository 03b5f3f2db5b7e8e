/*
 * Lists delivery options, one row per PharmacyDelivery, showing the pharmacy name and logo, the
 * method name, the estimated time, the charge and any offer notes. Text comes from the labels map,
 * falling back to string resources for the estimated-delivery and free labels. The row at
 * selectedPosition gets a tick and a highlighted background, and taps are routed through
 * AdapterClickListener with the row position. Offer notes are inflated as extra views inside the
 * row's ConstraintLayout, so each bind first removes the ones left by the previous bind of a
 * recycled row.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.ecommerce.adapters.AdapterClickListener;
import app.model.PharmacyDelivery;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;
import app.ui.base.SimpleRecyclerAdapter;

import com.alsatix.doctime.utilities.FormatUtils;
import com.alsatix.doctime.utilities.ImageLoader;
import com.alsatix.doctime.utilities.LocaleTextUtils;
import com.alsatix.doctime.utilities.ViewUtils;

import java.util.HashMap;
import java.util.List;

public final class DeliveryAdapter extends SimpleRecyclerAdapter<DeliveryAdapter.DeliveryViewHolder, PharmacyDelivery> {

    /**
     * -1 means no row is selected; a new value takes effect on the next bind of the affected rows.
     */
    public int selectedPosition = -1;
    public final String language;
    public final DeliveryListener listener;
    /**
     * Labels keyed by name; a missing key yields null, which the estimated-delivery and free texts
     * replace with a string resource.
     */
    public final HashMap<String, String> labels;

    public DeliveryAdapter(Context context, int rowId, HashMap<String, String> labels, String language, DeliveryListener listener) {
        super(context, rowId);
        this.listener = listener;
        this.labels = labels;
        this.language = language;
    }

    public interface DeliveryListener {
        void onClickMethod(int position);
    }

    public static final class DeliveryViewHolder extends RecyclerView.ViewHolder {

        public final TextView providerNameView;
        public final TextView deliveryOptionNameView;
        public final TextView deliveryChargeView;
        public final TextView partnerView;
        public final TextView timeView;
        public final ConstraintLayout rootLayout;
        public final ImageView tickView;
        public final ImageView providerImageView;


        public DeliveryViewHolder(View root, DeliveryListener listener) {
            super(root);
            providerNameView = root.findViewById(ViewIds.txt_provider_name);
            deliveryOptionNameView = root.findViewById(ViewIds.txt_delivery_option_name);
            deliveryChargeView = root.findViewById(ViewIds.txt_delivery_charge);
            partnerView = root.findViewById(ViewIds.txt_partner);
            timeView = root.findViewById(ViewIds.txt_time);
            tickView = root.findViewById(ViewIds.img_tick);
            providerImageView = root.findViewById(ViewIds.img_provider);
            rootLayout = root.findViewById(ViewIds.root);
        }
    }

    @Override
    public DeliveryViewHolder onCreateView(View row) {
        return new DeliveryViewHolder(row, this.listener);
    }

    @Override
    public void onBindViewHolder(DeliveryViewHolder holder, int position) {
        PharmacyDelivery model = get(position);

        holder.providerNameView.setText(model.pharmacyName);
        holder.partnerView.setText(this.labels.get("label_partner"));

        // Provider Image
        if (model.pharmacyLogo != null && !model.pharmacyLogo.isEmpty()) {
            holder.providerImageView.setVisibility(View.VISIBLE);
            ImageLoader.INSTANCE.loadImage(this.context, holder.providerImageView, model.pharmacyLogo);
        } else {
            holder.providerImageView.setVisibility(View.GONE);
        }

        Log.d("Delivery", "onBindViewHolder: " + model.deliveryTimeLabel);
        // Delivery Option name
        holder.deliveryOptionNameView.setText(model.deliveryMethodName);

        String deliveryLabel;
        // The map value wins; the resource is used only when the key is absent.
        if (this.labels.get("label_estimated_delivery") == null) {

            deliveryLabel = this.context.getString(StringResourceIds.label_estimated_delivery);
        } else {

            deliveryLabel = this.labels.get("label_estimated_delivery");
        }
        holder.timeView.setText(deliveryLabel);
        TextView tvTime = holder.timeView;
        // deliveryTimeLabel must be non-null; it is appended after the label and a colon.
        String time = model.deliveryTimeLabel;
        if (this.language.equals("bn")) {
            // For Bengali, the English unit words are replaced with Bengali words, and the digits
            // are then converted to Bengali digits.
            time = time.replaceAll("min", "মিনিট")
                    .replaceAll("hrs", "ঘন্টা")
                    .replaceAll("to", "থেকে");
            tvTime.setText(tvTime.getText() + ": " + LocaleTextUtils.INSTANCE.convertDigitsToBengali(time));
        } else {
            holder.timeView.setText(holder.timeView.getText() + ": " + time);
        }

        // Delivery charge
        if (model.deliveryCharge != null && !model.deliveryCharge.isEmpty()) {
            holder.deliveryChargeView.setVisibility(View.VISIBLE);
            // Only the exact strings 0.00 and 0.0 count as free. Any other value is parsed as a
            // double and formatted as currency, so a non-numeric charge throws here.
            if (model.deliveryCharge.equals("0.00") || model.deliveryCharge.equals("0.0")) {
                holder.deliveryChargeView.setText(this.labels.get("label_free") == null ? this.context.getString(StringResourceIds.label_free) : this.labels.get("label_free"));
            } else {
                holder.deliveryChargeView.setText(FormatUtils.makeCurrencyWithFloat(Double.parseDouble(model.deliveryCharge), true, this.language));
            }
        } else {
            holder.deliveryChargeView.setVisibility(View.GONE);
        }

        // Selected delivery
        if (selectedPosition == position) {
            holder.tickView.setVisibility(View.VISIBLE);
            // Both branches set a background, so a recycled row never keeps the highlight from an
            // earlier position.
            holder.itemView.setBackground(this.context.getResources().getDrawable(DrawableIds.bg_white_blue_strike_r10));
        } else {
            holder.itemView.setBackground(this.context.getResources().getDrawable(DrawableIds.ripple_white_stroke_light_grey));
            holder.tickView.setVisibility(View.GONE);
        }

        // Delivery offers, stacked below the partner label
        List<String> deliveryNotes = model.deliveryMethodNotes;
        // Each offer is anchored under the view before it, starting from the partner label.
        int prevId = holder.partnerView.getId();
        boolean isFirst = true;

        // Remove offer rows left by an earlier bind of this recycled row.
        for (int i = holder.rootLayout.getChildCount() - 1; i >= 0; i--) {
            // Walking from the end keeps the remaining indices valid while views are removed; the
            // tag set below is how offer rows are recognised.
            if ("delivery_offer".equals(holder.rootLayout.getChildAt(i).getTag())) {
                holder.rootLayout.removeViewAt(i);
            }
        }

        if (deliveryNotes != null && !deliveryNotes.isEmpty()) {
            for (String note : deliveryNotes) {
                // Define constraints for the new view we're about to add
                ConstraintSet set = new ConstraintSet();

                ConstraintLayout rootView = holder.rootLayout;

                // Inflate a new offer row.
                View offerView = LayoutInflater.from(rootView.getContext())
                        .inflate(LayoutIds.item_delivery_offer, rootView, false);
                // A width of MATCH_CONSTRAINT lets the start and end constraints decide the width.
                offerView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintSet.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
                // A generated id is needed because ConstraintSet connects views by id.
                offerView.setId(View.generateViewId());
                offerView.setTag("delivery_offer");
                TextView offerTextView = offerView.findViewById(ViewIds.data);
                offerTextView.setText(note);

                // Add it to the ViewGroup and notify it about the change
                rootView.addView(offerView, 0);
                // The set is cloned after the view is added, so it includes the new child and
                // every existing constraint; applyTo then writes the whole set back.
                set.clone(rootView);

                // Only the first offer gets a 6 dp gap below the partner label; later ones sit
                // directly under the previous offer. Start aligns with the view above, and end
                // with the root's end plus 8 dp.
                set.connect(offerView.getId(), ConstraintSet.TOP,
                        prevId, ConstraintSet.BOTTOM, isFirst ? ViewUtils.dpToPx(6) : 0
                );
                set.connect(offerView.getId(), ConstraintSet.START, prevId, ConstraintSet.START, 0);
                set.connect(offerView.getId(), ConstraintSet.END,
                        rootView.getId(), ConstraintSet.END, ViewUtils.dpToPx(8)
                );
                set.applyTo(rootView);

                // Example: with two notes, the first hangs under the partner label and the second
                // under the first.
                prevId = offerView.getId();
                isFirst = false;
            }
        }


        // Built on each bind, so the listener carries the current position.
        holder.itemView.setOnClickListener(new AdapterClickListener(position, 6, this));
    }

}
