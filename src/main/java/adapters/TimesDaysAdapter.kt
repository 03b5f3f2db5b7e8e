/*
 * Binds ConsultationTime rows, and the timesFirst constructor flag picks the layout. When it is
 * true, times goes in tvDays and days appears in brackets in tvTimes, both in the fixed hex
 * colour. Otherwise the two swap and both are black. For example, times "T" and days "D" with
 * timesFirst give tvDays "T" and tvTimes "(D)".
 */
package adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import app.consultation2.ConsultationTime
import app.databinding.ItemConsultationTimeBinding
import app.ui.base.BindingAdapter

class TimesDaysAdapter(
    private val timesFirst: Boolean = false

) : BindingAdapter<ItemConsultationTimeBinding, ConsultationTime>() {

    val scheduleMap            = HashMap<String, Int>()
    lateinit var adapterTexts : Map<String, String>

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {

        val binding = holder.binding
        // get comes from BindingAdapter and returns the ConsultationTime at this position.
        val item=get(position)
        if (timesFirst){
            binding.tvDays.text = item.times
            val str = "(${item.days})"
            binding.tvTimes.text = str
            binding.tvTimes.setTextColor(Color.parseColor("#136AFB"))
            binding.tvDays.setTextColor(Color.parseColor("#136AFB"))
        }else{
            binding.tvDays.text = item.days
            val str = "(${item.times})"
            binding.tvTimes.text = str
            binding.tvTimes.setTextColor(Color.BLACK)
            binding.tvDays.setTextColor(Color.BLACK)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding =
            ItemConsultationTimeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return BindingViewHolder(binding)
    }
}
