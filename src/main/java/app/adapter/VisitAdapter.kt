/*
 * Fills visit rows with a doctor card, a patient card and a trailing icon. The doctor card shows
 * the name, degrees joined with commas, a photo with a generated avatar as the error placeholder,
 * and an online/offline badge. The badge appears only if one of the doctor's schedules has the
 * visiting method "instant-virtual". The patient card shows a photo and a summary line built from
 * gender, age and weight. The context is captured in onCreateViewHolder and dereferenced with !!
 * throughout onBindViewHolder, so a row can only be bound after a view holder has been created.
 * Taps on the status layer and on the icon each build a VisitClickListener with a different code.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.databinding.ItemActiveMissedVisitBinding
import app.resources2.ColorRes
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import app.ui.base.BindingAdapter
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.TextDisplayUtils
import com.alsatix.doctime.utilities.TextViewUtils
import android.util.Log

class VisitAdapter(@JvmField val listener: OnVisitClickListener, private val locale: String, @JvmField val showEyeIcon: Boolean = true) : BindingAdapter<ItemActiveMissedVisitBinding, ModelVisit>() {
    /**
     * Null until onCreateViewHolder first runs. It then holds the parent's context for every later
     * bind.
     */
    private var context: Context? = null


    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {

        val item = data[position]
        // When the visit has no doctor, none of the doctor views are written on this bind.
        if (item.doctor != null) {
            val doctor = item.doctor
            holder.binding.txtDoctorName.text = doctor.name

            if (doctor.degreeNames.isNotEmpty()) {
                try {
                    // Example: degrees ["MBBS", "FCPS"] give "MBBS, FCPS". Any exception while
                    // joining leaves the degree text empty.
                    val degreeNameBuilder = StringBuilder()
                    for (i in item.doctor.degreeNames.indices) {
                        if (i == 0) {
                            degreeNameBuilder.append(item.doctor.degreeNames[i])
                        } else {
                            degreeNameBuilder.append(", ").append(item.doctor.degreeNames[i])
                        }
                    }
                    holder.binding.txtDegreeName.text = degreeNameBuilder.toString()
                } catch (e: java.lang.Exception) {
                    holder.binding.txtDegreeName.text = ""
                }
            } else {
                holder.binding.txtDegreeName.text = ""
            }
            if (item.doctor != null) {
                Log.d("TAG", "onBindViewHolder: " + item.doctor.photo)
                // A null or empty doctor name is replaced by "Doctor", so the avatar generator
                // always gets a non-empty name.
                val modifiedName = if (item.doctor.name.isNullOrEmpty()) "Doctor" else item.doctor.name
                ImageLoader.loadImageWithErrorPlaceHolder(context!!, holder.binding.imgDoctorCard, item.doctor.photo, AvatarGenerator.generateAvatar(context!!, modifiedName))
            } else {
                holder.binding.imgDoctorCard.setImageDrawable(ContextCompat.getDrawable(context!!, DrawableIds.ic_user_square_placeholder))
            }

            // The scan stops at the first schedule whose method is "instant-virtual".
            var instantVirtualScheduleFound = false
            for (schedule in doctor.schedules) {
                if (schedule.visitingMethod == "instant-virtual") {
                    instantVirtualScheduleFound = true
                    break
                }
            }
            // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift
            // between doctors.
            if (!instantVirtualScheduleFound) {
                holder.binding.txtActiveStatus.visibility = View.INVISIBLE
            } else {
                holder.binding.txtActiveStatus.visibility = View.VISIBLE
                // Only the value 1 counts as online. Any other value shows the offline label with
                // the grey tint.
                if (item.doctor.isOnline == 1) {
                    holder.binding.txtActiveStatus.text = context!!.resources.getString(StringResourceIds.label_online)
                    holder.binding.txtActiveStatus.backgroundTintList = ContextCompat.getColorStateList(context!!, ColorRes.color_green)
                } else {
                    holder.binding.txtActiveStatus.text = context!!.resources.getString(StringResourceIds.label_offline)
                    holder.binding.txtActiveStatus.backgroundTintList = ContextCompat.getColorStateList(context!!, ColorRes.color_gery_ash)
                }
            }
        }


        // Load Patient Info
        val modifiedPatientName = if (item.name.isNullOrEmpty()) "Patient" else item.name
        // A null patient passes a null photo. The avatar for the patient's name, or "Patient" when
        // the name is empty, then serves as the placeholder.
        ImageLoader.loadImageWithErrorPlaceHolder(context!!, holder.binding.imgPatientPhoto, item.patient?.photo, AvatarGenerator.generateAvatar(context!!, modifiedPatientName))

        holder.binding.txtPatientName.text = item.name
        // Example: gender "male", age 30, ageMonth 0 and weight "65.5" give the converted gender,
        // " | ", the age text, " | 65" and the kg label. With no gender, the line starts with " |
        // ".
        val builder = StringBuilder()
        if (item.gender.isNullOrEmpty().not()) {
            builder.append(LocaleTextUtils.convertGenderToBengali(item.gender, locale))
        }
        // The age part is added when either years or months are positive. Zero for both drops it.
        if (item.age > 0 || item.ageMonth > 0) {
            builder
                    .append(" | ")
                    .append(TextDisplayUtils.getPatientAgeForDisplay(context!!, item.age, item.ageMonth, false))
        }
        // The weight is cut at its first dot, so "65.5" becomes "65" and ".5" becomes "". A weight
        // without a dot, such as "70", is used whole.
        if (item.weight != null && item.weight.isNotEmpty() && item.weight.contains(".")) {
            builder.append(" | ").append(item.weight.substring(0, item.weight.indexOf("."))).append(context!!.getString(StringResourceIds.label_kg))
        } else if (!item.weight.isNullOrEmpty()) {
            builder.append(" | ").append(item.weight).append(context!!.getString(StringResourceIds.label_kg))
        }
        holder.binding.txtPatientIndo.text = builder.toString()
        TextViewUtils.changeLocale(holder.binding.txtPatientIndo, locale)

        // The flag only changes which drawable the trailing icon shows. Its click handler is the
        // same either way.
        when (showEyeIcon) {
            true -> {
                holder.binding.icRightArrow.setImageDrawable(ContextCompat.getDrawable(context!!, DrawableIds.ic_eye_grey))
            }; else -> {
            holder.binding.icRightArrow.setImageDrawable(ContextCompat.getDrawable(context!!, DrawableIds.ic_right_arrow_ash))
        }
        }

        // Codes 0 and 1 tell the listener whether the status layer or the trailing icon was
        // tapped.
        holder.binding.layerVisitStatus.setOnClickListener(VisitClickListener(this, item, 0))
        holder.binding.icRightArrow.setOnClickListener(VisitClickListener(this, item,1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        context = parent.context
        return BindingViewHolder(ItemActiveMissedVisitBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * onItemClicked passes a VisitStatus together with the visit. onRemoveItemClicked passes only
     * the visit.
     */
    interface OnVisitClickListener {
        fun onItemClicked(item: ModelVisit, status: VisitStatus)
        fun onRemoveItemClicked(item: ModelVisit)
    }

    enum class VisitStatus {
        INFORMATION_AWAITING, MISSED, ACTIVE
    }
}
