package app.quatalor

import app.data.local.LocalDataRepository

/**
 * Fills the gender and relationship lists of the patient info spinners from the local data.
 */
internal fun QuataLorFragment.initPatientInfoSpinners(patientInfo: LocalDataRepository) {
  // Each cast throws if the repository returns a list that is not an ArrayList.
  genders = patientInfo.getAllGenderName() as ArrayList<String>
  dayOptions = patientInfo.getAllRelationShipName() as ArrayList<String>
}
