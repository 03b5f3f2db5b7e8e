/*
 * Turns each status of the OTP request resource into OtpVerificationFragment UI: a loading dialog,
 * an error or connection dialog, or, on success, the resend countdown. It branches on the status
 * enum's ordinal and reads the fragment's labels, falling back to string resources when a label is
 * null or empty. Each non-loading branch dismisses the current dialog before it shows the next
 * state.
 */
package app.subscription.otp;

import android.content.Context;
import android.view.View;

import app.dialogs.DialogHelper;
import app.network.Resource;
import app.resources2.StringResourceIds;
import com.alsatix.doctime.diagnostic.model.BaseModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.login.ResendCountDownTimer;

public final class OtpRequestObserver extends Lambda<Unit> implements Function1<Object, Unit> {
  public final OtpVerificationFragment fragment;

  public OtpRequestObserver(OtpVerificationFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Unit invoke(Object obj) {
    invoke((Resource) obj);
    return Unit.INSTANCE;
  }

  public final void invoke(Resource<BaseModel> resource) {
    // Ordinal 0 acts only when data is present, 1 shows an error dialog with the resource's
    // message, 2 shows the loading dialog, and 3 shows the connection dialog; any other ordinal,
    // or 0 without data, leaves the screen unchanged.
    int ordinal = resource.getStatus().ordinal();
    OtpVerificationFragment otpVerificationFragment = this.fragment;
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal != 2) {
          if (ordinal == 3) {
            otpVerificationFragment.dismissDialog();
            Context mContext = otpVerificationFragment.getMContext();
            Intrinsics.checkNotNull(mContext);
            CharSequence noInternetText = otpVerificationFragment.noInternetMessage;
            String title;
            // A null or empty noInternetMessage falls back to label_no_internet_connection, and
            // the message below follows the same rule.
            if (noInternetText == null || noInternetText.length() == 0) {
              Context titleContext = otpVerificationFragment.getMContext();
              Intrinsics.checkNotNull(titleContext);
              title = titleContext.getString(StringResourceIds.label_no_internet_connection);
            } else {
              title = otpVerificationFragment.noInternetMessage;
            }
            CharSequence unableToConnectText = otpVerificationFragment.unableToConnectMessage;
            String message;
            if (unableToConnectText == null || unableToConnectText.length() == 0) {
              Context messageContext = otpVerificationFragment.getMContext();
              Intrinsics.checkNotNull(messageContext);
              message = messageContext.getString(StringResourceIds.message_unable_to_connect_try_again_later);
            } else {
              message = otpVerificationFragment.unableToConnectMessage;
            }
            DialogHelper.showBasicDialog(mContext, title, message, 24, this.fragment, null);
          }
        } else {
          otpVerificationFragment.showLoadingDialog();
        }
      } else {
        otpVerificationFragment.dismissDialog();
        Context mContext = otpVerificationFragment.getMContext();
        Intrinsics.checkNotNull(mContext);
        CharSequence errorText = otpVerificationFragment.errorLabel;
        String title;
        // Same fallback for the error title; the body is the resource's own message, passed on as
        // it is.
        if (errorText == null || errorText.length() == 0) {
          Context titleContext = otpVerificationFragment.getMContext();
          Intrinsics.checkNotNull(titleContext);
          title = titleContext.getString(StringResourceIds.label_error);
        } else {
          title = otpVerificationFragment.errorLabel;
        }
        DialogHelper.showBasicDialog(mContext, title, resource.getMessage(), 24, this.fragment, null);
      }
    } else if (resource.getData() != null) {
      // The countdown timer is an inner class of the fragment, so it is created through the
      // fragment instance; the loading dialog is dismissed only after the resend views are set.
      otpVerificationFragment.getBinding().resendGroup.setVisibility(View.VISIBLE);
      // The resend group was just made visible. The resend link is hidden next (GONE), so it is
      // not offered while the countdown runs.
      otpVerificationFragment.new ResendTimer().start();
      otpVerificationFragment.getBinding().resendOtp.setVisibility(View.GONE);
      otpVerificationFragment.dismissDialog();
    }
  }
}
