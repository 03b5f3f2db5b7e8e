/*
 * Shows the patient's relationship, or a localized selection prompt when the patient or its
 * relationship is null.
 */
package app.consultation.details

import com.alsatix.doctime.R

internal suspend fun PatientInfoDialogFragment.initRelationCoroutine() {
    // patient relation
    setRelationValue(patient?.relationship ?: mContext!!.getString(R.string.label_select_your_relationsip))
}
