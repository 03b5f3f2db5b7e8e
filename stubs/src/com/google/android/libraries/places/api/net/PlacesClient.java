// Stand-in for the Google Places SDK (server-backed, not served): a client with no server behind it; the app calls nothing on it.
package com.google.android.libraries.places.api.net;

public class PlacesClient {
}
