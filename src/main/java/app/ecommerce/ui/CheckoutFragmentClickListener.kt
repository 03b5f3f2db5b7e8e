/*
 * Turns checkout-screen clicks into actions on the owning CheckoutFragment, reading and writing
 * its fields directly instead of holding state of its own. The promo and saved-address sheets are
 * created, stored on the fragment and then shown. Payment choices set the fragment's paymentMethod
 * and then refresh its UI. Placing an order runs checks in a fixed order: delivery address,
 * delivery method, minimum order against payable, then prescriptions. The first failing check
 * shows a toast, and only when every check passes does placeOrder run.
 */
package app.ecommerce.ui

import android.view.View
import addlocation.AddLocationFragment
import app.address.sheet.BottomSheetSavedLocations as SavedLocationsSheet
import app.cart.listener.ToastHelper
import app.promo.PromoBottomSheetFragment
import app.promo.PromoCodeState
import app.resources2.StringResourceIds
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.models.address.ModelAddressesResponse

// Handles the checkout screen's clicks; clickAction selects which view was clicked.
class CheckoutFragmentClickListener(private val fragment: CheckoutFragment, private val clickAction: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickAction) {
            0 -> {
                // The sheet opens only when no promo is applied.
                if (!fragment.checkoutViewModel.isPromoCodeApplied.value) {
                    // A fresh sheet is built and kept in the fragment's field on each click. Its
                    // state gets an empty lambda as the first argument and a PromoCodeApplyHandler
                    // bound to this fragment as the second.
                    fragment.promoBottomSheetFragment = PromoBottomSheetFragment.newInstance()
                    fragment.promoBottomSheetFragment?.setState(
                        PromoCodeState(
                            {},
                            PromoCodeApplyHandler(fragment)
                        )
                    )

                    // Shown through the fragment's child fragment manager under the tag
                    // "promoBottomSheet".
                    fragment.promoBottomSheetFragment?.show(
                        fragment.childFragmentManager,
                        "promoBottomSheet"
                    )
                }
            }
            1 -> {
                // Delegates removal to the view model without checking whether a promo is
                // currently applied.
                fragment.checkoutViewModel.removePromoCode()
            }
            2 -> {
                fragment.onBackPressed()
            }
            3 -> {
                // Opens AddLocationFragment with route "checkout" through the fragment's
                // addScreen, tagged with the class name.
                fragment.addScreen(
                    AddLocationFragment.newInstance(
                        route = "checkout"
                    ), "AddLocationFragment"
                )
            }
            4 -> {
                fragment.addScreen(
                    PrescriptionManagementFragment.newInstance(
                        true,
                        true
                    ), "PrescriptionManagementFragment"
                )
            }
            5 -> {
                // The sheet lists the fragment's current addresses wrapped in a
                // ModelAddressesResponse, and a picked address goes to the fragment's
                // AddressClickListener.
                fragment.addressListSheet = SavedLocationsSheet.newInstance(
                    fragment.AddressClickListener(), ModelAddressesResponse(fragment.addresses)
                )
                // Unlike the promo sheet, this one is shown on the activity's fragment manager.
                fragment.addressListSheet!!.show(
                    fragment.requireActivity().supportFragmentManager,
                    "FADB"
                )
            }
            6 -> {
                // Cases 6 to 8 each set one payment method and call updatePaymentMethodUI right
                // after, so the screen matches the choice.
                fragment.paymentMethod = PaymentOptions.PaymentMethod.COD
                fragment.updatePaymentMethodUI()
            }
            7 -> {
                fragment.paymentMethod = PaymentOptions.PaymentMethod.BKASH
                fragment.updatePaymentMethodUI()
            }
            8 -> {
                fragment.paymentMethod = PaymentOptions.PaymentMethod.SSL
                fragment.updatePaymentMethodUI()
            }
            9 -> {
                when {
                    // An address id of 0 or less counts as no address chosen. The warning stops
                    // the flow here.
                    fragment.deliveryAddress?.id!! <= 0 ->
                        ToastHelper.warning(
                            fragment.mContext!!,
                            fragment.getString(StringResourceIds.message_select_a_delivery_address_first)
                        )
                    // A null or non-positive delivery method id means no method is chosen yet.
                    fragment.selectedDrugList?.deliveryMethodId == null || fragment.selectedDrugList?.deliveryMethodId!! <= 0 ->
                        ToastHelper.warning(
                            fragment.mContext!!,
                            fragment.getString(StringResourceIds.message_select_delivery_method)
                        )
                    else -> {
                        val methodId = fragment.selectedDrugList?.deliveryMethodId!!

                        // Looks up the chosen method in the calculated details. If it is not found
                        // or has no minimum, minOrder becomes 0.0 and the minimum check is
                        // skipped.
                        val selectedMethod = fragment.calculatedDetails?.deliveryMethods
                            ?.firstOrNull { d -> d.deliveryMethodId == methodId }
                        val minOrder = selectedMethod?.minOrderAmount ?: 0.0

                        val minFormatted = FormatUtils.makeCurrencyWithCeiling(minOrder, true)

                        // The comparison is strict and needs a non-null payable. With a minimum of
                        // 500.0, a payable of 420.0 shows the error with the formatted minimum,
                        // while a payable of exactly 500.0 passes.
                        if (minOrder > 0 && fragment.calculatedDetails?.payable != null && minOrder > fragment.calculatedDetails?.payable!!) {
                            ToastHelper.error(
                                fragment.mContext,
                                fragment.mContext?.getString(StringResourceIds.fmt_minimum_order_amount_is, minFormatted),
                                false
                            )
                        } else {
                            // A non-empty cart needs at least one prescription, and an empty cart
                            // places the order directly. Cart items with null or empty
                            // prescriptions fall through to the error toast.
                            if (fragment.cartItems.isNotEmpty() && fragment.prescriptions != null && fragment.prescriptions!!.isNotEmpty()) {
                                fragment.placeOrder()
                            } else if (fragment.cartItems.isEmpty()) {
                                fragment.placeOrder()
                            } else {
                                ToastHelper.error(
                                    fragment.mContext,
                                    "Please upload required prescription"
                                )
                            }
                        }
                    }
                }
            }
            10 -> {
                // Case 10 and any value outside 0 to 9 both toggle the pricing details.
                fragment.togglePricingDetails()
            }
            else -> {
                fragment.togglePricingDetails()
            }
        }
    }
}
