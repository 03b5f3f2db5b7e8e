/*
 * Shows a bottom sheet that lists the given sort options as radio items. Tapping an item dismisses
 * the sheet and passes the position and item to the listener. The optional "label_sort_by" text
 * replaces the layout's heading when it is non-empty.
 */
package app.dialogs

import android.os.Bundle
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

/**
 * The listener, the options and the texts are held only by the constructor: the system re-creates
 * the sheet through the no-argument constructor, without them, and such a sheet closes.
 */
class SortOptionsDialog(
    private val listener: SortOptionListener? = null,
    private val sortingOptions: ArrayList<OptionItem> = ArrayList(),
    private val texts: Map<String, String?> = emptyMap()
) : LocalisedBottomSheetFragment<SortDoctorBottomSheetBinding>(),
    SortOptionClickListener {
    /**
     * Built in init from this sheet, which receives the item callbacks.
     */
    private lateinit var adapter: RadioSelectionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Allowing state loss lets this dismissal go ahead even when it happens after the
        // fragment's state has been saved.
        if (listener == null) dismissAllowingStateLoss()
    }

    override fun init() {
        // The sheet opens fully expanded, every option inside the window.
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // An empty or missing text leaves the heading from the layout in place.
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
        // The sheet closes before the listener runs; a null listener means the tap only closes it.
        dismiss()
        listener?.onSortOptionSelected(position, data)
    }



    override fun getViewBinding(): SortDoctorBottomSheetBinding
        = SortDoctorBottomSheetBinding.inflate(
            layoutInflater
        )

    companion object {
        const val NO_SELECTION: Int = 0
    }

    /**
     * Left empty because the only localised text is set in init.
     */
    override fun setLocaleToUI() {

    }
}
