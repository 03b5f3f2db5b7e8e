/*
 * Serves two callbacks for the fragment: the result of a location permission request and a
 * fragment result carrying a chosen lab. A permission result either turns on GPS through
 * GpsSettingsChecker, reporting to the fragment's GpsStatusListener, or shows a denial toast. A
 * lab result is logged and, if present, forwarded to proceedWithLab.
 */
package app.address2;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import app.cart.listener.ToastHelper;
import app.datetime.GpsSettingsChecker;
import app.tasks.MiscUtilsKt;

import com.alsatix.doctime.diagnostic.model.lab.ModelLabsList;
import com.alsatix.doctime.utilities.DoctimeUtilsKt;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class CartResultListener implements FragmentResultListener, ActivityResultCallback<Map<String, Boolean>> {
    public final AddLocationPromptFragment fragment;

    public CartResultListener(AddLocationPromptFragment addLocationPromptFragment) {
        this.fragment = addLocationPromptFragment;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> obj) {
        Map map = (Map) obj;
        AddLocationPromptFragment addLocationPromptFragment = this.fragment;
        boolean fineGranted = false;
        boolean coarseGranted = false;
        // Every entry is scanned, so a permission missing from the map simply stays false.
        // Example: fine granted and coarse denied leads to the denial toast.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            if (Intrinsics.areEqual(key, "android.permission.ACCESS_FINE_LOCATION")) {
                fineGranted = (Boolean) entry.getValue();
                continue;
            }
            if (Intrinsics.areEqual(key, "android.permission.ACCESS_COARSE_LOCATION")) {
                coarseGranted = (Boolean) entry.getValue();
            }
        }
        // GPS is only turned on when both location permissions were granted
        if (fineGranted && coarseGranted) {
            Context mContext = addLocationPromptFragment.getMContext();
            Intrinsics.checkNotNull(mContext);
            // The checker is built on the fragment's context, and the listener is an inner
            // instance bound to this fragment.
            new GpsSettingsChecker(mContext).turnGPSOn(addLocationPromptFragment.new GpsStatusListener());
        } else {
            Context mContext = addLocationPromptFragment.getMContext();
            Intrinsics.checkNotNull(mContext);
            ToastHelper.error(mContext, "Permission denied!!");
        }
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        AddLocationPromptFragment addLocationPromptFragment = this.fragment;
        Serializable serializable = result.getSerializable("selectedLab");
        // A missing or non-lab value becomes null; it is logged as null and proceedWithLab is not
        // called.
        ModelLabsList selectedLab = serializable instanceof ModelLabsList ? (ModelLabsList) serializable : null;
        MiscUtilsKt.logDebugConcat("observeFragmentResults:: ",
                selectedLab != null ? DoctimeUtilsKt.objectToStringOf(selectedLab) : null, "ALF");
        if (selectedLab != null) {
            addLocationPromptFragment.proceedWithLab(selectedLab);
        }
    }
}
