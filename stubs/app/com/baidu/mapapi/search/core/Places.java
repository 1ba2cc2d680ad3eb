// Stand-in for Baidu's place service behind the Map SDK's searches (com.baidu.mapapi.search), a
// remote service here. Not an SDK class: the places the geocoder and the POI search answer from,
// which a test (or a run) sets with add/clear.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Places {

    private static final List<PoiInfo> places = new CopyOnWriteArrayList<>();

    private Places() {
    }

    public static void add(String name, String address, String city, LatLng location) {
        PoiInfo info = new PoiInfo();
        info.name = name;
        info.address = address;
        info.city = city;
        info.location = location;
        places.add(info);
    }

    public static void clear() {
        places.clear();
    }

    /** The places within radius metres of the point, nearest first. */
    public static List<PoiInfo> near(LatLng point, int radius) {
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo info : places) {
            if (DistanceUtil.getDistance(point, info.location) <= radius) {
                found.add(info);
            }
        }
        Collections.sort(found, Comparator.comparingDouble(info -> DistanceUtil.getDistance(point, info.location)));
        return found;
    }

    /** The places of the city ("郑州" matches "郑州市") whose name or address holds the keyword, in the order added. */
    public static List<PoiInfo> inCity(String city, String keyword) {
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo info : places) {
            boolean named = info.name != null && info.name.contains(keyword)
                    || info.address != null && info.address.contains(keyword);
            boolean inCity = city == null || info.city != null && (info.city.startsWith(city) || city.startsWith(info.city));
            if (named && inCity) {
                found.add(info);
            }
        }
        return found;
    }
}
