/*
 * Shows a patient's incomplete visits in a bottom sheet, split into one active visit card, a
 * missed-visits list and an awaiting-information list, with the sections and header chosen by a
 * ConsultationStatusFilter. newInstance packs the visits and filter into the arguments; onCreate
 * reads them back, and init builds both adapters and then shows the sections for that filter.
 * Labels load on an IO coroutine and the header reads them, falling back to string resources.
 * Removing the last missed visit works out a new filter, refreshes the header, hides the missed
 * section and passes the new filter to the host activity; each removed id is also saved to an
 * ignore list in preferences.
 */
package app.ui.listeners

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.VisitAdapter
import app.constants.ConsultationStatusFilter
import app.constants.ConsultationStatusFilter.ACTIVE_CONSULTATION_AND_AWAITING_INFORMATION as ACTIVE_AWAITING_INFORMATION_CONSULTATION
import app.constants.ConsultationStatusFilter.ACTIVE_CONSULTATION
import app.constants.ConsultationStatusFilter.ACTIVE_CONSULTATION_MISSED_CONSULTATION_AND_AWAITING_INFORMATION as ACTIVE_MISSED_AND_AWAITING_INFORMATION_CONSULTATION
import app.constants.ConsultationStatusFilter.ACTIVE_CONSULTATION_AND_MISSED_CONSULTATION as ACTIVE_MISSED_CONSULTATION
import app.constants.ConsultationStatusFilter.AWAITING_INFORMATION
import app.constants.ConsultationStatusFilter.MISSED_CONSULTATION_AND_AWAITING_INFORMATION as MISSED_AND_AWAITING_INFORMATION_CONSULTATION
import app.constants.ConsultationStatusFilter.MISSED_CONSULTATION
import app.databinding.BottomSheetActiveMissedVisitBinding
import app.network2.AppPreferences
import com.alsatix.doctime.R
import app.ui.base.LocalisedBottomSheetFragment
import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity
import com.alsatix.doctime.ecommerce.ui.EcommerceActivity
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.models.patienthome.ModelIncompleteVisits
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.ConsultationStatusResolver
import com.alsatix.doctime.utilities.LocaleTextUtils as DigitConverter
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.TextDisplayUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Bottom sheet listing a patient's active, missed and awaiting-information visits. The visits and
 * the status arrive through the arguments bundle, but the click listener is held only by the
 * constructor. The default listener gives the no-argument constructor the system re-creates the
 * sheet with; the host then sets the listener again.
 */
