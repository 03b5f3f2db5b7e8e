/*
 * Sets up the sign-up type screen: the proceed button starts disabled with the disabled
 * background, and the sign-in text gets a pink link built by WordLinkUtils. The link is given this
 * fragment as its OnLinkClickListener, together with a SignInFragment and the tag "A". Of the two
 * callbacks, only the fragment one acts: it passes the screen to replaceScreen.
 */
package com.alsatix.doctime.ui.fragments.login;

import com.alsatix.doctime.utilities.WordLinkUtils;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alsatix.doctime.R;

import com.klinker.android.link_builder.LinkBuilder;
import app.base.BaseFragment;
import com.alsatix.doctime.utilities.WordLinkUtils.OnLinkClickListener;

import androidx.fragment.app.DialogFragment;

public class SignUpTypeFragment extends BaseFragment implements OnLinkClickListener {
    public int userType = 0;

    @BindView(R.id.txt_sign_in)
    public TextView txtSignIn;

    @BindView(R.id.btn_proceed_next)
    public Button btnProceedNext;

    @BindView(R.id.clayout_doctor)
    public ConstraintLayout doctorType;

    @BindView(R.id.clayout_patient)
    public ConstraintLayout patientType;

    @SuppressLint("ResourceType")
    @Override
    public void init(Bundle savedInstanceState) {
        // The button is shown disabled and made non-clickable. init does not enable it.
        btnProceedNext.setBackgroundResource(R.drawable.bg_disable_button);
        btnProceedNext.setEnabled(false);
        btnProceedNext.setClickable(false);
        LinkBuilder
                linkBuilder = LinkBuilder.on(txtSignIn);
        String button_sign_in= getResources().getString(R.string.btn_sign_in);
        // createWordLink receives this fragment as the listener, a SignInFragment made once when
        // init runs, and the back-stack tag "A".
        linkBuilder.addLinks(WordLinkUtils.createWordLink(button_sign_in,
                getResources().getColor(R.color.color_pink),
                true,
                true,
                this,
                SignInFragment.newInstance(), "A"));
        // build applies the added link to txtSignIn's text.
        linkBuilder.build();
    }

    @Override
    public void onLinkClickLoadFragment(Fragment screen, String backStackTLG) {
        // Loads the given screen with its tag through BaseFragment's replaceScreen.
        replaceScreen(screen, backStackTLG);
    }

    @Override
    public void onLinkClickLoadDialog(DialogFragment screen, String backStackTLG) {
    }

    @Override
    public int getContentView(){
        return R.layout.fragment_singup_type;
    }

}
