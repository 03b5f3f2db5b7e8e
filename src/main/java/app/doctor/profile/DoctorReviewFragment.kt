/*
 * Shows a doctor's rating summary and a paged list of patient reviews. The doctor comes in
 * serialized through newInstance's arguments and is read back in onCreate. init then fills the
 * average, the total count and the per-star bars, attaches the adapter, and subscribes to the view
 * model's paged stream for the doctor's user id. The subscription's disposal is stored as a lambda
 * and run in onDestroyView, so page updates stop when the view goes away.
 */
package app.doctor.profile

import app.doctor.profile.DPReviewHiltFragment as BaseBindingFragment2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.PatientRatingAdapter
import app.databinding.FragmentDoctorReviewBinding
import com.alsatix.doctime.doctorprofile.viewmodel.DPReviewViewModel
import com.alsatix.doctime.models.ModelDoctor

class DoctorReviewFragment: BaseBindingFragment2<FragmentDoctorReviewBinding>() {
    /**
     * Stays null if the argument is missing or not a ModelDoctor; init then skips both the summary
     * and the review loading.
     */
    private var doctor: ModelDoctor? = null
    private val viewModel: DPReviewViewModel by viewModels()
    @JvmField var reviewAdapter: PatientRatingAdapter? = null
    /**
     * Null until a subscription exists; onDestroyView runs it once and clears it.
     */
    private var disposeReviews: (() -> Unit)? = null
    companion object{
        fun newInstance(doctor: ModelDoctor): DoctorReviewFragment {
            val fragment = DoctorReviewFragment()
            val bundle = Bundle()
            bundle.putSerializable("doctor", doctor)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun setLocaleToUI() {

    }

    override suspend fun getLocaleTextFromCache() {
    }

    override fun init() {
        doctor?.modelReview?.let {
            binding.averageRatingText.text = it.avgRating
            // The raw text is shown as is, but the bar needs a number: "4.5" gives 4.5 stars, and
            // non-numeric text gives 0.
            binding.ratingBar.rating = it.avgRating.toFloatOrNull() ?: 0F
            binding.totalRatingText.text= "(${it.totalReviews})"
            it.ratingPercentages?.forEach { model->
                val progress =  model.percentage ?: 0  // Percentage for each rating level
                // A star value outside 1 to 5 matches no branch and is ignored.
                when(model.star){
                    5 -> binding.progressBar5.progress = progress
                    4 -> binding.progressBar4.progress = progress
                    3 -> binding.progressBar3.progress = progress
                    2 -> binding.progressBar2.progress = progress
                    1 -> binding.progressBar1.progress = progress
                }
            }
        }
        reviewAdapter = PatientRatingAdapter()
        binding.reviewList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.reviewList.adapter =reviewAdapter
        // Every load-state change re-requests layout so the surrounding view re-measures as pages
        // arrive.
        reviewAdapter?.addLoadStateListener { binding.root.requestLayout() }
        reviewAdapter?.addLoadStateListener { LoadStateObserver(this).invoke(it) }
        doctor?.user?.userId?.let { uid ->
            reviewAdapter?.submitData(lifecycle, PagingData.empty())
            val subscription = viewModel.fetchZenriRa(uid.toString()).subscribe { pagingData ->
                reviewAdapter?.submitData(lifecycle, pagingData)
            }
            disposeReviews = { subscription.dispose() }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDoctorReviewBinding {
        return FragmentDoctorReviewBinding.inflate(inflater,container,false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let{
            doctor = (it.getSerializable("doctor") as? ModelDoctor)
        }
    }
    override fun onResume() {
        super.onResume()
        // Layout is requested again on resume so the list is re-measured whenever the fragment
        // returns to the foreground.
        binding.root.requestLayout()
    }

    override fun onDestroyView() {
        // Disposal happens before super so no page is submitted after the view is torn down.
        disposeReviews?.invoke()
        disposeReviews = null
        super.onDestroyView()
    }
}
