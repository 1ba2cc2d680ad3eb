// Stand-in for the Baidu Location SDK (com.baidu.location), which no registry serves: only what the
// app calls, written from its callers.
// The positioning hardware is a device here: fixes come from Android's LocationManager (under
// Robolectric its shadow, which a test sets), the GPS provider first when GPS is open, then the
// network one. start() reports the last known fix and, with a scan span of 1000 ms or more, each
// new one until stop(); requestLocation() reports the last known fix again. WGS-84 fixes are
// converted to BD-09 when bd09ll is asked for (the app's only type; others stay WGS-84); the city, when the address is
// wanted, comes from Android's Geocoder. Without a fix (or the permission) nothing is reported.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {

    private final Context context;
    private final LocationManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            report(location);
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
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
        manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        try {
            if (option.scanSpan >= 1000) {
                for (String provider : providers()) {
                    manager.requestLocationUpdates(provider, option.scanSpan, 0, updates, Looper.getMainLooper());
                }
            }
            report(lastKnown());
        } catch (SecurityException e) {
            // no location permission: nothing to report
        }
    }

    public void stop() {
        started = false;
        manager.removeUpdates(updates);
    }

    public int requestLocation() {
        if (!started) {
            return 1;
        }
        try {
            report(lastKnown());
        } catch (SecurityException e) {
            return 2;
        }
        return 0;
    }

    private String[] providers() {
        return option.openGps ? new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}
                : new String[]{LocationManager.NETWORK_PROVIDER};
    }

    private Location lastKnown() {
        for (String provider : providers()) {
            if (manager.isProviderEnabled(provider)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    return location;
                }
            }
        }
        return null;
    }

    private void report(Location fix) {
        if (fix == null) {
            return;
        }
        LatLng point = new LatLng(fix.getLatitude(), fix.getLongitude());
        if ("bd09ll".equals(option.coorType)) {
            point = new CoordinateConverter().from(CoordinateConverter.CoordType.GPS).coord(point).convert();
        }
        BDLocation location = new BDLocation(point.latitude, point.longitude, fix.getAccuracy(),
                option.needAddress ? city(fix) : null);
        main.post(() -> {
            for (BDAbstractLocationListener listener : listeners) {
                listener.onReceiveLocation(location);
            }
        });
    }

    private String city(Location fix) {
        try {
            List<Address> found = new Geocoder(context, Locale.CHINA).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            return found == null || found.isEmpty() ? null : found.get(0).getLocality();
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
