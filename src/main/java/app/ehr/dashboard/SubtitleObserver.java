package app.ehr.dashboard;

import android.widget.TextView;

import app.databinding.EhrDashboardBinding;

import cv.x_2;

import pv.l_2;

import qv.o_2;

public final class SubtitleObserver extends o_2 implements l_2 {
    public final EhrDashboardFragment fragment;

    public SubtitleObserver(EhrDashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        this.invoke((String)value);
        return x_2.a;
    }

    /**
     * Shows the subtitle in parentheses, so "Cardiology" becomes "(Cardiology)". A null subtitle
     * appears as "(null)".
     */
    public final void invoke(String subtitle) {
        TextView subtitleView = ((EhrDashboardBinding)this.fragment.getBinding()).header.subtitleText;
        StringBuilder text = new StringBuilder();
        text.append('(');
        text.append(subtitle);
        text.append(')');
        subtitleView.setText(text.toString());
    }
}
