// Stand-in for the Baidu Map SDK (com.baidu.mapapi), which no registry serves: only what the app
// calls, written from its callers.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/** A place: its name, address, city and point. */
public class PoiInfo {

    public String name;
    public String address;
    public String city;
    public LatLng location;
}
