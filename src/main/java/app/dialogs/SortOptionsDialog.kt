package app.dialogs

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.RadioSelectionAdapter
import app.databinding.SortDoctorBottomSheetBinding
import app.listeners2.SortOptionClickListener
import app.listeners2.SortOptionListener
import app.model.OptionItem
import app.ui.base.LocalisedBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SortOptionsDialog(
    private val listener: SortOptionListener,
    private val sortingOptions: ArrayList<OptionItem>,
    private val texts: Map<String, String?>
) : LocalisedBottomSheetFragment<SortDoctorBottomSheetBinding>(),
    SortOptionClickListener {
    private lateinit var adapter: RadioSelectionAdapter
    override fun init() {
        // The sheet opens fully expanded, every option inside the window.
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // A missing or empty translation keeps the label text from the layout.
        if (!texts["label_sort_by"].isNullOrEmpty()) binding.sortByLabel.text = texts["label_sort_by"]

        binding.closeDialogIcon.setOnClickListener {
            dismiss()
        }

        adapter = RadioSelectionAdapter(this)
        adapter.setValue(sortingOptions)
        binding.sortOptionsList.layoutManager =
            LinearLayoutManager(mContext!!, RecyclerView.VERTICAL, false)
        binding.sortOptionsList.adapter = adapter
    }

    override fun onSortOptionSelected(position: Int, data: OptionItem) {
        // The sheet closes before the listener reacts to the chosen option.
        dismiss()
        listener.onSortOptionSelected(position, data)
    }



    override fun getViewBinding(): SortDoctorBottomSheetBinding
        = SortDoctorBottomSheetBinding.inflate(
            layoutInflater
        )

    companion object {
        const val NO_SELECTION: Int = 0
    }

    /**
     * Intentionally empty: the only localised text is set in init.
     */
    override fun setLocaleToUI() {

    }
}
