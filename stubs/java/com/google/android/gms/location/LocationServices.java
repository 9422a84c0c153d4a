/*
 * Stand-in for Google Play services' fused location provider (play-services-location), which needs Google Play
 * services on the device: the fused client hands each request on to Android's LocationManager (GPS provider), so a
 * location set on the device reaches the app.
 */
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context.getApplicationContext());
    }
}
