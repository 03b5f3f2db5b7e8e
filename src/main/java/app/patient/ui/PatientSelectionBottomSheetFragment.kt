/*
 * Shows a bottom sheet of the user's patients and reports the choice through a Serializable
 * listener carried in the arguments. init reads the arguments, enlarges the sheet for pharmacy
 * managers, wires the list and search, and starts the network request with a callback object. A
 * JSON response given to setDataToRecyclerView replaces the shared patients list, which both the
 * adapter and the search filter read. dismissDialog swaps the loader for the list. Parceling keeps
 * no state.
 */
package app.patient.ui

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NomineeSelectionBottomSheetBinding
import app.listeners2.ItemClickListener
import app.network2.AppPreferences
import app.usecase2.PatientSearchFilter
import api.PatientService
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.gone
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nominee.NomineeSelectionAdapter
import org.json.JSONArray

class PatientSelectionBottomSheetFragment : HiltBottomSheetBase<NomineeSelectionBottomSheetBinding>(), ItemClickListener, Parcelable {
    /**
     * Restored from "lis" in init and null before that, so the click handlers use safe calls.
     */
    @JvmField var listener: PatientBottomSheetListener? = null
    @JvmField var patientAdapter: NomineeSelectionAdapter? = null
    /**
     * Set when init starts the fetch; dismissDialog clears it.
     */
    @JvmField var loading: Boolean = false
    private var hideButton: Boolean = false




    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PatientSelectionBottomSheetFragment> = PatientCreator()

        /**
         * The listener travels as a Serializable argument, so it and anything it captures must be
         * serializable.
         */
        fun newInstance(listener: PatientBottomSheetListener, specialtyId: Int, hideButton: Boolean = false): PatientSelectionBottomSheetFragment {
            val fragment = PatientSelectionBottomSheetFragment()
            val args = Bundle()
            val bundle = args
            bundle.putSerializable("lis", listener)
            bundle.putBoolean("hideButton", hideButton)
            bundle.putInt("specialtyId", specialtyId)
            fragment.arguments = args
            return fragment
        }
    }

    interface PatientBottomSheetListener : Serializable {
        fun onPatientClicked(patient: ModelPatient)
        fun onCloseClicked()
        fun onAddPatientClicked()
    }


    /**
     * The unfiltered master list. Search results are always computed from it, so deleting query
     * characters widens the results again.
     */
    @JvmField val patients = arrayListOf<ModelPatient>()

    override fun init() {
        arguments?.apply {
            // The cast is non-nullable, so arguments without "lis" throw here.
            listener = getSerializable("lis") as PatientBottomSheetListener
            val specialtyId = getInt("specialtyId", -1)
            hideButton = getBoolean("hideButton")
        }
        if (hideButton) {
            binding.clSomeoneElse.gone()
        }
        val user = AppPreferences.getUser(requireContext())
        if (user.isPharmacyManager) {
            // dialog must already exist, since the lookup is force-unwrapped. Setting the height
            // and peekHeight to the screen height and then STATE_EXPANDED opens the sheet fully.
            val bottomSheet: View = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            bottomSheet.layoutParams.height = resources.displayMetrics.heightPixels
            val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.peekHeight = resources.displayMetrics.heightPixels
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheet.isNestedScrollingEnabled = true
            binding.searchViewPatient.visibility = View.VISIBLE
            binding.lineVertical2.visibility = View.VISIBLE
        }

        val linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        patientAdapter = NomineeSelectionAdapter(mContext!!, arrayListOf(), this)
        binding.rvNominee.overScrollMode = View.OVER_SCROLL_NEVER
        binding.rvNominee.isNestedScrollingEnabled = false
        binding.rvNominee.setHasFixedSize(true)
        binding.rvNominee.layoutManager = linearLayoutManager
        binding.rvNominee.adapter = patientAdapter
        binding.ivClose.setOnClickListener { dismiss() }
        binding.clSomeoneElse.setOnClickListener {
            listener?.onAddPatientClicked()
            dismiss()
        }
        binding.searchViewPatient.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // operatingProfilesFilterUseCase is lateinit and must be assigned before the first
            // keystroke. The query is trimmed before filtering.
            override fun onQueryTextChange(newText: String?): Boolean {
                patientAdapter?.let {
                    it.setData(operatingProfilesFilterUseCase.invoke(newText?.trim().toString(), patients))
                }
                return false
            }
        })
        // The loader shows and the list is cleared until dismissDialog reverses the visibility.
        loading = true
        binding.clLoader.visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE
        patientAdapter!!.clear()
        PatientService.getInstance(mContext).getListOperatingProfiles(SearchResultCallback(this))
    }

    /**
     * Ends the loading state but leaves the sheet open.
     */
    fun dismissDialog() {
        loading = false
        binding.clLoader.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
    }

    // Parses the patient list from the JSON array response and shows it in the adapter
    @Throws(org.json.JSONException::class)
    fun setDataToRecyclerView(response: String) {
        // A malformed response throws JSONException before patients is touched, so the previous
        // list survives.
        val list = ArrayList<ModelPatient>()
        val array = JSONArray(response)
        for (i in 0 until array.length()) {
            list.add(AppPreferences.gson().fromJson(array.get(i).toString(), ModelPatient::class.java))
        }
        // The list is refilled in place, keeping the instance that the search filter reads.
        patients.clear()
        patients.addAll(list)
        patientAdapter!!.setData(patients)
    }


    override fun onItemClicked(data: Any?) {
        // Anything other than a ModelPatient is ignored. The sheet is not dismissed here.
        if (data != null && data is ModelPatient) {
            print(data.name)
            listener?.onPatientClicked(data)
        }
    }

    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.tvTitle, selectPatientLabel)
        TextViewUtils.setLocaleText(binding.textPleaseWait, pleaseWaitLabel)

    }

    override fun getViewBinding(): NomineeSelectionBottomSheetBinding {
        return NomineeSelectionBottomSheetBinding.inflate(layoutInflater)
    }

    private var selectPatientLabel: String? = null
    private var pleaseWaitLabel: String? = null



    lateinit var operatingProfilesFilterUseCase: PatientSearchFilter


    override fun getLocaleTextFromCache() {
        // Both labels are fetched on an IO coroutine before super is called. The coroutine is not
        // tied to the fragment's lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
           selectPatientLabel = getSingleLocale("label_select_a_patient")
           pleaseWaitLabel = getSingleLocale("label_please_wait")
            super.getLocaleTextFromCache()
        }
    }


    override fun describeContents() = 0

    /**
     * Writes one int, which createFromParcel reads and discards. The listener and patients are not
     * written, so a recreated instance starts empty.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class PatientCreator : Parcelable.Creator<PatientSelectionBottomSheetFragment> {
        override fun createFromParcel(parcel: Parcel): PatientSelectionBottomSheetFragment {
            parcel.readInt()
            return PatientSelectionBottomSheetFragment()
        }

        override fun newArray(size: Int): Array<PatientSelectionBottomSheetFragment?> {
            return arrayOfNulls(size)
        }
    }

}
