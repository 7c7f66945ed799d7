/*
 * Shows scheduling items' open-lock and close-lock positions as titled markers on the map, with
 * two toggles deciding which set is drawn. submitDetails stores the items and turns both toggles
 * on; loadDetail and refreshDetail each flip one toggle. All three then call refreshMap, which
 * clears the markers, redraws them, updates the view's submit and refresh controls and removes the
 * route. Only the first refresh also moves the camera. Clicking a marker opens its info window and
 * may draw a line between that item's open and close points; clicking the map closes the window
 * and removes the line. Covers live in a CoverManager keyed by name, so redraws reuse them.
 */
package com.cytavel.android.bos.moped.presentation.scheduling.map;

import android.content.Context;
import android.os.Handler;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.moped.business.workorder.model.bean.SchedulingDetailItem;
import com.cytavel.android.bos.moped.component.map.cover.marker.TitledMarker;
import com.cytavel.android.bos.moped.presentation.base.BasePresenter;
import com.cytavel.android.bos.moped.presentation.presenter.contract.scheduling.SchedulingDetailPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mapbundle.cover.polyline.PolylineItem;
import com.cytavel.mapbundle.cover.polyline.SolidPolyline;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

public class SchedulingLockMapPresenter extends BasePresenter implements AMap.OnMapClickListener,SchedulingDetailPresenter,MarkerClickListener {
    private MapController mapHost;
    private List<SchedulingDetailItem> items;
    /**
     * openEnabled decides whether open-lock markers are drawn and whether submit is enabled;
     * closeEnabled decides whether close-lock markers are drawn and whether refresh is visible.
     */
    private boolean openEnabled;
    private boolean closeEnabled;
    private SchedulingDetailView view;
    private Marker selectedMarker;
    /**
     * Filled only during the first refresh, with one point per drawn marker, for the one-time
     * camera fit.
     */
    private List<LatLng> lockPoints = new ArrayList();
    private Handler handler = new Handler();
    private CoverManager overlays = new CoverManager();
    /**
     * Stays true until the first refreshMap posts the camera move.
     */
    private boolean firstFit = true;

    public SchedulingLockMapPresenter(Context context, MapController mapHost, SchedulingDetailView view){
        super(context, view);
        this.mapHost = mapHost;
        this.view = view;
        // Both listeners are registered here, so marker clicks and map clicks reach this presenter
        // as soon as it is constructed.
        mapHost.setMarkerClickListener(this);
        mapHost.getMap().setOnMapClickListener(this);
    }

    private void drawRoute(SchedulingDetailItem item){
        if(item == null){
            return ;
        }
        // The line needs both endpoints, so it is skipped unless both marker sets are shown and
        // both coordinates pass MapUtils.isValidCoordinate.
        if(!openEnabled
                ||!closeEnabled
                ||!MapUtils.isValidCoordinate(item.getOpenLat(),item.getOpenLng())
                ||!MapUtils.isValidCoordinate(item.getCloseLat(),item.getCloseLng())){
            return ;
        }
        GeoPoint points[] = {
                new GeoPoint(item.getOpenLat(),item.getOpenLng()),
                new GeoPoint(item.getCloseLat(),item.getCloseLng())
        };
        // One polyline cover, named "line", is created once and then re-initialised and
        // repositioned on each marker click, so only one route is on the map at a time.
        PolylineItem polyline = (PolylineItem) overlays.getCover("line");
        if(polyline == null){
            polyline = new SolidPolyline();
            overlays.addCover("line",polyline);
        }
        polyline.init(mapHost.getMap());
        polyline.setPosition(points);
        polyline.draw();
    }

