/*
 * Fragment for the enterprise onboarding step where the invited user sets a password. It supplies
 * its layout, and in init it fills the header from arguments parsed by the base class, marks both
 * password hints as required and turns the terms and privacy phrases into links. Most views are
 * assigned by the companion _ViewBinding class. termsAccepted is toggled there and checked before
 * the password is submitted.
 */
package com.alsatix.doctime.enterprise.fragments;

import com.alsatix.doctime.utilities.HintUtils;
import com.alsatix.doctime.utilities.TextUtils2;
import com.alsatix.doctime.utilities.WordLinkUtils;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.klinker.android.link_builder.LinkBuilder;
import com.alsatix.doctime.R;

import app.dialogs.LoadingDialog;

@SuppressLint("NonConstantResourceId")
public class EntOnBoardSignUpFragment extends EntOnBoardBaseFragment {

    public static final int defaultCode = 0;
    public TextInputEditText etNewPassword, etConfirmPassword;
    public TextInputLayout tilConfirmPassword, tilNewPassword;
    public ImageView ivTermsAndPrivacy, ivContact;
    @BindView(R.id.tv_terms_condition_policy)
    public TextView tvTermsAndPolicy;
    @BindView(R.id.tv_user_name)
    public TextView tvUserName;
    @BindView(R.id.tv_contact)
    public TextView tvContact;
    /**
     * Starts false, so the proceed handler refuses to submit until the terms image has been tapped
     * an odd number of times.
     */
    public boolean termsAccepted;

    @Override
    public int getContentView() {
        return R.layout.fragment_ent_onboard_signup;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // Created before any use so that the proceed handler, which shows it, finds a dialog.
        progressDialog = new LoadingDialog(context, false, context.getString(R.string.loading));
        // userName, employmentName and contact are fields set by parseArguments; with no arguments
        // they keep whatever values they already had.
        if (getArguments() != null) {
            parseArguments(getArguments());
        }

        tvUserName.setText(userName);
        tvEmploymentName.setText(context.getString(R.string.subscription_doctime_as_your_employment_health_benefits, employmentName));
        // The contact text goes through TextUtils2.generateStaredEmailOrPhone, and its icon is
        // chosen by whether the contact counts as an email address.
        tvContact.setText(TextUtils2.generateStaredEmailOrPhone(contact));
        ivContact.setImageResource(TextUtils2.isEmailAddress(contact) ? R.drawable.ic_email : R.drawable.ic_black_material_phone);

        // Appends " *" to both password hints through HintUtils.
        HintUtils.setUpHintColor(tilNewPassword, " *");
        HintUtils.setUpHintColor(tilConfirmPassword, " *");

        // Each link gets its own LinkBuilder pass on the same TextView, first terms and then
        // privacy.
        final var terms = WordLinkUtils.createWordLink(context, context.getString(R.string.terms_conditions), R.color.color_teal_green, true, true, 1);
        LinkBuilder.on(tvTermsAndPolicy).addLinks(terms).build();

        final var privacy = WordLinkUtils.createWordLink(context, context.getString(R.string.privacy_policy), R.color.color_teal_green, true, true, 2);
        LinkBuilder.on(tvTermsAndPolicy).addLinks(privacy).build();

        initHelpline();
    }
}
