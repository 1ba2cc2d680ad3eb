/*
 * Geographic helpers: the great-circle distance between two latitude/longitude pairs, and
 * conversion of a coordinate into the Baidu Maps coordinate system through that SDK's
 * `CoordinateConverter`.
 */
package com.sk.weichat.emoa.utils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;

public class GeoUtils {

    /**
     * Earth's equatorial radius in kilometres. It scales the central angle into distance.
     */
    private static double EARTH_RADIUS_KM = 6378.137;

    /**
     * @param LatA 地点A的纬度
     * @param LonA 地点A的经度
     * @param LatB 地点B的纬度
     * @param LonB 地点B的经度
     * @return 两地距离，单位：KM
     */
    public static double calculateDistance(double LatA, double LonA, double LatB, double LonB) {
        double radLatA = toRadians(LatA);
        double radLatB = toRadians(LatB);
        double radLonA = toRadians(LonA);
        double radLonB = toRadians(LonB);

        double radMlatDelta = radLatA - radLatB;
        double radMlonDelta = radLonA - radLonB;

        // Haversine central angle in radians. For two equator points one degree of longitude
        // apart, this gives about 0.017453 rad, or about 111.32 km once multiplied by the radius.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(radMlatDelta / 2), 2) + Math.cos(radLatA) * Math.cos(radLatB) * Math.pow(Math.sin(radMlonDelta / 2), 2)));
        s = s * EARTH_RADIUS_KM;
        return s;
    }

    /**
     * @param latLng 原始坐标
     * @return 转换好的坐标
     */
    public static LatLng convertToBaiduCoord(LatLng latLng) {
        // A fresh converter per call: set the source type, supply the point, then `convert()`
        // returns the result.
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.COMMON);
        converter.coord(latLng);
        return converter.convert();
    }

    private static double toRadians(double degress) {
        return degress * Math.PI / 180;
    }
}
