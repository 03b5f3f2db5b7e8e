/*
 * Collects the union flow into UnionCollector; collect never returns normally.
 */
package app.consultation.details

internal class UnionObserver(private val fragment: AwaitingInformationFragment) {
    suspend operator fun invoke(): Nothing = fragment.viewModel.getUnion().collect(UnionCollector(fragment))
}
