/*
 * Binds paged VisitRating records to review rows, showing the patient's name with a fallback
 * label, their photo with a generated avatar if loading fails, the rating as text and stars, a
 * display date from createdAt, and the comment only when present. onCreateViewHolder captures the
 * parent's Context into mContext, and onBindViewHolder relies on it for strings, images and dates.
 * DIFF_CALLBACK decides which rows the paging diff treats as moved or changed.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.constants.UserRole
import app.databinding.DoctorReviewItemBinding
import app.model.VisitRating
import app.resources2.StringResourceIds
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.DateTimeUtils.getDateInDisplayFormat
import com.alsatix.doctime.utilities.gone
import com.alsatix.doctime.utilities.placeholderText
import com.alsatix.doctime.utilities.show

class PatientRatingAdapter :
    PagingDataAdapter<VisitRating, PatientRatingAdapter.ViewHolder>(DIFF_CALLBACK) {

    val scheduleMap = HashMap<String, Int>()
    /**
     * Set in onCreateViewHolder and read on every bind. RecyclerView always creates a holder
     * before binding it, so the property is initialised before first use.
     */
    lateinit var mContext: Context

    inner class ViewHolder(val binding: DoctorReviewItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        val view = DoctorReviewItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val binding = holder.binding


        // getItem returns null for positions that are not loaded yet. In that case nothing is
        // written, and the row keeps whatever its views already held.
        getItem(position)?.let { item ->

            if (item.patient.name.isNullOrEmpty()) {

                binding.tvName.text = mContext.getString(StringResourceIds.label_unnamed_patient)
            } else {

                binding.tvName.text = item.patient.name
            }
            ImageLoader.loadImageWithErrorPlaceHolder(
                mContext,
                binding.ivPatient,
                item.patient.profilePhoto,
                AvatarGenerator.generateAvatar(mContext,item.patient.name.placeholderText(UserRole.PATIENT))
            )

            binding.tvRating.text = item.rating

            // A rating of "4.5" gives 4.5 stars. A rating that does not parse, such as "n/a",
            // gives 0 stars while tvRating still shows the raw text.
            val rating = item.rating.toFloatOrNull() ?: 0f
            binding.rbRating.rating = rating

            // Keeps the text before the first space; createdAt without a space is kept whole.
            val dateFormat = item.createdAt.substringBefore(" ")

            val date = getDateInDisplayFormat(dateFormat, 1,mContext)
            binding.tvTime.text = date



            // Both branches set visibility because holders are reused. Without show(), a row that
            // earlier held an empty comment would stay hidden.
            item.comment.let {
                    if (it.isNullOrEmpty()) binding.tvDescription.gone()
                    else {
                        binding.tvDescription.show()
                        binding.tvDescription.text = item.comment
                    }
                }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<VisitRating>() {
            override fun areItemsTheSame(oldItem: VisitRating, newItem: VisitRating): Boolean {
                return oldItem == newItem
            }
            override fun areContentsTheSame(oldItem: VisitRating, newItem: VisitRating): Boolean {
                // Contents count as equal when the two string forms match, so any field that
                // appears in toString() triggers a rebind when it changes.
                return oldItem.toString() == newItem.toString()
            }

        }
    }
}
