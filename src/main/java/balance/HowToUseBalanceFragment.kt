/*
 * Screen with a title and two guide steps for using the balance. getLocaleTextFromCache reads
 * three strings into fields, setLocaleToUI puts them on the views with step numbers 1 and 2, and
 * init wires the back button.
 */
package balance

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentHowToUseBinding
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.TextViewUtils

class HowToUseBalanceFragment :
    BaseViewBindingFragment<FragmentHowToUseBinding>() {

    companion object {
        fun newInstance() = HowToUseBalanceFragment()
    }

    /**
     * These hold the cached texts and stay null until getLocaleTextFromCache has run.
     */
    private var guideStep1: String? = null
    private var guideStep2: String? = null
    private var title: String? = null

    override suspend fun getLocaleTextFromCache() {
        guideStep1 = getSingleLocale("how_to_use_doctime_balance_1")
        guideStep2 = getSingleLocale("how_to_use_doctime_balance_2")
        title = getSingleLocale("label_how_to_use_doctime_balance_with_question_sign")
    }

    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.tvTitle, title)
        TextViewUtils.setLocaleText(binding.tvHowToUseGuide1, guideStep1)
        TextViewUtils.setLocaleText(binding.tvHowToUseGuide2, guideStep2)
        // The step numbers go through the same currency formatter with false, so they appear in
        // the app's number format.
        binding.tvCount1.text = FormatUtils.makeCurrency(1, false)
        binding.tvCount2.text = FormatUtils.makeCurrency(2, false)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHowToUseBinding {
        return FragmentHowToUseBinding.inflate(inflater, container, false)
    }

    override fun init() {
        binding.ivBack.setOnClickListener {
            // Pops the host activity's back stack; if the fragment is detached, activity is null
            // and nothing happens.
            activity?.supportFragmentManager?.popBackStack()
        }
    }
}
