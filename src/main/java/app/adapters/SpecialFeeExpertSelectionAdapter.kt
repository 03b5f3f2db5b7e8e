/*
 * Lists speciality fee options as selectable cards. Each card shows a title from the map passed to
 * setTitles, a description from the speciality list loaded on construction, a background chosen by
 * speciality id, and offline or disabled states. Construction starts a coroutine on the main
 * thread that reads all specialities on the IO dispatcher and then rebinds every row, so subtitles
 * stay empty until that load ends. The selected row is tracked by selectedPosition. setPosition
 * does not rebind, so callers must notify the adapter themselves. Binding uses `all` with !!, so
 * it must be non-null by then.
 */
package app.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alsatix.doctime.R
import app.databinding.SpecialFeeExpertSelectionBinding
import app.model.config.Specialities
import app.ui.base.BindingAdapter
import com.alsatix.doctime.models.ModelSpecialFee
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.ImageLoader
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import app.data.local.LocalDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpecialFeeExpertSelectionAdapter(val listener: OnExpertSelectedListener, val context: Context) :
    BindingAdapter<SpecialFeeExpertSelectionBinding, ModelSpecialFee>(), Serializable {

    private var texts: Map<String, String> = HashMap()

    fun setTexts(locale: String, texts: Map<String, String>) {
        this.texts = texts
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder {
        val binding = SpecialFeeExpertSelectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = data[position]

        holder.binding.apply {
            // Titles are keyed by speciality id; an id missing from the map leaves the title null.
            titleText.text = titles[item.specialityId]
        }

        // specialityDescriptions starts empty, so the subtitle is set to null until it is filled;
        // the rows are bound again once it is.
        val speciality = specialityDescriptions.firstOrNull { it.value == item.specialityId }

        // A description is matched when a Specialities entry's value equals the item's
        // specialityId.
        holder.binding.subtitleText.text = speciality?.description

        Log.d("AdapterExpert", "Id: ${item.specialityId}, isClickable: ${item.isClickable}")
        // A row is enabled only if it is clickable and online (is_online not 0). The overlay
        // follows isClickable alone, so an offline row that is clickable shows no overlay but is
        // still disabled.
        holder.binding.root.isEnabled = item.isClickable && item.is_online != 0

        if (!item.isClickable) {
            holder.binding.disabledOverlay.visibility = View.VISIBLE
        } else {
            holder.binding.disabledOverlay.visibility = View.GONE
        }

        // Ids 1 and 2 get their own backgrounds; every other id, including unknown ones, uses
        // bg_expert_gyno.
        ImageLoader.loadImage(
            holder.binding.root.context,
            holder.binding.ivBackground,
            when (item.specialityId) {
                1 -> R.drawable.bg_expert_general
                2 -> R.drawable.bg_expert_child
                else -> R.drawable.bg_expert_gyno
            }
        )

        // The warning appears only on the id 1 card, and only when any entry in all has id 2 with
        // is_online 0. For example, an offline id 2 entry puts the warning on the id 1 row, not on
        // its own row.
        val hasOfflineGeneralPhysician =
            item.specialityId == 1 && all!!.any { it.specialityId == 2 && it.is_online == 0 }

        holder.binding.warningText.visibility = if (hasOfflineGeneralPhysician) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // availabilityDays is passed as the part of the combined "days time" text to colour with
        // color_reddish. Online rows leave the old text in place but hide the whole group.
        if (item.is_online == 0) {
            holder.binding.availabilityDaysText.text = FormatUtils.makeColoredText(
                holder.binding.root.context,
                "${item.availabilityDays} ${item.availabilityTime}",
                item.availabilityDays,
                R.color.color_reddish
            )
            holder.binding.offlineGroup.visibility = View.VISIBLE
        } else {
            holder.binding.offlineGroup.visibility = View.GONE
        }

        // Both branches set the icon and the background, so a recycled row never keeps the
        // selected look.
        if (selectedPosition == position) {
            holder.binding.selectionIcon.setImageResource(R.drawable.ic_expert_specialty_selected)
            holder.binding.contentLayout.background = holder.binding.root.context.resources
                .getDrawable(R.drawable.bg_white_blue_strike_r10)
        } else {
            holder.binding.contentLayout.background = holder.binding.root.context.resources
                .getDrawable(R.drawable.ripple_white_stroke_light_grey)
            holder.binding.selectionIcon.setImageResource(R.drawable.ic_expert_specialty_deselected)
        }

        // The listener gets the position captured when this row was bound.
        holder.binding.root.setOnClickListener { listener.onSelected(position, item) }
    }

    // Notified when a speciality is selected
    interface OnExpertSelectedListener : Serializable {
        fun onSelected(position: Int, item: ModelSpecialFee)
    }

    private var titles: Map<Int, String> = HashMap()

    fun setTitles(titles: Map<Int, String>) {
        this.titles = titles
    }

    /**
     * The read runs on IO, then execution returns to the caller's Main dispatcher, so
     * notifyDataSetChanged runs on the main thread.
     */
    private suspend fun setUpDescription() {
        withContext(Dispatchers.IO) { specialityDescriptions = LocalDataRepository(context).fetchAllSpeciality() }
        notifyDataSetChanged()
    }

    var specialityDescriptions: List<Specialities> = emptyList<Specialities>()

    /**
     * -1 marks no selection, since no row position equals it.
     */
    var selectedPosition=-1

    /**
     * Only stores the index; rows keep their old look until the adapter is notified of a change.
     */
    fun setPosition(position: Int) {
        selectedPosition = position
    }

    /**
     * Starts the description load as soon as the adapter is created; all rows are bound again when
     * it finishes.
     */
    init {
        CoroutineScope(Dispatchers.Main).launch {
            setUpDescription()
        }
    }
}
