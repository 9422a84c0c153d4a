/*
 * Stand-in for play-services-location's FusedLocationProviderClient: requests go to Android's LocationManager (GPS
 * provider). Updates for a PendingIntent arrive as LocationManager's "location" extra.
 */
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

@SuppressLint("MissingPermission")
public class FusedLocationProviderClient {
    private static final String PROVIDER = LocationManager.GPS_PROVIDER;
    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Void> requestLocationUpdates(@NonNull LocationRequest request, @NonNull PendingIntent pendingIntent) {
        // Only the interval reaches LocationManager; the request's priority, duration and other
        // settings have no effect.
        locationManager.requestLocationUpdates(PROVIDER, request.getIntervalMillis(), 0f, pendingIntent);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(@NonNull PendingIntent pendingIntent) {
        locationManager.removeUpdates(pendingIntent);
        return Tasks.forResult(null);
    }

    public Task<Void> requestLocationUpdates(@NonNull LocationRequest request, @NonNull Executor executor,
            @NonNull LocationCallback callback) {
        LocationListener listener = location ->
                executor.execute(() -> callback.onLocationResult(new LocationResult(Collections.singletonList(location))));
        synchronized (listeners) {
            listeners.put(callback, listener);
        }
        locationManager.requestLocationUpdates(PROVIDER, request.getIntervalMillis(), 0f, listener, Looper.getMainLooper());
        // Availability is reported only once, when updates are requested, from whether the GPS
        // provider is enabled; the library also reports later changes.
        executor.execute(() -> callback.onLocationAvailability(new LocationAvailability(locationManager.isProviderEnabled(PROVIDER))));
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(@NonNull LocationCallback callback) {
        LocationListener listener;
        synchronized (listeners) {
            listener = listeners.remove(callback);
        }
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }

    /** The last known location of the provider, which may be null. */
    public Task<Location> getLastLocation() {
        return Tasks.forResult(locationManager.getLastKnownLocation(PROVIDER));
    }

    /** A fix no older than the request allows, else the next one the provider reports. */
    public Task<Location> getCurrentLocation(@NonNull CurrentLocationRequest request, CancellationToken token) {
        Location last = locationManager.getLastKnownLocation(PROVIDER);
        long ageMillis = last == null ? Long.MAX_VALUE : System.currentTimeMillis() - last.getTime();
        if (last != null && ageMillis <= request.getMaxUpdateAgeMillis()) {
            return Tasks.forResult(last);
        }
        TaskCompletionSource<Location> source = token == null ? new TaskCompletionSource<>() : new TaskCompletionSource<>(token);
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                locationManager.removeUpdates(this);
                source.trySetResult(location);
            }
        };
        // No duration bounds this wait, so only a fix or a cancellation removes the listener.
        locationManager.requestLocationUpdates(PROVIDER, 0L, 0f, listener, Looper.getMainLooper());
        if (token != null) {
            token.onCanceledRequested(() -> locationManager.removeUpdates(listener));
        }
        return source.getTask();
    }
}
