/*
 * Shows one stored legal or about text chosen by a type number. newInstance stores the number in
 * the arguments, and onCreate reads it back. init then starts a background coroutine that maps the
 * number to a record name and reads that record from LocalDataRepository. The coroutine wraps the
 * record's content in styled HTML and sets the title and web view on the main thread. The header
 * button and the system back dispatcher both pop the parent back stack, and a StatusListener host
 * is told true on attach and false on detach.
 */
package app.more

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import app.data.local.LocalDataRepository
import app.databinding.FragmentAppInfoBinding
import app.listeners2.StatusListener
import timber.log.Timber
import app.resources2.FontRes
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.utilities.EMPTY
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppInfoFragment : BaseViewBindingFragment<FragmentAppInfoBinding>() {
    companion object {
        fun newInstance(legalType: Int): AppInfoFragment =
            AppInfoFragment().apply {
                arguments = Bundle().apply {
                    // The type is stored under key "l"; onCreate reads the same key, so the two
                    // must stay in sync.
                    putInt("l", legalType)
                }
            }
    }

    fun checkLegalsType() {
        try{
            val context = requireContext()
            val legalsRepository = LocalDataRepository(context)
            // Only exceptions from requireContext or the repository constructor reach the catch
            // below; ones thrown inside the launched coroutine do not, and settingWebContent
            // catches its own.
            lifecycleScope.launch(Dispatchers.IO) {
                // legalType selects which legal document is shown
                when(legalType) {
                    0 -> {
                        val legalTerms = legalsRepository.getLegalByName("terms_for_doctor")
                        settingWebContent(legalTerms?.title, "terms_for_doctor")

                    }
                    1 -> {
                        val legalTerms = legalsRepository.getLegalByName("terms_for_patient")
                        settingWebContent(legalTerms?.title, "terms_for_patient")
                    }
                    2 -> {
                        val legalTerms = legalsRepository.getLegalByName("privacy_policy")
                        // Only this branch turns a missing record's title into an empty string;
                        // the other branches pass null to the title view.
                        settingWebContent(legalTerms?.title ?: String.EMPTY, "privacy_policy")
                    }
                    3 -> {
                        val legalTerms = legalsRepository.getLegalByName("payment_terms_for_doctor")
                        settingWebContent(legalTerms?.title, "payment_terms_for_doctor")
                    }
                    4 -> {
                        val legalTerms = legalsRepository.getLegalByName("payment_terms_for_patient")
                        settingWebContent(legalTerms?.title, "payment_terms_for_patient")
                    }
                    5 -> {
                        val legalTerms = legalsRepository.getLegalByName("about_us")
                        settingWebContent(legalTerms?.title, "about_us")
                    }

                }
            }
        }catch (e: Exception){
            Timber.d("checkLegalsType exception = " + e.message)
        }
    }

    /**
     * Fetches the record again by name for its body; with no record the body is empty, so type 2
     * with nothing stored shows an empty title and a blank styled page.
     */
    private suspend fun settingWebContent(title: String?, legalName: String) {
        try{
            val context = requireContext()
            val legalsRepository = LocalDataRepository(context)

            val legal = legalsRepository.getLegalByName(legalName)
            val body = legal?.content ?: String.EMPTY

            val myHtmlString = ("<html><head>"
                    + "<style type=\"text/css\">@font-face {font-family: century; src: "
                    + FontRes.century_gothic
                    + "; } body {font-family: 'century'; font-size: 12px; color: #000000; }" + "</style></head>"
                    + "<body>" + body + "</body></html>")

            // View calls must run on the main thread, but this method is called from an IO
            // coroutine.
            withContext(Dispatchers.Main) {
                binding.txtTitle.text = title
                binding.webView.loadDataWithBaseURL(null, myHtmlString, "text/html", "UTF-8", null)
            }
        }catch (e: Exception){
            // requireContext throws when the fragment is no longer attached; that lands here and
            // the views are left unchanged.
            Timber.d("settingWebContent exception = " + e.message)
        }

    }

    fun onBackClicked(): Boolean {
        // True means the pop was requested; false, when the fragment is not added, tells the
        // caller the back press was not handled.
        return if (isAdded) {
            parentFragmentManager.popBackStack()
            true
        } else {
            false
        }
    }

    private var legalType = 0

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAppInfoBinding {
        return FragmentAppInfoBinding.inflate(inflater, container, false)
    }

    override suspend fun getLocaleTextFromCache() {

    }

    override fun init() {
        binding.webView.isScrollbarFadingEnabled = true
        binding.webView.isVerticalScrollBarEnabled = false
        binding.webView.isHorizontalScrollBarEnabled = false
        checkLegalsType()
        initListeners()
    }

    private fun initListeners() {
        binding.imgBackButton.setOnClickListener {
            onBackClicked()
        }
    }

    override fun setLocaleToUI() {

    }



    private var hostCallback: StatusListener? = null

    override fun onAttach(context: Context) {
        // Only a host implementing StatusListener is kept and sent status(true); onDetach then
        // sends that same host status(false).
        if (host is StatusListener) {
            hostCallback = host as StatusListener?
            hostCallback!!.status(true)
        } else {
            Log.d("AppInfoFragment", "onAttach: "
            )
        }
        super.onAttach(context)
    }

    override fun onDetach() {
        if (hostCallback != null) {
            hostCallback!!.status(false)
        }
        super.onDetach()
    }

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackClicked()
        }
    }

    override fun onResume() {
        super.onResume()

        // remove() drops any earlier registration before adding again, so repeated resumes leave
        // one registration, bound to this fragment's lifecycle.
        backCallback.remove()
        requireActivity(). onBackPressedDispatcher.addCallback(this, backCallback)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws without a bundle; a bundle lacking "l" gives 0, the
        // terms_for_doctor branch.
        legalType = requireArguments().getInt("l")
    }
}
