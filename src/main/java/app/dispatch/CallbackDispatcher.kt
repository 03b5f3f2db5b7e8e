package app.dispatch

import android.app.Activity
import android.content.IntentSender
import android.database.Cursor
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import app.address.DiagnosticHomeFragment
import app.auth.signup.PhoneOtpViewModel
import app.cart.listener.ToastHelper
import app.datetime.GpsSettingsChecker
import ehr.qr.QrCodeFragment
import app.patient.dashboard.SimpleHomeFragment
import app.permission.PermissionModel
import app.referral.tabs.ReferralTabsFragment
import app.remote.OnlineStateTracker
import app.remote.RemoteSync
import app.resources2.StringResourceIds
import app.subscription.payment.SubscriptionPaymentFragment
import app.ui.base.BaseViewBindingActivity
import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider
import async.Availability
import com.google.firebase.inject.Deferred
import com.google.firebase.auth.internal.InternalAuthProvider
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.messaging.FirebaseMessaging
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
import com.google.firebase.firestore.core.OnlineState
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.CrashlyticsRegistrar
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider
import com.google.firebase.functions.FirebaseFunctionsException
import diagnostic.cart.DiagnosticCartFragment
import com.github.alexzhirkevich.customqrgenerator.QrData
import java.io.IOException
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.firebase.firestore.local.LocalDocumentsResult
import com.google.firebase.firestore.local.IndexBackfiller
import com.google.firebase.firestore.local.SQLiteMutationQueue
import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache
import app.patient.ui.LocationPickerFragment
import com.google.firebase.firestore.model.DocumentKey
import com.google.firebase.firestore.model.FieldIndex
import com.google.firebase.firestore.model.MutableDocument
import com.google.firebase.firestore.model.mutation.Overlay
import com.google.firebase.firestore.model.mutation.PatchMutation
import com.google.firebase.remoteconfig.internal.Personalization
import photo.PhotoPickerFragment
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import timber.log.Timber
import com.google.android.datatransport.Transformer
import com.google.firebase.firestore.util.Function
import com.google.firebase.firestore.util.Supplier

/**
 * Relays callbacks of several framework interfaces to one [target] object;
 * [kind] selects which target type and action a call stands for.
 */
