/*
 * Binds ConnectingPatientFragment's single view; unbind does nothing, so viewMic keeps its
 * reference.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;

public class ConnectingPatientFragment_ViewBinding implements Unbinder {

    public ConnectingPatientFragment_ViewBinding(final ConnectingPatientFragment target, View source) {
        // findRequiredView throws if view_mic is absent.
        target.viewMic = Utils.findRequiredView(source, R.id.view_mic, "field 'viewMic'");
    }

    @Override
    public void unbind() {
    }
}
