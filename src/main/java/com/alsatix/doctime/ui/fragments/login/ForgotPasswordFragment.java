/*
 * Forgot-password screen that takes an email address or phone number. init turns the sign-in text
 * into a clickable word link, with this fragment as its listener. The get-code button and its
 * checks live in ForgotPasswordFragment_ViewBinding, which writes emailPhone and inputValid.
 */
package com.alsatix.doctime.ui.fragments.login;

import com.alsatix.doctime.utilities.WordLinkUtils;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.klinker.android.link_builder.LinkBuilder;
import com.alsatix.doctime.R;

import app.base.BaseFragment;
import com.alsatix.doctime.utilities.WordLinkUtils.OnLinkClickListener;

import androidx.fragment.app.DialogFragment;

public class ForgotPasswordFragment extends BaseFragment implements OnLinkClickListener {

    @BindView(R.id.et_email_phone)
    public EditText etEmailPhone;

    @BindView(R.id.txt_bottom)
    public TextView txtSignIn;

    public String emailPhone;

    public boolean inputValid = false;

    @Override
    public int getContentView() {
        return R.layout.fragment_forgot_password;
    }

    @Override
    @SuppressLint("ResourceType")
    public void init(Bundle savedInstanceState) {
        // The link covers the heading_sign_in text in pink and is built with SignInFragment and
        // tag A as its target screen. The two true flags are passed as they stand.
        LinkBuilder.on(txtSignIn)
                .addLinks(WordLinkUtils.createWordLink(
                        getResources().getString(R.string.heading_sign_in),
                        getResources().getColor(R.color.color_pink),
                        true,
                        true,
                        this,
                        SignInFragment.newInstance(),
                        "A")
                ).build();
    }

    /**
     * Dialog link clicks are ignored on this screen.
     */
    @Override
    public void onLinkClickLoadDialog(DialogFragment dialogFragment, String tag) {

    }

    /**
     * Fragment link clicks replace the current screen rather than stacking on it.
     */
    @Override
    public void onLinkClickLoadFragment(Fragment fragment, String tag) {

        replaceScreen(fragment, tag);
    }
}
