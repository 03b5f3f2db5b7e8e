/*
 * Static helpers that create, look up and configure notification channels, and pass job and
 * audio-focus settings straight to the framework objects they are given. Each lookup method and
 * its matching create method use the identical channel id string. A channel made by one can
 * therefore be found by the other once it has been registered with the notification manager.
 */
package platform.compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

/**
 * API-level compatibility helpers for notification channels, jobs and audio focus.
 */
public final class NotificationChannelHelpers {

  public static void placeholder() {
  }

  public static void enableChannelVibration(NotificationChannel channel) {
    channel.enableVibration(true);
  }

  public static void setChannelLockscreenVisibility(NotificationChannel channel) {
    // Public visibility lets the notification's full content show on the lock screen.
    channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
  }

  /**
   * Returns null when no channel with this id has been registered yet, so callers must handle that
   * case.
   */
  public static NotificationChannel getFcmFallbackChannel(NotificationManager notificationManager) {
    return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
  }

  public static NotificationChannel getGmsAvailabilityChannel(
      NotificationManager notificationManager) {
    return notificationManager.getNotificationChannel("com.google.android.gms.availability");
  }

  public static void setJobRequiresStorageNotLow(JobInfo.Builder builder,
      boolean requiresNotLow) {
    // The flag is passed through unchanged; false simply lets the job run when storage is low.
    builder.setRequiresStorageNotLow(requiresNotLow);
  }

  public static void abandonAudioFocus(AudioManager audioManager,
      AudioFocusRequest focusRequest) {
    // Focus is released only for the same request object that was used to obtain it.
    audioManager.abandonAudioFocusRequest(focusRequest);
  }

  public static void setJobRequiresBatteryNotLow(JobInfo.Builder builder,
      boolean requiresNotLow) {
    builder.setRequiresBatteryNotLow(requiresNotLow);
  }

  public static NotificationChannel createFcmFallbackChannel(String channelName) {
    // Creating the object does not register it; it has no effect until it is passed to the
    // notification manager. This fallback channel uses default importance, while the other two
    // fixed channels use high importance.
    return new NotificationChannel(
        "fcm_fallback_notification_channel", channelName, NotificationManager.IMPORTANCE_DEFAULT);
  }

  public static NotificationChannel createGmsAvailabilityChannel(String channelName) {
    return new NotificationChannel(
        "com.google.android.gms.availability", channelName, NotificationManager.IMPORTANCE_HIGH);
  }

  /**
   * Both the id and the user-visible name are fixed here, unlike the other factories, which take
   * the name from the caller.
   */
  public static NotificationChannel createCricketChannel() {
    return new NotificationChannel(
        "com.alsatix.doctime.cricket", "Cricket Score", NotificationManager.IMPORTANCE_HIGH);
  }

  /**
   * These two overloads differ only in whether the name is any CharSequence or a String; both pass
   * importance through unchecked.
   */
  public static NotificationChannel createChannelWithSequence(String channelId,
      CharSequence name, int importance) {
    return new NotificationChannel(channelId, name, importance);
  }

  public static NotificationChannel createChannelWithName(String channelId,
      String name, int importance) {
    return new NotificationChannel(channelId, name, importance);
  }
}
