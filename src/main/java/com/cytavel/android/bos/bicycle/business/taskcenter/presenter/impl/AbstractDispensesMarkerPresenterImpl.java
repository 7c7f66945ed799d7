/*
 * Draws dispense areas on the map and fits the camera to them, as a base for presenters that add
 * screen behaviour. showPointsAndFit clears every cached cover. Then, for each DispensesPointInfo,
 * it draws the vertex polygon, the boarding-spot markers and a center marker, each found or
 * created in coverCache under a string key so that redraws reuse the same cover. The
 * markerSelected and initialFit flags shape each center marker's view through createMarkerView,
 * which subclasses may override along with getIconResId; they must also supply isPreviewMode. The
 * presenter registers itself as the map's marker click listener and releases covers and the map
 * controller on destroy.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl;

import android.content.Context;
import android.view.View;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DispensesPointInfo;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.GeoRecommendPointInfo;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.DispensesTaskMarkView;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.GeoRecommendPointMarkView;
import com.cytavel.android.bos.bicycle.component.map.cover.marker.AnchoredMarkerCover;
import com.cytavel.android.bos.bicycle.component.map.cover.polygon.ServiceAreaItem;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LifecycleErrorView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.Cover;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.CoverType;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractDispensesMarkerPresenterImpl extends AbstractMustLoginPresenterImpl implements MarkerClickListener {
    /**
     * Keys are the area id for a center marker, the area id plus "_area" for its polygon, and the
     * spot name for a recommend point.
     */
    protected CoverManager coverCache;
    /**
     * Holds the center markers appended by drawAreaCover since the last clearCovers; polygons and
     * recommend points are not added.
     */
    protected List<AnchoredMarkerCover> coverList;
    /**
     * When true, createMarkerView hands the point to the mark view without the preview flag from
     * isPreviewMode.
     */
    protected boolean initialFit;
    /**
     * Selected state given to every center marker icon that drawAreaCover builds.
     */
    protected boolean markerSelected;
    MapController mapController;
    /**
     * Read once in the constructor and not refreshed here, so camera fitting uses the location
     * known when the presenter was created.
     */
    LatLng myLocation;

    AbstractDispensesMarkerPresenterImpl(Context context, MapController mapController, LifecycleErrorView lifecycleErrorView) {
        super(context, lifecycleErrorView);
        this.coverCache = new CoverManager();
        this.coverList = new ArrayList<>();
        this.mapController = mapController;
        // Marker clicks on this map are routed to the subclass's onMarkerClick.
        mapController.setMarkerClickListener(this);
        this.myLocation = LocationManagerImpl.getInstance().getLatLng();
    }

    private View createRecommendMarkView(GeoRecommendPointInfo geoRecommendPointInfo) {
        GeoRecommendPointMarkView geoRecommendPointMarkView = new GeoRecommendPointMarkView(this.context);
        geoRecommendPointMarkView.setData(geoRecommendPointInfo);
        return geoRecommendPointMarkView;
    }

    /**
     * Draws the polygon first, then the boarding-spot markers, then the center marker; a non-null
     * point must carry a center point, because it is read without a check.
     */
    private void drawAreaCover(DispensesPointInfo dispensesPointInfo) {
        if (dispensesPointInfo == null) {
            return;
        }
        drawAreaPolygon(dispensesPointInfo);
        drawRecommendPoints(dispensesPointInfo.getBoardingSpots());
        // Reusing the cover cached under the area id makes a redraw update the existing marker
        // instead of stacking a second one.
        AnchoredMarkerCover anchoredMarkerCover = (AnchoredMarkerCover) this.coverCache.getCover(dispensesPointInfo.getAreaId());
        if (anchoredMarkerCover == null) {
            anchoredMarkerCover = new AnchoredMarkerCover();
            this.coverCache.addCover(dispensesPointInfo.getAreaId(), anchoredMarkerCover);
        }
        anchoredMarkerCover.setTitle(dispensesPointInfo.getAreaId());
        anchoredMarkerCover.setObject(dispensesPointInfo);
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = dispensesPointInfo.getCenterPoint().getLat();
        geoPoint.lng = dispensesPointInfo.getCenterPoint().getLng();
        anchoredMarkerCover.setPosition(new GeoPoint[]{geoPoint});
        // The cover is attached to the map and updated before its icon is set and it is drawn.
        anchoredMarkerCover.init(this.mapController.getMap());
        anchoredMarkerCover.updateCover();
        anchoredMarkerCover.setIcon(BitmapDescriptorFactory.fromView(createMarkerView(this.markerSelected, dispensesPointInfo)));
        anchoredMarkerCover.draw();
        // Appended on every call, so redrawing an area that is already on the map adds it to
        // coverList a second time.
        this.coverList.add(anchoredMarkerCover);
    }

    /**
     * Recommend points are keyed by name, so a later point with the same name moves and relabels
     * the cover of the earlier one.
     */
    private void drawRecommendPoint(GeoRecommendPointInfo geoRecommendPointInfo) {
        if (geoRecommendPointInfo == null) {
            return;
        }
        AnchoredMarkerCover anchoredMarkerCover = (AnchoredMarkerCover) this.coverCache.getCover(geoRecommendPointInfo.getName());
        if (anchoredMarkerCover == null) {
            anchoredMarkerCover = new AnchoredMarkerCover() {
                @Override
                protected MarkerOptions createMarkerOptions() {
                    AppMethodBeat.i(84653);
                    MarkerOptions createMarkerOptions = new MarkerOptions();
                    // Anchor at the bottom-left corner of the icon
                    createMarkerOptions.anchor(0.0f, 1.0f);
                    createMarkerOptions.setFlat(false);
                    AppMethodBeat.o(84653);
                    return createMarkerOptions;
                }
            };
            this.coverCache.addCover(geoRecommendPointInfo.getName(), anchoredMarkerCover);
        }
        anchoredMarkerCover.setTitle(geoRecommendPointInfo.getName());
        anchoredMarkerCover.setObject(geoRecommendPointInfo);
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = geoRecommendPointInfo.getLatitude();
        geoPoint.lng = geoRecommendPointInfo.getLongitude();
        anchoredMarkerCover.setPosition(new GeoPoint[]{geoPoint});
        anchoredMarkerCover.init(this.mapController.getMap());
        anchoredMarkerCover.updateCover();
        anchoredMarkerCover.setIcon(BitmapDescriptorFactory.fromView(createRecommendMarkView(geoRecommendPointInfo)));
        anchoredMarkerCover.draw();
    }

    /**
     * Moves the camera without animation to the smallest bounds that hold every given point, with
     * 150 pixels of padding.
     */
    private void loadPoints(List<LatLng> list) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng include : list) {
            builder.include(include);
        }
        this.mapController.getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 150));
    }

    /**
     * An empty vertex list draws no polygon; otherwise the vertices become a GeoPoint array in
     * list order and are drawn by the ServiceAreaItem cached under the area id plus "_area".
     */
    private void drawAreaPolygon(DispensesPointInfo dispensesPointInfo) {
        List<PosLatLng> vertexPoint = dispensesPointInfo.getVertexPoint();
        if (CollectionUtils.isEmpty(vertexPoint)) {
            return;
        }
        GeoPoint[] geoPointArr = new GeoPoint[vertexPoint.size()];
        for (int i = 0; i < vertexPoint.size(); i++) {
            geoPointArr[i] = new GeoPoint(vertexPoint.get(i).getLat(), vertexPoint.get(i).getLng());
        }
        Cover cover = this.coverCache.getCover(dispensesPointInfo.getAreaId() + "_area");
        if (cover == null) {
            cover = new ServiceAreaItem(this.context);
            this.coverCache.addCover(dispensesPointInfo.getAreaId() + "_area", cover);
        }
        cover.setPosition(geoPointArr);
        cover.init(this.mapController.getMap());
        cover.updateCover();
        cover.draw();
    }

    private void drawRecommendPoints(List<GeoRecommendPointInfo> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        for (GeoRecommendPointInfo drawRecommendPoint : list) {
            drawRecommendPoint(drawRecommendPoint);
        }
    }

    /**
     * A resource id of 0 from getIconResId keeps the view's own icon, and initialFit decides
     * whether isPreviewMode is passed along.
     */
    protected View createMarkerView(boolean selected, DispensesPointInfo dispensesPointInfo) {
        DispensesTaskMarkView dispensesTaskMarkView = new DispensesTaskMarkView(this.context);
        dispensesTaskMarkView.setSelected(selected);
        int iconResId = getIconResId();
        if (iconResId != 0) {
            dispensesTaskMarkView.setIcon(iconResId);
        }
        if (this.initialFit) {
            dispensesTaskMarkView.setData(dispensesPointInfo);
        } else {
            dispensesTaskMarkView.setData(dispensesPointInfo, isPreviewMode());
        }
        return dispensesTaskMarkView;
    }

    /**
     * Empties coverList and removes every cover in coverCache, so later draws create fresh covers
     * under the same keys.
     */
    public void clearCovers() {
        this.coverCache.getCoversOfType(CoverType.marker());
        this.coverCache.getCoversOfType(CoverType.polygon());
        this.coverCache.clearAll();
        this.coverList.clear();
    }

    /**
     * Repaints one marker's icon in place; a null marker or point does nothing, so callers may
     * pass a selection that was never made.
     */
    void refreshMarkerIcon(Marker marker, boolean selected, DispensesPointInfo dispensesPointInfo) {
        if (!(marker == null || dispensesPointInfo == null)) {
            marker.setIcon(BitmapDescriptorFactory.fromView(createMarkerView(selected, dispensesPointInfo)));
        }
    }

    /**
     * Redraws a single area without clearing the others.
     */
    void drawPoint(DispensesPointInfo dispensesPointInfo) {
        drawAreaCover(dispensesPointInfo);
    }

    public void showDispensesPoints(List<DispensesPointInfo> list) {
        showPointsAndFit(list, true);
    }

    /**
     * Clearing runs first, so an empty list leaves the map bare and the camera where it was.
     */
    public void showPointsAndFit(List<DispensesPointInfo> list, boolean fitBounds) {
        clearCovers();
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        ArrayList<LatLng> arrayList = new ArrayList<>();
        for (DispensesPointInfo next : list) {
            drawAreaCover(next);
            // Only polygon vertices go into the bounds; null entries and areas without vertices
            // add nothing. Two areas of four vertices each plus a known location give nine points
            // to fit.
            if (fitBounds && next != null && next.getVertexPoint() != null) {
                for (PosLatLng convertToLatLnt : next.getVertexPoint()) {
                    arrayList.add(convertToLatLnt.convertToLatLnt());
                }
            }
        }
        if (fitBounds) {
            // Include the current location in the camera bounds when it is known
            LatLng latLng = this.myLocation;
            // A latitude or longitude of exactly 0.0 counts as unknown and leaves the location
            // out.
            if (latLng.latitude != 0.0d && latLng.longitude != 0.0d) {
                arrayList.add(new LatLng(latLng.latitude, latLng.longitude));
            }
            loadPoints(arrayList);
        }
    }

    /**
     * Subclasses report whether mark views are built in preview mode; it is read only while
     * initialFit is false.
     */
    abstract boolean isPreviewMode();

    /**
     * Subclasses may return a drawable id to replace the center marker icon; 0 means none.
     */
    protected int getIconResId() {
        return 0;
    }

    @Override
    public void onDestroy() {
        // Covers are cleared before the controller is destroyed; a null controller is skipped.
        super.onDestroy();
        this.coverCache.clearAll();
        MapController mapController2 = this.mapController;
        if (mapController2 != null) {
            mapController2.destroy();
        }
    }

    @Override
    public void onPause() {
        // Stops the controller's location helper while the screen is paused.
        super.onPause();
        MapController mapController2 = this.mapController;
        if (mapController2 != null) {
            mapController2.stopLocationHelper();
        }
    }
}
