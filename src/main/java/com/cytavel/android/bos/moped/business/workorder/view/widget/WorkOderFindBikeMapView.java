/*
 * Shows a small embedded AMap map for a find-bike work order, with the bike, the start and end
 * markers and a riding trajectory drawn as a polyline, and then moves the camera to frame them.
 * setMapCreate must run first, because it builds mapManager, which the drawing code uses.
 * setFindBikeInfo draws the bike, then the labelled start and end markers, then the line, and
 * finally schedules a delayed camera fit on postHandler. The lifecycle callbacks forward to
 * mapView and mapManager, and onDestroy drops any pending camera fit. Clicks on markers that carry
 * a PositionBean zoom to that point and report its position through PointClick.
 */
package com.cytavel.android.bos.moped.business.workorder.view.widget;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.moped.component.map.cover.marker.TitledMarker;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.model.entity.PositionBean;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mapbundle.CustTextureMapView;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mapbundle.cover.polyline.PlainPolyline;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

/**
 * As a LifecycleObserver this view gets resume, pause and destroy from the owning lifecycle by
 * itself. onLowMemory and onSaveInstanceState carry no annotation, so the host must forward them
 * by hand.
 */
public class WorkOderFindBikeMapView extends LinearLayout implements LifecycleObserver, MarkerClickListener {

    public static final String KEY_START = "key_start";
    public static final String KEY_END = "key_end";

    public static final String TAG = "SmallTopMapView";
    public CustTextureMapView mapView;

    /**
     * Holds only the start and end markers from drawStardAndEndPoint, under KEY_START and KEY_END.
     * The markers from initMarkerItem and drawBike are not kept anywhere.
     */
    private CoverManager gpsListCache = new CoverManager();
    /**
     * One polyline instance is reused for each trajectory call, with setGpsRidingTrajectoryList
     * initialising it and setting its points each time.
     */
    private PlainPolyline line = new PlainPolyline();

    /**
     * Stays null until setMapCreate runs. The lifecycle methods check for null, but scaleMap,
     * setGpsRidingTrajectoryList and onMarkerClick use it directly.
     */
    private MapController mapManager;

    /**
     * Kept so scaleMap can add the trajectory points to the camera bounds after the line is drawn.
     */
    private List<PosLatLng> gpsRidingTrajectoryList;
    private PointClick pointClick;
    /**
     * Bound to the thread that builds the view, and used only for the delayed camera fit.
     */
    private Handler postHandler = new Handler();

    public WorkOderFindBikeMapView(Context context) {
        super(context);
        init(context);
    }

