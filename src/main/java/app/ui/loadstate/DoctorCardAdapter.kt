/*
 * Binds a list of doctors to small recently-viewed cards, each showing the doctor's photo and an
 * online indicator. A tap reports the doctor and its position with the RECENTLY_VIEWED list type.
 */
package app.ui.loadstate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapters.ItemClickListener
import app.constants.DoctorListType
import app.databinding.RecentlyViewedItemBinding
import app.ui.base.BindingAdapter
import com.alsatix.doctime.models.ModelDoctor
import com.alsatix.doctime.utilities.ImageLoader

class DoctorCardAdapter(val onItemClick: ItemClickListener? = null) :
        BindingAdapter<RecentlyViewedItemBinding, ModelDoctor>() {
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The item comes from the base adapter's backing list at the bound position.
        val item = getData()[position]
        ImageLoader.loadImage(holder.itemView.context, holder.binding.profileImage, item.photo )
        // Only isOnline equal to 1 shows the icon; any other value hides it.
        holder.binding.onlineStatusIcon.visibility = if(item.isOnline==1) View.VISIBLE else View.GONE
        holder.binding.root.setOnClickListener {
            // The position captured here is the one used at bind time.
            onItemClick?.onItemClick(DoctorListType.RECENTLY_VIEWED, item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = RecentlyViewedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }
}
