/*
 * Assigns the bottom sheet's single RecyclerView field from the inflated view. unbind leaves that
 * field set.
 */
package com.alsatix.doctime.enterprise.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alsatix.doctime.R;

public class EntSpecialFeeDoctorsBottomSheetFragment_ViewBinding implements Unbinder {

    public EntSpecialFeeDoctorsBottomSheetFragment_ViewBinding(final EntSpecialFeeDoctorsBottomSheetFragment target, View source) {
        target.rvBanner = Utils.castView(Utils.findRequiredView(source, R.id.rv_banner, "field 'rvBanner'"), R.id.rv_banner, "field 'rvBanner'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Bound views are not released.
    }
}
