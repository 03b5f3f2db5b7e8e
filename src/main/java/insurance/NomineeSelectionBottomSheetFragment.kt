/*
 * Bottom sheet that lists the user's operating patient profiles so one can be picked as nominee,
 * spouse or child. newInstance packs the listener, person type and already-added ids into
 * arguments. init reads them back, sets the title, builds an empty adapter and starts
 * loadNominees. loadNominees shows the loader and hands this fragment to a profile callback, and
 * dismissDialog restores the list view. A tapped patient goes straight to the listener.
 */
package insurance

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.PatientService
import app.databinding.NomineeSelectionBottomSheetBinding
import app.family.NomineeRole as PersonTypeEnum
import app.listeners2.ItemClickListener
import app.resources2.StringResourceIds
import app.ui.base.LocalisedBottomSheetFragment
import com.alsatix.doctime.models.ModelPatient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nominee.NomineeSelectionAdapter
import patient.listeners.PatientActionListener as NomineeBSListener

class NomineeSelectionBottomSheetFragment: LocalisedBottomSheetFragment<NomineeSelectionBottomSheetBinding>(),
    ItemClickListener {

    @JvmField var listener: NomineeBSListener? = null
    @JvmField var adapter: NomineeSelectionAdapter? = null
    /**
     * True from the start of loadNominees until dismissDialog runs.
     */
    @JvmField var isLoading: Boolean = false
    /**
     * Defaults to NOMINEE when no arguments exist; init overwrites it from the bundle.
     */
    @JvmField var personType: PersonTypeEnum = PersonTypeEnum.NOMINEE
    @JvmField var addedPersonIds: ArrayList<Int> = arrayListOf()

    companion object {

        fun newInstance(
            listener: NomineeBSListener,
            personType: PersonTypeEnum,
            addedPersonIds: ArrayList<Int> = arrayListOf()
        ) = NomineeSelectionBottomSheetFragment().apply {
            arguments = Bundle().apply {
                // These bundle keys must match the ones read back in init.
                putSerializable("lis", listener)
                putSerializable("person_type", personType)
                putIntegerArrayList("added_person_ids", addedPersonIds)
            }
        }
    }

    override fun getViewBinding() = NomineeSelectionBottomSheetBinding.inflate(layoutInflater)
    override fun getLocaleTextFromCache() {
        // Cached locale text is fetched in a new scope on the IO dispatcher, so this call returns
        // before the text is loaded.
        CoroutineScope(Dispatchers.IO).launch {
            super.getLocaleTextFromCache()
        }
    }

    override fun setLocaleToUI() {}
    override fun init() {
        arguments?.let {
            listener = it.getSerializable("lis") as NomineeBSListener
            personType = it.getSerializable("person_type") as PersonTypeEnum
            addedPersonIds = it.getIntegerArrayList("added_person_ids") as ArrayList<Int>
        }
        // The when covers every person type; if mContext is null, the title text is set to null.
        when (personType) {
            PersonTypeEnum.NOMINEE -> binding.tvTitle.text = mContext?.getString(
                StringResourceIds.label_select_your_nominee)
            PersonTypeEnum.SPOUSE -> binding.tvTitle.text = mContext?.getString(
                StringResourceIds.label_select_your_spouse)
            PersonTypeEnum.CHILD -> binding.tvTitle.text = mContext?.getString(
                StringResourceIds.label_select_your_child)
        }

        val layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        // The adapter starts empty and is filled later, and this fragment receives its item clicks
        // through onItemClicked.
        adapter = NomineeSelectionAdapter(mContext!!, arrayListOf(), this)
        binding.rvNominee.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            adapter = this@NomineeSelectionBottomSheetFragment.adapter
        }

        // Both views share one listener class and are told apart by the index passed with this
        // fragment.
        binding.ivClose.setOnClickListener(DialogButtonClickListener(this, 0))
        binding.clSomeoneElse.setOnClickListener(DialogButtonClickListener(this, 1))
        loadNominees()
    }

    private fun loadNominees() {
        isLoading = true
        binding.clLoader.visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE
        // Clearing first keeps a reload from showing old rows next to new ones.
        adapter!!.clear()
        PatientService.getInstance(mContext).getListOperatingProfiles(
            SomeoneElsePatientsCallback(this)
        )
    }

    /**
     * Leaves loading mode by swapping the loader for the scroll view, while the sheet itself stays
     * shown.
     */
    fun dismissDialog() {
        isLoading = false
        binding.clLoader.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
    }

    override fun onItemClicked(item: Any?) {
        // Anything that is not a ModelPatient is ignored, and with no listener set the tap does
        // nothing.
        if (item !is ModelPatient) return
        System.out.print(item.name)
        listener?.onPatientClicked(item)
    }
}
