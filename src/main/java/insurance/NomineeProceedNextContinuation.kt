package insurance

/**
 * Proceeding refreshes the operating profile; updateOperatingProfile checks the form first.
 */
suspend fun NomineeInformationFragment.NomineeProceedNextContinuation() {
    updateOperatingProfile()
}
