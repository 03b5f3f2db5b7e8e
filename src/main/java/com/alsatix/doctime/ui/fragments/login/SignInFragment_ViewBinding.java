/*
 * Binds SignInFragment's views and holds its click behaviour. The constructor looks up each
 * required view in source, assigns the fragment's public fields, and attaches debounced listeners
 * that read and write the fragment's shared state: passwordVisible, the tap counters, logoTimer
 * and logoTimerRunning. Sign-in reads both fields, resets their backgrounds, and checks that
 * neither is empty. It then calls AuthService.loginUser with a SignInResponseCallback, or shows an
 * error toast. A hidden sequence of logo and cloud taps flips the saved live setting and restarts
 * LoginActivity. unbind clears the fields and detaches every listener.
 */
package com.alsatix.doctime.ui.fragments.login;

import app.cart.listener.ToastHelper;
import app.network2.AppPreferences;
import com.alsatix.doctime.utilities.ValidationUtil;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.LoginActivity;

import api.AuthService;
import com.alsatix.doctime.common.AppSession;
import com.alsatix.doctime.common.AppUtils;

public class SignInFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call sees null and returns at once.
   */
  private SignInFragment target;

  /**
   * These clickable views are kept only so unbind can remove their listeners.
   */
  private View eyeView;

  private View titleView;

  private View descriptionView;

  private View forgotPasswordView;

  private View signInView;

  private View logoView;

  private View bottomCloudView;

  public SignInFragment_ViewBinding(SignInFragment target, View source) {
    this.target = target;
    target.etEmailPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_email_phone, "field 'etEmailPhone'"), R.id.et_email_phone, "field 'etEmailPhone'", EditText.class);
    target.etPassword = Utils.castView(Utils.findRequiredView(source, R.id.et_password, "field 'etPassword'"), R.id.et_password, "field 'etPassword'", EditText.class);
    eyeView = Utils.findRequiredView(source, R.id.img_eye_off, "field 'imgEye' and method 'onClickShowPassword'");
    target.imgEye = Utils.castView(eyeView, R.id.img_eye_off, "field 'imgEye'", ImageView.class);
    eyeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The branch reads the state from before this click. When visible, it masks the text and
        // shows the off icon; otherwise it shows plain text and the on icon.
        if (target.passwordVisible) {
          target.imgEye.setImageDrawable(target.context.getDrawable(R.drawable.ic_visibility_off));
          target.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
          target.imgEye.setImageDrawable(target.context.getDrawable(R.drawable.ic_visibility_on));
          target.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        // Puts the cursor back at the end of any text after the input type changes.
        if (target.etPassword.getText().length() > 0) {
          target.etPassword.setSelection(target.etPassword.getText().length());
        }
        // Reapplies the font after the input-type change so masked and visible text use the same
        // typeface.
        target.etPassword.setTypeface(ResourcesCompat.getFont(target.context, R.font.century_gothic));
        target.etPassword.requestFocus();
        // Flipped last, so the branch above decides on the previous state.
        target.passwordVisible = !target.passwordVisible;
      }
    });
    ConstraintLayout layoutEmailPhone = Utils.castView(Utils.findRequiredView(source, R.id.layout_et_email_phone, "field 'layoutEmailPhone'"), R.id.layout_et_email_phone, "field 'layoutEmailPhone'", ConstraintLayout.class);
    ConstraintLayout layoutPassword = Utils.castView(Utils.findRequiredView(source, R.id.layout_et_password, "field 'layoutPassword'"), R.id.layout_et_password, "field 'layoutPassword'", ConstraintLayout.class);
    titleView = Utils.findRequiredView(source, R.id.txt_title, "field 'txtTitle' and method 'onClickTitle'");
    TextView txtTitle = Utils.castView(titleView, R.id.txt_title, "field 'txtTitle'", TextView.class);
    titleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Taps one to four do nothing. The fifth tap and every later one fill the first demo
        // account, but only when the session environment is not LIVE.
        target.titleTapCount++;
        if (target.titleTapCount > 4 && AppSession.getInstance().environment != AppSession.Environment.LIVE) {
          target.etEmailPhone.setText("demo.one@test.example");
          // Clears any error left from an earlier empty-field check.
          target.etEmailPhone.setError(null);
          target.etPassword.setText("PASSWORD_PLACEHOLDER");
          target.etPassword.setError(null);
          target.focusEmailPhone();
        }
      }
    });
    descriptionView = Utils.findRequiredView(source, R.id.txt_description, "field 'txtDescription' and method 'onClickDescription'");
    TextView txtDescription = Utils.castView(descriptionView, R.id.txt_description, "field 'txtDescription'", TextView.class);
    descriptionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Works the same way as the title handler but fills the second demo account; its counter
        // is separate from the title's.
        target.descriptionTapCount++;
        if (target.descriptionTapCount > 4 && AppSession.getInstance().environment != AppSession.Environment.LIVE) {
          target.etEmailPhone.setText("demo.two@test.example");
          target.etEmailPhone.setError(null);
          target.etPassword.setText("PASSWORD_PLACEHOLDER");
          target.etPassword.setError(null);
          target.focusEmailPhone();
        }
      }
    });
    forgotPasswordView = Utils.findRequiredView(source, R.id.txt_forgot_password, "field 'txtForgotPassword' and method 'onClickForgotPassword'");
    target.txtForgotPassword = Utils.castView(forgotPasswordView, R.id.txt_forgot_password, "field 'txtForgotPassword'", TextView.class);
    forgotPasswordView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Opens ForgotPasswordFragment with an empty bundle through the fragment's addScreen.
        Bundle bundle = new Bundle();
        Fragment fragment = new ForgotPasswordFragment();
        fragment.setArguments(bundle);
        target.addScreen(fragment, "AL");
      }
    });
    target.txtBottom = Utils.castView(Utils.findRequiredView(source, R.id.txt_bottom, "field 'txtBottom'"), R.id.txt_bottom, "field 'txtBottom'", TextView.class);
    target.tvServer = Utils.castView(Utils.findRequiredView(source, R.id.tv_server, "field 'tvServer'"), R.id.tv_server, "field 'tvServer'", TextView.class);
    signInView = Utils.findRequiredView(source, R.id.btn_sign_or_get_code, "field 'btnSignInOrGetCode' and method 'onClickSignIn'");
    Button btnSignInOrGetCode = Utils.castView(signInView, R.id.btn_sign_or_get_code, "field 'btnSignInOrGetCode'", Button.class);
    signInView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.emailPhone = target.etEmailPhone.getText().toString();
        target.password = target.etPassword.getText().toString();
        // Resets both backgrounds first, so a field fixed since the last attempt loses its pink
        // error outline.
        target.etEmailPhone.setBackgroundResource(R.drawable.shape_transparent_r50);
        target.etPassword.setBackgroundResource(R.drawable.shape_transparent_r50);
        // Each field is checked on its own, so both errors can show at once. Only emptiness is
        // checked, so a single space counts as input.
        if (target.password.isEmpty()) {
          ValidationUtil.showInputError(target.etPassword, target.getResources().getString(R.string.error_enter_password));
          target.etPassword.setBackgroundResource(R.drawable.bg_solid_white_pink_stoke_r50);
          target.passwordValid = false;
        } else {
          target.passwordValid = true;
        }
        if (target.emailPhone.isEmpty()) {
          ValidationUtil.showInputError(target.etEmailPhone, target.getResources().getString(R.string.error_enter_email));
          target.etEmailPhone.setBackgroundResource(R.drawable.bg_solid_white_pink_stoke_r50);
          target.emailValid = false;
        } else {
          target.emailValid = true;
        }

        // The network call is made only when both fields are non-empty. The result goes to
        // SignInResponseCallback, which is given the fragment.
        if (target.emailValid && target.passwordValid) {
          AuthService.getInstance(target.context).loginUser(target.emailPhone, target.password, new SignInResponseCallback(target));
        } else {
          ToastHelper.error(target.context, target.getString(R.string.error_invalid_inputs));
        }
      }
    });
    logoView = Utils.findRequiredView(source, R.id.ll_logo_bg, "method 'onClickLogo'");
    logoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // On the first tap, the count is zero, so it starts the five-second timer unless it is
        // already running. Taps one to four raise the count from 1 to 4. A fifth tap sees 4, which
        // is above 3, and resets the whole sequence.
        int currentLogoTapCount = target.logoTapCount;
        if (target.logoTapCount == 0) {
          // The running flag stops a second start while a sequence is in progress.
          if (target.logoTimer != null && target.logoTimerRunning == false) {
            target.logoTimerRunning = true;
            target.logoTimer.start();
          }
          currentLogoTapCount = target.logoTapCount;
        } else if (target.logoTapCount > 3) {
          target.resetTapState();
          return;
        }

        target.logoTapCount = currentLogoTapCount + 1;
      }
    });
    bottomCloudView = Utils.findRequiredView(source, R.id.view_bottom_cloud, "method 'onBottomCloudClicked'");
    bottomCloudView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Three logo taps followed by two cloud taps while the timer runs toggle the server
        if (target.logoTimerRunning && target.logoTapCount == 3) {
          if (target.serverTapCount == 1) {
            Log.e("Q#_switching_server", "switching server criteria matched");
            // Cancels the timer before switching, so its onFinish cannot run against the restarted
            // screen.
            target.resetTapState();
            boolean isLive = AppUtils.isLive(target.context);
            // Saves the opposite of the current live flag and clears the stored data version.
            AppUtils.savePreference(target.context, !isLive, "S", "s");
            AppPreferences.setDataVersion(target.context, null);
            // Restarts only while the fragment is attached; the cast requires the host to be a
            // LoginActivity.
            if (target.getActivity() != null) {
              ((LoginActivity) target.getActivity()).invokeActivityAndFinish(LoginActivity.class, "h", 2, "aa", "AG");
            }
          } else {
            target.serverTapCount++;
          }
        } else {
          // Any cloud tap that is out of sequence clears the logo count, the server count and the
          // timer.
          target.resetTapState();
        }
      }
    });
  }

  /**
   * The listeners use the constructor's target parameter, not the field, so nulling the field
   * alone would not release the fragment. Each listener is therefore removed explicitly, and the
   * fragment's view fields are cleared.
   */
  public void unbind() {
    SignInFragment target = this.target;
    if (target == null) return;
    this.target = null;

    target.etEmailPhone = null;
    target.etPassword = null;
    target.imgEye = null;
    target.txtForgotPassword = null;
    target.txtBottom = null;
    target.tvServer = null;

    eyeView.setOnClickListener(null);
    eyeView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    descriptionView.setOnClickListener(null);
    descriptionView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    logoView.setOnClickListener(null);
    logoView = null;
    bottomCloudView.setOnClickListener(null);
    bottomCloudView = null;
  }
}
