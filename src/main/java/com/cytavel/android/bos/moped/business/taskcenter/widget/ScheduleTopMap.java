/*
 * Embeds an AMap TextureMapView with zoom, locate and refresh buttons, and draws dispatch-task
 * sites on it as markers with optional dotted-outline polygons. The host must call setMapCreate
 * before anything that uses mapHelper. After that, showTask draws the in-site marker into
 * overlayManager and recenters the camera, and showOutSites adds or refreshes other-site markers
 * in outOverlayManager, keyed by service guid. selectMarker and clearSelection share
 * selectedMarker and redraw icons; for out-sites they also draw or remove the polygon in
 * overlayManager. Camera stops become a radius plus visible corners for CameraFinishListener, and
 * lifecycle events reach the map view once this view is registered as an observer.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.SchedulePointBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.ScheduleTaskDetailBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.ServiceInfoBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.ServiceLatLngPoint;
import com.cytavel.android.bos.moped.component.map.cover.marker.TitledMarker;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.CameraListener;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.Cover;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mapbundle.cover.polyline.DottedPolyline;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScheduleTopMap extends LinearLayout implements LifecycleObserver, View.OnClickListener, CameraListener {
    private TextureMapView mapView;
    private MapController mapHelper;
    /**
     * Holds the in-site marker and every polygon and dotted border, including those drawn for
     * selected out-sites; keys are service guids, or a guid plus a suffix.
     */
    private CoverManager overlayManager = new CoverManager();
    /**
     * Holds only out-site markers keyed by guid, reused across showOutSites calls; only showTask
     * and onDestroy clear it.
     */
    private CoverManager outOverlayManager = new CoverManager();
    private ImageView refreshIcon;
    private ViewGroup controlFrame;
    /**
     * Marker currently drawn as selected, or null; set by selectMarker and reset by clearSelection
     * and showTask.
     */
    private Marker selectedMarker;

    public interface CameraFinishListener {
        void onCameraChangeFinish(int radius, PosLatLng leftBottom, PosLatLng rightTop);
    }

    /**
     * Receives the radius and corners computed in onCameraChangeFinish; nothing is reported while
     * it is null.
     */
    CameraFinishListener cameraStopListener;
    /**
     * Screen points reused on every camera stop instead of being allocated each time.
     */
    private Point topLeft;
    private Point bottomRight;

    public ScheduleTopMap(Context context) {
        super(context);
        AppMethodBeat.i(49221);
        initView(context);
        AppMethodBeat.o(49221);
    }

    public ScheduleTopMap(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(49222);
        initView(context);
        AppMethodBeat.o(49222);
    }


    /**
     * Inflates into this view itself, so the found children belong to this layout; the map is not
     * configured here and waits for setMapCreate.
     */
    private void initView(Context context) {
        AppMethodBeat.i(49223);
        View view = LayoutInflater.from(context).inflate(R.layout.business_moped_view_schedule_top_map_view, this);
        mapView = view.findViewById(R.id.top_small_mapview);
        controlFrame = view.findViewById(R.id.cl_control_frame);
        refreshIcon = view.findViewById(R.id.map_cur_refresh);
        view.findViewById(R.id.map_plus).setOnClickListener(this);
        view.findViewById(R.id.map_minus).setOnClickListener(this);
        view.findViewById(R.id.map_cur_pos).setOnClickListener(this);
        view.findViewById(R.id.map_refresh_flt).setOnClickListener(this);
        topLeft = new Point();
        bottomRight = new Point();
        AppMethodBeat.o(49223);
    }



    /**
     * Goes through mapHelper, so it throws if called before setMapCreate.
     */
    public void setMapClickListener(AMap.OnMapClickListener listener) {
        AppMethodBeat.i(49224);
        mapHelper.getMap().setOnMapClickListener(listener);
        AppMethodBeat.o(49224);
    }

    /**
     * Must run before any method that uses mapHelper. The map view has to receive onCreate before
     * its map is configured; then MapController is built on that map with this view as its camera
     * listener, which is what makes onCameraChangeFinish fire.
     */
    public void setMapCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(49225);
        mapView.onCreate(savedInstanceState);
        //将地图最小缩放级别限制为13
        if (mapView.getMap() != null) {
            mapView.getMap().setMinZoomLevel(13);
        }
        mapView.setClickable(false);
        mapHelper = new MapController(getContext(), mapView.getMap(), false);
        mapHelper.setCameraListener(this);
        mapHelper.notifyLocationChanged();
        AppMethodBeat.o(49225);
    }

    //marker点击事件监听
    public void setMarkClickListener(MarkerClickListener listener) {
        // Delegates to mapHelper, so setMapCreate must have run first.
        AppMethodBeat.i(49226);
        mapHelper.setMarkerClickListener(listener);
        AppMethodBeat.o(49226);
    }

    public void setOnCameraStopListener(CameraFinishListener listener) {
        cameraStopListener = listener;
    }

    public void setOnMapClickListener(AMap.OnMapClickListener listener) {
        AppMethodBeat.i(49227);
        if (mapView != null) {
            mapView.getMap().setOnMapClickListener(listener);
        }
        AppMethodBeat.o(49227);
    }

    /**
     * These hooks fire only after the host adds this view as a lifecycle observer. Resume
     * re-enables the location style and pause stops location updates; both steps are skipped while
     * mapHelper is still null.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        AppMethodBeat.i(49228);
        mapView.onResume();
        if (mapHelper != null) {
            mapHelper.enableLocationStyle();
        }
        AppMethodBeat.o(49228);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        AppMethodBeat.i(49229);
        mapView.onPause();
        if (mapHelper != null) {
            mapHelper.stopLocationHelper();
        }
        AppMethodBeat.o(49229);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Tears down the map view first, then drops every cover in both managers, then the
        // controller.
        AppMethodBeat.i(49230);
        mapView.onDestroy();
        overlayManager.clearAll();
        outOverlayManager.clearAll();
        if (mapHelper != null) {
            mapHelper.destroy();
        }
        AppMethodBeat.o(49230);
    }


    /**
     * Not tied to a lifecycle annotation, so the host must forward low-memory and save-state calls
     * itself.
     */
    public void onLowMemory() {
        AppMethodBeat.i(49232);
        mapView.onLowMemory();
        AppMethodBeat.o(49232);
    }

    public void saveMapState(Bundle outState) {
        AppMethodBeat.i(49231);
        mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(49231);
    }

    //展示待处理需求
    public void showTask(ScheduleTaskDetailBean task) {
        // Clearing both managers and the selection first removes every earlier marker and polygon,
        // so out-site markers have to be drawn again with showOutSites after this.
        AppMethodBeat.i(49233);
        overlayManager.clearAll();
        outOverlayManager.clearAll();
        selectedMarker = null;
        drawInSite(task);
        // The camera move is posted 100 ms later on the view's handler rather than done at once;
        // lat and lng are strings parsed inside the task, so a non-numeric value throws there.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(49220);
                MapUtils.moveTo(Double.valueOf(task.getServiceInfo().getLat()),
                        Double.valueOf(task.getServiceInfo().getLng()), mapView.getMap());
                AppMethodBeat.o(49220);
            }
        }, 100);
        mapHelper.notifyLocationChanged();
        AppMethodBeat.o(49233);
    }

    /**
     * Reuses the marker stored under the service guid or creates one, and places it at the parsed
     * service coordinates. A freshly rendered site view becomes its icon and the whole task its
     * object; updateMarkerState later uses that object type to tell in-sites from out-sites.
     */
    private void drawInSite(ScheduleTaskDetailBean task) {
        AppMethodBeat.i(49234);
        ServiceInfoBean info = task.getServiceInfo();
        TitledMarker baseMarker = (TitledMarker) overlayManager.getCover(info.getGuid());
        if (baseMarker == null) {
            baseMarker = new TitledMarker();
            overlayManager.addCover(info.getGuid(), baseMarker);
        }
        GeoPoint point = new GeoPoint();
        point.lat = Double.parseDouble(info.getLat());
        point.lng = Double.parseDouble(info.getLng());
        baseMarker.setPosition(new GeoPoint[]{point});
        baseMarker.init(mapView.getMap());
        baseMarker.updateCover();
        ScheduleInMarkSiteView clusterInMarkerView = new ScheduleInMarkSiteView(getContext(), task.getDispatchTaskResourceType());
        clusterInMarkerView.setSwitchText(info.getDispatchInNum(), info.getDispatchNum());
        baseMarker.setIcon(BitmapDescriptorFactory.fromView(clusterInMarkerView));
        baseMarker.setObject(task);
        baseMarker.draw();
        // The in-site polygon comes from getPoints, whereas out-sites use getMultiPoint and only
        // when selected; an empty list removes any earlier polygon for this guid.
        if (CollectionUtils.isEmpty(info.getPoints())) {
            removePolygon(info);
        } else {
            GeoPoint[] array = buildPolygonPoints(info);
            drawPolygon(array, info.getGuid(), R.color.color_0849CEFE, R.color.color_4176E6);
        }
        AppMethodBeat.o(49234);
    }

    /**
     * Adds or refreshes one marker per service without clearing outOverlayManager, so markers of
     * services missing from this list stay until showTask or onDestroy. A marker keeps its
     * selected look when selectedMarker holds a ServiceInfoBean with the same guid, e.g. on a
     * redraw while that site is selected.
     */
    public void showOutSites(SchedulePointBean pointBean) {
        AppMethodBeat.i(49238);
        for (int i = 0; i < pointBean.getServices().size(); i++) {
            ServiceInfoBean info = pointBean.getServices().get(i);
            TitledMarker baseMarker = (TitledMarker) outOverlayManager.getCover(info.getGuid());
            if (baseMarker == null) {
                baseMarker = new TitledMarker();
                outOverlayManager.addCover(info.getGuid(), baseMarker);
            }
            ScheduleOutMarkSiteView outMarkSiteView = new ScheduleOutMarkSiteView(getContext());
            outMarkSiteView.setbCount(info.getDispatchOutNum());
            outMarkSiteView.setSelected(this.selectedMarker != null && this.selectedMarker.getObject() != null
                    && this.selectedMarker.getObject() instanceof ServiceInfoBean
                    && TextUtils.equals(info.getGuid(), ((ServiceInfoBean) this.selectedMarker.getObject()).getGuid()));
            GeoPoint point = new GeoPoint();
            point.lat = Double.parseDouble(info.getLat());
            point.lng = Double.parseDouble(info.getLng());
            baseMarker.setPosition(new GeoPoint[]{point});
            baseMarker.setObject(info);
            baseMarker.init(mapView.getMap());
            baseMarker.updateCover();
            baseMarker.setIcon(BitmapDescriptorFactory.fromView(outMarkSiteView));
            baseMarker.draw();
        }
        AppMethodBeat.o(49238);
    }

    /**
     * Order matters: clearSelection must see the old selectedMarker and deselect it before the
     * field is overwritten.
     */
    public void selectMarker(Marker marker) {
        AppMethodBeat.i(49239);
        //清除以前覆盖物的选中状态
        clearSelection();
        updateMarkerState(marker, true);
        this.selectedMarker = marker;
        AppMethodBeat.o(49239);
    }

    /**
     * Icons are rebuilt from a new view because the icon is a bitmap snapshot of that view. For a
     * ScheduleTaskDetailBean only the icon changes and its polygon stays. For a ServiceInfoBean,
     * selecting also draws the multi-point polygon and deselecting removes it. Markers holding any
     * other object type are left untouched.
     */
    private void updateMarkerState(Marker marker, boolean selected) {
        AppMethodBeat.i(49242);
        if (marker.getObject() instanceof ScheduleTaskDetailBean) {
            ServiceInfoBean info = ((ScheduleTaskDetailBean) marker.getObject()).getServiceInfo();
            ScheduleInMarkSiteView markSiteView = new ScheduleInMarkSiteView(getContext(), ((ScheduleTaskDetailBean) marker.getObject()).getDispatchTaskResourceType());
            markSiteView.applySelection(selected);
            markSiteView.setSwitchText(info.getDispatchInNum(), info.getDispatchNum());
            marker.setIcon(BitmapDescriptorFactory.fromView(markSiteView));
        } else if (marker.getObject() instanceof ServiceInfoBean) {
            ServiceInfoBean info = (ServiceInfoBean) marker.getObject();
            ScheduleOutMarkSiteView outMarkSiteView = new ScheduleOutMarkSiteView(getContext());
            outMarkSiteView.setbCount(info.getDispatchOutNum());
            outMarkSiteView.setSelected(selected);
            marker.setIcon(BitmapDescriptorFactory.fromView(outMarkSiteView));
            if (selected) {
                if (CollectionUtils.isEmpty(info.getMultiPoint())) {
                    removePolygon(info);
                } else {
                    drawPolygon(buildMultiPolygonPoints(info), info.getGuid(), R.color.color_15FF8927, R.color.color_FF8927);
                }
            } else {
                removePolygon(info);
            }
        }

        AppMethodBeat.o(49242);
    }

    public void clearSelection() {
        // No-op while nothing is selected; otherwise it restores the unselected icon and forgets
        // the marker.
        AppMethodBeat.i(49240);
        if (selectedMarker == null) {
            AppMethodBeat.o(49240);
            return;
        }
        updateMarkerState(selectedMarker, false);
        selectedMarker = null;
        AppMethodBeat.o(49240);
    }


    //画多边形
    private void drawPolygon(GeoPoint[] bounds, String key, int bgColor, int borderColor) {
        // Keys derive from the guid, e.g. guid "S1" gives "S1polygon" and "S1dotted_line", so an
        // in-site and an out-site with the same guid share covers and the later draw wins. bgColor
        // goes to ColorPolygonCover as a resource id, while borderColor is resolved to a color
        // value here.
        AppMethodBeat.i(49241);
        String polygonKey = key + "polygon";
        String borderKey = key + "dotted_line";
        Cover cover = overlayManager.getCover(polygonKey);
        if (cover == null) {
            cover = new ColorPolygonCover(bgColor);
            overlayManager.addCover(polygonKey, cover);
        }
        cover.setPosition(bounds);
        cover.init(mapHelper.getMap());
        cover.updateCover();
        cover.draw();
        //绘制多边形的边框
        DottedPolyline polyLine = (DottedPolyline) overlayManager.getCover(borderKey);
        if (polyLine == null) {
            polyLine = new DottedPolyline();
            overlayManager.addCover(borderKey, polyLine);
        }
        polyLine.setColor(getContext().getResources().getColor(borderColor));
        polyLine.setWidth(5);
        polyLine.init(mapHelper.getMap());
        polyLine.setPosition(bounds);
        polyLine.draw();
        AppMethodBeat.o(49241);
    }

    /**
     * Closes the ring by repeating the first point, so n points give n+1 entries, e.g. A,B,C
     * becomes A,B,C,A. The list must be non-empty or get(0) throws; updateMarkerState checks this
     * before calling.
     */
    private GeoPoint[] buildMultiPolygonPoints(ServiceInfoBean info) {
        AppMethodBeat.i(49236);
        GeoPoint[] array = new GeoPoint[info.getMultiPoint().size() + 1];
        int index = 0;
        for (ServiceLatLngPoint point : info.getMultiPoint()) {
            array[index] = new GeoPoint(point.getLat(), point.getLng());
            index++;
        }
        array[array.length - 1] = new GeoPoint(info.getMultiPoint().get(0).getLat(), info.getMultiPoint().get(0).getLng());
        AppMethodBeat.o(49236);
        return array;
    }


    /**
     * Same closing rule as buildMultiPolygonPoints but over getPoints; drawInSite checks emptiness
     * before calling.
     */
    private GeoPoint[] buildPolygonPoints(ServiceInfoBean info) {
        AppMethodBeat.i(49235);
        GeoPoint[] array = new GeoPoint[info.getPoints().size() + 1];
        int index = 0;
        for (ServiceLatLngPoint point : info.getPoints()) {
            array[index] = new GeoPoint(point.getLat(), point.getLng());
            index++;
        }
        array[array.length - 1] = new GeoPoint(info.getPoints().get(0).getLat(), info.getPoints().get(0).getLng());
        AppMethodBeat.o(49235);
        return array;
    }

    private void removePolygon(ServiceInfoBean info) {
        // Removes both covers that drawPolygon stores for this guid.
        AppMethodBeat.i(49243);
        overlayManager.removeCover(info.getGuid() + "polygon");
        overlayManager.removeCover(info.getGuid() + "dotted_line");
        AppMethodBeat.o(49243);
    }

    /**
     * Nothing happens while the camera moves; all work waits for the finish callback.
     */
    @Override
    public void onCameraChange(AMap aMap, CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(AMap aMap, CameraPosition cameraPosition) {
        // Reports the visible area to cameraStopListener. topLeft receives the view's bottom-left
        // corner and bottomRight its top-right corner, matching the listener's leftBottom
        // and rightTop order.
        AppMethodBeat.i(49237);
        // getDimensionPixelOffset yields pixels, and multiplying by the map's scale per pixel
        // turns that size into map distance, e.g. 60 px at 2.5 per pixel gives 150; the cast below
        // truncates any fraction.
        int checkBikeRadiusDp = getContext().getResources().getDimensionPixelOffset(R.dimen.map_bike_group_size);
        // Screen y grows downward, so y equal to the height is the bottom edge and y 0 is the top.
        topLeft.x = 0;
        topLeft.y = mapView.getHeight();
        bottomRight.x = mapView.getWidth();
        bottomRight.y = 0;
        float radiusInPx = checkBikeRadiusDp * mapHelper.getMap().getScalePerPixel();
        if (cameraStopListener != null) {
            cameraStopListener.onCameraChangeFinish((int) radiusInPx, PosLatLng.convertFrom(mapHelper.getMap().getProjection().fromScreenLocation(topLeft)),
                    PosLatLng.convertFrom(mapHelper.getMap().getProjection().fromScreenLocation(bottomRight)));
        }
        AppMethodBeat.o(49237);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(49244);
        ClickTracker.trackClick(v);
        // Branches on the clicked child's id: the zoom buttons step the zoom through MapUtils, the
        // location button resets the zoom, and refresh only notifies refreshListener when one is
        // set.
        if (v.getId() == R.id.map_plus) {
            MapUtils.zoomIn(mapHelper.getMap());
        } else if (v.getId() == R.id.map_minus) {
            MapUtils.zoomOut(mapHelper.getMap());
        } else if (v.getId() == R.id.map_cur_pos) {
            mapHelper.resetZoom();
        } else if (v.getId() == R.id.map_refresh_flt) {
            if (refreshListener != null) {
                refreshListener.onMapRefresh();
            }
        }
        AppMethodBeat.o(49244);
    }

    private MapRefreshListener refreshListener;
    /**
     * Created on the constructing thread's looper, which is where the delayed camera move from
     * showTask runs.
     */
    private Handler handler = new Handler();

    public void setOnRefreshListener(MapRefreshListener listener) {
        this.refreshListener = listener;
    }

    public interface MapRefreshListener {
        void onMapRefresh();
    }

    public void setControlVisible(boolean visible) {
        AppMethodBeat.i(49245);
        // GONE rather than INVISIBLE also frees the buttons' layout space.
        controlFrame.setVisibility(visible ? VISIBLE : GONE);
        AppMethodBeat.o(49245);
    }

    public void stopRefreshAnimation() {
        AppMethodBeat.i(49246);
        refreshIcon.clearAnimation();
        AppMethodBeat.o(49246);
    }

    public void startRefreshAnimation() {
        AppMethodBeat.i(49247);
        // Clearing first makes repeated calls restart the spin instead of stacking animations; the
        // linear interpolator keeps the rotation speed constant.
        refreshIcon.clearAnimation();
        Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.business_moped_image_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        refreshIcon.startAnimation(rotateAnimation);
        AppMethodBeat.o(49247);
    }
}
