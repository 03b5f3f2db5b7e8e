/*
 * Lets the user pick a patient, browse that patient's stored prescriptions in a two-column grid
 * with month headers, tick some, and hand the selection to checkout. init wires both adapters,
 * registers a fragment-result listener for deletions and starts the observers before calling
 * getUsers. The user list fills the patient strip, and tapping a patient requests prescriptions,
 * which refill the grid. Selections build up in selectedPrescriptions through adapter events and
 * the add dialog, and setPrescriptionForCheckout copies them into CartSessionManager. The
 * "is_checkout" and "show_add_button" arguments decide which controls are hidden.
 */
package app.ecommerce.ui

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.PatientSelectionAdapter
import app.callbacks2.PrescriptionClickListener
import app.cart.viewmodel.PrescriptionManagementViewModel
import app.constants.ListAction
import app.data.local.LocalDataRepository
import app.databinding.PrescriptionManagementBinding
import app.network2.AppPreferences
import app.dialog.listeners.PrescriptionDialog
import app.ecommerce.adapters.GroupedPrescriptionAdapter
import app.resources2.LayoutIds
import app.network.Resource
import app.resources2.StringResourceIds
import com.alsatix.doctime.ecommerce.model.prescription.EcommercePrescription
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.utilities.DialogHelper
import com.alsatix.doctime.utilities.GridSpacingItemDecorationChecked
import com.alsatix.doctime.utilities.MediaPickerHelper
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.ViewUtils
import com.alsatix.doctime.utilities.gone
import com.alsatix.doctime.utilities.visible
import javax.inject.Inject

class PrescriptionManagementFragment : PrescriptionFragmentBase<PrescriptionManagementBinding>() {
    /**
     * Fallback shown for the current user's entry in showPatients when their stored name is null,
     * empty or blank.
     */
    private val defaultName = "No Name"
    @JvmField var prescriptionAdapter: GroupedPrescriptionAdapter? = null
    lateinit var usersAdapter: PatientSelectionAdapter
    private lateinit var gridLayoutManager: GridLayoutManager

    val prescriptionViewModel: PrescriptionManagementViewModel by viewModels()

    @Inject
    lateinit var roomHelper: LocalDataRepository

    lateinit var fragmentHelper: MediaPickerHelper

    /**
     * The user's current selection: adapter ADD/REMOVE events and select-mode dialog results
     * change it, and it is read by checkout, the history screen and the adapter's selection marks.
     */
    @JvmField val selectedPrescriptions = ArrayList<EcommercePrescription>()
    val selectedUsers = ArrayList<ModelPatient>()
    /**
     * Read from the "show_add_button" argument in onCreate; init and the expand dialog both use it
     * to hide adding features.
     */
    private var showAddButton = true

