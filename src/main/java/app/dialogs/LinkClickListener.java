/*
 * Sends one of two choices to the sheet's callbacks depending on clickType. 0 and every value
 * outside 0 to 2, including negative ones, send TERMS_AND_CONDITIONS. 1 and 2 send PRIVACY_POLICY.
 * The callbacks are fetched through getCallbacks at click time, and nothing happens when they are
 * null.
 */
package app.dialogs;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LinkClickListener implements View.OnClickListener {
    public final PrivacyPolicyBottomSheet owner;
    public final int clickType;

    @Override
    public final void onClick(View v) {
        // Both enum constants are read before the switch, so every case just picks one of these
        // locals.
        PrivacyPolicyBottomSheet.Choice privacyPolicy = PrivacyPolicyBottomSheet.Choice.PRIVACY_POLICY;
        PrivacyPolicyBottomSheet.Choice termsAndConditions = PrivacyPolicyBottomSheet.Choice.TERMS_AND_CONDITIONS;
        PrivacyPolicyBottomSheet sheet = this.owner;
        switch (this.clickType) {
            case 0: {
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                PrivacyPolicyBottomSheet.Callbacks callbacks = sheet.getCallbacks();
                if (callbacks != null) {
                    Intrinsics.checkNotNull(callbacks);
                    callbacks.onClick(termsAndConditions);
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                PrivacyPolicyBottomSheet.Callbacks callbacks = sheet.getCallbacks();
                if (callbacks != null) {
                    Intrinsics.checkNotNull(callbacks);
                    callbacks.onClick(privacyPolicy);
                }
                return;
            }
            // Same effect as case 1: the privacy-policy choice.
            case 2: {
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                PrivacyPolicyBottomSheet.Callbacks callbacks = sheet.getCallbacks();
                if (callbacks != null) {
                    Intrinsics.checkNotNull(callbacks);
                    callbacks.onClick(privacyPolicy);
                }
                return;
            }
            // Reached for 3 and any other unlisted value, and gives the same result as case 0.
            default: {
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                PrivacyPolicyBottomSheet.Callbacks callbacks = sheet.getCallbacks();
                if (callbacks != null) {
                    Intrinsics.checkNotNull(callbacks);
                    callbacks.onClick(termsAndConditions);
                }
                return;
            }
        }
    }

    public LinkClickListener(PrivacyPolicyBottomSheet owner, int clickType) {
        this.clickType = clickType;
        this.owner = owner;
    }
}
