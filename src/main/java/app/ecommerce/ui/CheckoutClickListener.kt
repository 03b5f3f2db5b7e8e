/*
 * Handles every click on the checkout screen through one listener whose integer action, fixed at
 * construction, picks the branch. All branches run with the fragment as receiver, reading and
 * writing its fields (payment method, selected address and drug list, calculated details) and
 * calling its view model. The promo, address, pricing and payment branches only open sheets,
 * change screens or update state. The final branch checks the address, the delivery method and the
 * minimum order amount before building a ModelCreateOrder for the view model's createOrder. Any
 * action outside 0 to 9 reaches that order branch.
 */
package app.ecommerce.ui

import android.view.View
import addlocation.AddLocationFragment
import app.address.sheet.BottomSheetSavedLocations as SavedLocationsSheet
import app.cart.listener.ToastHelper
import app.ecommerce.ui.EcommerceCheckoutFragment.PaymentMethod
import app.promo.PromoBottomSheetFragment
import app.promo.PromoCodeState
import app.resources2.StringResourceIds
import com.alsatix.doctime.ecommerce.model.ModelCreateOrder
import com.alsatix.doctime.ecommerce.model.requestmodel.ModelPrescriptionRef
import com.alsatix.doctime.models.address.ModelAddressesResponse
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.LocaleTextUtils

/**
 * Holds only the target fragment and the action code, so one fragment can back several listeners
 * that differ only in the action they were built with.
 */
