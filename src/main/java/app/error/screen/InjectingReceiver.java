package app.error.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alsatix.doctime.ui.fragments.error_screen.AppLauncher;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectingReceiver extends BroadcastReceiver
{
  public volatile boolean injected = false;
  public final Object lock = new Object();

  /**
   * Injects this receiver the first time it is called.
   * Called from {@linkplain #onReceive(Context, Intent)}.
   *
   * @param context the context passed to the receiver.
   */
  public void inject(Context context) {
    if (!injected) {
      synchronized (lock) {
        // Rechecked under the lock so concurrent broadcasts inject only once.
        if (!injected) {
          ((AppLauncherInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectAppLauncher((AppLauncher) UnsafeCasts.unsafeCast(this));
          // Set only after injection returns, so an injection that throws is attempted again on
          // the next broadcast.
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
