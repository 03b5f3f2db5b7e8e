package com.alsatix.doctime;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import stubs.backend.BackendServer;

/**
 * Starts the program as the host does: the launcher intent of the manifest, with the backend stand-in on a free
 * port, and saves the screen that a logged-out user reaches (target/screens/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class AppStartTest {
    private final BackendServer server = new BackendServer(0);

    @Before
    public void startBackend() throws Exception {
        server.start();
        System.setProperty("doctime.api.url", server.baseUrl());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void launcherShowsOnboardingOrSignInForLoggedOutUser() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The host creates the manifest's content providers (the Facebook SDK's initializer) before any activity.
        for (ProviderInfo provider : pm.getPackageInfo(pkg, PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        // The host's default handler, which Crashlytics' handler hands crashes on to: here it fails the test.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            throw new AssertionError("crash on " + thread.getName(), error);
        });
        // A frame every 16 ms, as on a device: the splash screen holds its first draw until the start data is in.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Intent launch = pm.getLaunchIntentForPackage(pkg);
        assertNotNull(launch);
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        String shown = null;
        for (int i = 0; i < 200 && shown == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                String name = f.getClass().getSimpleName();
                if (f.isVisible() && (name.equals("OnboardingFragment") || name.equals("AuthenticationFragment"))) {
                    shown = name;
                }
            }
        }
        save(activity.getWindow().getDecorView(), new File("target/screens/start.png"));
        assertTrue("screen reached: " + shown, shown != null);
    }

    static void save(View view, File file) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
