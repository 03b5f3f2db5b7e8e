/*
 * Calls inject() on its HiltLoginActivityBase when the activity's context becomes available; the
 * context argument itself is not used.
 */
package app.activity.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HiltLoginContextListener implements OnContextAvailableListener {
  public final HiltLoginActivityBase component;

  public HiltLoginContextListener(final HiltLoginActivityBase hiltLoginActivityBase) {
    this.component = hiltLoginActivityBase;
  }

  @java.lang.Override
  public void onContextAvailable(Context context) {
    component.inject();
  }
}
