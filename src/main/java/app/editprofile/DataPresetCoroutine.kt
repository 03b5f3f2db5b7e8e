/*
 * Entry point that reruns the sub-district setup for the currently selected district.
 */
package app.editprofile

suspend fun EditPersonalInfoFragment.dataPresetCoroutine() {
    setupSubDistrict(selectedDistrictId)
}
