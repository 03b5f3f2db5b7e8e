/*
 * Fills the sub-district spinner from a list of SubDistrict objects, asks the view model to fetch
 * unions for the selected sub-district, then shows the saved sub-district name when one exists; a
 * null or empty list does nothing.
 */
package app.ehr.editpersonal;

import com.alsatix.doctime.models.fields.SubDistrict;

import java.util.ArrayList;
import java.util.List;

import app.databinding.LayoutPatientForm2Binding;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import xyz.arifz.materialspinner.MaterialSpinner;

public final class SubDistrictListObserver extends Lambda<Unit> implements Function1<ArrayList<SubDistrict>, Unit> {

    public final EditPersonalInfoFragment fragment;

    public SubDistrictListObserver(EditPersonalInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(ArrayList<SubDistrict> arrayList) {
        if (arrayList != null && !arrayList.isEmpty()) {
            LayoutPatientForm2Binding formBinding = fragment.getBinding().formLayout;

            MaterialSpinner materialSpinner = formBinding.subDistrictSpinner;
            List<String> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (SubDistrict subDistrict2 : arrayList) {
                String name = subDistrict2.getName();
                // A null name throws here, before the spinner items or unions are touched.
                Intrinsics.checkNotNull(name);
                arrayList2.add(name);
            }
            materialSpinner.setItems(arrayList2);
            String nameById = fragment.getViewModel().getSubDistrictNameById();

            // fetch unions for the already selected sub-district
            SubDistrict subDistrict = fragment.getViewModel().getSelectedSubDistrict();
            if (subDistrict != null) {
                Number value = subDistrict.getValue();
                if (value != null) {
                    // The Number value is converted to int, e.g. a value of 7 requests unions for
                    // 7; with no selection or a null value no unions are requested.
                    fragment.getViewModel().fetchUnions(value.intValue());
                }
            }

            // A null or empty name leaves the spinner text as it is.
            if (!(nameById == null || nameById.length() == 0)) {
                formBinding.subDistrictSpinner.setText(nameById);
            }
        }
        return Unit.INSTANCE;
    }
}
