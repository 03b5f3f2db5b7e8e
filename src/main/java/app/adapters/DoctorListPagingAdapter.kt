/*
 * Binds a paged list of DoctorListState items into two row kinds: doctor cards and count headers.
 * getItemViewType picks the row kind from the item itself. onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder casts the item and hands it to that holder's setData. The
 * adapter-level texts map and locale are read by every DoctorViewHolder on each bind, so new
 * values only reach cards bound after they are set. Each bind of position 0 calls the listener's
 * updateSearchResultSummary(null), and a tap on a card passes the doctor id as a string to
 * onDoctorClick.
 */
package app.adapters

import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.adapter.SpecialtyTagAdapter
import app.common.state.UiState
import app.databinding.DoctorCardBinding
import app.databinding.HeaderSpecialistBinding
import app.listeners2.DoctorListListener
import app.model.DoctorListState
import app.resources2.ColorRes
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import com.alsatix.doctime.models.ModelDoctor
import com.alsatix.doctime.models.ModelSpecialty
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.DateTimeUtils
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.LocaleTextUtils
import androidx.paging.PagingDataAdapter

/**
 * Paged list of doctor cards and count headers
 *
 * @constructor Create empty Doctor list adapter
 */
class DoctorListPagingAdapter(private val listener: DoctorListListener) : PagingDataAdapter<DoctorListState, ViewHolder>(diffCallback) {

    /**
     * Label overrides keyed by name. A missing key falls back to the string resource; for the keys
     * read with isNullOrEmpty, an empty value falls back too. The map is read fresh on every bind.
     */
    var texts : Map<String, String> = mapOf<String, String>()
    /**
     * Passed to every currency/number format call. Only the exact value "bn" triggers Bengali
     * digit conversion of the experience text; a null locale never matches.
     */
    var locale : String? = null


    companion object {
        /**
         * Header rows use view type 1 in getItemViewType, so any type other than this one inflates
         * the header layout.
         */
        private const val VIEW_TYPE_DOCTOR: Int = 0

        /**
         * One callback instance, shared by every adapter instance and handed to the
         * PagingDataAdapter constructor.
         */
        private val diffCallback =  DoctorDiffCallback()
    }

