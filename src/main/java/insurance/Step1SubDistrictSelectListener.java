/*
 * Handles spinner selections by storing the chosen sub-district's value as selectedSubDistrictId
 * on the step-one fragment, looking the item up by position in that fragment's subDistricts list.
 */
package insurance;


import diagnostic.listeners.SpinnerItemListener;

import kotlin.jvm.internal.Intrinsics;

 public final class Step1SubDistrictSelectListener implements SpinnerItemListener {
     public Step1SubDistrictSelectListener(InsuranceSetupStep1Fragment fragment) { this.fragment=fragment;}

    @Override
    public void onSpinnerItemSelected(int position) {
        // position must be a valid index into subDistricts.
        Integer value = this.fragment.subDistricts.get(position).getValue();
        // A null value throws here, and the selected id is left unchanged.
        Intrinsics.checkNotNull(value);
        fragment.selectedSubDistrictId = value;

    }

    public final  InsuranceSetupStep1Fragment fragment;


}
