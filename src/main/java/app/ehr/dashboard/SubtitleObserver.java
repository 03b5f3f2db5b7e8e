/*
 * Shows each emitted subtitle string in parentheses in the patient-info relationship text view.
 */
package app.ehr.dashboard;

import android.widget.TextView;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SubtitleObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final EhrDashboardFragment fragment;

    public SubtitleObserver(EhrDashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        this.invoke((String)value);
        return Unit.INSTANCE;
    }

    public final void invoke(String subtitle) {
        TextView subtitleView = this.fragment.getBinding().patientInfo.tvRelationship;
        StringBuilder text = new StringBuilder();
        text.append('(');
        text.append(subtitle);
        text.append(')');
        // For example, "Spouse" displays as "(Spouse)"; a null subtitle is appended as "null",
        // giving "(null)".
        subtitleView.setText(text.toString());
    }
}
