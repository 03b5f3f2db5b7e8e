/*
 * Hilt entry point installed in the singleton component; casting that component to it lets code
 * inject fields of an AppLauncher.
 */
package app.error.screen;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import com.alsatix.doctime.ui.fragments.error_screen.AppLauncher;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface AppLauncherInjector {
  void injectAppLauncher(AppLauncher appLauncher);
}
