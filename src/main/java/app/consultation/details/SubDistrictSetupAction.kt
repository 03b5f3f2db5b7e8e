/*
 * Passes a sub-district list to the fragment and skips the call when the list is null.
 */
package app.consultation.details

import com.alsatix.doctime.models.fields.SubDistrict

fun setUpSubDistrictAction(consultationFragment: AwaitingInformationFragment, subDistrict: List<SubDistrict>?) {

    subDistrict?.let {
        consultationFragment.setUpSubDistrict(
            it
        )
    }
}
