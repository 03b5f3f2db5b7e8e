/*
 * Reacts to each consultation-list Resource by showing or hiding the fragment's consultations
 * section and its placeholder, and by handing the list to the fragment's consultations adapter. It
 * branches on the ordinal of the resource status, so the case numbers depend on the order of that
 * enum's constants.
 */
package app.ehr.dashboard;

import android.view.View;
import com.alsatix.doctime.models.ehr.consultation_list.ModelEHRConsultationListResponse;


import app.network.Resource;

import app.ui.base.BindingAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;

public final class ConsultationListObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final EhrDashboardFragment fragment;

    public ConsultationListObserver(EhrDashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        // Bridges the untyped Function1 call to the typed overload; a value that is not a Resource
        // throws ClassCastException.
        this.invoke((Resource)value);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelEHRConsultationListResponse> consultationListResource) {
        switch(consultationListResource.getStatus().ordinal()) {
            case 0:
                this.fragment.getBinding().consultationsPlaceholder.getRoot().setVisibility(View.GONE);
                ModelEHRConsultationListResponse response = consultationListResource.getData();
                Collection consultations;
                if (response != null) {
                    consultations = (Collection)response.getConsultations();
                } else {
                    consultations = null;
                }

                // A null response, a null list or an empty list hides the section. Otherwise the
                // section is shown and the adapter gets a new ArrayList copy of the list, a step
                // skipped while the adapter field is still null.
                if (consultations != null && !consultations.isEmpty()) {
                    this.fragment.getBinding().consultationsSection.setVisibility(View.VISIBLE);
                    BindingAdapter adapter = this.fragment.consultationsAdapter;
                    if (adapter != null) {
                        adapter.setValue(new ArrayList(consultations));
                    }
                } else {
                    this.fragment.getBinding().consultationsSection.setVisibility(View.GONE);
                }
                break;
            case 1:
                this.fragment.getBinding().consultationsSection.setVisibility(View.GONE);
                this.fragment.getBinding().consultationsPlaceholder.getRoot().setVisibility(View.GONE);
                break;
            // Ordinal 2 hides only the placeholder and then falls into the empty default, leaving
            // the section as it was.
            case 2:
                this.fragment.getBinding().consultationsPlaceholder.getRoot().setVisibility(View.GONE);
            default:
        }
    }
}
