/*
 * Shows a list of FAQ entries under a localized title, with a back button. init builds a vertical
 * LinearLayoutManager and a FaqAdapter, attaches them to the RecyclerView and asks
 * ApplicationPresenter for the FAQs. The results are delivered through ItemListCallback, which
 * receives this fragment.
 */
package app.more

import app.adapters.FaqAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApplicationPresenter
import com.alsatix.doctime.R
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.utilities.TextViewUtils
import app.databinding.FaqBinding
import app.subscription.otp.ActionClickListener

class FaqFragment : BaseViewBindingFragment<FaqBinding>() {
    var faqLabel = ""

    /**
     * Both fields are lateinit and set only in init, so reading them earlier throws.
     */
    lateinit var layoutManager: LinearLayoutManager
    lateinit var faqAdapter: FaqAdapter

    override suspend fun getLocaleTextFromCache() {
        faqLabel = getSingleLocale("label_faq")
    }

    override fun init() {
        layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        faqAdapter = FaqAdapter(mContext, R.layout.row_faq)

        with(binding.recyclerView) {
            overScrollMode = View.OVER_SCROLL_NEVER
            // A fixed size lets the RecyclerView skip re-measuring itself when the adapter's
            // contents change.
            setHasFixedSize(true)
            layoutManager = this@FaqFragment.layoutManager
            adapter = this@FaqFragment.faqAdapter
        }

        // Both !! operators throw if the context or the presenter instance is null.
        ApplicationPresenter.getInstance(mContext!!)!!
            .getFaqs(ItemListCallback(this))

        // The back button uses the shared ActionClickListener with code 12.
        binding.backButton.setOnClickListener(ActionClickListener(this, 12))
    }

    /**
     * Returns true when the back stack was popped, and false so the caller handles back itself.
     */
    override fun onBackPressed(): Boolean {
        fragmentManager?.also {
            fragmentManager!!.popBackStack()

            return true
        }

        return false
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FaqBinding =
        FaqBinding.inflate(inflater, container, false)

    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.titleText, faqLabel)
    }

    companion object {

        /**
         * The arguments Bundle is empty; this just gives the fragment a non-null arguments object.
         */
        fun newInstance(): FaqFragment {
            val args = Bundle()
            val fragment = FaqFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
