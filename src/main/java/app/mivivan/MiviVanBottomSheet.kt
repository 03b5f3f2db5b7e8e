/*
 * Shows one lab's price summary in a bottom sheet: the lab and partner logos and names, the tests
 * it can run, and a breakdown of charges and discounts. The lab is passed in through fragment
 * arguments by newInstance, read back in onCreate, and drawn into the views by init.
 * getLocaleTextFromCache loads the label strings into fields. init reads those fields, and for
 * several of them falls back to bundled string resources when a field is empty. Amounts are
 * formatted with FormatUtils in the current locale, and the confirm button only closes the sheet.
 */
package app.mivivan

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.alsatix.doctime.diagnostic.model.lab.ModelLabsList
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.R
import app.click.AvailableInvestigationAdapter
import app.databinding.BottomSheetPriceDetailsBinding
import app.databinding.OrderSummaryBinding
import app.network2.AppPreferences
import app.ui.base.LocalisedBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class MiviVanBottomSheet : LocalisedBottomSheetFragment<BottomSheetPriceDetailsBinding>() {

    /**
     * Assigned at the start of init from the included summary layout; every later use in init
     * unwraps it with !!.
     */
    var pricingBinding: OrderSummaryBinding? = null
    private var investigationAdapter: AvailableInvestigationAdapter? = null

    /**
     * Read from the arguments in onCreate; when it is null, init sets up the empty list but skips
     * all lab, label and price rendering.
     */
    var selectedLab: ModelLabsList? = null

    /**
     * This and the label fields below start empty and are filled by getLocaleTextFromCache; an
     * empty value makes some views use a bundled string resource instead.
     */
    private var labelYouSave : String = ""
    private var unavailableDiscountFormat : String = ""
    private var percentDiscountFormat : String = ""
    private var discountUptoFormat: String = ""
    private var allTestsAvailableLabel: String = ""
    private var testsAvailableFormat: String = ""
    private var subTotalLabel: String = ""
    private var collectionTubesLabel: String = ""
    private var collectionFeeLabel: String = ""
    private var vatLabel: String = ""
    private var netTotalLabel: String = ""
    private var confirmButtonLabel: String = ""
    private var serviceProvidedLabel: String = ""
    private var subTotalAfterDiscountLabel: String = ""

    companion object {
        /**
         * Stores the lab under the key "lab", which onCreate reads back, so the lab is kept in the
         * fragment's arguments when the fragment is recreated.
         */
        fun newInstance(selectedLab: ModelLabsList): MiviVanBottomSheet {
            val miviVanBottomSheet = MiviVanBottomSheet()
            val args = Bundle()
            args.putSerializable("lab", selectedLab)
            miviVanBottomSheet.arguments = args
            return miviVanBottomSheet
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            val serializable = it.getSerializable("lab")
            // The safe cast turns a missing or differently typed value into null rather than
            // throwing.
            selectedLab = serializable as? ModelLabsList
        }
    }

    override fun getViewBinding(): BottomSheetPriceDetailsBinding {
        return BottomSheetPriceDetailsBinding.inflate(layoutInflater)
    }

    override fun init() {
        pricingBinding = binding.priceDetails
        // opens whole, not at peek height, so the sums below the tests are in view
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        /**
         * set locale data
         */
        TextViewUtils.setLocaleText(binding.btnChooseLab, confirmButtonLabel)

        // The summary layout holds two test lists; this sheet shows its own and hides the other
        // one.
        pricingBinding!!.testsBottomSheetRecycler.visibility = View.VISIBLE
        pricingBinding!!.testsRecycler.visibility = View.GONE

        val savedLocale = AppPreferences.getLocale(mContext!!)
        investigationAdapter = AvailableInvestigationAdapter(savedLocale)
        pricingBinding!!.testsBottomSheetRecycler.layoutManager = LinearLayoutManager(mContext)
        pricingBinding!!.testsBottomSheetRecycler.adapter = investigationAdapter

        selectedLab?.let {
            /** set locale data **/
            TextViewUtils.setLocaleText(pricingBinding!!.allTestsAvailable, allTestsAvailableLabel)
            TextViewUtils.setLocaleText(pricingBinding!!.subTotalLabel, subTotalLabel)
            TextViewUtils.setLocaleText(pricingBinding!!.collectionTubesLabel, collectionTubesLabel)
            TextViewUtils.setLocaleText(pricingBinding!!.serviceChargeLabel, collectionFeeLabel)
            TextViewUtils.setLocaleText(pricingBinding!!.grossVatLabel, vatLabel)
            TextViewUtils.changeLocale(pricingBinding!!.grossVatLabel, locale)
            TextViewUtils.setLocaleText(pricingBinding!!.netTotalLabel, netTotalLabel)
            TextViewUtils.setLocaleText(pricingBinding!!.subTotalAfterDiscountLabel, subTotalAfterDiscountLabel)
            TextViewUtils.setLocaleText(binding.tvServiceProvided, serviceProvidedLabel)

            // The adapter only gets its tests when the nested lab is present;
            // availableInvestigations must then be non-null or the !! throws.
            it.lab?.let { lab ->
                investigationAdapter!!.setValue(selectedLab!!.availableInvestigations!!)
                if (lab.logo != null) {
                    Glide.with(mContext!!).load(lab.logo).into(binding.imgLab)
                } else {
                    binding.imgLab.visibility = View.GONE
                }
                binding.txtLabName.text = lab.name
                // Without a partner, the partner name and logo views keep their layout defaults.
                if (lab.partner != null) {
                    binding.tvPartner.text = lab.partner?.name
                    Glide.with(mContext!!).load(lab.partner!!.logo).into(binding.ivPartner)
                }
            }

            // The count text replaces the "all tests available" label only when some tests are
            // unavailable; for example, 3 available tests give the count 3 in the chosen format.
            if (!it.unavailableInvestigations.isNullOrEmpty()) {
                val tests = it.availableInvestigations!!.size
                pricingBinding!!.allTestsAvailable.text =
                    if (testsAvailableFormat.isNullOrEmpty())
                        mContext!!.getString(R.string.fmt_tests_are_available, tests)
                    else
                        LocaleTextUtils.getFormattedString(testsAvailableFormat, tests.toString())
                TextViewUtils.changeLocale(pricingBinding!!.allTestsAvailable, locale)
            }

            // Charges, serviceCharge, totalAmount and subtotalWithoutCharges are all unwrapped
            // with !!, so a lab without them throws here.
            val charges = it.charges!!
            val currency = mContext!!.getString(R.string.bd_tk_symbol)

            pricingBinding!!.serviceCharge.text = FormatUtils.makeCurrencyWithFloat(
                charges.serviceCharge!!, true, locale
            )
            pricingBinding!!.netTotal.text = FormatUtils.makeCurrencyWithFloat(
                charges.totalAmount!!, true, locale
            )

            // A null VAT amount or one of exactly 0.0 hides the whole VAT group, label included,
            // rather than showing a zero amount.
            if (charges.vatAmount != null && charges.vatAmount != 0.0) {
                pricingBinding!!.vat.text = FormatUtils.makeCurrencyWithFloat(
                    charges.vatAmount!!, true, locale
                )
            } else {
                pricingBinding!!.vatGroup.visibility = View.GONE
            }

            // The tube charge row follows the same rule: null or 0.0 hides the group.
            if (charges.tubeCharge != null && charges.tubeCharge != 0.0) {
                pricingBinding!!.collectionTubes.text = FormatUtils.makeCurrencyWithFloat(
                    charges.tubeCharge!!, true, locale
                )
            } else {
                pricingBinding!!.collectionTubeGroup.visibility = View.GONE
            }

            pricingBinding!!.subTotal.text = FormatUtils.makeCurrencyWithFloat(
                charges.subtotalWithoutCharges!!, true, locale
            )

            // Whether discountText is null decides which of the two discount layouts is used; its
            // own text is not shown here.
            if (charges.discountText != null) {
                pricingBinding!!.discountGroup.visibility = View.VISIBLE
                pricingBinding!!.discountLabel.text =
                    if (labelYouSave.isNullOrEmpty()) mContext!!.getString(R.string.label_you_save)
                    else labelYouSave
                TextViewUtils.changeLocale(pricingBinding!!.discountLabel, locale)

                pricingBinding!!.discount.text = FormatUtils.makeCurrencyWithFloat(
                    charges.discountableAmount, true, locale
                )
                pricingBinding!!.subTotalAfterDiscount.text = FormatUtils.makeCurrencyWithFloat(
                    charges.subtotalAfterDiscount!!, true, locale
                )

                binding.discount.visibility = View.VISIBLE
                val tests = it.availableInvestigations?.size ?: 0
                // With more than one available test the "up to" wording is used, otherwise the
                // plain percent wording. maxDiscountPercent is cut by toInt, so 12.7 shows as
                // "12%", and a null value shows "0%".
                binding.discount.text = if (tests > 1) {
                    if (discountUptoFormat.isNullOrEmpty())
                        getString(R.string.fmt_discount_upto, "${charges.maxDiscountPercent?.toInt() ?: 0}%")
                    else
                        LocaleTextUtils.getFormattedString(
                            discountUptoFormat,
                            "${charges.maxDiscountPercent?.toInt() ?: 0}%"
                        )
                } else {
                    if (percentDiscountFormat.isNullOrEmpty())
                        getString(
                            R.string.fmt_percent_discount, "${charges.maxDiscountPercent?.toInt() ?: 0}%"
                        )
                    else
                        LocaleTextUtils.getFormattedString(
                            percentDiscountFormat,
                            "${charges.maxDiscountPercent?.toInt() ?: 0}%"
                        )
                }
                TextViewUtils.changeLocale(binding.discount, locale)

                // tests that get no discount
                val availableTests = selectedLab!!.availableInvestigations!!
                // Tests whose hasDiscount equals 0 are listed by name, joined with ", ", for
                // example "CBC, Lipid Profile"; if every test has a discount, the unavailable line
                // keeps its layout visibility.
                val unavailableDiscount = availableTests.filter { it.hasDiscount == 0 }
                if (unavailableDiscount.isNotEmpty()) {
                    pricingBinding!!.discountUnavailable.visibility = View.VISIBLE

                    val discountedTests = TextUtils.join(", ", unavailableDiscount.map {
                        it.name
                    })

                    pricingBinding!!.discountUnavailable.text =
                        if (unavailableDiscountFormat.isNullOrEmpty())
                            mContext!!.getString(
                                R.string.fmt_discount_unavailable,
                                discountedTests
                            )
                        else
                            LocaleTextUtils.getFormattedString(unavailableDiscountFormat, discountedTests)
                }

            } else {
                // && only reaches discountPercent!! when discountAmount is exactly 0.0. For
                // example, with discountPercent 10 and discountAmount 0.0, every available test is
                // listed as getting no discount.
                if (charges.discountAmount == 0.0 && charges.discountPercent!! > 0) {
                    pricingBinding!!.discountUnavailable.visibility = View.VISIBLE
                    val availableTests = selectedLab!!.availableInvestigations!!

                    val discountedTests = TextUtils.join(", ", availableTests.map {
                        it.name
                    })

                    pricingBinding!!.discountUnavailable.text =
                        if (unavailableDiscountFormat.isNullOrEmpty())
                            mContext!!.getString(
                                R.string.fmt_discount_unavailable,
                                discountedTests
                            )
                        else
                            LocaleTextUtils.getFormattedString(unavailableDiscountFormat, discountedTests)
                }
            }

            // Confirming only dismisses the sheet; no result is passed back from here.
            binding.btnChooseLab.setOnClickListener { dismiss() }
        }

    }

    override fun getLocaleTextFromCache() {
        // runBlocking holds the calling thread until every lookup has finished on the IO
        // dispatcher, so all label fields are set when this method returns.
        runBlocking(Dispatchers.IO) {
            labelYouSave = getSingleLocale("label_you_save")
            unavailableDiscountFormat = getSingleLocale("fmt_discount_unavailable")
            percentDiscountFormat = getSingleLocale("fmt_percent_discount")
            discountUptoFormat = getSingleLocale("fmt_discount_upto")
            allTestsAvailableLabel = getSingleLocale("label_all_tests_are_available")
            testsAvailableFormat = getSingleLocale("fmt_tests_are_available")
            subTotalLabel = getSingleLocale("label_sub_total")
            collectionTubesLabel = getSingleLocale("label_collection_tubes")
            collectionFeeLabel = getSingleLocale("label_collection_fee")
            vatLabel = getSingleLocale("label_vat_5_percentage")
            netTotalLabel = getSingleLocale("label_net_total")
            confirmButtonLabel = getSingleLocale("btn_confirm")
            serviceProvidedLabel = getSingleLocale("label_service_provided_by_our_diagnostic_partner")
            subTotalAfterDiscountLabel = getSingleLocale("label_sub_total_after_discount")
            // The superclass version runs last, after this class has filled its own fields.
            super.getLocaleTextFromCache()
        }
    }

    /**
     * Does nothing here; the cached labels are written to the views in init.
     */
    override fun setLocaleToUI() {

    }
}
