/*
 * Binds diagnostic test histories to rows. Each row shows a bulleted list of investigation names,
 * a preview of the first available report PDF, a formatted date, and two labels taken from a
 * localisation map. The map starts empty and is replaced through setLocalisationTexts; rows bound
 * before that call read the old map. Taps on the report card or the PDF view reach the
 * constructor's listener through DiagnosticClickListener.
 */
package app.ehr;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ui.base.BindingAdapter;

import com.alsatix.doctime.models.ehr.diagnostic.DiagnosticItem;
import com.alsatix.doctime.models.ehr.diagnostic.ModelZalmeTixHistory;
import com.alsatix.doctime.models.ehr.diagnostic.Report;
import com.alsatix.doctime.utilities.DoctimeUtilsKt;
import com.alsatix.doctime.utilities.PdfLoader;

import app.databinding.ItemDiagnosticReportBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticHistoryAdapter extends BindingAdapter<ItemDiagnosticReportBinding, ModelZalmeTixHistory> {
    /**
     * Binding reads only the keys "label_tests" and "label_report"; a missing key yields a null
     * label.
     */
    public Map<String, String> localeTexts = new HashMap();
    public final Function1<ModelZalmeTixHistory, Unit> listener;

    public DiagnosticHistoryAdapter(Function1<? super ModelZalmeTixHistory, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = (Function1<ModelZalmeTixHistory, Unit>) listener;
    }

    public final void setLocalisationTexts(Map<String, String> localeTexts) {
        Intrinsics.checkNotNullParameter(localeTexts, "localeTexts");
        // Stores the given map itself, not a copy, and starts no rebind, so rows already on screen
        // keep the labels they were bound with.
        this.localeTexts = localeTexts;
    }

    @Override
    public BindingAdapter<ItemDiagnosticReportBinding, ModelZalmeTixHistory>.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemDiagnosticReportBinding inflate = ItemDiagnosticReportBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
        return new BindingViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(BindingAdapter<ItemDiagnosticReportBinding, ModelZalmeTixHistory>.BindingViewHolder holder, int position) {
        String reportUrl;
        String createdAtText;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Unlike ConsultationAdapter, this adapter uses the item without a null check, so each
        // position must hold a non-null history.
        ModelZalmeTixHistory modelZalmeTixHistory = get(position);
        if (position == 0) {
            View view = holder.getBinding().viewDivider;
            Intrinsics.checkNotNullExpressionValue(view, "binding.viewDivider");
            DoctimeUtilsKt.gone(view);
        } else {
            View viewDivider = holder.getBinding().viewDivider;
            Intrinsics.checkNotNullExpressionValue(viewDivider, "binding.viewDivider");
            DoctimeUtilsKt.show(viewDivider);
        }
        TextView testsView = holder.getBinding().tvTests;
        List<DiagnosticItem> items = modelZalmeTixHistory.getItems();
        // A history whose items are null stops the bind here with an exception.
        Intrinsics.checkNotNull(items);
        Iterable<DiagnosticItem> iterable = items;
        // The list is presized to the item count; collectionSizeOrDefault falls back to 10 only
        // for iterables that are not collections.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (DiagnosticItem diagnosticItem : iterable) {
            // Each name gets a bullet with no space after it, and entries are joined by single
            // spaces, so investigations "CBC" and "ECG" read "•CBC •ECG".
            arrayList.add("\u2022" + diagnosticItem.getInvestigation());
        }
        testsView.setText(TextUtils.join(" ", (ArrayList) arrayList));
        // URL of the first item whose report has a non-empty URL
        reportUrl = null;
        List<DiagnosticItem> items2 = modelZalmeTixHistory.getItems();
        if (items2 != null) {
            List<DiagnosticItem> items3 = modelZalmeTixHistory.getItems();
            Intrinsics.checkNotNull(items3);
            for (DiagnosticItem diagnosticItem2 : items3) {
                Report report = diagnosticItem2.getReport();
                String url = report != null ? report.getUrl() : null;
                // The search skips items whose report is missing or whose URL is null or empty.
                // The first match ends the search, so later reports on the same history are not
                // shown.
                if (url != null && url.length() != 0) {
                    Report report2 = diagnosticItem2.getReport();
                    if (report2 != null) {
                        reportUrl = report2.getUrl();
                    }
                    break;
                }
            }
        }
        // With no usable URL the whole image card is hidden and no load is attempted.
        if (reportUrl == null || reportUrl.length() == 0) {
            CardView cardView2 = holder.getBinding().cvImage;
            Intrinsics.checkNotNullExpressionValue(cardView2, "binding.cvImage");
            DoctimeUtilsKt.gone(cardView2);
        } else {
            // The PDF is loaded on every bind before the card is made visible, so a recycled card
            // is repointed at this row's report.
            PdfLoader.loadPdfFromUrl(reportUrl, holder.getBinding().pvReport, "Loading");
            CardView cardView = holder.getBinding().cvImage;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvImage");
            DoctimeUtilsKt.show(cardView);
        }
        TextView dateView = holder.getBinding().tvDate;
        String createdAt = modelZalmeTixHistory.getCreatedAt();
        if (createdAt != null) {
            createdAtText = DoctimeUtilsKt.toFormattedDate(createdAt);
        } else {
            createdAtText = null;
        }
        dateView.setText(createdAtText);
        // Labels are set on every bind from whichever map is current at bind time.
        holder.getBinding().tvTestsLabel.setText(this.localeTexts.get("label_tests"));
        holder.getBinding().tvReportLabel.setText(this.localeTexts.get("label_report"));
        // New listeners on each bind capture this row's history, so a reused holder reports the
        // item it now shows.
        holder.getBinding().cvImage.setOnClickListener(new DiagnosticClickListener(this, modelZalmeTixHistory, 0));
        holder.getBinding().pvReport.setOnClickListener(new DiagnosticClickListener(this, modelZalmeTixHistory, 1));
    }
}
