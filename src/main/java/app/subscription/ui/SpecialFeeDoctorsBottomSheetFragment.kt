/*
 * Bottom sheet that lists special-fee offers. Tapping an offer asks the view model for doctors
 * with that fee. When the result arrives, an online fee is passed to the listener supplied through
 * newInstance, and an offline fee shows a warning toast. A loading dialog is shown during init and
 * during each request. It is dismissed when the LiveData emits any status, or when dismissDialog
 * is called. Locale strings are read on an IO coroutine and then gathered into localeMap by
 * setLocaleToUI. The companion helpers let code that holds only a fragment reference reach the
 * dialog and the fee list.
 */
package app.subscription.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FeeListAdapter
import app.cart.listener.ToastHelper
import app.databinding.SpecialFeeDoctorsBinding
import app.dialogs.LoadingDialog
import app.listeners2.ItemClickListener
import app.network.Resource
import app.resources2.StringResourceIds
import com.alsatix.doctime.models.ModelSpecialFee
import com.alsatix.doctime.subscription.EntSpecialFeeBottomSheetViewModel
import api.PatientService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class SpecialFeeDoctorsBottomSheetFragment :
    HiltInjectableFragment<SpecialFeeDoctorsBinding>(),
    ItemClickListener {

    private val viewModel: EntSpecialFeeBottomSheetViewModel by viewModels()
    /**
     * Exposed as a plain Java field so that code outside the class can reach the adapter directly.
     */
    @JvmField var rvAdapter: FeeListAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Assigned in init, so calling getSpecialFees before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var specialFees: ArrayList<ModelSpecialFee?>
    private var loadingDialog: LoadingDialog? = null
    private var clickListener: ItemClickListener? = null

    private var seeDoctorNowText: String = ""
    private var onlyText: String = ""
    private var fullFreeText: String = ""
    private var currencyTypeText: String = ""
    private var withVatText: String = ""
    private var offlineText: String = ""
    private var cashbackFormat: String = ""

    private var offlineMessage: String = ""
    private var plus5VatText = ""
    /**
     * Maps locale keys to the texts cached below, and is rebuilt on every call to setLocaleToUI.
     */
    @JvmField var localeMap: Map<String?, String?> = HashMap()

    override fun init() {
        if (arguments != null) {
            // The listener must be supplied whenever an online fee can come back, because the
            // observer dereferences it with !!.
            clickListener =
                requireArguments().getSerializable("lis") as ItemClickListener?
        }

        specialFees = ArrayList<ModelSpecialFee?>()
        loadingDialog = LoadingDialog(mContext, false, mContext!!.getString(StringResourceIds.label_loading))
        // Stays visible until the observer below receives a result or dismissDialog is called.
        loadingDialog!!.show()

        layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        // The adapter starts with an empty list and reports item taps back to this fragment
        // through onItemClicked.
        rvAdapter = FeeListAdapter(mContext, ArrayList<ModelSpecialFee?>(), this)
        binding.rvBanner.setOverScrollMode(View.OVER_SCROLL_NEVER)
        binding.rvBanner.setNestedScrollingEnabled(false)
        binding.rvBanner.setHasFixedSize(true)
        binding.rvBanner.setLayoutManager(layoutManager)
        // The decoration uses the same vertical orientation as the layout manager.
        binding.rvBanner.addItemDecoration(
            LastItemSpacingDecoration(
                mContext,
                layoutManager!!.getOrientation()
            )
        )
        binding.rvBanner.setAdapter(rvAdapter)


        // The callback receives this fragment, so it can reach the fragment state that the
        // companion helpers expose.
        PatientService.getInstance(mContext).getSpecialFeeInfo(
            SpecialFeesCallback(this)
        )

        // Online special fees go to the listener, offline ones only show a warning
        viewModel.getDoctorsWithSpecialFeesAndNavigate().observe(this) { resource ->
            if (resource.status == Resource.Status.SUCCESS) {

                // Every status closes the dialog. Only SUCCESS goes on to inspect the fee; any
                // other status just ends the loading state.
                loadingDialog?.let { if (it.isShowing) it.dismiss() }
                resource.data?.let { response ->
                    response.specialFee?.let { specialFee ->
                        if (specialFee.is_online == 1) {
                            clickListener!!.onItemClicked(specialFee)
                        } else {
                            // Uses the localized offline message when it is cached, and the
                            // bundled resource otherwise.
                            ToastHelper.warning(
                                mContext,
                                if (offlineMessage.isNullOrEmpty())
                                    mContext?.getString(StringResourceIds.message_speciality_offer_offline)
                                else offlineMessage,
                            )
                        }
                    }
                }
            } else {
                loadingDialog?.let { if (it.isShowing) it.dismiss() }
            }
        }
    }

    /**
     * Taps on objects that are not ModelSpecialFee, or on fees whose specialityId is -1, start no
     * request and show no dialog.
     */
    override fun onItemClicked(item: Any) {
        rvAdapter!!.setActionOnGoing(true)
        if (item is ModelSpecialFee) {
            if (item.specialityId != -1) {
                loadingDialog?.show()
                // The id is sent as text, so 12 becomes "12". The answer arrives later through the
                // observer set up in init, not here.
                viewModel.getDoctorsWithSpecialFeesAndNavigate(item.specialFeeSpecialtyId.toString())
            }
        }

        rvAdapter!!.setActionOnGoing(false)
    }

    override fun setLocaleToUI() {

        localeMap = mapOf(
            "btn_see_doctor_now" to seeDoctorNowText,
            "label_only" to onlyText,
            "label_full_free" to fullFreeText,
            "label_currency_type" to currencyTypeText,
            "label_with_vat" to withVatText,
            "label_offline" to offlineText,
            "fmt_cashback" to cashbackFormat,
            "label_plus_5_percentage_vat" to plus5VatText
        )
    }

    override fun getViewBinding(): SpecialFeeDoctorsBinding {
        return SpecialFeeDoctorsBinding.inflate(
            layoutInflater
        )
    }

    override fun getLocaleTextFromCache() {
        // The fields are written from a background thread. super.getLocaleTextFromCache runs only
        // after every read in this block has finished.
        CoroutineScope(Dispatchers.IO).launch {
            seeDoctorNowText = getSingleLocale("btn_see_doctor_now")
            onlyText = getSingleLocale("label_only")
            fullFreeText = getSingleLocale("label_full_free")
            currencyTypeText = getSingleLocale("label_currency_type")
            withVatText = getSingleLocale("label_with_vat")
            offlineText = getSingleLocale("label_offline")
            cashbackFormat = getSingleLocale("fmt_cashback")
            offlineMessage = getSingleLocale("message_speciality_offer_offline")
            getSingleLocale("message_special_offer_no_longer_available")
            plus5VatText = getSingleLocale("label_plus_5_percent_vat")
            super.getLocaleTextFromCache()
        }
    }

    companion object {
        @JvmStatic
        fun dismissDialog(fragment: SpecialFeeDoctorsBottomSheetFragment) {
            // The call is null-safe and dismisses the dialog only while it is showing, so calling
            // it twice does no harm.
            fragment.loadingDialog?.let { if (it.isShowing) it.dismiss() }
        }

        @JvmStatic
        fun getSpecialFees(fragment: SpecialFeeDoctorsBottomSheetFragment): ArrayList<ModelSpecialFee?> = fragment.specialFees

        /**
         * The listener is stored with putSerializable under "lis", the same key init reads back.
         */
        fun newInstance(clickListener: ItemClickListener?): SpecialFeeDoctorsBottomSheetFragment {
            val args = Bundle()
            args.putSerializable("lis", clickListener)
            return SpecialFeeDoctorsBottomSheetFragment().apply {
                arguments = args
            }
        }
    }
}
