/*
 * Shows diagnostic packages in a two-column grid, with localized labels, search, booking and a
 * back action that pops the parent back stack or closes the activity. onCreate creates the adapter
 * with a click listener. init hands that adapter to the list, starts observing the view model and
 * then asks it for the packages. Each onResume reloads the patient from stored preferences and
 * re-registers the back callback. A click on a package either asks the patient for their details,
 * redirects into the diagnostic booking flow, or opens the package details screen.
 */
package diagnostic.packages

import app.adapter.PackageListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.callbacks.ClickHandler
import com.alsatix.doctime.diagnostic.model.packages.ModelDiagnosticPackage
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.patienthome.ui.diagnostic.diagnostic_package.DiagnosticPackagesViewModel
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.toModelPatient
import app.constants.EntryPoint
import app.databinding.DiagnosticPackagesBinding
import diagnostic.packagedetails.DiagnosticPackageDetailsFragment
import app.patient.ui2.PatientInformationFragment
import app.network2.AppPreferences
import app.purchase.redirect.RedirectController
import app.resources2.StringResourceIds
import app.constants.ServiceAction
import subscription.types.ServiceType

class BackStackHostFragment :
    BaseDiagnosticPackagesFragment<DiagnosticPackagesBinding>() {

    /**
     * Created in onCreate, and init gives this same instance to the list, so the list only has an
     * adapter if onCreate has already run.
     */
    @JvmField var adapter: PackageListAdapter? = null
    private val viewModel by viewModels<DiagnosticPackagesViewModel>()
    /**
     * Rebuilt from the stored user on every onResume and null until then, so a click before the
     * first resume skips the patient-information check.
     */
    private var patient: ModelPatient? = null

    private var localeTitle: String = ""
    /**
     * Nullable, so setLocaleToUI can fall back to a string resource when it is null.
     */
    private var saveLabel: String? = ""
    private var searchHint: String = ""
    private var bookNowLabel: String = ""
    /**
     * Filled by setLocaleToUI with exactly two keys, label_save and label_book_now.
     */
    @JvmField var localeStrings: Map<String, String> = hashMapOf()

    override suspend fun getLocaleTextFromCache() {
        localeTitle = getSingleLocale("label_health_checkup_packages")
        saveLabel = getSingleLocale("label_you_save")
        bookNowLabel = getSingleLocale("label_book_now")
        searchHint = getSingleLocale("search_packages")
    }

    override fun init() {
        initLoadingDialog(false)
        // The observer is tied to the view lifecycle, so it stops getting updates once the view is
        // destroyed.
        viewModel.observeDiagnosticPackages().observe(viewLifecycleOwner, Observer(DiagnosticPackagesResponseObserver(this)))
        binding.packagesList.adapter = adapter
        // Two columns; the !! throws if mContext is null when init runs.
        binding.packagesList.layoutManager = GridLayoutManager(mContext!!, 2)
        viewModel.getDiagnosticPackages()
        binding.etSearch.addTextChangedListener(SearchTextWatcher(this))
        binding.backImage.setOnClickListener(ClickHandler(this, 23))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = PackageListAdapter(locale, PackageClickListener())
        val args = arguments
    }

    /**
     * Enabled from the start, so while it is registered it takes every back press away from the
     * activity's default handling.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (parentFragmentManager.backStackEntryCount > 0) {
                parentFragmentManager.popBackStack()
            } else {
                requireActivity().finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val user = AppPreferences.getUser(mContext)
        patient = user.toModelPatient()

        activity?.onBackPressedDispatcher?.apply {
            // Removing before adding keeps repeated onResume calls from registering the callback
            // more than once, and passing the fragment as owner ties it to the fragment's
            // lifecycle.
            backCallback.remove()
            addCallback(this@BackStackHostFragment, backCallback)
        }
    }

    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.tvTitle, localeTitle)
        TextViewUtils.setLocaleHint(binding.etSearch, searchHint)
        // Only a null saveLabel falls back to the resource string, while an empty string is kept
        // as it is.
        localeStrings = mapOf(
            "label_save" to (saveLabel ?: getString(StringResourceIds.label_save)),
            "label_book_now" to bookNowLabel,
        )
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DiagnosticPackagesBinding {
        return DiagnosticPackagesBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * Sets an empty Bundle as the arguments.
         */
        fun newInstance(): BackStackHostFragment {
            return BackStackHostFragment().apply {
                arguments = Bundle()
            }
        }
    }

    inner class PackageClickListener : PackageListAdapter.PackageClickListener {
        override fun onClick(selection: ServiceAction, selectedPackage: ModelDiagnosticPackage, index: Int?) {
            when (selection) {
                ServiceAction.BOOK_NOW -> {
                    // A local copy lets the null check below smart-cast the mutable field.
                    val currentPatient = patient
                    // A patient booking for themselves without a name fills in their information first
                    if (currentPatient != null && !currentPatient.isSomeoneElse && currentPatient.name.isNullOrEmpty()) {
                        // Opens PatientInformationFragment with the selected package under the tag
                        // "FPI", and the return stops the redirect below from also running.
                        addScreen(
                            PatientInformationFragment.newInstance(
                                EntryPoint.DIAGNOSTIC_PACKAGE.value,
                                selectedPackage,
                                null,
                                true
                            ),
                            "FPI"
                        )
                        return
                    }
                    // Every other BOOK_NOW click hands the selected package to the diagnostic
                    // redirect on the parent fragment manager.
                    RedirectController.getFactory(ServiceType.DIAGNOSTIC, diagnosticPackage = selectedPackage)
                        .redirect(parentFragmentManager, false)
                }

                ServiceAction.DETAILS -> {
                    addScreen(
                        DiagnosticPackageDetailsFragment.newInstance(selectedPackage.packageRef),
                        "DIAGNOSTIC_PACKAGE_DETAILS"
                    )
                }
                else -> {}
            }
        }
    }
}
