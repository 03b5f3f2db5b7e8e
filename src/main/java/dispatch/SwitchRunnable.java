package dispatch;

import android.content.Context;
import android.text.Editable;
import android.util.Log;
import android.widget.EditText;

import com.google.android.gms.security.ProviderInstaller;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.WithinAppServiceConnection;
import com.google.firebase.messaging.SharedPreferencesQueue;
import com.alsatix.doctime.models.ModelBanner;
import com.alsatix.doctime.utilities.ytPlayer.YouTubePlayerSeekBar;

import app.dialogs.BannerSliderDialog;

import cart.CartFragment;

import com.pusher.client.channel.impl.ChannelImpl;

import checkout.CheckoutFragment;
import app.ecommerce.ui.EcommerceCheckoutFragment;

import com.google.firebase.firestore.auth.User;

import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.OnlineState;

import app.databinding.FlashBannerDialogBinding;
import app.databinding.FragmentCheckoutBinding;
import app.databinding.FragmentEcommerceCheckoutBinding;
import app.databinding.PackageDetailsBinding;
import app.databinding.PrescriptionBinding2;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.ClearTextEndIconDelegate;

import flags.FlagHolder;

import app.subscription.otp.HealthcarePackageDetailsFragment;

import io.agora.rtc2.RtcEngine;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import com.google.firebase.firestore.model.DocumentKey;

import com.google.firebase.firestore.model.mutation.MutationBatch;

import prescription.PrescriptionFragment2;

import android.content.Intent;

import com.google.firebase.firestore.remote.AbstractStream;
import com.google.firebase.firestore.remote.Stream;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.firestore.local.RemoteDocumentCache;
import com.google.firebase.firestore.local.LruGarbageCollector;
import com.google.firebase.firestore.local.LocalDocumentsView;
import com.google.firebase.firestore.local.IndexBackfiller;
import com.google.firebase.firestore.local.IndexManager;
import com.google.firebase.firestore.local.MutationQueue;
import com.google.firebase.firestore.local.SQLiteOverlayMigrationManager;
import com.google.firebase.firestore.local.SQLitePersistence;
import com.google.firebase.firestore.local.Scheduler;

import subscription.SubscriptionPaymentFragment;

import com.google.firebase.firestore.util.Assert;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Logger;

import videocall.VideoCallHelper;
import app.remote.OnlineStateTracker;

/**
 * Runnable that performs one of several small tasks on {@link #target}, selected by {@link #caseId}.
 */
public final class SwitchRunnable implements Runnable {
    public final int caseId;
    public final Object target;

