/*
 * Shows a searchable list of specialties, each opening a doctor search. init shows the user's
 * avatar, sets up the list and adapter, asks DoctorService for the specialties through
 * SpecialtyListCallback, and then attaches the listeners. Text typed into the search field is
 * passed to the adapter's filter. Tapping a card starts an analytics event in the background and
 * at once pushes DoctorSearchFragment for that position. Localized strings are read into fields by
 * getLocaleTextFromCache and applied by setLocaleToUI, so that one must run before the other.
 */
package app.patient.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.SpecialtySearchAdapter
import app.adapters.SpecialtySearchAdapter.SpecialtyClickListener
import api.DoctorService
import app.constants.UserRole
import app.databinding.SpecialtyBinding
import app.network2.AppConstants
import app.network2.AppPreferences
import app.resources2.ColorRes
import app.resources2.DrawableIds
import app.resources2.LayoutIds
import app.subscription.otp.ActionClickListener
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.placeholderText
import com.alsatix.doctime.utilities.setBoldColoredText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpecialtyFragment : BaseViewBindingFragment<SpecialtyBinding>(), SpecialtyClickListener {

    /**
     * Filled by getLocaleTextFromCache; stays empty until then, so setLocaleToUI would show blank
     * text if it ran first.
     */
    private var selectDepartmentLabel: String = ""
    private var searchHint: String = ""

    /**
     * Created in init; stays null until then, and the search watcher relies on that null case.
     */
    @JvmField var specialtyAdapter: SpecialtySearchAdapter? = null

    var layoutManager: LinearLayoutManager? = null

    // Resolves the department name off the main thread and logs its page-view event.
    private suspend fun setFBEvents(position: Int) {
        // The lookup runs on the IO dispatcher and writes its result into an ObjectRef; the name
        // is copied out once the block returns.
        var department = ""
        withContext(Dispatchers.IO) {
            department = kotlin.jvm.internal.Ref.ObjectRef<String>().also { SpecialitiesByNameCoroutine(it, this@SpecialtyFragment, position, null).invokeSuspend(Unit) }.element
        }
        val dp = department
        // Any department not listed here, including an empty name, maps to an empty screen name,
        // and that empty name is still logged.
        val screenName =
            when (dp) {
                "General Physician" -> "Page View_General_Physician"
                "Cardiology" -> "Page View_Cardiology"
                "Urology" -> "Page View_Urology"
                "ENT" -> "Page View_ENT"
                "Ophthalmology" -> "Page View_Eye"
                "Pulmonology" -> "Page View_Lungs"
                "Orthopedics" -> "Page View_Orthopedics"
                "Gastroenterology" -> "Page View_Gastroenterology"
                "Neurology" -> "Page View_Brain"
                "Endocrinology" -> "Page View_Diabetes"
                "Pediatrics" -> "Page View_Child Care"
                "Internal Medicine" -> "Page View_Internal_Medicine"
                "Dentistry" -> "Page View_Dental_Care"
                "Gynecology" -> "Page View_Gynecology"
                "Obstetrics" -> "Page View_Obstetrics"
                "Dermatology" -> "Page View_Skin"
                "Covid Unit" -> "Page View_Covid"
                else -> ""
            }
        // The cast fails outside PatientActivity, and requireActivity throws if the fragment has
        // detached while the lookup ran; both are caught here, so the event is just skipped.
        try {
            (requireActivity() as PatientActivity).logAnalyticsEvent(screenName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): SpecialtyBinding {
        return SpecialtyBinding.inflate(inflater, container, false)
    }

    companion object {
        private val ARG_FLAG_KEY = "sbn"

        /**
         * Stores the flag under ARG_FLAG_KEY; onCreate needs these arguments to be present.
         */
        fun newInstance(sbn: Boolean): SpecialtyFragment {
            val fragment = SpecialtyFragment()
            val args = Bundle()
            args.putBoolean(ARG_FLAG_KEY, sbn)
            fragment.arguments = args
            return fragment
        }
    }

    override suspend fun getLocaleTextFromCache() {
        selectDepartmentLabel = getSingleLocale("label_please_select_a_department")
        // The result is not kept, so this only reads the key.
        getSingleLocale("label_department")
        searchHint = getSingleLocale("hint_search_department")
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // If the TextWatcher is already attached, clearing the text fires onTextChanged and resets
        // the adapter's filter to an empty query.
        binding.etSearch.setText("")
    }

    override fun init() {
        // Resets the shared sort and filter state so the search screen opened from here starts
        // unsorted and unfiltered.
        AppConstants.intCache["sort_position"] = null
        AppConstants.boolCache["filter_applied"] = false
        val user = AppPreferences.getUser(mContext)
        if (null != user) {
            val imagePath = user.photo
            // The avatar built from the user's name is shown only if the photo fails to load; with
            // no stored user, the static ic_user icon is used.
            ImageLoader.loadImageWithErrorPlaceHolder(
                context = mContext!!,
                imageView = binding.imgUser,
                model = imagePath,
                errorPlaceHolder = AvatarGenerator.generateAvatar(
                    mContext!!,
                    placeholderText(user.name, UserRole.USER)
                )
            )
        } else {
            binding.imgUser.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext!!,
                    DrawableIds.ic_user
                )
            )
        }

        FormatUtils.setDrawableColorFilter(
            mContext,
            binding.etSearch.background,
            ColorRes.color_concrete_solid
        )
        layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        specialtyAdapter = SpecialtySearchAdapter(mContext, LayoutIds.row_specialty_card, this)
        with(binding.recyclerView) {
            setHasFixedSize(true)
            layoutManager = this@SpecialtyFragment.layoutManager
            adapter = specialtyAdapter
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        val colorArray =
            intArrayOf(ColorRes.color_blue, ColorRes.color_green, ColorRes.color_reddish)
        // The three colours are passed to the callback along with this fragment; the list is
        // filled when DoctorService answers.
        DoctorService.getInstance(mContext).getSpecialties(
            SpecialtyListCallback(
                this@SpecialtyFragment, colorArray
            )
        )
        // Called last, so the adapter the watcher filters already exists.
        initListener()
    }

    fun initListener() {
        with(binding) {
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    try {
                        // If the adapter is still null, the !! throws and the catch drops it, so
                        // typing does nothing.
                        specialtyAdapter!!.filter(s.toString())
                    } catch (e: NullPointerException) {
                        //ignored
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            })

            imgUser.setOnClickListener(
                ActionClickListener(
                    this@SpecialtyFragment,
                    14
                )
            )
        }

    }

    override fun setLocaleToUI() {
        with(binding) {
            TextViewUtils.setLocaleText(txtPleaseSelect, selectDepartmentLabel)
            // The "bn" locale bolds a fixed Bengali string inside the label, and any other locale
            // bolds "Department".
            txtPleaseSelect.setBoldColoredText(
                selectDepartmentLabel,
                when (locale) {
                    "bn" -> "বিভাগ "
                    else -> "Department"
                }
            )
            TextViewUtils.setLocaleHint(etSearch, searchHint)
        }
    }

    override fun onCardClick(pos: Int) {
        // Logging is launched and not awaited, so the screen change below happens before the
        // analytics event is sent.
        lifecycleScope.launch(Dispatchers.Main) {
            setFBEvents(pos)
        }
        addScreen(
            DoctorSearchFragment.newInstance(pos, false, "speciality", -1, ""),
            "S"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was created without arguments, so instances must come from
        // newInstance.
        arguments?.getBoolean(ARG_FLAG_KEY, false)!!

    }
}
