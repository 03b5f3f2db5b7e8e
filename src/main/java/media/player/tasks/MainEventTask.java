/*
 * Each task carries an eventType code plus an untyped target and payload, and run casts them to
 * the types that code expects before doing one action. Some actions serve media playback: audio
 * and video listener events, DRM preacquisition, progressive seek maps, HLS playlist loads, RTSP
 * response handling and surface swaps. The others serve Firebase services: App Check secrets and
 * tokens, deferred providers, thread setup, futures, report flushing, lifecycle fragments,
 * Firestore cache and stream events, and connectivity cleanup. The task holds no state beyond its
 * three final fields. Locking happens only on the targets themselves, in cases 14 and 15.
 */
package media.player.tasks;

import android.app.Activity;
import android.database.SQLException;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;
import android.util.SparseArray;
import android.view.Surface;

import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.source.rtsp.RtspClient;
import com.google.android.exoplayer2.source.rtsp.RtspMediaPeriod;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.source.rtsp.RtspMessageUtil;
import com.google.android.exoplayer2.source.rtsp.RtspSetupResponse;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.ByteString;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;

import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.debug.internal.StorageHelper;
import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import com.google.firebase.components.OptionalProvider;
import com.google.firebase.components.LazySet;

import com.google.android.datatransport.Priority;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import com.google.firebase.concurrent.CustomThreadFactory;
import com.google.firebase.concurrent.DelegatingScheduledFuture;

import com.google.android.exoplayer2.extractor.SeekMap;

import com.google.android.exoplayer2.upstream.Loader;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.NetworkTypeObserver;

import com.google.firebase.FirebaseApp;

import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker;

import com.google.firebase.crashlytics.internal.send.ReportQueue;

import io.grpc.Status;
import io.grpc.Metadata;

import com.google.android.exoplayer2.source.ProgressiveMediaPeriod;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

import com.google.firebase.firestore.auth.User;
import com.google.firebase.database.collection.ImmutableSortedSet;
import com.google.firebase.firestore.core.ActivityScope;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.local.ReferenceSet;
import com.google.firebase.firestore.local.TargetData;
import com.google.firebase.firestore.local.LocalViewChanges;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.remote.AbstractStream;
import com.google.firebase.firestore.remote.AndroidConnectivityMonitor;
import com.google.firebase.firestore.remote.Datastore;
import com.google.firebase.firestore.remote.Stream;
import com.google.firebase.firestore.util.Assert;
import com.google.firebase.firestore.util.Logger;

import com.google.android.exoplayer2.source.rtsp.RtspDescribeResponse;
import com.google.android.exoplayer2.source.rtsp.RtspOptionsResponse;
import com.google.android.exoplayer2.source.rtsp.RtspPlayResponse;
import com.google.android.exoplayer2.source.rtsp.RtspRequest;
import com.google.android.exoplayer2.source.rtsp.RtspResponse;
import com.google.android.exoplayer2.source.rtsp.SessionDescriptionParser;
import com.google.android.exoplayer2.source.rtsp.RtspSessionTiming;
import com.google.android.exoplayer2.source.rtsp.RtspTrackTiming;

import com.google.android.datatransport.runtime.ForcedSender;

import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

// Runs one of several queued callbacks, selected by eventType, on a target with a payload.
public final class MainEventTask implements Runnable {
    /**
     * Selects the branch in run. Values 0 through 28 have their own cases, and every other value
     * falls to the connectivity-receiver branch.
     */
    public final int eventType;
    public final Object target;
    public final Object payload;

