// Stand-in for the Baidu Map SDK (com.baidu.mapapi), which no registry serves: only what the app
// calls, written from its callers.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** A marker to add to the map. */
public class MarkerOptions {

    LatLng position;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
