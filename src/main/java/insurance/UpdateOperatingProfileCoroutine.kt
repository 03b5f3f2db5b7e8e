/*
 * A suspending wrapper that only calls updateOperatingProfile on the given fragment.
 */
package insurance

suspend fun updateOperatingProfileCoroutine(fragment: EditNomineeInformationFragment) {
    fragment.updateOperatingProfile()
}
