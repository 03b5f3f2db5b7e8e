package com.alsatix.doctime.ui.fragments.patient;

import android.location.Location;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** The device's last known location: the map shows it and its address; none leaves the map as it is. */
public final class LastLocationListener implements OnCompleteListener<Location> {
    public final MapFragment fragment;

    public LastLocationListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(@NonNull Task<Location> task) {
        if (task.isSuccessful() && task.getResult() != null) {
            fragment.latitude = task.getResult().getLatitude();
            fragment.longitude = task.getResult().getLongitude();
            fragment.showMarker(new LatLng(fragment.latitude, fragment.longitude));
            fragment.updateAddress(fragment.latitude, fragment.longitude);
        }
    }
}
