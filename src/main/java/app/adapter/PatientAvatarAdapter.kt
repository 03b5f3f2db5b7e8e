/*
 * Draws a row of patient avatars. The first four positions show the patient's photo, with a
 * generated letter avatar if the photo fails. Later positions show a "+N" counter once setSize has
 * given a positive total. The first item has no start margin, and the others restore the layout's
 * own margin captured when a holder is created.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.constants.UserRole
import app.databinding.PatientImageCircleBinding
import app.ui.base.BindingAdapter
import com.alsatix.doctime.diagnostic.model.history.ModelPatient
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.placeholderText

class PatientAvatarAdapter : BindingAdapter<PatientImageCircleBinding, ModelPatient>() {
    private lateinit var context: Context
    /**
     * Stays -1 until setSize, which keeps the counter branch off.
     */
    private var totalCount = -1
    private var defaultMarginStart = 0

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        context = holder.binding.root.context
        val patient = data[position]

        when {
            position < 4 -> {
                holder.binding.imPatient2.visibility = View.VISIBLE
                holder.binding.counter.visibility = View.GONE
                ImageLoader.loadImageWithErrorPlaceHolder(
                    context,
                    holder.binding.imPatient2,
                    patient.profilePhoto,
                    AvatarGenerator.generateAvatar(context, placeholderText(patient.name, UserRole.PATIENT))
                )
            }
            // The counter subtracts the four shown avatars, for example totalCount 7 shows "+3".
            totalCount > 0 -> {
                holder.binding.imPatient2.visibility = View.GONE
                holder.binding.counter.visibility = View.VISIBLE
                holder.binding.counter.text = "+" + (totalCount - 4)
            }
        }

        val layoutParams = holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Recycled holders can arrive with either margin, so both cases are written, and the
        // layout params are set back to apply the change.
        layoutParams.marginStart = if (position == 0) 0 else defaultMarginStart
        holder.binding.root.layoutParams = layoutParams

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = PatientImageCircleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Read from the freshly inflated layout before any bind changes it. Each new holder
        // overwrites this shared value with the same layout default.
        defaultMarginStart = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).marginStart
        return BindingViewHolder(binding)
    }

    fun setSize(size: Int) {
        totalCount = size
    }
}
