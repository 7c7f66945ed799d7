/*
 * Runs a map screen where operators see electric-bike parking points, their areas and user
 * applications, and draw the outline of a new parking point. Camera moves reach
 * onCameraChangeFinish, which turns the screen corners stored by showBounds into bounds and starts
 * the park-point query; its onResult redraws every managed cover through overlayManager, and the
 * user-application query runs alongside it. Drawing state is shared by vertexPoints,
 * vertexMarkers, distanceTexts and selectionPolygon, which map taps, marker drags and undo all
 * change. Submitting can take two calls: the first asks the server for a matched outline and sets
 * hasMatchResult, and the next checks the small area under the camera and then either returns an
 * Intent or opens the edit screen. Each AppMethodBeat.i id is paired with an AppMethodBeat.o on
 * every return path, and new returns must keep that pairing.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.map.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;
import com.cytavel.android.bos.moped.business.electricparkpoint.edit.ElectricParkPointEditActivity;
import com.cytavel.android.bos.moped.business.electricparkpoint.map.command.ElectricParkPointCommand;
import com.cytavel.android.bos.moped.business.electricparkpoint.map.command.ElectricParkPointCommandImpl;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.AreaSms;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.ElectricParkPointItem;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.ElectricParkPointResult;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.MapElectricBikeParkingSiteGroup;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.UserApplyCreateParkingSiteMapGroup;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.UserApplyCreateParkingSiteMapItem;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.request.GetMatchOutSquarePointRequest;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.request.GetUserApplyCreateParkingSiteMapRequest;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.respones.GetMatchOutSquarePointResponse;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.respones.GetUserApplyCreateParkingSiteMapResponse;
import com.cytavel.android.bos.moped.business.parkpoint.model.bean.RecommendPointBean;
import com.cytavel.android.bos.moped.business.parkpoint.model.event.RefreshFloatWindowEvent;
import com.cytavel.android.bos.moped.business.parkpoint.model.request.RecommendPointsByCityGuidRequest;
import com.cytavel.android.bos.moped.business.parkpoint.model.response.RecommendPointsByCityGuidResponse;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.component.map.cover.circle.CircleCover;
import com.cytavel.android.bos.moped.component.map.cover.marker.FlatUntitledMarker;
import com.cytavel.android.bos.moped.component.map.cover.marker.TitledMarker;
import com.cytavel.android.bos.moped.component.map.cover.polygon.AltResColorPolygon;
import com.cytavel.android.bos.moped.component.map.cover.polygon.FixedColorPolygon;
import com.cytavel.android.bos.moped.component.map.cover.polygon.PolygonCover;
import com.cytavel.android.bos.moped.component.map.cover.polygon.ResColorPolygon;
import com.cytavel.android.bos.moped.helpers.MarkerIconHelper;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.request.GetOperateAreaRequest;
import com.cytavel.android.bos.moped.model.api.response.GetOperateAreaResponse;
import com.cytavel.android.bos.moped.model.entity.CoverageRange;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.ui.activity.monitor.SearchBikeActivity;
import com.cytavel.android.bos.moped.presentation.ui.view.MapBikeGroupView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.mapbundle.CameraListener;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.Cover;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.polyline.DottedPolyline;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mapbundle.cover.polygon.AbstractPolygonItem;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as its own map-click, marker-click, camera and park-point-query listener, so all the
 * callbacks below run on this one instance and share its fields; mapView receives every piece of
 * UI output.
 */
