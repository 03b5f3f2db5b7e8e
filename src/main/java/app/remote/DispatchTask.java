package app.remote;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.android.installreferrer.api.InstallReferrerClient;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.ImageDownload;
import com.alsatix.doctime.ui.activities.InstallReferrerListener;
import com.alsatix.doctime.ui.activities.LoginActivity;
import com.alsatix.doctime.ui.activities.PatientActivity;
import com.alsatix.doctime.ui.dialogs.domain.model.AgreeLegalsPayload;

import app.patient.ui.DoctorSearchFragment;
import app.patient.ui.PrescriptionFragment;
import app.databinding.PrescriptionBinding2;
import app.dialogs.AttachmentDialog;
import app.dialogs.PrivacyPolicyBottomSheet;
import app.model.ParcelableItem;
import app.realtime.channel.AuthenticationListener;
import app.realtime.channel.ChannelEvent;
import app.realtime.channel.ChannelEventListener;
import app.viewmodel.ViewModelDoctorSearch;

import com.pusher.client.channel.impl.PrivateChannelImpl;
import com.pusher.client.connection.ConnectionStateChange;
import com.pusher.client.connection.ConnectionEventListener;
import com.google.firebase.firestore.core.OnlineState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import androidx.paging.PagingDataAdapter;
import androidx.paging.PagingData;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.google.firebase.firestore.util.ThrottledForwardingExecutor;
import com.google.firebase.firestore.util.Logger;
import util.ThrottledExecutor;
import com.pusher.client.connection.websocket.WebSocketConnection;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

// Runs one of several small deferred actions, selected by kind, on the given receiver and argument.
public final class DispatchTask implements Runnable {

  /**
   * Their types depend on kind. A pair that does not match its kind throws ClassCastException in
   * run().
   */
  public final Object receiver;
  public final Object argument;

  public final int kind;

  public DispatchTask(int kind, Object receiver, Object argument) {
    this.kind = kind;
    this.receiver = receiver;
    this.argument = argument;
  }