    private void drawMarker(SchedulingDetailItem item,boolean open){
        if(item == null){
            return ;
        }
        GeoPoint p = new GeoPoint();
        p.lat = open?item.getOpenLat():item.getCloseLat();
        p.lng = open?item.getOpenLng():item.getCloseLng();
        // A position of exactly (0,0) counts as missing: no marker is drawn and no point is added
        // for the camera fit.
        if(p.lat == 0&&p.lng == 0){
            return ;
        }
        // The cover name is the bike number plus "_open" or "_close", so two items with the same
        // bike number share a cover and the later one overwrites the earlier.
        String overlayName = item.getBikeNo()+(open?"_open":"_close");
        TitledMarker marker = (TitledMarker) overlays.getCover(overlayName);
        if(marker == null){
            marker = new TitledMarker();
            overlays.addCover(overlayName,marker);
        }
        // The title has four lines: the bike number, the open or close label, the time name, and
        // the formatted distance.
        String t = (item.getBikeNo()+"\n");
        t += getString(open?R.string.open_lock_position:R.string.close_lock_position)+"\n";
        t += (open?item.getOpenTimeName():item.getCloseTimeName())+"\n";
        t += getString(R.string.close_lock_distance,item.getDistance());
        marker.setTitle(t);
        // The item is attached here; onMarkerClick reads it back from the clicked marker's
        // getObject() to draw its route.
        marker.setObject(item);
        marker.setPosition(new GeoPoint[]{p});
        marker.init(mapHost.getMap());
        marker.updateCover();
        marker.setAnchor(0.05f,0.5f);
        marker.setIcon(BitmapDescriptorFactory.fromResource(open?R.drawable.business_moped_open_lock_map
                :R.drawable.business_moped_close_lock_map));
        marker.draw();
        // Points are collected only while firstFit is set, so later toggles don't grow the list.
        if(firstFit){
            lockPoints.add(new LatLng(p.lat,p.lng));
        }
    }

    private void drawMarkers(SchedulingDetailItem item,boolean open,boolean close){
        if(open) {
            drawMarker(item, true);
        }
        if(close) {
            drawMarker(item, false);
        }
    }

    private void refreshMap(){
        overlays.clearMarkers();
        // The list is cleared with the markers, so it only ever holds the current redraw's points.
        lockPoints.clear();
        if((openEnabled||closeEnabled)&&!CollectionUtils.isEmpty(items)){
            for(SchedulingDetailItem item:items){
                drawMarkers(item,openEnabled,closeEnabled);
            }
        }
        // The submit control follows the open toggle and the refresh control follows the close
        // toggle, whether or not any items exist.
        view.setSubmitEnabled(openEnabled);
        view.setRefreshVisible(closeEnabled);
        // The route is dropped on every refresh because a toggle may have just hidden one of its
        // endpoints.
        clearRoute();
        // 仅在第一次刷新时把地图移动到已绘制的锁点
        if(firstFit){
            // The move is posted to the main looper, so it runs after refreshMap returns. For
            // example, with both toggles on and three items that each have valid positions, six
            // points are collected and zoomToFit frames them all. One point centres the map on it,
            // and none falls back to the current location.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(lockPoints.size()>1){
                        MapUtils.zoomToFit(mapHost.getMap(),lockPoints);
                    }else if(lockPoints.size()==1){
                        MapUtils.moveTo(lockPoints.get(0).latitude,lockPoints.get(0).longitude,mapHost.getMap());
                    }else {
                        MapUtils.moveToCurrentLocation(mapHost.getMap());
                    }
                }
            });
            // Cleared at once, so the camera never moves again, even if the first refresh had no
            // points.
            firstFit = false;
        }
    }

    private void clearRoute(){
        overlays.removeCover("line");
    }

    /**
     * 切换开锁点的显示
     */
    @Override
    public void loadDetail(){
        // Flips open-lock markers on or off and redraws.
        openEnabled = !openEnabled;
        refreshMap();
    }

    /**
     * 设置数据并显示开锁点和关锁点
     * @param items
     */
    @Override
    public void submitDetails(List<SchedulingDetailItem> items){
        this.items = items;
        // Both marker sets are shown for a new list, whatever the earlier toggle state was.
        openEnabled = closeEnabled = true;
        refreshMap();
    }

    /**
     * 切换关锁点的显示
     */
    @Override
    public void refreshDetail(){
        closeEnabled = !closeEnabled;
        refreshMap();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Overlays are cleared before the map host is destroyed.
        overlays.clearAll();
        mapHost.destroy();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Acts only when a marker is selected; the selection is cleared together with its info
        // window and the route.
        if(selectedMarker!=null){
            selectedMarker.hideInfoWindow();
            selectedMarker = null;
            clearRoute();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The marker is remembered so that a later map click can hide its info window.
        selectedMarker = marker;
        marker.showInfoWindow();
        SchedulingDetailItem item = (SchedulingDetailItem) marker.getObject();
        drawRoute(item);
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Location updates stop while paused; onResume turns the location style back on.
        mapHost.stopLocationHelper();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapHost.enableLocationStyle();
    }
}
