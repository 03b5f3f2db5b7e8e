/*
 * Continues the nominee flow by calling updateOperatingProfile and nothing else.
 */
package insurance

suspend fun NomineeInformationFragment.NomineeProceedNextContinuation() {
    updateOperatingProfile()
}
