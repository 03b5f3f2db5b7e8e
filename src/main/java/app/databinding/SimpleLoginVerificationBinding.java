/*
 * Binds the OTP verification layout to typed views. inflate builds the layout and passes its root
 * to bind, which checks eleven child ids in order and throws naming the first one missing. Eight
 * of the views found, plus the ConstraintLayout root, are kept in final fields for callers. The
 * guideline, success image and OTP container must be present but are not kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import com.alsatix.doctime.customs.DTOtpEditText;

public final class SimpleLoginVerificationBinding implements ViewBinding {
    @NonNull
    public final Button confirmButton;

    /**
     * Found under id btn_resend_otp but typed as a TextView; resendOtpLabel is a separate view
     * found under tv_resend_otp.
     */
    @NonNull
    public final TextView resendOtpButton;

    @NonNull
    public final DTOtpEditText otpEditText;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView codeSentToText;

    @NonNull
    public final TextView enterOtpText;

    @NonNull
    public final TextView resendOtpLabel;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView verificationCodeText;

    /**
     * bind passes its arguments in exactly this order. Several neighbouring parameters are
     * TextViews, so a reordering would still compile but would bind the wrong views.
     */
    public SimpleLoginVerificationBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull Button confirmButton, @NonNull TextView resendOtpButton,
                                           @NonNull DTOtpEditText otpEditText, @NonNull ImageView backImage,
                                           @NonNull TextView codeSentToText, @NonNull TextView enterOtpText,
                                           @NonNull TextView resendOtpLabel, @NonNull TextView verificationCodeText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.resendOtpButton = resendOtpButton;
        this.otpEditText = otpEditText;
        this.backImage = backImage;
        this.codeSentToText = codeSentToText;
        this.enterOtpText = enterOtpText;
        this.resendOtpLabel = resendOtpLabel;
        this.verificationCodeText = verificationCodeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleLoginVerificationBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root get layout params from it without attaching. Attaching is
        // done on the next line, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(LayoutIds.fragment_simple_login_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleLoginVerificationBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so the first missing view breaks out with id naming it,
        // and the lookups after it are skipped.
        missingId: {
            id = ViewIds.btn_confirm;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = ViewIds.btn_resend_otp;
            TextView resendOtpButton = ViewBindings.findChildViewById(rootView, id);
            if (resendOtpButton == null) {
                break missingId;
            }

            id = ViewIds.et_otp;
            DTOtpEditText otpEditText = ViewBindings.findChildViewById(rootView, id);
            if (otpEditText == null) {
                break missingId;
            }

            // The guideline, success image and OTP container are checked like the others, so a
            // layout without them fails. The constructor does not receive them.
            id = ViewIds.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = ViewIds.img_success;
            ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
            if (imgSuccess == null) {
                break missingId;
            }

            id = ViewIds.iv_back;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = ViewIds.ll_otp;
            LinearLayout llOtp = ViewBindings.findChildViewById(rootView, id);
            if (llOtp == null) {
                break missingId;
            }

            id = ViewIds.tv_code_sent_to;
            TextView codeSentToText = ViewBindings.findChildViewById(rootView, id);
            if (codeSentToText == null) {
                break missingId;
            }

            id = ViewIds.tv_enter_otp_code;
            TextView enterOtpText = ViewBindings.findChildViewById(rootView, id);
            if (enterOtpText == null) {
                break missingId;
            }

            id = ViewIds.tv_resend_otp;
            TextView resendOtpLabel = ViewBindings.findChildViewById(rootView, id);
            if (resendOtpLabel == null) {
                break missingId;
            }

            id = ViewIds.tv_verification_code;
            TextView verificationCodeText = ViewBindings.findChildViewById(rootView, id);
            if (verificationCodeText == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException instead
            // of the missing-view exception.
            return new SimpleLoginVerificationBinding((ConstraintLayout) rootView, confirmButton,
                    resendOtpButton, otpEditText, backImage, codeSentToText, enterOtpText,
                    resendOtpLabel, verificationCodeText);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
