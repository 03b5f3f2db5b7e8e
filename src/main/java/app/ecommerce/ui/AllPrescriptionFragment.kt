/*
 * Shows the user's prescriptions in a month-grouped list and marks the ones passed in through the
 * arguments bundle as selected. onCreate copies the bundle's list into selectedPrescriptions. init
 * then wires the adapter, observes the view model and starts the fetch. Each emission rebuilds the
 * adapter's rows and then reapplies the selection.
 */
package app.ecommerce.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks2.PrescriptionClickListener
import app.cart.viewmodel.PrescriptionManagementViewModel
import app.constants.ListAction
import app.databinding.PrescriptionManagementBinding
import app.dialog.listeners.PrescriptionDialog
import app.ecommerce.adapters.GroupedPrescriptionAdapter
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.ecommerce.model.prescription.EcommercePrescription
import com.alsatix.doctime.utilities.DialogHelper

/**
 * All stored prescriptions of the user, grouped by month; the ones chosen on the previous screen
 * show as selected. Tapping one opens it full screen.
 */
class AllPrescriptionFragment : BaseViewBindingFragment<PrescriptionManagementBinding>() {
    private val prescriptionViewModel: PrescriptionManagementViewModel by viewModels()
    /**
     * Filled once in onCreate; stays empty when the bundle carries no list.
     */
    private val selectedPrescriptions = ArrayList<EcommercePrescription>()
    private var prescriptionAdapter: GroupedPrescriptionAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one newInstance writes, or nothing is marked as selected.
        arguments?.getParcelableArrayList<EcommercePrescription>("selected_prescriptions")?.let {
            selectedPrescriptions.addAll(it)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): PrescriptionManagementBinding =
        PrescriptionManagementBinding.inflate(inflater, container, false)

    override fun init() {
        binding.btnBack.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.btnHistory.visibility = View.GONE
        binding.inBottom.root.visibility = View.GONE
        binding.include12.root.visibility = View.GONE

        // The third argument, false, is the adapter's selectable flag. dbHelper is the repository
        // the adapter reads app settings from to pick the thumbnail. Only the Expand action opens
        // a dialog; any other action is ignored.
        prescriptionAdapter = GroupedPrescriptionAdapter(locale, PrescriptionClickListener { position, prescription, action ->
            if (action == ListAction.Expand) {
                DialogHelper.openDialogFragment(
                    requireActivity(),
                    PrescriptionDialog.newInstance(prescription, position, false),
                    "FULL_SCREEN_PRESCRIPTION"
                )
            }
        }, false, dbHelper)
        binding.rvPrescription.layoutManager = LinearLayoutManager(mContext)
        binding.rvPrescription.adapter = prescriptionAdapter

        prescriptionViewModel.observePrescription().observe(viewLifecycleOwner) { resource ->
            resource.data?.prescriptions?.let { list ->
                prescriptionAdapter?.setDataList(list)
                // Must follow setDataList. That call rebuilds the rows from the new list's
                // objects, so a selection set earlier would sit on the old rows only. Matching
                // uses contains, so it depends on EcommercePrescription equality.
                prescriptionAdapter?.setPrescriptionMap(selectedPrescriptions)
            }
        }
        // Runs after the observer is registered; the result arrives through observePrescription.
        prescriptionViewModel.getPrescriptions()
    }

    companion object {
        fun newInstance(selectedPrescriptions: ArrayList<EcommercePrescription>): AllPrescriptionFragment =
            AllPrescriptionFragment().apply {
                // The list travels in the bundle, so its elements must be Parcelable, which the
                // typed put call requires.
                arguments = Bundle().apply { putParcelableArrayList("selected_prescriptions", selectedPrescriptions) }
            }
    }
}
