/*
 * Supplies onboarding state: which pages to show, localized title and subtitle text, slide image
 * URLs, and a one-shot login navigation signal. The page list is fixed at construction from a
 * stored preference. getTitle and getSubTitle read stored JSON text at call time and fall back to
 * string resources. setImages must be called with a locale before the four URL flows leave their
 * empty-string start values.
 */
package com.alsatix.doctime.ui.fragments.onboarding

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.network2.AppConstants
import app.network2.AppPreferences
import app.network2.BannerImage
import app.resources2.StringResourceIds
import app.ui.base.LocalisedViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import org.json.JSONObject

@HiltViewModel
class OnboardingViewModel @Inject constructor(application: Application) :
    LocalisedViewModel(application) {
    private val actionChannel = Channel<Unit>(Channel.CONFLATED)
    val navigateToLogin: Flow<Unit> = actionChannel.receiveAsFlow()


    /**
     * All four start empty and stay so until setImages runs.
     */
    val firstSlideTextUrl = MutableStateFlow("")
    val firstSlideUrl = MutableStateFlow("")
    val secondSlideTextUrl = MutableStateFlow("")
    val secondSlideUrl = MutableStateFlow("")

    /**
     * Chosen once at construction; a later change to the preference does not update this list.
     */
    val onboardingScreens =
        if (AppPreferences.getIsOnboardingSpecialFeeVisible(application))
            MutableStateFlow<List<OnboardingScreen>>(
                listOf(
                    OnboardingScreen.SpecialFeeScreen,
                    OnboardingScreen.ConsultationScreen
                )
            )
        else
            MutableStateFlow<List<OnboardingScreen>>(
                listOf(
                    OnboardingScreen.ConsultationScreen,
                )
            )

    fun getTitle(): String {
        // The resource string is the fallback when no stored title exists.
        var title: String = getApplication<Application>().getString(StringResourceIds.label_get_the_first_consultation_for_x_taka)
        val onBoardingTitle = AppPreferences.getOnboardingSpecialFeeTitle(getApplication<Application>())
        onBoardingTitle?.let {
            // The stored title is JSON with "en" and "bn" keys; getString throws JSONException if
            // either key is missing, and the constructor throws if the text isn't valid JSON.
            val obj: JSONObject = JSONObject(onBoardingTitle)
            val en = obj.getString("en")
            val bn = obj.getString("bn")

            // Only a locale of exactly "bn" picks the Bengali text; any other value, e.g. "en" or
            // null, picks English.
            if (AppPreferences.getLocale(getApplication<Application>()) == "bn") title = bn else title = en
        }
        return title
    }

    fun getSubTitle(): String {
        var subTitle: String = getApplication<Application>().getString(StringResourceIds.label_first_consultation_with_any_top_rated_doctor)
        val onBoardingSubTitle = AppPreferences.getOnboardingSpecialFeeSubTitle(getApplication<Application>())
        // Same JSON shape, failure cases and locale rule as in getTitle.
        onBoardingSubTitle?.let {
            val obj: JSONObject = JSONObject(onBoardingSubTitle)
            val en = obj.getString("en")
            val bn = obj.getString("bn")

            if (AppPreferences.getLocale(getApplication<Application>()) == "bn") subTitle = bn else subTitle = en
        }
        return subTitle
    }

    fun setImages(currentLocal: String) {
        firstSlideUrl.value =
            AppConstants.rewardBannerDynamicUrl(currentLocal, BannerImage.OB_SLIDE_1_IMAGE.value)
        firstSlideTextUrl.value =
            AppConstants.rewardBannerDynamicUrl(currentLocal, BannerImage.OB_SLIDE_1_TEXT.value)
        secondSlideUrl.value =
            AppConstants.rewardBannerDynamicUrl(currentLocal, BannerImage.OB_SLIDE_2_IMAGE.value)
        secondSlideTextUrl.value =
            AppConstants.rewardBannerDynamicUrl(currentLocal, BannerImage.OB_SLIDE_2_TEXT.value)
    }

    fun navigateToLogin() {
        // The conflated channel turns repeated calls before collection into one navigation event.
        actionChannel.trySend(Unit)
    }
}
