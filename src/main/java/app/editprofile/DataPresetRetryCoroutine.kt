/*
 * Retry entry point that repeats the sub-district setup for the currently selected district id.
 */
package app.editprofile

suspend fun EditPersonalInfoFragment.dataPresetRetryCoroutine() {
    setupSubDistrict(selectedDistrictId)
}
