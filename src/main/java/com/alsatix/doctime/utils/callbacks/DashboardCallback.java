package com.alsatix.doctime.utils.callbacks;

/** What DashboardActivity is to its screens; they call it through the activity itself, so it declares nothing. */
public interface DashboardCallback {
}
