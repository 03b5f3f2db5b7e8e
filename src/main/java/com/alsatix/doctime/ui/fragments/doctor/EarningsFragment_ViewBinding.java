/*
 * Connects an EarningsFragment to its inflated layout. The constructor looks up each view by id
 * and fails if one is absent or of the wrong class. It stores the net income text and the recycler
 * view on the fragment, and makes the back image pop the fragment back stack. unbind clears those
 * fields and the listener, and it nulls the fragment reference first, so a second unbind call
 * returns at once.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;

public class EarningsFragment_ViewBinding implements Unbinder {
  private EarningsFragment target;

  /**
   * Kept only so unbind can remove the click listener that the constructor attached.
   */
  private View backButtonView;

  public EarningsFragment_ViewBinding(final EarningsFragment target, View source) {
    this.target = target;

    target.txtNetIncome = Utils.castView(Utils.findRequiredView(source, R.id.txt_net_income_value, "field 'txtNetIncome'"), R.id.txt_net_income_value, "field 'txtNetIncome'", TextView.class);
    // these views are only checked for presence and type, not kept
    Utils.castView(Utils.findRequiredView(source, R.id.txt_average_earning_value, "field 'txtAverageEarning'"), R.id.txt_average_earning_value, "field 'txtAverageEarning'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.txt_start_date, "field 'txtStartDate'"), R.id.txt_start_date, "field 'txtStartDate'", TextView.class);
    Utils.castView(Utils.findRequiredView(source, R.id.txt_finish_date, "field 'txtFinishDate'"), R.id.txt_finish_date, "field 'txtFinishDate'", TextView.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.img_back_button, "method 'onClickBackButton'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // With no fragment manager, as when the fragment is detached, the click does nothing.
        if (target.getFragmentManager() != null) {
          target.getFragmentManager().popBackStack();
        }
      }
    });
  }

  /**
   * Clears the target fields and the back button click listener so the views can be released.
   */
  @Override
  public void unbind() {
    EarningsFragment target = this.target;
    if (target == null) return;
    this.target = null;

    target.txtNetIncome = null;
    target.recyclerView = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
