/*
 * Routes clicks on the checkout screen to a behaviour picked by the integer action fixed at
 * construction, reading and writing state held on the CheckoutFragment host. Action 0 is the pay
 * path: depending on host.serviceType it starts a subscription payment or terms sheet, places a
 * diagnostic lab or package order, or builds a multipart visit request, each handed to
 * host.viewModel. Actions 4 and 5 record the chosen payment method in host.autoRenewState, and the
 * paid branches read it and stop with a toast while it is still -1. The remaining actions go back,
 * open a promo-code sheet, refresh payment views, fetch an operating profile or open patient
 * selection.
 */
package app.payment2

import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import app.cart.listener.ToastHelper
import app.constants.BookingType
import app.constants.EntryPoint
import app.databinding.BlPaymentOverviewBinding
import app.network2.AppPreferences
import app.patient.ui.PatientSelectionFragment
import app.patient.ui2.PatientInformationFragment
import com.alsatix.doctime.R
import app.subscription.otp.PhoneVerificationFragment
import app.subscription.ui.PromoCodeBottomSheet
import app.tasks.MiscUtilsKt.logDebugConcat
import com.alsatix.doctime.diagnostic.model.place_order.Address
import com.alsatix.doctime.diagnostic.model.place_order.Customer
import com.alsatix.doctime.diagnostic.model.place_order.Investigation
import com.alsatix.doctime.diagnostic.model.place_order.ModelPlaceOrderRequest
import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity
import com.alsatix.doctime.models.appointment.ModelVisitInitiate
import com.alsatix.doctime.utilities.FormatUtils
import com.alsatix.doctime.utilities.LocaleTextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Locale

/**
 * Click handler for the checkout screen; [action] tells which view was clicked.
 */
