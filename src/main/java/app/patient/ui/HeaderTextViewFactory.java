/*
 * Builds the TextViews a ViewSwitcher in the doctor-search header switches between. An index of 0
 * gives title styling and any other index gives counter styling. Each view is created through a
 * ContextThemeWrapper around the fragment's context, so the chosen style applies as the view's
 * theme.
 */
package app.patient.ui;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.Objects;

import app.resources2.StyleRes;

public final class HeaderTextViewFactory implements ViewSwitcher.ViewFactory {
    public final DoctorSearchFragment fragment;
    public final int index;

    public HeaderTextViewFactory(DoctorSearchFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public View makeView() {
        if (index == 0) {
            // Title TextView
            Context context = Objects.requireNonNull(fragment.getMContext());
            ContextThemeWrapper themeWrapper = new ContextThemeWrapper(context, StyleRes.CustomHeaderTitleTextStyle);
            // A defStyleAttr of 0 means the view's attributes come from the wrapped theme.
            return new TextView(themeWrapper, null, 0);
        } else {
            // Counter TextView
            Context context = Objects.requireNonNull(fragment.getMContext());
            ContextThemeWrapper themeWrapper = new ContextThemeWrapper(context, StyleRes.CustomHeaderCounterTextStyle);
            return new TextView(themeWrapper, null, 0);
        }
    }
}
