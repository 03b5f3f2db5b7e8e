/*
 * Routes results from Google Play services failures, fragment result requests and activity result
 * launchers to one target screen, view model or helper, and also supplies QR payload text. A
 * single CallbackDispatcher instance is registered as a listener, and its kind value picks which
 * branch handles each call. Kind numbers are only compared inside each method, so the same number
 * can mean a different target in another method. Every branch casts target to the type it expects,
 * so a kind paired with the wrong target throws ClassCastException on the first callback. Each
 * method runs its one branch and returns; no state is kept between calls.
 */
package app.dispatch

import android.app.Activity
import android.content.IntentSender
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import app.address.DiagnosticHomeFragment
import app.auth.signup.PhoneOtpViewModel
import app.cart.listener.ToastHelper
import app.datetime.GpsSettingsChecker
import ehr.qr.QrCodeFragment
import app.patient.dashboard.SimpleHomeFragment
import app.permission.PermissionModel
import app.resources2.StringResourceIds
import app.subscription.payment.SubscriptionPaymentFragment
import app.ui.base.BaseViewBindingActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.alsatix.doctime.app.DocTimeApp
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.diagnostic.model.lab.ModelLabsList
import com.alsatix.doctime.ehr.ui.patient_selection.presentations.ManagePatientsFragment
import com.alsatix.doctime.patienthome.ui.more.permissions.PermissionAction
import com.alsatix.doctime.patienthome.ui.more.permissions.PermissionsFragment
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationFragment
import com.alsatix.doctime.ui.fragments.login.simple_login.AuthenticationViewModel
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.objectToString
import com.alsatix.doctime.utilities.toHttpCode
import com.google.firebase.functions.FirebaseFunctionsException
import diagnostic.cart.DiagnosticCartFragment
import com.github.alexzhirkevich.customqrgenerator.QrData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Relays callbacks of several framework interfaces to one [target] object;
 * [kind] selects which target type and action a call stands for.
 */
