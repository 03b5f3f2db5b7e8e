/*
 * Turns VisitAdapter's combined load states into view model updates. The refresh state drives the
 * loading flag. Once paging reports the end of the data, the view model is told whether the
 * adapter holds any rows.
 */
package app.patient.visits

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RecentConsultationViewModel
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class VisitsLoadStateCollector(
    private val model: RecentConsultationViewModel,
    private val adapter: VisitAdapter
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        // NotLoading and Error both clear the loading flag. Only Loading sets it.
        when (value.refresh) {
            is LoadState.Loading -> {
                model.setIsVisitsLoading(true)
                Timber.Forest.d("Loading started")
            }

            is LoadState.NotLoading -> {
                model.setIsVisitsLoading(false)
                Timber.Forest.d("Loading finished")
            }

            is LoadState.Error -> {
                model.setIsVisitsLoading(false)
                // The when does not narrow value.refresh, so it is cast again to reach the error.
                val state = value.refresh as LoadState.Error
                Timber.Forest.e("Loading error: ${state.error}")
            }
        }
        if (value.source.append.endOfPaginationReached) {
            // This passes true when the adapter has at least one item and false when it has none.
            model.setEmptyPastConsultations(adapter.itemCount != 0)
        }
    }
}