    /**
     * The target comes first and the case id second.
     */
    public SwitchRunnable(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    /**
     * The target must be a Runnable. It runs under CartFragment.lock, so it cannot overlap with
     * other code that holds that lock.
     */
    private final void runSynchronized() {
        Runnable runnable = (Runnable) this.target;
        synchronized (CartFragment.lock) {
            runnable.run();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = 0;
        // Case ids 0, 1 and any unlisted value fall through to the default. The target's type must
        // match the case, otherwise the cast throws ClassCastException.
        switch (this.caseId) {
            case 2:
                SideSheetBehavior.d_2 settleRunnable = (SideSheetBehavior.d_2) this.target;
                settleRunnable.b = false;
                ViewDragHelper viewDragHelper = settleRunnable.this$0.l;
                if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                    settleRunnable.a(settleRunnable.a);
                } else if (settleRunnable.this$0.k == 2) {
                    settleRunnable.this$0.c(settleRunnable.a);
                }
                return;
            case 3:
                ((ClearTextEndIconDelegate) this.target).updateVisibility(true);
                return;
            case 4:
                DropdownMenuEndIconDelegate passwordFieldController = (DropdownMenuEndIconDelegate) this.target;
                boolean isPopupShowing = passwordFieldController.dropdown.isPopupShowing();
                passwordFieldController.onPopupChanged(isPopupShowing);
                // The new popup state is passed to onPopupChanged before the stored flag is
                // updated.
                passwordFieldController.popupShowing = isPopupShowing;
                return;
            case 5:
                ((TextInputLayout) this.target).g.requestLayout();
                return;
            case 6:
                FirestoreClient doctorTypeDaoImpl = (FirestoreClient) this.target;
                // Both executors are shut down first. Each task is stopped only if present, since
                // either may be null.
                doctorTypeDaoImpl.ioExecutor.shutdown();
                doctorTypeDaoImpl.backgroundExecutor.shutdown();
                Scheduler scheduledTask = doctorTypeDaoImpl.primaryTask;
                if (scheduledTask != null) {
                    scheduledTask.stop();
                }
                Scheduler scheduledTask2 = doctorTypeDaoImpl.secondaryTask;
                if (scheduledTask2 != null) {
                    scheduledTask2.stop();
                    return;
                }
                return;
            case 7:
                IndexBackfiller.BackfillJob backfillJob = (IndexBackfiller.BackfillJob) this.target;
                Logger.debug("IndexBackfiller", "Documents written: %s", backfillJob.this$0.backfill());
                // The job reschedules itself with the same case id, so the backfill repeats every
                // BACKFILL_DELAY. The handle is replaced each time so that it always refers to the
                // latest pending run.
                backfillJob.handle = backfillJob.queue.enqueueAfterDelay(AsyncQueue.TimerId.INDEX_BACKFILL, IndexBackfiller.BACKFILL_DELAY, new SwitchRunnable(backfillJob, 7));
                return;
            case 8:
                LruGarbageCollector.Job job = (LruGarbageCollector.Job) this.target;
                job.localStore.collectGarbage(job.this$0);
                job.done = true;
                // Same pattern as the backfill job: collect once, set done, then reschedule after
                // INTERVAL and keep the new handle.
                job.handle = job.queue.enqueueAfterDelay(AsyncQueue.TimerId.GARBAGE_COLLECTION, LruGarbageCollector.INTERVAL, new SwitchRunnable(job, 8));
                return;
            case 9:
                SQLiteOverlayMigrationManager patientHomeModule = (SQLiteOverlayMigrationManager) this.target;
                // A one-element array lets the query callback set the flag from inside the query.
                // If the callback never sets it, no users are migrated and the row is kept.
                Boolean[] boolArr = {Boolean.FALSE};
                SQLitePersistence persistenceTransaction = patientHomeModule.persistence;
                persistenceTransaction.query("SELECT migration_name FROM data_migrations").then(row -> { if ("BUILD_OVERLAYS".equals(row.getString(0))) { boolArr[0] = Boolean.TRUE; } });
                if (boolArr[0].booleanValue()) {
                    HashSet hashSet = new HashSet();
                    persistenceTransaction.query("SELECT DISTINCT uid FROM mutation_queues").then(row -> hashSet.add(row.getString(0)));
                    Iterator it = ((HashSet) hashSet).iterator();
                    while (it.hasNext()) {
                        User currentUser = new User((String) it.next());
                        MutationQueue mutationQueue = persistenceTransaction.getMutationQueue(currentUser, persistenceTransaction.getBackfillState(currentUser));
                        // Keys from all of the user's batches are merged here, and the set
                        // collapses duplicates. The user's overlays are then rebuilt from the
                        // cached entries for these keys.
                        Set<DocumentKey> hashSet2 = new HashSet<>();
                        Iterator<MutationBatch> it2 = mutationQueue.getAllMutationBatches().iterator();
                        while (it2.hasNext()) {
                            hashSet2.addAll(it2.next().getKeys());
                        }
                        IndexManager indexManager = persistenceTransaction.getIndexManager(currentUser);
                        IndexManager backfillState = persistenceTransaction.getBackfillState(currentUser);
                        RemoteDocumentCache currencyFormatter = persistenceTransaction.overlayCache;
                        new LocalDocumentsView(currencyFormatter, mutationQueue, indexManager, backfillState).run(currencyFormatter.getAll(hashSet2));
                    }
                    // The BUILD_OVERLAYS row is deleted only after every user has been processed.
                    // If any user throws partway, the row stays in place.
                    persistenceTransaction.execute("DELETE FROM data_migrations WHERE migration_name = ?", "BUILD_OVERLAYS");
                    return;
                }
                return;
            case 10:
                AbstractStream listenStream = ((AbstractStream.Holder) this.target).this$0;
                Logger.debug(listenStream.getClass().getSimpleName(), "(%x) Stream is open", System.identityHashCode(listenStream));
                // The state is set to Open before onOpen, so the callback already sees an open
                // stream. The idle timer is armed only when none is pending, which prevents
                // duplicate timers.
                listenStream.state = Stream.State.Open;
                listenStream.callback.onOpen();
                if (listenStream.idleTimer == null) {
                    listenStream.idleTimer = listenStream.scheduler.enqueueAfterDelay(listenStream.timerId, AbstractStream.IDLE_DELAY, listenStream::handleIdleCloseTimer);
                    return;
                }
                return;
            case 11:
                OnlineStateTracker onlineStateTracker = (OnlineStateTracker) this.target;
                // The timer has fired, so its reference is cleared first. The assertion requires
                // the state to still be UNKNOWN. The 10 in the message is a literal and does not
                // come from the timer's own delay.
                onlineStateTracker.pendingTimer = null;
                Assert.hardAssert(onlineStateTracker.onlineState == OnlineState.UNKNOWN, "Timer should be canceled if we transitioned to a different state.");
                onlineStateTracker.logBackendUnreachable(String.format(Locale.ENGLISH, "Backend didn't respond within %d seconds\n", 10));
                onlineStateTracker.updateOnlineState(OnlineState.OFFLINE);
                return;
            case 12:
                // This case never returns normally. An OutOfMemoryError is rethrown as a new
                // OutOfMemoryError with the original as its cause, so it stays an Error. Any other
                // Throwable is wrapped in a RuntimeException.
                Throwable th = (Throwable) this.target;
                if (th instanceof OutOfMemoryError) {
                    OutOfMemoryError outOfMemoryError = new OutOfMemoryError("Firestore (24.9.1) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.");
                    outOfMemoryError.initCause(th);
                    throw outOfMemoryError;
                }
                throw new RuntimeException("Internal error in Cloud Firestore (24.9.1).", th);
            case 13:
                AsyncQueue.DelayedTask delayedTask = (AsyncQueue.DelayedTask) this.target;
                // This must run on the queue's own thread. The task is marked done before it runs.
                delayedTask.this$0.verifyIsCurrentThread();
                // Only run the task if it has not been cancelled in the meantime.
                if (delayedTask.scheduledFuture != null) {
                    delayedTask.markDone();
                    delayedTask.task.run();
                }
                return;
            case 14:
                RuntimeException exception = (RuntimeException) this.target;
                // Rethrows the target itself, so the target must be a RuntimeException.
                throw exception;
            case 15:
                ProviderInstaller.installIfNeededAsync((Context) this.target, new ProviderInstaller.ProviderInstallListener() {
                    @Override
                    public void onProviderInstalled() {
                    }

                    @Override
                    public void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
                    }
                });
                return;
            case 16:
                ((FlagHolder) this.target).update(false);
                return;
            case 17:
                SharedPreferencesQueue queue = (SharedPreferencesQueue) this.target;
                // Serializing and the synchronous commit happen under queue.d. Other code that
                // holds the same lock therefore never interleaves with this write.
                synchronized (queue.d) {
                    queue.a.edit().putString(queue.b, queue.serialize()).commit();
                }
                return;
            case 18:
                WithinAppServiceConnection.BindRequest intentTask = (WithinAppServiceConnection.BindRequest) this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + intentTask.a.getAction() + " finishing.");
                intentTask.b.trySetResult(null);
                return;
            case 19:
                VideoCallHelper videoCallHelper = (VideoCallHelper) this.target;
                RtcEngine.destroy();
                // The engine is destroyed before the field is cleared, so the helper never holds a
                // reference to a destroyed engine.
                videoCallHelper.rtcEngine = null;
                return;
            case 20:
                CheckoutFragment checkoutFragment = (CheckoutFragment) this.target;
                ((FragmentCheckoutBinding) checkoutFragment.getBinding()).scrollView.fullScroll(130);
                return;
            case 21:
                EcommerceCheckoutFragment ecommerceCheckoutFragment = (EcommerceCheckoutFragment) this.target;
                ((FragmentEcommerceCheckoutBinding) ecommerceCheckoutFragment.getBinding()).scrollView.fullScroll(130);
                return;
            case 22:
                HealthcarePackageDetailsFragment packageDetailsFragment = (HealthcarePackageDetailsFragment) this.target;
                TabLayout tabLayout = ((PackageDetailsBinding) packageDetailsFragment.getBinding()).tabLayout;
                Object position = packageDetailsFragment.tabPositions.get(packageDetailsFragment.selectedKey);
                // This throws if selectedKey has no stored position. getTabAt returns null for an
                // out-of-range index, which is why the result is checked.
                Intrinsics.checkNotNull(position);
                TabLayout.Tab tab = tabLayout.getTabAt(((Number) position).intValue());
                if (tab != null) {
                    tab.select();
                }
                return;
            case 23:
                BannerSliderDialog bannerSliderDialog = (BannerSliderDialog) this.target;
                List<ModelBanner> banners = bannerSliderDialog.banners;
                if (banners != null) {
                    // Advance to the next banner, wrapping around to the first one.
                    if (bannerSliderDialog.currentPosition < banners.size() - 1) {
                        bannerSliderDialog.currentPosition++;
                    } else {
                        bannerSliderDialog.currentPosition = 0;
                    }
                    ((FlashBannerDialogBinding) bannerSliderDialog.getBinding()).bannerList.smoothScrollToPosition(bannerSliderDialog.currentPosition);
                    bannerSliderDialog.handler.postDelayed(bannerSliderDialog.autoSlideRunnable, bannerSliderDialog.sliderInterval);
                    return;
                }
                return;
            case 24:
                EditText editText = (EditText) this.target;
                Editable text = editText.getText();
                if (text != null) {
                    i = text.length();
                }
                // Moves the cursor to the end of the text. If the text is null, the cursor goes to
                // 0.
                editText.setSelection(i);
                return;
            case 25:
                PrescriptionFragment2 prescriptionFragment = (PrescriptionFragment2) this.target;
                ((PrescriptionBinding2) prescriptionFragment.getBinding()).loadingView.setVisibility(8);
                ((PrescriptionBinding2) prescriptionFragment.getBinding()).contentView.setVisibility(0);
                ((PrescriptionBinding2) prescriptionFragment.getBinding()).actionView.setVisibility(0);
                return;
            case 26:
                ((SubscriptionPaymentFragment) this.target).setProgress(0.0F);
                return;
            case 27:
                YouTubePlayerSeekBar youTubePlayerSeekBar = (YouTubePlayerSeekBar) this.target;
                youTubePlayerSeekBar.currentTimeText.setText("");
                return;
            case 28:
                ChannelImpl subscriptionResultTask = (ChannelImpl) this.target;
                subscriptionResultTask.listener.onSubscriptionSucceeded(subscriptionResultTask.getName());
                return;
            default:
                runSynchronized();
                return;
        }
    }
}