    /**
     * Nothing is checked here. A mismatch between eventType and the target or payload types
     * surfaces only as a ClassCastException when run executes.
     */
    public MainEventTask(int eventType, Object target, Object payload) {
        this.eventType = eventType;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Runs under the set's lock. While values is still null, the unresolved provider is parked in
     * pending. Once values exists, the provider is resolved with get() at once and its result is
     * added.
     */
    private final void queueProvidedTask() {
        LazySet resourceSet = (LazySet) this.target;
        Provider resource = (Provider) this.payload;
        synchronized (resourceSet) {
            Object values = resourceSet.values;
            if (values == null) {
                resourceSet.pending.add(resource);
            } else {
                resourceSet.values.add(resource.get());
            }
        }
    }

    @Override
    public final void run() {
        // z holds the live flag computed in case 2. i indexes the WWW-Authenticate headers in case
        // 5, starting from the first header.
        boolean z;
        int i = 0;
        switch (this.eventType) {
            case 0:
                {
                    AudioRendererEvents.Dispatcher dispatcher = (AudioRendererEvents.Dispatcher) this.target;
                    Util.castNonNull(dispatcher.listener).onAudioDecoderReleased((String) this.payload);
                    return;
                }
            case 1:
                {
                    DefaultDrmSessionManager.PreacquiredReference reference = (DefaultDrmSessionManager.PreacquiredReference) this.target;
                    Format format = (Format) this.payload;
                    DefaultDrmSessionManager manager = reference.this$0;
                    // Acquires only while the manager's prepare count is nonzero and the reference
                    // is unreleased. A release that lands before this task runs leaves no session
                    // and keeps the reference out of preacquiredReferences.
                    if (manager.prepareCount != 0 && !reference.released) {
                        reference.session = manager.acquireSession(Assertions.checkNotNull(manager.playbackLooper), reference.dispatcher, format, false);
                        manager.preacquiredReferences.add(reference);
                    }
                    return;
                }
            case 2:
                {
                    ProgressiveMediaPeriod period = (ProgressiveMediaPeriod) this.target;
                    SeekMap seekTable = (SeekMap) this.payload;
                    // When metadataHeaders were read, the stored table becomes an unseekable map;
                    // otherwise the incoming map is kept.
                    period.seekTable = period.metadataHeaders == null ? seekTable : new SeekMap.Unseekable(-9223372036854775807L);
                    period.durationUs = seekTable.getDurationUs();
                    // Live means the length is unknown and the map reports duration
                    // -9223372036854775807. For example, lengthKnown false with that duration
                    // gives live true and dataType 7. Any known length, or any other duration,
                    // gives false and 1.
                    if (period.lengthKnown || seekTable.getDurationUs() != -9223372036854775807L) {
                        z = false;
                    } else {
                        z = true;
                    }
                    period.live = z;
                    period.dataType = z ? 7 : 1;
                    long durationUs = period.durationUs;
                    boolean isSeekable = seekTable.isSeekable();
                    boolean live = period.live;
                    ((ProgressiveMediaSource) period.listener).onSourceInfoRefreshed(durationUs, isSeekable, live);
                    // finishPrepare runs only for the first map that arrives before preparation;
                    // later maps only refresh the source info.
                    if (!period.prepared) {
                        period.finishPrepare();
                    }
                    return;
                }
            case 3:
                {
                    ((Loader.LoadTask) this.target).getClass();
                    int count = Loader.instanceCount;
                    throw null;
                }
            case 4:
                {
                    DefaultHlsPlaylistTracker.PlaylistBundle bundle = (DefaultHlsPlaylistTracker.PlaylistBundle) this.target;
                    Uri uri = (Uri) this.payload;
                    // Cleared before loading, so anything loadPlaylist checks no longer sees a
                    // pending load.
                    bundle.loadPending = false;
                    bundle.loadPlaylist(uri);
                    return;
                }
            case 5:
                {
                    RtspClient.MessageListener messageListener = (RtspClient.MessageListener) this.target;
                    List list = (List) this.payload;
                    RtspClient client = messageListener.this$0;
                    RtspClient.b(client, list);
                    // Messages are split by kind. A response is matched to an earlier request, and
                    // anything else is answered with a method-not-allowed reply carrying that
                    // request's own CSeq.
                    if (RtspMessageUtil.isRtspResponse(list)) {
                        RtspResponse response = RtspMessageUtil.parseResponse(list);
                        // The CSeq number pairs the response with the request stored in client.j.
                        // The entry is removed on a match, so a second response with the same CSeq
                        // finds null and is dropped.
                        int cSeq = Integer.parseInt(Assertions.checkNotNull(response.headers.get("CSeq")));
                        RtspRequest request = client.j.get(cSeq);
                        if (request != null) {
                            client.j.remove(cSeq);
                            int method = request.method;
                            try {
                                int status = response.status;
                                // A 301 or 302 follows its Location header, and a 401 may be
                                // retried once with credentials. Every other status, and any 401
                                // that cannot be retried, reaches RtspClient.a with the method
                                // name and status, for instance the method name followed by 404.
                                if (status != 200) {
                                    if (status != 401) {
                                        if (status == 301 || status == 302) {
                                            // client.r is reset to 0 on redirect unless it holds
                                            // -1, which is left as is.
                                            if (client.r != -1) {
                                                client.r = 0;
                                            }
                                            String location = response.headers.get("Location");
                                            // A redirect without a Location header fails the
                                            // timeline request and sends nothing further.
                                            if (location == null) {
                                                ((RtspMediaPeriod.InternalListener) client.d).onSessionTimelineRequestFailed("Redirection without new location.", null);
                                                return;
                                            }
                                            Uri parsedUri = Uri.parse(location);
                                            // User info is split off the new address: the bare URI
                                            // goes to client.l and the parsed credentials to
                                            // client.n. A DESCRIBE is then resent there with
                                            // client.o.
                                            client.l = RtspMessageUtil.removeUserInfo(parsedUri);
                                            client.n = RtspMessageUtil.parseUserInfo(parsedUri);
                                            client.k.sendDescribeRequest(client.l, client.o);
                                            return;
                                        }
                                    } else if (!(client.n == null || client.t)) {
                                        ImmutableList<String> values = response.headers.values("WWW-Authenticate");
                                        if (!values.isEmpty()) {
                                            // Headers are parsed in order, and parsing stops at
                                            // the first whose mechanism is 2. If none has
                                            // mechanism 2, client.q keeps the last one parsed.
                                            // With mechanisms 1, 2, 1, the second header is kept.
                                            while (i < values.size()) {
                                                client.q = RtspMessageUtil.parseWwwAuthenticateHeader(values.get(i));
                                                if (client.q.mechanism == 2) {
                                                    break;
                                                }
                                                i++;
                                            }
                                            client.k.retryLastRequest();
                                            client.t = true;
                                            return;
                                        }
                                        // Thrown inside the try, so the catch below turns it into
                                        // a playback exception.
                                        throw ParserException.createForMalformedManifest("Missing WWW-Authenticate header in a 401 response.", null);
                                    }
                                    RtspClient.a(client, new RtspMediaSource.RtspPlaybackException(RtspMessageUtil.toMethodString(method) + " " + status));
                                } else {
                                    switch (method) {
                                        // These method codes need no further action on success.
                                        case 1:
                                        case 3:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 11:
                                        case 12:
                                            break;
                                        case 2:
                                            messageListener.a(new RtspDescribeResponse(status, SessionDescriptionParser.parse(response.body)));
                                            break;
                                        case 4:
                                            {
                                                RtspOptionsResponse optionsResult = new RtspOptionsResponse(status, RtspMessageUtil.parsePublicHeader(response.headers.get("Public")));
                                                // The OPTIONS result triggers a DESCRIBE only when
                                                // client.p is null. An empty Public list counts as
                                                // no restriction. A non-empty list lacking code 2,
                                                // the method whose success is parsed as a session
                                                // description, fails the timeline request.
                                                if (client.p == null) {
                                                    List supportedMethods = optionsResult.supportedMethods;
                                                    if (!supportedMethods.isEmpty() && !supportedMethods.contains(2)) {
                                                        ((RtspMediaPeriod.InternalListener) client.d).onSessionTimelineRequestFailed("DESCRIBE not supported.", null);
                                                        break;
                                                    }
                                                    client.k.sendDescribeRequest(client.l, client.o);
                                                    break;
                                                }
                                                break;
                                            }
                                        case 5:
                                            {
                                                // Requires client.r to be 2 and then sets it to 1.
                                                // Any client.v other than -9223372036854775807 is a
                                                // position in microseconds, converted to
                                                // milliseconds: 1,500,000 starts playback at 1500.
                                                Assertions.checkState(client.r == 2);
                                                client.r = 1;
                                                client.u = false;
                                                long pendingSeekUs = client.v;
                                                if (pendingSeekUs != -9223372036854775807L) {
                                                    client.startPlayback(Util.usToMs(pendingSeekUs));
                                                    break;
                                                }
                                                break;
                                            }
                                        case 6:
                                            {
                                                String range = response.headers.get("Range");
                                                // A missing Range header gives the default timing. A
                                                // missing or unparsable RTP-Info gives an empty
                                                // track list instead of failing the response.
                                                RtspSessionTiming timing = range == null ? RtspSessionTiming.DEFAULT : RtspSessionTiming.parseTiming(range);
                                                ImmutableList trackTimings;
                                                try {
                                                    String rtpInfo = response.headers.get("RTP-Info");
                                                    trackTimings = rtpInfo == null ? ImmutableList.of() : RtspTrackTiming.parseTrackTiming(rtpInfo, client.l);
                                                } catch (ParserException unused) {
                                                    trackTimings = ImmutableList.of();
                                                }
                                                messageListener.b(new RtspPlayResponse(status, timing, trackTimings));
                                                break;
                                            }
                                        case 10:
                                            {
                                                String session = response.headers.get("Session");
                                                String transport = response.headers.get("Transport");
                                                // Both Session and Transport are required. If either
                                                // is missing, a ParserException is thrown and caught
                                                // below as a playback exception. On success client.r
                                                // must not be -1 and becomes 1, client.o takes the
                                                // value from the setup response, and client.c runs.
                                                if (session != null && transport != null) {
                                                    RtspMessageUtil.RtspSessionHeader sessionHeader = RtspMessageUtil.parseSessionHeader(session);
                                                    RtspSetupResponse setupResponse = new RtspSetupResponse(status, sessionHeader, transport);
                                                    boolean stateValid = client.r != -1;
                                                    Assertions.checkState(stateValid);
                                                    client.r = 1;
                                                    client.o = setupResponse.a.a;
                                                    client.c();
                                                    break;
                                                } else {
                                                    throw ParserException.createForMalformedManifest("Missing mandatory session or transport header", null);
                                                }
                                            }
                                        default:
                                            // Any other method code throws IllegalStateException,
                                            // which the ParserException handler does not catch, so
                                            // it leaves run.
                                            throw new IllegalStateException();
                                    }
                                }
                            } catch (ParserException exception) {
                                RtspClient.a(client, new RtspMediaSource.RtspPlaybackException(exception));
                            }
                        }
                    } else {
                        client.k.sendMethodNotAllowedResponse(Integer.parseInt(Assertions.checkNotNull(RtspMessageUtil.parseRequest(list).headers.get("CSeq"))));
                    }
                    return;
                }
            case 6:
                {
                    NetworkTypeObserver monitor = (NetworkTypeObserver) this.target;
                    ((NetworkTypeObserver.Listener) this.payload).onNetworkTypeChanged(monitor.getNetworkType());
                    return;
                }
            case 7:
                {
                    // Cases 7 to 9 pass the payload unchanged to the video dispatcher's listener,
                    // as a released decoder name, a new video size or a codec error.
                    VideoRendererEventListener.Dispatcher dispatcher = (VideoRendererEventListener.Dispatcher) this.target;
                    Util.castNonNull(dispatcher.listener).onVideoDecoderReleased((String) this.payload);
                    return;
                }
            case 8:
                {
                    VideoRendererEventListener.Dispatcher dispatcher = (VideoRendererEventListener.Dispatcher) this.target;
                    Util.castNonNull(dispatcher.listener).onVideoSizeChanged((VideoSize) this.payload);
                    return;
                }
            case 9:
                {
                    VideoRendererEventListener.Dispatcher dispatcher = (VideoRendererEventListener.Dispatcher) this.target;
                    Util.castNonNull(dispatcher.listener).onVideoCodecError((Exception) this.payload);
                    return;
                }
            case 10:
                {
                    SphericalGLSurfaceView surfaceView = (SphericalGLSurfaceView) this.target;
                    SurfaceTexture surfaceTexture = (SurfaceTexture) this.payload;
                    SurfaceTexture oldSurfaceTexture = surfaceView.surfaceTexture;
                    Surface oldSurface = surfaceView.surface;
                    // The new Surface is stored and announced to every listener before the old
                    // texture and surface are released, so listeners switch over first. On the
                    // first call both old values are null and nothing is released.
                    Surface newSurface = new Surface(surfaceTexture);
                    surfaceView.surfaceTexture = surfaceTexture;
                    surfaceView.surface = newSurface;
                    for (SphericalGLSurfaceView.SurfaceListener surfaceListener : surfaceView.listeners) {
                        surfaceListener.onVideoSurfaceCreated(newSurface);
                    }
                    if (oldSurfaceTexture != null) {
                        oldSurfaceTexture.release();
                    }
                    if (oldSurface != null) {
                        oldSurface.release();
                        return;
                    }
                    return;
                }
            case 11:
                {
                    FirebaseApp app = (FirebaseApp) this.target;
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.payload;
                    int count = DebugAppCheckProvider.instanceCount;
                    // The secret is stored per app through its persistence key. A random UUID is
                    // generated and saved only when none is stored, so later runs reuse the same
                    // value.
                    StorageHelper secretStore = new StorageHelper(app.getApplicationContext(), app.getPersistenceKey());
                    String debugSecret = secretStore.retrieveDebugSecret();
                    if (debugSecret == null) {
                        debugSecret = UUID.randomUUID().toString();
                        secretStore.saveDebugSecret(debugSecret);
                    }
                    String tag = "uc.a";
                    String prefix = "Enter this debug secret into the allow list in the Firebase Console for your project: ";
                    String secretText = String.valueOf(debugSecret);
                    // The secret is appended to the fixed prefix; an empty stored secret logs the
                    // prefix alone. The task then completes with the secret.
                    Log.d(tag, secretText.length() != 0 ? prefix.concat(secretText) : new String(prefix));
                    taskCompletionSource.setResult(debugSecret);
                    return;
                }
            case 12:
                {
                    DefaultFirebaseAppCheck appCheckClient = (DefaultFirebaseAppCheck) this.target;
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.payload;
                    AppCheckToken storedToken = appCheckClient.tokenStore.retrieveAppCheckToken();
                    // The cached token is replaced only when a stored one exists. The task
                    // completes with null either way, so waiters are released even when nothing
                    // was stored.
                    if (storedToken != null) {
                        appCheckClient.cachedToken = storedToken;
                    }
                    taskCompletionSource.setResult(null);
                    return;
                }
            // Writes the payload token to the token store without touching cachedToken.
            case 13:
                ((DefaultFirebaseAppCheck) this.target).tokenStore.saveAppCheckToken((AppCheckToken) this.payload);
                return;
            case 14:
                {
                    OptionalProvider optionalResource = (OptionalProvider) this.target;
                    Provider resource = (Provider) this.payload;
                    // A provider can be supplied once: any delegate other than NOT_PROVIDED means
                    // one was already set, and the call throws. The handler is read and cleared,
                    // and the delegate set, in one synchronized block. The handler is then invoked
                    // outside the lock with the new provider.
                    if (optionalResource.delegate != OptionalProvider.NOT_PROVIDED) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    Deferred.DeferredHandler deferredHandler;
                    synchronized (optionalResource) {
                        deferredHandler = optionalResource.handler;
                        optionalResource.handler = null;
                        optionalResource.delegate = resource;
                    }
                    deferredHandler.handle(resource);
                    return;
                }
            case 15:
                queueProvidedTask();
                return;
            case 16:
                {
                    Map.Entry entry = (Map.Entry) this.target;
                    // The entry's key is the handler; its value is not used here.
                    Event message = (Event) this.payload;
                    ((EventHandler) entry.getKey()).handle(message);
                    return;
                }
            case 17:
                {
                    CustomThreadFactory threadFactory = (CustomThreadFactory) this.target;
                    Runnable runnable = (Runnable) this.payload;
                    // Priority and the optional StrictMode policy are applied to the current
                    // thread, so this must run on the thread that then executes the wrapped
                    // runnable. A null policy leaves that thread's existing policy in place.
                    android.os.Process.setThreadPriority(threadFactory.priority);
                    StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                    if (threadPolicy != null) {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                    runnable.run();
                    return;
                }
            case 18:
                {
                    Callable callable = (Callable) this.target;
                    DelegatingScheduledFuture.Completer completer = (DelegatingScheduledFuture.Completer) this.payload;
                    // The callable's result, or any Exception it throws, settles the completer.
                    // Errors are not caught and propagate out of run.
                    try {
                        Object result = callable.call();
                        ((DelegatingScheduledFuture.SettableTask) completer).set(result);
                    } catch (Exception exception) {
                        ((DelegatingScheduledFuture.SettableTask) completer).setException(exception);
                    }
                    return;
                }
            case 19:
                {
                    ReportQueue reportQueue = (ReportQueue) this.target;
                    CountDownLatch countDownLatch = (CountDownLatch) this.payload;
                    reportQueue.getClass();
                    // The send at HIGHEST priority blocks until done. An SQLException from it is
                    // ignored, so the latch is still counted down afterwards and waiters are
                    // released.
                    try {
                        ForcedSender.sendBlocking(reportQueue.transport, Priority.HIGHEST);
                    } catch (SQLException unused) {
                    }
                    countDownLatch.countDown();
                    return;
                }
            case 20:
                {
                    Activity activity = (Activity) this.target;
                    Runnable runnable = (Runnable) this.payload;
                    // The tagged observer fragment is reused unless it is missing or being
                    // removed. A new one is committed with commitAllowingStateLoss, which works
                    // even after the activity saved its state. executePendingTransactions attaches
                    // it at once, so a later lookup by tag finds it instead of adding a second
                    // one.
                    ActivityScope.StopObserverFragment fragment = ActivityScope.castFragment(ActivityScope.StopObserverFragment.class, activity.getFragmentManager().findFragmentByTag("FirestoreOnStopObserverFragment"), "FirestoreOnStopObserverFragment");
                    if (fragment == null || fragment.isRemoving()) {
                        fragment = new ActivityScope.StopObserverFragment();
                        activity.getFragmentManager().beginTransaction().add(fragment, "FirestoreOnStopObserverFragment").commitAllowingStateLoss();
                        activity.getFragmentManager().executePendingTransactions();
                    }
                    fragment.callbacks.addCallback(runnable);
                    return;
                }
            case 21:
                {
                    FragmentActivity fragmentActivity = (FragmentActivity) this.target;
                    Runnable runnable = (Runnable) this.payload;
                    // Same steps as case 20, through the support fragment manager and under its
                    // own tag.
                    ActivityScope.StopObserverSupportFragment fragment = ActivityScope.castFragment(ActivityScope.StopObserverSupportFragment.class, fragmentActivity.getSupportFragmentManager().findFragmentByTag("FirestoreOnStopObserverSupportFragment"), "FirestoreOnStopObserverSupportFragment");
                    if (fragment == null || fragment.isRemoving()) {
                        fragment = new ActivityScope.StopObserverSupportFragment();
                        fragmentActivity.getSupportFragmentManager().beginTransaction().add(fragment, "FirestoreOnStopObserverSupportFragment").commitAllowingStateLoss();
                        fragmentActivity.getSupportFragmentManager().executePendingTransactions();
                    }
                    fragment.callbacks.addCallback(runnable);
                    return;
                }
            case 22:
                {
                    FirestoreClient storeClient = (FirestoreClient) this.target;
                    User user = (User) this.payload;
                    // The sync engine must exist before a credential change is forwarded;
                    // otherwise the assertion fails.
                    Assert.hardAssert(storeClient.syncEngine != null, "SyncEngine not yet initialized");
                    Logger.debug("FirestoreClient", "Credential changed. Current user: %s", user.getUid());
                    storeClient.syncEngine.handleCredentialChange(user);
                    return;
                }
            case 23:
                {
                    LocalStore localCache = (LocalStore) this.target;
                    List viewChangesList = (List) this.payload;
                    int count = LocalStore.instanceCount;
                    localCache.getClass();
                    Iterator changesIterator = viewChangesList.iterator();
                    // For each view change, added keys gain references under the change's target
                    // id. Removed keys are first released in the persistence reference delegate
                    // and then dropped from the view references.
                    while (changesIterator.hasNext()) {
                        LocalViewChanges viewChanges = (LocalViewChanges) changesIterator.next();
                        int targetId = viewChanges.getTargetId();
                        ImmutableSortedSet<DocumentKey> added = viewChanges.getAdded();
                        ReferenceSet viewReferences = localCache.viewReferences;
                        viewReferences.addReferences(added, targetId);
                        ImmutableSortedSet<DocumentKey> removed = viewChanges.getRemoved();
                        Iterator removedIterator = removed.iterator();
                        while (removedIterator.hasNext()) {
                            localCache.persistence.getReferenceDelegate().removeReference((DocumentKey) removedIterator.next());
                        }
                        viewReferences.removeReferences(removed, targetId);
                        // Only changes not served from cache advance the target's last limbo-free
                        // snapshot version to its current snapshot version. An unknown target id
                        // fails the assertion, and the target store is written only when
                        // shouldPersist accepts the change.
                        if (!viewChanges.isFromCache()) {
                            SparseArray<TargetData> targetsById = localCache.targetsById;
                            TargetData targetInfo = targetsById.get(targetId);
                            Assert.hardAssert(targetInfo != null, "Can't set limbo-free snapshot version for unknown target: %s", targetId);
                            TargetData updatedTargetInfo = targetInfo.withLastLimboFreeSnapshotVersion(targetInfo.getSnapshotVersion());
                            targetsById.put(targetId, updatedTargetInfo);
                            if (LocalStore.shouldPersist(targetInfo, updatedTargetInfo, null)) {
                                localCache.targetStore.updateTargetData(updatedTargetInfo);
                            }
                        }
                    }
                    return;
                }
            case 24:
                {
                    LocalStore localCache = (LocalStore) this.target;
                    ByteString streamToken = (ByteString) this.payload;
                    // The payload becomes the mutation queue's last stream token.
                    localCache.mutationQueue.setLastStreamToken(streamToken);
                    return;
                }
            case 25:
                {
                    AbstractStream.StreamObserver observer = (AbstractStream.StreamObserver) this.target;
                    Status status = (Status) this.payload;
                    observer.getClass();
                    AbstractStream stream = observer.this$0;
                    // An OK status logs at debug level and any other status at warn, both tagged
                    // with the stream's identity hash in hex. Either way the stream must already
                    // be started and is closed with state Error.
                    if (status.isOk()) {
                        Logger.debug(stream.getClass().getSimpleName(), "(%x) Stream closed.", System.identityHashCode(stream));
                    } else {
                        Logger.warn(stream.getClass().getSimpleName(), "(%x) Stream closed with status: %s.", System.identityHashCode(stream), status);
                    }
                    Assert.hardAssert(stream.isStarted(), "Can't handle server close on non-started stream!");
                    stream.close(Stream.State.Error, status);
                    return;
                }
            case 26:
                {
                    AbstractStream.StreamObserver observer = (AbstractStream.StreamObserver) this.target;
                    observer.getClass();
                    AbstractStream stream = observer.this$0;
                    // The debug check avoids formatting the payload when debugging is off; onNext
                    // receives it regardless.
                    if (Logger.isDebugEnabled()) {
                        Logger.debug(stream.getClass().getSimpleName(), "(%x) Stream received: %s", System.identityHashCode(stream), this.payload);
                    }
                    stream.onNext(this.payload);
                    return;
                }
            case 27:
                {
                    AbstractStream.StreamObserver observer = (AbstractStream.StreamObserver) this.target;
                    Metadata headers = (Metadata) this.payload;
                    observer.getClass();
                    // Headers are only logged, never kept. Names are lowercased with
                    // Locale.ENGLISH so matching against LOGGED_HEADERS does not vary with the
                    // device locale. A line is written only if at least one header matched.
                    if (Logger.isDebugEnabled()) {
                        HashMap hashMap = new HashMap();
                        for (String headerName : headers.keys()) {
                            if (Datastore.LOGGED_HEADERS.contains(headerName.toLowerCase(Locale.ENGLISH))) {
                                hashMap.put(headerName, (String) headers.get(Metadata.Key.of(headerName, Metadata.ASCII_STRING_MARSHALLER)));
                            }
                        }
                        if (!hashMap.isEmpty()) {
                            AbstractStream stream = observer.this$0;
                            Logger.debug(stream.getClass().getSimpleName(), "(%x) Stream received headers: %s", System.identityHashCode(stream), hashMap);
                        }
                    }
                    return;
                }
            case 28:
                {
                    AndroidConnectivityMonitor watcher = (AndroidConnectivityMonitor) this.target;
                    AndroidConnectivityMonitor.NetworkCallback networkCallback = (AndroidConnectivityMonitor.NetworkCallback) this.payload;
                    // Unregisters the payload network callback from the monitor's connectivity
                    // manager.
                    watcher.connectivityManager.unregisterNetworkCallback(networkCallback);
                    return;
                }
            default:
                {
                    // Reached by every eventType not matched above, including negative values, so
                    // target and payload must be the monitor and its receiver.
                    AndroidConnectivityMonitor watcher = (AndroidConnectivityMonitor) this.target;
                    AndroidConnectivityMonitor.NetworkReceiver networkReceiver = (AndroidConnectivityMonitor.NetworkReceiver) this.payload;
                    watcher.context.unregisterReceiver(networkReceiver);
                    return;
                }
        }
    }
}