  @Override
  public final void run() {
    // Only kinds 10 and 12 use the loader.
    com.alsatix.doctime.utilities.ImageLoader imageLoader = com.alsatix.doctime.utilities.ImageLoader.INSTANCE;
    switch (kind) {
      case 0: {
        RemoteStore remoteStore = (RemoteStore) this.receiver;
        NetworkMonitor.NetworkStatus networkStatus = (NetworkMonitor.NetworkStatus) this.argument;
        boolean reachable = networkStatus.equals(NetworkMonitor.NetworkStatus.REACHABLE);
        // Streams restart unless the report already matches the tracked state (REACHABLE while
        // ONLINE, or UNREACHABLE while OFFLINE). So REACHABLE while OFFLINE restarts, but
        // UNREACHABLE while OFFLINE does not.
        OnlineStateTracker tracker = remoteStore.onlineStateTracker;
        // Restart only when the reported reachability disagrees with the tracked online state.
        if ((!reachable || !tracker.onlineState.equals(OnlineState.ONLINE))
            && (!networkStatus.equals(NetworkMonitor.NetworkStatus.UNREACHABLE) || !tracker.onlineState.equals(OnlineState.OFFLINE))
            && remoteStore.canUseNetwork()) {
          Logger.debug("RemoteStore", "Restarting streams for network reachability change.");
          // The order matters: tear down, reset the state to UNKNOWN, inhibit backoff on both
          // streams, and only then call enableNetwork.
          remoteStore.networkEnabled = false;
          remoteStore.disableNetworkInternal();
          tracker.setOnlineState(OnlineState.UNKNOWN);
          remoteStore.writeStream.inhibitBackoff();
          remoteStore.watchStream.inhibitBackoff();
          remoteStore.enableNetwork();
        }
        break;
      }
      case 1: {
        TaskCompletionSource<Object> callSource = (TaskCompletionSource<Object>) this.receiver;
        Callable<Object> callable = (Callable<Object>) this.argument;
        try {
          // On failure the exception goes into the task and is also rethrown, wrapped, so the
          // executor running this sees it too.
          callSource.setResult(callable.call());
        } catch (Exception callFailure) {
          callSource.setException(callFailure);
          throw new RuntimeException(callFailure);
        }
        break;
      }
      case 2: {
        ThrottledForwardingExecutor boundedExecutor = (ThrottledForwardingExecutor) this.receiver;
        Runnable boundedRunnable = (Runnable) this.argument;
        // The permit is released after the runnable returns.
        boundedRunnable.run();
        boundedExecutor.semaphore.release();
        break;
      }
      case 3: {
        ThrottledExecutor throttledExecutor = (ThrottledExecutor) this.receiver;
        Runnable throttledRunnable = (Runnable) this.argument;
        // The wall-clock time in milliseconds is recorded before the runnable starts, not after it
        // ends.
        throttledExecutor.lastRunTime = new Date().getTime();
        throttledRunnable.run();
        break;
      }
      case 4: {
        ThrottledForwardingExecutor limitedExecutor = (ThrottledForwardingExecutor) this.receiver;
        Runnable limitedRunnable = (Runnable) this.argument;
        limitedRunnable.run();
        limitedExecutor.semaphore.release();
        break;
      }
      case 5:
        com.google.firebase.messaging.MessagingAnalytics.a((Intent) this.argument);
        break;
      case 6: {
        FirebaseMessaging messaging = (FirebaseMessaging) this.receiver;
        TaskCompletionSource<Object> tokenSource = (TaskCompletionSource<Object>) this.argument;
        try {
          // Unlike kind 1, a failure here is only stored in the task and not rethrown.
          tokenSource.setResult(messaging.a());
        } catch (Exception tokenFailure) {
          tokenSource.setException(tokenFailure);
        }
        break;
      }
      case 7: {
        ImageDownload imageDownload = (ImageDownload) this.receiver;
        TaskCompletionSource<Object> downloadSource = (TaskCompletionSource<Object>) this.argument;
        try {
          // The download blocks the thread running this task.
          downloadSource.setResult(imageDownload.blockingDownload());
        } catch (Exception downloadFailure) {
          downloadSource.setException(downloadFailure);
        }
        break;
      }
      case 8: {
        LoginActivity loginActivity = (LoginActivity) this.receiver;
        InstallReferrerClient referrerClient = (InstallReferrerClient) this.argument;
        // The listener receives both the client and the activity it reports to.
        referrerClient.startConnection(new InstallReferrerListener(referrerClient, loginActivity));
        break;
      }
      case 9: {
        PatientActivity patientActivity = (PatientActivity) this.receiver;
        AgreeLegalsPayload payload = (AgreeLegalsPayload) this.argument;
        PrivacyPolicyBottomSheet legalsSheet = PrivacyPolicyBottomSheet.Companion.newInstance(payload);
        // The sheet is stored on the activity, made non-cancelable so the user cannot dismiss it
        // without responding, then shown.
        patientActivity.agreeLegalsDialog = legalsSheet;
        if (legalsSheet != null) {
          legalsSheet.setTexts(patientActivity.legalTexts);
        }
        DialogFragment legalsDialog = patientActivity.agreeLegalsDialog;
        legalsDialog.setCancelable(false);
        patientActivity.showAgreeLegalsDialog();
        break;
      }
      case 10:
        FragmentActivity fragmentActivity = (FragmentActivity) this.receiver;
        AttachmentDialog attachmentDialog = (AttachmentDialog) this.argument;
        ImageView ivAttachment = attachmentDialog.getBinding().ivAttachment;
        ParcelableItem attachment1 = attachmentDialog.attachment;
        Object thumbnail = attachment1.thumbnail;
        // A missing thumbnail falls back to the attachment's tag.
        if (thumbnail == null) {
          ParcelableItem attachment2 = attachmentDialog.attachment;
          thumbnail = attachment2.tag;
        }
        imageLoader.loadImage(fragmentActivity, ivAttachment, thumbnail);
        break;
      case 11:
        DoctorSearchFragment doctorSearchFragment = (DoctorSearchFragment) this.receiver;
        Editable editable = (Editable) this.argument;
        PagingDataAdapter baseListAdapter = doctorSearchFragment.doctorAdapter;
        if (baseListAdapter != null) {
          Lifecycle lifecycle = doctorSearchFragment.getLifecycle();
          // Empty paging data is submitted first so results from the previous keyword are not left
          // on screen.
          baseListAdapter.submitData(lifecycle, PagingData.Companion.empty());
        }
        ViewModelDoctorSearch viewModelDoctorSearch = doctorSearchFragment.viewModel;
        viewModelDoctorSearch.setFlagCallToUpdateMeta(1);
        ArrayList<?> list = doctorSearchFragment.doctors;
        list.clear();
        doctorSearchFragment.searchKeyword = editable.toString();
        // An empty keyword restores the specialty and symptom filters passed in arguments. A
        // non-empty keyword keeps the current filters.
        if (editable.toString().length() == 0) {
          doctorSearchFragment.specialtyIdFilter = doctorSearchFragment.specialtyIdFromArgs;
          doctorSearchFragment.symptomIdFilter = doctorSearchFragment.symptomIdFromArgs;
          doctorSearchFragment.refreshDoctorList();
        } else {
          doctorSearchFragment.refreshDoctorList();
        }
        break;
      case 12:
        PrescriptionFragment prescriptionFragment = (PrescriptionFragment) this.receiver;
        String str = (String) this.argument;
        Context mContext = prescriptionFragment.getMContext();
        ImageView imageView = ((PrescriptionBinding2) prescriptionFragment.getBinding()).imgPrescription;
        imageLoader.loadImage(mContext, imageView, str);
        break;
      case 13: {
        YouTubePlayerBridge qualityBridge = (YouTubePlayerBridge) this.receiver;
        PlayerConstants.PlaybackQuality playbackQuality = (PlayerConstants.PlaybackQuality) this.argument;
        // Kinds 13 to 17 pass the event to every registered listener, together with the player
        // instance.
        for (YouTubePlayerListener playerListener : qualityBridge.playerOwner.getListeners()) {
          playerListener.onPlaybackQualityChange(qualityBridge.playerOwner.getInstance(), playbackQuality);
        }
        break;
      }
      case 14: {
        YouTubePlayerBridge videoIdBridge = (YouTubePlayerBridge) this.receiver;
        String videoId = (String) this.argument;
        for (YouTubePlayerListener playerListener : videoIdBridge.playerOwner.getListeners()) {
          playerListener.onVideoId(videoIdBridge.playerOwner.getInstance(), videoId);
        }
        break;
      }
      case 15: {
        YouTubePlayerBridge rateBridge = (YouTubePlayerBridge) this.receiver;
        PlayerConstants.PlaybackRate playbackRate = (PlayerConstants.PlaybackRate) this.argument;
        for (YouTubePlayerListener playerListener : rateBridge.playerOwner.getListeners()) {
          playerListener.onPlaybackRateChange(rateBridge.playerOwner.getInstance(), playbackRate);
        }
        break;
      }
      case 16: {
        YouTubePlayerBridge stateBridge = (YouTubePlayerBridge) this.receiver;
        PlayerConstants.PlayerState playerState = (PlayerConstants.PlayerState) this.argument;
        for (YouTubePlayerListener playerListener : stateBridge.playerOwner.getListeners()) {
          playerListener.onStateChange(stateBridge.playerOwner.getInstance(), playerState);
        }
        break;
      }
      case 17: {
        YouTubePlayerBridge errorBridge = (YouTubePlayerBridge) this.receiver;
        PlayerConstants.PlayerError playerError = (PlayerConstants.PlayerError) this.argument;
        for (YouTubePlayerListener playerListener : errorBridge.playerOwner.getListeners()) {
          playerListener.onError(errorBridge.playerOwner.getInstance(), playerError);
        }
        break;
      }
      case 18:
        ((ChannelEventListener) this.receiver).onEvent((ChannelEvent) this.argument);
        break;
      case 19: {
        PrivateChannelImpl secureChannel = (PrivateChannelImpl) this.receiver;
        Exception authFailure = (Exception) this.argument;
        ((AuthenticationListener) secureChannel.getEventListener()).onAuthenticationFailure(authFailure.getMessage(), authFailure);
        break;
      }
      case 20:
        ((ConnectionEventListener) this.receiver).onConnectionStateChange((ConnectionStateChange) this.argument);
        break;
      default:
        ((WebSocketConnection) this.receiver).handleError("An exception was thrown by the websocket", null, (Exception) this.argument);
        break;
    }
  }
}
