/*
 * Shows a doctor's work experience in a vertical RecyclerView. newInstance stores the doctor in
 * the arguments, and onCreate reads the experience list back out. Locale labels are read from
 * cache into fields, packed into a map by setLocaleToUI and pushed to the adapter. init creates
 * the adapter and hands it whatever texts and experiences are already held. Because of that,
 * whichever of init and setLocaleToUI runs first, the adapter still ends up with the labels.
 */
package app.doctor.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.ExperienceListAdapter
import app.databinding.DpExperienceBinding
import app.model.WorkExperience
import com.alsatix.doctime.models.ModelDoctor

class ExperienceFragment : ExperienceFragmentBase<DpExperienceBinding>() {

    private var adapter: ExperienceListAdapter? = null

    private var designation: String? = null
    private var department: String? = null
    private var employmentStatus: String? = null
    private var period: String? = null
    private var none: String? = null
    private var present: String? = null

    private var experiences: ArrayList<WorkExperience> = arrayListOf()

    /**
     * Starts as an empty map so init can pass it even before setLocaleToUI has filled it.
     */
    private var adapterTexts: Map<String, String?> = mapOf()

    override suspend fun getLocaleTextFromCache() {
        designation = getSingleLocale("label_designation")
        department = getSingleLocale("label_department")
        employmentStatus = getSingleLocale("label_employment_status")
        period = getSingleLocale("label_period")
        none = getSingleLocale("label_none")
        present = getSingleLocale("experience_present")
    }

    override fun init() {
        adapter = ExperienceListAdapter(locale)
        binding.experienceList.also { rv ->
            rv.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            rv.adapter = adapter
        }
        adapter?.setAdapterTexts(adapterTexts)
        adapter?.setValue(experiences)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A missing argument, a value that is not a ModelDoctor, or null experiences all fall
            // back to an empty list instead of failing.
            experiences = (it.getSerializable("doctor") as? ModelDoctor)?.experiences ?: arrayListOf()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }

    override fun setLocaleToUI() {
        // The keys are the same locale keys read in getLocaleTextFromCache. A label the cache did
        // not supply stays null, which the map's value type allows.
        adapterTexts = mapOf(
            "label_designation" to designation,
            "label_department" to department,
            "label_employment_status" to employmentStatus,
            "label_period" to period,
            "label_none" to none,
            "experience_present" to present
        )

        // The adapter is still null if init has not run yet. In that case the map is kept and
        // applied later by init.
        adapter?.setAdapterTexts(adapterTexts)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DpExperienceBinding {
        return DpExperienceBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * The "doctor" key must match the key onCreate reads, and ModelDoctor must be Serializable
         * to be stored this way.
         */
        fun newInstance(doctor: ModelDoctor): ExperienceFragment {
            return ExperienceFragment().also {
                it.arguments = Bundle().also { b ->
                    b.putSerializable("doctor", doctor)
                }
            }
        }
    }
}
