/*
 * Renders paged doctor cards. Rows are diffed with diffCallback, and bind fills each card's
 * specialities, experience, workplace, degrees, training, fee, status, rating, visiting methods
 * and consultation center from a ModelDoctor. Translated labels come from the texts map given to
 * setTexts; a missing entry falls back to a string resource or to the layout text. The locale
 * turns on Bengali digits and is passed to currency formatting. A tap sends the doctor id as a
 * string to OnDoctorClickListener.
 */
package app.ui.loadstate

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.state.UiState
import app.databinding.DoctorCardBinding as ItemDoctorBinding
import com.alsatix.doctime.R
import com.alsatix.doctime.models.ModelDoctor
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.LocaleTextUtils

class DoctorListAdapter(
    private val listener: OnDoctorClickListener
) : PagingDataAdapter<ModelDoctor, DoctorListAdapter.DoctorViewHolder>(diffCallback) {

    /**
     * Keys are label names; a value is used only if present, and for most labels only if it is
     * also non-empty.
     */
    private var texts: MutableMap<String, String> = HashMap()
    /**
     * "bn" turns on Bengali digit conversion for experience; the value is also passed to every
     * FormatUtils call.
     */
    private var locale = "en"

    /**
     * Nothing is refreshed here, so rows that are already bound keep the old texts until they are
     * bound again.
     */
    fun setTexts(texts: MutableMap<String, String>, locale: String) {
        this.texts = texts
        this.locale = locale
    }

    override fun onBindViewHolder(holder: DoctorViewHolder, position: Int) {
        // PagingDataAdapter returns null for placeholder positions; such rows are not rebound and
        // keep what the recycled holder last showed.
        val item = getItem(position)
        item?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoctorViewHolder {
        val binding = ItemDoctorBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )

        return DoctorViewHolder(binding)
    }

    /**
     * It is an inner class so that bind can read the outer adapter's texts and locale.
     */
    inner class DoctorViewHolder(private val binding: ItemDoctorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(doctor: ModelDoctor) {
            val context = binding.root.context

            binding.apply {

                // Both workplace views start visible; they are hidden again further down when the
                // doctor has no experiences.
                txtWorkingHospital.visibility = View.VISIBLE

                txtWorkingIn.visibility = View.VISIBLE

                // These label overrides apply only to keys that are present; a null entry leaves
                // the layout's default text.
                if (texts.get("label_working_in") != null) {

                    txtWorkingIn.text =
                        texts.get("label_working_in")
                }

                if (texts.get("label_experience") != null) {

                    txtExperience.text =
                        texts.get("label_experience")
                }

                if (texts.get("label_available_for") != null) {

                    txtAvailableFor.text =
                        texts.get("label_available_for")
                }

                if (texts.get("label_instant_video_call") != null) {

                    txtInstantVideoCall.text =
                        texts.get("label_instant_video_call")
                }

                if (texts.get("label_online_appointment") != null) {

                    txtOnlineAppointment.text =
                        texts.get("label_online_appointment")
                }

                if (texts.get("label_consultation_center") != null) {

                    txtConsultationCenter.text =
                        texts.get("label_consultation_center")
                }

                val specialityNames: Array<String> = doctor.specialityNames

                // Names are joined with ", ", so ["Cardiology", "Medicine"] becomes "Cardiology,
                // Medicine". Any exception while joining clears the field.
                if (specialityNames.isNotEmpty()) {
                    try {
                        val sbSpeciality = StringBuilder()
                        for (i in doctor.specialityNames.indices) {
                            if (i == 0) {
                                sbSpeciality.append(doctor.specialityNames[i])
                            } else {
                                sbSpeciality.append(", ")
                                sbSpeciality.append(doctor.specialityNames[i])
                            }
                        }
                        txtSpecialty.text = sbSpeciality.toString()
                    } catch (e: Exception) {
                        txtSpecialty.text = ""
                    }
                }

                // The experience text is built from total months, and for the "bn" locale it is
                // then passed through convertDigitsToBengali.
                var experienceStr = DateTimeUtils.getExperienceInYears(
                    doctor.totalExperienceMonths, context
                )

                val isBengali = locale == "bn"

                if (isBengali) {
                    experienceStr = LocaleTextUtils.convertDigitsToBengali(experienceStr!!)
                }
                txtExpYears.text = experienceStr

                // Only the first experience is used. Its isCurrent flag picks "working in" or
                // "last worked in", taking the text from texts first and the string resource
                // otherwise.
                if (doctor.experiences.size > 0) {

                    txtWorkingHospital.visibility = View.VISIBLE
                    txtWorkingIn.visibility = View.VISIBLE

                    if (doctor.experiences[0].isCurrent) {
                        txtWorkingHospital.text = doctor.experiences[0].organizationName
                        txtWorkingIn.text =
                            if (texts.get("label_working_in") == null) context.getResources()
                                .getString(
                                    R.string.label_working_in
                                ) else texts.get("label_working_in")
                    } else {
                        txtWorkingHospital.text = doctor.experiences[0].organizationName
                        txtWorkingIn.text =
                            if (texts.get("label_last_worked_in") == null) context.getResources()
                                .getString(
                                    R.string.label_last_worked_in
                                ) else texts.get("label_last_worked_in")
                    }
                } else {
                    txtWorkingHospital.visibility = View.GONE
                    txtWorkingIn.visibility = View.GONE
                }

                // Degrees use the same ", " join, but an empty array also clears the field
                // explicitly.
                val degrees: Array<String> = doctor.degreeNames

                if (degrees.isNotEmpty()) {
                    try {
                        val sbDegree = StringBuilder()
                        for (i in doctor.degreeNames.indices) {
                            if (i == 0) {
                                sbDegree.append(doctor.degreeNames[i])
                            } else {
                                sbDegree.append(", ")
                                sbDegree.append(doctor.degreeNames[i])
                            }
                        }
                        txtDegreeName.text = sbDegree.toString()
                    } catch (e: Exception) {
                        txtDegreeName.text = ""
                    }
                } else {
                    txtDegreeName.text = ""
                }

                val additionalQualifications = doctor.additionalQualifications

                // Qualifications are joined and inserted into the fmt_training_courses template. A
                // missing or empty template falls back to the resource format, and any exception
                // hides the training line.
                if (!additionalQualifications.isNullOrEmpty()) {
                    try {
                        val sbQualification = StringBuilder()
                        for (i in doctor.additionalQualifications.indices) {
                            if (i == 0) {
                                sbQualification.append(doctor.additionalQualifications[i])
                            } else {
                                sbQualification.append(", ")
                                sbQualification.append(doctor.additionalQualifications[i])
                            }
                        }
                        txtTraining.visibility = View.VISIBLE
                        txtTraining.text =
                            if (texts.get("fmt_training_courses") == null || texts.get(
                                    "fmt_training_courses"
                                )!!.isEmpty()
                            )  context.getResources()
                                .getString(
                                    R.string.fmt_training_courses,
                                    sbQualification.toString()
                                ) else LocaleTextUtils.getFormattedString(
                                texts.get("fmt_training_courses"),
                                sbQualification.toString()
                            )
                    } catch (e: Exception) {
                        txtTraining.visibility = View.GONE
                    }
                } else {
                    txtTraining.visibility = View.GONE
                }

                txtDoctorName.text = doctor.name


                if (doctor.consultation != null) {

                    // The fee array is read at indices 0 to 3, so getConsultationFees must return
                    // at least four values.
                    val costs: FloatArray = doctor.consultation.getConsultationFees(false)
                    val consultationCost = costs[1]
                    // A costs[1] of 2 or 4 takes the else branch, which shows the free label in
                    // green; every other value shows the amount in black.
                    val hasVat = consultationCost == 2F || consultationCost == 4F
                    if (!hasVat) {
                        binding.txtFeeAmount.setTextColor(
                            context.getResources()
                                .getColor(R.color.color_black)
                        )

                        // With costs [300, 0, 500, -1] only 300 is shown and the symbol view is
                        // cleared. With [300, 0, 500, 0] the view shows 300 and puts 500 struck
                        // through in the symbol view.
                        if (costs[0] > 0 && costs[3] == -1f) {
                            binding.txtMoneySymbol.text = ""
                            binding.txtFeeAmount.text =
                                FormatUtils.makeCurrencyWithFloat(costs[0], true, locale)
                        } else {
                            binding.txtFeeAmount.text =
                                FormatUtils.makeCurrencyWithFloat(costs[0], true, locale)
                            binding.txtMoneySymbol.setVisibility(View.VISIBLE)
                            binding.txtMoneySymbol.setText(
                                FormatUtils.makeCurrencyWithFloat(
                                    costs[2],
                                    true,
                                    locale
                                )
                            )
                            // The strike-through flag is OR-ed into the existing paint flags so
                            // that other flags are kept.
                            binding.txtMoneySymbol.setPaintFlags(binding.txtMoneySymbol.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                        }


                        // The per-consultation label comes from texts unless that entry is missing
                        // or empty.
                        binding.txtConsultation.text =
                            if (texts.get("label_incl_vat_per_consultation") == null || texts.get(
                                    "label_incl_vat_per_consultation"
                                )!!.isEmpty()
                            ) context.getResources()
                                .getString(R.string.label_incl_vat_per_consultation) else texts.get(
                                "label_incl_vat_per_consultation"
                            )!!

                    } else {

                        binding.txtFeeAmount.text =
                            if (texts.get("label_free") == null || texts.get("label_free")!!.isEmpty()
                            )  context.getResources()
                                .getString(R.string.label_free) else texts.get(
                                "label_free"
                            )

                        binding.txtFeeAmount.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_green
                            )
                        )
                        // In the free branch, if both costs[0] and costs[2] are 0 nothing is
                        // struck through; otherwise costs[2] is shown struck through.
                        if (costs[0] == 0f && costs[2] == 0f){
                            binding.txtMoneySymbol.text = ""
                        } else{
                            binding.txtMoneySymbol.setText(
                                FormatUtils.makeCurrencyWithFloat(
                                    costs[2],
                                    true,
                                    locale
                                )
                            )

                            binding.txtMoneySymbol.setPaintFlags(binding.txtMoneySymbol.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                        }

                        binding.txtConsultation.text =
                            if (texts.get("label_consultation") == null || texts.get(
                                    "label_consultation"
                                )!!.isEmpty()
                            ) context.getResources()
                                .getString(R.string.label_consultation) else texts.get(
                                "label_consultation"
                            )


                    }
                } else {
                    // With no consultation data, all three fee views are emptied so a recycled row
                    // shows no stale fee.
                    binding.txtFeeAmount.text = ""
                    binding.txtMoneySymbol.text = ""
                    binding.txtConsultation.text = ""
                }





                // The doctor photo falls back to a generated avatar, which uses "Doctor" when the
                // name is null or empty.
                ImageLoader.loadImageWithErrorPlaceHolder(
                    context,
                    imgDoctor,
                    doctor.photo,
                    AvatarGenerator.generateAvatar(
                        context,
                        if (doctor.name.isNullOrEmpty()) "Doctor" else doctor.name
                    )
                )

                val statusType = doctor.getCurrentStatus()

                // Idle shows the appointment label in blue, taken only from resources. Loading
                // shows offline in grey and Empty shows online in green, both preferring texts.
                // Any other state keeps the holder's previous text and tint.
                if (statusType == UiState.Idle) {
                    txtActiveStatus.text =
                        context.getResources()
                            .getString(R.string.label_appointment)
                    txtActiveStatus.backgroundTintList = ContextCompat.getColorStateList(
                        context,
                        R.color.blue_136AFB
                    )
                } else if (statusType == UiState.Loading) {
                    txtActiveStatus.text =
                        if (texts.get("label_offline") == null || texts.get("label_offline")!!.isEmpty()) context.getResources().getString(
                            R.string.label_offline
                        ) else texts.get("label_offline")
                    txtActiveStatus.backgroundTintList = ContextCompat.getColorStateList(
                        context,
                        R.color.color_gery_ash
                    )
                } else if (statusType == UiState.Empty) {
                    txtActiveStatus.text =
                        if (texts.get("label_online") == null || texts.get("label_online")!!.isEmpty()) context.getResources().getString(
                            R.string.label_online
                        ) else texts.get("label_online")
                    txtActiveStatus.backgroundTintList = ContextCompat.getColorStateList(
                        context,
                        R.color.color_green
                    )
                }

                txtActiveStatus.visibility = View.VISIBLE

                if (doctor.modelReview.avgRating != null && doctor.modelReview.avgRating != "0") {
                    txtRating.setVisibility(View.VISIBLE)
                    txtRating.setVisibility(View.VISIBLE)
                    txtTotalRating.setVisibility(View.VISIBLE)
                    star1.setVisibility(View.VISIBLE)
                    bgView.setVisibility(View.VISIBLE)
                    binding.txtRating.text =
                        FormatUtils.makeCurrencyWithFloat(doctor.modelReview.avgRating.toDouble(), false, locale)

                    // The formatted review count is wrapped in parentheses; a null or "0" count
                    // hides only that view.
                    if (doctor.modelReview.totalReviews != null && doctor.modelReview.totalReviews != "0") {
                        binding.txtTotalRating.visibility = View.VISIBLE

                        val ratingText = FormatUtils.makeCurrencyWithFloat(
                            doctor.modelReview.totalReviews.toDouble(),
                            false,
                            locale
                        )

                        binding.txtTotalRating.text = "($ratingText)"
                    } else {
                        binding.txtTotalRating.visibility = View.GONE
                    }
                } else {
                    txtRating.setVisibility(View.GONE)
                    txtTotalRating.setVisibility(View.GONE)
                    star1.setVisibility(View.GONE)
                    bgView.setVisibility(View.GONE)
                }

                val methods = doctor.visitingMethods

                // "instant-virtual" shows the video-call label and "scheduled-virtual" shows the
                // online-appointment label. Each is checked separately, so both, one or neither
                // can show.
                if (!methods.isNullOrEmpty() && methods.size > 0) {
                    if (methods.contains("instant-virtual")) {
                        txtInstantVideoCall.isVisible = true
                    } else {
                        txtInstantVideoCall.isVisible = false
                    }

                    if (methods.contains("scheduled-virtual")) {
                        txtOnlineAppointment.isVisible = true
                    } else {
                        txtOnlineAppointment.isVisible = false
                    }
                }

                // The center logo falls back to a generated avatar, which uses "Consultation
                // Center" when the name is null or empty.
                if (doctor.consultationCenter != null) {
                    binding.txtConsultationCenterName.text = doctor.consultationCenter.name
                    ImageLoader.loadImageWithErrorPlaceHolder(
                        context,
                        binding.imgConsultationCenterLogo,
                        doctor.consultationCenter.logo,
                        AvatarGenerator.generateAvatar(
                            context,
                            if (doctor.consultationCenter.name.isNullOrEmpty()) "Consultation Center" else doctor.consultationCenter.name!!
                        )
                    )
                    binding.consultationCenterGroup.visibility = View.VISIBLE
                } else {
                    binding.consultationCenterGroup.visibility = View.GONE
                }

                root.setOnClickListener {
                    // A null id is sent as an empty string.
                    listener.onDoctorClick(doctor.id?.toString() ?: "")
                }
            }
        }

    }

    interface OnDoctorClickListener {
        fun onDoctorClick(doctorId: String)
    }

    companion object {

        const val viewType = 0

        /**
         * Items count as the same only when the whole objects are equal under equals(), not by id.
         * Contents are compared through toString() output.
         */
        val diffCallback = object : DiffUtil.ItemCallback<ModelDoctor>() {
            override fun areItemsTheSame(oldItem: ModelDoctor, newItem: ModelDoctor): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ModelDoctor, newItem: ModelDoctor): Boolean {
                return oldItem.toString() == newItem.toString()
            }
        }
    }
}
