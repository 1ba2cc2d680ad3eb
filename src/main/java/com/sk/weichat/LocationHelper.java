package com.sk.weichat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.baidu.mapapi.model.LatLng;

import java.util.List;
import java.util.Locale;

/**
 * The device's position, from Android's LocationManager (GPS and network providers): the last
 * fix, its address (Geocoder), and a callback on each new fix while listening. One instance per
 * application (MyApplication.getLocationHelper()).
 */
public class LocationHelper implements LocationListener {

    public interface LocationCallback {
        /**
         * A new fix has arrived; read it from the application's helper.
         */
        void onUpdate();

        /**
         * No fix can be had: the location permission is missing or no provider is on.
         */
        void onCancel();
    }

    public static final int REQUEST_LOCATION_PERMISSION = 9019;
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private final Context context;
    private final LocationManager locationManager;
    private LocationCallback callback;
    private Location location;
    private String address;
    private boolean listening;

    public LocationHelper(Context context) {
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Whether a location provider (GPS or network) is switched on.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    private static boolean hasPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Starts listening for fixes for callback; without the permission, asks host for it (request
     * code REQUEST_LOCATION_PERMISSION) and cancels this attempt.
     */
    public static void requestLocation(Context context, Fragment host, LocationCallback callback) {
        if (!hasPermission(context) && host != null && host.isAdded()) {
            host.requestPermissions(PERMISSIONS, REQUEST_LOCATION_PERMISSION);
        }
        startLocation(context, host, callback);
    }

    /**
     * Starts listening for fixes for callback, or cancels it when they can't be had.
     */
    public static void startLocation(Context context, Fragment host, LocationCallback callback) {
        LocationHelper helper = ((MyApplication) context.getApplicationContext()).getLocationHelper();
        helper.callback = callback;
        if (!hasPermission(context) || !isLocationEnabled(context)) {
            helper.clearCallback();
            callback.onCancel();
            return;
        }
        helper.start();
    }

    @SuppressLint("MissingPermission")
    private void start() {
        if (!listening) {
            listening = true;
            location = null;
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.isProviderEnabled(provider)) {
                    locationManager.requestLocationUpdates(provider, 2000, 0, this, Looper.getMainLooper());
                    Location last = locationManager.getLastKnownLocation(provider);
                    if (last != null && location == null) {
                        location = last;
                    }
                }
            }
        }
        if (location != null) {
            onLocationChanged(location);
        }
    }

    public void stopLocation() {
        if (listening) {
            listening = false;
            locationManager.removeUpdates(this);
        }
    }

    public void clearCallback() {
        callback = null;
    }

    @Override
    public void onLocationChanged(Location newLocation) {
        location = newLocation;
        address = null;
        if (callback != null) {
            callback.onUpdate();
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    public double getLatitude() {
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        return location == null ? 0 : location.getLongitude();
    }

    public LatLng getLatLng() {
        return new LatLng(getLatitude(), getLongitude());
    }

    /**
     * The last fix as "longitude,latitude" (the order of the server's gps fields), or "" before
     * the first fix.
     */
    public String getLocation() {
        return location == null ? "" : getLongitude() + "," + getLatitude();
    }

    /**
     * The address of the last fix, or "" when there is none or it can't be looked up.
     */
    public String getAddress() {
        if (address == null && location != null && Geocoder.isPresent()) {
            try {
                List<Address> list = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(getLatitude(), getLongitude(), 1);
                if (list != null && !list.isEmpty() && list.get(0).getMaxAddressLineIndex() >= 0) {
                    address = list.get(0).getAddressLine(0);
                }
            } catch (Exception e) {
                AppLog.error("LocationHelper", e);
            }
        }
        return address == null ? "" : address;
    }
}
