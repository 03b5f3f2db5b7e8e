package app.activity.handlers

import app.network2.AppPreferences
import com.alsatix.doctime.ui.activities.LoginActivity

/**
 * Coroutine for decide whether to show onboarding screen or not
 */
class LoginOnboardingSettingCoroutine(private val activity: LoginActivity) {
    suspend operator fun invoke() {
        val showOnboarding = activity.roomHelper.getAppSettings()?.showOnboarding ?: true
        // Onboarding shows when settings are missing or allow it, and only if it was never shown
        // before.
        activity.showOnboardingScreen = showOnboarding && !AppPreferences.getIsOnboardingShown(activity)
    }
}
