/*
 * Submits the dependent form to the remote side only when isFormValid returns true.
 */
package insurance

suspend fun AddEditDependentFragment.DependentSubmitContinuation() {
    if (isFormValid()) submitToRemote()
}
