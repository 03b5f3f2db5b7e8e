package consultation.payment

// Collects the view model's patient update results with a PatientResponseCollector
internal suspend fun ConsultationPaymentFragment.observePatientUpdates() {
    // Suspends the caller while collection runs; each call uses a fresh collector.
    viewModel.updatePatientResponse.collect(PatientResponseCollector(this@observePatientUpdates))
}
