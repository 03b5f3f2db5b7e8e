/*
 * Binds work-experience entries into doctor-experience row layouts for a RecyclerView. Each label
 * takes its text from adapterTexts when the map holds the key, and otherwise from a string
 * resource through TextViewUtils. The period line is built from start and end dates through
 * DateTimeUtils, and the duration text is switched to the locale given at construction.
 * setAdapterTexts replaces the whole map, so new labels show only in rows bound after the call.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alsatix.doctime.utilities.DateTimeUtils;
import com.alsatix.doctime.utilities.TextViewUtils;

import app.ui.base.BindingAdapter;

import app.resources2.StringResourceIds;

import app.databinding.ItemDoctorExperienceBinding;

import kotlin.jvm.internal.Intrinsics;

import app.model.WorkExperience;


import java.util.HashMap;
import java.util.Map;

public final class ExperienceListAdapter extends BindingAdapter<ItemDoctorExperienceBinding, WorkExperience> {

    /**
     * Locale applied only to each row's duration view; the constructor rejects null.
     */
    public final String locale;
    /**
     * Label texts keyed by names such as label_designation. The map starts empty, so every lookup
     * returns null until setAdapterTexts supplies entries.
     */
    public Map<String, String> adapterTexts = new HashMap<>();

    public ExperienceListAdapter(String locale) {
        super();
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.locale = locale;
    }

    /**
     * Stores the caller's map reference without copying it, so later edits to that map also reach
     * rows bound afterwards.
     */
    public final void setAdapterTexts(Map<String, String> texts) {
        Intrinsics.checkNotNullParameter(texts, "adapterTexts");
        adapterTexts = texts;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemDoctorExperienceBinding binding = holder.getBinding();

        // Set localized labels
        TextViewUtils tvUtils = TextViewUtils.INSTANCE;

        TextView tvDesignationTitle = binding.tvDesignationTitle;
        Intrinsics.checkNotNullExpressionValue(tvDesignationTitle, "binding.tvDesignationTitle");
        // Each label gets the map text for its key, which is null when the key is absent, together
        // with the string resource id for the same label.
        tvUtils.setLocaleText(tvDesignationTitle, adapterTexts.get("label_designation"), app.resources2.StringResourceIds.label_designation);

        TextView tvDepartmentTitle = binding.tvDepartmentTitle;
        Intrinsics.checkNotNullExpressionValue(tvDepartmentTitle, "binding.tvDepartmentTitle");
        tvUtils.setLocaleText(tvDepartmentTitle, adapterTexts.get("label_department"), app.resources2.StringResourceIds.label_department);

        TextView tvEmpStatusTitle = binding.tvEmpStatusTitle;
        Intrinsics.checkNotNullExpressionValue(tvEmpStatusTitle, "binding.tvEmpStatusTitle");
        tvUtils.setLocaleText(tvEmpStatusTitle, adapterTexts.get("label_employment_status"), app.resources2.StringResourceIds.label_employment_status);

        TextView tvPeriodTitle = binding.tvPeriodTitle;
        Intrinsics.checkNotNullExpressionValue(tvPeriodTitle, "binding.tvPeriodTitle");
        tvUtils.setLocaleText(tvPeriodTitle, adapterTexts.get("label_period"), app.resources2.StringResourceIds.label_period);

        WorkExperience value = get(position);
        binding.tvName.setText(value.organizationName);
        binding.tvDesignation.setText(value.designation);
        binding.tvDepartment.setText(value.department);

        // The period text defaults to the "none" text. It stays that way for a current job with no
        // start date, and for a past job missing either date.
        String empStatus = adapterTexts.get("label_none");
        if (empStatus == null) {
            empStatus = holder.itemView.getContext().getString(StringResourceIds.none);
            Intrinsics.checkNotNullExpressionValue(empStatus, "holder.itemView.context.getString(R.string.none)");
        }

        // A current job shows the formatted start date, then " - ", then the present text. A past
        // job needs both dates to show "start - end".
        if (value.isCurrent) {
            if (value.startDate != null) {
                String presentText = adapterTexts.get("experience_present");
                if (presentText == null) {
                    presentText = holder.itemView.getContext().getString(StringResourceIds.experience_present);
                    Intrinsics.checkNotNullExpressionValue(presentText, "holder.itemView.context.\u2026tring.experience_present)");
                }
                empStatus = DateTimeUtils.getFormattedDate(value.startDate) + " - " + presentText;
            }
        } else if (value.startDate != null && value.endDate != null) {
            empStatus = DateTimeUtils.getFormattedDate(value.startDate) + " - " + DateTimeUtils.getFormattedDate(value.endDate);
        }
        binding.tvEmpStatus.setText(empStatus);

        // Duration comes from the month count, not the dates, so it is filled even when the period
        // text falls back to "none".
        String duration = DateTimeUtils.getDuration(value.durationMonth, holder.itemView.getContext());
        TextView tvPeriod = binding.tvPeriod;
        tvPeriod.setText(duration);
        Intrinsics.checkNotNullExpressionValue(tvPeriod, "binding.tvPeriod");
        // Only the duration view gets the constructor's locale; the label views are never passed
        // it.
        tvUtils.changeLocale(tvPeriod, locale);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so the row's layout params resolve against it.
        ItemDoctorExperienceBinding binding = ItemDoctorExperienceBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new BindingViewHolder(binding);
    }
}
