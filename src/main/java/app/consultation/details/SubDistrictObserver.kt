/*
 * Collects the sub-district flow; the Nothing return type means collect never returns normally.
 */
package app.consultation.details

internal class SubDistrictObserver(private val fragment: AwaitingInformationFragment) {
    suspend operator fun invoke(): Nothing = fragment.viewModel.getSubDistrict().collect(SubDistrictCollector(fragment))
}
