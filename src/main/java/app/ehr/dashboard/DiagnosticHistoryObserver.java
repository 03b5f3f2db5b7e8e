/*
 * Reacts to each diagnostic-history Resource by showing or hiding the fragment's diagnostics
 * section and placeholder, and by passing the history list to the fragment's diagnostics adapter.
 * Cases follow the status enum's ordinal, so they depend on the order of its constants.
 */
package app.ehr.dashboard;

import android.view.View;
import com.alsatix.doctime.models.ehr.diagnostic.ModelZalmeTixHistoryResponse;


import app.network.Resource;

import app.ui.base.BindingAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;

public final class DiagnosticHistoryObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final EhrDashboardFragment fragment;

    public DiagnosticHistoryObserver(EhrDashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        // Casts the untyped argument to Resource before delegating; any other type throws
        // ClassCastException.
        this.invoke((Resource)value);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelZalmeTixHistoryResponse> diagnosticResource) {
        switch(diagnosticResource.getStatus().ordinal()) {
            case 0:
                this.fragment.getBinding().diagnosticsPlaceholder.getRoot().setVisibility(View.GONE);
                ModelZalmeTixHistoryResponse response = diagnosticResource.getData();
                Collection history;
                if (response != null) {
                    history = (Collection)response.getDiagnosticHistory();
                } else {
                    history = null;
                }

                // The section is hidden when the response, its history list, or the list's
                // contents are missing. Otherwise it is shown, and the adapter receives a new
                // ArrayList copy unless the adapter field is still null.
                if (history != null && !history.isEmpty()) {
                    this.fragment.getBinding().diagnosticsSection.setVisibility(View.VISIBLE);
                    BindingAdapter adapter = this.fragment.diagnosticsAdapter;
                    if (adapter != null) {
                        adapter.setValue(new ArrayList(history));
                    }
                } else {
                    this.fragment.getBinding().diagnosticsSection.setVisibility(View.GONE);
                }
                break;
            case 1:
                this.fragment.getBinding().diagnosticsPlaceholder.getRoot().setVisibility(View.GONE);
                this.fragment.getBinding().diagnosticsSection.setVisibility(View.GONE);
                break;
            // Ordinal 2 hides the placeholder only and falls into the empty default, so the
            // section keeps its last visibility.
            case 2:
                this.fragment.getBinding().diagnosticsPlaceholder.getRoot().setVisibility(View.GONE);
            default:
        }
    }
}
