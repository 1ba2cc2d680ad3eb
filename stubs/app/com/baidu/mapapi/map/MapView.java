// Stand-in for the Baidu Map SDK (com.baidu.mapapi), which no registry serves: only what the app
// calls, written from its callers.
// A plain view holding a BaiduMap (no tiles are drawn). A tap is turned into the point under it:
// degrees per pixel follow the zoom (256 px tiles), around the map's centre.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class MapView extends View {

    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
    }

    public void showScaleControl(boolean show) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
        map.clickListener = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && map.clickListener != null) {
            double degreesPerPx = 360.0 / (256 * Math.pow(2, map.zoom));
            double lng = map.center.longitude + (event.getX() - getWidth() / 2f) * degreesPerPx;
            double lat = map.center.latitude - (event.getY() - getHeight() / 2f) * degreesPerPx
                    * Math.cos(Math.toRadians(map.center.latitude));
            map.clickListener.onMapClick(new LatLng(lat, lng));
            performClick();
        }
        return true;
    }
}
