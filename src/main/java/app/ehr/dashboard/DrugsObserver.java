/*
 * Reacts to the ongoing-drugs Resource by showing or hiding the fragment's medications section and
 * placeholder, and by loading the drug list into the medications adapter. Cases are chosen by the
 * status enum's ordinal, so they follow the order of its constants.
 */
package app.ehr.dashboard;

import android.view.View;
import com.alsatix.doctime.models.ehr.ModelOngoingDrugsResponse;


import app.network.Resource;

import app.ui.base.BindingAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class DrugsObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final EhrDashboardFragment fragment;

    public DrugsObserver(EhrDashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        this.invoke((Resource)value);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelOngoingDrugsResponse> drugsResource) {
        switch(drugsResource.getStatus().ordinal()) {
            case 0:
                this.fragment.getBinding().medicationsPlaceholder.getRoot().setVisibility(View.GONE);
                // Unlike the consultation and diagnostic observers, a null response or a null drug
                // list leaves the section's visibility unchanged; only an empty list hides it.
                ModelOngoingDrugsResponse response = drugsResource.getData();
                if (response != null) {
                    List ongoingDrugs;
                    if ((ongoingDrugs = response.getDrugs()) != null) {
                        if (ongoingDrugs.isEmpty()) {
                            this.fragment.getBinding().medicationsSection.setVisibility(View.GONE);
                        } else {
                            // The adapter gets a new ArrayList copy before the section is shown,
                            // and the update is skipped while the adapter field is null.
                            BindingAdapter adapter = this.fragment.medicationsAdapter;
                            if (adapter != null) {
                                adapter.setValue(new ArrayList(ongoingDrugs));
                            }

                            this.fragment.getBinding().medicationsSection.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case 1:
                this.fragment.getBinding().medicationsSection.setVisibility(View.GONE);
                this.fragment.getBinding().medicationsPlaceholder.getRoot().setVisibility(View.GONE);
                break;
            case 2:
                // Ordinal 2 shows the placeholder here, whereas the consultation and diagnostic
                // observers hide theirs.
                this.fragment.getBinding().medicationsPlaceholder.getRoot().setVisibility(View.VISIBLE);
            default:
        }
    }
}
