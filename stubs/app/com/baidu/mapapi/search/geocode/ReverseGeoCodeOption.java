// Stand-in for the Baidu Map SDK (com.baidu.mapapi), which no registry serves: only what the app
// calls, written from its callers.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

/** What to look up around a point: the point and the radius (metres) of the places listed. */
public class ReverseGeoCodeOption {

    LatLng location;
    int radius = 1000;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public ReverseGeoCodeOption newVersion(int version) {
        return this;
    }

    public ReverseGeoCodeOption radius(int radius) {
        this.radius = radius;
        return this;
    }
}
