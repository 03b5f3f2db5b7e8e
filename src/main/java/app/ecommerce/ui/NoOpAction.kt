/*
 * An action that does nothing when invoked, for use as a default callback.
 */
package app.ecommerce.ui

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
