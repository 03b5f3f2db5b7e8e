/*
 * Builds the sign-in screen. init underlines the forgot-password text and turns the sign-up word
 * in the bottom text into a link that opens a SignUpTypeFragment through onLinkClickLoadFragment.
 * It also shows the eye icon once the password is edited, and shows the server label when the app
 * is not live. The views, flags and tap counters are public so SignInFragment_ViewBinding can
 * assign them and run the click logic against them. resetTapState and logoTimer limit the hidden
 * tap sequence that those handlers track.
 */
package com.alsatix.doctime.ui.fragments.login;

import com.alsatix.doctime.utilities.WordLinkUtils;
import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.klinker.android.link_builder.LinkBuilder;
import com.alsatix.doctime.R;

import app.base.BaseFragment;
import com.alsatix.doctime.utilities.WordLinkUtils.OnLinkClickListener;
import com.alsatix.doctime.common.AppUtils;

import androidx.fragment.app.DialogFragment;

@SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables", "SetTextI18n", "ResourceType"})
public class SignInFragment extends BaseFragment implements OnLinkClickListener {

    // Filled from the two input fields each time sign-in is clicked, before validation runs.
    public String emailPhone;
    public String password;

    @BindView(R.id.et_email_phone) public EditText etEmailPhone;

    @BindView(R.id.et_password) public EditText etPassword;

    @BindView(R.id.txt_forgot_password) public TextView txtForgotPassword;

    @BindView(R.id.txt_bottom) public TextView txtBottom;

    @BindView(R.id.tv_server) public TextView tvServer;

    @BindView(R.id.img_eye_off) public ImageView imgEye;

    // False means the password is masked; the eye click handler flips it after swapping the input
    // type.
    public boolean passwordVisible;
    public boolean passwordValid;
    public boolean emailValid;

    // resetTapState clears only the logo and server counters, so the title and description
    // counters keep growing across sequences.
    public int descriptionTapCount = 0;

    public int titleTapCount = 0;

    public int logoTapCount = 0;

    public int serverTapCount = 0;

    public CountDownTimer logoTimer;
    public boolean logoTimerRunning = false;

    // Both the five-second timer's onFinish and the binding's tap handlers call this. Cancelling
    // the timer stops a pending onFinish from resetting a sequence that has already been reset.
    public final void resetTapState() {
        logoTimerRunning = false;
        logoTapCount = 0;
        serverTapCount = 0;
        if (logoTimer != null) {
            logoTimerRunning = false;
            logoTimer.cancel();
        }
    }

    public SignInFragment() {
    }


    @Override
    public int getContentView() {
        return R.layout.fragment_sign_in;
    }


    @Override
    public void init(Bundle savedInstanceState) {

        txtForgotPassword.setPaintFlags(txtForgotPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        LinkBuilder linker = LinkBuilder.on(txtBottom);
        String clickText = getString(R.string.sign_sign_up);
        int color = getResources().getColor(R.color.color_pink);

        // Built once with an empty bundle; the same instance is handed back to
        // onLinkClickLoadFragment when the link is tapped.
        Fragment fragment = new SignUpTypeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        linker.addLinks(WordLinkUtils.createWordLink(clickText, color, true, true, this, fragment, "A"));
        linker.build();

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Runs on every change, including clearing the field, so the icon is shown but
                // never hidden again here.
                imgEye.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Limits how long the hidden server-switch tap sequence may take
        logoTimer = new CountDownTimer(5000, 1000) {
            // Ticks are ignored; only onFinish matters, and it fires once, 5000 ms after start.
            public void onTick(long diff) {
            }

            public void onFinish() {
                resetTapState();
            }
        };

        // Outside the live environment the server label is shown, so the current target stays
        // visible.
        if (!AppUtils.isLive(context)) {
            tvServer.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onLinkClickLoadFragment(Fragment fragment, String searchTag) {
        addScreen(fragment, searchTag);
    }

    // Puts the cursor after any existing text before taking focus. The autofill handlers use this
    // after they set the fields.
    public final void focusEmailPhone() {
        if (etEmailPhone.getText().length() > 0) {
            etEmailPhone.setSelection(etEmailPhone.getText().length());
        }
        etEmailPhone.requestFocus();
    }

    // Arguments are an empty bundle; nothing is read from them.
    public static SignInFragment newInstance() {
        Bundle args = new Bundle();

        SignInFragment fragment = new SignInFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Dialog links are ignored; only fragment links are handled.
    @Override
    public void onLinkClickLoadDialog(DialogFragment dialog, String searchTag) {

    }
}
