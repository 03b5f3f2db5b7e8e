/*
 * Adapts several unrelated Android, Firebase, Google Maps, OkHttp and widget callback interfaces
 * onto one class. Each callback casts target to the single type it expects and forwards the event
 * to it. Only onActivityResult and onFragmentResult read kind, which picks the branch that runs;
 * the other callbacks ignore it. A dispatcher must therefore get a target whose runtime type
 * matches the interface it is registered as, or the cast throws ClassCastException when the event
 * arrives.
 */
package io

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentResultListener
import com.google.firebase.auth.GoogleAuthProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnFailureListener
import com.alsatix.doctime.app.DocTimeApp
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel
import com.alsatix.doctime.models.ModelPatient
import com.alsatix.doctime.ui.fragments.login.simple_login_verification.AuthVerificationViewModel
import com.alsatix.doctime.utilities.toHttpCode
import com.shawnlin.numberpicker.NumberPicker
import app.patient.ui.LocationPickerFragment
import app.patient.ui.PatientInfoFragment
import app.patient.ui.PrescriptionFragment
import app.patient.ui.ReceiveCallFragment
import okhttp3.Call
import okhttp3.EventListener
import im.crisp.client.ChatActivity
import login.LoginResult
import login.SocialSignInManager
import app.payment2.CheckoutFragment
import com.klinker.android.link_builder.Link
import com.google.firebase.functions.FirebaseFunctionsException
import app.resources2.StringResourceIds
import timber.log.Timber
import app.listeners2.ItemClickListener
import analytics.AnalyticsTracker
import waiting.WaitingFragment
import xyz.arifz.materialspinner.MaterialSpinner
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shared listener implementation; [kind] selects which callback body runs against [target].
 */