class BottomSheetIncompleteVisit(@JvmField var listener: ItemClickListener? = null) :
    LocalisedBottomSheetFragment<BottomSheetActiveMissedVisitBinding>() {

    /**
     * Callback the host gets when a visit row is tapped; it receives the visit and the status type
     * that VisitAdapter reports for that row.
     */
    interface ItemClickListener {
        fun onItemClicked(consultation: ModelVisit, visitStatus: VisitAdapter.VisitStatus)
    }

    companion object Factory {

        /**
         * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them;
         * the two sides must stay in step.
         */
        const val ARG_INCOMPLETE_VISITS = "INCOMPLETE_VISIT"
        const val ARG_VISIT_STATUS = "VISIT_ENUM"


        /**
         * The visits and filter go into the arguments, so they come back when the system
         * re-creates the sheet. The listener is passed only to the constructor and is not stored
         * in the bundle. value may be null; init then builds the empty lists and shows no visits.
         */
        fun newInstance(
            value: ModelIncompleteVisits?,
            listener: ItemClickListener,
            type: ConsultationStatusFilter
        ): BottomSheetIncompleteVisit {
            val bundle = Bundle().apply {
                putSerializable(ARG_INCOMPLETE_VISITS, value)
                putSerializable(ARG_VISIT_STATUS, type)
            }
            return BottomSheetIncompleteVisit(listener).apply {
                arguments = bundle
            }
        }
    }

    /**
     * Filled from the arguments in onCreate. onRemoveItemClicked also changes it, replacing missed
     * with an empty list once the missed adapter runs out of rows.
     */
    @JvmField var incompleteVisits: ModelIncompleteVisits? = null

    /**
     * Both adapters are created in init. Until then they are null, which the safe calls in
     * showMissedVisits, showAwaitingVisits and onRemoveItemClicked allow for.
     */
    private var missedAdapter: VisitAdapter? = null
    private var awaitingAdapter: VisitAdapter? = null

    private val TAG = "BSIV"

    /**
     * Chooses both the sections init shows and the header updateHeaderLabel sets. The default is
     * kept only when there are no arguments; otherwise onCreate replaces it, and it changes again
     * after the last missed visit is removed.
     */
    var status: ConsultationStatusFilter = ACTIVE_CONSULTATION

    /**
     * The localised labels start empty and are filled by getLocaleTextFromCache. Until then,
     * updateHeaderLabel treats empty as missing and uses the string resource.
     */
    var labelAwaitingInformation: String? = ""
    var labelActiveAndAwaitingInformation: String? = ""
    var labelMissedAndAwaitingInformation: String? = ""
    var labelActiveMissedAndAwaitingInformation: String? = ""
    var labelMissedConsultation: String? = ""
    var labelActiveConsultation: String? = ""
    var labelActiveAndMissedConsultation: String? = ""

    /**
     * The status cast is not nullable, so a bundle that has visits but no ARG_VISIT_STATUS entry
     * fails here. The visits cast allows null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            incompleteVisits = it.getSerializable(
                ARG_INCOMPLETE_VISITS
            ) as ModelIncompleteVisits?
            status = it.getSerializable(ARG_VISIT_STATUS) as ConsultationStatusFilter
        }
    }

    override fun getViewBinding(): BottomSheetActiveMissedVisitBinding =
        BottomSheetActiveMissedVisitBinding.inflate(layoutInflater)

    /**
     * Click listeners and both adapters are set up before the null check below, so the lists are
     * attached to empty adapters even when there are no visits.
     */
    override fun init() {

        binding.arrowUpIcon.setOnClickListener(ActiveVisitClickListener(this, 0))
        binding.includeActiveConsultation.root.setOnClickListener(ActiveVisitClickListener(this, 1))

        missedAdapter = VisitAdapter(VisitAdapterListener(), getLocale())
        binding.missedVisitsList.layoutManager = LinearLayoutManager(requireContext())
        binding.missedVisitsList.adapter = missedAdapter

        awaitingAdapter = VisitAdapter(VisitAdapterListener(), getLocale(), false)
        binding.awaitingInformationList.layoutManager = LinearLayoutManager(requireContext())
        binding.awaitingInformationList.adapter = awaitingAdapter

        // With no visits, nothing more is bound and the layout keeps its default visibility.
        if (incompleteVisits == null) return


        // In single-status cases the matching group view is set to GONE and only the card or list
        // is shown. Combined cases show the group and the content for each status they cover.
        // Cases that show the active card read active[0], so they need a non-empty active list.
        when (status) {
            ACTIVE_CONSULTATION -> {
                binding.activeConsultationGroup.visibility = View.GONE
                binding.includeActiveConsultation.root.visibility = View.VISIBLE
                // The !! makes a null active list fail here rather than leave the card blank.
                bindActiveVisit(incompleteVisits?.active?.get(0)!!)
            }

            ACTIVE_MISSED_CONSULTATION -> {
                binding.activeConsultationGroup.visibility = View.VISIBLE
                binding.includeActiveConsultation.root.visibility = View.VISIBLE
                bindActiveVisit(incompleteVisits?.active?.get(0)!!)

                binding.missedVisitGroup.visibility = View.VISIBLE
                binding.missedVisitsList.visibility = View.VISIBLE
                // Unlike the other missed branches, this one asserts missed is non-null before
                // showMissedVisits checks it for empty.
                showMissedVisits(incompleteVisits?.missed!!)
            }

            AWAITING_INFORMATION -> {
                binding.awaitingInformationGroup.visibility = View.GONE
                binding.awaitingInformationList.visibility = View.VISIBLE
                showAwaitingVisits(incompleteVisits?.informationAwaiting)
            }

            MISSED_CONSULTATION -> {
                binding.missedVisitGroup.visibility = View.GONE
                binding.missedVisitsList.visibility = View.VISIBLE
                showMissedVisits(incompleteVisits?.missed)
            }

            ACTIVE_AWAITING_INFORMATION_CONSULTATION -> {
                binding.activeConsultationGroup.visibility = View.VISIBLE
                binding.includeActiveConsultation.root.visibility = View.VISIBLE
                bindActiveVisit(incompleteVisits?.active?.get(0)!!)

                binding.awaitingInformationGroup.visibility = View.VISIBLE
                binding.awaitingInformationList.visibility = View.VISIBLE
                showAwaitingVisits(incompleteVisits?.informationAwaiting)
            }

            MISSED_AND_AWAITING_INFORMATION_CONSULTATION -> {
                binding.missedVisitGroup.visibility = View.VISIBLE
                binding.missedVisitsList.visibility = View.VISIBLE
                showMissedVisits(incompleteVisits?.missed)

                binding.awaitingInformationGroup.visibility = View.VISIBLE
                binding.awaitingInformationList.visibility = View.VISIBLE
                showAwaitingVisits(incompleteVisits?.informationAwaiting)
            }

            ACTIVE_MISSED_AND_AWAITING_INFORMATION_CONSULTATION -> {
                binding.activeConsultationGroup.visibility = View.VISIBLE
                binding.includeActiveConsultation.root.visibility = View.VISIBLE
                bindActiveVisit(incompleteVisits?.active?.get(0)!!)

                binding.missedVisitGroup.visibility = View.VISIBLE
                binding.missedVisitsList.visibility = View.VISIBLE
                showMissedVisits(incompleteVisits?.missed)

                binding.awaitingInformationGroup.visibility = View.VISIBLE
                binding.awaitingInformationList.visibility = View.VISIBLE
                showAwaitingVisits(incompleteVisits?.informationAwaiting)
            }

            else -> {

            }
        }

    }

    /**
     * Fills the included active-consultation card. The doctor block sets name, degrees, photo and
     * online badge only when doctor is non-null; the patient photo, name and details below it are
     * always set.
     */
    private fun bindActiveVisit(consultation: ModelVisit) {

        val doctor = consultation.doctor
        doctor?.let {
            binding.includeActiveConsultation.tvDoctorName.text = it.name

            // Degree names are joined with ", ", so ["MBBS", "FCPS"] becomes "MBBS, FCPS". An
            // exception while building the text leaves the degree blank.
            if (it.degreeNames.isNotEmpty()) {
                try {
                    val sb = StringBuilder()
                    for (index in it.degreeNames.indices) {
                        if (index == 0)
                            sb.append(it.degreeNames[index])
                        else {
                            sb.append(", ")
                            sb.append(it.degreeNames[index])
                        }
                    }

                    binding.includeActiveConsultation.tvDoctorDegree.text = sb.toString()
                } catch (e: Exception) {
                    binding.includeActiveConsultation.tvDoctorDegree.text = ""
                }

            }



            // The doctor's photo is loaded with a generated avatar as the error placeholder, built
            // from the name or from "Doctor" when the name is null or empty. The run branch is
            // reached only if the doctor is null.
            consultation.doctor?.let {
                ImageLoader.loadImageWithErrorPlaceHolder(
                    mContext!!, binding.includeActiveConsultation.imgDoctorCard, it.photo,
                    AvatarGenerator.generateAvatar(
                        mContext!!,
                        it.name.let { name ->
                            if (name.isNullOrEmpty()) "Doctor" else name
                        })
                )
            } ?: run {
                binding.includeActiveConsultation.imgDoctorCard.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        com.alsatix.doctime.R.drawable.ic_user_square_placeholder
                    )
                )
            }


            // The online badge only applies to doctors offering instant virtual visits
            var willDisabled = true

            // The badge is shown if at least one schedule has visitingMethod "instant-virtual"; if
            // none do, it is made INVISIBLE, so it still keeps its space in the layout.
            doctor.schedules.forEach { scheduledTime ->
                if (scheduledTime.visitingMethod == "instant-virtual") {
                    willDisabled = false
                }
            }

            if (willDisabled) {
                binding.includeActiveConsultation.tvDoctorStatus.visibility = View.INVISIBLE
            } else {
                // Only isOnline == 1 counts as online; any other value shows the offline label
                // with the grey tint.
                if (doctor.isOnline == 1) {
                    binding.includeActiveConsultation.tvDoctorStatus.text =
                        mContext!!.resources.getString(com.alsatix.doctime.R.string.label_online)
                    binding.includeActiveConsultation.tvDoctorStatus.backgroundTintList =
                        ContextCompat.getColorStateList(mContext!!, com.alsatix.doctime.R.color.color_green)
                } else {
                    binding.includeActiveConsultation.tvDoctorStatus.text =
                        mContext!!.resources.getString(com.alsatix.doctime.R.string.label_offline)
                    binding.includeActiveConsultation.tvDoctorStatus.backgroundTintList =
                        ContextCompat.getColorStateList(
                            mContext!!,
                            com.alsatix.doctime.R.color.color_gery_ash
                        )
                }
            }


        }


        // The patient avatar is generated from the visit's name, or from "Patient" when that name
        // is null or empty.
        ImageLoader.loadImageWithErrorPlaceHolder(
            mContext!!, binding.includeActiveConsultation.imgPatientPhoto,
            consultation.patient?.photo,
            AvatarGenerator.generateAvatar(
                mContext!!,
                consultation.name.let { name ->
                    if (name.isNullOrEmpty()) "Patient" else name
                })
        )

        binding.includeActiveConsultation.tvPatientName.text = consultation.name

        // Builds the patient detail line from gender, age and weight, adding " | " before age and
        // before weight.
        val sb = StringBuilder()

        if (!consultation.gender.isNullOrEmpty()) {
            sb.append(DigitConverter.convertGenderToBengali(consultation.gender, "en"))
        }

        // Age is shown if either the years or the months are positive, so a visit with age 0 and
        // ageMonth 5 still shows an age.
        if (consultation.age > 0 || consultation.ageMonth > 0) {
            sb.append(" | ")
            sb.append(
                TextDisplayUtils.getPatientAgeForDisplay(
                    context,
                    consultation.age,
                    consultation.ageMonth,
                    false
                )
            )
        }


        // A weight with a decimal point is cut at the first "."; for example "72.5" shows as "72"
        // followed by the kg label. A weight without a point, such as "60", is shown as it is.
        if (!consultation.weight.isNullOrEmpty() && consultation.weight.contains(".")) {
            sb.append(" | ")
            sb.append(consultation.weight.substring(0, consultation.weight.indexOf(".")))
            sb.append(mContext!!.getString(com.alsatix.doctime.R.string.label_kg))
        } else if (!consultation.weight.isNullOrEmpty()) {
            sb.append(" | ")
            sb.append(consultation.weight)
            sb.append(mContext!!.getString(com.alsatix.doctime.R.string.label_kg))
        }

        binding.includeActiveConsultation.tvPatientInfo.text = sb.toString()

    }

    /**
     * Reads the stored JSON list of ignored missed-visit ids, appends this id and writes the whole
     * list back as JSON. The id is added without a duplicate check, so removing the same visit
     * twice stores it twice.
     */
    fun addMissedVisitToIgnoreList(visitId: String) {
        val stringIds =
            AppPreferences.getArrayList(
                AppPreferences.getMissedVisitIgnoreList(mContext!!),
                String::class.java
            ).apply {
                add(visitId)
            }
        AppPreferences.setMissedVisitIgnoreList(mContext!!, AppPreferences.gson().toJson(stringIds))
    }

    /**
     * A null or empty list returns early and leaves the adapter's rows as they were. Otherwise the
     * list is shown in reverse, so [a, b, c] appears as c, b, a.
     */
    private fun showAwaitingVisits(value: List<ModelVisit>?) {
        if (value.isNullOrEmpty()) return

        awaitingAdapter?.setValue(value.reversed())

    }

    /**
     * Works the same way as showAwaitingVisits, but for the missed list: a null or empty list
     * leaves the adapter as it is, and other lists are shown reversed.
     */
    private fun showMissedVisits(value: List<ModelVisit>?) {
        if (value.isNullOrEmpty()) return

        missedAdapter?.setValue(value.reversed())

    }

    /**
     * The labels are fetched on a new IO coroutine, so this method returns before they are set.
     * The base getLocaleTextFromCache is called only after all seven fields have been assigned
     * inside that coroutine.
     */
    override fun getLocaleTextFromCache() {
        CoroutineScope(Dispatchers.IO).launch {
            labelMissedConsultation = getSingleLocale("label_missed_consultation")
            labelActiveConsultation = getSingleLocale("label_active_consultation")
            labelActiveAndMissedConsultation =
                getSingleLocale("label_active_and_missed_consultations")
            labelAwaitingInformation = getSingleLocale("label_awaiting_information")
            labelActiveAndAwaitingInformation =
                getSingleLocale("label_active_and_awaiting_information")
            labelMissedAndAwaitingInformation =
                getSingleLocale("label_missed_consultations_and_awaiting_informations")
            labelActiveMissedAndAwaitingInformation =
                getSingleLocale("label_active_consultations_missed_consultations_and_awaiting_informations")
            Log.d(TAG, "getLocaleTextFromCache: $labelActiveConsultation")
            super.getLocaleTextFromCache()
        }
    }

    /**
     * Setting the locale only refreshes the header; the card and list contents are not bound
     * again.
     */
    override fun setLocaleToUI() {
        updateHeaderLabel()
    }

    /**
     * Sets the title and icon for the current status. All combined statuses share the
     * ic_active_missed_visits icon. A label that getSingleLocale left null or empty falls back to
     * the string resource.
     */
    private fun updateHeaderLabel() {

        // The else branch leaves the title and icon unchanged for any other filter value.
        when (status) {
            ACTIVE_CONSULTATION -> {
                binding.titleText.text =
                    labelActiveConsultation?.ifEmpty { null } ?: getString(R.string.label_active_consultation)
                binding.statusIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!, R.drawable.ic_online_green
                    )
                )
            }

            ACTIVE_MISSED_CONSULTATION -> {
                binding.titleText.text =
                    labelActiveAndMissedConsultation?.ifEmpty { null }
                        ?: getString(R.string.label_active_and_missed_consultations)
                binding.statusIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.ic_active_missed_visits
                    )
                )
            }

            AWAITING_INFORMATION -> {
                binding.titleText.text =
                    labelAwaitingInformation?.ifEmpty { null } ?: getString(R.string.label_awaiting_information)
                binding.statusIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.ic_awaiting_information
                    )
                )
            }

            MISSED_CONSULTATION -> {
                binding.titleText.text =
                    labelMissedConsultation?.ifEmpty { null } ?: getString(R.string.label_missed_consultation)
                binding.statusIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.ic_missed_consultation
                    )
                )
            }

            ACTIVE_AWAITING_INFORMATION_CONSULTATION -> {
                binding.titleText.text =
                    labelActiveAndAwaitingInformation?.ifEmpty { null }
                        ?: getString(R.string.label_active_and_awaiting_information)
                binding.statusIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.ic_active_missed_visits
                    )
                )
            }

            MISSED_AND_AWAITING_INFORMATION_CONSULTATION -> {
                binding.titleText.text =
                    labelMissedAndAwaitingInformation?.ifEmpty { null }
                        ?: getString(R.string.label_missed_consultations_and_awaiting_informations)
                binding.statusIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.ic_active_missed_visits
                    )
                )
            }

            ACTIVE_MISSED_AND_AWAITING_INFORMATION_CONSULTATION -> {
                binding.titleText.text =
                    labelActiveMissedAndAwaitingInformation?.ifEmpty { null }
                        ?: getString(R.string.label_active_consultations_missed_consultations_and_awaiting_informations)
                binding.statusIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext!!,
                        R.drawable.ic_active_missed_visits
                    )
                )
            }

            else -> {}
        }

    }

    /**
     * Inner class, so both callbacks can read and change the sheet's adapters, visits and status
     * directly.
     */
    inner class VisitAdapterListener : VisitAdapter.OnVisitClickListener {
        override fun onItemClicked(visit: ModelVisit, type: VisitAdapter.VisitStatus) {
            // The sheet is dismissed before the host is notified. The state-loss variant lets the
            // dismiss go ahead even if the fragment state has already been saved.
            dismissAllowingStateLoss()
            listener?.onItemClicked(visit, type)
        }

        /**
         * Removes the row from the missed adapter. Only when that empties the adapter are the
         * filter, header, missed section and host activity updated.
         */
        override fun onRemoveItemClicked(visit: ModelVisit) {
            missedAdapter?.remove(visit, true)

            if (missedAdapter?.itemCount == 0) {
                // Missed is cleared first, so hasMissed below is always false. For example, with
                // one active visit and no awaiting ones the resolver gets (true, false, false).
                incompleteVisits?.missed = emptyList()

                val hasActive = incompleteVisits?.active?.isNotEmpty() == true
                val hasMissed = incompleteVisits?.missed?.isNotEmpty() == true
                val hasAwaiting = incompleteVisits?.informationAwaiting?.isNotEmpty() == true

                status = ConsultationStatusResolver.INSTANCE
                    .makeDecisionForIncompleteConsultations(hasActive, hasMissed, hasAwaiting)

                // The header is refreshed so it shows the new filter just worked out.
                updateHeaderLabel()

                binding.missedVisitGroup.visibility = View.GONE
                binding.missedVisitsList.visibility = View.GONE

                // Only PatientActivity, EcommerceActivity and DiagnosticActivity are told about
                // the new filter; any other host gets no update.
                when (requireActivity()) {
                    is PatientActivity -> {
                        (requireActivity() as PatientActivity).updateInactiveVisitUI(status)
                    }

                    is EcommerceActivity -> {
                        (requireActivity() as EcommerceActivity).updateInactiveVisitUI(status)
                    }

                    is DiagnosticActivity -> {
                        (requireActivity() as DiagnosticActivity).updateInactiveVisitUI(status)
                    }
                }
            }

            // Runs for every removal, not only the last one, so each removed missed visit is
            // recorded as ignored.
            addMissedVisitToIgnoreList(visit.id.toString())
        }

    }
}
