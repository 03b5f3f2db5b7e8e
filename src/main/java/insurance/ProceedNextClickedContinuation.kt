/*
 * Proceeds by calling addOperatingProfile on the nominee setup fragment.
 */
package insurance

internal suspend fun InsuranceSetupNomineeFragment.proceedNextClickedContinuation() {

    addOperatingProfile()

}
