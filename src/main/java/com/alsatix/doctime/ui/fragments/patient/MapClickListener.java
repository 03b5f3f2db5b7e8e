package com.alsatix.doctime.ui.fragments.patient;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

/** A tap on the map picks that place: its marker and its address. */
public final class MapClickListener implements GoogleMap.OnMapClickListener {
    public final MapFragment fragment;

    public MapClickListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        fragment.latitude = latLng.latitude;
        fragment.longitude = latLng.longitude;
        fragment.showMarker(latLng);
        fragment.updateAddress(latLng.latitude, latLng.longitude);
    }
}
