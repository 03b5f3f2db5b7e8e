package app.consultation.details

internal class UnionObserver(private val fragment: AwaitingInformationFragment) {
    /**
     * Suspends while collecting union results, passing each one to UnionCollector.
     */
    suspend operator fun invoke() = fragment.viewModel.union.collect(UnionCollector(fragment))
}
