/*
 * Displays one diagnostic package in detail (name, images, lab, test count, an investigations grid
 * and prices) above a two-column grid of the other packages. The reference arrives in the
 * arguments under "package" and is read in onCreate. filterPackages then picks that entry out of
 * packages, hands the rest to packagesAdapter and draws it through setPackageData. Tapping a grid
 * item swaps packageRef and redraws the top section. Booking from the grid or the button either
 * opens patient information or redirects to purchase, using the patient reloaded in onResume.
 * Cached locale labels are applied by setLocaleToUI and shared with the grid adapter through
 * localeTexts.
 */
package diagnostic.packagedetails

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.InvestigationAdapter
import app.adapter.PackageListAdapter
import app.constants.EntryPoint
import app.constants.ServiceAction
import app.databinding.DiagnosticPackageDetailsBinding
import app.network2.AppPreferences
import app.patient.ui2.PatientInformationFragment
import app.purchase.redirect.RedirectController
import app.resources2.StringResourceIds
import analytics.AnalyticsTracker
import com.alsatix.doctime.diagnostic.model.packages.ModelDiagnosticPackage
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.patienthome.ui.diagnostic.package_details.DiagnosticPackageDetailsViewModel
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.objectToString
import com.alsatix.doctime.utilities.strikeThrough
import com.alsatix.doctime.utilities.toModelPatient
import subscription.types.ServiceType

class DiagnosticPackageDetailsFragment : DiagnosticInjectedFragment<DiagnosticPackageDetailsBinding>()  {


    private val viewModel: DiagnosticPackageDetailsViewModel by viewModels()

    /**
     * Both adapters are built in onCreate, before any view exists, and attached to their recyclers
     * in init.
     */
    var packagesAdapter: PackageListAdapter? = null
    var investigationsAdapter: InvestigationAdapter? = null

    /**
     * Decides which entry of packages is shown in detail and which are left out of the grid;
     * replaced when a grid item is selected.
     */
    var packageRef: String? = null
    /**
     * Set only by filterPackages; the book-now click listener sends this package to booking.
     */
    var selectedPackage: ModelDiagnosticPackage? = null

     /**
      * Re-read from the stored user on every onResume.
      */
     var patient: ModelPatient?=null

    var labelBookNow: String?=null
    var labelSaveText: String? = null
    var testsFeeText: String? = null
    var bookNowText: String? = null
    var otherPackagesTitleText: String? = null
    var otherPackagesSubtitleText: String? = null

    /**
     * Rebuilt by setLocaleToUI and copied into packagesAdapter.texts.
     */
    var localeTexts: Map<String, String?> = HashMap()

    /**
     * Holds every package, the shown one included; filterPackages splits it into the detail entry
     * and the grid list.
     */
    @JvmField val packages = arrayListOf<ModelDiagnosticPackage>()

    /**
     * Fills the label fields that setLocaleToUI applies to the views; labelSaveText is also used
     * for the savings line in setPackageData.
     */
    override suspend fun getLocaleTextFromCache() {
        labelSaveText = getSingleLocale("label_save")
        testsFeeText =
            getSingleLocale("label_tests_fee_sample_collection_fee_vat")
        bookNowText = getSingleLocale("btn_book_now")
        otherPackagesTitleText =
            getSingleLocale("label_checkout_our_other_packages")
        otherPackagesSubtitleText = getSingleLocale("label_book_and_save_up_to_15")

        labelBookNow=getSingleLocale("label_book_now")
    }

    // Shows the package matching packageRef and lists all the others
    fun filterPackages() {
        // With refs A, B, C and packageRef B, B is shown and the grid gets A and C. With no match,
        // selectedPackage becomes null, the grid gets all three and the detail views are left as
        // they were.
        selectedPackage = packages.firstOrNull { it.packageRef == packageRef }
        packagesAdapter?.setValue(packages.filter { it.packageRef != packageRef })
        selectedPackage?.let { setPackageData(it) }
    }

    fun handleBackPress() {
        Log.d(
            "DiagnosticPackageDetailsFragment",
            "handleBackPress: ${parentFragmentManager.backStackEntryCount}"
        )
        // Pops this screen if the parent holds back-stack entries; otherwise nothing is
        // underneath, so the whole activity is closed.
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {

           requireActivity().finish()

        }
    }
    /**
     * Sets up both recyclers as two-column grids, starts observing package results and wires the
     * two buttons and the system back action.
     */
    override fun init() {

        AnalyticsTracker.trackPageView(mContext, "DiagnosticPackageDetails")
        AnalyticsTracker.trackPage(mContext, "page_view_diagnostic_package_details", packageRef)

        binding.packagesRecycler.layoutManager = GridLayoutManager(
            mContext, 2
        )
        binding.packagesRecycler.adapter = packagesAdapter
        binding.testsRecycler.layoutManager = GridLayoutManager(
            mContext, 2
        )
        binding.testsRecycler.adapter = investigationsAdapter

        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed; each
        // result is handled by a new DiagnosticPackagesObserver for this fragment.
        viewModel.observeDiagnosticPackages().observe(
            viewLifecycleOwner
        ) { result ->
            DiagnosticPackagesObserver(this).invoke(result)
        }

        // Id 0 is handled as book-now; any other id, here 1, as back.
        binding.btnBookNow.setOnClickListener(PackageDetailsClickListener(this,0))
        binding.backImage.setOnClickListener(PackageDetailsClickListener(this,1))

        // Registered with this fragment as lifecycle owner, so the callback is dropped when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            DiagnosticBackPressCallback(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLoadingDialog()
        packagesAdapter =
            PackageListAdapter(locale, PackageSelectionListener()).apply {
                // Starts with the empty initial map; setLocaleToUI replaces it later.
                texts = localeTexts as Map<String, String>
            }
        investigationsAdapter = InvestigationAdapter()
        arguments?.let {
            // newInstance stores a String under this key, so getString reads it back.
            packageRef = it.getString("package")
        }
    }

