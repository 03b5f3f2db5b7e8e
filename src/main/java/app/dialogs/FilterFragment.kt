/*
 * Shows doctor search filters in a bottom sheet and keeps the current choices in the fragment's
 * public mutable fields. init expands the sheet, then applyFilterValues draws the ticks, the
 * rating and the price range from those fields, then initListeners attaches handlers. Every
 * control's handler is given this fragment: the checkboxes, close, Done and Reset each get a
 * FilterOptionClickListener with its own code, the slider gets PriceRangeSliderListener and the
 * rating bar gets RatingChangeListener. setLocaleToUI swaps in translated labels from texts where
 * one exists.
 */
package app.dialogs

import android.view.View
import android.view.View.VISIBLE
import app.databinding.FilterDoctorBottomsheetBinding
import app.listeners2.DoctorFilterListener
import app.ui.base.LocalisedBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alsatix.doctime.utilities.FormatUtils

class FilterFragment
constructor(
    @JvmField val listener: DoctorFilterListener,
    val minPrice: Int,
    val maxPrice: Int,
    @JvmField var selectedMinFee: Int?,
    @JvmField var selectedMaxFee: Int?,
    @JvmField var onlineNow: Int = 0,
    @JvmField var availableInTwoHours: Int = 0,
    @JvmField var availableToday: Int = 0,
    @JvmField var femaleOnly: String,
    @JvmField var freeOnly: Int = 0,
    @JvmField var rating: Int = 0,
    @JvmField var doctorTitle: String?,
    @JvmField var doctor: String?,
    @JvmField var professor: String?,
    @JvmField var associateProfessor: String?,
    @JvmField var assistantProfessor: String?,
    @JvmField var ratingLabel: String?,
    private val texts: Map<String, String?>
) : LocalisedBottomSheetFragment<FilterDoctorBottomsheetBinding>() {

    // Arguments are passed in the same order they are declared, so assProfessor becomes
    // associateProfessor, isFemale becomes femaleOnly and availableInTwoHour becomes
    // availableInTwoHours.
    companion object {
        @JvmStatic
        fun newInstance(
            listener: DoctorFilterListener,
            minPrice: Int,
            maxPrice: Int,
            selectedMinFee: Int?,
            selectedMaxFee: Int?,
            onlineNow: Int,
            availableInTwoHour: Int,
            availableToday: Int,
            isFemale: String,
            freeOnly: Int,
            rating: Int,
            doctorTitle: String?,
            doctor: String?,
            professor: String?,
            assProfessor: String?,
            assistantProfessor: String?,
            ratingLabel: String?,
            texts: Map<String, String?>,
        ): FilterFragment = FilterFragment(
            listener,
            minPrice,
            maxPrice,
            selectedMinFee,
            selectedMaxFee,
            onlineNow,
            availableInTwoHour,
            availableToday,
            isFemale,
            freeOnly,
            rating,
            doctorTitle,
            doctor,
            professor,
            assProfessor,
            assistantProfessor,
            ratingLabel,
            texts
        )
    }

    // Values are applied before listeners are attached, so setting the initial rating and slider
    // range does not reach any handler.
    override fun init() {
        // The sheet opens fully expanded: its options scroll inside it, Done at their end.
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        applyFilterValues()
        initListeners()
        ArrayList<String>()
    }

    // Codes 0 to 13 are each used once, one per control, so a FilterOptionClickListener can tell
    // which control was clicked. The slider gets two separate PriceRangeSliderListener instances:
    // one for changes while dragging and one for the final value.
    fun initListeners() {
        binding.priceRange.setOnRangeSeekbarChangeListener(PriceRangeSliderListener(this))
        binding.priceRange.setOnRangeSeekbarFinalValueListener(PriceRangeSliderListener(this))
        binding.ivCloseDialog.setOnClickListener(FilterOptionClickListener(this, 7))
        binding.checkBoxOnlineNow.setOnClickListener(FilterOptionClickListener(this, 8))
        binding.checkBoxAvailableIn.setOnClickListener(FilterOptionClickListener(this, 9))
        binding.checkBoxAvailableToday.setOnClickListener(FilterOptionClickListener(this, 10))
        binding.checkBoxFemaleDoctor.setOnClickListener(FilterOptionClickListener(this, 11))
        binding.checkBoxFreeDoctorsOnly.setOnClickListener(FilterOptionClickListener(this, 12))
        binding.ratingBar.setOnRatingBarChangeListener(RatingChangeListener(this))
        binding.buttonDone.setOnClickListener(FilterOptionClickListener(this, 13))
        binding.buttonReset.setOnClickListener(FilterOptionClickListener(this, 0))
        binding.checkBoxTitleDr.setOnClickListener(FilterOptionClickListener(this, 1))
        binding.checkBoxTitleProfDoc.setOnClickListener(FilterOptionClickListener(this, 2))
        binding.checkBoxTitleAssProfDoc.setOnClickListener(FilterOptionClickListener(this, 3))
        binding.checkBoxTitleAsstProfDoc.setOnClickListener(FilterOptionClickListener(this, 4))
        binding.checkBoxInstantConsultation.setOnClickListener(FilterOptionClickListener(this, 5))
        binding.checkBoxOnlineAppointments.setOnClickListener(FilterOptionClickListener(this, 6))
    }

    // Repaints every control from the fields, so calling it again after the fields change shows
    // the new state.
    fun applyFilterValues() {
        // The rating field is an Int, but the bar takes a Float, so 4 becomes 4.0 stars.
        binding.ratingBar.rating = rating.toFloat()
        // Each tick follows the field its row's click handler toggles (assistantProfessor for the
        // assistant professor, associateProfessor for instant consultation). Any non-empty text
        // counts as selected.
        binding.imgTickTitleDr.visibility = if (doctorTitle.isNullOrEmpty()) View.GONE else VISIBLE
        binding.imgTickTitleProfDoc.visibility = if (doctor.isNullOrEmpty()) View.GONE else VISIBLE
        binding.imgTickTitleAssProfDoc.visibility = if (professor.isNullOrEmpty()) View.GONE else VISIBLE
        binding.imgTickTitleAsstProfDoc.visibility = if (assistantProfessor.isNullOrEmpty()) View.GONE else VISIBLE
        binding.imgTickInstantConsultation.visibility = if (associateProfessor.isNullOrEmpty()) View.GONE else VISIBLE
        binding.imgTickOnlineAppointments.visibility = if (ratingLabel.isNullOrEmpty()) View.GONE else VISIBLE

        // Only 1 shows a tick; 0 or any other number such as 2 hides it.
        binding.imgTickOnlineNow.visibility = if (onlineNow == 1) VISIBLE else View.GONE
        binding.imgTickAvailableIn.visibility = if (availableInTwoHours == 1) VISIBLE else View.GONE
        binding.imgTickAvailableToday.visibility = if (availableToday == 1) VISIBLE else View.GONE
        // femaleOnly is a non-null String, so only its length matters here.
        binding.imgTickFemaleDoctor.visibility = when{
            femaleOnly.isNotEmpty() -> VISIBLE
            else -> View.GONE
        }
        binding.imgTickFreeDoctorsOnly.visibility = if (freeOnly == 1) VISIBLE else View.GONE
        // The labels always show the full range bounds, not the selected fees.
        binding.txtMinValue.text = FormatUtils.makeCurrency(minPrice, true)
        binding.txtMaxValue.text = FormatUtils.makeCurrency(maxPrice, true)

        // Selected fees are used as start values only when they lie inside the price range
        val initMinValue = if (selectedMinFee != null && selectedMinFee!! > minPrice && selectedMinFee!! <= maxPrice) selectedMinFee!!.toFloat() else minPrice
        // The min check is strict. With minPrice 100 and maxPrice 1000, selectedMinFee 50 or 100
        // gives 100, 300 gives 300, and 1200 gives 100. The max is checked only against maxPrice,
        // so selectedMaxFee 1200 gives 1000, while 50 stays 50 even though it is below minPrice.
        val initMaxValue = if (selectedMaxFee != null && selectedMaxFee!! < maxPrice) selectedMaxFee!!.toFloat() else maxPrice
        // The bounds are set first and the start values after them; the chain is committed only by
        // the final apply().
        binding.priceRange.setMinValue(minPrice.toFloat())
        binding.priceRange.setMaxValue(maxPrice.toFloat())
        // Each branch above yields either a Float or an Int, so both values are turned into Float
        // here.
        binding.priceRange.setMinStartValue(initMinValue.toFloat()).setMaxStartValue(initMaxValue.toFloat()).apply()
    }

    // A label changes only when its key maps to non-empty text. A missing key, null or an empty
    // string leaves the layout's own text, so calling this again does not blank any view.
    override fun setLocaleToUI() {
        if (!texts["label_filter"].isNullOrEmpty()) binding.tvLabelFilter.text =
            texts["label_filter"]
        if (!texts["label_consultation_fee"].isNullOrEmpty()) binding.tvLabelConsultationFee.text =
            texts["label_consultation_fee"]
        if (!texts["label_max"].isNullOrEmpty()) binding.txtMax.text =
            texts["label_max"]
        if (!texts["label_min"].isNullOrEmpty()) binding.txtMin.text =
            texts["label_min"]
        if (!texts["label_availability"].isNullOrEmpty()) binding.tvLabelAvailability.text =
            texts["label_availability"]
        if (!texts["label_online_now"].isNullOrEmpty()) binding.txtOnlineNow.text =
            texts["label_online_now"]
        if (!texts["label_available_in_next_2_hours"]
                .isNullOrEmpty()
        ) binding.txtAvailableIn.text = texts["label_available_in_next_2_hours"]
        if (!texts["label_available_today"].isNullOrEmpty()) binding.txtAvailableToday.text =
            texts["label_available_today"]
        if (!texts["label_female_doctors_only"].isNullOrEmpty()) binding.txtFemaleDoctor.text =
            texts["label_female_doctors_only"]
        if (!texts["label_free_doctors_only"].isNullOrEmpty()) binding.txtFreeDoctorsOnly.text =
            texts["label_free_doctors_only"]
        if (!texts["label_available_for"].isNullOrEmpty()) binding.tvLabelAvailableFor.text =
            texts["label_available_for"]
        if (!texts["label_instant_video_consultation"]
                .isNullOrEmpty()
        ) binding.txtInstantConsultation.text = texts["label_instant_video_consultation"]
        if (!texts["label_online_appointment"]
                .isNullOrEmpty()
        ) binding.txtOnlineAppointments.text = texts["label_online_appointment"]
        if (!texts["label_doctor_title"].isNullOrEmpty()) binding.tvLabelDoctorTitle.text =
            texts["label_doctor_title"]
        if (!texts["label_doctor"].isNullOrEmpty()) binding.txtTitleDr.text =
            texts["label_doctor"]
        if (!texts["label_professor"].isNullOrEmpty()) binding.txtTitleProfDoc.text =
            texts["label_professor"]
        if (!texts["label_assistant_professor"].isNullOrEmpty()) binding.txtTitleAsstProfDoc.text =
            texts["label_assistant_professor"]
        if (!texts["label_associate_professor"].isNullOrEmpty()) binding.txtTitleAssProfDoc.text =
            texts["label_associate_professor"]
        if (!texts["label_rating"].isNullOrEmpty()) binding.tvLabelRating.text =
            texts["label_rating"]
        if (!texts["btn_done"].isNullOrEmpty()) binding.buttonDone.text =
            texts["btn_done"]
        if (!texts["btn_reset"].isNullOrEmpty()) binding.buttonReset.text =
            texts["btn_reset"]
    }

    // Inflated with the fragment's layoutInflater and no parent view.
    override fun getViewBinding(): FilterDoctorBottomsheetBinding =
        FilterDoctorBottomsheetBinding.inflate(layoutInflater)
}