    companion object {
        /**
         * The flags go into the arguments Bundle, which the framework keeps when it recreates the
         * fragment.
         */
        fun newInstance(isCheckout: Boolean, showAddButton: Boolean): PrescriptionManagementFragment {
            val fragment = PrescriptionManagementFragment()
            val args = Bundle().apply {
                putBoolean("is_checkout", isCheckout)
                putBoolean("show_add_button", showAddButton)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getBoolean("is_checkout")
            showAddButton = it.getBoolean("show_add_button")
        }
        fragmentHelper = MediaPickerHelper(requireContext(), this)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): PrescriptionManagementBinding {
        return PrescriptionManagementBinding.inflate(inflater, container, false)
    }

    override fun init() {
        binding.inBottom.btnContinue.setOnClickListener { setPrescriptionForCheckout() }
        binding.inBottom.btnAddPrescription.setOnClickListener { openAddPrescription() }
        binding.btnBack.setOnClickListener { onBack() }
        binding.btnHistory.setOnClickListener { addScreen(AllPrescriptionFragment.newInstance(selectedPrescriptions),"All Prescriptions") }

        initLoadingDialog()
        // Starts with an empty map; showPatients supplies the list once the users arrive.
        usersAdapter = PatientSelectionAdapter(
            mContext, LayoutIds.row_operating_users, HashMap(), UserClickHandler(), 0
        )

        binding.include12.rvUsers.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.include12.rvUsers.adapter = usersAdapter

        prescriptionAdapter = GroupedPrescriptionAdapter(locale, PrescriptionActionHandler(), showAddButton, roomHelper)

        gridLayoutManager = GridLayoutManager(mContext, 2)
        // Month headers span both columns. Every prescription takes one column, so two
        // prescriptions share a row.
        gridLayoutManager.spanSizeLookup = HeaderSpanSizeLookup(this)
        binding.rvPrescription.layoutManager = gridLayoutManager
        binding.rvPrescription.addItemDecoration(
            GridSpacingItemDecorationChecked(1, ViewUtils.dpToPx(8), true)
        )
        binding.rvPrescription.adapter = prescriptionAdapter

        // Set up the Fragment Result API listener for prescription results
        setFragmentResultListener("prescriptionRequestKey") { _, bundle ->

            // Handle delete action
            if (bundle.containsKey("position_get_message")) {
                // A delete result from the prescription dialog carries the position of the removed
                // item, and the view model removes the entry by that position.
                val position = bundle.getInt("position_get_message")
                prescriptionViewModel.removePrescription(position)
            }
        }

        initObservers()

        // Without add permission, the history shortcut and the add button are both hidden.
        if (!showAddButton){
            binding.btnHistory.visibility = View.GONE
            binding.inBottom.btnAddPrescription.visibility = View.GONE
        }

        // In checkout mode the history button is hidden even if adding is allowed.
        if (arguments?.getBoolean("is_checkout") == true) gone(binding.btnHistory)

        AnalyticsTracker.trackPageView(mContext!!,"PrescriptionManagement")
        // The users response reaches showPatients through the observer set up in initObservers.
        prescriptionViewModel.getUsers()
    }

    private fun setPrescriptionForCheckout() {
        // Continue does nothing but show a toast until a patient is selected, so
        // CartSessionManager is left unchanged.
        val getPatientId = usersAdapter.getSelectedPatientId()
        if (getPatientId == null){
            ViewUtils.showToast(requireContext(),"Please select a patient before continuing checkout.",)
            return
        }
        CartSessionManager.setPrescriptions(selectedPrescriptions)
        CartSessionManager.checkoutNeedPrescription = false
        // The patient id is stored only when the view model's check on the current selection
        // returns true.
        if (prescriptionViewModel.isAllProductPrescription(selectedPrescriptions)){
            CartSessionManager.addPrescriptionId(getPatientId)
        }

        // The choice goes back to the checkout as its "requestKey" result, and this screen closes.
        EcommerceClickListener(this, 1).onClick(binding.inBottom.btnContinue)
    }

    private inner class UserClickHandler : PatientSelectionAdapter.PatientClickListener {
        override fun onUserClick(position: Int, patient: ModelPatient?) {
            // Position 0 is the current-user entry that showPatients always puts first, so it
            // loads without a patient filter; other rows pass personId as a string.
            if (position == 0) prescriptionViewModel.getPrescriptions()
            else prescriptionViewModel.getPrescriptions(patient?.personId.toString())
        }
    }

    private fun initObservers() {
        // Only emissions whose data holds a non-null list reach the UI; emissions without data are
        // ignored.
        prescriptionViewModel.observePrescription().observe(this) { it.data?.prescriptions?.let { list -> showPrescriptions(list) } }
        prescriptionViewModel.observeUsers().observe(this) { it.data?.users?.let { list -> showPatients(list) } }

        // LOADING leaves the loader visible. Every other status hides it: success reloads the
        // unfiltered prescription list, and anything else shows a toast.
        prescriptionViewModel.observeAddPrescription().observe(this) {
            if (it.status == Resource.Status.LOADING) return@observe
            if (it.status == Resource.Status.SUCCESS){
                gone(binding.loader)
                prescriptionViewModel.getPrescriptions()
            }else{
                gone(binding.loader)
                ViewUtils.showToast(requireContext(),"Something went wrong. Please try again later.")
            }
        }


        // Locale fetching - with null safety
        prescriptionViewModel.observeLocalisationFetchingStatus()?.observe(viewLifecycleOwner) { isFetched ->
            if (isFetched) getLocaleUpdate()
        }

    }


    @SuppressLint("NotifyDataSetChanged")
    private fun showPrescriptions(data: List<EcommercePrescription>) {
        // The adapter puts a month header before each group of prescriptions.
        prescriptionAdapter?.setDataList(data)
        binding.rvPrescription.adapter?.notifyDataSetChanged()

        // Reapplying the selection after a reload keeps earlier ticks visible on the new rows.
        prescriptionAdapter?.setPrescriptionMap(selectedPrescriptions)
        setCurrentlyStoredCount()

        // In checkout mode the patient strip and its label are hidden, so the list stays with the
        // prescriptions already loaded.
        if (arguments?.getBoolean("is_checkout") == true) {
            gone(binding.include12.rvUsers)
            gone(binding.textView6)
        } else {
            binding.include12.rvUsers.visible()
            binding.textView6.visible()
        }
    }

    // Shows the localised "currently stored" label with the number of stored prescriptions
    fun setCurrentlyStoredCount() {
        // The cached localised label is preferred, with the bundled string resource as fallback.
        val label = prescriptionViewModel.getLocale("label_currently_stored")
            ?: getString(StringResourceIds.label_currently_stored)
        // For example, with 5 prescriptions the label reads "Currently stored: 5"; if the adapter
        // is null the count prints as "null".
        val text = label + ": " + prescriptionAdapter?.prescriptionSize.toString()
        binding.include12.tvCurrentStored.text = text
        TextViewUtils.changeLocale(binding.include12.tvCurrentStored, locale)
    }

    private fun showPatients(data: List<ModelPatient>) {
        // The current user is built from stored preferences rather than taken from the response,
        // and is always placed at index 0.
        val currentUser = AppPreferences.getUser(requireContext())
        val patientsListResult = mutableListOf<ModelPatient>()

        // Add current user
        patientsListResult.add(
            ModelPatient(
                personId = currentUser?.patientPersonId ?: 0,
                name = if (currentUser?.name.isNullOrEmpty() || currentUser?.name.isNullOrBlank()) defaultName else currentUser?.name!!,
                email = currentUser?.email ?: "",
                bmi = null, bmiStatus = null, idealWeight = null, bmiHistories = null
            )
        )

        val currentUserId = currentUser?.patientPersonId

        // Removes the current user's own record so it is not listed twice, along with deleted
        // patients; a null isDeleted also fails the check.
        val patients = data.filter { it.personId != currentUserId && it.isDeleted == false }
        patientsListResult.addAll(patients)

        usersAdapter.setValue(ArrayList(patientsListResult))
    }

    private inner class PrescriptionActionHandler : PrescriptionClickListener {
        override fun onClick(position: Int, prescription: EcommercePrescription, event: ListAction) {
            when (event) {
                // Expand opens a full-screen dialog and passes it the item's position.
                ListAction.Expand -> {
                    val dialog = PrescriptionDialog.newInstance(prescription, position, showAddButton)
                    DialogHelper.openDialogFragment(requireActivity(), dialog, "FULL_SCREEN_PRESCRIPTION")
                }
                ListAction.ADD -> selectedPrescriptions.add(prescription)
                ListAction.REMOVE -> selectedPrescriptions.remove(prescription)
                else -> return
            }
        }
    }

    private fun openAddPrescription() {
        val getPatientId = usersAdapter.getSelectedPatientId()
        PrescriptionAddDialog.newInstance(getPatientId, null) { printInfo, isSelectMode, image, prescription, isExpired ->
            ViewUtils.hideKeyboard(this)
            // A select-mode result with prescription info only joins the selection with no upload.
            // Otherwise an image is uploaded if one exists, else the prescription object. The
            // patient id comes from printInfo and is null without it.
            if (isSelectMode && printInfo != null){
                selectedPrescriptions.add(printInfo)
            } else if (image != null){
                binding.loader.visible()
                uploadPrescription(image, printInfo?.patientId?.toString())
            }else{
                binding.loader.visible()
                uploadPrescription(prescription, printInfo?.patientId?.toString())
            }
        }.show(childFragmentManager, PrescriptionAddDialog.TAG)
    }

    /**
     * file is either an image or a prescription object; the outcome comes back through
     * observeAddPrescription.
     */
    internal fun uploadPrescription(file: Any, patientId: String?) {
        prescriptionViewModel.addPrescription(file, patient = patientId)
    }

    /**
     * Nothing is cached here; labels are read from the view model when needed.
     */
    override suspend fun getLocaleTextFromCache() {
    }

    private fun onBack() {
        parentFragmentManager.popBackStack()
    }

    private fun getLocaleUpdate() {
        setLocaleToUI()
    }

    override fun setLocaleToUI() {
        // The title uses the same "label_currently_stored" key as the stored-count label.
        TextViewUtils.setLocaleText(binding.tvTitle, prescriptionViewModel.getLocale("label_currently_stored"))
    }
}
