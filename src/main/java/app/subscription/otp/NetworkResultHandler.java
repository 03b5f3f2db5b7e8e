/*
 * Reacts to each state of the phone verification request, keyed by the status enum's ordinal.
 * Ordinal 2 shows the fragment's loading dialog. Ordinals 1 and 3 dismiss it and show a basic
 * dialog, with the server message for 1 and a no-connection message for 3. Ordinal 0 with data
 * dismisses it and pushes the OTP screen. Dialog texts set on the fragment take priority over the
 * string resources.
 */
package app.subscription.otp;

import android.content.Context;

import app.dialogs.DialogHelper;
import app.network.Resource;
import app.resources2.StringResourceIds;

import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.models.b2c.ModelSubPlan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NetworkResultHandler extends Lambda implements Function1 {
    public final PhoneVerificationFragment fragment;

    public NetworkResultHandler(PhoneVerificationFragment phoneVerificationFragment) {
        super(1);
        this.fragment = phoneVerificationFragment;
    }

    @Override
    public Object invoke(Object resource) {
        // Unwraps the untyped Function1 call into the typed overload and returns Unit, so the
        // handler can be passed where a Kotlin lambda is expected.
        invoke((Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<BaseModel> resource) {
        PhoneVerificationFragment phoneVerificationFragment = this.fragment;
        int ordinal = resource.getStatus().ordinal();
        // Ordinal 0 is handled in the final else; with null data it changes nothing, leaving any
        // loading dialog on screen.
        if (ordinal != 0) {
            if (ordinal == 1) {
                phoneVerificationFragment.dismissDialog();
                Context context = phoneVerificationFragment.getMContext();
                Intrinsics.checkNotNull(context);
                String title = phoneVerificationFragment.errorText;
                // An empty string counts as missing, so a blank errorText falls back to the
                // generic error label.
                if (title == null || title.length() == 0) {
                    Context resourceContext = phoneVerificationFragment.getMContext();
                    Intrinsics.checkNotNull(resourceContext);
                    title = resourceContext.getString(StringResourceIds.label_error);
                }
                // The fragment is passed as the dialog's listener, and the message comes straight
                // from the resource.
                DialogHelper.showBasicDialog(context, title, resource.getMessage(), 24, phoneVerificationFragment, null);
            } else if (ordinal == 2) {
                phoneVerificationFragment.showLoadingDialog();
            } else if (ordinal == 3) {
                phoneVerificationFragment.dismissDialog();
                Context context = phoneVerificationFragment.getMContext();
                Intrinsics.checkNotNull(context);
                String title = phoneVerificationFragment.noInternetText;
                if (title == null || title.length() == 0) {
                    Context resourceContext = phoneVerificationFragment.getMContext();
                    Intrinsics.checkNotNull(resourceContext);
                    title = resourceContext.getString(StringResourceIds.label_no_internet_connection);
                }
                String description = phoneVerificationFragment.unableToConnectText;
                if (description == null || description.length() == 0) {
                    Context resourceContext = phoneVerificationFragment.getMContext();
                    Intrinsics.checkNotNull(resourceContext);
                    description = resourceContext.getString(StringResourceIds.message_unable_to_connect_try_again_later);
                }
                DialogHelper.showBasicDialog(context, title, description, 24, phoneVerificationFragment, null);
            }
        } else if (resource.getData() != null) {
            phoneVerificationFragment.dismissDialog();
            OtpVerificationFragment.Companion companion = OtpVerificationFragment.Companion;
            // Throws unless subPlan and offerId were set on the fragment beforehand.
            ModelSubPlan modelSubPlan = phoneVerificationFragment.subPlan;
            Intrinsics.checkNotNull(modelSubPlan);
            // The phone number is read from the input when the response arrives, so text edited
            // during the request is what the OTP screen receives.
            String phoneNumber = String.valueOf(phoneVerificationFragment.getBinding().phoneNumberInput.getText());
            String offerId = phoneVerificationFragment.offerId;
            Intrinsics.checkNotNull(offerId);
            // The new screen is added under the tag "FOV" through the fragment's addScreen.
            phoneVerificationFragment.addScreen(companion.newInstance(modelSubPlan, phoneNumber, offerId), "FOV");
        }
    }
}
