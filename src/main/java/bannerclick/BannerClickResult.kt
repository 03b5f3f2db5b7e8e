package bannerclick

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * What a banner tap leads to, as worked out by BannerClickUseCase: a bottom-navigation tab, a
 * special-fee lookup, a message, a screen to add, or an activity to start.
 */
sealed class BannerClickResult {
    /** id is the bottom-navigation item to select. */
    data class Navigate(val id: Int) : BannerClickResult()

    /** id is the special fee to fetch before opening its payment screen. */
    data class SpecialFee(val id: String) : BannerClickResult()

    data class ShowMessage(val messageResourceId: Int) : BannerClickResult()

    data class OpenFragment(val fragment: Fragment, val tag: String) : BannerClickResult()

    data class StartActivity(val intent: Intent) : BannerClickResult()
}
