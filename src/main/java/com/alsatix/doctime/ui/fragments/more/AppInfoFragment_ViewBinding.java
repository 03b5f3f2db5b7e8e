/*
 * Fills the fragment's title and WebView fields from the inflated layout by view id, and wires the
 * back image to pop the fragment manager's back stack. findRequiredView throws when an id is
 * missing from the layout, so the layout must contain all three views.
 */
package com.alsatix.doctime.ui.fragments.more;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;

public class AppInfoFragment_ViewBinding implements Unbinder {
    public AppInfoFragment_ViewBinding(AppInfoFragment t, View source) {
        t.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'", TextView.class);
        t.webView = Utils.castView(Utils.findRequiredView(source, R.id.web_view, "field 'webView'"), R.id.web_view, "field 'webView'", WebView.class);
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap pops the back stack
        // only once.
        Utils.findRequiredView(source, R.id.img_back_button, "method 'onClickBackButton'").setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                AppInfoFragment target = t;
                if (target.getFragmentManager() != null) {
                    target.getFragmentManager().popBackStack();
                }

            }
        });
    }

    /**
     * Releases nothing, so the bound fields and the back listener stay in place after this call.
     */
    @Override
    public void unbind() {
    }
}
