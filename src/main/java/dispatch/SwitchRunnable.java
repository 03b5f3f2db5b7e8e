/*
 * Carries out one of several small deferred actions, chosen by an integer case id that the
 * constructor stores together with a target object. On run, the switch casts the target to the
 * type its case expects, so a wrong target and id pairing fails with ClassCastException. Any id
 * without its own case goes to the default branch. That branch treats the target as a Runnable and
 * runs it while holding CartFragment.lock.
 */
package dispatch;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.security.ProviderInstaller;
import com.google.android.material.tabs.TabLayout;
import com.alsatix.doctime.models.ModelBanner;

import app.dialogs.BannerSliderDialog;

import app.ecommerce.ui.CartFragment;


import app.ecommerce.ui.CheckoutFragment;
import app.ecommerce.ui.EcommerceCheckoutFragment;







import app.subscription.otp.HealthcarePackageDetailsFragment;

import io.agora.rtc2.RtcEngine;

import java.util.List;




import android.content.Intent;


import kotlin.jvm.internal.Intrinsics;


import app.subscription.payment.SubscriptionPaymentFragment;


import videocall.VideoCallHelper;

/**
 * Runnable that performs one of several small tasks on {@link #target}, selected by {@link #caseId}.
 */
public final class SwitchRunnable implements Runnable {
    /**
     * Picks the branch in run. Ids with no case of their own, such as 16 to 18 or 25, reach the
     * default branch.
     */
    public final int caseId;
    /**
     * Must match the type that caseId expects: for example a VideoCallHelper for 19, an EditText
     * for 24, or a Runnable for any unlisted id.
     */
    public final Object target;

    public SwitchRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Makes the wrapped Runnable's body run exclusively with any other code that synchronizes on
     * CartFragment.lock.
     */
    private final void runSynchronized() {
        Runnable runnable = (Runnable) this.target;
        synchronized (CartFragment.lock) {
            runnable.run();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Stays 0 unless case 24 finds text, so an editor whose text is null gets its cursor at
        // the start.
        int cursorPosition = 0;
        switch (this.caseId) {
            case 14:
                RuntimeException exception = (RuntimeException) this.target;
                // Rethrows the stored exception on whichever thread runs this Runnable.
                throw exception;
            case 15:
                // Installs or updates the security provider without blocking. Both listener
                // callbacks are empty, so success and failure are both ignored.
                ProviderInstaller.installIfNeededAsync((Context) this.target, new ProviderInstaller.ProviderInstallListener() {
                    @Override
                    public void onProviderInstalled() {
                    }

                    @Override
                    public void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
                    }
                });
                return;
            case 19:
                VideoCallHelper videoCallHelper = (VideoCallHelper) this.target;
                // Destroys the engine through the static RtcEngine call, then clears the helper's
                // reference so it no longer points at a destroyed engine.
                RtcEngine.destroy();
                videoCallHelper.engine = null;
                return;
            case 20:
                CheckoutFragment checkoutFragment = (CheckoutFragment) this.target;
                // Scrolls the checkout screen to its bottom.
                checkoutFragment.getBinding().scrollView.fullScroll(View.FOCUS_DOWN);
                return;
            case 21:
                EcommerceCheckoutFragment ecommerceCheckoutFragment = (EcommerceCheckoutFragment) this.target;
                ecommerceCheckoutFragment.getBinding().scrollView.fullScroll(View.FOCUS_DOWN);
                return;
            case 22:
                HealthcarePackageDetailsFragment packageDetailsFragment = (HealthcarePackageDetailsFragment) this.target;
                TabLayout tabLayout = packageDetailsFragment.getBinding().badgeTab;
                // Looks up the tab index stored for the current package id. A missing entry yields
                // null, and checkNotNull then throws.
                Integer position = packageDetailsFragment.getSubPlanLabPositionMap().get(packageDetailsFragment.getPackageId());
                Intrinsics.checkNotNull(position);
                TabLayout.Tab tab = tabLayout.getTabAt(position.intValue());
                // getTabAt returns null for an out-of-range index, in which case no tab is
                // selected.
                if (tab != null) {
                    tab.select();
                }
                return;
            case 23:
                BannerSliderDialog bannerSliderDialog = (BannerSliderDialog) this.target;
                List<ModelBanner> banners = bannerSliderDialog.banners;
                // With a null list nothing is reposted, so the auto-slide loop stops.
                if (banners != null) {
                    // Advance to the next banner, wrapping around to the first one.
                    if (bannerSliderDialog.currentPosition < banners.size() - 1) {
                        bannerSliderDialog.currentPosition++;
                    } else {
                        bannerSliderDialog.currentPosition = 0;
                    }
                    // With three banners, the position goes 0, 1, 2 and then wraps back to 0.
                    bannerSliderDialog.getBinding().bannerList.smoothScrollToPosition(bannerSliderDialog.currentPosition);
                    // Reposts the auto-slide runnable after sliderInterval, so each run schedules
                    // the next one.
                    bannerSliderDialog.handler.postDelayed(bannerSliderDialog.autorunnable, bannerSliderDialog.sliderInterval);
                    return;
                }
                return;
            case 24:
                EditText editText = (EditText) this.target;
                Editable text = editText.getText();
                if (text != null) {
                    cursorPosition = text.length();
                }
                // Puts the cursor after the last character; for example, text of length 5 gives
                // selection 5.
                editText.setSelection(cursorPosition);
                return;
            case 26:
                ((SubscriptionPaymentFragment) this.target).setProgress(0.0F);
                return;
            default:
                runSynchronized();
                return;
        }
    }
}
