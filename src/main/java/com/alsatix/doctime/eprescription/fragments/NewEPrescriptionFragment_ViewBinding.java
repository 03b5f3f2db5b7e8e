/*
 * Binds NewEPrescriptionFragment's own views and click handlers to the inflated layout, after the
 * superclass binding has bound the views of the inherited sections. Each id is looked up with
 * Utils.findRequiredView, which throws with the quoted field or method description when the layout
 * lacks it. castView then checks the view's type. Click listeners are DebouncingOnClickListener
 * instances, which drop rapid repeat taps.
 */
package com.alsatix.doctime.eprescription.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import com.alsatix.doctime.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewEPrescriptionFragment_ViewBinding extends NewEPrescriptionFollowup_ViewBinding {

    @UiThread
    public NewEPrescriptionFragment_ViewBinding(NewEPrescriptionFragment target, View source) {
        // Runs first so the inherited section views are bound as well; this class binds only the
        // fields declared in NewEPrescriptionFragment.
        super(target, source);

        // One lookup serves both the field and its click handler.
        View view = Utils.findRequiredView(source, R.id.tv_proceed_next, "field 'tvProceedNext' and method 'onNextClicked'");
        target.tvProceedNext = Utils.castView(view, R.id.tv_proceed_next, "field 'tvProceedNext'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onNextClicked();

            }
        });

        // The disconnect row is bound the same way, with one lookup for both its field and
        // disconnectCallClicked.
        view = Utils.findRequiredView(source, R.id.ll_disconnect_call, "field 'llDisconnectCall' and method 'disconnectCallClicked'");
        target.llDisconnectCall = Utils.castView(view, R.id.ll_disconnect_call, "field 'llDisconnectCall'",
                LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.disconnectCallClicked();

            }
        });



        // The scroll view gets no listener; onNextClicked only scrolls it.
        target.nestedScrollView = Utils.castView(Utils.findRequiredView(source, R.id.sv_prescription, "field 'nestedScrollView'"), R.id.sv_prescription, "field 'nestedScrollView'",
                NestedScrollView.class);

        // All five section containers route to the same onRootClicked, so a tap on any of them
        // closes every suggestion list.
        Utils.findRequiredView(source, R.id.inc_cc, "method 'onRootClicked'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onRootClicked();

            }
        });

        Utils.findRequiredView(source, R.id.inc_diagnosis, "method 'onRootClicked'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onRootClicked();

            }
        });

        Utils.findRequiredView(source, R.id.inc_rx, "method 'onRootClicked'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onRootClicked();

            }
        });

        Utils.findRequiredView(source, R.id.inc_investigation, "method 'onRootClicked'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onRootClicked();

            }
        });

        Utils.findRequiredView(source, R.id.inc_advice, "method 'onRootClicked'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onRootClicked();

            }
        });
    }
}