class CallbackDispatcher(
    private val target: Any?,
    private val kind: Int,
) : OnFailureListener,
    FragmentResultListener,
    ActivityResultCallback<Any?>,
    QrData
{

    // Throws NullPointerException if shareUrl has not been set.
    override fun encode(): String {
        val fragment = target as QrCodeFragment
        return fragment.shareUrl!!
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(input: Any?) {
        // Kinds 21 and 24 carry a permission map; any other kind is treated as a payment
        // ActivityResult and casts target to SubscriptionPaymentFragment.
        when (kind) {
            21 -> {
                val fragment = target as DiagnosticHomeFragment
                val results = input as Map<String, Boolean>
                var fineGranted = false
                var coarseGranted = false
                // Both flags start false and only change when the matching key is present, so a
                // map that lacks either location permission counts as denied. For example,
                // {fine=true, coarse=false} leaves coarseGranted false and shows the error toast.
                for ((key, value) in results) {
                    if (key == "android.permission.ACCESS_FINE_LOCATION") {
                        fineGranted = value
                        continue
                    }
                    if (key == "android.permission.ACCESS_COARSE_LOCATION") {
                        coarseGranted = value
                    }
                }
                // GPS is turned on only when both fine and coarse location are granted; the
                // fragment's GpsStatusListener receives the outcome from GpsSettingsChecker.
                if (fineGranted && coarseGranted) {
                    val context = fragment.mContext!!
                    GpsSettingsChecker(context).turnGPSOn(fragment.GpsStatusListener())
                } else {
                    val context = fragment.mContext!!
                    ToastHelper.error(context, "Permission denied!!")
                }
                return
            }
            24 -> {
                val fragment = target as PermissionsFragment
                val results = input as Map<String, Boolean>
                // Each returned permission string is matched to the first PermissionModel with the
                // same permissionString; keys with no match are skipped whether granted or not.
                for (entry in results.entries) {
                    var permission: PermissionModel? = null
                    for (element in fragment.viewModel.allPermissions.value) {
                        if (element.item.permissionString == entry.key) {
                            permission = element
                            break
                        }
                    }
                    // A grant is handed to handlePermission, while a denial asks the view model to
                    // show the settings dialog for that permission.
                    if (entry.value) {
                        if (permission != null) {
                            fragment.viewModel.handlePermission(permission, true)
                        }
                    } else {
                        Timber.d("Permission not granted----> top :: \$}")
                        if (permission != null) {
                            fragment.viewModel.performAction(
                                PermissionAction.ShowSettingsDialogAction(permission, true)
                            )
                        }
                    }
                }
                return
            }
            else -> {
                val fragment = target as SubscriptionPaymentFragment
                val activityResult = input as ActivityResult
                // Only a result code of -1 (Activity.RESULT_OK) with a data intent is handled; any
                // other result returns without changing the fragment.
                if (activityResult.resultCode == -1) {
                    val data = activityResult.data
                    if (data != null) {
                        // The status and reference extras are stored on the fragment before any
                        // checks, so later code on the fragment sees them even if a dialog is
                        // shown here.
                        fragment.paymentStatus = data.getStringExtra("status")
                        fragment.paymentReference = data.getStringExtra("reference")
                        val status = fragment.paymentStatus
                        // Status is compared case-insensitively: "failed" shows the built payment
                        // message, "cancelled" shows a sorry message, and anything else, including
                        // a missing status, goes on to the server check. The failed and cancelled
                        // paths require the reference extra, since the !! throws when it is
                        // absent.
                        if (status != null && status.equals("failed", ignoreCase = true)) {
                            val failedStatus = fragment.paymentStatus!!
                            val reference = fragment.paymentReference!!
                            fragment.showErrorDialog(fragment.buildPaymentMessage(failedStatus, reference))
                        } else {
                            val currentStatus = fragment.paymentStatus
                            if (currentStatus != null && currentStatus.equals("cancelled", ignoreCase = true)) {
                                val cancelledStatus = fragment.paymentStatus!!
                                val reference = fragment.paymentReference!!
                                val sorryFormat = fragment.sorryPaymentFormat
                                // An empty or null sorryPaymentFormat falls back to the string
                                // resource, formatted with the lowercased status; if mContext is
                                // also null, message stays null.
                                val message: String? = if (sorryFormat == null || sorryFormat.isEmpty()) {
                                    val context = fragment.mContext
                                    context?.getString(
                                        StringResourceIds.fmt_sorry_payment_request_is,
                                        cancelledStatus.lowercase()
                                    )
                                } else {
                                    LocaleTextUtils.getFormattedString(
                                        fragment.sorryPaymentFormat,
                                        cancelledStatus.lowercase()
                                    )!!
                                }
                                var referenceText: String? = null
                                val referenceFormat = fragment.referenceFormat
                                // The reference line follows the same rule: a custom format when
                                // one is set, otherwise the resource string, and null when there
                                // is no context.
                                if (referenceFormat == null || referenceFormat.isEmpty()) {
                                    val context = fragment.mContext
                                    if (context != null) {
                                        referenceText = context.getString(StringResourceIds.fmt_reference, reference)
                                    }
                                } else {
                                    referenceText = LocaleTextUtils.getFormattedString(fragment.referenceFormat, reference)
                                }
                                fragment.showErrorDialog("$message \n $referenceText")
                            } else {
                                // The loading dialog is shown first, and the status check runs in
                                // the fragment's lifecycleScope, so it is cancelled if the
                                // fragment's lifecycle ends before it finishes.
                                fragment.showLoadingDialog()
                                fragment.lifecycleScope.launch {
                                    fragment.checkPaymentStatus()
                                }
                            }
                        }
                    }
                }
                return
            }
        }
    }

    override fun onFailure(exception: Exception) {
        when (kind) {
            16 -> {
                val checker = target as GpsSettingsChecker
                // The exception must be an ApiException; any other type throws ClassCastException
                // here.
                val statusCode = (exception as ApiException).statusCode
                when (statusCode) {
                    // Status 6 is the resolvable case: the exception's resolution is launched from
                    // the checker's context, which must be an Activity, and its result comes back
                    // to that activity under request code 10006.
                    6 -> {
                        try {
                            val resolvable = exception as ResolvableApiException
                            ActivityCompat.startIntentSenderForResult(
                                checker.context as Activity,
                                resolvable.resolution.intentSender,
                                10006,
                                null,
                                0,
                                0,
                                0,
                                null
                            )
                        } catch (sendException: IntentSender.SendIntentException) {
                            // A failure to send the pending intent is only logged, so the user
                            // sees nothing in this case.
                            Log.i(checker.tag, "PendingIntent unable to execute request.")
                        }
                    }
                    // For status 8502 the user is told to fix location in Settings; all other
                    // status codes fall through without any action.
                    8502 -> {
                        Log.e(
                            checker.tag,
                            "Location settings are inadequate, and cannot be fixed here. Fix in Settings."
                        )
                        Toast.makeText(
                            checker.context,
                            "Location settings are inadequate, and cannot be fixed here. Fix in Settings.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                return
            }
            28 -> {
                val viewModel = target as PhoneOtpViewModel
                // Only FirebaseFunctionsException produces a response; other exceptions are
                // dropped and otpResponse is not updated.
                if (exception is FirebaseFunctionsException) {
                    val code = exception.code
                    val model = BaseModel()
                    // toHttpCode maps the Firebase Functions error code onto the model's
                    // statusCode.
                    model.statusCode = code.toHttpCode()
                    try {
                        // If reading the exception message throws, the generic "something went
                        // wrong" string from the application is used instead.
                        model.message = exception.message
                    } catch (ignore: Exception) {
                        // The view model is cast to AndroidViewModel to reach the application
                        // context for the fallback string.
                        model.message = (viewModel as AndroidViewModel).getApplication<DocTimeApp>()
                            .getString(StringResourceIds.message_something_went_wrong_try_again_later)
                    }
                    // postValue can be called from any thread and delivers the model to observers
                    // on the main thread.
                    viewModel.otpResponse.postValue(model)
                }
                return
            }
            else -> {
                // Any kind other than 16 or 28 is treated as an authentication failure on an
                // AuthenticationViewModel.
                val viewModel = target as AuthenticationViewModel
                if (exception is FirebaseFunctionsException) {
                    val code = exception.code
                    val model = BaseModel()
                    Timber.d("FirebaseException " + model.statusCode)
                    model.statusCode = code.toHttpCode()
                    try {
                        model.message = exception.message
                    } catch (ignore: Exception) {
                        model.message = viewModel.getApplication<DocTimeApp>()
                            .getString(StringResourceIds.message_something_went_wrong_try_again_later)
                    }
                    // Observers of firebaseAuthResponse get the status and message in the same
                    // form as the OTP branch.
                    viewModel.firebaseAuthResponse.postValue(model)
                }
                return
            }
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            15 -> {
                val activity = target as BaseViewBindingActivity<*>
                // A missing "exit" key reads as false, so the activity only closes when the result
                // sets it to true.
                if (result.getBoolean("exit", false)) {
                    val dialog = activity.extraState
                    if (dialog != null) {
                        // dismissAllowingStateLoss lets the dialog close even after the activity
                        // has saved its state, where a plain dismiss would throw.
                        dialog.dismissAllowingStateLoss()
                    }
                    // finishAffinity closes this activity and the ones below it in the same task.
                    activity.finishAffinity()
                }
                return
            }
            19 -> {
                val fragment = target as ManagePatientsFragment
                // A missing "is_sync_required" key reads as false.
                val isSyncRequired = result.getBoolean("is_sync_required")
                // The selection result is handled inside the fragment's lifecycleScope, tied to
                // the fragment's lifecycle.
                fragment.lifecycleScope.launch {
                    fragment.onPatientSelectionResult(isSyncRequired)
                }
                return
            }
            22 -> {
                val fragment = target as DiagnosticCartFragment
                val serializable = result.getSerializable("selectedLab")
                // A missing "selectedLab" entry or one of another type gives null, and then only
                // the log line runs.
                val labs: ModelLabsList? = if (serializable is ModelLabsList) serializable else null
                Log.d("DPF", "observeFragmentResults:: " + (if (labs != null) objectToString(labs) else null))
                if (labs != null) {
                    AnalyticsTracker.trackAction(
                        fragment.mContext,
                        "action_diagnostic_cart",
                        "Click_Confirm_Lab"
                    )
                    val patient = fragment.patient
                    // condition is true only when a patient is set, is not someone else, and has a
                    // null or empty name; otherwise it is false.
                    val condition: Boolean = if (patient != null && !patient.isSomeoneElse) {
                        val name = fragment.patient?.name
                        name.isNullOrEmpty()
                    } else {
                        false
                    }
                    Log.d("DPF", "observeFragmentResults: condition $condition")
                    val someoneElse: Boolean? = fragment.patient?.isSomeoneElse
                    val name = fragment.patient?.name
                    val nameMissing = name.isNullOrEmpty()
                    Log.d("DPF", "observeFragmentResults: condition $someoneElse   and $nameMissing")
                    // The selected lab is opened after the analytics event and the diagnostic
                    // logs, whatever the patient checks gave.
                    fragment.openLab(labs)
                }
                return
            }
            23 -> {
                val fragment = target as SimpleHomeFragment
                // The B2B flag defaults to false when the key is absent; the tab tag is set either
                // way.
                fragment.isB2bUser = result.getBoolean("key_isb2buser")
                fragment.tabTag = "fragment_b2b_new_user"
                return
            }
            else -> {
                // Any kind other than 15, 19, 22 or 23 sets the user type tag on a
                // VideoConsultationFragment.
                val fragment = target as VideoConsultationFragment
                result.getBoolean("key_isb2buser")
                fragment.userTypeTag = "fragment_b2b_new_user"
                return
            }
        }
    }
}