class CheckoutClickListener(
    private val fragment: EcommerceCheckoutFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // With the fragment as receiver, unqualified names such as paymentMethod, addressSheet and
        // getString resolve to fragment members.
        with(fragment) {
            when (action) {

                // apply promo code
                0 -> {

                    // The promo sheet opens only while no promo code is applied, so a tap after
                    // applying does nothing; removal goes through action 1.
                    if (!ecommerceViewModel.isPromoCodeApplied.value!!) {

                        // The new sheet is stored in the fragment's promoCodeListener, replacing
                        // any earlier one.
                        promoCodeListener = PromoBottomSheetFragment.newInstance()

                        // State is set before show, so the sheet already holds the applier built
                        // around this fragment when it is displayed.
                        promoCodeListener?.setState(
                            PromoCodeState(
                                action = NoOpAction.instance,
                                promoCode = PromoCodeApplier(this)
                            )
                        )

                        promoCodeListener?.show(
                            childFragmentManager, ""
                        )
                    }
                }

                // remove promo code
                1 -> {
                    ecommerceViewModel.removePromoCode()
                }

                // back
                2 -> {
                    onBackPressed()
                }

                // add new address
                3 -> {
                    addScreen(
                        AddLocationFragment.newInstance(route = "checkout"),
                        "AddLocationFragment"
                    )
                }

                // open saved addresses sheet
                4 -> {
                    // The sheet gets the fragment as its callback and the fragment's current
                    // address list wrapped in a ModelAddressesResponse, and it is kept in
                    // addressSheet.
                    addressSheet = SavedLocationsSheet.newInstance(
                        callback = this,
                        addresses = ModelAddressesResponse(addresses!!)
                    )
                    // Unlike the promo sheet, which uses childFragmentManager, this sheet is shown
                    // on the activity's fragment manager.
                    addressSheet!!.show(
                        requireActivity().supportFragmentManager,
                        "FADB"
                    )
                }

                // open / close pricing details
                5,
                6 -> {
                    // Actions 5 and 6 share one toggle, so either the open or the close control
                    // flips the pricing details from their current state.
                    togglePricingDetails()
                }

                // cash on delivery
                7 -> {
                    // Each payment branch only records the choice and refreshes the buttons; the
                    // choice is read later, when the order is built.
                    paymentMethod = PaymentMethod.COD
                    updatePaymentButtons()
                }

                // bKash
                8 -> {
                    paymentMethod = PaymentMethod.BKASH
                    updatePaymentButtons()
                }

                // SSL commerce
                9 -> {
                    paymentMethod = PaymentMethod.SSL
                    updatePaymentButtons()
                }

                // proceed with the order
                else -> {

                    // isSuccess becomes true only when the selected address has a positive id and
                    // the drug list has a positive delivery method id; each failed check shows its
                    // own warning.
                    var isSuccess = false
                    if (selectedAddress?.id!! <= 0) {
                        ToastHelper.warning(
                            mContext!!,
                            selectLocationFirstMessage?.takeIf {
                                it.isNotEmpty()
                            } ?: getString(
                                StringResourceIds.message_select_a_delivery_address_first
                            )
                        )

                    } else if (selectedDrugList?.deliveryMethodId?.let { it > 0 } == true) {
                        isSuccess = true
                    } else {
                        ToastHelper.warning(
                            mContext!!,
                            selectDeliveryMethodMessage?.takeIf {
                                it.isNotEmpty()
                            } ?: getString(
                                StringResourceIds.message_select_delivery_method
                            )
                        )
                    }

                    if (isSuccess) {

                        val deliveryMethodId = selectedDrugList?.deliveryMethodId!!

                        // Looks up the minimum for the chosen delivery method in
                        // calculatedDetails; missing details, a missing method or a missing
                        // minimum give 0.0, which turns off the check below.
                        val minOrderAmount = calculatedDetails?.deliveryMethods
                            ?.find { it.deliveryMethodId == deliveryMethodId }
                            ?.minOrderAmount ?: 0.0

                        val minOrderAmountFormatted = FormatUtils.makeCurrencyWithCeiling(
                            minOrderAmount,
                            true
                        )

                        // Blocks the order only when a positive minimum exceeds a known payable;
                        // for example, minimum 500.0 with payable 420.0 shows the error, while
                        // payable 500.0 goes ahead because the comparison is strict.
                        if (minOrderAmount > 0 && calculatedDetails?.payable != null && minOrderAmount > calculatedDetails?.payable!!) {
                            ToastHelper.error(
                                mContext,
                                minimumOrderLabel.takeIf { !it.isNullOrEmpty() }?.let {
                                    // minimumOrderLabel is used as a format pattern that receives
                                    // the ceiling-rounded minimum; when it is null or empty, the
                                    // resource format string gets the same formatted amount.
                                    LocaleTextUtils.getFormattedString(
                                        it,
                                        FormatUtils.makeCurrencyWithCeiling(
                                            minOrderAmount,
                                            true
                                        )
                                    )
                                } ?: mContext?.getString(
                                    StringResourceIds.fmt_minimum_order_amount_is,
                                    minOrderAmountFormatted
                                ),
                                false
                            )
                        } else {
                            // Builds the order from fragment state: the address id as a string,
                            // one eprescription reference, the selected drugs, the wallet flag as
                            // 1 or 0, and the calculated payable. Only cash on delivery sends a
                            // payment method string, and bKash and SSL send null. The promo usage
                            // id is sent only while a promo code is applied.
                            ecommerceViewModel.createOrder(
                                ModelCreateOrder(
                                    location = "no_instruction",
                                    orderInfoId = null,
                                    addressId = selectedAddress?.id.toString(),
                                    prescriptions = listOf(
                                        ModelPrescriptionRef(
                                            prescriptionRef = prescriptionRef!!,
                                            source = "eprescription"
                                        )
                                    ),
                                    drugs = selectedDrugList!!.selectedDrugList!!,
                                    deliveryMethodId = selectedDrugList?.deliveryMethodId!!,
                                    useBalanceFromWallet = if (isWalletUsed) 1 else 0,
                                    payable = calculatedDetails?.payable!!,
                                    paymentMethod = if (paymentMethod == PaymentMethod.COD) {
                                        "cash_on_delivery"
                                    } else null,
                                    promoCodeUsageId = if (ecommerceViewModel.isPromoCodeApplied.value!!) {
                                        (ecommerceViewModel.promoCodeApplyResponse.value?.data?.medicinePromoData?.promoCodeUsageId)
                                    } else null,
                                    deliveryMethodCharge = 2,
                                    null
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
