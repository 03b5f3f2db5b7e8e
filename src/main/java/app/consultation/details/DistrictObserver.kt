/*
 * Feeds the view model's district flow into DistrictCollector until collection is cancelled.
 */
package app.consultation.details

suspend fun districtObserver(consultationFragment: AwaitingInformationFragment) {
    consultationFragment.viewModel.getDistrict().collect(DistrictCollector(consultationFragment))
}
