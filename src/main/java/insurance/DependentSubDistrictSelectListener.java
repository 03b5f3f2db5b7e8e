/*
 * Handles spinner selections by storing the chosen sub-district's value as subDistrictId on the
 * policyholder edit fragment, looking the item up by position in that fragment's subDistricts
 * list.
 */
package insurance;

import com.alsatix.doctime.models.fields.SubDistrict;

import diagnostic.listeners.SpinnerItemListener;

import kotlin.jvm.internal.Intrinsics;

public final class DependentSubDistrictSelectListener implements SpinnerItemListener {
     public DependentSubDistrictSelectListener(EditPolicyholderInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSpinnerItemSelected(int position) {
        // position must be a valid index into subDistricts, and the cast requires the element to
        // be a SubDistrict.
        Integer value = ((SubDistrict) this.fragment.subDistricts.get(position)).getValue();
        // A sub-district whose value is null throws here, and subDistrictId is left unchanged.
        Intrinsics.checkNotNull(value);
        fragment.subDistrictId = value;

    }

    public final  EditPolicyholderInformationFragment fragment;
}
