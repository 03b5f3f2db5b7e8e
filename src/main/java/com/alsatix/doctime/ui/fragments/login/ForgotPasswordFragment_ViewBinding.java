/*
 * Binds the forgot-password views and handles the get-code tap. The handler copies the field text
 * into emailPhone and clears any earlier error styling. It checks only that the text is non-empty
 * before submitting it through AuthService with a ForgotPasswordSubmitCallback. Otherwise it marks
 * the field and shows a toast.
 */
package com.alsatix.doctime.ui.fragments.login;

import app.cart.listener.ToastHelper;
import com.alsatix.doctime.utilities.ValidationUtil;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;

import api.AuthService;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {

    public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {

        target.etEmailPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_email_phone, "field 'etEmailPhone'"), R.id.et_email_phone, "field 'etEmailPhone'", EditText.class);;
        target.txtSignIn = Utils.castView(Utils.findRequiredView(source, R.id.txt_bottom, "field 'txtSignIn'"), R.id.txt_bottom, "field 'txtSignIn'", TextView.class);;
        // The wrapper layout is looked up only so that a missing ID fails at bind time; the
        // reference is not kept.
        ConstraintLayout layout_et_email_phone = Utils.castView(Utils.findRequiredView(source, R.id.layout_et_email_phone, "field 'layoutEmailPhone'"), R.id.layout_et_email_phone, "field 'layoutEmailPhone'", ConstraintLayout.class);

        View view;

        view = Utils.findRequiredView(source, R.id.btn_get_code,
                "method 'onClickGetCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.emailPhone = target.etEmailPhone.getText().toString();
                // Resetting the background first means an error outline from an earlier tap
                // disappears once the input is accepted.
                target.etEmailPhone.setBackgroundResource(R.drawable.shape_transparent_r50);

                // Only emptiness is checked, so a lone space counts as valid and is submitted
                // unchanged.
                if (target.emailPhone.isEmpty()) {
                    ValidationUtil.showInputError(target.etEmailPhone, target.getResources().getString(R.string.error_enter_email));
                    target.etEmailPhone.setBackgroundResource(R.drawable.bg_solid_white_pink_stoke_r50);
                    target.inputValid = false;
                } else {
                    target.inputValid = true;
                }

                if (target.inputValid) {
                    // The two flags are passed as they stand, and the callback is built around the
                    // fragment.
                    AuthService.getInstance(target.context).submitEmailOrPhone(target.emailPhone, true, false, new ForgotPasswordSubmitCallback(target));
                } else {
                    ToastHelper.error(target.context, target.getString(R.string.error_invalid_inputs));
                }
            }
        });
    }

    @Override
    public void unbind() {

    }

}
