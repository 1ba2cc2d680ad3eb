// Stand-in for the Baidu Location SDK (com.baidu.location), which no registry serves: only what the
// app calls, written from its callers.
package com.baidu.location;

/** A fix: the point in the coordinates asked for, its accuracy (metres) and its city. */
public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final float radius;
    private final String city;

    BDLocation(double latitude, double longitude, float radius, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getCity() {
        return city;
    }
}
