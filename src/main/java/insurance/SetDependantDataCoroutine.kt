/*
 * A suspending wrapper that only calls setSpouseData on the given fragment.
 */
package insurance

suspend fun setDependantDataCoroutine(fragment: InsuranceAllViewFragment) {
    fragment.setSpouseData()
}
