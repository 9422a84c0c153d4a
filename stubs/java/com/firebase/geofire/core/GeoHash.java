// Stand-in for com.firebase.geofire.core.GeoHash (geofire is not served): the standard base-32 geohash of a
// location, 10 characters by default.
package com.firebase.geofire.core;

import androidx.annotation.NonNull;

/**
 * Only the default precision of 10 characters is offered here; the library's GeoHash also has
 * constructors that take a precision.
 */
public class GeoHash {
    private static final String BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz";
    private static final int DEFAULT_PRECISION = 10;

    private final String geoHash;

    public GeoHash(double latitude, double longitude) {
        if (latitude < -90 || latitude > 90 || longitude < -180 || longitude > 180) throw new IllegalArgumentException("Not a valid location");
        double[] latitudeRange = {-90, 90};
        double[] longitudeRange = {-180, 180};
        StringBuilder hash = new StringBuilder();
        boolean evenBit = true;
        int bits = 0;
        int value = 0;
        while (hash.length() < DEFAULT_PRECISION) {
            double[] range = evenBit ? longitudeRange : latitudeRange;
            double coordinate = evenBit ? longitude : latitude;
            double middle = (range[0] + range[1]) / 2;
            value <<= 1;
            if (coordinate > middle) {
                value |= 1;
                range[0] = middle;
            } else {
                range[1] = middle;
            }
            evenBit = !evenBit;
            if (++bits == 5) {
                hash.append(BASE32.charAt(value));
                bits = 0;
                value = 0;
            }
        }
        geoHash = hash.toString();
    }

    @NonNull
    public String getGeoHashString() { return geoHash; }
}
