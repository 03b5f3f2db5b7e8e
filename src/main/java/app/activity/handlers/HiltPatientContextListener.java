/*
 * Calls inject() on its HiltPatientActivityBase when the activity's context becomes available; the
 * context argument itself is not used.
 */
package app.activity.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HiltPatientContextListener implements OnContextAvailableListener {
  public final HiltPatientActivityBase component;

  public HiltPatientContextListener(final HiltPatientActivityBase hiltPatientActivityBase) {
    this.component = hiltPatientActivityBase;
  }

  @java.lang.Override
  public void onContextAvailable(Context context) {
    component.inject();
  }
}
