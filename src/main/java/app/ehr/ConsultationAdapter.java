/*
 * Binds consultation records to list rows. Each row shows the doctor's name, the degree and
 * speciality lists joined by commas, a formatted date and an optional PDF attachment preview.
 * onCreateViewHolder inflates one row binding per holder. onBindViewHolder rewrites every view on
 * each bind and sets visibility both ways, because holders are reused across positions. Taps on
 * either the attachment card or the PDF view go through ConsultationClickListener, which hands the
 * bound consultation to the listener given to the constructor.
 */
package app.ehr;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.base.BindingAdapter;

import com.alsatix.doctime.models.ehr.consultation_list.ModelEHRConsultation;
import com.alsatix.doctime.utilities.DoctimeUtilsKt;
import com.alsatix.doctime.utilities.PdfLoader;
import com.alsatix.doctime.utilities.pdfviewer.CustomPdfView;

import app.databinding.ConsultationHistoryItemBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsultationAdapter extends BindingAdapter<ConsultationHistoryItemBinding, ModelEHRConsultation> {
    /**
     * Callback that receives the consultation of a tapped row. ConsultationClickListener reads it
     * directly from this field.
     */
    public final Function1<ModelEHRConsultation, Unit> listener;

    public ConsultationAdapter(Function1<? super ModelEHRConsultation, Unit> listener) {
        // A null listener throws here at construction, so the click path never meets a null field.
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The cast narrows the wildcard type so the field can be invoked with a
        // ModelEHRConsultation; a function accepting a supertype accepts this type as well.
        this.listener = (Function1<ModelEHRConsultation, Unit>) listener;
    }

    @Override
    public BindingAdapter<ConsultationHistoryItemBinding, ModelEHRConsultation>.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because the RecyclerView adds the row itself; the parent is
        // passed only so the root's layout params are resolved.
        ConsultationHistoryItemBinding inflate = ConsultationHistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
        return new BindingViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(BindingAdapter<ConsultationHistoryItemBinding, ModelEHRConsultation>.BindingViewHolder holder, int position) {
        String doctorName;
        String src;
        List<String> specialityNames;
        List<String> degreeNames;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item can be null here and every read below is guarded. A null item binds as a row
        // with no name or date, the attachment hidden, and the degree and speciality lines gone.
        ModelEHRConsultation modelEHRConsultation = get(position);
        // The first row hides its divider, so dividers appear only between rows. The else branch
        // shows it again, because holders are recycled.
        if (position == 0) {
            holder.getBinding().viewDivider.setVisibility(View.GONE);
        } else {
            holder.getBinding().viewDivider.setVisibility(View.VISIBLE);
        }
        TextView doctorNameView = holder.getBinding().tvDoctorName;
        if (modelEHRConsultation != null) {
            doctorName = modelEHRConsultation.getDoctorName();
        } else {
            doctorName = null;
        }
        doctorNameView.setText(doctorName);
        // The attachment counts as present only when the source is non-null and non-empty, so a
        // src of "" hides the PDF view just as null does.
        boolean srcMissing = true;
        if (modelEHRConsultation != null) {
            String currentSrc = modelEHRConsultation.getSrc();
            if (currentSrc != null && currentSrc.length() != 0) {
                srcMissing = false;
            }
        }
        if (!srcMissing) {
            if (modelEHRConsultation != null) {
                src = modelEHRConsultation.getSrc();
            } else {
                src = null;
            }
            // Whenever a source is present, loading runs on every bind, so a recycled PDF view is
            // pointed at this row's source before it is shown.
            PdfLoader.loadPdfFromUrl(src, holder.getBinding().pvAttachment, "....");
            CustomPdfView customPdfView = holder.getBinding().pvAttachment;
            Intrinsics.checkNotNullExpressionValue(customPdfView, "binding.pvAttachment");
            DoctimeUtilsKt.show(customPdfView);
        } else {
            CustomPdfView customPdfView2 = holder.getBinding().pvAttachment;
            Intrinsics.checkNotNullExpressionValue(customPdfView2, "binding.pvAttachment");
            DoctimeUtilsKt.gone(customPdfView2);
        }
        if (modelEHRConsultation != null) {
            degreeNames = modelEHRConsultation.getDegreeNames();
        } else {
            degreeNames = null;
        }
        // An empty list is treated like a missing one, so degreeNames = [] produces no blank line,
        // while ["MBBS", "FCPS"] shows as "MBBS, FCPS".
        if (degreeNames == null || degreeNames.isEmpty()) {
            holder.getBinding().tvDegrees.setVisibility(View.GONE);
        } else {
            holder.getBinding().tvDegrees.setVisibility(View.VISIBLE);
            holder.getBinding().tvDegrees.setText(TextUtils.join(", ", modelEHRConsultation != null ? modelEHRConsultation.getDegreeNames() : null));
        }
        if (modelEHRConsultation != null) {
            specialityNames = modelEHRConsultation.getSpecialityNames();
        } else {
            specialityNames = null;
        }
        if (specialityNames == null || specialityNames.isEmpty()) {
            holder.getBinding().tvSpecialities.setVisibility(View.GONE);
        } else {
            holder.getBinding().tvSpecialities.setVisibility(View.VISIBLE);
            holder.getBinding().tvSpecialities.setText(TextUtils.join(", ", modelEHRConsultation != null ? modelEHRConsultation.getSpecialityNames() : null));
        }
        // The raw created-at string is formatted only when present; a null date leaves the date
        // text null.
        String createdAt = modelEHRConsultation != null ? modelEHRConsultation.getCreatedAt() : null;
        holder.getBinding().tvDate.setText(createdAt != null ? DoctimeUtilsKt.toFormattedDate(createdAt) : null);
        // Both listeners are rebuilt on each bind so they capture this row's current item instead
        // of the one bound earlier to the same holder; a null item is passed through as null.
        holder.getBinding().cvAttachment.setOnClickListener(new ConsultationClickListener(this, modelEHRConsultation, 0));
        holder.getBinding().pvAttachment.setOnClickListener(new ConsultationClickListener(this, modelEHRConsultation, 1));
    }
}
