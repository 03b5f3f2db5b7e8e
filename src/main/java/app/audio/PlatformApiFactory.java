/*
 * Static pass-through helpers for notification builders and channels, adaptive icon loading, audio
 * focus request builders, configuration color mode and StrictMode thread policy. Each wraps one
 * framework call, and the focus request helpers are marked for API level 26.
 */
package app.audio;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.StrictMode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

public final class PlatformApiFactory {
    @NonNull
    public static Notification.Builder newNotificationBuilder(@NonNull Context context, @NonNull String channelId) {
        return new Notification.Builder(context, channelId);
    }
    @NonNull
    public static NotificationChannel createReminderChannel() {
        // The channel takes effect only after it is passed to
        // NotificationManager.createNotificationChannel.
        return new NotificationChannel("MRC", "Medicine Reminder Channel", NotificationManager.IMPORTANCE_DEFAULT);
    }

    @Nullable
    public static Drawable loadAdaptiveIcon(@NonNull InputStream inputStream) {
        // Returns null when the stream cannot be decoded; the second argument is only a source
        // name.
        return AdaptiveIconDrawable.createFromStream(inputStream, "applicationInfo.icon");
    }
    @NonNull
    @TargetApi(Build.VERSION_CODES.O)
    public static AudioFocusRequest.Builder newDefaultFocusRequestBuilder() {
        // Uses a fixed gain; use newFocusRequestBuilderWithGain for another gain.
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
    }

    @NonNull
    @TargetApi(Build.VERSION_CODES.O)
    public static AudioFocusRequest.Builder newFocusRequestBuilderWithGain(int focusGain) {
        // focusGain must be one of the AudioManager AUDIOFOCUS_GAIN constants, or the constructor
        // throws IllegalArgumentException.
        return new AudioFocusRequest.Builder(focusGain);
    }

    @NonNull
    @TargetApi(Build.VERSION_CODES.O)
    public static AudioFocusRequest.Builder allowDelayedFocusGain(@NonNull AudioFocusRequest.Builder builder) {
        // Mutates and returns the same builder; build then also needs a focus change listener to
        // be set.
        return builder.setAcceptsDelayedFocusGain(true);
    }

    @NonNull
    @TargetApi(Build.VERSION_CODES.O)
    public static AudioFocusRequest.Builder copyFocusRequestBuilder(@NonNull AudioFocusRequest originalRequest) {
        // Copies the request's settings into a new builder, so a changed request can be built.
        return new AudioFocusRequest.Builder(originalRequest);
    }
    public static void noOp() {
    }

    public static void setColorMode(@NonNull Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void enableUnbufferedIoDetection(@NonNull StrictMode.ThreadPolicy.Builder threadPolicyBuilder) {
        // Changes the builder in place; it applies only after build and
        // StrictMode.setThreadPolicy.
        threadPolicyBuilder.detectUnbufferedIo();
    }
}
