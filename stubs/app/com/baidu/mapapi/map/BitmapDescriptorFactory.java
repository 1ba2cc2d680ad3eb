// Stand-in for the Baidu Map SDK (com.baidu.mapapi), which no registry serves: only what the app
// calls, written from its callers.
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
