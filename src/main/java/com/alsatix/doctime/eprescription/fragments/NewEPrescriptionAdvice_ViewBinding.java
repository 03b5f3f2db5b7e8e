/*
 * Binds the advice views onto a NewEPrescriptionAdvice and wires its add button. The click handler
 * first hides the keyboard and trims the etAdvice text. Unless that text is empty or already
 * listed, it builds a PrescriptionIndication for the current prescriptionRef and passes it to
 * addAdviceToRemoteServer.
 */
package com.alsatix.doctime.eprescription.fragments;

import app.cart.listener.ToastHelper;
import com.alsatix.doctime.utilities.ViewUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.R;

import com.alsatix.doctime.prescription.models.PrescriptionIndication;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewEPrescriptionAdvice_ViewBinding extends NewEPrescriptionInvestigation_ViewBinding {
    public NewEPrescriptionAdvice_ViewBinding(NewEPrescriptionAdvice target, View source) {
        // Inherited views are bound by super before the advice-specific ones below.
        super(target, source);

        target.rootAdvice = Utils.castView(Utils.findRequiredView(source, R.id.cl_root_advice, "field 'rootAdvice'"), R.id.cl_root_advice, "field 'rootAdvice'", ConstraintLayout.class);
        target.incAdvice = Utils.findRequiredView(source, R.id.inc_advice, "field 'incAdvice'");
        target.rvAdvice = Utils.castView(Utils.findRequiredView(source, R.id.rv_advice, "field 'rvAdvice'"), R.id.rv_advice, "field 'rvAdvice'", RecyclerView.class);
        target.tvNoAdviceAdded = Utils.castView(Utils.findRequiredView(source, R.id.tv_no_advice_added, "field 'tvNoAdviceAdded'"), R.id.tv_no_advice_added, "field 'tvNoAdviceAdded'", TextView.class);
        View view;
        target.ivAddAdvice = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_add_advice, "field 'ivAddAdvice' and method 'addAdviceClicked'"), R.id.iv_add_advice, "field 'ivAddAdvice'", ImageView.class);
        // DebouncingOnClickListener ignores taps that arrive right after one it has handled, so a
        // double tap does not post the same advice twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                ViewUtils.hideKeyboard(target.etAdvice);

                String newAdvice = target.etAdvice.getText().toString().trim();

                if (!newAdvice.isEmpty()) {
                    final PrescriptionIndication advice = new PrescriptionIndication(target.prescriptionRef, newAdvice);
                    // Duplicates are found by an exact, case-sensitive match on trimmed text. With
                    // "Rest" listed, " Rest " is refused with a warning, but "rest" is sent. The
                    // isEmpty test only skips the contains call.
                    if (target.adviceList.isEmpty() || !target.adviceNames.contains(newAdvice)) {
                        target.addAdviceToRemoteServer(advice);
                    } else {
                        ToastHelper.warning(target.context, target.context.getString(R.string.message_already_added));
                    }
                }

            }
        });
    }
}
