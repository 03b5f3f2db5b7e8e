/*
 * Binds doctors into list rows: photo, name, joined degrees, a nested specialty list, a VAT label,
 * a button label and a price. The price may show a live discount beside the struck-through
 * standard fee. onCreateViewHolder inflates the row and stores the parent's context, which
 * onBindViewHolder needs for the fallback VAT label, so a bind relies on a create having run
 * first. Server-supplied labels come from adapterTexts. The row and the button both pass clicks to
 * DoctorClickListener, which forwards them to the ItemClickListener with a list type that tells
 * them apart.
 */
package app.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.models.ModelConsultation;
import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.ModelSpecialty;
import com.alsatix.doctime.utilities.DateTimeUtils;
import com.alsatix.doctime.utilities.DoctimeUtilsKt;
import com.alsatix.doctime.utilities.FormatUtils;
import com.alsatix.doctime.utilities.ImageLoader;
import com.alsatix.doctime.utilities.TextViewUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adapters.ItemClickListener;
import app.databinding.AvailableDoctorItemBinding;
import app.databinding.ItemSpecialistExperiencedBinding;
import app.resources2.StringResourceIds;
import app.ui.base.BindingAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DoctorAdapter extends BindingAdapter<AvailableDoctorItemBinding, ModelDoctor> {
    /**
     * Receives every row and button click through DoctorClickListener.
     */
    public final ItemClickListener listener;

    /**
     * Passed to FormatUtils whenever a standard or discounted fee is formatted.
     */
    public final String locale;

    /**
     * Set from the parent in onCreateViewHolder and read only when adapterTexts has no VAT label.
     * It is null until the first holder is created.
     */
    public Context context;

    /**
     * Server labels looked up by name; this adapter reads label_inc_vat and btn_see_doctor_now.
     * The map starts empty, so every lookup returns null until setAdapterTexts runs.
     */
    public Map<String, String> adapterTexts;

    public DoctorAdapter(ItemClickListener listener, String locale) {
        Intrinsics.checkNotNullParameter(listener, "listener");

        Intrinsics.checkNotNullParameter(locale, "locale");

        this.listener = listener;
        this.locale = locale;
        this.adapterTexts = new HashMap<>();
    }

    /**
     * Keeps the given map itself and triggers no rebind, so rows already on screen keep their old
     * labels until they are bound again.
     */
    public final void setAdapterTexts(Map<String, String> adapterTexts) {
        Intrinsics.checkNotNullParameter(adapterTexts, "adapterTexts");

        this.adapterTexts = adapterTexts;
    }

    @Override
    public void onBindViewHolder(BindingAdapter<AvailableDoctorItemBinding, ModelDoctor>.BindingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        AvailableDoctorItemBinding binding = holder.getBinding();

        // Each bind gets a new nested adapter, so a recycled row never keeps the previous doctor's
        // specialty adapter.
        BindingAdapter<ItemSpecialistExperiencedBinding, ModelSpecialty> specialtyAdapter = new SpecialtyPreviewAdapter();

        ModelDoctor doctor = getData().get(position);

        ImageLoader imageLoader = ImageLoader.INSTANCE;
        Context rootContext = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(rootContext, "binding.root.context");
        ShapeableImageView ivDoctor = binding.ivDoctor;
        Intrinsics.checkNotNullExpressionValue(ivDoctor, "binding.ivDoctor");
        imageLoader.loadImage(rootContext, ivDoctor, doctor.user.photo);

        binding.tvDoctorName.setText(doctor.user.name);
        // Degree names are joined with a comma and a space, e.g. ["A", "B"] becomes "A, B".
        binding.tvDoctorDegrees.setText(TextUtils.join(", ", doctor.degreeNames));

        ArrayList<ModelSpecialty> specialties = doctor.specialties;
        if (specialties != null) {
            Intrinsics.checkNotNullExpressionValue(
                    specialties, "specialties"
            );

            List<ModelSpecialty> specialtyList = doctor.specialties;
            Intrinsics.checkNotNullExpressionValue(specialtyList, "specialties");

            // Sorts doctor.specialties in place, so the model's own list is reordered. Lists of
            // zero or one item are already in order and are skipped.
            if (specialtyList.size() > 1) {
                CollectionsKt.sortWith(specialtyList, new SpecialistComparator());
            }

            // When specialties is null no value is set, and rvSpecialty gets the fresh empty
            // adapter.
            specialtyAdapter.setValue(specialties);
        }
        binding.rvSpecialty.setAdapter(specialtyAdapter);

        // With no label_inc_vat text, the string resource is used as it is. Otherwise the text is
        // wrapped in parentheses, e.g. "inc. VAT" becomes "(inc. VAT)".
        String textForIncVat = adapterTexts.get("label_inc_vat")==null ? context.getString(StringResourceIds.label_with_vat) : '(' + String.valueOf(adapterTexts.get("label_inc_vat")) +  ')';

        binding.tvIncVat.setText(textForIncVat);

        TextViewUtils textViewUtils = TextViewUtils.INSTANCE;
        MaterialButton btnTap = binding.btnTap;
        Intrinsics.checkNotNullExpressionValue(btnTap, "binding.btnTap");
        // Passes the btn_see_doctor_now entry, which is null when absent, together with the
        // label_see_doctor_now resource id.
        textViewUtils.setLocaleText(btnTap, adapterTexts.get("btn_see_doctor_now"), StringResourceIds.label_see_doctor_now);

        ModelConsultation consultation = doctor.consultation;
        // A live discount breaks out of this block after showing both prices. Any other case falls
        // through to the single standard price. With no consultation, the price views are
        // cleared.
        priceBlock:
        if (consultation != null) {
            float discountStandardFeeWithVat = consultation.discountStandardFeeWithVat;
            String locale = this.locale;
            TextView offeredPrice = binding.tvOfferedPrice;
            AppCompatTextView originalPrice = binding.tvOriginalPrice;
            // Only a positive discounted fee counts as a discount. A fee of 0 or below goes
            // straight to the standard price.
            if (discountStandardFeeWithVat > 0) {
                String discountStandardFeeExpiresAt = consultation.discountStandardFeeExpiresAt;
                // A discount with no expiry date stays live. A discount with a date is shown only
                // while DateTimeUtils.isDateExpired returns false for it.
                if (discountStandardFeeExpiresAt == null || !DateTimeUtils.isDateExpired(discountStandardFeeExpiresAt, 1)) {
                    // The struck-through standard fee sits beside the discounted one.
                    originalPrice.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNullExpressionValue(originalPrice, "binding.tvOriginalPrice");
                    DoctimeUtilsKt.strikeThrough(originalPrice, true);
                    originalPrice.setText(FormatUtils.makeCurrencyWithFloat(doctor.consultation.standardFeeWithVat, true, locale));
                    String current = FormatUtils.makeCurrencyWithFloat(
                            doctor.consultation.discountStandardFeeWithVat, true, locale
                    );
                    Intrinsics.checkNotNullExpressionValue(current, "makeCurrencyWithFloat(\n …ale\n                    )");

                    SpannableStringBuilder currencySpan = new SpannableStringBuilder(current);
                    try {
                        // Enlarges the first character, the currency sign, by 1.2x. On an empty
                        // string the span would throw. The catch lets the text still be set
                        // without it.
                        currencySpan.setSpan(new RelativeSizeSpan(1.2f), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    } catch (Exception e) {
                        e.getStackTrace();
                    }
                    offeredPrice.setText(currencySpan);

                    break priceBlock;
                }
            }
            // This is reached with no discount or an expired one, and hides any struck price left
            // over from a recycled row.
            originalPrice.setVisibility(View.GONE);

            // Uses the same formatting and the same enlarged first character as the discounted
            // price, here applied to the standard fee.
            String current = FormatUtils.makeCurrencyWithFloat(
                    doctor.consultation.standardFeeWithVat, true, locale
            );
            Intrinsics.checkNotNullExpressionValue(current, "makeCurrencyWithFloat(\n …ale\n                    )");
            SpannableStringBuilder currencySpan = new SpannableStringBuilder(current);
            try {
                currencySpan.setSpan(new RelativeSizeSpan(1.2f), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } catch (Exception e) {
                e.getStackTrace();
            }
            offeredPrice.setText(currencySpan);
        } else {
            // Clears both price views so that a recycled row shows no leftover price.
            binding.tvOriginalPrice.setVisibility(View.GONE);
            binding.tvOfferedPrice.setText("");
        }
        // Type 0 marks a click on the whole row and type 1 a click on the button. The position is
        // captured now, so it is the row's position at bind time.
        binding.getRoot().setOnClickListener(new DoctorClickListener(
                this, doctor, position, 0
        ));
        btnTap.setOnClickListener(new DoctorClickListener(
                this, doctor, position, 1
        ));
    }

    @Override
    public BindingAdapter<AvailableDoctorItemBinding, ModelDoctor>.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        this.context = context;

        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the layout params resolve.
        AvailableDoctorItemBinding binding = AvailableDoctorItemBinding.inflate(

                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );

        return new BindingViewHolder(binding);
    }


    /**
     * Orders specialist specialties before the others.
     */
    public static final class SpecialistComparator<T> implements Comparator {
        @Override
        public final int compare(Object a, Object b) {
            // b is compared with a, which reverses Boolean order so that true sorts first. For a
            // specialist a and a non-specialist b, compareValues(false, true) is negative, so a
            // goes first. sortWith is stable, so equal entries keep their order.
            return ComparisonsKt.compareValues(((ModelSpecialty) b).isSpecialist(), ((ModelSpecialty) a).isSpecialist());
        }
    }


}
