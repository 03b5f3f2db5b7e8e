/*
 * Binds the withdraw screen's views into a WithdrawFragment's fields and attaches debounced
 * handlers to two clickable views. One opens IdentityVerificationFragment for the stored user's
 * phone with argument 4; the other runs the fragment's onBackPressed. Both clickable views are
 * kept in fields so unbind can clear their listeners without looking them up again. unbind also
 * nulls each view field the constructor assigned and does nothing on later calls.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import app.network2.AppPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.alsatix.doctime.R;
import com.alsatix.doctime.customs.DTSpinner;


public class WithdrawFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null here means unbinding has already happened.
   */
  private WithdrawFragment target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View viewChangeWithdrawDetails;

  private View viewBackButton;

  /**
   * If an id is missing from the source layout, findRequiredView throws IllegalStateException
   * naming the field; castView does the same when a view has another type.
   */
  public WithdrawFragment_ViewBinding(final WithdrawFragment target, View source) {
    this.target = target;

    View view;
    target.llTotalWithdrawal = Utils.castView(Utils.findRequiredView(source, R.id.ll_total_withdrawal, "field 'llTotalWithdrawal'"), R.id.ll_total_withdrawal, "field 'llTotalWithdrawal'", LinearLayout.class);
    target.llConsultedToday = Utils.castView(Utils.findRequiredView(source, R.id.ll_consulted_today, "field 'llConsultedToday'"), R.id.ll_consulted_today, "field 'llConsultedToday'", LinearLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.loadingRemoteVideo = Utils.castView(Utils.findRequiredView(source, R.id.loading_remote_video, "field 'loadingRemoteVideo'"), R.id.loading_remote_video, "field 'loadingRemoteVideo'", LottieAnimationView.class);
    target.txtNoData = Utils.castView(Utils.findRequiredView(source, R.id.txt_no_data, "field 'txtNoData'"), R.id.txt_no_data, "field 'txtNoData'", TextView.class);
    target.txtTotalWithdrawalValue = Utils.castView(Utils.findRequiredView(source, R.id.txt_total_withdrawal_value, "field 'txtTotalWithdrawalValue'"), R.id.txt_total_withdrawal_value, "field 'txtTotalWithdrawalValue'", TextView.class);
    target.txtNextPaymentValue = Utils.castView(Utils.findRequiredView(source, R.id.txt_next_payment_value, "field 'txtNextPaymentValue'"), R.id.txt_next_payment_value, "field 'txtNextPaymentValue'", TextView.class);
    target.txtNextPaymentDate = Utils.castView(Utils.findRequiredView(source, R.id.txt_next_payment_date, "field 'txtNextPaymentDate'"), R.id.txt_next_payment_date, "field 'txtNextPaymentDate'", TextView.class);
    target.spinnerYear = Utils.castView(Utils.findRequiredView(source, R.id.spinner_year, "field 'spinnerYear'"), R.id.spinner_year, "field 'spinnerYear'", DTSpinner.class);
    view = Utils.findRequiredView(source, R.id.ll_change_withdraw_details, "method 'onClickChangeWithdrawDetails'");
    viewChangeWithdrawDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same target screen and tag as the upload screen's add-now action, but with argument 4
        // instead of 1.
        target.addScreen(IdentityVerificationFragment.newInstance(AppPreferences.getUser(target.context).phone, 4), "BA");
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back_button, "method 'onClickBackButton'");
    viewBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The boolean result is ignored; when the fragment has no fragment manager the click does
        // nothing.
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawFragment target = this.target;
    // The early return makes repeated unbind calls harmless.
    if (target == null) return;
    this.target = null;

    target.llTotalWithdrawal = null;
    target.llConsultedToday = null;
    target.recyclerView = null;
    target.loadingRemoteVideo = null;
    target.txtNoData = null;
    target.txtTotalWithdrawalValue = null;
    target.txtNextPaymentValue = null;
    target.txtNextPaymentDate = null;
    target.spinnerYear = null;

    // Both stored views are non-null here because the constructor set them before any unbind could
    // run. Clearing their listeners stops clicks from reaching the fragment after unbind.
    viewChangeWithdrawDetails.setOnClickListener(null);
    viewChangeWithdrawDetails = null;
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
  }
}