class ActionClickListener(private val host: CheckoutFragment, private val action: Int) : View.OnClickListener {
    /**
     * The clicked view v is never read; the branch depends only on action, so the same instance
     * behaves identically for whichever view it is attached to.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                Log.d(host.TAG, "initListeners: called")
                // Both subscription service types share this branch. The targeted-group test uses
                // the nullable String equals, so a null group compares false and goes to the
                // patient-information or phone-verification flow below, as does any group other
                // than "general" in any letter case.
                if (host.serviceType == BookingType.BANGLALINK.data || host.serviceType == BookingType.B2C.data) {
                    // Plan identity is logged to analytics before any validation, so a click that
                    // is later refused by the payment-method check is still tracked.
                    if (host.subPlan!!.targetedGroup?.lowercase(Locale.getDefault()).equals("general")) {
                        AnalyticsTracker.trackAction(host.mContext,
                            "action_b2c_checkout",
                            "Click_Pay_Button",
                            "" + host.subPlan?.id
                        )
                        // A fee of zero or less needs no payment method, so this branch skips the
                        // autoRenewState check that the paid branch performs; otherwise both
                        // branches dispatch the same way.
                        if (host.consultationFee <= 0) {
                            // Only B2C bookings that carry a subscription cycle go through the
                            // terms sheet; the other service type, or a missing cycle, starts
                            // payment directly.
                            if (host.subscriptionCycle != null && BookingType.B2C.data == host.serviceType) {
                                // The loader runs in host.lifecycleScope on Dispatchers.IO, so the
                                // launched work is cancelled when the host's lifecycle is
                                // destroyed.
                                host.lifecycleScope.launch(Dispatchers.IO) {
                                    TermsBottomSheetLoader(
                                        host
                                    ).showTermsBottomSheet()
                                }
                            } else {
                                // The person id is forwarded only when it is positive: a missing
                                // patient or personId 0 sends null, while personId 15 sends 15.
                                host.viewModel.initB2CPayment(
                                    host.subPlan!!.identicalName.toString(),
                                    host.promo?.id,
                                    host.subscriptionCycle?.id,
                                    if ((host.selectedPatient?.personId ?: 0) > 0) host.selectedPatient?.personId else null
                                )
                            }
                        } else {
                            // autoRenewState -1 means neither payment option has been picked,
                            // since actions 4 and 5 set it to 1 or 2. The toast prefers
                            // host.refundAmount text and falls back to the string resource only
                            // when that text is null or empty.
                            if (host.autoRenewState == -1) {
                                ToastHelper.error(
                                    host.mContext, if (host.refundAmount.isNullOrEmpty()) host.mContext!!.getString(
                                        R.string.label_please_select_a_payment_method_first
                                    ) else host.refundAmount
                                )
                                return
                            }

                            // amount, fee and promo id are read only for the debug log; the
                            // dispatch that follows matches the free branch exactly.
                            run {
                                val amount = host.subPlan!!.amount
                                val fee = host.subPlan!!.fee
                                val promoInfo = host.promo?.id
                                Log.d(
                                    host.TAG,
                                    "initListeners: initB2CPayment with amount $amount  and fee $fee promo info=$promoInfo"
                                )
                                if (host.subscriptionCycle != null && BookingType.B2C.data == host.serviceType) {
                                    host.lifecycleScope.launch(Dispatchers.IO) {
                                        TermsBottomSheetLoader(
                                            host
                                        ).showTermsBottomSheet()
                                    }
                                } else {
                                    host.viewModel.initB2CPayment(
                                        host.subPlan!!.identicalName.toString(),
                                        host.promo?.id,
                                        host.subscriptionCycle?.id,
                                        if ((host.selectedPatient?.personId ?: 0) > 0) host.selectedPatient?.personId else null
                                    )
                                }
                            }
                        }
                    } else {
                        // A user with no stored name enters patient information first (the form hands
                        // the cycle back to the checkout it opens). Otherwise phone verification opens.
                        if (AppPreferences.getUser(host.mContext).name.isNullOrEmpty()) {
                            host.addScreen(
                                PatientInformationFragment.newInstance(
                                    host.subPlan!!,
                                    EntryPoint.BANGLALINK.value,
                                    host.subscriptionCycle
                                ), "FPI"
                            )
                        } else {
                            // This branch requires a subscription cycle, because its id is
                            // force-unwrapped when building the verification screen.
                            host.addScreen(
                                PhoneVerificationFragment.newInstance(
                                    host.subPlan!!,
                                    host.subscriptionCycle?.id!!
                                ), "FOV"
                            )
                        }
                    }
                } else if (host.serviceType == BookingType.DIAGNOSTIC.data) {
                    // The analytics label joins the lab's investigation names with " ," so names
                    // "CBC" and "Lipid" become "CBC ,Lipid"; a null list sends a null label.
                    AnalyticsTracker.trackAction(
                        host.mContext,
                        "action_b2c_checkout",
                        "Click_Pay_Button",
                        if (CheckoutFragment.diagnosticLab.availableInvestigations != null) TextUtils.join(
                            " ,",
                            CheckoutFragment.diagnosticLab.availableInvestigations!!.map { it.name }) else null
                    )
                    // The exact comparison with 0.0 means only a fee of precisely zero bypasses
                    // the payment-method check before placeOrder.
                    if (host.consultationFee == 0.0) {
                        host.placeOrder()
                    } else {
                        if (host.autoRenewState == -1) {
                            ToastHelper.error(
                                host.mContext, if (host.refundAmount.isNullOrEmpty()) host.mContext!!.getString(
                                    R.string.label_please_select_a_payment_method_first
                                ) else host.refundAmount
                            )
                            return
                        }
                        host.placeOrder()
                    }
                } else if (host.serviceType == BookingType.DIAGNOSTIC_PACKAGE.data) {
                    // Unlike the lab path, the package path always demands a payment method,
                    // whatever the fee.
                    AnalyticsTracker.trackAction(
                        host.mContext,
                        "action_b2c_checkout",
                        "Click_Pay_Button",
                        CheckoutFragment.diagnosticPackage?.packageRef
                    )
                    if (host.autoRenewState == -1) {
                        ToastHelper.error(
                            host.mContext, if (host.refundAmount.isNullOrEmpty()) host.mContext!!.getString(
                                R.string.label_please_select_a_payment_method_first
                            ) else host.refundAmount
                        )
                        return
                    }

                    // A package order is sent as one Investigation pairing the package's lab ref
                    // with the package ref.
                    val testList = arrayListOf(
                        Investigation(
                            CheckoutFragment.diagnosticPackage?.lab?.ref,
                            CheckoutFragment.diagnosticPackage?.packageRef
                        )
                    )
                    // The address line is the house field, then ", ", then the address text; house
                    // "12B" with address "Road 5" gives "12B, Road 5", and an empty house field
                    // gives "Road 5" alone. Coordinates are turned into strings by concatenation
                    // with "".
                    val address =
                        Address(
                            null, "" + CheckoutFragment.latitude, (if (host.binding.tiHouse.getText().isNullOrEmpty()) "" else String.format("%s%s",
                                host.binding.tiHouse.getText(),
                                ", "
                            )) + host.binding.txtAddress.getText(),
                            null, "" + CheckoutFragment.longitude, null
                        )
                    val user = AppPreferences.getUser(host.mContext)
                    var name = user.name ?: ""
                    // A stored name that is null or empty is replaced by "No Name" before building
                    // the customer.
                    if (name.isNullOrEmpty()) name = "No Name"
                    val customer =
                        Customer(address, user.email, user.phone, name, "${user.patientPersonId}")
                    // Any exception from the cast or event logging is swallowed, including when
                    // the activity is not a DiagnosticActivity, so the order request is still
                    // sent.
                    try {
                        (host.requireActivity() as DiagnosticActivity).logFbEvent("Initiated_Payments_for_Diagnostic")
                    } catch (ignored: Exception) {
                    }
                    // Arguments are positional; the amount is host.consultationFee as it stands
                    // when the click occurs.
                    val request =
                        ModelPlaceOrderRequest(
                            customer,
                            testList,
                            CheckoutFragment.patient,
                            null,
                            null,
                            null,
                            host.consultationFee,
                            null
                        )
                    host.viewModel.placeDiagnosticOrder(request)
                } else {
                    // The remaining service types fall through to the doctor-visit request built
                    // from host.visit, and the loading dialog is shown before the request is
                    // assembled.
                    logDebugConcat("visit: ", host.gson.toJson(host.visit), host.TAG)
                    Log.e(host.TAG, "chargeable fee: ${host.consultationFee}")
                    Log.e(host.TAG, "doctor id: ${host.selectedIndex}")
                    host.showLoadingDialog()

                    Log.d(host.TAG, "makeVisit: " + host.visit!!.parentId)
                    // visit fields with default checks
                    val parentId =
                        if (host.visit!!.parentId > 0) host.visit!!.parentId.toString()
                            .toRequestBody(MultipartBody.FORM) else null
                    val reasonId =
                        if (host.visit!!.reasonId > 0) host.visit!!.reasonId.toString()
                            .toRequestBody(MultipartBody.FORM) else null
                    // The person id falls back from visit.personId to visit.patientId to an empty
                    // string, e.g. personId 0 and patientId 42 give "42". Unlike the other ids it
                    // is always sent, as forPersonId.
                    val personId =
                        if (host.visit!!.personId > 0) host.visit!!.personId.toString() else if (host.visit!!.patientId > 0) host.visit!!.patientId.toString() else ""
                    // The patient part comes from host.selectedIndex, which the log above labels
                    // as the doctor id, and is null unless positive.
                    val patientId =
                        if (host.selectedIndex > 0) host.selectedIndex.toString()
                            .toRequestBody(MultipartBody.FORM) else null
                    val type = host.visit!!.type.toString().toRequestBody(MultipartBody.FORM)
                    val name = host.visit!!.name.toString().toRequestBody(MultipartBody.FORM)
                    val age = host.visit!!.age.toString().toRequestBody(MultipartBody.FORM)
                    val ageInMonth = host.visit!!.ageMonth.toString().toRequestBody(MultipartBody.FORM)
                    val weight = host.visit!!.weight.toString().toRequestBody(MultipartBody.FORM)
                    // Gender is converted to English text before sending, whatever language it was
                    // entered in.
                    val gender = LocaleTextUtils.convertGenderToEnglish(host.visit!!.gender)
                        .toRequestBody(MultipartBody.FORM)
                    val isSomeoneElse =
                        host.visit!!.isSomeoneElse.toString().toRequestBody(MultipartBody.FORM)
                    // An empty or null relationship is sent as "unmentioned" rather than omitted.
                    val relationship = (
                        if (host.visit!!.relationship.isNullOrEmpty()) "unmentioned" else host.visit!!.relationship.toString()
                        ).toRequestBody(MultipartBody.FORM)
                    val attachmentFiles = host.visit!!.attachmentFile
                    val promoId =
                        if (host.promo != null) host.promo!!.id.toString().toRequestBody(MultipartBody.FORM) else null
                    val symptoms =
                        if (host.visit!!.symptoms.isNullOrEmpty()) null else host.visit!!.symptoms.toString()
                            .toRequestBody(MultipartBody.FORM)
                    // The fee goes out as Double.toString, so 500.0 is sent as "500.0".
                    val fees = host.consultationFee.toString().toRequestBody(MultipartBody.FORM)
                    val free = "".toRequestBody(MultipartBody.FORM)
                    // These flags are encoded as "1" or "0", whereas isSomeoneElse and
                    // isBenefitMember go out via toString as "true" or "false".
                    val hasFollowUp =
                        (if (host.hasFollowUp) "1" else "0").toRequestBody(MultipartBody.FORM)
                    val isSpecialFee =
                        (if (host.visit!!.isSpecialFee) "1" else "0").toRequestBody(MultipartBody.FORM)
                    val isBenefitMember =
                        host.visit!!.isBenefitMember.toString().toRequestBody(MultipartBody.FORM)
                    val forPersonId = personId.toRequestBody(MultipartBody.FORM)
                    val specialityId =
                        if (host.visit!!.specialityId > 0) host.visit!!.specialityId.toString()
                            .toRequestBody(MultipartBody.FORM) else null
                    // isSpecialist is sent only under the same specialityId > 0 gate as
                    // specialityId, so neither appears without the other.
                    val isSpecialist =
                        if (host.visit!!.specialityId > 0) host.visit!!.isSpecialist.toString()
                            .toRequestBody(MultipartBody.FORM) else null

                    // Without a schedule, or with a schedule lacking a method, the visit is sent
                    // as "instant-virtual".
                    val visitingMethod = (host.schedule?.visitingMethod ?: "instant-virtual")
                        .toRequestBody(MultipartBody.FORM)
                    // from and to join the schedule date, a space and the time; each is null when
                    // its time is null.
                    val from =
                        if (host.schedule?.fromTime != null) "${host.schedule?.date} ${host.schedule?.fromTime!!}"
                            .toRequestBody(MultipartBody.FORM) else null
                    val to =
                        if (host.schedule?.toTime != null) "${host.schedule?.date} ${host.schedule?.toTime!!}"
                            .toRequestBody(MultipartBody.FORM) else null
                    // Points redemption is sent as "1" only when redeemed; otherwise the part is
                    // null.
                    val redeemPoints =
                        if (host.isPointsRedeemed) "1".toRequestBody(MultipartBody.FORM) else null

                    // ModelVisitInitiate takes positional arguments, so this order must match its
                    // constructor.
                    val request = ModelVisitInitiate(
                        patientId,
                        type,
                        name,
                        age,
                        ageInMonth,
                        weight,
                        gender,
                        isSomeoneElse,
                        relationship,
                        attachmentFiles,
                        promoId,
                        symptoms,
                        fees,
                        free,
                        hasFollowUp,
                        isSpecialFee,
                        isBenefitMember,
                        forPersonId,
                        specialityId,
                        isSpecialist,
                        parentId,
                        reasonId,
                        visitingMethod,
                        from,
                        to,
                        redeemPoints
                    )
                    host.viewModel.visitInitiate(request)
                }
            }

            1 -> host.onBackPressed()
            2 -> {
                // The promo sheet variant follows the service type: B2C uses the plan id and
                // cycle; DIAGNOSTIC uses "diagnostic" with the lab's discountable amount,
                // defaulting to 0.0; every other type, including DIAGNOSTIC_PACKAGE, uses the
                // doctor-visit form.
                val bottomSheet = if (host.serviceType == BookingType.B2C.data) {
                    PromoCodeBottomSheet.newInstance(host.subPlan?.id!!, host.subscriptionCycle?.id, host)
                } else if (host.serviceType == BookingType.DIAGNOSTIC.data) {
                    PromoCodeBottomSheet.newInstance(
                        "diagnostic",
                        CheckoutFragment.diagnosticLab.charges?.discountableAmount ?: 0.0,
                        host
                    )
                } else {
                    PromoCodeBottomSheet.newInstance(
                        host.selectedIndex,
                        host.visit!!.specialityId,
                        if (host.visit!!.specialityId > 0) host.visit!!.isSpecialist.toString() else null,
                        host.hasFollowUp,
                        listener = host
                    )
                }
                host.bottomSheet = bottomSheet
                // The sheet is shown with the activity's fragment manager under tag "LIBS", not
                // the host's child fragment manager.
                bottomSheet!!.show(host.requireActivity().supportFragmentManager, "LIBS")
            }

            3 -> host.updatePaymentViews()
            4 -> {
                // State 1 marks the first payment option and clears the paid branches' -1 guard;
                // the button text prefers host.bkashPayText and falls back to the string resource.
                host.autoRenewState = 1
                host.binding.btnPayWithMobileBalance.setText(
                    if (host.bkashPayText.isNullOrEmpty()) host.mContext!!.getString(
                        R.string.label_pay_with_bkash
                    ) else host.bkashPayText
                )
                // The two tick images are swapped together so only the selected option shows the
                // blue tick; action 5 applies the mirror image.
                host.binding.imgBkashTick.setImageResource(R.drawable.ic_tick_1)
                host.binding.imgBkashTick.setBackgroundResource(R.drawable.ripple_solid_blue_r50)
                host.binding.imgSslTick.setImageResource(R.drawable.ripple_grey_st_light_grey_r100)
                host.binding.imgSslTick.setBackgroundResource(R.drawable.ripple_grey_st_light_grey_r100)
                // A fee of exactly 0.0 shows host.freeLabel or the free string; any other fee is
                // formatted as currency using host.locale.
                host.binding.tvPayableAmount.setText(
                    if (host.consultationFee == 0.0) if (host.freeLabel.isNullOrEmpty()) host.mContext!!.getString(
                        R.string.label_free
                    ) else host.freeLabel else FormatUtils.makeCurrencyWithFloat(
                        host.consultationFee,
                        true,
                        host.locale
                    )
                )
                // The bottom bar holding the pay button is made visible once a payment option is
                // chosen.
                host.binding.clBottom.setVisibility(View.VISIBLE)
            }

            5 -> {
                // State 2 marks the second option; its button text prefers host.cancelLabel over
                // the cards-and-mobile-banking string.
                host.autoRenewState = 2
                host.binding.btnPayWithMobileBalance.setText(
                    if (host.cancelLabel.isNullOrEmpty()) host.mContext!!.getString(
                        R.string.label_pay_with_cards_and_other_mobile_banking
                    ) else host.cancelLabel
                )
                host.binding.imgSslTick.setImageResource(R.drawable.ic_tick_1)
                host.binding.imgSslTick.setBackgroundResource(R.drawable.ripple_solid_blue_r50)
                host.binding.imgBkashTick.setImageResource(R.drawable.ripple_grey_st_light_grey_r100)
                host.binding.imgBkashTick.setBackgroundResource(R.drawable.ripple_grey_st_light_grey_r100)
                host.binding.tvPayableAmount.setText(
                    if (host.consultationFee == 0.0) if (host.freeLabel.isNullOrEmpty()) host.mContext!!.getString(
                        R.string.label_free
                    ) else host.freeLabel else FormatUtils.makeCurrencyWithFloat(
                        host.consultationFee,
                        true,
                        host.locale
                    )
                )
                host.binding.clBottom.setVisibility(View.VISIBLE)
            }

            6 -> {
                // The patient id is taken from the visit only when host.patientId is still null,
                // so once set it is reused by later clicks.
                if (host.patientId == null) host.patientId = host.visit!!.patientId
                host.viewModel.fetchOperatingProfile(host.patientId!!)
            }

            else -> host.addScreen(
                if (host.subPlan != null) PatientSelectionFragment.newInstance(
                    172,
                    host.subPlan!!,
                    host.subscriptionCycle
                ) else null, "BE"
            )
        }
    }

}