    /**
     * Two items count as the same item only when equals() says so, and as unchanged when their
     * toString() texts match.
     */
    class DoctorDiffCallback : DiffUtil.ItemCallback<DoctorListState>() {
        override fun areItemsTheSame(oldItem: DoctorListState, newItem: DoctorListState): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: DoctorListState, newItem: DoctorListState): Boolean {
            return oldItem.toString() == newItem.toString()
        }
    }

    /**
     * Bind item to View Holder Item
     *
     * @param viewHolder to Populate
     * @param position Position of Card
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // This runs on every bind of position 0, including rebinds after scrolling back to the
        // top, not only on the first load.
        if (position == 0) {
            listener.updateSearchResultSummary(null)
        }
        // The type is derived from the item, so the holder cast below matches the holder
        // onCreateViewHolder built for that type.
        if (getItemViewType(position) == VIEW_TYPE_DOCTOR) {
            val doctorItem = getItem(position) as? DoctorListState.DoctorItem

            doctorItem?.let {
                val holder = viewHolder as DoctorViewHolder
                holder.setData(doctorItem.doctor)

            }
        }
        else{
            // Any non-doctor item that is not a CountHeader, including a null item that
            // getItemViewType typed as a header, leaves the holder as it was.
            val headerItem = getItem(position) as? DoctorListState.CountHeader

            headerItem?.let {
                // Every header is bound, including one with a count of zero or less, so a recycled
                // header never keeps the title and count it had before.
                headerItem.let { headerItem ->
                    val summaryViewHolder = viewHolder as SummaryViewHolder

                    summaryViewHolder.setData(headerItem.count, headerItem.title)
                }
            }
        }
    }

    /**
     * Controls inflation of the correct layout dependent on View Type
     *
     * @param viewGroup to use
     * @param viewType to check
     * @return the ViewHolder for that item
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // The false argument keeps the inflater from attaching the row, because RecyclerView
        // attaches it itself.
        return if (viewType == VIEW_TYPE_DOCTOR) {
            DoctorViewHolder(
                DoctorCardBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
        } else {
            SummaryViewHolder(
                HeaderSpecialistBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
        }
    }

    /**
     * Exposes the protected getItem to outside callers. It returns null for a position that is not
     * loaded yet. As with getItem, the access is reported to the paging library, which can start
     * loading more pages.
     */
    fun getItemByPosition(position: Int): DoctorListState? {
        return getItem(position)
    }

    /**
     * Every item that is not a DoctorItem maps to the header type 1, including a null placeholder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is DoctorListState.DoctorItem) {
            VIEW_TYPE_DOCTOR
        } else {
            1
        }
    }

    /**
     * Doctor View Holder to populate with a doctor card
     *
     * @property binding Binding for Item
     * @constructor Sets View Elements
     */
    inner class DoctorViewHolder(private val binding: DoctorCardBinding) : ViewHolder(binding.root) {

        /**
         * One tag adapter per holder, reused across binds. It is attached to rvSpecialty only when
         * the doctor has specialties.
         */
        private val specialtyAdapter = SpecialtyTagAdapter()

        // Puts specialists before the other specialties
        inner class SpecialistComparator : Comparator<ModelSpecialty> {
            // Booleans order false before true, so swapping the arguments puts true first. For
            // a.isSpecialist = true and b.isSpecialist = false, compareValues(false, true) is
            // negative, so a sorts ahead.
            override fun compare(a: ModelSpecialty, b: ModelSpecialty): Int = compareValues(b.isSpecialist, a.isSpecialist)
        }

        /**
         * Sets Data to Elements
         *
         * @param doctor Data to set
         */
        fun setData(doctor: ModelDoctor) {
            // This context supplies the strings, colors and drawables below and is passed to the
            // image loader.
            val context = binding.root.context

            // Both labels are reset to visible on every bind because a recycled holder may have
            // hidden them. The experience check further down hides them again when the doctor has
            // no experiences.
            binding.txtWorkingHospital.visibility = View.VISIBLE
            binding.txtWorkingIn.visibility = View.VISIBLE

            // These overrides apply only when the key exists in texts; otherwise the TextView
            // keeps its current text. The working-in label set here is overwritten by the
            // experience block below when the doctor has experiences.
            if (texts.get("label_working_in")!=null) {
                binding.txtWorkingIn.setText(
                    texts.get("label_working_in")
                )
            }

            if (texts.get("label_experience")!=null) {
                binding.txtExperience.setText(
                    texts.get("label_experience")
                )
            }

            if (texts.get("label_available_for")!=null) {
                binding.txtAvailableFor.setText(
                    texts.get("label_available_for")
                )
            }

            if (texts.get("label_instant_video_call")!=null) {
                binding.txtInstantVideoCall.setText(
                    texts.get("label_instant_video_call")
                )
            }

            if (texts.get("label_online_appointment")!=null) {
                binding.txtOnlineAppointment.setText(
                    texts.get("label_online_appointment")
                )
            }

            if (texts.get("label_consultation_center")!=null) {
                binding.txtConsultationCenter.setText(
                    texts.get("label_consultation_center")
                )
            }

            val specialties = doctor.specialties

            // With null or empty specialties, rvSpecialty is left without an adapter.
            if (!specialties.isNullOrEmpty()) {
                // sortWith reorders the doctor's own list in place. The sort is stable, so
                // specialists keep their relative order, as do the others. A single entry needs no
                // sorting.
                if (specialties.size > 1) {
                    specialties.sortWith(SpecialistComparator())
                }

                specialtyAdapter.setValue(specialties)

                binding.rvSpecialty.adapter = specialtyAdapter
            } else {
                binding.rvSpecialty.adapter = null
            }


            // The month total is turned into display text by DateTimeUtils; for the "bn" locale
            // its digits are then converted.
            val expText = DateTimeUtils.getExperienceInYears(doctor.totalExperienceMonths, context)
            binding.txtExpYears.text =
                if (locale.contentEquals("bn")) {
                    LocaleTextUtils.convertDigitsToBengali(expText)
                } else {
                    expText
                }

            // A current experience is shown under the working-in label. Without one, the first
            // entry is shown under the last-worked-in label. Either way, an override from texts
            // wins over the string resource.
            if (doctor.experiences.isNotEmpty()) {
                binding.txtWorkingHospital.visibility = View.VISIBLE
                binding.txtWorkingIn.visibility = View.VISIBLE
                // If several entries are marked current, the first of them in list order is used.
                val experience = doctor.experiences.firstOrNull { it.isCurrent }

                experience?.let {
                    binding.txtWorkingHospital.text = experience.organizationName
                    binding.txtWorkingIn.text =
                        texts.get("label_working_in")?:
                        context.resources.getString(StringResourceIds.label_working_in)
                } ?: run {
                    // Index 0 exists here because the enclosing check required a non-empty list.
                    binding.txtWorkingHospital.text = doctor.experiences[0].organizationName
                    binding.txtWorkingIn.text =
                        texts.get("label_last_worked_in")?:
                        context.resources.getString(StringResourceIds.label_last_worked_in)
                }
            } else {
                binding.txtWorkingHospital.visibility = View.GONE
                binding.txtWorkingIn.visibility = View.GONE
            }


            // Names are joined with ", ": ["MBBS", "FCPS"] becomes "MBBS, FCPS". Any exception
            // while building clears the text instead of leaving the previous doctor's degrees.
            if (doctor.degreeNames.isNotEmpty()) {
                try {
                    val stringBuilder = StringBuilder()
                    for (degreeName in doctor.degreeNames.indices) {
                        if (degreeName == 0) {
                            stringBuilder.append(doctor.degreeNames[degreeName])
                        } else {
                            stringBuilder.append(
                                ", ",
                                doctor.degreeNames[degreeName]
                            )
                        }
                    }

                    binding.txtDegreeName.text = stringBuilder.toString()
                    Log.d("DoctorListPagingAdapter", "setData: $stringBuilder")
                } catch (ex: Exception) {
                    binding.txtDegreeName.text = ""
                }
            } else {
                binding.txtDegreeName.text = ""
            }

            // Qualifications are joined the same way, and the joined text fills the
            // fmt_training_courses template. For ["ACLS", "BLS"], "ACLS, BLS" goes into the
            // template. An exception hides the line.
            if (doctor.additionalQualifications != null && doctor.additionalQualifications.isNotEmpty()) {
                try {
                    val stringBuilder = StringBuilder()
                    for (additionalQualifications in doctor.additionalQualifications.indices) {
                        if (additionalQualifications == 0) {
                            stringBuilder.append(doctor.additionalQualifications[additionalQualifications])
                        } else {
                            stringBuilder.append(
                                ", ",
                                doctor.additionalQualifications[additionalQualifications]
                            )
                        }
                    }

                    binding.txtTraining.visibility = View.VISIBLE
                    binding.txtTraining.text =
                        texts.get("fmt_training_courses").let {
                                if (it.isNullOrEmpty()) {
                                    context.resources.getString(
                                        StringResourceIds.fmt_training_courses,
                                        stringBuilder.toString())
                                }
                                else {
                                    LocaleTextUtils.getFormattedString(it, stringBuilder.toString())
                                }
                        }

                } catch (ex: Exception) {
                    binding.txtTraining.visibility = View.GONE
                }
            } else {
                binding.txtTraining.visibility = View.GONE
            }

            binding.txtDoctorName.text = doctor.user.name

            // Without consultation data, all three fee texts are cleared so a recycled card shows
            // no stale amounts.
            doctor.consultation?.let {


                // The returned values are read by index below: index 1 chooses the branch, index 0
                // is the shown fee, index 2 the struck-through amount, and index 3 is tested
                // against -1f.
                val consultationFees = it.getConsultationFees(false)


                // When index 1 is 2.0f or 4.0f, the card shows the free label in green. Any other
                // value shows the fee from index 0 in black.
                when (consultationFees.get(1)) {
                    2.0f, 4.0f ->{
                        binding.txtFeeAmount.text =
                            texts.get("label_free").let {
                                if (it.isNullOrEmpty()) {
                                    context.resources.getString(StringResourceIds.label_free)
                                }
                                else {
                                    it
                                }
                            }

                        binding.txtFeeAmount.setTextColor(ContextCompat.getColor(context, ColorRes.color_green))

                        // When indices 0 and 2 are both 0f, no struck amount is shown beside the
                        // free label. Otherwise index 2 is formatted and struck through.
                        if (consultationFees[0] == 0f && consultationFees[2] == 0f) {
                            binding.txtMoneySymbol.text = ""
                        } else {
                            binding.txtMoneySymbol.text = FormatUtils.makeCurrencyWithFloat(
                                consultationFees[2],
                                true,
                                locale
                            )
                            binding.txtMoneySymbol.paintFlags =
                                binding.txtMoneySymbol.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        }

                        binding.txtConsultation.text =
                            texts.get("label_consultation").let {
                                if (it.isNullOrEmpty()) {
                                    context.resources.getString(StringResourceIds.label_consultation)
                                }
                                else {
                                    it
                                }
                            }
                    }
                    else -> {
                        binding.txtFeeAmount.setTextColor(context.resources.getColor(ColorRes.color_black))

                        // A positive fee with index 3 equal to -1f shows only the fee. For [500,
                        // 1, 700, 0], the fee 500 is shown with 700 struck through beside it. For
                        // [500, 1, 700, -1], only 500 is shown.
                        if (consultationFees[0] > 0f && consultationFees[3] == -1f) {
                            binding.txtMoneySymbol.text = ""

                            binding.txtFeeAmount.text =
                                FormatUtils.makeCurrencyWithFloat(
                                    consultationFees[0],
                                    true,
                                    locale
                                )
                        } else {

                            binding.txtFeeAmount.text =
                                FormatUtils.makeCurrencyWithFloat(consultationFees[0], true, locale)

                            // This is the only place that sets txtMoneySymbol visible, so the
                            // struck amount appears even if the view was hidden earlier.
                            binding.txtMoneySymbol.visibility = View.VISIBLE
                            binding.txtMoneySymbol.text =
                                FormatUtils.makeCurrencyWithFloat(
                                    consultationFees[2],
                                    true,
                                    locale
                                )

                            binding.txtMoneySymbol.paintFlags =
                                binding.txtMoneySymbol.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        }

                        binding.txtConsultation.text =
                            texts.get("label_incl_vat_per_consultation").let {
                                if (it.isNullOrEmpty()) {
                                    context.resources.getString(StringResourceIds.label_incl_vat_per_consultation)
                                }
                                else {
                                    it
                                }
                            }
                    }
                }
            } ?: run {
                binding.txtFeeAmount.text = ""
                binding.txtMoneySymbol.text = ""
                binding.txtConsultation.text = ""
            }

            // With a user, the photo is loaded and an avatar generated from the name is used as
            // the error placeholder. The name falls back to "Doctor" when it is null or empty.
            // Without a user, the generic ic_user drawable is shown.
            doctor.user?.let {
                ImageLoader.loadImageWithErrorPlaceHolder(
                    context,
                    binding.imgDoctor,
                    doctor.user.photo,
                    AvatarGenerator.generateAvatar(
                        context,
                        doctor.user.name?.takeIf { it.isNotEmpty() } ?: "Doctor"
                    ))
            } ?: run {
                binding.imgDoctor.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        DrawableIds.ic_user
                    )
                )
            }

            // The status badge mapping is Idle to the appointment label in blue (no texts
            // override), Loading to the offline label in grey, and Empty to the online label in
            // green. Any other state leaves the badge text and tint as they were.
            when (doctor.currentStatus) {
                UiState.Idle -> {
                    binding.txtActiveStatus.text =
                        context.resources.getString(StringResourceIds.label_appointment)
                    binding.txtActiveStatus.backgroundTintList =
                        ContextCompat.getColorStateList(
                            context,
                            ColorRes.blue_136AFB
                        )
                }

                UiState.Loading -> {
                    binding.txtActiveStatus.text =
                        texts.get("label_offline").let {
                            if (it.isNullOrEmpty()) {
                                context.resources.getString(StringResourceIds.label_offline)
                            }
                            else {
                                it
                            }
                        }

                    binding.txtActiveStatus.backgroundTintList =
                        ContextCompat.getColorStateList(
                            context,
                            ColorRes.color_gery_ash
                        )
                }
                UiState.Empty -> {
                    binding.txtActiveStatus.text =
                        texts.get("label_online").let {
                            if (it.isNullOrEmpty()) {
                                context.resources.getString(StringResourceIds.label_online)
                            }
                            else {
                                it
                            }
                        }

                    binding.txtActiveStatus.backgroundTintList =
                        ContextCompat.getColorStateList(context, ColorRes.color_green)
                }
            }


            binding.txtActiveStatus.visibility = View.VISIBLE



            if (doctor.modelReview.avgRating != null && doctor.modelReview.avgRating != "0") {
                binding.txtRating.visibility = View.VISIBLE
                binding.txtRating.visibility = View.VISIBLE
                binding.txtTotalRating.visibility = View.VISIBLE
                binding.star1.visibility = View.VISIBLE
                binding.bgView.visibility = View.VISIBLE
                binding.txtRating.text = FormatUtils.makeCurrencyWithFloat(
                    doctor.modelReview.avgRating?.toDouble()?: 0.0,
                    false,
                    locale)

                // A non-zero review count is formatted and wrapped in parentheses, so "12" is
                // shown as "(formatted 12)". A null or "0" count hides just this view while the
                // average stays visible.
                if (doctor.modelReview.totalReviews != null && doctor.modelReview.totalReviews != "0") {
                    binding.txtTotalRating.visibility = View.VISIBLE
                    val ratingString = FormatUtils.makeCurrencyWithFloat(
                        doctor.modelReview.totalReviews.toDouble(), false, locale
                    )
                    binding.txtTotalRating.text = "($ratingString)"
                } else {
                    binding.txtTotalRating.visibility = View.GONE
                }
            } else {
                binding.txtRating.visibility = View.GONE

                binding.txtTotalRating.visibility = View.GONE
                binding.star1.visibility = View.GONE
                binding.bgView.visibility = View.GONE
            }

            // If visitingMethods is null or empty, both labels stay hidden.
            binding.txtInstantVideoCall.visibility = View.GONE
            binding.txtOnlineAppointment.visibility = View.GONE
            // "instant-virtual" shows the video call label and "scheduled-virtual" shows the
            // online appointment label. Both can be shown at once, and other entries are ignored.
            doctor.visitingMethods?.let {
                if (doctor.visitingMethods.size > 0) {
                    if (doctor.visitingMethods.contains("instant-virtual")) {
                        binding.txtInstantVideoCall.visibility = View.VISIBLE
                    } else {
                        binding.txtInstantVideoCall.visibility = View.GONE
                    }

                    if (doctor.visitingMethods.contains("scheduled-virtual")) {
                        binding.txtOnlineAppointment.visibility = View.VISIBLE
                    } else {
                        binding.txtOnlineAppointment.visibility = View.GONE
                    }
                }
            }

            // With a consultation center, its name, its logo (with a generated avatar as the error
            // fallback) and the whole group are shown. Without one, the group is hidden.
            doctor.consultationCenter?.let {
                binding.txtConsultationCenterName.text = doctor.consultationCenter.name
                ImageLoader.loadImageWithErrorPlaceHolder(
                    context,
                    binding.imgConsultationCenterLogo,
                    doctor.consultationCenter.logo,
                    AvatarGenerator.generateAvatar(
                        context,
                        doctor.consultationCenter.name?.takeIf { it.isNotEmpty() }
                            ?: "Consultation Center"
                    )
                )
                binding.consultationCenterGroup.visibility = View.VISIBLE
            } ?: run {
                binding.consultationCenterGroup.visibility = View.GONE
            }

            // Handle item click
            binding.root.setOnClickListener { listener.onDoctorClick(doctor.id?.toString()) }
        }
    }

    /**
     * Header showing the number of items and a title
     *
     * @property binding Binding for Item
     */
    inner class SummaryViewHolder(private val binding: HeaderSpecialistBinding) : ViewHolder(binding.headerLayout) {

        /**
         * Sets Data to Elements
         *
         * @param count Number of items
         * @param type Title of the header
         */
        fun setData(count: Int?,type:String) {

            // The title is shown as given. A null count is rendered as the text "null" by
            // toString.
            binding.titleText.text = type
            binding.countText.text = count.toString()

        }
    }
}
