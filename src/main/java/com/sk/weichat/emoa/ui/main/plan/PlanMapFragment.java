/*
 * Lets the user pick an address on a Baidu map and returns it to the hosting activity.
 * onViewCreated sets up the address list and then calls initMap, which starts location updates, a
 * reverse geocoder and a POI searcher. The first location fix centres the map and reverse-geocodes
 * that point; a map tap drops a marker and reverse-geocodes it; a keyboard search runs a POI
 * search in the current city. All of these fill the same address adapter, and the city field,
 * updated by location fixes and geocoding, sets the scope of later searches. Choosing a list entry
 * finishes the activity with RESULT_OK, carrying "name" and "latLng".
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.sk.weichat.R;
import com.sk.weichat.databinding.PlanMapBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.utils.LogUtils2;

import java.util.List;

public class PlanMapFragment extends BaseFragment {
    PlanMapBinding binding;
    BaiduMap baiduMap;
    LocationClient locationClient;
    GeoCoder geoCoder;
    PlanAddressAdapter addressAdapter;
    PoiSearch poiSearch;
    /**
     * Marker icon created once in initMap and reused for every marker.
     */
    private BitmapDescriptor positionIcon;
    /**
     * Non-null once a marker has been placed; addMarker uses it to know there are overlays to
     * clear.
     */
    private MarkerOptions markerOptions;
    /**
     * True until the first usable location fix. Only that fix recentres the map and
     * reverse-geocodes; later fixes are ignored.
     */
    private boolean autoLocate=true;
    /**
     * Records whether the address list is showing; the text button toggles it.
     */
    boolean markersVisible=true;
    /**
     * City used for POI searches until a location fix or reverse geocode supplies a different one.
     */
    String city="郑州";
    public static PlanMapFragment newInstance(){
        PlanMapFragment fragment=new PlanMapFragment();
        return fragment;
    }
    /**
     * Requests a fix every 1000 ms in high-accuracy mode with GPS on, in bd09ll coordinates. The
     * options also ask for the address, a location description and nearby POIs.
     */
    private void configureLocationClient(){
        LocationClientOption clientOption=new LocationClientOption();
        clientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        clientOption.setCoorType("bd09ll");//设置返回的定位结果坐标系
        clientOption.setScanSpan(1000);//发起定位请求的时间间隔，单位毫秒
        clientOption.setIsNeedAddress(true);//是否需要地址信息
        clientOption.setOpenGps(true);//是否打开gps进行定位
        clientOption.setLocationNotify(true);
        clientOption.setIsNeedLocationDescribe(true);//是否需要地址描述
        clientOption.setIsNeedLocationPoiList(true);//是否需要周边POI列表
        clientOption.setIgnoreKillProcess(false);
        clientOption.setOpenGps(true);//打开gps
        clientOption.SetIgnoreCacheException(false);
        clientOption.setEnableSimulateGps(false);
        locationClient.setLocOption(clientOption);
    }
    /**
     * Must run after the binding and addressAdapter exist, because the geocoder and search
     * callbacks write to addressAdapter. The map is set up first, then the location client is
     * configured and started, and then the geocoder, POI search and input listeners are attached.
     */
    private void initMap(){
        positionIcon=BitmapDescriptorFactory.fromResource(R.drawable.ic_position);
        binding.mapView.showZoomControls(false);
        binding.mapView.showScaleControl(false);
        baiduMap=binding.mapView.getMap();
        baiduMap.setCompassEnable(false);//禁用指南针
        baiduMap.setMaxAndMinZoomLevel(4.0f,21.0f);//设置最小层级和最大层级
        // The zoom is kept between levels 4 and 21, and the starting view zooms in by 4 levels.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomBy(4));//放大4层级
        baiduMap.setMyLocationEnabled(true);//打开定位图层
        // Location updates start here. onResume starts them again and onStop stops them, so
        // updates run only while the screen is visible.
        locationClient=new LocationClient(getContext());
        configureLocationClient();//配置定位参数
        locationClient.registerLocationListener(new MyLocationListener());
        locationClient.start();//开启定位
        locationClient.requestLocation();//请求定位
        geoCoder=GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener=new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult geoCodeResult) {
                // On a successful reverse geocode, the city is updated for later searches. Nearby
                // POIs replace the list only while the search box is empty, so results from a
                // typed query are left in place.
                if(geoCodeResult!=null&& geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR){//如果没有返回错误
                    if(geoCodeResult.getAddressDetail()!=null){
                        city=geoCodeResult.getAddressDetail().city;
                        LogUtils2.log("onGetReverseGeoCodeResult","city = "+city);
                    }
                    if(TextUtils.isEmpty(binding.searchInput.getText())){//搜索框空时
                        List<PoiInfo> poiLists=geoCodeResult.getPoiList();
                        addressAdapter.setPoiList(poiLists);
                        addressAdapter.notifyDataSetChanged();
                    }

                }
            }
        };
        geoCoder.setOnGetGeoCodeResultListener(listener);
        poiSearch=PoiSearch.newInstance();
        OnGetPoiSearchResultListener listener1=new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                showPoiResults(poiResult);

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        };
        poiSearch.setOnGetPoiSearchResultListener(listener1);
        // Handles only the search action. It hides the keyboard, and a non-empty keyword starts a
        // search in the current city for page 1 with 20 results. It returns true even when the
        // keyword is empty, so the action is consumed either way.
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    //关闭软键盘
                    InputMethodManager imm = (InputMethodManager) binding.searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String searchKey=binding.searchInput.getText().toString();
                    if(!TextUtils.isEmpty(searchKey)){
                        poiSearch.searchInCity(new PoiCitySearchOption()
                                .city(city)
                                .keyword(searchKey)
                                .pageNum(1).pageCapacity(20));

                    }
                    return true;
                }
                return false;
            }
        });
        // Tapping an empty spot on the map places the marker; taps on map POIs do nothing.
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                addMarker(latLng);
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_plan_map,container,false);
        return binding.getRoot();
    }

    /**
     * Releases the map view, the POI search and the geocoder. The location client and map are only
     * dereferenced here, because onStop, which runs earlier in the lifecycle, has already stopped
     * location updates.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
        locationClient=null;
        baiduMap=null;
        poiSearch.destroy();
        geoCoder.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    /**
     * Turns the location layer back on and restarts the updates that onStop stopped. baiduMap and
     * locationClient already exist at this point, because onViewCreated runs before onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
        baiduMap.setMyLocationEnabled(true);
        locationClient.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        locationClient.stop();
        baiduMap.setMyLocationEnabled(false);
    }

    /**
     * The adapter must be created before initMap registers the callbacks that fill it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addressAdapter=new PlanAddressAdapter(getContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(addressAdapter);
        // Selecting an address ends the screen with RESULT_OK; the extras carry the name and the
        // latLng string exactly as the adapter supplies them.
        addressAdapter.setSelectionListener(new PlanAddressAdapter.OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(String address, String latLng) {
                Intent intent=new Intent();
                intent.putExtra("name",address);
                intent.putExtra("latLng",latLng);
                getActivity().setResult(Activity.RESULT_OK,intent);
                getActivity().finish();
            }
        });
        // Hides the list with INVISIBLE, so it keeps its layout space, and switches the button
        // text between its show and hide labels.
        binding.textView.setOnClickListener(view1 -> {
            if(markersVisible){
                markersVisible=false;
                binding.recyclerView.setVisibility(View.INVISIBLE);
                binding.textView.setText("显示地点");
            }else {
                markersVisible=true;
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.textView.setText("不显示地点");
            }
        });
        initMap();
    }

    /**
     * 定位监听
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        /**
         * Acts only on a non-null fix while autoLocate is true. It updates the city when the fix
         * has one, shows the location dot with its accuracy radius and a fixed direction of 100,
         * reverse-geocodes the point to fill the list, and animates the map to that point.
         * autoLocate then becomes false, so later fixes, which arrive every second, neither
         * recentre the map nor refill the list.
         */
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if(bdLocation!=null&&binding.mapView!=null&&autoLocate){
                if(!TextUtils.isEmpty(bdLocation.getCity())) city=bdLocation.getCity();
                //获取定位时精度
                MyLocationData data=new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius())
                        .direction(100)
                        .latitude(bdLocation.getLatitude())//纬度
                        .longitude(bdLocation.getLongitude())//经度
                        .build();
                baiduMap.setMyLocationData(data);
                LatLng latLng=new LatLng(bdLocation.getLatitude(),bdLocation.getLongitude());

                reverseGeocode(latLng);
                //定位完成，把地图中心点移到当前位置
                MapStatusUpdate update=MapStatusUpdateFactory.newLatLng(latLng);
                baiduMap.animateMapStatus(update);
                autoLocate=false;

            }

        }
    }
    /**
     * Asks for the address and nearby POIs within radius 10000 of the point; the answer arrives
     * later in the listener set up in initMap.
     */
    private void reverseGeocode(LatLng latLng){//通过经纬度反向编码
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                .location(latLng)
                .newVersion(1)
                .radius(10000));
    }

    /**
     * Keeps a single marker: once one exists, every overlay on the map is cleared before the new
     * marker is added. The point is then reverse-geocodes so the list shows places near it.
     */
    private void addMarker(LatLng latLng){
        if(markerOptions!=null){

            baiduMap.clear();
        }
        markerOptions=new MarkerOptions()
                .position(latLng)
                .icon(positionIcon);
        baiduMap.addOverlay(markerOptions);//添加图层
        reverseGeocode(latLng);
    }
    /**
     * On error a toast is shown and the list is still replaced with the result's POIs (none when
     * there is no result).
     */
    private void showPoiResults(PoiResult poiResult){
        // On success, the list shows every POI on the returned page, which holds at most 20
        // because of the search option.
        if(poiResult!=null&&poiResult.error == SearchResult.ERRORNO.NO_ERROR){
            List<PoiInfo> poiInfos=poiResult.getAllPoi();

            addressAdapter.setPoiList(poiInfos);
            addressAdapter.notifyDataSetChanged();
        }else{
            showToast("未搜索到您需要的信息");
            addressAdapter.setPoiList(poiResult == null ? null : poiResult.getAllPoi());
            addressAdapter.notifyDataSetChanged();
        }
    }

}
