/*
 * Binding adapter for RecyclerViews that set both setVisit and VisitViewModel. It installs a
 * VisitAdapter once, then submits each new page stream on the view model's scope. It starts one
 * load-state collection for that adapter.
 */
package app.patient.visits

import androidx.databinding.BindingAdapter
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RecentConsultationViewModel
import kotlinx.coroutines.launch

@BindingAdapter("setVisit", "VisitViewModel", requireAll = true)
fun RecyclerView.bindVisits(
    data: PagingData<ModelVisit>?,
    viewModel: RecentConsultationViewModel
) {
    // This is checked before the adapter is assigned, so load-state collection starts only on the
    // first bind. Later rebinds only submit data.
    val isNewAdapter = this.adapter == null
    if (isNewAdapter) {
        this.adapter = VisitAdapter(viewModel)
    }
    this.adapter?.let { adapter ->
        when (adapter) {
            is VisitAdapter -> {
                data?.let {
                    // submitData suspends, so it runs in a coroutine tied to the view model's
                    // lifetime rather than the view's.
                    viewModel.viewModelScope.launch {
                        adapter.submitData(it)
                    }
                }
                if (isNewAdapter) viewModel.viewModelScope.launch {
                    adapter.loadStateFlow?.collect(
                        VisitsLoadStateCollector(
                            model = viewModel,
                            adapter
                        )
                    )
                }
            }
            else -> {}
        }
    }
}
