package app.diagnostic.tests

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * SearchQueryObserver class to observe and handle search query changes
 *
 * @property fragment The associated DiagnosticTestsFragment
 */
class SearchQueryObserver<T>(
    private val fragment: DiagnosticTestsFragment
) : io.reactivex.rxjava3.functions.Consumer<CharSequence> {
    private var searchJob: Job? = null
    /**
     * Clears the current list, then loads the investigations matching the query
     * near the selected address (or a default location) and shows them.
     *
     * @param query The search query.
     */
    override fun accept(query: CharSequence) {
        searchJob?.cancel()
        searchJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
            // Clear the list first so rows from the previous query aren't shown while the new
            // results load.
            fragment.adapter?.submitData(PagingData.empty())
            val viewModel = fragment.viewModel
            // Fallback coordinates for when no address is selected; latitude and longitude fall
            // back separately.
            val lat = fragment.selectedAddress?.latitude ?: 23.777176
            val lng = fragment.selectedAddress?.longitude ?: 90.399452
            viewModel.getInvestigations(
                lat = lat,
                ln = lng,
                query = query.toString()
            ).collectLatest {
                fragment.adapter?.submitData(it)
            }
        }
    }
}
