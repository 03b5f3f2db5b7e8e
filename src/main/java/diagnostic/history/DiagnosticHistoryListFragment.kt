/*
 * Shows a horizontal strip of patients above a list of diagnostic orders, and lets the user filter
 * orders by patient or open one order's details. init fetches patients and all orders through the
 * view model, whose LiveData results fill the two adapters. Each arrival calls hideLoadingDialog,
 * which bumps loadingCounter so the dialog closes only after both first requests have returned.
 * Picking a patient refetches orders for that patient and rewrites the header, and locale texts
 * read from cache replace the bundled strings when present.
 */
package diagnostic.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.OrderListAdapter
import app.click.PatientListAdapter
import app.databinding.FragmentDiagnosticHistoryBinding
import app.network2.AppPreferences
import app.resources2.ColorRes
import app.resources2.StringResourceIds
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.diagnostic.model.place_order.ModelDiagnosticOrder
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.TextViewUtils
import diagnostic.DiagnosticOrderListener
import diagnostic.PatientClickListener
import diagnostic.history2.DiagnosticHistoryViewModel
import livedata.LiveDataNotifier as LiveDataUtils
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model.Patient
import com.alsatix.doctime.diagnostic.model.history.ModelPatient

class DiagnosticHistoryListFragment : BaseViewBindingFragment<FragmentDiagnosticHistoryBinding>(), PatientClickListener,DiagnosticOrderListener {


    companion object {
        /**
         * Builds the fragment with an empty argument bundle; no parameters are passed in.
         */
        fun newInstance(
        ): DiagnosticHistoryListFragment {
            val fragment = DiagnosticHistoryListFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

    }

    private lateinit var viewModel: DiagnosticHistoryViewModel
    lateinit var patientAdapter: PatientListAdapter
    lateinit var ordersAdapter: OrderListAdapter

    /**
     * The signed-in user's patientPersonId as text; it stays null when no user is stored, and is
     * sent as the first argument when orders are refetched for a picked patient.
     */
    private var patientId :String?= null

    /**
     * Counts finished fetches since init reset it to 0; the observer in onCreate reads it to tell
     * when the first load is done.
     */
    private val loadingCounter: MutableLiveData<Int> = MutableLiveData()
    /**
     * True until the first two fetches have returned; after that, hideLoadingDialog closes the
     * dialog itself on each later fetch.
     */
    @JvmField var loadingComplete = true

    private var historyLabel : String? = ""
    private var reportsFormat : String? = ""
    private var allLabel : String ?= ""
    private var patientLabel : String ?= ""
    private var testsLabel : String ?= ""

    @JvmField var localeTexts: Map<String, String?> = HashMap()

    override suspend fun getLocaleTextFromCache() {
        historyLabel = getSingleLocale("label_diagnostic_history")
        reportsFormat = getSingleLocale("fmt_diagnostic_reports_for_input")
        // An empty cached value falls back to the bundled "all" string; the result is null only if
        // mContext is null.
        allLabel = getSingleLocale("label_all").ifEmpty { mContext?.getString(StringResourceIds.label_all) }
        patientLabel = getSingleLocale("fmt_patient")
        testsLabel = getSingleLocale("label_list_of_tests")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Observers are attached here, before super.onCreate, with the fragment as lifecycle
        // owner, so list results are delivered only while it is active.
        viewModel = ViewModelProvider(this).get(DiagnosticHistoryViewModel::class.java)

        viewModel.observePatients().observe(this) {
            PatientsObserver(this).invoke(it)
        }


        viewModel.observeOrders().observe(this) {
            OrdersObserver(this).invoke(it)
        }


        // The first load is over once both initial requests (patients and orders) have returned
        loadingCounter.observe(this) { finished ->
            if (loadingComplete && finished >= 2) {
                loadingComplete = false
                dismissDialog()
            }
        }

        super.onCreate(savedInstanceState)
    }

    override fun hideLoadingDialog() {
        // Needs init to have set the counter to 0 first, or the !! throws. Example: patients
        // arrive, so the counter is 1 and nothing is dismissed; orders arrive, so it is 2 and the
        // observer clears loadingComplete and dismisses; a later patient filter makes it 3 and is
        // dismissed by the line below.
        loadingCounter.value = loadingCounter.value!! + 1
        LiveDataUtils.notifyObserver(loadingCounter)
        if (!loadingComplete) dismissDialog()
    }

    private fun onPatientsListFetched(values : List<ModelPatient>){
        patientAdapter.setValue(values)
        hideLoadingDialog()
    }




    private fun onOrdersListFetched(values : List<ModelDiagnosticOrder>){

        ordersAdapter.setValue(values)
        hideLoadingDialog()
    }


    override fun init(){

        if (AppPreferences.getUser(mContext) != null) {
            patientId = AppPreferences.getUser(mContext!!).patientPersonId.toString()
        }


        // The counter is reset before either request starts, so the two results count from zero;
        // the orders request is sent with both filters null.
        loadingCounter.value = 0
        initLoadingDialog()
        showLoadingDialog()
        viewModel.getPatients()
        viewModel.getOrders(null,null)




        patientAdapter = PatientListAdapter(this)
        binding.usersRecyclerView.layoutManager = LinearLayoutManager(mContext!!, LinearLayoutManager.HORIZONTAL, false)
        binding.usersRecyclerView.setHasFixedSize(true)
        binding.usersRecyclerView.adapter = patientAdapter


        ordersAdapter = OrderListAdapter(this, locale)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext!!)
        binding.recyclerView.adapter = ordersAdapter
        binding.backButton.setOnClickListener { onBackPressed() }


    }

