/*
 * Two onboarding page kinds, special-fee and consultation, as singleton objects.
 */
package com.alsatix.doctime.ui.fragments.onboarding

sealed class OnboardingScreen {
    object SpecialFeeScreen : OnboardingScreen()
    object ConsultationScreen : OnboardingScreen()
}
