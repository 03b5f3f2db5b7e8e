/*
 * Connects the map screen's views to its fragment, and each handler runs through a debouncing
 * click listener. The search field opens the Places autocomplete overlay. The current-location row
 * asks the fragment for its last location, and the back button pops the back stack. The confirm
 * button packs the fragment's doctor, prescription and location fields into a Bundle under short
 * keys that OrderMedicineFragment.init reads back, so a key renamed on one side must be renamed on
 * the other.
 */
package com.alsatix.doctime.ui.fragments.patient;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.alsatix.doctime.R;

import java.util.Arrays;
import java.util.List;

public class MapFragment_ViewBinding implements Unbinder {
    public MapFragment_ViewBinding(final MapFragment target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.txt_search, "field 'txtSearch' and method 'onClickSearch'");
        target.txtSearch = Utils.castView(view, R.id.txt_search, "field 'txtSearch'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // Autocomplete is asked only for address, coordinates and name, and its result
                // returns to the fragment tagged with request code 100.
                List<Place.Field> fields = Arrays.asList(Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.NAME);
                target.startActivityForResult(new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                        .build(target.context), 100);
            }
        });
        // The RecyclerView is only checked for presence and type and is not stored, yet the lookup
        // still fails the binding if the layout lacks rv_locations.
        Utils.castView(Utils.findRequiredView(source, R.id.rv_locations, "field 'rvLocations'"), R.id.rv_locations, "field 'rvLocations'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_current_loc, "method 'onClickCurrentLocation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.requestLastLocation();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back_button, "method 'onClickBackButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // getFragmentManager returns null once the fragment is detached, and the pop is
                // skipped in that case.
                if (target.getFragmentManager() != null) {
                    target.getFragmentManager().popBackStack();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm_location, "method 'onClickConfirmLocation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // These keys must match the ones read in OrderMedicineFragment.init. A latitude or
                // longitude left at 0 is later refused by the order button as a missing location.
                Bundle bundle = new Bundle();
                Fragment fragment = new OrderMedicineFragment();
                bundle.putInt("did", target.doctorId);
                bundle.putString("dn", target.doctorName);
                bundle.putString("dp", target.doctorPhoto);
                bundle.putString("purl", target.profileUrl);
                bundle.putString("pref", target.preference);
                bundle.putString("add", target.address);
                bundle.putDouble("lat", target.latitude);
                bundle.putDouble("lng", target.longitude);
                fragment.setArguments(bundle);
                target.addScreen(fragment, "BI");
            }
        });
    }

    @Override
    public void unbind() {
        // No references are kept, so there is nothing to release.
    }
}