class ListenerDispatcher(
    val target: Any,
    val kind: Int,
) : EventListener.Factory, FragmentResultListener, OnFailureListener, ActivityResultCallback<ActivityResult>,
    NumberPicker.OnValueChangeListener,
    Link.OnClickListener, GoogleMap.OnMapClickListener, OnApplyWindowInsetsListener {

    /**
     * Every OkHttp call receives the same target as its EventListener, so one listener instance
     * observes all calls of that client.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * The clicked link text is passed unchanged to the item click handler of target.
     */
    override fun onClick(s: String) {
        (target as ItemClickListener).onItemClicked(s)
    }

    /**
     * Only FirebaseFunctionsException failures are reported; any other exception leaves
     * firebaseAuthResponse untouched. The Functions error code is mapped to an HTTP-style status
     * through toHttpCode, and postValue allows posting from a background thread.
     */
    override fun onFailure(e: Exception) {
        val vm = target as AuthVerificationViewModel
        if (e is FirebaseFunctionsException) {
            Log.d(vm.tag, "FirebaseException")
            val errorCode = e.code
            val errorModel = BaseModel()
            errorModel.statusCode = errorCode.toHttpCode()
            // If reading the message throws, a localized generic try-again message from the
            // application resources is used instead.
            try {
                errorModel.message = e.message
            } catch (ignored: java.lang.Exception) {
                errorModel.message = vm.getApplication<DocTimeApp>().getString(StringResourceIds.message_something_went_wrong_try_again_later)
            }
            vm.firebaseAuthResponse.postValue(errorModel)
        }
    }

    override fun onActivityResult(o: ActivityResult) {
        // Kind 1 handles a Google sign-in activity result; any other kind treats the result as
        // coming back from a checkout activity.
        when (kind) {
            1 -> {
                val manager = target as SocialSignInManager
                val result = o!!
                Timber.d("AuthenticationFragment : result code: ${result.resultCode}")
                if (result.resultCode == Activity.RESULT_OK) {
                    val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                    try {
                        // getResult rethrows a sign-in failure as ApiException, which the catch
                        // below turns into a LoginResult.Error for the Google provider.
                        val account = task.getResult(ApiException::class.java)
                        val credential = GoogleAuthProvider.getCredential(account.idToken, null)
                        manager.signInWithCredential(credential, LoginResult.Provider.GOOGLE, account.email)
                        // The Google client is signed out only after the credential has been
                        // handed to signInWithCredential.
                        manager.googleSignInClient.signOut()
                    } catch (e: Exception) {
                        manager.authResultCallback.invoke(LoginResult.Error(e.message ?: "Activity result error", LoginResult.Provider.GOOGLE))
                    }
                } else {
                    // Any resultCode other than RESULT_OK is reported as an error without reading
                    // the intent.
                    manager.authResultCallback.invoke(LoginResult.Error("Auth result not found", LoginResult.Provider.GOOGLE))
                }
            }

            else -> {
                val cf = target as CheckoutFragment
                val resultObject = o!!
                val result = resultObject.resultCode
                // Results that are not RESULT_OK, or that carry no intent data, are dropped
                // without any callback.
                if (result == Activity.RESULT_OK) {
                    val data = resultObject.data
                    if (data != null) {
                        // The "status" extra goes into orderId and the "reference" extra into
                        // pendingMessage, and the dialog branches below force-unwrap both.
                        cf.orderId = data.getStringExtra("status")
                        Log.d(cf.logTag, "status: ${cf.orderId}")
                        cf.pendingMessage = data.getStringExtra("reference")
                        Log.d(cf.logTag, "reference: ${cf.pendingMessage}")
                        // Status is compared in lowercase, so "FAILED" or "Failed" takes the
                        // failed branch and "Cancelled" the cancelled branch. Any other status,
                        // including a missing one, counts as a successful payment.
                        if (cf.orderId?.lowercase() == "failed") {
                            cf.showConfirmDialog(cf.viewModel.generateRecurringMessageForFailed(cf.paymentRequestErrorFormat, cf.referenceLabel, cf.orderId!!, cf.pendingMessage!!))
                        } else if (cf.orderId?.lowercase() == "cancelled") {
                            cf.showConfirmDialog(cf.viewModel.generateRecurringMessageForCancelled(cf.paymentRequestErrorLabel, cf.referenceLabel, cf.orderId!!, cf.pendingMessage!!))
                        } else {
                            // On success, revenue is tracked twice under two event names. A
                            // loading dialog is then shown before checkSubscriptionStatus runs in
                            // a coroutine on the main dispatcher.
                            AnalyticsTracker.trackRevenue(cf.mContext, "event_sale", cf.consultationFee2, "B2CCheckout")
                            AnalyticsTracker.trackRevenue(cf.mContext, "event_sale_b2c", cf.consultationFee2)
                            cf.showLoadingDialog()
                            CoroutineScope(Dispatchers.Main).launch {
                                cf.checkSubscriptionStatus()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Inset handling is delegated to the chat activity's helper, with target as the FrameLayout it
     * adjusts.
     */
    override fun onApplyWindowInsets(item: View, insets: WindowInsetsCompat): WindowInsetsCompat = ChatActivity.applyWindowInsets(target as FrameLayout, item, insets)

    /**
     * The new picker value becomes the selected patient's age; when no patient is selected, the
     * change has no effect.
     */
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        val vm = target as BmiCalculatorViewModel
        vm.selectedPatient.value?.age = newVal
    }

    /**
     * A tap stores the tapped coordinates and rebuilds the map overlays. The new marker's title
     * joins the two coordinates, e.g. a tap at 12.5, 45.25 gives "12.5 : 45.25".
     */
    override fun onMapClick(latLng: LatLng) {
        val fragment = target as LocationPickerFragment
        fragment.latitude = latLng.latitude
        fragment.longitude = latLng.longitude
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        markerOptions.title("${latLng.latitude} : ${latLng.longitude}")
        // Clearing first removes earlier overlays so that only the new location stays on screen.
        // googleMap must already be set, since it is force-unwrapped.
        fragment.googleMap!!.clear()
        fragment.showLocationMarker(latLng)
        fragment.updateAddress(latLng.latitude, latLng.longitude)
        fragment.googleMap!!.addMarker(markerOptions)
    }

    override fun onFragmentResult(s: String, bundle: Bundle) {
        // Kinds 4, 5, 6 and 8 read the serialized patient stored under "key_patient" and copy its
        // personId into the matching fragment; if that entry is missing, !! throws
        // NullPointerException. Every other kind sets the spinner text from "selected_item".
        when (kind) {
            4 -> (target as PatientInfoFragment).patientPid = (bundle.getSerializable("key_patient") as ModelPatient?)!!.personId
            5 -> (target as PrescriptionFragment).patientPersonId = (bundle.getSerializable("key_patient") as ModelPatient?)!!.personId
            6 -> (target as ReceiveCallFragment).patientPersonId = (bundle.getSerializable("key_patient") as ModelPatient?)!!.personId
            8 -> (target as WaitingFragment).patientPersonId = (bundle.getSerializable("key_patient") as ModelPatient?)!!.personId
            else -> {
                (target as MaterialSpinner).setText(bundle.getString("selected_item"))
                bundle.getInt("selected_position")
            }
        }
    }
}
