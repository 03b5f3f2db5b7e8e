/*
 * Wraps an inflated phone-verification layout with direct references to its confirm button, OTP
 * input, success image and text views. inflate builds the tree from fragment_phone_verification
 * and passes it to bind. bind finds each required child by id in a fixed order and then constructs
 * the wrapper. The first absent child stops binding with a NullPointerException that names its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.customs.DTOtpEditText;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class PhoneVerificationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final DTOtpEditText etOtp;

    @NonNull
    public final ImageView imgSuccess;

    @NonNull
    public final TextView tvFacingProblemLoggingIn;

    @NonNull
    public final TextView tvTapHere;

    @NonNull
    public final TextView txtEnter6Digits;

    @NonNull
    public final TextView txtPhoneNumber;

    @NonNull
    public final TextView txtResend;

    @NonNull
    public final TextView txtTitle;

    /**
     * Only stores the references; bind is the path that checks each one was found.
     */
    public PhoneVerificationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
            @NonNull DTOtpEditText etOtp, @NonNull ImageView imgSuccess,
            @NonNull TextView tvFacingProblemLoggingIn, @NonNull TextView tvTapHere,
            @NonNull TextView txtEnter6Digits, @NonNull TextView txtPhoneNumber,
            @NonNull TextView txtResend, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etOtp = etOtp;
        this.imgSuccess = imgSuccess;
        this.tvFacingProblemLoggingIn = tvFacingProblemLoggingIn;
        this.tvTapHere = tvTapHere;
        this.txtEnter6Digits = txtEnter6Digits;
        this.txtPhoneNumber = txtPhoneNumber;
        this.txtResend = txtResend;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout parameters, and the
        // view is attached by hand afterwards. When attachToParent is true, parent must not be
        // null, since addView is called on it.
        View root = inflater.inflate(LayoutIds.fragment_phone_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, because it is cast once every lookup has succeeded. Any
     * other root type throws ClassCastException at that point.
     */
    @NonNull
    public static PhoneVerificationBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first view that could not be found.
        int id;
        missingId: {
            // Lookups stop at the first miss, so id holds the failing view's id whenever the block
            // is left early. Reordering these steps changes which id is reported when several
            // views are absent.
            id = ViewIds.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = ViewIds.et_otp;
            // The generic result of findChildViewById is cast on assignment. A view of another
            // type under et_otp therefore throws ClassCastException instead of reaching the
            // missing-view message.
            DTOtpEditText etOtp = ViewBindings.findChildViewById(rootView, id);
            if (etOtp == null) {
                break missingId;
            }

            // img_left_shape, img_phone, img_right_shape and ll_otp must be present for bind to
            // succeed, even though no field keeps them.
            id = ViewIds.img_left_shape;
            ImageView imgLeftShape = ViewBindings.findChildViewById(rootView, id);
            if (imgLeftShape == null) {
                break missingId;
            }

            id = ViewIds.img_phone;
            ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
            if (imgPhone == null) {
                break missingId;
            }

            id = ViewIds.img_right_shape;
            ImageView imgRightShape = ViewBindings.findChildViewById(rootView, id);
            if (imgRightShape == null) {
                break missingId;
            }

            id = ViewIds.img_success;
            ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
            if (imgSuccess == null) {
                break missingId;
            }

            id = ViewIds.ll_otp;
            LinearLayout llOtp = ViewBindings.findChildViewById(rootView, id);
            if (llOtp == null) {
                break missingId;
            }

            id = ViewIds.tv_facing_problem_logging_in;
            TextView tvFacingProblemLoggingIn = ViewBindings.findChildViewById(rootView, id);
            if (tvFacingProblemLoggingIn == null) {
                break missingId;
            }

            id = ViewIds.tv_tap_here;
            TextView tvTapHere = ViewBindings.findChildViewById(rootView, id);
            if (tvTapHere == null) {
                break missingId;
            }

            id = ViewIds.txt_enter_6_digits;
            TextView txtEnter6Digits = ViewBindings.findChildViewById(rootView, id);
            if (txtEnter6Digits == null) {
                break missingId;
            }

            id = ViewIds.txt_phone_number;
            TextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtPhoneNumber == null) {
                break missingId;
            }

            id = ViewIds.txt_resend;
            TextView txtResend = ViewBindings.findChildViewById(rootView, id);
            if (txtResend == null) {
                break missingId;
            }

            id = ViewIds.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new PhoneVerificationBinding((ConstraintLayout) rootView, btnConfirm, etOtp,
                    imgSuccess, tvFacingProblemLoggingIn, tvTapHere, txtEnter6Digits, txtPhoneNumber,
                    txtResend, txtTitle);
        }
        // getResourceName returns the package:type/entry form, so a missing txt_resend gives a
        // message ending in id/txt_resend.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
