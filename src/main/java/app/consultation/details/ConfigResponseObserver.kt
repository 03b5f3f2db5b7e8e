/*
 * Feeds the view model's config flow into ConfigResponseCollector until collection is cancelled.
 */
package app.consultation.details

suspend fun configResponseObserver(consultationFragment: AwaitingInformationFragment) {
    consultationFragment.viewModel.getConfigResponse().collect(ConfigResponseCollector(consultationFragment))
}
