/*
 * Shows popular diagnostic tests as rows with an add or remove icon, and keeps each model's
 * isChecked flag in step with the user's choice. A tap flips isChecked, redraws that row and then
 * calls the TestClickListener, passing the add icon only for additions. The updateSelectionStatus
 * methods set the flags from refs and redraw every row.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.constants.ListOperation
import app.databinding.DiagnosticTestItemBinding
import app.ui.base.BindingAdapter
import com.alsatix.doctime.diagnostic.model.populartest.ModelPopularTest
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.FormatUtils.makeCurrencyWithCeiling

class PopularTestAdapter(
    val listener: TestClickListener
) : BindingAdapter<DiagnosticTestItemBinding, ModelPopularTest>() {

    var texts: Map<String, String> = HashMap()

    interface TestClickListener {
        fun onTestClickListener(item: ModelPopularTest, operation: ListOperation, view: ImageView? = null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemBinding: DiagnosticTestItemBinding = DiagnosticTestItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BindingViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = data[position]

        holder.binding.testNameText.text = item.name
        holder.binding.testDescriptionText.text = item.description
        TextViewUtils.setLocaleText(holder.binding.tvFrom, texts["label_from"])
        // priceFrom must be non-null here, or the !! throws during binding.
        holder.binding.priceText.text = makeCurrencyWithCeiling(item.priceFrom!!, true)

        // Exactly one icon shows, so a row always offers the opposite of its current state.
        if (item.isChecked) {
            holder.binding.removeTestIcon.visibility = View.VISIBLE
            holder.binding.addTestIcon.visibility = View.GONE
        } else {
            holder.binding.removeTestIcon.visibility = View.GONE
            holder.binding.addTestIcon.visibility = View.VISIBLE
        }

        holder.binding.removeTestIcon.setOnClickListener {
            item.isChecked = false
            notifyItemChanged(position)
            listener.onTestClickListener(item, ListOperation.REMOVE)
        }

        holder.binding.addTestIcon.setOnClickListener {
            item.isChecked = true
            notifyItemChanged(position)
            listener.onTestClickListener(item, ListOperation.ADD, holder.binding.addTestIcon)
        }
    }

    /**
     * Changes only the first model with a matching ref. With no match, or a null all, nothing
     * changes, yet every row still redraws.
     */
    fun updateSelectionStatus(ref: String, isSelected: Boolean) {
        this.all?.find { model ->
            return@find model.ref == ref
        }?.isChecked = isSelected

        notifyDataSetChanged()
    }

    /**
     * Clears every flag first, so for refs [a, c] over models a, b, c only a and c end up checked.
     * Refs with no matching model are ignored.
     */
    fun updateSelectionStatus(refs: Array<String>) {
        this.all?.forEach { model ->
            model.isChecked = false
        }

        refs.forEach { reference ->
            this.all?.find { model ->
                return@find model.ref == reference
            }?.isChecked = true
        }

        notifyDataSetChanged()
    }
}
