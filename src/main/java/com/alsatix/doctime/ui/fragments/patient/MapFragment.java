/*
 * Lets the user pick a location on a Google map, starting from the device's last known position.
 * The doctor details passed through newInstance are read back in init, which also requests the map
 * asynchronously and initialises the Places client. Once onMapReady stores the map, it turns on
 * the location layer, registers a click listener and asks for the last location; those listeners
 * receive this fragment. A place chosen in the autocomplete screen comes back through
 * onActivityResult, which updates the address text, the coordinates and the marker; updateAddress
 * turns a coordinate into address text by reverse geocoding.
 */
package com.alsatix.doctime.ui.fragments.patient;

import app.cart.listener.ToastHelper;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.alsatix.doctime.R;

import app.base.BaseFragment;

import java.util.List;
import java.util.Locale;

@SuppressLint({"NonConstantResourceId", "ResourceType", "SetTextI18n"})
public class MapFragment extends BaseFragment implements OnMapReadyCallback {
  // Null until onMapReady runs, so showMarker must not be called before the map is ready.
  public GoogleMap map;
  @BindView(R.id.txt_search)
  public TextView txtSearch;
  public FusedLocationProviderClient locationClient;
  public PlacesClient placesClient;
  // The selected coordinates and address text, set from the autocomplete result in
  // onActivityResult; address is also set by updateAddress.
  public double latitude;
  public double longitude;
  public String address;
  public int doctorId;
  public String doctorName;
  public String doctorPhoto;
  public String profileUrl;
  public String preference;

  // Arguments are stored under short keys that init reads back, so a fragment made any other way
  // has no arguments and init will fail.
  public static MapFragment newInstance(int doctorId, String doctorName, String doctorPhoto,
                                        String profileUrl, String preference) {
    Bundle args = new Bundle();
    MapFragment fragment = new MapFragment();
    args.putInt("did", doctorId);
    args.putString("dn", doctorName);
    args.putString("dp", doctorPhoto);
    args.putString("purl", profileUrl);
    args.putString("pref", preference);
    fragment.setArguments(args);
    return fragment;
  }

  // Requests at most one result for the coordinate and shows its first address line. When nothing
  // is found, the previous text stays; any exception, such as the geocoder service being
  // unavailable, is caught and printed, also leaving the text unchanged.
  public final void updateAddress(double lat, double lng) {
    try {
      Geocoder geocoder = new Geocoder(context, Locale.getDefault());
      List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
      if (!addresses.isEmpty()) {
        addresses.size();
        address = addresses.get(0).getAddressLine(0);
        txtSearch.setText(address);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  //region Initial Functions
  @Override
  public void init(Bundle savedInstanceState) {
    doctorId = getArguments().getInt("did");
    doctorName = getArguments().getString("dn");
    doctorPhoto = getArguments().getString("dp");
    profileUrl = getArguments().getString("purl");
    preference = getArguments().getString("pref");
    //Populate map fragment
    SupportMapFragment fragment =
        (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.google_map);
    // The map is only loaded if the layout holds the child SupportMapFragment under google_map.
    if (fragment != null) {
      fragment.getMapAsync(this);
    }
    //PlacesAPI
    Places.initialize(context, context.getString(R.string.maps_and_places_api_key));
    placesClient = Places.createClient(context);
  }//endregion

  // Clearing the map first leaves one marker at a time; the marker is titled "lat : lng" and the
  // camera zooms to level 16.
  public final void showMarker(LatLng latLng) {
    MarkerOptions options = new MarkerOptions();
    options.position(latLng);
    options.title(latLng.latitude + " : " + latLng.longitude);

    map.clear();
    map.addMarker(options);
    map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));

    if (getActivity() != null) {
      // Hides the soft keyboard once a location has been shown.
      getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
  }

  public final void requestLastLocation() {
    locationClient = LocationServices.getFusedLocationProviderClient(context);
    try {
      // getLastLocation throws SecurityException without location permission; it is caught so the
      // screen still works without a starting position.
      locationClient.getLastLocation().addOnCompleteListener(new LastLocationListener(this));
    } catch (SecurityException e) {
      e.printStackTrace();
    }
  }

  @Override
  public int getContentView() {
    return R.layout.fragment_map;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (data != null) {
      if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
        Place place = Autocomplete.getPlaceFromIntent(data);
        if (place.getAddress() != null) {
          // The place name is prefixed only when the address does not already contain it: name N
          // with an address A lacking N gives "N, A", otherwise just A.
          address = place.getName() != null && !place.getAddress().contains(place.getName())
              ? place.getName() + ", " + place.getAddress() : place.getAddress();
          txtSearch.setText(address);
          Log.e("Q#_places", "address: " + address);
        }
        if (place.getLatLng() != null) {
          latitude = place.getLatLng().latitude;
          longitude = place.getLatLng().longitude;
          showMarker(place.getLatLng());
        }
      } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
        final Status status = Autocomplete.getStatusFromIntent(data);
        Log.e("Q#_places", status.getStatusMessage());
        ToastHelper.error(context, status.getStatusMessage(), true);
      }
    }
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    map = googleMap;
    try {
      // Enabling the location layer needs location permission; the SecurityException is caught so
      // the remaining map setup still runs.
      googleMap.setMyLocationEnabled(true);
    } catch (SecurityException e) {
      e.printStackTrace();
    }
    // The map's own my-location button is turned off, while rotate and zoom gestures are enabled.
    map.getUiSettings().setMyLocationButtonEnabled(false);
    map.getUiSettings().setRotateGesturesEnabled(true);
    map.getUiSettings().setZoomGesturesEnabled(true);
    map.setOnMapClickListener(new MapClickListener(this));
    requestLastLocation();
  }
}
