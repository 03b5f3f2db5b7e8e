/*
 * Shows a plan's sections as one flat list mixing title rows and detail rows. Each TaggedValue's
 * code picks the row type: 0 for a title with an optional icon and 1 for a detail line. Its
 * payload is cast to the matching model when bound. Replacing items refreshes the whole list.
 */
package app.subscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.databinding.ItemSubPlanTitleBinding
import app.databinding.PackageDetailItemBinding
import app.model.TaggedValue
import com.alsatix.doctime.subscription.models.SubscriptionSubSection
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.gone
import java.util.HashMap
import subplan.ModelSubPlanTitle

class SubscriptionSectionAdapter : RecyclerView.Adapter<SubscriptionSectionAdapter.SectionViewHolder>() {

    private val cache = HashMap<String, Any>()

    var items: List<TaggedValue> = emptyList()
        set(value) {
            field = value
            // Every row is rebound, since no diff against the old list is computed.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        // Only codes 0 and 1 are accepted; any other code returned by getItemViewType makes this
        // throw IllegalArgumentException.
        return when (viewType) {
            0 -> {
                val binding = ItemSubPlanTitleBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                SectionViewHolder.TitleViewHolder(binding)
            }

            1 -> {
                val binding = PackageDetailItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                SectionViewHolder.SubSectionViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type provided.")
        }
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val item = items[position]
        // The holder kind came from the same item's code, so the payload must match it: code 0
        // needs a ModelSubPlanTitle and code 1 a SubscriptionSubSection, otherwise the cast throws
        // ClassCastException.
        when (holder) {
            is SectionViewHolder.TitleViewHolder -> holder.bind(item.payload as ModelSubPlanTitle)
            is SectionViewHolder.SubSectionViewHolder -> holder.bind(item.payload as SubscriptionSubSection)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].code
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Sealed, so these two nested holders are the only kinds onBindViewHolder has to handle.
     */
    sealed class SectionViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

        class TitleViewHolder(
            private val binding: ItemSubPlanTitleBinding
        ) : SectionViewHolder(binding) {

            fun bind(subPlanTitle: ModelSubPlanTitle) {
                binding.apply {
                    titleText.text = subPlanTitle.title
                    // Visibility is set in both branches because a recycled row may still carry
                    // the icon state of an earlier title.
                    if (subPlanTitle.icon != null) {
                        iconImage.visibility = View.VISIBLE
                        ImageLoader.loadImage(root.context, iconImage, subPlanTitle.icon)
                    } else {
                        iconImage.gone()
                    }
                }
            }
        }

        class SubSectionViewHolder(
            private val binding: PackageDetailItemBinding
        ) : SectionViewHolder(binding) {

            fun bind(specialFee: SubscriptionSubSection) {
                binding.tvDetailPoint.text = specialFee.title
            }
        }
    }
}
