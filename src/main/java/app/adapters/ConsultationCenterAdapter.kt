/*
 * Shows consultation centres as selectable cards in a list built on BindingAdapter, whose data
 * list supplies the item for each position. Each bind writes the name, shows the logo only when
 * one is given, and styles the card from the item's isSelected flag. Taps go to the listener with
 * the item and its position. The adapter never changes isSelected itself, so a new selection only
 * shows once the caller updates the flags and the rows are bound again.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alsatix.doctime.R
import app.databinding.ConsultationCenterMiniBinding
import app.ui.base.BindingAdapter
import com.alsatix.doctime.models.ModelConsultationCenter
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.ImageLoader

class ConsultationCenterAdapter(val listener: OnConsultationCenterClickListener) :
    BindingAdapter<ConsultationCenterMiniBinding, ModelConsultationCenter>() {

    interface OnConsultationCenterClickListener {
        fun onConsultationCenterClick(item: ModelConsultationCenter, position: Int)
    }

    /**
     * The row is inflated with attachToRoot false because RecyclerView adds the returned view to
     * the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return ConsultationCenterMiniBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let { BindingViewHolder(it) }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val context = holder.binding.root.context
        val item = data[position]

        holder.binding.tvConsultationCenterName.text = item.name
        // A null or empty logo hides the image view completely, so the generated avatar is used
        // only alongside a logo that is present.
        if (!item.logo.isNullOrEmpty()) {
            holder.binding.imgCcLogo.apply {
                visibility = View.VISIBLE
                // The fallback avatar uses the first character of name, or none when name is null
                // or empty.
                ImageLoader.loadImageWithErrorPlaceHolder(context, this, item.logo, AvatarGenerator.generateAvatar(context, item.name.orEmpty().take(1)))
            }
        } else {
            holder.binding.imgCcLogo.visibility = View.GONE
        }

        // Both branches set the text colour and the background because recycled rows keep whatever
        // the previous item set; without the else branch, a reused row could still look selected.
        if (item.isSelected) {
            holder.binding.tvConsultationCenterName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            holder.binding.root.setBackgroundResource(R.drawable.bg_solid_blue_r16)
        } else {
            holder.binding.tvConsultationCenterName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.black
                )
            )
            holder.binding.root.setBackgroundResource(R.drawable.bg_c16_stroke_dd)
        }

        // The listener gets the position captured when this row was last bound.
        holder.binding.root.setOnClickListener { listener.onConsultationCenterClick(item, position) }
    }
}
