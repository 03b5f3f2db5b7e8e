// Stand-in for the Google Places SDK (server-backed, not served): how the place search screen is shown.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN, OVERLAY
}