    private fun setHeaderText(input :String ?){
        // A cached reports format wins; when it is missing or empty, the bundled format resource
        // is filled with input instead. In both cases input is passed again so makeColoredText can
        // colour that part of the header blue.
        binding.header.text = if(reportsFormat.isNullOrEmpty())
            FormatUtils.makeColoredText(
                mContext!!,
                mContext!!.getString(StringResourceIds.fmt_diagnostic_reports_for_input,input),
                input,
                ColorRes.color_blue
            )
        else
            FormatUtils.makeColoredText(
                mContext,
                LocaleTextUtils.getFormattedString(reportsFormat,input),
                input,
                ColorRes.color_blue)

    }

    override fun onOrderClick(order: ModelDiagnosticOrder) {
        // Customer, address, latitude, longitude and ref must all be present or this throws; the
        // coordinates are converted to Double and passed with lineOne and the ref to the detail
        // screen.
        with(order.customer!!.address!!){
            addScreen(DiagnosticHistoryFragment.newInstance(this.latitude!!.toDouble(),
                this.longitude!!.toDouble(), this.lineOne,order.ref!!),"DGHD")
        }
    }

    override fun onPatientClick(name: String, id: String?) {
        // Refetches orders for the signed-in user and the tapped patient's id; the result comes
        // back through onOrdersListFetched, which hides the loading dialog again.
        viewModel.getOrders(patientId,id)
        setHeaderText(name)
    }

    override fun onBackPressed(): Boolean {
        // Pops the parent back stack when it has entries, otherwise closes the whole activity; the
        // base result is still returned.
        if (parentFragmentManager.backStackEntryCount > 0) parentFragmentManager.popBackStack() else requireActivity().finish()
        return super.onBackPressed()
    }

    override fun setLocaleToUI(){
        TextViewUtils.setLocaleText(binding.txtRecent,historyLabel )
        // The keys match the cache keys these labels were read from.
        localeTexts = mapOf("fmt_patient"  to patientLabel,
            "label_list_of_tests" to testsLabel)

        // Until a patient is picked, the header shows reports for the "all" label.
        setHeaderText(if(allLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.label_all) else allLabel)


    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDiagnosticHistoryBinding = FragmentDiagnosticHistoryBinding.inflate(inflater, container,false)

}
