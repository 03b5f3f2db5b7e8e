/*
 * Static helpers that forward to the AccessibilityNodeInfo min-duration accessors and to
 * LocationManager.getCurrentLocation for the network and gps providers. Each location helper
 * passes a null cancellation signal, so a request cannot be cancelled through these methods, and
 * the single result is delivered to the given consumer on the given executor. The overloads differ
 * only in the consumer type they accept, one per screen that asks for a location;
 * getCurrentLocation with a provider name needs API level 30 or above.
 */
package app.ecommerce.ui;

import android.location.LocationManager;
import android.view.accessibility.AccessibilityNodeInfo;

import app.address.DiagnosticHomeFragment;
import app.address2.AddLocationPromptFragment;
import app.patient.ui.LocationPickerFragment;
import addlocation.AddLocationFragment;

import java.time.Duration;

import java.util.concurrent.Executor;

/**
 * Static bridges to platform APIs that take java.time and java.util.function types.
 */
public final class LocationCompat {
    /**
     * The platform getter exists only on API 34 and above.
     */
    public static Duration getMinDurationBetweenContentChanges(AccessibilityNodeInfo info) {
        // No version check happens here, so callers must guard the SDK level themselves before
        // calling.
        return info.getMinDurationBetweenContentChanges();
    }

    public static void getCurrentNetworkLocation(LocationManager manager, Executor executor, EcommerceHomeFragment.CurrentLocationConsumer consumer) {
        // The consumer may receive null when the network provider cannot produce a fix.
        manager.getCurrentLocation("network", null, executor, consumer);
    }

    public static void requestNetworkLocation(LocationManager manager, Executor executor, DiagnosticHomeFragment.LocationConsumer consumer) {
        manager.getCurrentLocation("network", null, executor, consumer);
    }

    public static void requestNetworkLocation2(LocationManager manager, Executor executor, AddLocationPromptFragment.LocationConsumer consumer) {
        manager.getCurrentLocation("network", null, executor, consumer);
    }

    public static void requestNetworkLocation(LocationManager manager, Executor executor, LocationPickerFragment.LocationConsumer consumer) {
        manager.getCurrentLocation("network", null, executor, consumer);
    }

    public static void requestNetworkLocation2(LocationManager manager, Executor executor, AddLocationFragment.LocationConsumer consumer) {
        manager.getCurrentLocation("network", null, executor, consumer);
    }

    /**
     * API 34 and above only. The Duration is handed to the platform as it is.
     */
    public static void setMinDurationBetweenContentChanges(AccessibilityNodeInfo info, Duration duration) {
        // Pairs with the getter above and needs the same SDK guard from its callers.
        info.setMinDurationBetweenContentChanges(duration);
    }

    public static void getCurrentGpsLocation(LocationManager manager, Executor executor, EcommerceHomeFragment.CurrentLocationConsumer consumer) {
        // The gps provider requires fine location permission, whereas the network provider also
        // accepts coarse location.
        manager.getCurrentLocation("gps", null, executor, consumer);
    }

    public static void requestGpsLocation(LocationManager manager, Executor executor, DiagnosticHomeFragment.LocationConsumer consumer) {
        manager.getCurrentLocation("gps", null, executor, consumer);
    }

    public static void requestGpsLocation2(LocationManager manager, Executor executor, AddLocationPromptFragment.LocationConsumer consumer) {
        manager.getCurrentLocation("gps", null, executor, consumer);
    }

    public static void requestGpsLocation(LocationManager manager, Executor executor, LocationPickerFragment.LocationConsumer consumer) {
        manager.getCurrentLocation("gps", null, executor, consumer);
    }

    public static void requestGpsLocation2(LocationManager manager, Executor executor, AddLocationFragment.LocationConsumer consumer) {
        manager.getCurrentLocation("gps", null, executor, consumer);
    }
}