class CallbackDispatcher(
    private val target: Any?,
    private val kind: Int,
) : OnFailureListener,
    Deferred.AvailabilityHandler<Any?>,
    Continuation<Any?, Any?>,
    Supplier<Any?>,
    Function<Any?, Any?>,
    OnlineStateTracker.OnlineStateListener,
    OnSuccessListener<Any?>,
    BiConsumer<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    Transformer<Any?, Any?>,
    FragmentResultListener,
    ActivityResultCallback<Any?>,
    QrData,
    TabLayoutMediator.TabConfigurationStrategy
{

    // The provider is stored before onIdTokenChanged and the listener is added last, all under the
    // holder's lock. Another thread synchronized on the holder therefore never sees the provider
    // set without its listener.
    private fun bindIdTokenProvider(availability: Availability<Any?>) {
        val holder = target as FirebaseAuthCredentialsProvider
        synchronized(holder) {
            holder.idTokenProvider = availability.get() as InternalAuthProvider
            holder.onIdTokenChanged()
            holder.idTokenProvider.addIdTokenListener(holder.idTokenListener)
        }
    }

    // Throws NullPointerException if baseUrl has not been set.
    override fun encode(): String {
        val fragment = target as QrCodeFragment
        return fragment.baseUrl!!
    }

    // The two cursor queries put their columns in different orders. Overlays carry the blob in
    // column 0 and the int in column 1, and mutation batches carry the int in column 0 and the
    // blob in column 1.
    override fun apply(input: Any?): Any? {
        return when (kind) {
            7 -> {
                val store = target as SQLiteDocumentOverlayCache
                val cursor = input as Cursor
                val blob = cursor.getBlob(0)
                store.decodeOverlay(cursor.getInt(1), blob)
            }
            8 -> {
                val store = target as SQLiteMutationQueue
                val cursor = input as Cursor
                store.decodeMutationBatch(cursor.getInt(0), cursor.getBlob(1))
            }
            else -> {
                val event = input as SessionEvent
                val encoded: String = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
                Log.d("EventGDTLogger", "Session Event: $encoded")
                // The encoded event is sent as UTF-8 bytes.
                encoded.toByteArray(Charsets.UTF_8)
            }
        }
    }

    // Runs one index backfill pass with a budget of maxDocumentsToProcess and returns how many
    // documents were indexed. With a budget of 50, group A yielding 20 documents and group B
    // yielding 30, the loop stops at zero and returns 50.
    override fun get(): Any? {
        val backfiller = target as IndexBackfiller
        val indexManagerSupplier = backfiller.indexManagerSupplier
        val indexManager = indexManagerSupplier.get()
        val processedCollectionGroups = HashSet<String>()
        var remaining = backfiller.maxDocumentsToProcess
        val maxDocuments = remaining
        while (remaining > 0) {
            val collectionGroup = indexManager.nextCollectionGroupToUpdate
            // Stops when no group is pending or the manager hands back a group already done in
            // this pass, so one call never indexes the same group twice.
            if (collectionGroup == null || processedCollectionGroups.contains(collectionGroup)) {
                break
            }
            com.google.firebase.firestore.util.Logger.debug("IndexBackfiller", "Processing collection: %s", collectionGroup)
            val groupIndexManager = indexManagerSupplier.get()
            val localDocuments = backfiller.localDocumentsSupplier.get()
            val minOffset = groupIndexManager.getMinOffset(collectionGroup)
            val documents = localDocuments.remoteDocumentCache.getAll(collectionGroup, minOffset, remaining)
            // Overlays are read only while budget is left after the remote documents, limited to
            // what is left: a budget of 50 with 40 documents fetched allows 10 overlays.
            val overlays: Map<DocumentKey, Overlay> = if (remaining - documents.size > 0) {
                val largestBatchId = minOffset.largestBatchId
                val limit = remaining - documents.size
                localDocuments.overlayCache.getOverlays(collectionGroup, largestBatchId, limit)
            } else {
                Collections.emptyMap()
            }
            // Starts at -1, so with no overlays the result carries -1, and the max with
            // minOffset's batch id below keeps the stored batch id.
            var largestBatchId = -1
            for (overlay in overlays.values) {
                // An overlay whose document was not fetched still needs a base. A patch mutation
                // applies to the stored remote document, while every other mutation starts from an
                // invalid document.
                if (!documents.containsKey(overlay.key)) {
                    val key = overlay.key
                    val documentKey = overlay.key
                    documents[key] = if (overlay.mutation is PatchMutation) {
                        localDocuments.remoteDocumentCache.get(documentKey)
                    } else {
                        MutableDocument.newInvalidDocument(documentKey)
                    }
                }
                // Taken over every overlay, including those whose document was already in the
                // fetched set.
                largestBatchId = Math.max(largestBatchId, overlay.largestBatchId)
            }
            localDocuments.populateOverlays(overlays, documents.keys)
            val result = LocalDocumentsResult.fromOverlayedDocuments(
                largestBatchId,
                localDocuments.computeViews(documents, overlays, Collections.emptySet())
            )
            groupIndexManager.updateIndexEntries(result.documents)
            val iterator = result.documents.iterator()
            // Starts from the stored offset, so a pass that finds no newer documents never moves
            // the offset backward.
            var latestOffset = minOffset
            while (iterator.hasNext()) {
                val offset = FieldIndex.IndexOffset.fromDocument(iterator.next().value)
                if (offset.compareTo(latestOffset) > 0) {
                    latestOffset = offset
                }
            }
            // Read time and key come from the newest indexed document; the batch id is the larger
            // of the overlay batch id and the previous one.
            val newOffset = FieldIndex.IndexOffset.create(
                latestOffset.readTime,
                latestOffset.documentKey,
                Math.max(result.batchId, minOffset.largestBatchId)
            )
            com.google.firebase.firestore.util.Logger.debug("IndexBackfiller", "Updating offset: %s", newOffset)
            groupIndexManager.updateCollectionGroup(collectionGroup, newOffset)
            // Charged by the documents in the result, which include documents added only because
            // of an overlay.
            remaining -= result.documents.size()
            processedCollectionGroups.add(collectionGroup)
        }
        return maxDocuments - remaining
    }

    override fun handle(availability: Availability<Any?>) {
        when (kind) {
            1 -> {
                val registrar = target as CrashlyticsRegistrar
                com.google.firebase.crashlytics.internal.Logger.getLogger().d("Crashlytics native component now available.")
                registrar.nativeComponent.set(availability.get() as CrashlyticsNativeComponent)
                return
            }
            // The provider may be null. It is stored either way, but the token listener is
            // attached only to a non-null provider, under the holder's lock.
            4 -> {
                val holder = target as FirebaseAppCheckTokenProvider
                synchronized(holder) {
                    val provider = availability.get() as InteropAppCheckTokenProvider?
                    holder.appCheckProvider = provider
                    if (provider != null) {
                        provider.addAppCheckTokenListener(holder.tokenListener)
                    }
                }
                return
            }
            else -> {
                bindIdTokenProvider(availability)
                return
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(input: Any?) {
        when (kind) {
            // Both fine and coarse location must be granted. A permission missing from the result
            // map counts as denied, so granting only coarse location shows the error.
            17 -> {
                val fragment = target as LocationPickerFragment
                val results = input as Map<String, Boolean>
                var fineGranted = false
                var coarseGranted = false
                for ((key, value) in results) {
                    if (key == "android.permission.ACCESS_FINE_LOCATION") {
                        fineGranted = value
                        continue
                    }
                    if (key == "android.permission.ACCESS_COARSE_LOCATION") {
                        coarseGranted = value
                    }
                }
                if (fineGranted && coarseGranted) {
                    // mContext must be non-null here, or this throws.
                    val context = fragment.mContext!!
                    GpsSettingsChecker(context).turnGPSOn(fragment.GpsStatusListener())
                } else {
                    val context = fragment.mContext!!
                    ToastHelper.error(context, "Permission denied!!")
                }
                return
            }
            18 -> {
                val fragment = target as PhotoPickerFragment
                val activityResult = input as ActivityResult
                val resultCode = activityResult.resultCode
                val data = activityResult.data
                fragment.imagePicker.handleActivityResult(resultCode, data)
                return
            }
            21 -> {
                val fragment = target as DiagnosticHomeFragment
                val results = input as Map<String, Boolean>
                var fineGranted = false
                var coarseGranted = false
                for ((key, value) in results) {
                    if (key == "android.permission.ACCESS_FINE_LOCATION") {
                        fineGranted = value
                        continue
                    }
                    if (key == "android.permission.ACCESS_COARSE_LOCATION") {
                        coarseGranted = value
                    }
                }
                if (fineGranted && coarseGranted) {
                    val context = fragment.mContext!!
                    GpsSettingsChecker(context).turnGPSOn(fragment.GpsStatusListener())
                } else {
                    val context = fragment.mContext!!
                    ToastHelper.error(context, "Permission denied!!")
                }
                return
            }
            // A result whose key matches no PermissionModel's permissionString is ignored. A
            // matched grant is handled directly, and a matched denial opens the settings dialog.
            24 -> {
                val fragment = target as PermissionsFragment
                val results = input as Map<String, Boolean>
                for (entry in results.entries) {
                    var permission: PermissionModel? = null
                    // allPermissions must hold a non-null value, or the cast throws.
                    for (element in fragment.requireViewModel().allPermissions.value as Iterable<*>) {
                        if ((element as PermissionModel).item.permissionString == entry.key) {
                            permission = element
                            break
                        }
                    }
                    if (entry.value) {
                        if (permission != null) {
                            fragment.requireViewModel().handlePermission(permission, true)
                        }
                    } else {
                        Timber.d("Permission not granted----> top :: \$}")
                        if (permission != null) {
                            fragment.requireViewModel().performAction(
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
                // -1 is Activity.RESULT_OK. Any other result code, or a result without data, is
                // ignored.
                if (activityResult.resultCode == -1) {
                    val data = activityResult.data
                    if (data != null) {
                        fragment.paymentStatus = data.getStringExtra("status")
                        fragment.paymentReference = data.getStringExtra("reference")
                        val status = fragment.paymentStatus
                        // "failed" and "cancelled" are matched case-insensitively. Any other
                        // status, including a missing one, shows the loading dialog and queries
                        // the payment status.
                        if (status != null && status.equals("failed", ignoreCase = true)) {
                            val failedStatus = fragment.paymentStatus!!
                            // The reference extra must be present when the status is failed or
                            // cancelled, or this throws.
                            val reference = fragment.paymentReference!!
                            fragment.showErrorDialog(fragment.buildPaymentMessage(failedStatus, reference))
                        } else {
                            val currentStatus = fragment.paymentStatus
                            if (currentStatus != null && currentStatus.equals("cancelled", ignoreCase = true)) {
                                val cancelledStatus = fragment.paymentStatus!!
                                val reference = fragment.paymentReference!!
                                val sorryFormat = fragment.sorryPaymentFormat
                                // The resource string is the fallback when no custom format is
                                // set. With no context the message stays null.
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
                                if (referenceFormat == null || referenceFormat.isEmpty()) {
                                    val context = fragment.mContext
                                    if (context != null) {
                                        referenceText = context.getString(StringResourceIds.fmt_reference, reference)
                                    }
                                } else {
                                    referenceText = LocaleTextUtils.getFormattedString(fragment.referenceFormat, reference)
                                }
                                // Message and reference are joined as "<message> \n <reference>".
                                fragment.showErrorDialog("$message \n $referenceText")
                            } else {
                                fragment.showLoadingDialog()
                                CoroutineScope(Dispatchers.Main).launch {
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

    // Only positions 0 to 2 get a label. Any other position keeps the tab's default text.
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment = target as ReferralTabsFragment
        when (position) {
            0 ->
                tab.setText(fragment.getString(StringResourceIds.label_all_referrals))
            1 ->
                tab.setText(fragment.getString(StringResourceIds.label_pending_with_count))
            2 ->
                tab.setText(fragment.getString(StringResourceIds.label_earned))
        }
    }

    override fun onFailure(exception: Exception) {
        when (kind) {
            0 -> {
                val refresher = target as TokenRefresher
                // Cancels the pending refresh first, so only one scheduled retry exists at a time.
                refresher.cancel()
                // Retry delay starts at 30 s and doubles up to 960 s.
                refresher.delaySeconds = if (refresher.delaySeconds == -1L) {
                    30L
                } else if (refresher.delaySeconds * 2L < 960L) {
                    refresher.delaySeconds * 2L
                } else {
                    960L
                }
                refresher.refreshTask = refresher.scheduler.schedule(
                    RefreshRunnable(refresher, 1),
                    refresher.delaySeconds,
                    TimeUnit.SECONDS
                )
                return
            }
            16 -> {
                val checker = target as GpsSettingsChecker
                // The exception must be an ApiException, or the cast throws. Status codes other
                // than 6 and 8502 are ignored.
                val statusCode = (exception as ApiException).statusCode
                when (statusCode) {
                    6 -> {
                        try {
                            // For code 6 the exception must be resolvable, and checker.context
                            // must be an Activity to start the resolution.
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
                            Log.i(checker.tag, "PendingIntent unable to execute request.")
                        }
                    }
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
                // Only a StoreException produces a response. Any other failure posts nothing, so
                // observers of otpResponse get no update.
                if (exception is FirebaseFunctionsException) {
                    val code = exception.code
                    val model = BaseModel()
                    // The store error code is mapped to an HTTP-style status for the shared
                    // BaseModel.
                    model.statusCode = toHttpCode(code)
                    try {
                        model.message = exception.message
                    } catch (ignore: Exception) {
                        model.message = viewModel.getApplication<DocTimeApp>()
                            .getString(StringResourceIds.message_something_went_wrong_try_again_later)
                    }
                    viewModel.otpResponse.postValue(model)
                }
                return
            }
            else -> {
                val viewModel = target as AuthenticationViewModel
                // Only a StoreException is posted to firebaseAuthResponse. Other failures are
                // dropped.
                if (exception is FirebaseFunctionsException) {
                    val code = exception.code
                    val model = BaseModel()
                    Timber.d("FirebaseException " + model.statusCode)
                    model.statusCode = toHttpCode(code)
                    try {
                        model.message = exception.message
                    } catch (ignore: Exception) {
                        model.message = viewModel.getApplication<DocTimeApp>()
                            .getString(StringResourceIds.message_something_went_wrong_try_again_later)
                    }
                    viewModel.firebaseAuthResponse.postValue(model)
                }
                return
            }
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            15 -> {
                val activity = target as BaseViewBindingActivity
                // The dialog is dismissed allowing state loss because the result may arrive after
                // the activity saved its state. finishAffinity then closes this activity and those
                // below it in the task with the same affinity.
                if (result.getBoolean("exit", false)) {
                    val dialog = activity.extraState
                    if (dialog != null) {
                        dialog.dismissAllowingStateLoss()
                    }
                    activity.finishAffinity()
                }
                return
            }
            19 -> {
                val fragment = target as ManagePatientsFragment
                val isSyncRequired = result.getBoolean("is_sync_required")
                // Launched in the fragment's lifecycleScope, so the work is cancelled if the
                // fragment is destroyed.
                fragment.lifecycleScope.launch {
                    fragment.onPatientSelectionResult(isSyncRequired)
                }
                return
            }
            22 -> {
                val fragment = target as DiagnosticCartFragment
                val serializable = result.getSerializable("selectedLab")
                // A missing key or a value of another type is treated as null, and the result is
                // ignored.
                val labs: ModelLabsList? = if (serializable is ModelLabsList) serializable else null
                Log.d("DPF", "observeFragmentResults:: " + (if (labs != null) objectToString(labs) else null))
                if (labs != null) {
                    AnalyticsTracker.trackAction(
                        fragment.mContext,
                        "action_diagnostic_cart",
                        "Click_Confirm_Lab"
                    )
                    val patient = fragment.selectedPatient
                    // condition and the values below are only logged. openLab runs for any
                    // non-null lab regardless of the patient checks.
                    val condition: Boolean = if (patient != null && !patient.isSomeoneElse()) {
                        val name = fragment.selectedPatient?.name
                        name.isNullOrEmpty()
                    } else {
                        false
                    }
                    Log.d("DPF", "observeFragmentResults: condition $condition")
                    val someoneElse: Boolean? = fragment.selectedPatient?.isSomeoneElse()
                    val name = fragment.selectedPatient?.name
                    val nameMissing = name.isNullOrEmpty()
                    Log.d("DPF", "observeFragmentResults: condition $someoneElse   and $nameMissing")
                    fragment.openLab(labs)
                }
                return
            }
            23 -> {
                val fragment = target as SimpleHomeFragment
                fragment.isB2bUser = result.getBoolean("key_isb2buser")
                fragment.tabTag = "fragment_b2b_new_user"
                return
            }
            else -> {
                val fragment = target as VideoConsultationFragment
                result.getBoolean("key_isb2buser")
                fragment.userTypeTag = "fragment_b2b_new_user"
                return
            }
        }
    }

    override fun onSuccess(result: Any?) {
        val messaging = target as FirebaseMessaging
        val subscriber = result as com.google.firebase.messaging.TopicsSubscriber
        // h(0L) runs only when auto-init is enabled, h.a() is non-null, and g, read under the
        // subscriber's lock, is false.
        if (messaging.isAutoInitEnabled && subscriber.h.a() != null) {
            val syncScheduled = synchronized(subscriber) {
                subscriber.g
            }
            if (!syncScheduled) {
                subscriber.h(0L)
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            2 -> {
                val enqueued: Boolean
                if (task.isSuccessful) {
                    val report = task.result as CrashlyticsReportWithSessionId
                    com.google.firebase.crashlytics.internal.Logger.getLogger()
                        .d("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId)
                    val reportFile = report.reportFile
                    // The report file is deleted only after a successful enqueue. A failed delete
                    // is logged, and the call still returns true.
                    if (reportFile.delete()) {
                        com.google.firebase.crashlytics.internal.Logger.getLogger().d("Deleted report file: " + reportFile.path)
                    } else {
                        com.google.firebase.crashlytics.internal.Logger.getLogger()
                            .w("Crashlytics could not delete report file: " + reportFile.path)
                    }
                    enqueued = true
                } else {
                    com.google.firebase.crashlytics.internal.Logger.getLogger()
                        .w("Crashlytics report could not be enqueued to DataTransport", task.exception)
                    enqueued = false
                }
                enqueued
            }
            3 -> {
                val latch = target as CountDownLatch
                // Counts down whether the task succeeded or failed, so a waiter on the latch is
                // always released. Returns null.
                latch.countDown()
                null
            }
            else -> {
                // getResult with IOException rethrows that exception type directly when the task
                // failed with it. A null bundle maps to SERVICE_NOT_AVAILABLE.
                val result = task.getResult(IOException::class.java) as Bundle?
                if (result == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
                // Checked in order: registration_id, then unregistered, then error. "RST" becomes
                // INSTANCE_ID_RESET, any other error text is thrown as is, and a bundle with none
                // of the three is treated as SERVICE_NOT_AVAILABLE.
                var value = result.getString("registration_id")
                if (value == null) {
                    value = result.getString("unregistered")
                    if (value == null) {
                        val error = result.getString("error")
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                value
            }
        }
    }

    // Ignores the result and always returns an already completed task holding target.
    override fun then(result: Any?): Task<Any?> {
        return Tasks.forResult(target)
    }

    override fun accept(input: Any?, second: Any?) {
        (target as Personalization).logArmActive(
            input as String,
            second as com.google.firebase.remoteconfig.internal.ConfigContainer
        )
    }

    override fun forwardOnlineState(syncState: OnlineState) {
        (target as RemoteSync.SyncCallback).handleOnlineStateChange(syncState)
    }
}