public class ElectricParkPointMapPresenter extends BaseLoginPresenter implements AMap.OnMapClickListener,
        ElectricParkPointCommand.ElectricParkPointListener, ParkPointMapView, CameraListener, MarkerClickListener {
    /**
     * The park point being edited. It is set only when isEditing is true, and addParkPointOverlay
     * and addParkPointShape use it to skip drawing that point.
     */
    private ElectricParkPointItem editingItem;
    private boolean isEditing;
    /**
     * Screen corners stored by showBounds. Until both are set, loadCurrentScreenArea returns
     * without loading, and the two lat/lng getters have nothing to project.
     */
    private Point screenTopLeft;
    private Point screenBottomRight;
    private ParkPointMapView.ParkPointMapCallback mapView;
    /**
     * When true, point icons, newly created area polygons and distance-label colours use their
     * refuse variants; setMarkerVisible sets it and then reloads.
     */
    private boolean isRefuseMode = false;
    /**
     * Handle of the running park-point query. It is cancelled before each new query and in
     * onDestroy.
     */
    private Task queryCommand;
    private MapController mapController;
    /**
     * Set by moveToBounds. When the camera next settles, the pending bounds are loaded instead of
     * the visible screen area.
     */
    private boolean waitingCameraMove = false;
    private PosLatLng pendingLeftBottom;
    private PosLatLng pendingRightTop;
    /**
     * Posts the delayed camera moves and reloads; onDestroy removes everything still pending on
     * it.
     */
    private Handler handler = new Handler();
    /**
     * Keyed registry of the covers that onResult replaces. Keys are the guid plus a per-kind
     * suffix, the raw group id, or the area's coverage string.
     */
    private CoverManager overlayManager = new CoverManager();
    private ElectricParkPointResult parkPointResult;
    /**
     * Width and height labels of matched outlines; they are removed at the start of each onResult.
     */
    private List<Text> widthHeightTexts = new ArrayList<>();
    /**
     * Group radius sent with both map queries, computed in loadWithBounds from the map scale and
     * the group view size. showDetailDialog refuses type-2 submits while it is not positive.
     */
    private int radiusPixels;
    /**
     * Bounds of the last load; loadUserApplyMap reuses them and skips while either is null.
     */
    private PosLatLng leftBottomLatLng;
    private PosLatLng rightTopLatLng;
    /**
     * A value of 1 means vertices are placed by tapping the map; any other value (2 by default)
     * turns tap placement off and is handed off as shape type 0.
     */
    private int drawType = 2;
    /**
     * True while a server-matched outline is shown. Map taps are ignored, and the next submit call
     * hands off instead of querying again; dismissDialog and the mode switches clear it.
     */
    private boolean hasMatchResult = false;
    /**
     * vertexMarkers and vertexPoints are parallel lists: marker i marks point i, and each marker's
     * object is the LatLng stored at that index, which is how a drag finds its vertex.
     */
    private List<Marker> vertexMarkers = new ArrayList<>();
    private ArrayList<LatLng> vertexPoints = new ArrayList<>();
    /**
     * Drawing mode. While it is set, taps add vertices (type 1) and onMarkerClick consumes every
     * marker tap.
     */
    private boolean isDrawing;
    /**
     * User-application markers. They are never registered in overlayManager; only
     * clearUserApplyOverlays removes them from the map.
     */
    private List<Cover> userApplyOverlays = new ArrayList<>();
    /**
     * Edge-length labels. Each label's object is the two-element endpoint list it measures, which
     * lets later code find and rebuild labels by vertex.
     */
    private List<Text> distanceTexts = new ArrayList<>();
    private boolean needUserApplyMap = false;
    /**
     * Capacity from the latest match response, sent along at hand-off; it stays 0 until a match
     * request has succeeded.
     */
    private int stationCapacity;
    private Task userApplyMapCommand;
    /**
     * Filled outline of the current drawing or matched shape. When it exists, drawPolygon and
     * showDetailDialog require the camera target to lie inside it.
     */
    private Polygon selectionPolygon;
    private String cityGuid;
    private boolean isCityParkAreaModel;
    private Task recommendCommand;
    /**
     * Recommended point received over EventBus; its guid goes along when creating a park point, or
     * an empty string is sent when there is none.
     */
    private RecommendPointBean recommendPoint;
    private DottedPolyline recommendPolyline;
    private Polygon recommendFillPolygon;
    /**
     * Set when the edit screen returns under request 1002. onResume then reloads, and
     * loadParkPoints clears it again.
     */
    private boolean needRefresh;
    private DottedPolyline tempPolyline;
    private boolean showDrawGuide;
    /**
     * Set by refreshPoints so that showDrawGuide runs once the zoom to level 19 has settled.
     */
    private boolean zoomingToDetail = false;
    /**
     * Camera position at the last load, which isCameraMovedFar compares against.
     */
    private CameraPosition lastCameraPosition;
    /**
     * Vertex position when the current drag began; it is used to restore a drag that makes edges
     * cross.
     */
    private LatLng dragStartPosition;

    /**
     * Reads the city guid and park-area flag from preferences, registers for marker clicks and
     * starts loading operate areas. In edit mode with an item, the camera moves to that item after
     * 300 ms through handler, so onDestroy can still cancel the move.
     */
    public ElectricParkPointMapPresenter(Context context, MapController mapController, ElectricParkPointItem editingItem, boolean isEditing, boolean showDrawGuide, ParkPointMapView.ParkPointMapCallback mapView) {
        super(context, mapView);
        AppMethodBeat.i(44025);
        this.mapController = mapController;
        this.isEditing = isEditing;
        this.showDrawGuide = showDrawGuide;
        this.mapView = mapView;
        // An empty guid makes loadCurrentScreenArea show an error instead of loading, and it makes
        // loadUserApplyMap skip.
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        isCityParkAreaModel = PreferenceUtil.getMaintainPrefs(context).getBoolean("key_is_city_park_area_model", false);

        this.mapController.setMarkerClickListener(this);

        if (isEditing) {
            this.editingItem = editingItem;
            if (this.editingItem != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AppMethodBeat.i(44007);
                        MapUtils.moveToPoint(new LatLng(editingItem.getLat(), editingItem.getLng()), mapController.getMap());
                        AppMethodBeat.o(44007);
                    }
                }, 300);
            }
        }

        loadOperateAreas();
        AppMethodBeat.o(44025);
    }

    /**
     * Builds a 20 dp round view as the icon, anchored at its centre so the vertex sits under the
     * middle of the circle, and makes the marker draggable for the drag listener. The marker's
     * object is the given position, which equals the element stored in vertexPoints; onVertexMoved
     * looks the vertex up with it.
     */
    private Marker addVertexMarker(LatLng position) {
        AppMethodBeat.i(44050);
        View vertex = new View(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ScreenUtils.dpToPx(context, 20), ScreenUtils.dpToPx(context, 20));
        vertex.setLayoutParams(params);
        vertex.setBackgroundResource(R.drawable.business_moped_shape_bg_black_circle);

        Marker marker = mapController.getMap().addMarker(new MarkerOptions()
                .position(position)
                .icon(BitmapDescriptorFactory.fromView(vertex))
                .draggable(true)
                .anchor(0.5f, 0.5f));
        marker.setObject(position);
        AppMethodBeat.o(44050);
        return marker;
    }

    /**
     * Returns null when startPoint is null, and callers add only non-null labels. The text is the
     * metre_format string for the distance, the colour follows refuse mode, and the object is
     * stored so the label can be matched later.
     */
    private Text addDistanceText(long distance, LatLng startPoint, Object object) {
        AppMethodBeat.i(44052);
        Text result = null;
        if (startPoint == null) {
            AppMethodBeat.o(44052);
            return null;
        } else {
            TextOptions textOptions = new TextOptions();
            textOptions.fontColor(getColor(isRefuseMode ? R.color.color_f4333c : R.color.color_B));
            textOptions.backgroundColor(Color.TRANSPARENT);
            textOptions.fontSize(ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_H4));
            textOptions.text(getString(R.string.metre_format, distance));
            textOptions.position(startPoint);
            if (object != null) {
                textOptions.setObject(object);
            }

            result = mapController.getMap().addText(textOptions);
        }
        AppMethodBeat.o(44052);

        return result;
    }

    /**
     * Draws one blue bubble with the application count at the group centre. It is not registered
     * in overlayManager; the caller keeps it in userApplyOverlays. A null group returns null.
     */
    private TitledMarker addUserApplyGroup(UserApplyCreateParkingSiteMapGroup userGroup) {
        AppMethodBeat.i(44035);
        if (userGroup == null) {
            AppMethodBeat.o(44035);
            return null;
        }
        TitledMarker userOverlay = new TitledMarker();
        userOverlay.setTitle(userGroup.getId());
        userOverlay.setObject(userGroup);
        userOverlay.setMarkType("user_apply_create_parking_site_group");
        GeoPoint geoPoint = new GeoPoint();
        LatLng latLng = userGroup.getCenter();
        geoPoint.lat = latLng.latitude;
        geoPoint.lng = latLng.longitude;
        userOverlay.setPosition(new GeoPoint[]{geoPoint});
        userOverlay.init(mapController.getMap());
        userOverlay.updateCover();
        MapBikeGroupView groupView = new MapBikeGroupView(context);
        groupView.setGroupCount(userGroup.getApplyCount());
        groupView.setGroupCountViewStyle(R.drawable.business_moped_shape_oval_blue_alpha30, ResourceUtils.getColor4(R.color.color_W));
        userOverlay.setIcon(BitmapDescriptorFactory.fromView(groupView));
        userOverlay.setAnchor(0.5f, 0.5f);
        userOverlay.draw();
        AppMethodBeat.o(44035);
        return userOverlay;
    }

    /**
     * Works like addUserApplyGroup but places the marker at the item's own coordinates. The title
     * is "lat_lng", for example "30.1_120.2".
     */
    private TitledMarker addUserApplyItem(UserApplyCreateParkingSiteMapItem userItem) {
        AppMethodBeat.i(44036);
        if (userItem == null) {
            AppMethodBeat.o(44036);
            return null;
        }
        TitledMarker userOverlay = new TitledMarker();
        userOverlay.setTitle(userItem.getLat() + "_" + userItem.getLng());
        userOverlay.setObject(userItem);
        userOverlay.setMarkType("user_apply_create_parking_sites");
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = userItem.getLat();
        geoPoint.lng = userItem.getLng();
        userOverlay.setPosition(new GeoPoint[]{geoPoint});
        userOverlay.init(mapController.getMap());
        userOverlay.updateCover();
        MapBikeGroupView groupView = new MapBikeGroupView(context);
        groupView.setGroupCount(userItem.getApplyCount());
        groupView.setGroupCountViewStyle(R.drawable.business_moped_shape_oval_blue_alpha30, ResourceUtils.getColor4(R.color.color_W));
        userOverlay.setIcon(BitmapDescriptorFactory.fromView(groupView));
        userOverlay.setAnchor(0.5f, 0.5f);
        userOverlay.draw();
        AppMethodBeat.o(44036);
        return userOverlay;
    }

    /**
     * For each label whose endpoint list contains oldPos, puts newPos into that list and replaces
     * the label with a fresh one measured on the updated pair. Matching relies on LatLng equality.
     * distanceTexts.set is not a structural change, so the for-each loop stays valid, and index
     * tracks the label's position in the list.
     */
    private void updateDistanceTexts(LatLng oldPos, LatLng newPos) {
        AppMethodBeat.i(44049);
        if (oldPos != null && newPos != null && !CollectionUtils.isEmpty(distanceTexts)) {
            int index = 0;
            for (Text text : distanceTexts) {
                if (text.getObject() instanceof ArrayList) {
                    ArrayList<LatLng> originalPoints = (ArrayList) text.getObject();
                    if (!CollectionUtils.isEmpty(originalPoints) && originalPoints.size() == 2) {
                        int pointIndex = originalPoints.indexOf(oldPos);
                        if (pointIndex != -1) {
                            originalPoints.set(pointIndex, newPos);
                            Text newText = createDistanceText(originalPoints.get(0), originalPoints.get(1));
                            if (newText != null) {
                                text.remove();
                                distanceTexts.set(index, newText);
                            }
                        }
                    }
                }
                index++;
            }
        }
        AppMethodBeat.o(44049);
    }

    /**
     * Runs on every drag step and again at drag end. The marker's object holds the vertex's
     * previous position; its index is found, overwritten with the new position, and the object is
     * updated so the next step finds it again. The polygon and labels are then redrawn. If the
     * object is not in vertexPoints, indexOf gives -1 and set throws, so only vertex markers may
     * reach this method.
     */
    private void onVertexMoved(Marker marker) {
        AppMethodBeat.i(44053);
        LatLng draggedPoint = (LatLng) marker.getObject();
        int vertexIndex = vertexPoints.indexOf(draggedPoint);
        LatLng newPoint = marker.getPosition();
        vertexPoints.set(vertexIndex, newPoint);
        marker.setObject(newPoint);
        drawVertexPolygon(vertexPoints);
        updateDistanceTexts(draggedPoint, newPoint);
        AppMethodBeat.o(44053);
    }

    /**
     * Parses the coverage range into points and skips the area when nothing parses. The cover is
     * reused under the coverage string. Large areas pass level 1 and small areas level 2, and
     * findAreaSms accepts only covers whose getStyle() is 2.
     */
    private void addAreaOverlay(AreaSms areaSms, int level) {
        AppMethodBeat.i(44040);
        String areaKey = areaSms.getCoverageRange();
        GeoPoint[] points = MarkerIconHelper.parseLatLngArray(areaKey);
        if (CollectionUtils.isEmpty(points)) {
            AppMethodBeat.o(44040);
            return;
        }

        // Two areas with identical coverage strings share one cover, and the later area's object
        // replaces the earlier one.
        Cover areaOverlay = overlayManager.getCover(areaKey);

        if (areaOverlay == null) {
            areaOverlay = new PolygonCover(level);
            overlayManager.addCover(areaKey, areaOverlay);
        }

        areaOverlay.setPosition(points);
        areaOverlay.init(mapController.getMap());
        areaOverlay.setObject(areaSms);
        areaOverlay.updateCover();
        areaOverlay.draw();
        AppMethodBeat.o(44040);
    }

    /**
     * Skips null items and, when editing, the item with the edited guid. The marker is reused
     * under guid + "_point", and its icon is picked from refuse mode on every call.
     */
    private void addParkPointOverlay(ElectricParkPointItem pointItem) {
        AppMethodBeat.i(44037);
        if (pointItem == null) {
            AppMethodBeat.o(44037);
            return;
        }
        if (isEditing) {
            if (editingItem != null) {
                if (TextUtils.equals(pointItem.getGuid(), editingItem.getGuid())) {
                    AppMethodBeat.o(44037);
                    return;
                }
            }
        }

        FlatUntitledMarker parkPointOverlay = (FlatUntitledMarker) overlayManager.getCover(pointItem.getGuid() + "_point");

        if (parkPointOverlay == null) {
            parkPointOverlay = new FlatUntitledMarker();
            overlayManager.addCover(pointItem.getGuid() + "_point", parkPointOverlay);
        }

        parkPointOverlay.setTitle(pointItem.getName());
        parkPointOverlay.setObject(pointItem);
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = pointItem.getLat();
        geoPoint.lng = pointItem.getLng();
        parkPointOverlay.setPosition(new GeoPoint[]{geoPoint});
        parkPointOverlay.init(mapController.getMap());
        parkPointOverlay.updateCover();
        parkPointOverlay.setIcon(BitmapDescriptorFactory.fromResource(isRefuseMode ? R.drawable.business_moped_refuse_park_point : R.drawable.business_moped_blue_park_point));
        parkPointOverlay.draw();
        AppMethodBeat.o(44037);
    }

    /**
     * The group is keyed by its raw id. The bubble shows totalParkSerivce when it is at least 0,
     * so 0 shows "0" and -1 shows no count.
     */
    private void addParkingSiteGroupOverlay(MapElectricBikeParkingSiteGroup bikeParkingSiteGroup) {
        AppMethodBeat.i(44034);
        if (bikeParkingSiteGroup == null) {
            AppMethodBeat.o(44034);
            return;
        }
        TitledMarker parkingOverlay = (TitledMarker) overlayManager.getCover(bikeParkingSiteGroup.getId());
        if (parkingOverlay == null) {
            parkingOverlay = new TitledMarker();
            overlayManager.addCover(bikeParkingSiteGroup.getId(), parkingOverlay);
        }
        parkingOverlay.setTitle(bikeParkingSiteGroup.getId());
        parkingOverlay.setObject(bikeParkingSiteGroup);
        parkingOverlay.setMarkType("parking_site_group");
        GeoPoint geoPoint = new GeoPoint();
        LatLng latLng = bikeParkingSiteGroup.getCenter();
        geoPoint.lat = latLng.latitude;
        geoPoint.lng = latLng.longitude;
        parkingOverlay.setPosition(new GeoPoint[]{geoPoint});
        parkingOverlay.init(mapController.getMap());
        parkingOverlay.updateCover();
        MapBikeGroupView groupView = new MapBikeGroupView(context);
        groupView.setGroupCount(bikeParkingSiteGroup.getTotalParkSerivce() >= 0 ? String.valueOf(bikeParkingSiteGroup.getTotalParkSerivce()) : null);
        groupView.setGroupCountViewStyle(R.drawable.business_moped_shape_oval_orange_alpha30, ResourceUtils.getColor4(R.color.color_W));
        parkingOverlay.setIcon(BitmapDescriptorFactory.fromView(groupView));
        parkingOverlay.setAnchor(0.5f, 0.5f);
        parkingOverlay.draw();
        AppMethodBeat.o(44034);
    }

    /**
     * Draws one operate-area outline in a fixed colour. Null or empty ranges and ranges with no
     * parsable points are skipped. The cover is neither registered in overlayManager nor kept in a
     * field.
     */
    private void addCoverageOverlay(CoverageRange coverageRange) {
        AppMethodBeat.i(44078);
        if (coverageRange == null || TextUtils.isEmpty(coverageRange.getCoverageRange())) {
            AppMethodBeat.o(44078);
            return;
        }
        GeoPoint[] points = MarkerIconHelper.parseLatLngArray(coverageRange.getCoverageRange());
        if (CollectionUtils.isEmpty(points)) {
            AppMethodBeat.o(44078);
            return;
        }

        FixedColorPolygon overlay = new FixedColorPolygon();

        overlay.setPosition(points);
        overlay.init(mapController.getMap());
        overlay.updateCover();
        overlay.draw();
        AppMethodBeat.o(44078);
    }

    /**
     * Converts the group view size into map distance as scale per pixel times size, truncated to
     * an int; for example 1.5 × 60 px gives 90. The bounds are stored for loadUserApplyMap before
     * loading.
     */
    private void loadWithBounds(PosLatLng leftBottom, PosLatLng rightTop) {
        AppMethodBeat.i(44030);
        int groupSize = context.getResources().getDimensionPixelOffset(R.dimen.map_bike_group_size);
        radiusPixels = (int) (mapController.getMap().getScalePerPixel() * groupSize);
        leftBottomLatLng = leftBottom;
        rightTopLatLng = rightTop;
        loadParkPoints();
        AppMethodBeat.o(44030);
    }

    /**
     * Removes any previous recommended outline and fill, so at most one of each exists. A list of
     * fewer than five points gets its first point appended, so four corners become a closed
     * five-point ring; lists of five or more points are drawn as given.
     */
    private void drawRecommendPolygon(List<LatLng> recommendPoints, double centerLat, double centerLgt) {
        AppMethodBeat.i(44083);
        if (recommendPolyline != null) {
            recommendPolyline.removeFromMap();
            recommendPolyline = null;
        }
        if (recommendFillPolygon != null) {
            recommendFillPolygon.remove();
            recommendFillPolygon = null;
        }
        DottedPolyline polygon = new DottedPolyline();
        polygon.setColor(0xff16b951);
        polygon.setWidth(10);
        polygon.init(mapController.getMap());
        recommendPolyline = polygon;
        // The size is checked before the point is appended, and the same list then feeds both the
        // dotted line and the fill polygon.
        if (!CollectionUtils.isEmpty(recommendPoints) && recommendPoints.size() < 5) {
            recommendPoints.add(recommendPoints.get(0));
        }

        polygon.updatePoints(recommendPoints);
        polygon.draw();
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.visible(true);
        polygonOptions.strokeWidth(3);
        // The fill polygon's stroke is fully transparent, so the dotted polyline above supplies
        // the visible outline. The polygon returned by addPolygon is kept so the next one replaces it.
        polygonOptions.strokeColor(0x00_ffffff);
        polygonOptions.addAll(recommendPoints);
        polygonOptions.fillColor(ResourceUtils.getColor4(R.color.color_1916B951));

        recommendFillPolygon = mapController.getMap().addPolygon(polygonOptions);
        AppMethodBeat.o(44083);
    }

    /**
     * Decides whether a settled camera needs a reload. It returns true when there is no current or
     * previous position or the zoom changed. Otherwise it reloads only when the target moved more
     * than 100 metres (calculateLineDistance returns metres): a pan of 80 m keeps the current
     * data, while a pan of 150 m reloads.
     */
    private boolean isCameraMovedFar(CameraPosition cameraPosition) {
        AppMethodBeat.i(44067);
        if (cameraPosition == null) {
            AppMethodBeat.o(44067);
            return true;
        }

        if (lastCameraPosition == null) {
            AppMethodBeat.o(44067);
            return true;
        }

        if (lastCameraPosition.zoom != cameraPosition.zoom) {
            // 缩放比例发生变化，直接重新拉取数据
            AppMethodBeat.o(44067);
            return true;
        }

        boolean result = AMapUtils.calculateLineDistance(cameraPosition.target, lastCameraPosition.target) > 100;
        AppMethodBeat.o(44067);
        return result;
    }

    /**
     * Measures the straight-line distance, rounds it half-up to whole metres (12.5 becomes 13,
     * 12.4 becomes 12) and places the label at the midpoint. The label's object is a new [start,
     * end] list, which updateDistanceTexts, setMapZoom and dismissDialog use to find labels by
     * endpoint.
     */
    private Text createDistanceText(LatLng start, LatLng end) {
        AppMethodBeat.i(44051);
        if (start == null || end == null) {
            AppMethodBeat.o(44051);
            return null;
        } else {
            ArrayList<LatLng> originalPoints = new ArrayList<>();
            originalPoints.add(start);
            originalPoints.add(end);
            Text result = addDistanceText(new BigDecimal(AMapUtils.calculateLineDistance(start, end)).setScale(0, BigDecimal.ROUND_HALF_UP).longValue(), MapUtils.midpoint(start, end), originalPoints);
            AppMethodBeat.o(44051);
            return result;
        }
    }

    /**
     * Finds the small area under target by scanning the polygon covers whose style is 2 in manager
     * order; the first one that contains the point wins. It returns null before the first
     * onResult, because parkPointResult is set only there, and when no area contains the point;
     * callers then show the not-in-area error.
     */
    private AreaSms findAreaSms(LatLng target) {
        AppMethodBeat.i(44055);
        if (parkPointResult == null) {
            AppMethodBeat.o(44055);
            return null;
        }
        if (overlayManager == null) {
            AppMethodBeat.o(44055);
            return null;
        }
        List<AbstractPolygonItem> polygonItems = overlayManager.getPolygonCovers();
        if (CollectionUtils.isEmpty(polygonItems)) {
            AppMethodBeat.o(44055);
            return null;
        }

        for (AbstractPolygonItem polygonItem : polygonItems) {
            if (polygonItem instanceof PolygonCover) {
                PolygonCover polygonCover = (PolygonCover) polygonItem;
                if (polygonCover.getStyle() != 2) {
                    continue;
                }
                if (polygonCover.contains(target)) {
                    AreaSms areaSms = (AreaSms) polygonCover.getObject();
                    AppMethodBeat.o(44055);
                    return areaSms;
                }
            }
        }

        AppMethodBeat.o(44055);
        return null;
    }

    /**
     * Draws each large area at level 1 and then its small areas at level 2; a null or empty list
     * draws nothing.
     */
    private void addLargeAreaOverlays(List<AreaSms> largeAreas) {
        AppMethodBeat.i(44039);
        if (CollectionUtils.isEmpty(largeAreas)) {
            AppMethodBeat.o(44039);
            return;
        }

        for (AreaSms largeArea : largeAreas) {
            addAreaOverlay(largeArea, 1);
            if (!CollectionUtils.isEmpty(largeArea.getSmallAreaSMS())) {
                for (AreaSms areaSms : largeArea.getSmallAreaSMS()) {
                    addAreaOverlay(areaSms, 2);
                }
            }
        }
        AppMethodBeat.o(44039);
    }

    /**
     * When editing, skips only the item whose guid and small-area guid both match the edited one;
     * addParkPointOverlay checks the guid alone. Shape 0 draws a circle and shape 1 draws a
     * polygon from the multi-point list; any other shape type draws nothing.
     */
    private void addParkPointShape(ElectricParkPointItem pointItem) {
        AppMethodBeat.i(44038);
        if (pointItem == null) {
            AppMethodBeat.o(44038);
            return;
        }
        if (isEditing) {
            if (editingItem != null) {
                if (TextUtils.equals(pointItem.getGuid(), editingItem.getGuid())
                        && TextUtils.equals(pointItem.getSmallAreaGuid(), editingItem.getSmallAreaGuid())) {
                    AppMethodBeat.o(44038);
                    return;
                }
            }
        }
        switch (pointItem.getShapeType()) {
            case 0: {
                // The circle is reused under guid + "_area_circular" and takes its radius from the
                // item; the stroke and fill colours are fixed.
                CircleCover circleCover = (CircleCover) overlayManager.getCover(pointItem.getGuid() + "_area_circular");
                if (circleCover == null) {
                    circleCover = new CircleCover();
                    overlayManager.addCover(pointItem.getGuid() + "_area_circular", circleCover);
                }
                circleCover.setObject(pointItem);
                GeoPoint geoPoint = new GeoPoint();
                geoPoint.lat = pointItem.getLat();
                geoPoint.lng = pointItem.getLng();
                circleCover.setPosition(new GeoPoint[]{geoPoint});
                circleCover.init(mapController.getMap());
                circleCover.updateCover();
                circleCover.setRadius(pointItem.getRadius());
                circleCover.setStrokeColor(ResourceUtils.getColor4(R.color.color_point_stroke));
                circleCover.setFillColor(ResourceUtils.getColor4(R.color.color_point_fill_15a));
                circleCover.draw();
            }
            break;
            case 1: {
                if (!CollectionUtils.isEmpty(pointItem.getMultiPoint())) {
                    // The polygon class is chosen only when the cover is first created under this
                    // key. An existing cover keeps its class even after refuse mode changes.
                    Cover polygonCover = overlayManager.getCover(pointItem.getGuid() + "_area_polygon");
                    if (polygonCover == null) {
                        if (isRefuseMode) {
                            polygonCover = new AltResColorPolygon();
                        } else {
                            polygonCover = new ResColorPolygon();
                        }
                        overlayManager.addCover(pointItem.getGuid() + "_area_polygon", polygonCover);
                    }
                    GeoPoint[] geoPoints = new GeoPoint[pointItem.getMultiPoint().size()];
                    int i = 0;
                    for (PosLatLng posLatLng : pointItem.getMultiPoint()) {
                        geoPoints[i] = new GeoPoint(posLatLng.getLat(), posLatLng.getLng());
                        i++;
                    }
                    polygonCover.setPosition(geoPoints);
                    polygonCover.init(mapController.getMap());
                    polygonCover.setObject(pointItem);
                    polygonCover.updateCover();
                    polygonCover.draw();
                }

                // Above zoom 17 the matched outline is also drawn, with its width and height
                // labels; at 17 or below only the polygon appears.
                if (mapController.getMap().getCameraPosition().zoom > 17 && !CollectionUtils.isEmpty(pointItem.getOutSquarePointEvolution())) {
                    addOutSquareDottedLine(pointItem);
                }
            }
            break;
        }
        AppMethodBeat.o(44038);
    }

    /**
     * Null bounds do nothing. Below the maximum zoom, the camera is fitted to the bounds and they
     * are recorded, so onCameraChangeFinish loads exactly these bounds. At the maximum zoom they
     * are loaded at once without moving the camera.
     */
    private void moveToBounds(PosLatLng leftBottom, PosLatLng rightTop) {
        AppMethodBeat.i(44044);
        if (leftBottom == null || rightTop == null) {
            AppMethodBeat.o(44044);
            return;
        }

        boolean isMax = mapController.getMap().getCameraPosition().zoom == mapController.getMap().getMaxZoomLevel();
        if (!isMax) {
            waitingCameraMove = true;
            pendingLeftBottom = leftBottom;
            pendingRightTop = rightTop;
            MapUtils.fitPoints(mapController.getMap(), leftBottom.convertToLatLnt(), rightTop.convertToLatLnt());
        } else {
            loadWithBounds(leftBottom, rightTop);
        }
        AppMethodBeat.o(44044);
    }

    /**
     * The dotted outline is reused under guid + "_area_dotted_line_polygon". It is closed when it
     * has more than two points, so a triangle of 3 points becomes 4. Width and height labels go at
     * their show positions and are collected in widthHeightTexts for the next onResult to remove;
     * a null position gives no label.
     */
    private void addOutSquareDottedLine(ElectricParkPointItem areaSms) {
        AppMethodBeat.i(44074);
        if (areaSms == null || CollectionUtils.isEmpty(areaSms.getOutSquarePointEvolution())) {
            AppMethodBeat.o(44074);
            return;
        }
        String key = TextUtils.concat(areaSms.getGuid(), "_area_dotted_line_polygon").toString();
        DottedPolyline overlay = (DottedPolyline) overlayManager.getCover(key);
        if (overlay == null) {
            overlay = new DottedPolyline();
            overlayManager.addCover(key, overlay);
        }
        overlay.setWidth(5);
        overlay.init(mapController.getMap());
        List<LatLng> points = new ArrayList<>();
        for (PosLatLng latLng : areaSms.getOutSquarePointEvolution()) {
            points.add(latLng.convertToLatLnt());
        }
        if (points.size() > 2) {
            points.add(points.get(0));
        }

        Text widthText = addDistanceText(areaSms.getWidth(), areaSms.getWidthShowPosition(), areaSms.getWidthShowPosition());
        if (widthText != null) {
            widthHeightTexts.add(widthText);
        }
        Text heightText = addDistanceText(areaSms.getHeight(), areaSms.getHeightShowPosition(), areaSms.getHeightShowPosition());
        if (heightText != null) {
            widthHeightTexts.add(heightText);
        }

        overlay.updatePoints(points);
        overlay.draw();
        AppMethodBeat.o(44074);
    }

    /**
     * Removes the previous selection polygon first, so only one exists; an empty list leaves none.
     * The new polygon is kept for the contains checks.
     */
    private void drawVertexPolygon(List<LatLng> vertexPoints) {
        AppMethodBeat.i(44054);
        if (selectionPolygon != null) {
            selectionPolygon.remove();
            selectionPolygon = null;
        }
        if (CollectionUtils.isEmpty(vertexPoints)) {
            AppMethodBeat.o(44054);
            return;
        }
        PolygonOptions options = new PolygonOptions();
        options.strokeWidth(5f);
        options.visible(true);
        options.addAll(vertexPoints);
        options.fillColor(context.getResources().getColor(R.color.color_1A0084FF));
        options.strokeColor(context.getResources().getColor(R.color.color_0084FF));
        selectionPolygon = mapController.getMap().addPolygon(options);
        AppMethodBeat.o(44054);
    }

    /**
     * Cancels any earlier request and queries the recommended-point count for the city. On success
     * the count and the showPromptDialog flag go to showPrompt. The response data is cast to
     * Integer.
     */
    private void requestRecommendPoints(final boolean showPromptDialog) {
        AppMethodBeat.i(44032);
        if (recommendCommand != null) {
            recommendCommand.cancel();
        }
        RecommendPointsByCityGuidRequest request = new RecommendPointsByCityGuidRequest();
        request.setCityGuid(cityGuid);
        recommendCommand = request.buildCmd(context, new PresenterCommandCallback<RecommendPointsByCityGuidResponse>(this) {
            @Override
            public void onApiSuccess(RecommendPointsByCityGuidResponse response) {
                AppMethodBeat.i(44011);
                if (response != null) {
                    int count = (Integer) response.getData();
                    mapView.showPrompt(showPromptDialog, count);
                }
                AppMethodBeat.o(44011);
            }
        });

        recommendCommand.execute();
        AppMethodBeat.o(44032);
    }

    /**
     * Removes the previous temporary line first. For more than two points it closes the ring by
     * appending the first point to the caller's own list; an empty list only removes the old line.
     */
    private void drawTempPolyline(List<LatLng> pointList) {
        AppMethodBeat.i(44073);
        removeTempPolyline();
        if (CollectionUtils.isEmpty(pointList)) {
            AppMethodBeat.o(44073);
            return;
        }
        if (pointList.size() > 2) {
            pointList.add(pointList.get(0));
        }
        tempPolyline = new DottedPolyline();
        tempPolyline.setWidth(5);
        tempPolyline.init(mapController.getMap());
        tempPolyline.updatePoints(pointList);
        tempPolyline.draw();
        AppMethodBeat.o(44073);
    }

    /**
     * Needs a city guid (an error is shown otherwise) and both screen corners (it quietly skips
     * before showBounds). The point under screenTopLeft becomes the leftBottom bound and the point
     * under screenBottomRight becomes rightTop.
     */
    private void loadCurrentScreenArea() {
        AppMethodBeat.i(44029);
        if (TextUtils.isEmpty(cityGuid)) {
            mapView.showError(getString(R.string.msg_empty_city_error));
            AppMethodBeat.o(44029);
            return;
        }
        if (screenTopLeft == null || screenBottomRight == null) {
            AppMethodBeat.o(44029);
            return;
        }
        PosLatLng leftBottom = PosLatLng.convertFrom(mapController.getMap().getProjection().fromScreenLocation(screenTopLeft));
        PosLatLng rightTop = PosLatLng.convertFrom(mapController.getMap().getProjection().fromScreenLocation(screenBottomRight));
        loadWithBounds(leftBottom, rightTop);
        AppMethodBeat.o(44029);
    }

    /**
     * Shows loading, cancels the earlier query and starts a new one. The arguments are city,
     * refuse mode, whether zoom is below the maximum, the bounds and the radius; this instance
     * receives onResult. It then loads the user-application layer, records the camera for
     * isCameraMovedFar and clears needRefresh.
     */
    private void loadParkPoints() {
        AppMethodBeat.i(44031);
        mapView.showLoading();
        if (queryCommand != null) {
            queryCommand.cancel();
        }
        queryCommand = new ElectricParkPointCommandImpl(context,
                cityGuid,
                isRefuseMode,
                mapController.getMap().getCameraPosition().zoom != mapController.getMap().getMaxZoomLevel(),
                leftBottomLatLng, rightTopLatLng,
                radiusPixels, this);
        queryCommand.execute();
        loadUserApplyMap();

        lastCameraPosition = mapController.getMap().getCameraPosition();
        needRefresh = false;
        AppMethodBeat.o(44031);
    }

    /**
     * Runs after the camera reaches zoom 19, either directly from refreshPoints or from
     * onCameraChangeFinish. It clears hasMatchResult, and it calls onMapLoaded only while the
     * preference flag is unset.
     */
    private void showDrawGuide() {
        AppMethodBeat.i(44047);
        mapView.onCameraIdle();
        hasMatchResult = false;
        if (!PreferenceUtil.getMaintainPrefs(context).getBoolean("moped_key_create_park_point_guide_first_look", false)) {
            mapView.onMapLoaded();
        }
        AppMethodBeat.o(44047);
    }

    /**
     * Makes this instance the map-click listener and installs the vertex drag listener. It is
     * called every time drawing starts or resumes, and each call replaces the listeners set
     * before.
     */
    private void registerMapListeners() {
        AppMethodBeat.i(44048);
        mapController.getMap().setOnMapClickListener(this);
        mapController.getMap().setOnMarkerDragListener(new AMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDrag(Marker marker) {
                AppMethodBeat.i(44014);
                onVertexMoved(marker);
                AppMethodBeat.o(44014);
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                AppMethodBeat.i(44015);
                // onVertexMoved runs first so that the dropped position is already in vertexPoints
                // and the labels before the crossing check.
                onVertexMoved(marker);
                // 检查是否自相交
                if (MapUtils.hasIntersectingSegments(vertexPoints)) {
                    mapView.showMessage(context.getString(R.string.polygon_can_not_intersect));
                    // 恢复到拖动前的位置
                    if (vertexMarkers.contains(marker)) {
                        int markerIndex = vertexMarkers.indexOf(marker);
                        marker.remove();
                        vertexMarkers.set(markerIndex, addVertexMarker(dragStartPosition));
                    }
                    LatLng draggedPoint = marker.getPosition();
                    if (vertexPoints.contains(draggedPoint)) {
                        int vertexIndex = vertexPoints.indexOf(draggedPoint);
                        vertexPoints.set(vertexIndex, dragStartPosition);
                        drawVertexPolygon(vertexPoints);
                    }
                    updateDistanceTexts(draggedPoint, dragStartPosition);
                }
                AppMethodBeat.o(44015);
            }

            @Override
            public void onMarkerDragStart(Marker marker) {
                AppMethodBeat.i(44013);
                // The drag-end handler depends on this start position to restore the vertex.
                dragStartPosition = marker.getPosition();
                AppMethodBeat.o(44013);
            }
        });

        AppMethodBeat.o(44048);
    }

    /**
     * Ends drawing after hand-off: it notifies the view and removes the vertices, markers, labels,
     * selection polygon and temporary line. drawType and hasMatchResult are left as they are.
     */
    private void clearDrawing() {
        AppMethodBeat.i(44062);
        mapView.onPolygonDrawn();
        isDrawing = false;
        if (!CollectionUtils.isEmpty(vertexPoints)) {
            vertexPoints.clear();
        }
        if (!CollectionUtils.isEmpty(vertexMarkers)) {
            for (Marker marker : vertexMarkers) {
                if (marker != null) {
                    marker.remove();
                }
            }
            vertexMarkers.clear();
        }
        clearDistanceTexts();

        if (selectionPolygon != null) {
            selectionPolygon.remove();
            selectionPolygon = null;
        }
        removeTempPolyline();
        AppMethodBeat.o(44062);
    }

    /**
     * Removes every width/height label from the map and empties the list; null entries are
     * skipped.
     */
    private void clearWidthHeightTexts() {
        AppMethodBeat.i(44063);
        if (!CollectionUtils.isEmpty(widthHeightTexts)) {
            for (Text text : widthHeightTexts) {
                if (text != null) {
                    text.remove();
                }
            }
            widthHeightTexts.clear();
        }
        AppMethodBeat.o(44063);
    }

    /**
     * Unlike removeDistanceTextsFromMap, this also empties the list, so setMapZoom has nothing
     * left to rebuild from.
     */
    private void clearDistanceTexts() {
        AppMethodBeat.i(44064);
        if (!CollectionUtils.isEmpty(distanceTexts)) {
            removeDistanceTextsFromMap();
            distanceTexts.clear();
        }
        AppMethodBeat.o(44064);
    }

    /**
     * Removes the labels from the map but keeps the list and its endpoint objects, so setMapZoom
     * can rebuild the labels later.
     */
    private void removeDistanceTextsFromMap() {
        for (Text text : distanceTexts) {
            if (text != null) {
                text.remove();
            }
        }
    }

    /**
     * Safe to call when no line exists; the field is reset so drawTempPolyline starts fresh.
     */
    private void removeTempPolyline() {
        AppMethodBeat.i(44075);
        if (tempPolyline != null) {
            tempPolyline.removeFromMap();
            tempPolyline = null;
        }
        AppMethodBeat.o(44075);
    }

    /**
     * Loads the city's operate areas once, from the constructor. Each returned range is drawn by
     * addCoverageOverlay.
     */
    private void loadOperateAreas() {
        AppMethodBeat.i(44077);
        GetOperateAreaRequest request = new GetOperateAreaRequest();
        request.setCityGuid(cityGuid);
        request.buildCmd(context, new PresenterCommandCallback<GetOperateAreaResponse>(this) {
            @Override
            public void onApiSuccess(GetOperateAreaResponse response) {
                AppMethodBeat.i(44023);
                if (!CollectionUtils.isEmpty(response.getData())) {
                    for (CoverageRange coverageRange : response.getData()) {
                        addCoverageOverlay(coverageRange);
                    }
                }
                AppMethodBeat.o(44023);
            }
        }).execute();
        AppMethodBeat.o(44077);
    }

    /**
     * Runs only when the layer is enabled, a city guid is set and an earlier load has set the
     * bounds. It cancels the earlier request. On success it replaces all previous markers, drawing
     * groups first and then single items and skipping null ones.
     */
    private void loadUserApplyMap() {
        AppMethodBeat.i(44079);
        if (!needUserApplyMap || TextUtils.isEmpty(cityGuid) || leftBottomLatLng == null || rightTopLatLng == null) {
            AppMethodBeat.o(44079);
            return;
        }
        mapView.showLoading();
        if (userApplyMapCommand != null) {
            userApplyMapCommand.cancel();
            userApplyMapCommand = null;
        }

        userApplyMapCommand = new GetUserApplyCreateParkingSiteMapRequest()
                .setRadius(radiusPixels)
                .setRightTop(rightTopLatLng)
                .setLeftBottom(leftBottomLatLng)
                .setCityGuid(cityGuid)
                .buildCmd(context, new PresenterCommandCallback<GetUserApplyCreateParkingSiteMapResponse>(this) {
                    @Override
                    public void onApiSuccess(GetUserApplyCreateParkingSiteMapResponse response) {
                        AppMethodBeat.i(44008);
                        mapView.hideLoading();
                        clearUserApplyOverlays();
                        if (!CollectionUtils.isEmpty(response.getData().getGroups())) {
                            for (UserApplyCreateParkingSiteMapGroup group : response.getData().getGroups()) {
                                TitledMarker overlay = addUserApplyGroup(group);
                                if (overlay != null) {
                                    userApplyOverlays.add(overlay);
                                }
                            }
                        }
                        if (!CollectionUtils.isEmpty(response.getData().getServices())) {
                            for (UserApplyCreateParkingSiteMapItem mapItem : response.getData().getServices()) {
                                TitledMarker overlay = addUserApplyItem(mapItem);
                                if (overlay != null) {
                                    userApplyOverlays.add(overlay);
                                }
                            }
                        }
                        AppMethodBeat.o(44008);
                    }
                });
        userApplyMapCommand.execute();
        AppMethodBeat.o(44079);
    }

    /**
     * Removes each marker from the map and then empties the list, even when it is already empty.
     */
    private void clearUserApplyOverlays() {
        AppMethodBeat.i(44080);
        if (!CollectionUtils.isEmpty(userApplyOverlays)) {
            for (Cover userApplyOverlay : userApplyOverlays) {
                userApplyOverlay.removeFromMap();
            }
        }
        userApplyOverlays.clear();
        AppMethodBeat.o(44080);
    }

    /**
     * Opens the search screen with request code 1001; handleActivityResult then moves the map to
     * the chosen result.
     */
    @Override
    public void refreshMap() {
        AppMethodBeat.i(44026);
        SearchBikeActivity.start((Activity) context, true, false, 1001, 2);
        AppMethodBeat.o(44026);
    }

    /**
     * Switches the draw type to the parameter. It first drops the match state, the temporary line
     * and the label graphics, then enters drawing. Type 1 turns taps back on, redraws the polygon
     * and rebuilds the markers and labels; other types turn taps off and take the markers off the
     * map. drawType is stored last, so the code here reads the parameter.
     */
    @Override
    public void setMapZoom(int drawType) {
        AppMethodBeat.i(44059);
        if (hasMatchResult) {
            clearDistanceTexts();
        }
        hasMatchResult = false;
        removeTempPolyline();
        removeDistanceTextsFromMap();
        // The third button reads "update" in type 2 and "delete last added marker" otherwise.
        mapView.showAreaInfo(drawType == 2 ? null : getString(R.string.draw_site_area_type_polygon), null, getString(drawType == 2 ? R.string.update : R.string.del_last_added_marker), getString(R.string.see_return_vehicles_range));

        isDrawing = true;
        registerMapListeners();
        if (selectionPolygon != null) {
            selectionPolygon.remove();
            selectionPolygon = null;
        }
        if (drawType == 1) {
            mapController.getMap().setOnMapClickListener(this);
            if (!CollectionUtils.isEmpty(vertexPoints)) {
                drawVertexPolygon(vertexPoints);
            }
            if (!CollectionUtils.isEmpty(vertexMarkers)) {
                // Switching back to draw type 1 rebuilds the markers and labels from their stored
                // positions. The other branch removes the markers from the map but keeps the lists;
                // the labels were removed from the map above.
                List<Marker> newList = new ArrayList<>();
                for (Marker marker : vertexMarkers) {
                    newList.add(addVertexMarker(marker.getPosition()));
                }
                vertexMarkers = newList;
            }

            if (!CollectionUtils.isEmpty(distanceTexts)) {
                List<Text> newTexts = new ArrayList<>();
                for (Text text : distanceTexts) {
                    Object originalPos = text.getObject();
                    if (originalPos != null && originalPos instanceof ArrayList) {
                        ArrayList<LatLng> points = (ArrayList) originalPos;
                        if (points.size() == 2) {
                            Text newText = createDistanceText(points.get(0), points.get(1));
                            if (newText != null) {
                                newTexts.add(newText);
                            }
                        }
                    }
                }
                distanceTexts = newTexts;
            }
        } else {
            // A null listener stops onMapClick, so no vertices can be added in this mode.
            mapController.getMap().setOnMapClickListener(null);
            if (!CollectionUtils.isEmpty(vertexPoints)) {
                if (selectionPolygon != null) {
                    selectionPolygon.remove();
                    selectionPolygon = null;
                }
            }
            if (!CollectionUtils.isEmpty(vertexMarkers)) {
                for (Marker marker : vertexMarkers) {
                    if (marker != null) {
                        marker.remove();
                    }
                }
            }
        }
        this.drawType = drawType;
        AppMethodBeat.o(44059);
    }

    /**
     * Ignores any result that is not OK. For code 1001, a search result posts a camera move to its
     * coordinates; for code 1002 (the edit screen), needRefresh is set so onResume reloads.
     */
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(44058);
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(44058);
            return;
        }
        if (requestCode == 1001 && data != null) {
            final SearchHisInfo searchResult = (SearchHisInfo) data.getSerializableExtra("searchResult");
            if (searchResult != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        AppMethodBeat.i(44016);
                        MapUtils.moveTo(searchResult.getLat(), searchResult.getLng(), mapController.getMap());
                        AppMethodBeat.o(44016);
                    }
                });
            }
        } else if (requestCode == 1002) {
            needRefresh = true;
        }

        AppMethodBeat.o(44058);
    }

    /**
     * Stores the corners, registers as the camera listener and replays the last camera change, so
     * onCameraChangeFinish runs now and the first load does not wait for the user to move the map.
     */
    @Override
    public void showBounds(Point topLeft, Point bottomRight) {
        AppMethodBeat.i(44057);
        this.screenTopLeft = topLeft;
        this.screenBottomRight = bottomRight;
        mapController.setCameraListener(this);
        mapController.replayLastCameraChange();
        AppMethodBeat.o(44057);
    }

    /**
     * Replaces all managed covers with the result. It clears the manager and the width/height
     * labels, stores the result for findAreaSms, then draws the marker and shape of each point,
     * the groups and finally the areas. distanceTexts and the user-application markers are left
     * untouched.
     */
    @Override
    public void onResult(ElectricParkPointResult result) {
        AppMethodBeat.i(44033);
        mapView.hideLoading();
        overlayManager.clearAll();
        clearWidthHeightTexts();
        parkPointResult = result;
        if (!CollectionUtils.isEmpty(result.getParkingSMS())) {
            for (ElectricParkPointItem pointItem : result.getParkingSMS()) {
                addParkPointOverlay(pointItem);
                addParkPointShape(pointItem);
            }
        }
        if (!CollectionUtils.isEmpty(result.getGroups())) {
            for (MapElectricBikeParkingSiteGroup group : result.getGroups()) {
                addParkingSiteGroupOverlay(group);
            }
        }
        addLargeAreaOverlays(result.getLargeAreaSMS());
        AppMethodBeat.o(44033);
    }

    /**
     * Converts the screen points to LatLng and keeps originPos for hand-off. In type 2 without a
     * match, it requests the matched outline, shows it and leaves hasMatchResult set. Otherwise it
     * looks up the small area under the camera, then returns an Intent or starts the edit screen
     * (shape type 1, request 1002), and finally calls clearDrawing.
     */
    @Override
    public void drawPolygon(final List<Point> points) {
        AppMethodBeat.i(44061);
        CameraPosition cameraPosition = mapController.getMap().getCameraPosition();
        ArrayList<PosLatLng> posLatLngs = new ArrayList<>();
        ArrayList<LatLng> originPos = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            Point point = points.get(i);
            LatLng latLng = mapController.getMap().getProjection().fromScreenLocation(point);
            originPos.add(latLng);
            posLatLngs.add(PosLatLng.convertFrom(latLng));
        }

        // When a selection polygon exists, the camera target must lie inside it; this is checked
        // before loading is shown.
        if (selectionPolygon != null && !selectionPolygon.contains(cameraPosition.target)) {
            mapView.showMessage(context.getString(R.string.target_position_need_move_to_parking_area));
            AppMethodBeat.o(44061);
            return;
        }
        mapView.showLoading();

        if (drawType == 2 && !hasMatchResult) {
            new GetMatchOutSquarePointRequest().setMultiPoint(posLatLngs).buildCmd(context, new PresenterCommandCallback<GetMatchOutSquarePointResponse>(this) {
                @Override
                public void onApiSuccess(GetMatchOutSquarePointResponse response) {
                    AppMethodBeat.i(44019);
                    mapView.hideLoading();
                    List<PosLatLng> result = response.getData().getOutSquarePointEvolution();
                    stationCapacity = response.getData().getCapacity();
                    if (!CollectionUtils.isEmpty(result)) {
                        hasMatchResult = true;
                        clearDistanceTexts();

                        List<LatLng> latLngs = new ArrayList<>();
                        for (PosLatLng posLatLng : result) {
                            latLngs.add(posLatLng.convertToLatLnt());
                        }
                        ArrayList<LatLng> pointList = new ArrayList<>();
                        pointList.addAll(latLngs);
                        // Labels are drawn only when distancesFromFirst returns exactly two
                        // values. They cover the edges from the first matched point to the second
                        // and third points. onMarkerTap is called in both cases.
                        long[] minMax = MapUtils.distancesFromFirst(latLngs);

                        if (minMax == null || minMax.length != 2) {
                            mapView.onMarkerTap();
                        } else {
                            mapView.onMarkerTap();
                            LatLng startPoint = latLngs.get(0);
                            Text text1 = createDistanceText(startPoint, latLngs.get(1));
                            if (text1 != null) {
                                distanceTexts.add(text1);
                            }
                            Text text2 = createDistanceText(startPoint, latLngs.get(2));
                            if (text2 != null) {
                                distanceTexts.add(text2);
                            }
                        }
                        mapView.onViewResumed();
                        // The selection polygon comes from the caller's screen points, while the
                        // dashed line follows the server's matched points.
                        drawVertexPolygon(originPos);

                        drawTempPolyline(pointList);
                    }
                    AppMethodBeat.o(44019);
                }
            }).execute();
            AppMethodBeat.o(44061);
        } else {
            // This is the second step, reached once a match is shown or when drawType is not 2.
            AreaSms areaSms = findAreaSms(cameraPosition.target);

            if (areaSms == null) {
                mapView.showError(getString(R.string.msg_park_point_not_in_area));
                AppMethodBeat.o(44061);
                return;
            }
            if (isEditing) {
                Intent intent = new Intent();
                intent.putExtra("lat", cameraPosition.target.latitude);
                intent.putExtra("lng", cameraPosition.target.longitude);
                intent.putExtra("largeAreaNumber", areaSms.getLargeAreaNumber());
                intent.putExtra("areaGuid", areaSms.getGuid());
                intent.putExtra("areaNumber", areaSms.getAreaNumber());
                intent.putParcelableArrayListExtra("pointLatLngList", originPos);
                intent.putExtra("shapeType", 1);
                intent.putExtra("stationCapacity", stationCapacity);
                mapView.setResult(Activity.RESULT_OK, intent);
                mapView.finish();
            } else {
                ElectricParkPointEditActivity.startCreate(mapView.getActivity(),
                        areaSms.getLargeAreaNumber(),
                        areaSms.getGuid(),
                        areaSms.getAreaNumber(),
                        cameraPosition.target.latitude,
                        cameraPosition.target.longitude,
                        originPos,
                        stationCapacity, 1,
                        1002, recommendPoint == null ? "" : recommendPoint.getGuid());
            }
            clearDrawing();
            AppMethodBeat.o(44061);
        }
    }

    /**
     * Stores refuse mode and reloads the screen area, so icons, polygon classes and label colours
     * follow the new mode.
     */
    @Override
    public void setMarkerVisible(boolean visible) {
        AppMethodBeat.i(44056);
        isRefuseMode = visible;
        loadCurrentScreenArea();
        AppMethodBeat.o(44056);
    }

    /**
     * Resets the zoom through the map controller.
     */
    @Override
    public void hideMarkers() {
        AppMethodBeat.i(44027);
        mapController.resetZoom();
        AppMethodBeat.o(44027);
    }

    /**
     * Turns the user-application layer on or off. Turning it on loads the layer at once when
     * bounds exist; turning it off removes its markers.
     */
    @Override
    public void setLocationEnabled(boolean enabled) {
        AppMethodBeat.i(44076);
        needUserApplyMap = enabled;
        if (needUserApplyMap) {
            loadUserApplyMap();
        } else {
            clearUserApplyOverlays();
        }
        AppMethodBeat.o(44076);
    }

    /**
     * Reloads the park points for the visible screen area.
     */
    @Override
    public void moveToCurrentLocation() {
        AppMethodBeat.i(44028);
        loadCurrentScreenArea();
        AppMethodBeat.o(44028);
    }

    /**
     * Zooms the map in one step.
     */
    @Override
    public void clearOverlays() {
        AppMethodBeat.i(44041);
        MapUtils.zoomIn(mapController.getMap());
        AppMethodBeat.o(44041);
    }

    /**
     * Zooms the map out one step.
     */
    @Override
    public void startDrawing() {
        AppMethodBeat.i(44042);
        MapUtils.zoomOut(mapController.getMap());
        AppMethodBeat.o(44042);
    }

    /**
     * Enters drawing only when the camera target lies in a small area. It clears the match,
     * notifies the view, shows the area info with the delete-last-marker button and registers the
     * listeners.
     */
    @Override
    public void finishDrawing() {
        AppMethodBeat.i(44045);
        AreaSms areaSms = findAreaSms(mapController.getMap().getCameraPosition().target);

        if (areaSms == null) {
            mapView.showError(getString(R.string.msg_park_point_not_in_area));
            AppMethodBeat.o(44045);
            return;
        }

        hasMatchResult = false;
        mapView.onCameraMove();
        mapView.showAreaInfo(drawType == 2 ? null : getString(R.string.draw_site_area_type_polygon), null, getString(R.string.del_last_added_marker), getString(R.string.see_return_vehicles_range));
        isDrawing = true;
        registerMapListeners();
        AppMethodBeat.o(44045);
    }

    /**
     * Forces draw type 2 and requires a small area under the camera. It brings the zoom to 19
     * first: at 19 showDrawGuide runs at once, and otherwise zoomingToDetail makes it run after
     * the animation.
     */
    @Override
    public void refreshPoints() {
        AppMethodBeat.i(44046);
        drawType = 2;
        AreaSms areaSms = findAreaSms(mapController.getMap().getCameraPosition().target);

        if (areaSms == null) {
            mapView.showError(getString(R.string.msg_park_point_not_in_area));
            AppMethodBeat.o(44046);
            return;
        }

        if (mapController.getMap().getCameraPosition().zoom != 19f) {
            zoomingToDetail = true;
            MapUtils.setZoom(mapController.getMap(), 19);
        } else {
            showDrawGuide();
        }
        AppMethodBeat.o(44046);
    }

    /**
     * The submit step for both types. Type 1 needs at least 3 vertices, no crossing edges and the
     * target inside the polygon. Type 2 needs radiusPixels above 0 and clears the vertices, so
     * hand-off sends an empty list. Type 1 without a match first requests the matched outline; the
     * next call hands off.
     */
    @Override
    public void showDetailDialog() {
        AppMethodBeat.i(44060);
        CameraPosition cameraPosition = mapController.getMap().getCameraPosition();
        AreaSms areaSms;
        if (drawType == 1) {
            if (CollectionUtils.isEmpty(vertexPoints) || vertexPoints.size() < 3) {
                mapView.showMessage(context.getString(R.string.please_select_point_atlast_three));
                // onViewResumed is called only on the too-few-points path.
                mapView.onViewResumed();
                AppMethodBeat.o(44060);
                return;
            }
            if (MapUtils.hasIntersectingSegments(vertexPoints)) {
                mapView.showMessage(context.getString(R.string.polygon_can_not_intersect));
                AppMethodBeat.o(44060);
                return;
            } else {
                if (selectionPolygon != null && !selectionPolygon.contains(cameraPosition.target)) {
                    mapView.showMessage(context.getString(R.string.target_position_need_move_to_parking_area));
                    AppMethodBeat.o(44060);
                    return;
                }
            }
        } else {
            if (radiusPixels <= 0) {
                mapView.showMessage(getString(R.string.please_input_radius));
                AppMethodBeat.o(44060);
                return;
            } else {
                vertexPoints.clear();
            }
        }

        // The small-area lookup uses the camera target, so both types must have the map centred
        // inside an area.
        areaSms = findAreaSms(cameraPosition.target);

        if (areaSms == null) {
            mapView.showError(getString(R.string.msg_park_point_not_in_area));
            AppMethodBeat.o(44060);
            return;
        }
        if (drawType == 1 && !hasMatchResult) {
            mapView.showLoading();

            List<PosLatLng> posLatLngs = new ArrayList<>();
            for (LatLng latLng : vertexPoints) {
                posLatLngs.add(PosLatLng.convertFrom(latLng));
            }

            new GetMatchOutSquarePointRequest().setMultiPoint(posLatLngs).buildCmd(context, new PresenterCommandCallback<GetMatchOutSquarePointResponse>(this) {
                @Override
                public void onApiSuccess(GetMatchOutSquarePointResponse response) {
                    AppMethodBeat.i(44017);
                    mapView.hideLoading();
                    List<PosLatLng> result = response.getData().getOutSquarePointEvolution();
                    stationCapacity = response.getData().getCapacity();
                    if (!CollectionUtils.isEmpty(result)) {
                        hasMatchResult = true;
                        clearDistanceTexts();

                        List<LatLng> latLngs = new ArrayList<>();
                        for (PosLatLng posLatLng : result) {
                            latLngs.add(posLatLng.convertToLatLnt());
                        }
                        ArrayList<LatLng> pointList = new ArrayList<>();
                        pointList.addAll(latLngs);
                        long[] minMax = MapUtils.distancesFromFirst(latLngs);

                        if (minMax == null || minMax.length != 2) {
                            mapView.showAreaInfo(drawType == 2 ? null : getString(R.string.draw_site_area_type_polygon), null, getString(R.string.modify), getString(R.string.draw_finish));
                        } else {
                            // The hint is filled with the two values from distancesFromFirst.
                            mapView.showAreaInfo(drawType == 2 ? null : getString(R.string.draw_site_area_type_polygon), getString(R.string.user_return_vehicles_range_hint_format, minMax[0], minMax[1]), getString(R.string.modify), getString(R.string.draw_finish));
                            LatLng startPoint = latLngs.get(0);
                            Text text1 = createDistanceText(startPoint, latLngs.get(1));
                            if (text1 != null) {
                                distanceTexts.add(text1);
                            }
                            Text text2 = createDistanceText(startPoint, latLngs.get(2));
                            if (text2 != null) {
                                distanceTexts.add(text2);
                            }
                        }
                        drawTempPolyline(pointList);
                    }
                    AppMethodBeat.o(44017);
                }
            }).execute();
            AppMethodBeat.o(44060);
        } else {
            // Type 1 is sent as shape type 1 (polygon) and every other type as 0, which
            // addParkPointShape draws as a circle.
            int shapeType = drawType == 1 ? 1 : 0;
            if (isEditing) {
                Intent intent = new Intent();
                intent.putExtra("lat", cameraPosition.target.latitude);
                intent.putExtra("lng", cameraPosition.target.longitude);
                intent.putExtra("largeAreaNumber", areaSms.getLargeAreaNumber());
                intent.putExtra("areaGuid", areaSms.getGuid());
                intent.putExtra("areaNumber", areaSms.getAreaNumber());
                intent.putParcelableArrayListExtra("pointLatLngList", vertexPoints);
                intent.putExtra("shapeType", shapeType);
                intent.putExtra("stationCapacity", stationCapacity);
                mapView.setResult(Activity.RESULT_OK, intent);
                mapView.finish();
            } else {
                ElectricParkPointEditActivity.startCreate(mapView.getActivity(),
                        areaSms.getLargeAreaNumber(),
                        areaSms.getGuid(),
                        areaSms.getAreaNumber(),
                        cameraPosition.target.latitude,
                        cameraPosition.target.longitude,
                        vertexPoints,
                        stationCapacity,
                        shapeType,
                        1002, recommendPoint == null ? "" : recommendPoint.getGuid());
            }
            clearDrawing();
            AppMethodBeat.o(44060);
        }
    }

    /**
     * Has two roles. When a match is shown, it discards it and returns to drawing, and type 2 also
     * drops the selection polygon. Otherwise it undoes the last tapped vertex.
     */
    @Override
    public void dismissDialog() {
        AppMethodBeat.i(44065);
        if (hasMatchResult) {
            hasMatchResult = false;
            removeTempPolyline();
            clearDistanceTexts();
            isDrawing = true;
            registerMapListeners();
            mapView.showAreaInfo(drawType == 2 ? null : getString(R.string.draw_site_area_type_polygon), null, getString(drawType == 2 ? R.string.update : R.string.del_last_added_marker), getString(R.string.see_return_vehicles_range));
            if (drawType == 2) {
                if (selectionPolygon != null) {
                    selectionPolygon.remove();
                    selectionPolygon = null;
                }
            }
            AppMethodBeat.o(44065);
            return;
        }
        // Undo removes the last vertex and the last marker together, since the lists are parallel,
        // and then the labels that touch the removed point.
        if (!CollectionUtils.isEmpty(vertexPoints)) {
            LatLng lastPoint = vertexPoints.remove(vertexPoints.size() - 1);
            if (!CollectionUtils.isEmpty(vertexMarkers)) {
                vertexMarkers.remove(vertexMarkers.size() - 1).remove();
            }
            if (!CollectionUtils.isEmpty(distanceTexts)) {
                // Collects the other endpoints of every deleted label; labels that do not touch
                // the removed point are skipped by the continue.
                List<LatLng> remainingPoints = new ArrayList<>();
                Iterator<Text> iterator = distanceTexts.iterator();
                while (iterator.hasNext()) {
                    Text text = iterator.next();
                    if (text.getObject() instanceof ArrayList) {
                        ArrayList<LatLng> points = (ArrayList) text.getObject();
                        if (!CollectionUtils.isEmpty(points)) {
                            int index = points.indexOf(lastPoint);
                            if (index == -1) {
                                continue;
                            }
                            for (int i = 0; i < points.size(); i++) {
                                if (i != index) {
                                    remainingPoints.add(points.get(i));
                                }
                            }
                            text.remove();
                            iterator.remove();
                        }
                    }
                }
                // The labels removed above leave behind the endpoints they did not share with the
                // removed point. When exactly two remain and at least three vertices are left, they
                // become a new label. For example,
                // undoing p4 from p1..p4 removes 3-4 and the closing 1-4 and leaves p3 and p1,
                // which are joined as the new closing edge.
                if (vertexPoints.size() > 2 && !CollectionUtils.isEmpty(remainingPoints) && remainingPoints.size() == 2) {
                    Text distanceText = createDistanceText(remainingPoints.get(0), remainingPoints.get(1));
                    if (distanceText != null) {
                        distanceTexts.add(distanceText);
                    }
                }
            }
            // Redraws the polygon from the remaining vertices; an empty list removes it.
            drawVertexPolygon(vertexPoints);
        }
        AppMethodBeat.o(44065);
    }

    /**
     * Returns the point under screenTopLeft, which requires showBounds to have run.
     */
    @Override
    public PosLatLng getCenterLatLng() {
        AppMethodBeat.i(44084);
        PosLatLng posLatLng = PosLatLng.convertFrom(mapController.getMap().getProjection().fromScreenLocation(screenTopLeft));
        AppMethodBeat.o(44084);
        return posLatLng;
    }

    /**
     * Returns the point under screenBottomRight, which requires showBounds to have run.
     */
    @Override
    public PosLatLng getCurrentLatLng() {
        AppMethodBeat.i(44085);
        PosLatLng posLatLng = PosLatLng.convertFrom(mapController.getMap().getProjection().fromScreenLocation(screenBottomRight));
        AppMethodBeat.o(44085);
        return posLatLng;
    }

    @Override
    public void onCameraChange(AMap map, CameraPosition cameraPosition) {
        // 不需要实现
    }

    /**
     * The detail-zoom flag is checked first so the guide appears after refreshPoints' zoom, and
     * the scale is reported every time. A pending moveToBounds load takes priority and skips the
     * distance check; otherwise the area reloads only when isCameraMovedFar says so.
     */
    @Override
    public void onCameraChangeFinish(AMap map, CameraPosition cameraPosition) {
        AppMethodBeat.i(44068);
        if (zoomingToDetail) {
            zoomingToDetail = false;
            showDrawGuide();
        }
        mapView.setMapScale(cameraPosition.zoom);
        if (waitingCameraMove) {
            loadWithBounds(pendingLeftBottom, pendingRightTop);
            waitingCameraMove = false;
            AppMethodBeat.o(44068);
            return;
        }

        if (isCameraMovedFar(cameraPosition)) {
            loadCurrentScreenArea();
        }
        AppMethodBeat.o(44068);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(44070);
        super.onCreate();
        EventBus.getDefault().register(this);
        if (showDrawGuide) {
            int drawIntroCount = PreferenceUtil.getMaintainPrefs(context).getInt("key_electric_bike_parking_area_draw_hint_count", 0);
            if (drawIntroCount < 3) {
                mapView.showAlert("", getString(R.string.parking_site_draw_explain), getString(R.string.parking_site_draw_desc), getString(R.string.i_got_it), "", null, null, new AlertView.DismissListener() {
                    @Override
                    public void onDismiss() {
                        AppMethodBeat.i(44022);
                        requestRecommendPoints(true);
                        AppMethodBeat.o(44022);
                    }
                });

                // The count is raised and committed as soon as the alert is shown, not when it is
                // dismissed.
                PreferenceUtil.getMaintainEditor(context).putInt("key_electric_bike_parking_area_draw_hint_count", drawIntroCount + 1).commit();
            } else {
                requestRecommendPoints(true);
            }
        }
        mapView.setLoading(isCityParkAreaModel);
        if (isCityParkAreaModel) {
            mapView.showAlert("", "", getString(R.string.parking_site_map_parking_belt_hint),
                    getString(R.string.i_got_it), "", null, null, null);
        }
        AppMethodBeat.o(44070);
    }

    /**
     * Drops pending handler posts (the 300 ms camera moves and the 100 ms reload) so none runs
     * after destroy. It then unregisters from EventBus, cancels the three tasks, clears the
     * collections and destroys the map controller last.
     */
    @Override
    public void onDestroy() {
        AppMethodBeat.i(44071);
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        if (queryCommand != null) {
            queryCommand.cancel();
            queryCommand = null;
        }
        if (userApplyMapCommand != null) {
            userApplyMapCommand.cancel();
            userApplyMapCommand = null;
        }
        if (recommendCommand != null) {
            recommendCommand.cancel();
            recommendCommand = null;
        }
        overlayManager.clearAll();
        vertexMarkers.clear();
        userApplyOverlays.clear();
        distanceTexts.clear();
        widthHeightTexts.clear();
        if (mapController != null) {
            mapController.destroy();
        }
        AppMethodBeat.o(44071);
    }

    /**
     * Ignored while a matched outline is shown or drawing is off, and only type 1 adds vertices. A
     * tap that would make edges cross is rejected and removed from the list before any marker is
     * created.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        AppMethodBeat.i(44072);
        if (hasMatchResult) {
            AppMethodBeat.o(44072);
            return;
        }
        if (!isDrawing) {
            AppMethodBeat.o(44072);
            return;
        }
        if (drawType == 1) {
            vertexPoints.add(latLng);
            // 检查是否自相交
            if (MapUtils.hasIntersectingSegments(vertexPoints)) {
                mapView.showMessage(context.getString(R.string.polygon_add_point_intersect));
                vertexPoints.remove(latLng);
                AppMethodBeat.o(44072);
                return;
            }
            Marker vertexMarker = addVertexMarker(latLng);
            vertexMarkers.add(vertexMarker);

            drawVertexPolygon(vertexPoints);

            // The first vertex gets only a marker and the polygon, with no label.
            if (CollectionUtils.isEmpty(vertexPoints) || vertexPoints.size() < 2) {
                AppMethodBeat.o(44072);
                return;
            }

            // Worked trace: the 2nd tap adds label 2-1. The 3rd adds 3-2 and the closing 1-3,
            // giving 3 labels. The 4th finds 3 = 4-1 labels, drops the closing 1-3 and adds 4-3
            // and the closing 1-4. So n vertices keep n labels, with the closing one last.
            if (vertexPoints.size() > 2 && distanceTexts.size() == vertexPoints.size() - 1) {
                distanceTexts.remove(distanceTexts.size() - 1).remove();
            }
            LatLng lastPoint = vertexPoints.get(vertexPoints.size() - 1);

            Text text = createDistanceText(lastPoint, vertexPoints.get(vertexPoints.size() - 2));
            if (text != null) {
                distanceTexts.add(text);
            }

            if (vertexPoints.size() > 2) {
                Text textClose = createDistanceText(vertexPoints.get(0), lastPoint);
                if (textClose != null) {
                    distanceTexts.add(textClose);
                }
            }
        }
        AppMethodBeat.o(44072);
    }

    /**
     * While drawing, returns true so every marker tap is consumed. Otherwise it routes by the
     * marker's object: a park point opens its edit screen, and groups zoom to their bounds. Any
     * other object returns false, leaving the tap to the map's default handling.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        AppMethodBeat.i(44043);
        if (isDrawing) {
            AppMethodBeat.o(44043);
            return true;
        }
        if (marker.getObject() instanceof ElectricParkPointItem) {
            ElectricParkPointEditActivity.start(mapView.getActivity(), ((ElectricParkPointItem) marker.getObject()).getGuid(), 1002);
        } else if (marker.getObject() instanceof MapElectricBikeParkingSiteGroup) {
            MapElectricBikeParkingSiteGroup group = (MapElectricBikeParkingSiteGroup) marker.getObject();
            moveToBounds(group.getLeftBottom(), group.getRightTop());
        } else if (marker.getObject() instanceof UserApplyCreateParkingSiteMapGroup) {
            UserApplyCreateParkingSiteMapGroup userGroup = (UserApplyCreateParkingSiteMapGroup) marker.getObject();
            moveToBounds(userGroup.getLeftBottom(), userGroup.getRightTop());
        } else if (marker.getObject() instanceof UserApplyCreateParkingSiteMapItem) {
            // 申请点，什么都不处理
        } else {
            AppMethodBeat.o(44043);
            return false;
        }
        AppMethodBeat.o(44043);
        return true;
    }

    /**
     * Stops the location helper while the screen is paused.
     */
    @Override
    public void onPause() {
        AppMethodBeat.i(44069);
        super.onPause();
        if (mapController != null) {
            mapController.stopLocationHelper();
        }
        AppMethodBeat.o(44069);
    }

    /**
     * Stores the received point, whose guid is sent with a new park point, and moves to it after
     * 300 ms. When the point has geo points, its outline is drawn as well.
     */
    @Subscribe
    public void onReciveRecommendParkPointBean(RecommendPointBean recommendPointBean) {
        AppMethodBeat.i(44082);
        recommendPoint = recommendPointBean;
        if (recommendPoint != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(44010);
                    MapUtils.moveToPoint(new LatLng(recommendPoint.getPointLat(), recommendPoint.getPointLng()), mapController.getMap());
                    AppMethodBeat.o(44010);
                }
            }, 300);
            if (recommendPointBean.getGeoPoints() == null) {
                AppMethodBeat.o(44082);
                return;
            }
            List<LatLng> recommendPoints = new ArrayList<>();
            for (PosLatLng item : recommendPointBean.getGeoPoints()) {
                recommendPoints.add(new LatLng(item.getLat(), item.getLng()));
            }
            drawRecommendPolygon(recommendPoints, recommendPointBean.getPointLat(), recommendPointBean.getPointLng());
        }
        AppMethodBeat.o(44082);
    }

    /**
     * Queries the recommended-point count again with the prompt flag false.
     */
    @Subscribe
    public void onReciveRefreshMsg(RefreshFloatWindowEvent event) {
        AppMethodBeat.i(44081);
        requestRecommendPoints(false);
        AppMethodBeat.o(44081);
    }

    /**
     * When the edit screen has returned OK, reloads the park points 100 ms after resuming. It then
     * enables the location style.
     */
    @Override
    public void onResume() {
        AppMethodBeat.i(44066);
        super.onResume();
        if (needRefresh) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(44021);
                    loadParkPoints();
                    AppMethodBeat.o(44021);
                }
            }, 100);
        }
        if (mapController != null) {
            mapController.enableLocationStyle();
        }
        AppMethodBeat.o(44066);
    }
}