    public WorkOderFindBikeMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WorkOderFindBikeMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflating with this view as the parent attaches the layout's children here. The map itself
     * is not created until setMapCreate.
     */
    private void init(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.business_moped_view_small_top_map_view, this);
        mapView = root.findViewById(R.id.top_small_mapview);
    }

    /**
     * Call this once from the host's onCreate with its saved state, before any draw method,
     * because every later map call needs the created map and mapManager.
     */
    public void setMapCreate(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
        mapManager = new MapController(getContext(), mapView.getMap(), false);
        mapManager.setMarkerClickListener(this);
    }

    /**
     * Draws the start and end markers from inflated views, and show toggles their text labels. If
     * either point is null, nothing is drawn. Unlike drawStardAndEndPoint, this does not skip zero
     * coordinates.
     */
    private void initMarkerItem(PosLatLng startLatLng, PosLatLng endLatLng, boolean show) {
        if (startLatLng == null || endLatLng == null) {
            return;
        }
        TitledMarker startMarker = new TitledMarker();
        GeoPoint startPoint = new GeoPoint();
        startPoint.lat = startLatLng.getLat();
        startPoint.lng = startLatLng.getLng();
        startMarker.setPosition(new GeoPoint[]{startPoint});
        startMarker.init(mapView.getMap());
        startMarker.updateCover();
        // The view has no parent and is turned into a bitmap by fromView, so the label's
        // visibility must be set before that call.
        View startView = LayoutInflater.from(getContext()).inflate(R.layout.business_moped_view_map_marker_findbike_location, null);
        TextView textView = startView.findViewById(R.id.tvStart);
        if (show) {
            textView.setVisibility(VISIBLE);
        } else {
            textView.setVisibility(GONE);
        }
        startMarker.setIcon(BitmapDescriptorFactory.fromView(startView));
        startMarker.draw();

        TitledMarker endMarker = new TitledMarker();
        GeoPoint endPoint = new GeoPoint();
        endPoint.lat = endLatLng.getLat();
        endPoint.lng = endLatLng.getLng();
        endMarker.setPosition(new GeoPoint[]{endPoint});
        endMarker.init(mapView.getMap());
        endMarker.updateCover();
        View endView = LayoutInflater.from(getContext()).inflate(R.layout.business_moped_view_map_marker_end_findbike_location, null);
        TextView tvEnd = endView.findViewById(R.id.tvEnd);
        if (show) {
            tvEnd.setVisibility(VISIBLE);
        } else {
            tvEnd.setVisibility(GONE);
        }
        endMarker.setIcon(BitmapDescriptorFactory.fromView(endView));
        endMarker.draw();
    }

    /**
     * Builds the camera bounds from the bike, start, end and trajectory points, keeping only
     * points whose latitude and longitude are both nonzero. A point with latitude 0 and longitude
     * 12.5 is therefore dropped too.
     */
    private void scaleMap(PosLatLng bikeLocation, PosLatLng startLatLng, PosLatLng endLatLng) {
        final List<LatLng> latLngs = new ArrayList<>();
        latLngs.clear();
        if (bikeLocation != null) {
            double lat = bikeLocation.getLat();
            double lng = bikeLocation.getLng();
            if (lat != 0 && lng != 0) {
                latLngs.add(new LatLng(bikeLocation.getLat(), bikeLocation.getLng()));
            }
        }
        if (startLatLng != null) {
            double lat = startLatLng.getLat();
            double lng = startLatLng.getLng();
            if (lat != 0 && lng != 0) {
                latLngs.add(new LatLng(startLatLng.getLat(), startLatLng.getLng()));
            }
        }

        if (endLatLng != null) {
            double lat = endLatLng.getLat();
            double lng = endLatLng.getLng();
            if (lat != 0 && lng != 0) {
                latLngs.add(new LatLng(endLatLng.getLat(), endLatLng.getLng()));
            }
        }
        if (!CollectionUtils.isEmpty(gpsRidingTrajectoryList)) {
            for (PosLatLng PosLatLng : gpsRidingTrajectoryList) {
                double lat = PosLatLng.getLat();
                double lng = PosLatLng.getLng();
                if (lat != 0 && lng != 0) {
                    latLngs.add(new LatLng(lat, lng));
                }
            }
        }

        // Fit the camera once the map has laid out
        postHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Two or more points fit the bounds. For example, a valid start and end with the
                // bike at (0,0) give 2 points, so zoomToFit runs. Exactly one point centres on it.
                // No points fall back to the device location.
                if (latLngs.size() > 1) {
                    MapUtils.zoomToFit(mapView.getMap(), latLngs);
                } else if (latLngs.size() == 1) {
                    MapUtils.moveTo(latLngs.get(0).latitude, latLngs.get(0).longitude, mapView.getMap());
                } else {
                    MapUtils.moveToCurrentLocation(mapManager.getMap());
                }
            }
        }, 100);

        // Runs at once, before the delayed camera move above.
        mapManager.notifyLocationChanged();
    }

    /**
     * Stores the list, draws the nonzero points as the polyline, then fits the camera. Each path
     * through this method calls scaleMap exactly once. A null or empty list draws no line.
     */
    private void setGpsRidingTrajectoryList(List<PosLatLng> gpsRidingTrajectoryList, PosLatLng start, PosLatLng end, PosLatLng bikeLocation) {
        this.gpsRidingTrajectoryList = gpsRidingTrajectoryList;
        if (!CollectionUtils.isEmpty(this.gpsRidingTrajectoryList)) {
            List<LatLng> linePoint = new ArrayList<>();
            for (PosLatLng PosLatLng : this.gpsRidingTrajectoryList) {
                double lat = PosLatLng.getLat();
                double lng = PosLatLng.getLng();
                if (lat != 0 && lng != 0) {
                    linePoint.add(new LatLng(lat, lng));
                }
            }
            // If every trajectory point has a zero coordinate, no line is drawn, but the camera
            // is still fitted to the bike, start and end points.
            if (CollectionUtils.isEmpty(linePoint)) {
                scaleMap(bikeLocation, start, end);
                return;
            }
            line.init(mapManager.getMap());
            line.updatePoints(linePoint);
            line.draw();
        }
        scaleMap(bikeLocation, start, end);
    }

    /**
     * Skips a null position or one with a zero latitude or longitude. Every call creates a new
     * TitledMarker, and no reference to it is kept.
     */
    public void drawBike(PosLatLng bikePosition) {
        LatLng bikeLocation = null;
        if (bikePosition != null && bikePosition.getLat() != 0 && bikePosition.getLng() != 0) {
            bikeLocation = new LatLng(bikePosition.getLat(), bikePosition.getLng());
        }
        if (bikeLocation != null) {
            TitledMarker bikeMarker = new TitledMarker();
            GeoPoint bikePoint = new GeoPoint();
            bikePoint.lat = bikeLocation.latitude;
            bikePoint.lng = bikeLocation.longitude;
            bikeMarker.setPosition(new GeoPoint[]{bikePoint});
            bikeMarker.init(mapView.getMap());
            bikeMarker.updateCover();
            bikeMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.business_moped_icon_ebike));
            bikeMarker.draw();
        }
    }

    /**
     * Both points must be non-null, and both must have nonzero coordinates, or neither marker is
     * drawn. These use fixed drawable icons rather than inflated views, and setFindBikeInfo does
     * not call this method.
     */
    public void drawStardAndEndPoint(GeoPoint startPoint, GeoPoint endPoint, boolean isShowStation) {
        LatLng startLatLng = null;
        LatLng endLatLng = null;
        if (startPoint != null && endPoint != null && startPoint.lat != 0 && startPoint.lng != 0) {
            startLatLng = new LatLng(startPoint.lat, startPoint.lng);
        }
        if (startPoint != null && endPoint != null && endPoint.lat != 0 && endPoint.lng != 0) {
            endLatLng = new LatLng(endPoint.lat, endPoint.lng);
        }

        if (startLatLng != null && endLatLng != null) {
            TitledMarker startMarker = new TitledMarker();
            // The marker is registered in the cache before it is positioned and drawn.
            gpsListCache.addCover(KEY_START, startMarker);
            GeoPoint startGeoPoint = new GeoPoint();
            startGeoPoint.lat = startLatLng.latitude;
            startGeoPoint.lng = startLatLng.longitude;
            startMarker.setPosition(new GeoPoint[]{startGeoPoint});
            startMarker.init(mapView.getMap());
            startMarker.updateCover();
            startMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.business_moped_icon_schedule_map_start));
            startMarker.draw();


            TitledMarker endMarker = new TitledMarker();
            gpsListCache.addCover(KEY_END, endMarker);
            GeoPoint endGeoPoint = new GeoPoint();
            endGeoPoint.lat = endLatLng.latitude;
            endGeoPoint.lng = endLatLng.longitude;
            endMarker.setPosition(new GeoPoint[]{endGeoPoint});
            endMarker.init(mapView.getMap());
            endMarker.updateCover();
            endMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.business_moped_icon_schedule_map_end));
            endMarker.draw();
        }
    }

    /**
     * Order matters: the bike and the markers are drawn first, then the line, and the camera fit
     * comes last. setMapCreate must already have run. show only controls the start and end text
     * labels.
     */
    public void setFindBikeInfo(boolean show, PosLatLng startLatLng, PosLatLng endLatLng, List<PosLatLng> recordPoint, PosLatLng bikeLocation) {
        drawBike(bikeLocation);
        initMarkerItem(startLatLng, endLatLng, show);
        setGpsRidingTrajectoryList(recordPoint, startLatLng, endLatLng, bikeLocation);
    }


    /**
     * mapView.onResume runs even if setMapCreate has not, while enableLocationStyle needs the
     * controller.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        mapView.onResume();
        if (mapManager != null) {
            mapManager.enableLocationStyle();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        mapView.onPause();
        if (mapManager != null) {
            mapManager.stopLocationHelper();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Removing the pending camera fit first stops it from running against a map that is
        // already destroyed.
        postHandler.removeCallbacksAndMessages(null);
        mapView.onDestroy();
        if (mapManager != null) {
            mapManager.destroy();
        }
    }

    /**
     * Not a lifecycle event here, so the host must call it itself.
     */
    public void onLowMemory() {
        mapView.onLowMemory();
    }

    /**
     * The host must call this so the map's state goes into the Bundle that setMapCreate later
     * receives.
     */
    public void onSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Handles only markers whose attached object is a PositionBean: it shows the info window,
     * zooms to the map's maximum level and returns true to consume the click. Anything else
     * returns false, leaving the default handling in place.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker == null) {
            return false;
        }
        if (marker.getObject() instanceof PositionBean) {
            PositionBean bean = (PositionBean) marker.getObject();
            marker.showInfoWindow();
            MapUtils.moveToWithZoom(bean.getLat(), bean.getLng(), mapManager.getMap(),
                    mapManager.getMap().getMaxZoomLevel());

            // The position is null-checked because passing it to the int parameter unboxes it, and
            // unboxing null would throw.
            if (pointClick != null && bean.getPosition() != null) {
                pointClick.onShowPoint(bean.getPosition());
            }

            return true;
        }


        return false;
    }

    /**
     * Sets the click listener directly on the underlying AMap.
     */
    public void setOnMapClickListener(AMap.OnMapClickListener onMapClickListener) {
        if (mapView != null) {
            mapView.getMap().setOnMapClickListener(onMapClickListener);
        }
    }

    /**
     * Gets the position of a clicked PositionBean marker.
     */
    public interface PointClick {
        void onShowPoint(int position);
    }
}