    inner class PackageSelectionListener : PackageListAdapter.PackageClickListener {
        override fun onClick(
            selection: ServiceAction,
            selectedPackage: ModelDiagnosticPackage,
            position: Int?
        ) {
            when (selection) {
                // Redraws only the detail section for the tapped package and scrolls to the top;
                // the grid list is not re-filtered.
                ServiceAction.SELECT -> {
                    packageRef = selectedPackage.packageRef
                    setPackageData(selectedPackage)
                    binding.nestedScrollView.smoothScrollTo(0, 0)
                }
                ServiceAction.SEE_MORE -> {

                    AnalyticsTracker.trackAction(mContext, "action_diagnostic_package_details", "Click_Book_Now")
                    // Same gate as the book-now button. A patient booking for themselves with a
                    // null or empty name goes to the patient information screen first. A null
                    // patient makes isSomeoneElse == false fail, so it is redirected straight
                    // away.
                    if(patient?.isSomeoneElse == false && patient?.name.isNullOrEmpty()){
                        addScreen(PatientInformationFragment.newInstance(EntryPoint.DIAGNOSTIC_PACKAGE.value, selectedPackage,null,true),"FPI")
                    }else{
                       val c= RedirectController.getFactory(ServiceType.DIAGNOSTIC, diagnosticPackage = selectedPackage)

                    c.redirect(parentFragmentManager, false)
                    }
                }
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        patient = AppPreferences.getUser(mContext).toModelPatient();
    }

    /**
     * Requires a non-null package whose priceIncluding and sellPriceIncludingVat are set; the !!
     * operators throw otherwise.
     */
    fun setPackageData(mdp: ModelDiagnosticPackage?) {
        Log.d("TAG", "setPackageData: data= ${mdp?.objectToString()}")
        binding.titleText.text = mdp!!.name
        ImageLoader.loadImage(mContext!!, binding.imPackage, mdp.thumbnail)
        ImageLoader.loadImage(mContext!!, binding.imLab, mdp.lab?.logo)
        binding.labNameText.text = mdp.lab?.name
        binding.btnTestsCount.text =
            mContext?.getString(StringResourceIds.fmt_tests, "" + mdp.investigations?.size)
        TextViewUtils.changeLocale(binding.btnTestsCount, locale)
        // An empty or null list leaves the investigations grid as it was last set.
        mdp.investigations?.let {
            if (it.isNotEmpty()) {
                investigationsAdapter?.setValue(it)
            }
        }
        val previousPrice: Double = mdp.priceIncluding!!
        // For example, priceIncluding 1000 and sell price 850 show 1000 struck through and a save
        // line for 150. A price of 0 or less hides both views.
        if (previousPrice > 0) {
            binding.tvPreviousPrice.text =
                FormatUtils.makeCurrencyWithFloat(previousPrice, true, locale)
            binding.saveText.text = (labelSaveText ?: getString(StringResourceIds.label_save)) +
                    " " + FormatUtils.makeCurrencyWithFloat(
                (previousPrice - mdp.sellPriceIncludingVat!!),
                true,
                locale
            )
            binding.tvPreviousPrice.strikeThrough(true)
            binding.tvPreviousPrice.visibility = View.VISIBLE
            binding.saveText.visibility = View.VISIBLE
        } else {
            binding.tvPreviousPrice.visibility = View.GONE
            binding.saveText.visibility = View.GONE

        }
        binding.currentAmountText.text =
            FormatUtils.makeCurrencyWithFloat(mdp.sellPriceIncludingVat!!, true, locale)

    }


    override fun setLocaleToUI() {
        // label_save falls back to the string resource when no cached text exists; label_book_now
        // is passed on as cached, possibly null.
        localeTexts = mapOf(
            Pair(
                "label_save",
                labelSaveText ?: getString(StringResourceIds.label_save)
            )
            , Pair(
                "label_book_now",
                labelBookNow
            )
        )
        binding.apply {
            TextViewUtils.setLocaleText(btnBookNow, bookNowText)
            TextViewUtils.setLocaleText(tvTestDescription, testsFeeText)
            TextViewUtils.setLocaleText(tvOtherPackagesTitle, otherPackagesTitleText)
            TextViewUtils.setLocaleText(tvOtherPackagesSubtitle, otherPackagesSubtitleText)
        }
        packagesAdapter?.texts = localeTexts as Map<String, String>
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DiagnosticPackageDetailsBinding {
        return DiagnosticPackageDetailsBinding.inflate(inflater, container, false)
    }

    companion object {
        /**
         * Stores packageRef under "package", where onCreate expects it.
         */
        fun newInstance(packageRef: String?): DiagnosticPackageDetailsFragment {
            return DiagnosticPackageDetailsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("package", packageRef)
                }
            }
        }
    }
}
