/*
 * Fills the district spinner of the patient form from a list of District objects, then shows the
 * saved district name if the view model has one; a null or empty list leaves the spinner
 * untouched.
 */
package app.ehr.editpersonal;

import com.alsatix.doctime.models.fields.District;

import java.util.ArrayList;
import java.util.List;

import app.databinding.LayoutPatientForm2Binding;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import xyz.arifz.materialspinner.MaterialSpinner;

public final class DistrictListObserver extends Lambda<Unit> implements Function1<ArrayList<District>, Unit> {

    public final EditPersonalInfoFragment fragment;

    public DistrictListObserver(EditPersonalInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(ArrayList<District> arrayList) {
        if (arrayList != null && !arrayList.isEmpty()) {
            LayoutPatientForm2Binding formLayout = fragment.getBinding().formLayout;

            MaterialSpinner materialSpinner = formLayout.districtSpinner;
            // Capacity equals the list size, e.g. 64 districts give 64; names are added in list
            // order, and a district with a null name throws before setItems runs.
            List<String> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (District district : arrayList) {
                String name = district.getName();
                Intrinsics.checkNotNull(name);
                arrayList2.add(name);
            }
            materialSpinner.setItems(arrayList2);
            String nameById = fragment.getViewModel().getDistrictNameById();

            // Only a non-null, non-empty name overwrites the spinner text; otherwise the text is
            // not set here.
            if (!(nameById == null || nameById.length() == 0)) {
                formLayout.districtSpinner.setText(nameById);
            }
        }
        return Unit.INSTANCE;
    }
}
