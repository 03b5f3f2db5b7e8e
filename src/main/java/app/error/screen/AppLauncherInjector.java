package app.error.screen;

import com.alsatix.doctime.ui.fragments.error_screen.AppLauncher;

/**
 * Component-side contract; InjectingReceiver casts its generated component to this type.
 */
public interface AppLauncherInjector {
  void injectAppLauncher(AppLauncher appLauncher);
}
