/*
 * Wraps the fragment's validate call in a suspend function for coroutines.
 */
package app.subscription.ui

internal class ValidateCoroutine(private val fragment: AddFamilyMemberFragment) {

    suspend fun run() {
        fragment.validate()
    }
}
