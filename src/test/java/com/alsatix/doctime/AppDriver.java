package com.alsatix.doctime;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import stubs.backend.BackendServer;
import stubs.backend.ConsultationApi;

/**
 * Starts the program as the host does (the manifest's content providers, then the launcher intent) against the
 * backend stand-in on a free port, and lets a test wait for screens and act on them as a user would.
 */
final class AppDriver implements AutoCloseable {
    // One server on one port for the whole run: the app keeps its HTTP clients (and their base URL) in singletons.
    private static final int PORT = freePortOrFail();
    private static final BackendServer SERVER = new BackendServer(PORT);
    final BackendServer server = SERVER;
    FragmentActivity activity;
    private volatile Throwable crash;

    AppDriver() throws Exception {
        this(true);
    }

    AppDriver(boolean serverUp) throws Exception {
        System.setProperty("doctime.api.url", "http://127.0.0.1:" + PORT + "/api/");
        System.setProperty("doctime.portal.url", "http://127.0.0.1:" + PORT + "/api/portal");
        // The backend takes its port before the push server takes a free one, which could otherwise be the same.
        server.start();
        System.setProperty("doctime.pusher.host", "127.0.0.1:" + server.area(ConsultationApi.class).pusherPort());
        if (!serverUp) {
            server.stop();
        }
    }

    private static int freePortOrFail() {
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The error screen's binding: its action button retries. */
    app.databinding.SplashBinding error() {
        app.error.screen.ErrorFragment screen = visible("ErrorFragment");
        return screen.getMBinding();
    }

    /** Launches the launcher activity, as the host does for a tap on the app's icon. */
    FragmentActivity launch() throws Exception {
        return launch(null);
    }

    /** Launches the launcher activity as the host does for a tap on the app's icon, or on a link to the app when one is given. */
    FragmentActivity launch(android.net.Uri link) throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The host creates the manifest's content providers (the Facebook SDK's initializer) before any activity.
        for (ProviderInfo provider : pm.getPackageInfo(pkg, PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        // The host runs the app in the process its manifest names (WorkManager runs the app's work there only).
        org.robolectric.shadows.ShadowApplication.setProcessName(RuntimeEnvironment.getApplication().getApplicationInfo().processName);
        // Every device has an Android id; Robolectric's settings start without one.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "host-android-id");
        // The host's default handler, which Crashlytics' handler hands crashes on to: here it fails the test.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            crash = new AssertionError("crash on " + thread.getName(), error);
            throw (AssertionError) crash;
        });
        // A frame every 16 ms, as on a device: the splash screen holds its first draw until the start data is in.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Intent launch = pm.getLaunchIntentForPackage(pkg);
        if (link != null) {
            launch = new Intent(Intent.ACTION_VIEW, link).setComponent(launch.getComponent());
        }
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        activity = (FragmentActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        return activity;
    }

    /** Runs the main looper (and lets background work go on) until the condition holds: at least 200 steps of 100 ms
     *  of the looper's time and 30 s of real time, so that a slower machine's background work has time too. */
    boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
        for (int i = 0; i < 200 || System.nanoTime() < deadline; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (crash != null) {
                throw (AssertionError) crash;
            }
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** The visible fragment of that simple class name, in the activity or nested in another fragment. */
    <T extends Fragment> T visible(String simpleName) {
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            if (f.isAdded()) {
                all.addAll(f.getChildFragmentManager().getFragments());
            }
            if (f.isVisible() && f.getClass().getSimpleName().equals(simpleName)) {
                @SuppressWarnings("unchecked") T found = (T) f;
                return found;
            }
        }
        return null;
    }

    boolean waitForScreen(String simpleName) throws InterruptedException {
        return waitFor(() -> visible(simpleName) != null);
    }

    /** The next activity this one started, as the host would launch it. */
    Intent nextStartedActivity() {
        return Shadows.shadowOf(activity).peekNextStartedActivity();
    }

    /** A finger's tap on the view's middle, through the window that draws it (the activity's, a dialog's or a sheet's),
     *  once a scrolling parent has brought it into the window; fails where the middle lies outside the window. */
    void tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        if (!view.isShown() || x < 0 || y < 0 || x >= window.getWidth() || y >= window.getHeight()) {
            throw new AssertionError("no finger reaches " + view + " at " + x + "," + y);
        }
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    static void type(TextView field, String text) {
        field.requestFocus();
        field.setText(text);
    }

    void save(String name) throws Exception {
        save(name, activity.getWindow().getDecorView());
    }

    /** Saves what that view (e.g. a dialog's window) draws. */
    void save(String name, View view) throws Exception {
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Leaves the server up for the next test. */
    @Override
    public void close() throws Exception {
        server.start();
    }
}
