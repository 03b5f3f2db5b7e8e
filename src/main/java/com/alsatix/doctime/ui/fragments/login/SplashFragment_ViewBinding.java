/*
 * Looks up the splash layout's animation image and two text views and stores them on the fragment.
 * findRequiredView throws if an id is absent, and castView checks the view's type. unbind is
 * empty, so the fields stay set.
 */
package com.alsatix.doctime.ui.fragments.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;

public class SplashFragment_ViewBinding implements Unbinder {
    public SplashFragment_ViewBinding(SplashFragment target, View source) {
        target.gifSplash = Utils.castView(Utils.findRequiredView(source, R.id.img_loader_gif, "field 'gifSplash'"), R.id.img_loader_gif, "field 'gifSplash'", ImageView.class);
        target.txtVersion = Utils.castView(Utils.findRequiredView(source, R.id.txt_version, "field 'txtVersion'"), R.id.txt_version, "field 'txtVersion'", TextView.class);
        target.txtPleaseWait = Utils.castView(Utils.findRequiredView(source, R.id.txt_please_wait, "field 'txtPleaseWait'"), R.id.txt_please_wait, "field 'txtPleaseWait'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
