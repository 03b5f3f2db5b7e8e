package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapters.ItemClickListener
import app.constants.DoctorListType
import app.databinding.ItemMyConsultationsBinding
import app.model.MyDocTime
import app.ui.base.BindingAdapter
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.TextViewUtils

/**
 * Row clicks go to clickListener and to dataSource. Either listener may be absent.
 */
class ServiceNotificationAdapter(
    val clickListener: ItemClickListener? = null,
    val dataSource: app.listeners2.ItemClickListener? = null,
    private val locale: String? = null
) : BindingAdapter<ItemMyConsultationsBinding, MyDocTime>() {
    private lateinit var context: Context

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        context = holder.binding.root.context
        val mMyDocTime = data[position]
        holder.binding.tvTitle.text = mMyDocTime.serviceTitle
        // tvCount first shows the message, if there is one.
        if (!mMyDocTime.serviceMessage.isNullOrEmpty()) {
            holder.binding.tvCount.visibility = View.VISIBLE
            holder.binding.tvCount.text = mMyDocTime.serviceMessage
        } else {
            holder.binding.tvCount.visibility = View.GONE
        }

        // unReadCount must be non-null. A positive count replaces the message text in tvCount,
        // because it is written after it, and shows it in its badge.
        if (mMyDocTime.unReadCount!! > 0) {
            holder.binding.layoutCount.visibility = View.VISIBLE
            holder.binding.tvCount.visibility = View.VISIBLE
            holder.binding.tvCount.text = "${mMyDocTime.unReadCount}"
            // Without a locale, the count keeps the view's default digits.
            if (locale != null)
                TextViewUtils.changeLocale(holder.binding.tvCount, locale)
        } else {
            holder.binding.layoutCount.visibility = View.GONE
        }
        ImageLoader.loadImage(context, holder.binding.ivType, mMyDocTime.serviceImgUrl)
        // The callback gets the position captured at this bind; a screen that hands its listener as
        // dataSource gets the row's item.
        holder.binding.root.setOnClickListener {
            clickListener?.onItemClick(DoctorListType.MY_CONSULTATION, mMyDocTime, position)
            dataSource?.onItemClicked(mMyDocTime)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(ItemMyConsultationsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
