/*
 * Sign-in step of the enterprise onboarding. init reads the invitation arguments through the base
 * class and shows the invited user's name, the employment benefit line, and the contact through
 * TextUtils2.generateStaredEmailOrPhone with an email or phone icon. It then sets up the password
 * field, the forgot-password link and the helpline link. All shown values come from fields that
 * parseArguments fills, so it has to run first.
 */
package com.alsatix.doctime.enterprise.fragments;

import com.alsatix.doctime.utilities.TextUtils2;
import com.alsatix.doctime.utilities.WordLinkUtils;
import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.fragments.login.ForgotPasswordFragment;

import com.klinker.android.link_builder.LinkBuilder;
import com.alsatix.doctime.utilities.WordLinkUtils.OnLinkClickListener;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

@SuppressLint("NonConstantResourceId")
public class EntOnBoardSignInFragment extends EntOnBoardBaseFragment implements OnLinkClickListener {

    public static final int DEFAULT_MODE = 0;

    @BindView(R.id.tv_user_name)
    public TextView tvUserName;
    @BindView(R.id.tv_contact)
    public TextView tvContact;
    @BindView(R.id.iv_contact)
    public ImageView ivContact;
    @BindView(R.id.et_email_phone)
    public EditText etEmailPhone;
    @BindView(R.id.et_password)
    public EditText etPassword;
    @BindView(R.id.iv_eye)
    public ImageView ivEye;
    @BindView(R.id.tv_forgot_password)
    public TextView tvForgotPassword;

    public boolean passwordShown;

    @Override
    public int getContentView() {
        return R.layout.fragment_ent_onboard_signin;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // Without arguments the invitation fields stay null, and the employment line is formatted
        // with the text "null".
        if (getArguments() != null) {
            parseArguments(getArguments());
        }

        this.tvUserName.setText(this.userName);
        this.tvEmploymentName.setText(this.context.getString(R.string.subscription_doctime_as_your_employment_health_benefits, this.employmentName));
        this.tvContact.setText(TextUtils2.generateStaredEmailOrPhone(this.contact));
        // The icon depends on whether the contact is judged an email address; anything else,
        // including a phone number, gets the phone icon.
        this.ivContact.setImageResource(TextUtils2.isEmailAddress(this.contact) ? R.drawable.ic_email : R.drawable.ic_black_material_phone);
        this.tvForgotPassword.setPaintFlags(this.tvForgotPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Any text change shows the eye icon, even deleting back to an empty field; nothing in
        // this class hides it again.
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ivEye.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        LinkBuilder builder = LinkBuilder.on(this.tvForgotPassword);
        String linkText = this.context.getString(R.string.sign_forgot_password);
        int linkColor = ContextCompat.getColor(this.context, R.color.color_black);

        // The ForgotPasswordFragment and tag "A" are built now and passed to WordLinkUtils with
        // this fragment as the OnLinkClickListener.
        Bundle bundle = new Bundle();
        Fragment fragment = new ForgotPasswordFragment();
        fragment.setArguments(bundle);

        builder.addLinks(WordLinkUtils.createWordLink(linkText, linkColor, true, true, this, fragment, "A"));
        builder.build();


        // Runs after parseArguments, so phoneNumber is set when the helpline text and link are
        // built.
        initHelpline();

    }

    @Override
    public void onLinkClickLoadFragment(Fragment fragment, String tag) {
    }

    @Override
    public void onLinkClickLoadDialog(DialogFragment dialog, String dialogTag) {

    }
}
