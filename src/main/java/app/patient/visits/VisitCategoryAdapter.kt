/*
 * Shows one flat list that mixes category header rows with visit rows, choosing the row layout
 * from each item's subtype. getItemViewType maps the subtype to a view type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder casts the item and hands it to that holder's
 * binding. Every holder also gets the same view model the adapter was built with, so the layouts
 * can use it. Diffing compares items by plain equality.
 */
package app.patient.visits

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IncompleteConsultationBinding
import app.databinding.IncompleteConsultationHeaderBinding
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model.IncompleteVisitCategory
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RecentConsultationViewModel

class VisitCategoryAdapter(private val viewModel: RecentConsultationViewModel) :
    ListAdapter<IncompleteVisitCategory, RecyclerView.ViewHolder>(DiffCallback()) {
    class DiffCallback : DiffUtil.ItemCallback<IncompleteVisitCategory>() {
        override fun areItemsTheSame(
            oldItem: IncompleteVisitCategory,
            newItem: IncompleteVisitCategory
        ): Boolean {
            // Identity uses full equality, so an item whose contents change counts as a different
            // item and is removed and inserted, not rebound in place.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: IncompleteVisitCategory,
            newItem: IncompleteVisitCategory
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Must differ from categoryViewType (0). onCreateViewHolder sends any type other than 0 to the
     * visit layout.
     */
    val dataViewType = 1

    companion object {
        const val categoryViewType = 0
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so these two subtypes must cover every item in the list.
        return when (getItem(position)) {
            is IncompleteVisitCategory.NamedCategory -> categoryViewType
            is IncompleteVisitCategory.VisitItem -> dataViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because onCreateViewHolder picked each holder's class from the view type
        // of this same item. A holder of any other class is left unbound.
        when (holder) {
            is CategoryViewHolder -> holder.onBind(
                getItem(position) as IncompleteVisitCategory.NamedCategory,
                viewModel
            )

            is VisitViewHolder -> holder.onBind(
                getItem(position) as IncompleteVisitCategory.VisitItem,
                viewModel
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The else branch takes dataViewType (1) and any other value.
        return when (viewType) {
            categoryViewType -> {
                // attachToParent is false because RecyclerView attaches the row view itself.
                val binding = IncompleteConsultationHeaderBinding.inflate(inflater, parent, false)
                CategoryViewHolder(binding)
            }

            else -> {
                val binding = IncompleteConsultationBinding.inflate(inflater, parent, false)
                VisitViewHolder(binding)
            }
        }
    }

    class VisitViewHolder(val binding: IncompleteConsultationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: IncompleteVisitCategory.VisitItem, viewModel: RecentConsultationViewModel) {
            // The row binds the item's visits field, not the wrapper item.
            binding.setItem(data.visits)
            binding.setViewModel(viewModel)
        }
    }

    class CategoryViewHolder(val binding: IncompleteConsultationHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(
            data: IncompleteVisitCategory.NamedCategory,
            viewModel: RecentConsultationViewModel
        ) {
            // The category name goes into the header layout's status variable.
            binding.setStatus(data.name)
            binding.setViewModel(viewModel)
        }
    }
}
