package app.ecommerce.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import app.databinding.ErrorRetryBinding
import app.resources2.LayoutIds
import app.ui.loadstate.LoadStateFooterAdapter.LoadStateViewHolder

/**
 * The load-state footer of a product list: progress while loading, and a retry button with the
 * error message when loading failed. Retry goes back to the given adapter.
 */
class FooterLoadStateAdapter(private val adapter: PagingDataAdapter<*, *>) :
    LoadStateAdapter<LoadStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val binding = ErrorRetryBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(LayoutIds.item_investigation_loading_progress, parent, false)
        )
        return LoadStateViewHolder(binding) { adapter.retry() }
    }
}
