/*
 * Fills DoctorSearchFragment's two filter lists from an AnalyticsResponse, but only for status
 * ordinal 0 with nested filter options present. Every other update is ignored. Consultation
 * centers go to the speciality adapter with an extra "All" entry at the front. Specialties go to
 * the symptom adapter unless the fragment's tap source is "speciality". A list that comes back
 * null or empty clears its adapter and hides its section, so a stale list from an earlier update
 * never stays visible.
 */
package app.patient.ui;

import android.view.View;
import app.model.AdditionFilterOptions;
import app.model.AnalyticsResponse;
import app.network.Resource;
import app.ui.base.BindingAdapter;
import com.alsatix.doctime.models.ModelConsultationCenter;
import com.alsatix.doctime.models.ModelSpecialityNew;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DoctorSearchDataObserver extends Lambda implements Function1 {
    public final DoctorSearchFragment fragment;

    @Override
    public Object invoke(Object resource) {
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<AnalyticsResponse> resource) {
        List<ModelSpecialityNew> specialties;
        List consultationCenters;
        List<ModelConsultationCenter> centers;
        // Requires both the outer response and its nested data to be non-null. Otherwise the views
        // keep what they showed before.
        if (resource.getStatus().ordinal() == 0) {
            AnalyticsResponse response = resource.getData();
            if ((response != null ? response.getData() : null) != null) {
                AdditionFilterOptions data = resource.getData().getData();
                Collection collection = null;
                if (data != null) {
                    consultationCenters = data.getConsultationCenters();
                } else {
                    consultationCenters = null;
                }
                boolean isEmpty = false;
                DoctorSearchFragment doctorSearchFragment = this.fragment;
                // A null or empty center list clears the speciality adapter with true and hides
                // the consultation-center group.
                if (consultationCenters == null || consultationCenters.isEmpty()) {
                    BindingAdapter bindingAdapter = doctorSearchFragment.getSpecialityAdapter();
                    if (bindingAdapter != null) {
                        bindingAdapter.clear(true);
                    }
                    doctorSearchFragment.getBinding().groupConsultationCenters.setVisibility(View.GONE);
                } else {
                    doctorSearchFragment.getBinding().groupConsultationCenters.setVisibility(View.VISIBLE);
                    ArrayList arrayList = new ArrayList();
                    // Builds a synthetic entry with id 0 and the label "All", and marks it
                    // selected before it joins the list.
                    ModelConsultationCenter modelConsultationCenter = new ModelConsultationCenter(0, "All", null, null, null, null, null, null);
                    modelConsultationCenter.setSelected(true);
                    AdditionFilterOptions data2 = resource.getData().getData();
                    if (data2 != null) {
                        centers = data2.getConsultationCenters();
                    } else {
                        centers = null;
                    }
                    // This cannot fail for the same response, because the emptiness check above
                    // already ruled out a null list.
                    Intrinsics.checkNotNull(centers);
                    arrayList.addAll(centers);
                    // Inserting at index 0 after addAll puts "All" ahead of the server centers.
                    // For example, [A, B] becomes [All, A, B].
                    arrayList.add(0, modelConsultationCenter);
                    BindingAdapter bindingAdapter2 = doctorSearchFragment.getSpecialityAdapter();
                    if (bindingAdapter2 != null) {
                        bindingAdapter2.setValue(arrayList);
                    }
                }
                // When the tap source is "speciality", the symptom adapter and specialty section
                // are left exactly as they were.
                if (!Intrinsics.areEqual(doctorSearchFragment.getTapSource(), "speciality")) {
                    AdditionFilterOptions data3 = resource.getData().getData();
                    if (data3 != null) {
                        collection = data3.getSpecialties();
                    }
                    // isEmpty becomes true for a null or empty specialties list and stays false
                    // only when the list has entries.
                    if (collection == null || collection.isEmpty()) {
                        isEmpty = true;
                    }
                    if (!isEmpty) {
                        BindingAdapter bindingAdapter3 = doctorSearchFragment.getSymptomAdapter();
                        if (bindingAdapter3 != null) {
                            // The symptom adapter is cleared with false here, then refilled,
                            // whereas the empty case below clears with true.
                            bindingAdapter3.clear(false);
                        }
                        BindingAdapter bindingAdapter4 = doctorSearchFragment.getSymptomAdapter();
                        if (bindingAdapter4 != null) {
                            AdditionFilterOptions data4 = resource.getData().getData();
                            if (data4 != null) {
                                specialties = data4.getSpecialties();
                            } else {
                                specialties = null;
                            }
                            Intrinsics.checkNotNull(specialties);
                            bindingAdapter4.setValue(specialties);
                        }
                        doctorSearchFragment.showSpecialtySection();
                        // Returns early so the empty-list handling below does not also run.
                        return;
                    }
                    // If there are no specialties, the symptom adapter is cleared with true and
                    // the specialty section is hidden.
                    BindingAdapter bindingAdapter5 = doctorSearchFragment.getSymptomAdapter();
                    if (bindingAdapter5 != null) {
                        bindingAdapter5.clear(true);
                    }
                    doctorSearchFragment.hideSpecialtySection();
                }
            }
        }
    }

    public DoctorSearchDataObserver(DoctorSearchFragment doctorSearchFragment) {
        super(1);
        this.fragment = doctorSearchFragment;
    }
}
