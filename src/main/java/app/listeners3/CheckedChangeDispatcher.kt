/*
 * Dispatches checked-state changes from many screens through one listener. The type code fixed at
 * construction chooses the handling and decides which class target is cast to, so a mismatched
 * target and type makes the cast throw. Checkout types recompute payable amounts through their
 * view models, form types toggle fields or flags on the fragment, and type 0 relays the event to a
 * Chip's own listeners.
 */
package app.listeners3

import android.util.Log
import android.widget.CompoundButton
import app.constants.BookingType
import app.ecommerce.ui.CheckoutFragment
import app.ecommerce.ui.EcommerceCheckoutFragment
import app.network2.AppPreferences
import app.patient.ui2.PatientInformationFragment
import app.subscription.payment.SubscriptionPaymentFragment
import app.subscription.ui.AddFamilyMemberFragment
import app.databinding.AddDependentBinding
import com.google.android.material.chip.Chip
import com.sslwireless.sslcommerzlibrary.view.fragment.SSLCCardFragment
import com.google.android.material.internal.MaterialCheckable
import insurance.AddEditDependentFragment

class CheckedChangeDispatcher(val target: Any, val type: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> {
                val chip = target as Chip
                // The Chip's private internal listener is read by reflection and called first with
                // the chip, before the public listener receives the original button.
                val internalListener = Chip::class.java.getDeclaredField("onCheckedChangeListenerInternal").apply { isAccessible = true }.get(chip)
                if (internalListener != null) {
                    (internalListener as MaterialCheckable.OnCheckedChangeListener<Chip>).onCheckedChanged(chip, isChecked)
                }
                (Chip::class.java.getDeclaredField("onCheckedChangeListener").apply { isAccessible = true }.get(chip) as CompoundButton.OnCheckedChangeListener?)?.onCheckedChanged(compoundButton, isChecked)
            }
            1 -> {
                val fragment = target as CheckoutFragment
                // TAG is used only for the debug log below.
                val tag = fragment.TAG
                if (isChecked) {
                    val calculatedDetails = fragment.calculatedDetails
                    if (calculatedDetails != null) {
                        // payable and deliveryFee only feed the log, and each !! throws if that
                        // field is null.
                        val payable = calculatedDetails.payable!!
                        val deliveryFee = fragment.calculatedDetails?.deliveryFee!!
                        Log.d(tag, "initListeners: ==> $payable  $deliveryFee")
                        val checkoutViewModel = fragment.checkoutViewModel
                        val itemTotalAmount = fragment.calculatedDetails?.itemTotalAmount!!
                        val totalWithDelivery = fragment.calculatedDetails?.deliveryFee!! + itemTotalAmount
                        val totalDiscount = fragment.calculatedDetails?.totalDiscount!!
                        // The requested amount is items plus delivery minus discount, for example
                        // 500 + 60 - 50 = 510; unchecking requests 0.0 with the same wallet flag.
                        checkoutViewModel.getCalculatedPayableDetails(totalWithDelivery - totalDiscount, payFromWallet = 1, forService = "store")
                    }
                } else {
                    if (!isChecked) {
                        fragment.checkoutViewModel.getCalculatedPayableDetails(0.0, payFromWallet = 1, forService = "store")
                    }
                }
            }
            2 -> {
                val fragment = target as EcommerceCheckoutFragment
                if (isChecked) {
                    val calculatedDetails = fragment.calculatedDetails
                    if (calculatedDetails != null) {
                        // Uses the same sum as type 1, read from the non-null details snapshot;
                        // any null part throws.
                        fragment.viewModel.getCalculatedPayableDetails(calculatedDetails.deliveryFee!! + calculatedDetails.itemTotalAmount!! - calculatedDetails.totalDiscount!!, payFromWallet = 1, forService = "store")
                    }
                } else if (!isChecked) {
                    fragment.viewModel.getCalculatedPayableDetails(0.0, payFromWallet = 1, forService = "store")
                }
            }
            3 -> (target as SubscriptionPaymentFragment).requestCalculatedFee(isChecked)
            4 -> (target as AddFamilyMemberFragment).isBenefitedMember = isChecked
            5 -> {
                val addEditDependentFragment = target as AddEditDependentFragment
                if (isChecked) {
                    // When no user is saved, checking leaves the address field as it was and still
                    // editable.
                    val user = AppPreferences.getUser(addEditDependentFragment.mContext)
                    if (user != null) {
                        addEditDependentFragment.binding.metAddress.setText(user.address)
                        addEditDependentFragment.binding.metAddress.setEnabled(false)
                    }
                } else {
                    // Unchecking re-enables the field and clears it, so any copied or typed
                    // address is lost.
                    addEditDependentFragment.binding.metAddress.setEnabled(true)
                    addEditDependentFragment.binding.metAddress.setText("")
                }
            }
            6 -> {
                val fragment = target as app.payment2.CheckoutFragment
                fragment.isPointsRedeemed = isChecked
                val serviceType = fragment.serviceType
                // Visit fees are refetched only for service types outside B2C, BANGLALINK,
                // DIAGNOSTIC and STORE; for those four, the redeem flag is just stored.
                if (serviceType != BookingType.B2C.data && serviceType != BookingType.BANGLALINK.data && serviceType != BookingType.DIAGNOSTIC.data && serviceType != BookingType.STORE.data) {
                    if (serviceType == BookingType.SPECIAL_FEE_CONSULTATION.data) {
                        fragment.fetchVisitFees()
                    } else {
                        fragment.fetchVisitFees()
                    }
                }
            }
            7 -> {
                val fragment = target as PatientInformationFragment
                // The flag is assigned before the mode toggle, and the inputs are cleared after
                // it.
                fragment.useAgeInput = isChecked
                fragment.toggleAgeInputMode()
                fragment.clearInputFields()
            }
            else -> SSLCCardFragment.s(target as SSLCCardFragment, compoundButton, isChecked)
        }
    }
}
