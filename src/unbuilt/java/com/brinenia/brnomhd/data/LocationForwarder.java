/*
 * Passes every location update this listener receives on to the reporter's reportLocation, with
 * the flag set to true.
 */
package com.brinenia.brnomhd.data;

import android.location.Location;
import android.location.LocationListener;

public final class LocationForwarder implements LocationListener {

    public final LocationReporter reporter;

    public LocationForwarder(LocationReporter locationReporter) {
        this.reporter = locationReporter;
    }

    @Override
    public final void onLocationChanged(Location location) {
        LocationReporter reporter = this.reporter;
        LocationReporter.Companion companion = LocationReporter.Companion;
        // A null location fails here with NullPointerException before anything reaches the
        // reporter.
        location.getClass();
        reporter.reportLocation(location, true);
    }
}
