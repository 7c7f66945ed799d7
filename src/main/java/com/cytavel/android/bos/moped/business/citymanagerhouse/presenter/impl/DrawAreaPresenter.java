/*
 * Lets a user outline an area on an AMap map in one of two modes and then hand the result on. In
 * mode 1 each map tap adds a vertex: mOutLatLngs, mDrawMarkers and distanceTxtList stay in step,
 * and the vertex markers can be dragged. In mode 2 drawPolygon converts screen points to
 * coordinates. In both modes a GetMatchOutSquarePointRequest returns an outline that is drawn as a
 * dotted line with edge-length labels, and isDataComplete then switches the next save into the
 * result step. That step either returns the points to the calling activity or opens the edit
 * screen with request code 1002. Subclasses supply onDataChanged, onPointSelected and
 * onMarkerSelected; camera callbacks drive refreshArea and the zoom step before the rectangle is
 * shown.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.impl;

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
import com.cytavel.android.bos.moped.business.citymanagerhouse.model.bean.MapPointBean;
import com.cytavel.android.bos.moped.business.citymanagerhouse.view.ManagerHouseEditActivity;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.GetMatchOutSquarePointResult;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.request.GetMatchOutSquarePointRequest;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.respones.GetMatchOutSquarePointResponse;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.ui.activity.monitor.SearchBikeActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.mapbundle.CameraListener;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.CoverCache;
import com.cytavel.mapbundle.cover.polyline.DottedPolyline;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class DrawAreaPresenter extends BaseLoginPresenter implements AMap.OnMapClickListener, com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.contract.DrawAreaPresenter, CameraListener, MarkerClickListener {
    /**
     * Holds dotted outlines keyed by a guid plus "_area_dotted_line_polygon", so drawOutSquareArea
     * reuses one cover per guid instead of stacking new ones; onDestroy clears it.
     */
    protected CoverCache cacheLayer = new CoverCache();
    /**
     * Screen corners stored by drawRect; refreshArea and the getTop/Bottom accessors project them
     * to map coordinates, and refreshArea does nothing while either is null.
     */
    protected Point startPoint;
    protected Point endPoint;
    protected PosLatLng startPosition;
    protected PosLatLng endPosition;
    protected MapController mapView;
    protected com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.contract.DrawAreaPresenter.DrawAreaView view;
    /**
     * When true, a finished area goes back to the caller through setResult instead of opening the
     * edit screen, and onCreate skips its hint dialogs.
     */
    protected boolean returnResult;
    protected Handler handler = new Handler();
    /**
     * Baseline for isCameraMovedSignificantly; while it is null every finished camera change
     * counts as a move.
     */
    protected CameraPosition lastCameraPosition;
    /**
     * Width and height labels from drawOutSquareArea, kept apart from the edge labels so
     * clearSizeLabels can drop them alone.
     */
    private List<Text> sizeTxtList = new ArrayList();
    /**
     * Map distance covered by the group-size dimension at the current scale, computed in
     * initDrawArea; saveArea refuses mode 2 while it is zero or below.
     */
    protected int groupSizePixels;
    /**
     * Value 1 means vertices are tapped onto the map; every other value takes the mode 2 branches.
     * confirmDraw forces it back to 2.
     */
    private int drawMode = 2;
    protected boolean isDraw;
    protected boolean isShowDisablePoints = false;
    protected String cityGuid;
    /**
     * True once the server outline for the current shape has been drawn; while it is set, map taps
     * are ignored, save calls skip the request and go to the result step, and dismissPopView
     * discards the outline instead of undoing a vertex.
     */
    private boolean isDataComplete = false;
    /**
     * Polygon vertices in tap order; entry i matches marker i in mDrawMarkers, and onMapClick and
     * dismissPopView add and remove at the tail of both lists together.
     */
    private ArrayList<LatLng> mOutLatLngs = new ArrayList();
    private List<Marker> mDrawMarkers = new ArrayList();
    /**
     * Edge-length labels; each label's object is a two-element ArrayList of its endpoints, which
     * updateDistanceLabels and dismissPopView match with LatLng.equals to find the labels touching
     * a vertex.
     */
    private List<Text> distanceTxtList = new ArrayList();
    private DottedPolyline dottedPolyline;
    /**
     * Gates onMapClick: when true taps add vertices, when false they go to onPointSelected.
     */
    private boolean enableDraw;

    /**
     * Marker position captured at drag start, used to roll the vertex back when the drop makes
     * edges cross.
     */
    private LatLng latLngDrag;
    /**
     * Filled polygon for the current vertices; drawPolygon2 removes the old one before adding a
     * new one, so at most one exists at a time.
     */
    private Polygon polygon2;
    /**
     * Set when the edit screen opened with request code 1002 returns RESULT_OK; onResume then
     * schedules a data refresh.
     */
    protected boolean editFinished;
    /**
     * Marks a zoom started by confirmDraw so that onCameraChangeFinish shows the rectangle area
     * once the camera settles.
     */
    protected boolean isZooming = false;
    /**
     * Passed to the edit screen and used by onCreate to pick a hint dialog: 1, 3, 4 and 5 each
     * have one.
     */
    protected int requestType;

    /**
     * isShowDisablePoints is false at this point, so the view starts with that state. An empty
     * stored city guid makes refreshArea show an error later. Map click and drag listeners are not
     * set here; startDraw, setDrawMode and dismissPopView attach them.
     */
    public DrawAreaPresenter(Context paramContext, MapController paramMapController, boolean paramBoolean, com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.contract.DrawAreaPresenter.DrawAreaView paramDrawAreaView, int paramInt) {
        super(paramContext, paramDrawAreaView);
        paramDrawAreaView.onShowDisablePointChanged(this.isShowDisablePoints);
        this.mapView = paramMapController;
        this.returnResult = paramBoolean;
        this.view = paramDrawAreaView;
        this.requestType = paramInt;
        this.cityGuid = PreferenceUtil.getMaintainPrefs(paramContext).getString("last_city_guid", "");
        this.mapView.setMarkerClickListener(this);
    }

    /**
     * Returns null for a null position, so callers check the result before adding it to a list.
     * The tag is stored on the Text so that later lookups can find which points the label belongs
     * to.
     */
    private Text createLabel(long distance , LatLng pos , Object tag) {
        if (pos == null)
            return null ;
        TextOptions textOptions = new TextOptions();
        textOptions.fontColor(getColor(R.color.color_B));
        textOptions.backgroundColor(Color.TRANSPARENT);
        textOptions.fontSize(ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_H4));
        textOptions.text(getString(R.string.metre_format, new Object[]{Long.valueOf(distance)}));
        textOptions.position(pos);
        if (tag != null)
            textOptions.setObject(tag);
        return this.mapView.getMap().addText(textOptions);
    }

    /**
     * For each label whose two-point tag contains oldP, that entry is replaced by newP and a fresh
     * label is built from the updated pair. The fresh label is put at the same index and the old
     * one is removed from the map. Example: tag [A,B] with A dragged to A' becomes [A',B], and the
     * new label sits at midpoint(A',B). ArrayList.set does not count as a structural change, so
     * replacing entries inside the for-each loop does not throw.
     */
    private void updateDistanceLabels(LatLng oldP, LatLng newP) {
        if (oldP == null || newP == null || CollectionUtils.isEmpty(distanceTxtList))
            return;
        // i tracks the loop position so that set(i) replaces exactly the label being visited.
        int i = 0;
        for (Text txt : distanceTxtList) {
            Object tag = txt.getObject();
            if (tag instanceof ArrayList) {
                ArrayList<LatLng> pt = (ArrayList) tag;
                if (!CollectionUtils.isEmpty(pt) && pt.size() == 2) {
                    int idx = pt.indexOf(oldP);
                    if (idx != -1) {
                        pt.set(idx, newP);
                        Text newTxt = createDistanceLabel(pt.get(0), pt.get(1));
                        if (newTxt != null){
                            txt.remove();
                            distanceTxtList.set(i, newTxt);
                        }
                    }
                }
            }
            i++;
        }
    }

    private void moveToSearchResult(SearchHisInfo searchHisInfo) {
        MapUtils.moveTo(searchHisInfo.getLat(), searchHisInfo.getLng(), mapView.getMap());
    }

    /**
     * A null camera position, a missing baseline or any zoom change counts as moved. Otherwise the
     * targets must be more than 100 metres apart: for example 80 m gives false and 150 m gives
     * true.
     */
    private boolean isCameraMovedSignificantly(CameraPosition currentPos) {
        boolean isMoved = true;
        if (currentPos == null) {
            isMoved = true;
        } else if (lastCameraPosition == null) {
            isMoved = true;
        } else if (lastCameraPosition.zoom != currentPos.zoom) {
            isMoved = true;
        } else {
            float distance = AMapUtils.calculateLineDistance(currentPos.target, lastCameraPosition.target);
            isMoved = distance > 100;
        }
        return isMoved;
    }

    /**
     * The 20dp black circle view becomes the icon and is anchored at its centre. The marker's
     * object holds the vertex position it was created at, which updateVertexFromMarker uses to
     * find the matching entry in mOutLatLngs after the marker moves.
     */
    private Marker createVertexMarker(LatLng position) {
        View view = new View(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ScreenUtils.dpToPx(context, 20f), ScreenUtils.dpToPx(context, 20f));
        view.setLayoutParams(layoutParams);
        view.setBackgroundResource(R.drawable.business_moped_shape_bg_black_circle);
        Marker vertexMarker = mapView.getMap().addMarker(new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromView(view)).draggable(true).anchor(0.5f, 0.5f));
        vertexMarker.setObject(position);
        return vertexMarker;
    }

    /**
     * The straight-line distance is rounded half-up to whole metres: 12.5 gives 13 and 12.49 gives
     * 12. The label is placed at the midpoint and tagged with the [start, end] pair.
     */
    private Text createDistanceLabel(LatLng start, LatLng end) {
        if (start == null || end == null)
            return null;
        List<LatLng> data = new ArrayList<>();
        data.add(start);
        data.add(end);
        long d = new BigDecimal(AMapUtils.calculateLineDistance(start, end)).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
        return createLabel(d, MapUtils.midpoint(start, end), data);
    }

    /**
     * Requires the marker's object to equal an entry of mOutLatLngs. That entry is overwritten
     * with the marker's current position, and the object is updated too, so the next drag event
     * matches the new value. The polygon and the labels touching the vertex are then redrawn.
     */
    private void updateVertexFromMarker(Marker paramMarker) {
        LatLng originPos = (LatLng) paramMarker.getObject();
        int index = mOutLatLngs.indexOf(originPos);
        LatLng curPos = paramMarker.getPosition();
        mOutLatLngs.set(index, curPos);
        paramMarker.setObject(curPos);
        drawPolygon2(mOutLatLngs);
        updateDistanceLabels(originPos, curPos);
    }

    /**
     * Nothing is drawn for a null bean or empty outline points. With more than two points, the
     * first point is appended to close the ring. The width and height labels are created only for
     * non-null show positions, and the positions double as their tags.
     */
    private void drawOutSquareArea(MapPointBean mapPoint) {
        if (mapPoint == null || CollectionUtils.isEmpty(mapPoint.getOutSquarePointEvolution()))
            return;
        CharSequence cacheKey = TextUtils.concat(mapPoint.getGuid(), "_area_dotted_line_polygon");
        String coverKey = cacheKey.toString();
        DottedPolyline poly = (DottedPolyline) cacheLayer.getCover(coverKey);
        if (poly == null) {
            poly = new DottedPolyline();
            cacheLayer.addCover(coverKey, poly);
        }
        poly.setWidth(5);
        poly.init(mapView.getMap());

        List<LatLng> pointList = new ArrayList();
        for (PosLatLng pnt : mapPoint.getOutSquarePointEvolution()) {
            pointList.add(pnt.convertToLatLnt());
        }
        if (pointList.size() > 2)
            pointList.add(pointList.get(0));
        Text lenLabel = createLabel(mapPoint.getWidth() , mapPoint.getWidthShowPosition() , mapPoint.getWidthShowPosition());
        if (lenLabel != null)
            sizeTxtList.add(lenLabel);
        Text widthLabel = createLabel(mapPoint.getHeight() , mapPoint.getHeightShowPosition() , mapPoint.getHeightShowPosition());
        if (widthLabel != null)
            sizeTxtList.add(widthLabel);
        poly.updatePoints(pointList);
        poly.draw();
    }

    /**
     * The old polygon is removed before the emptiness check, so passing an empty list just clears
     * it.
     */
    private void drawPolygon2(List<LatLng> pointLatLngList) {
        if (polygon2 != null) {
            polygon2.remove();
            polygon2 = null;
        }
        if (CollectionUtils.isEmpty(pointLatLngList))
            return;
        PolygonOptions options = new PolygonOptions();
        options.strokeWidth(5.0F);
        options.visible(true);
        options.addAll(pointLatLngList);
        options.fillColor(context.getResources().getColor(R.color.color_launch_fill));
        options.strokeColor(context.getResources().getColor(R.color.color_L));
        polygon2 = this.mapView.getMap().addPolygon(options);
    }


    /**
     * Appends the first point to the caller's list to close the ring (4 points become 5). Callers
     * pass a copy so that their own point lists stay unchanged. Two points give a single segment.
     */
    private void drawDottedLine(List<LatLng> latLngs) {
        removeDottedLine();
        if (CollectionUtils.isEmpty(latLngs)) {
            return;
        }
        if (latLngs.size() > 2) {
            latLngs.add(latLngs.get(0));
        }
        this.dottedPolyline = new DottedPolyline();
        this.dottedPolyline.setWidth(5);
        this.dottedPolyline.init(this.mapView.getMap());
        this.dottedPolyline.updatePoints(latLngs);
        this.dottedPolyline.draw();
    }

    /**
     * Replaces any earlier click and drag listeners on the map. A drag records its start position,
     * updates the vertex on every move, and checks for crossing edges only at the end.
     */
    private void registerMapListeners() {
        this.mapView.getMap().setOnMapClickListener(this);
        this.mapView.getMap().setOnMarkerDragListener(new AMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragEnd(Marker paramAnonymousMarker) {
                AppMethodBeat.i(43020);
                DrawAreaPresenter.this.updateVertexFromMarker(paramAnonymousMarker);
                // The vertex list already holds the dropped position here. If edges now cross, the
                // dragged marker is replaced by a new one at latLngDrag.
                if (MapUtils.hasIntersectingSegments(mOutLatLngs)) {
                    view.showMessage(context.getString(R.string.polygon_can_not_intersect));
                    if (mDrawMarkers.contains(paramAnonymousMarker)) {
                        int i = mDrawMarkers.indexOf(paramAnonymousMarker);
                        paramAnonymousMarker.remove();
                        mDrawMarkers.set(i, createVertexMarker(latLngDrag));
                    }
                    // oldPoint is the dropped position that updateVertexFromMarker wrote into
                    // mOutLatLngs. Putting latLngDrag back there and in the labels undoes the
                    // drag.
                    LatLng oldPoint = paramAnonymousMarker.getPosition();
                    if (mOutLatLngs.contains(oldPoint)) {
                        int j = mOutLatLngs.indexOf(oldPoint);
                        mOutLatLngs.set(j, latLngDrag);
                        drawPolygon2(mOutLatLngs);
                    }
                    updateDistanceLabels(oldPoint, latLngDrag);
                }
                AppMethodBeat.o(43020);
            }

            @Override
            public void onMarkerDrag(Marker paramAnonymousMarker) {
                AppMethodBeat.i(43019);
                DrawAreaPresenter.this.updateVertexFromMarker(paramAnonymousMarker);
                AppMethodBeat.o(43019);
            }

            @Override
            public void onMarkerDragStart(Marker paramAnonymousMarker) {
                AppMethodBeat.i(43018);
                latLngDrag = paramAnonymousMarker.getPosition();
                AppMethodBeat.o(43018);
            }
        });
    }

    /**
     * Returns the presenter to the non-drawing state after a result is delivered. It clears the
     * vertex, marker and edge-label state plus the polygon and dotted line. sizeTxtList and
     * cacheLayer are left untouched.
     */
    private void resetDrawState() {
        view.onDrawAreaPopViewHide();
        enableDraw = false;
        isDraw = false;
        isDataComplete = false;
        if (!CollectionUtils.isEmpty(mOutLatLngs)) {
            mOutLatLngs.clear();
        }
        if (!CollectionUtils.isEmpty(mDrawMarkers)) {
            for (Marker marker : mDrawMarkers) {
                if (marker != null) {
                    marker.remove();
                }
            }
            mDrawMarkers.clear();
        }
        clearEdgeLabels();
        if (polygon2 != null) {
            polygon2.remove();
            polygon2 = null;
        }
        removeDottedLine();
    }

    private void removeDottedLine() {
        if (dottedPolyline != null) {
            dottedPolyline.removeFromMap();
            dottedPolyline = null;
        }
    }

    private void clearEdgeLabels() {
        if (!CollectionUtils.isEmpty(distanceTxtList)) {
            for (Text txt : distanceTxtList) {
                if (txt != null) {
                    txt.remove();
                }
            }
            distanceTxtList.clear();
        }
    }

    /**
     * Runnable target for the delayed refresh that onResume posts after the edit screen finishes.
     */
    private void delayedRefresh() {
        onDataChanged();
    }

    /**
     * Delegates to MapUtils.zoomIn on the map; drawing state is not touched.
     */
    @Override
    public void clearDrawArea() {
        MapUtils.zoomIn(mapView.getMap());
    }

    /**
     * 切换绘制模式
     * @param mode
     */
    @Override
    public void setDrawMode(int mode) {
        // Any server outline and its labels are dropped first, so the next save or draw asks the
        // server again. In mode 2 the undo text is blank and the first text is null.
        isDataComplete = false;
        removeDottedLine();
        clearEdgeLabels();
        view.refreshDrawAreaPopViewTxt(mode == 2 ? null : getString(R.string.draw_site_area_type_polygon), null,
                mode == 2 ? "" : getString(R.string.del_last_added_marker), getString(R.string.see_return_vehicles_range));
        this.enableDraw = true;
        registerMapListeners();
        if (polygon2 != null) {
            polygon2.remove();
            polygon2 = null;
        }

        // Mode 1 turns taps back on and rebuilds the view from the retained vertices. Markers are
        // recreated at their positions, with their objects reset to those positions. Labels are
        // built for each consecutive edge plus a closing edge: for 4 vertices that gives 0-1, 1-2,
        // 2-3 and 0-3.
        if (mode == 1) {
            mapView.getMap().setOnMapClickListener(this);
            if (!CollectionUtils.isEmpty(mOutLatLngs)) {
                drawPolygon2(mOutLatLngs);
            }
            if (!CollectionUtils.isEmpty(mDrawMarkers)) {
                List<Marker> newMarkers = new ArrayList<>();
                for (Marker marker : mDrawMarkers) {
                    newMarkers.add(createVertexMarker(marker.getPosition()));
                    marker.remove();
                }
                mDrawMarkers = newMarkers;
            }
            if (!CollectionUtils.isEmpty(mOutLatLngs) && mOutLatLngs.size() >= 2) {
                List<Text> newDistanceTxtList = new ArrayList<>();
                for (int i = 1; i < mOutLatLngs.size(); i++) {
                    Text newTxt = createDistanceLabel(mOutLatLngs.get(i), mOutLatLngs.get(i - 1));
                    if (newTxt != null)
                        newDistanceTxtList.add(newTxt);
                }
                if (mOutLatLngs.size() > 2) {
                    Text newTxt = createDistanceLabel(mOutLatLngs.get(0), mOutLatLngs.get(mOutLatLngs.size() - 1));
                    if (newTxt != null)
                        newDistanceTxtList.add(newTxt);
                }
                distanceTxtList = newDistanceTxtList;
            }
        } else {
            // Mode 2 turns map taps off and removes vertex markers from the map. It keeps
            // mDrawMarkers and mOutLatLngs, so a later switch back to mode 1 can rebuild them.
            mapView.getMap().setOnMapClickListener(null);
            if (!CollectionUtils.isEmpty(mOutLatLngs) && polygon2 != null) {
                polygon2.remove();
                polygon2 = null;
            }
            if (!CollectionUtils.isEmpty(mDrawMarkers)) {
                for (Marker marker : mDrawMarkers) {
                    if (marker != null)
                        marker.remove();
                }
            }
            clearEdgeLabels();
        }
        drawMode = mode;
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1001 comes from the SearchBikeActivity started by hideDisablePoints, and 1002
        // from the edit screen; cancelled results change nothing.
        switch (resultCode) {
            case Activity.RESULT_CANCELED:
                break;
            case Activity.RESULT_OK:
                if (requestCode == 1001) {//选中查询结果
                    if (data != null) {
                        SearchHisInfo searchHisInfo = (SearchHisInfo) data.getSerializableExtra("searchResult");
                        if (searchHisInfo != null) {
                            // Posting defers the camera move until the result delivery has
                            // returned.
                            handler.post((Runnable) () -> moveToSearchResult(searchHisInfo));
                        }
                    }
                } else if (requestCode == 1002) {
                    editFinished = true;
                }
                break;
        }
    }

    @Override
    public void drawRect(Point startPoint, Point endPoint) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        mapView.setCameraListener(this);
        mapView.replayLastCameraChange();
    }

    /**
     * 非绘制状态下的地图点击，由子类处理
     * @param latLng
     */
    protected abstract void onPointSelected(LatLng latLng);

    /**
     * 计算外接矩形的宽高及标注位置，并绘制虚线区域
     * @param mapPoint
     */
    protected void updateAreaSize(MapPointBean mapPoint) {
        // Points that fail to convert are skipped. When distancesFromFirst returns exactly two
        // values, they become the width and height. The height label goes at the midpoint of
        // points 0 and 1, and the width label at the midpoint of points 0 and 2.
        final List<PosLatLng> outPoints = mapPoint.getOutSquarePointEvolution();
        if (!CollectionUtils.isEmpty(outPoints)) {
            List<LatLng> markerPts = new ArrayList<>();
            for (PosLatLng pt : outPoints) {
                try {
                    LatLng ll = pt.convertToLatLnt();
                    markerPts.add(ll);
                } catch (Exception e) {
                }
            }
            long[] dist = MapUtils.distancesFromFirst(markerPts);
            if (dist != null && dist.length == 2) {
                mapPoint.setWidth(dist[0]);
                mapPoint.setHeight(dist[1]);
                LatLng base = markerPts.get(0);
                LatLng heightLabelPos = MapUtils.midpoint(base, markerPts.get(1));
                if (heightLabelPos != null)
                    mapPoint.setHeightShowPosition(heightLabelPos);
                LatLng widthLabelPos = MapUtils.midpoint(base, markerPts.get(2));
                if (widthLabelPos != null)
                    mapPoint.setWidthShowPosition(widthLabelPos);
            }
        }
        // Runs whether or not sizes were computed; drawOutSquareArea skips any label whose show
        // position is unset.
        drawOutSquareArea(mapPoint);
    }

    /**
     * 记录区域范围并刷新数据
     * @param begin
     * @param end
     */
    public void initDrawArea(PosLatLng begin, PosLatLng end) {
        // The scale per pixel times the dimension, truncated to int. For example 0.5 × 60 px gives
        // 30, while a scale below 1/60 truncates to 0.
        int groupSize = this.context.getResources().getDimensionPixelOffset(R.dimen.map_bike_group_size);
        this.groupSizePixels = ((int) (this.mapView.getMap().getScalePerPixel() * groupSize));
        this.startPosition = begin;
        this.endPosition = end;
        onDataChanged();
    }

    public void showConfirmDialog(String title, String buttonText, String message) {
        // Only the title, message and button text are filled; the other arguments are empty or
        // null.
        this.view.showAlert("", title, message, buttonText, "", null, null, null);
    }

    /**
     * 点击绘制调用的逻辑
     * @param paramList
     */
    @Override
    public void drawPolygon(List<Point> paramList) {
        // Each screen point is projected once and kept in two forms: LatLng for the polygon and
        // result, and PosLatLng for the request.
        CameraPosition localCameraPosition = this.mapView.getMap().getCameraPosition();
        ArrayList localArrayList1 = new ArrayList();
        ArrayList localArrayList2 = new ArrayList();
        for (int i = 0; i < paramList.size(); i++) {
            Point point = (Point) paramList.get(i);
            LatLng latLng = this.mapView.getMap().getProjection().fromScreenLocation(point);
            localArrayList2.add(latLng);
            localArrayList1.add(PosLatLng.convertFrom(latLng));
        }

        // When a polygon exists, the map centre must lie inside it. Otherwise a message is shown
        // and the method returns before showing loading.
        if (polygon2 != null && !polygon2.contains(localCameraPosition.target)) {
            this.view.showMessage(this.context.getString(R.string.target_position_need_move_to_parking_area));
            return;
        }
        this.view.showLoading();
        // Mode 2 without a server outline sends the points and returns without resetting. A second
        // call, with isDataComplete set, falls through to the result branch below, as mode 1 does
        // straight away.
        if ((this.drawMode == 2) && (!this.isDataComplete)) {
            new GetMatchOutSquarePointRequest()
                    .setMultiPoint(localArrayList1)
                    .buildCmd(this.context, new PresenterCommandCallback(this) {
                        public void handleResponse(GetMatchOutSquarePointResponse paramAnonymousGetMatchOutSquarePointResponse) {
                            AppMethodBeat.i(43023);
                            DrawAreaPresenter.this.view.hideLoading();
                            GetMatchOutSquarePointResult localGetMatchOutSquarePointResult = (GetMatchOutSquarePointResult) paramAnonymousGetMatchOutSquarePointResponse.getData();
                            List<PosLatLng> localList = localGetMatchOutSquarePointResult.getOutSquarePointEvolution();
                            // An empty outline only hides loading, and isDataComplete stays false.
                            // Otherwise the old labels are cleared. Two labels are added from
                            // point 0 to points 1 and 2 when distancesFromFirst yields two values.
                            // The polygon is drawn from the projected screen points, and the
                            // dotted line from a copy of the server points.
                            if (!CollectionUtils.isEmpty(localList)) {
                                DrawAreaPresenter.this.isDataComplete = true;
                                DrawAreaPresenter.this.clearEdgeLabels();
                                List<LatLng> localArrayList = new ArrayList<>();
                                for (PosLatLng point : localList) {
                                    localArrayList.add(point.convertToLatLnt());
                                }
                                ArrayList dataList = new ArrayList();
                                dataList.addAll(localArrayList);
                                long[] dist = MapUtils.distancesFromFirst(localArrayList);
                                if (dist != null && dist.length == 2) {
                                    DrawAreaPresenter.this.view.rectDrawOver();
                                    LatLng localLatLng = localArrayList.get(0);

                                    // 其中一边的距离标签
                                    Text txt= DrawAreaPresenter.this.createDistanceLabel(localLatLng,localArrayList.get(1));
                                    if(txt!=null)
                                        DrawAreaPresenter.this.distanceTxtList.add(txt);
                                    // 另一边的距离标签
                                    txt= DrawAreaPresenter.this.createDistanceLabel(localLatLng,localArrayList.get(2));
                                    if(txt!=null)
                                        DrawAreaPresenter.this.distanceTxtList.add(txt);
                                }
                                else {
                                    DrawAreaPresenter.this.view.rectDrawOver();
                                }
                                DrawAreaPresenter.this.view.showViewPoints();
                                DrawAreaPresenter.this.drawPolygon2(localArrayList2);
                                DrawAreaPresenter.this.drawDottedLine(dataList);
                            }

                            AppMethodBeat.o(43023);
                        }

                        @Override
                        public void onApiSuccess(BaseApiResponse paramAnonymousBaseApiResponse) {
                            AppMethodBeat.i(43024);
                            handleResponse((GetMatchOutSquarePointResponse) paramAnonymousBaseApiResponse);
                            AppMethodBeat.o(43024);
                        }
                    }).execute();
            return;
        }
        // With returnResult, the caller receives the camera target and the points as RESULT_OK.
        // Otherwise the edit screen opens with request code 1002, which handleActivityResult
        // turns into editFinished. Drawing state is reset in every branch, including the one that
        // only shows an error.
        if (this.returnResult) {
            Intent localIntent = new Intent();
            localIntent.putExtra("location", localCameraPosition.target);
            localIntent.putExtra("pointLatLngList", localArrayList2);
            this.view.setResult(Activity.RESULT_OK, localIntent);
            this.view.finish();
        } else if (!CollectionUtils.isEmpty(localArrayList2)) {
            ManagerHouseEditActivity.openEditManagerHouse(this.view.getActivity(), 1002, localCameraPosition.target, localArrayList2, this.requestType);
        } else {
            this.view.showError(getString(R.string.draw_manger_house_first));
        }
        resetDrawState();
    }

    /**
     * Subclass handling for marker taps; its return value becomes onMarkerClick's result.
     */
    protected abstract boolean onMarkerSelected(Marker marker);

    @Override
    public void undoDraw() {
        MapUtils.zoomOut(mapView.getMap());
    }

    @Override
    public void confirmDraw() {
        // Forces mode 2. If the zoom is not exactly 19, the map is zoomed and isZooming defers
        // showRectDrawArea until this presenter receives onCameraChangeFinish.
        drawMode = 2;
        this.isDraw = true;
        //Zoom至19->showRectDrawArea
        float zoomLevel = mapView.getMap().getCameraPosition().zoom;
        if (zoomLevel != 19.0F) {
            isZooming = true;
            MapUtils.setZoom(mapView.getMap(), 19);
        } else {
            showRectDrawArea();//初始化绘制矩形区域
        }
    }

    @Override
    public void startDraw() {
        // Starts a fresh drawing pass: the previous outline no longer counts as complete, and taps
        // add vertices again.
        isDataComplete = false;
        view.onDrawAreaPopViewShow(); // 显示绘制区域
        view.refreshDrawAreaPopViewTxt(drawMode == 2 ? null : getString(R.string.draw_site_area_type_polygon), null, getString(R.string.del_last_added_marker), getString(R.string.see_return_vehicles_range));
        this.enableDraw = true;
        registerMapListeners();
    }

    protected void showRectDrawArea() {
        view.onDrawRectAreaShow(); // 显示绘制矩形区域
        // Same text as the drawing popup, but with an empty undo text, because a rectangle has no
        // tapped vertices to remove.
        isDataComplete = false;
        view.refreshDrawAreaPopViewTxt(drawMode == 2 ? null : getString(R.string.draw_site_area_type_polygon), null, "", getString(R.string.see_return_vehicles_range));
    }

    /**
     * 绘制完成，进行插入区域的请求
     */
    @Override
    public void saveArea() {
        // The camera target is read once and used both for the containment check and as the result
        // location.
        final CameraPosition cameraPh1 = mapView.getMap().getCameraPosition();
        // Mode 1 needs at least three vertices, no crossing edges and the map centre inside the
        // polygon; each failure shows a message and returns.
        if (drawMode == 1) {
            if (CollectionUtils.isEmpty(mOutLatLngs) || mOutLatLngs.size() < 3) {
                view.showMessage(context.getString(R.string.please_select_point_atlast_three));
                view.showViewPoints();
                return;
            }
            if (MapUtils.hasIntersectingSegments(mOutLatLngs)) {
                view.showMessage(context.getString(R.string.polygon_can_not_intersect));
                return;
            }
            if (polygon2 != null && !polygon2.contains(cameraPh1.target)) {
                view.showMessage(context.getString(R.string.target_position_need_move_to_parking_area));
                return;
            }
        } else {
            // Mode 2 needs a positive groupSizePixels and does not use tapped vertices, so the
            // list is emptied before the result step below.
            if (this.groupSizePixels <= 0) {
                this.view.showMessage(getString(R.string.please_input_radius));
                return;
            }
            mOutLatLngs.clear();
        }
        // A mode 1 save without an outline only requests it and returns. The user confirms with a
        // second saveArea call, which then reaches the result step.
        if ((this.drawMode == 1) && (!this.isDataComplete)) {
            view.showLoading();
            List<PosLatLng> stations = new ArrayList<>();
            for (LatLng ph : mOutLatLngs) {
                stations.add(PosLatLng.convertFrom(ph));
            }
            new GetMatchOutSquarePointRequest()
                    .setMultiPoint(stations)
                    .buildCmd(context, new PresenterCommandCallback(this) {
                        public void handleResponse(GetMatchOutSquarePointResponse response) {
                            AppMethodBeat.i(43021);
                            view.hideLoading();
                            GetMatchOutSquarePointResult result = (GetMatchOutSquarePointResult) response.getData();
                            List<PosLatLng> outPoints = result.getOutSquarePointEvolution();
                            // On a non-empty outline, the popup shows both distances from the
                            // first point as the range hint, with modify and finish actions, next
                            // to the two edge labels. Without two distances the hint text is null.
                            // The dotted line is drawn in both cases.
                            if (!CollectionUtils.isEmpty(outPoints)) {
                                isDataComplete = true;
                                clearEdgeLabels();
                                List<LatLng> markerPts = new ArrayList<>();
                                for (PosLatLng pt : outPoints) {
                                    markerPts.add(pt.convertToLatLnt());
                                }
                                ArrayList dataList = new ArrayList();
                                dataList.addAll(markerPts);
                                long[] dist = MapUtils.distancesFromFirst(markerPts);
                                if (dist != null && dist.length == 2) {
                                    // 返回距离区域提示
                                    view.refreshDrawAreaPopViewTxt(drawMode == 2 ? null : getString(R.string.draw_site_area_type_polygon),
                                            getString(R.string.user_return_vehicles_range_hint_format, new Object[]{Long.valueOf(dist[0]), Long.valueOf(dist[1])}),
                                            getString(R.string.modify), getString(R.string.draw_finish));
                                    LatLng base = markerPts.get(0);
                                    // 其中一边的距离标签
                                    Text txtLabel = createDistanceLabel(base, markerPts.get(1));
                                    if (txtLabel != null)
                                        distanceTxtList.add(txtLabel);
                                    // 另一边的距离标签
                                    txtLabel = createDistanceLabel(base, markerPts.get(2));
                                    if (txtLabel != null)
                                        distanceTxtList.add(txtLabel);
                                } else {
                                    view.refreshDrawAreaPopViewTxt(drawMode == 2 ? null : getString(R.string.draw_site_area_type_polygon),
                                            null, getString(R.string.modify), getString(R.string.draw_finish));
                                }
                                drawDottedLine(dataList);
                            }
                            AppMethodBeat.o(43021);
                        }

                        @Override
                        public void onApiSuccess(BaseApiResponse paramAnonymousBaseApiResponse) {
                            AppMethodBeat.i(43022);
                            handleResponse((GetMatchOutSquarePointResponse) paramAnonymousBaseApiResponse);
                            AppMethodBeat.o(43022);
                        }
                    }).execute();
            return;
        }

        // Same hand-off as in drawPolygon, but here the extras carry the tapped vertex list.
        if (returnResult) {
            Intent intent = new Intent();
            intent.putExtra("location", cameraPh1.target);
            intent.putExtra("pointLatLngList", mOutLatLngs);
            view.setResult(Activity.RESULT_OK, intent);
            view.finish();
        } else if (!CollectionUtils.isEmpty(mOutLatLngs)) {
            ManagerHouseEditActivity.openEditManagerHouse(view.getActivity(),
                    1002, cameraPh1.target, mOutLatLngs, requestType);
        } else {
            view.showError(getString(R.string.draw_manger_house_first));
        }
        resetDrawState();
    }

    /**
     * Removes the width and height labels from the map and empties the list; the edge labels are
     * handled separately by clearEdgeLabels.
     */
    protected void clearSizeLabels() {
        if (!CollectionUtils.isEmpty(sizeTxtList)) {
            for (Text txt : sizeTxtList) {
                if (txt != null)
                    txt.remove();
            }
            sizeTxtList.clear();
        }
    }

    @Override
    public void hideDisablePoints() {
        // Casts context to Activity and opens the search screen with request code 1001, whose
        // result handleActivityResult turns into a camera move.
        SearchBikeActivity.start((Activity)context, true, false, 1001, 2);
    }

    @Override
    public void showPopView() {
        // Only resets the map zoom through the controller.
        mapView.resetZoom();
    }

    @Override
    public void dismissPopView() {
        // When an outline is shown, this discards it and returns to editing; in mode 2 the drawn
        // polygon goes too. Otherwise it undoes the last vertex and its marker.
        if (isDataComplete == true) {
            isDataComplete = false;
            removeDottedLine();
            clearEdgeLabels();
            this.enableDraw = true;
            registerMapListeners();
            view.refreshDrawAreaPopViewTxt(drawMode == 2 ? null : getString(R.string.draw_site_area_type_polygon), null,
                    drawMode == 2 ? "" : getString(R.string.del_last_added_marker), getString(R.string.see_return_vehicles_range));
            if (drawMode == 2) {
                if (polygon2 != null) {
                    polygon2.remove();
                    polygon2 = null;
                }
            }
        } else {
            if (!CollectionUtils.isEmpty(mOutLatLngs)) {
                //删除点
                LatLng removeLatLng = mOutLatLngs.remove(mOutLatLngs.size() - 1);
                //删除点view
                if (!CollectionUtils.isEmpty(mDrawMarkers)) {
                    Marker marker = mDrawMarkers.remove(mDrawMarkers.size() - 1);
                    marker.remove();
                }
                //删除相关的边距离标签
                if (!CollectionUtils.isEmpty(distanceTxtList)) {
                    // Every label that touches the removed vertex is deleted, and its other
                    // endpoint is collected. Example: vertices A,B,C,D with labels AB, BC, CD, AD;
                    // removing D deletes CD and AD, collects [C, A], and adds the closing label
                    // CA. Removing C from A,B,C collects [B, A], but only two vertices remain, so
                    // no label is added.
                    List<LatLng> ptsRemove = new ArrayList<>();
                    Iterator<Text> iter = distanceTxtList.iterator();
                    while (iter.hasNext()) {
                        final Text txt = iter.next();
                        Object tag = txt.getObject();
                        if (tag instanceof ArrayList) {
                            ArrayList<LatLng> pt = (ArrayList) tag;
                            if (!CollectionUtils.isEmpty(pt)) {
                                int idx = pt.indexOf(removeLatLng);
                                if (idx != -1) {
                                    for (int i = 0; i < pt.size(); i++) {
                                        if (i != idx)
                                            ptsRemove.add(pt.get(i));
                                    }
                                    txt.remove();
                                    iter.remove();
                                }
                            }
                        }
                    }
                    // A closing label is rebuilt only when exactly two endpoints were collected
                    // and at least three vertices remain. With two or fewer left there is no
                    // closing edge to label.
                    if (mOutLatLngs.size() > 2 && !CollectionUtils.isEmpty(ptsRemove) && ptsRemove.size() == 2) {
                        Text newTxt = createDistanceLabel(ptsRemove.get(0), ptsRemove.get(1));
                        if (newTxt != null)
                            this.distanceTxtList.add(newTxt);
                    }
                }
                // Redraws from the shortened list; an empty list leaves no polygon.
                drawPolygon2(mOutLatLngs);
            }
        }
    }

    @Override
    public PosLatLng getTopLeftLatLng() {
        // Requires drawRect to have set startPoint; the point is projected with the current
        // camera.
        return PosLatLng.convertFrom(mapView.getMap().getProjection().fromScreenLocation(startPoint));
    }

    @Override
    public PosLatLng getBottomRightLatLng() {
        return PosLatLng.convertFrom(mapView.getMap().getProjection().fromScreenLocation(endPoint));
    }

    public void refreshArea() {
        // An empty city guid shows an error. Without both corners the call does nothing, and with
        // them the corners are projected and passed to initDrawArea.
        if (!TextUtils.isEmpty(this.cityGuid)) {
            if ((this.startPoint != null) && (this.endPoint != null)) {
                PosLatLng begin = PosLatLng.convertFrom(this.mapView.getMap().getProjection().fromScreenLocation(this.startPoint));
                PosLatLng end = PosLatLng.convertFrom(this.mapView.getMap().getProjection().fromScreenLocation(this.endPoint));
                initDrawArea(begin, end);
            }
        } else {
            view.showError(getString(R.string.msg_empty_city_error));
        }

    }

    @Override
    public void zoomToArea() {
        // Toggles the disabled-point flag, tells the view, and reloads the area so the subclass
        // can apply the new flag.
        this.isShowDisablePoints = !this.isShowDisablePoints;
        view.onShowDisablePointChanged(isShowDisablePoints);
        refreshArea();
    }

    @Override
    public void onCameraChange(AMap map, CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(AMap map, CameraPosition cameraPosition) {
        // A zoom started by confirmDraw ends here and shows the rectangle area. The view gets the
        // zoom on every finish, but data reloads only after a significant move.
        if (isZooming) {
            isZooming = false;
            showRectDrawArea();
        }
        view.rectZoom(cameraPosition.zoom);
        if (isCameraMovedSignificantly(cameraPosition)) {
            refreshArea();
        }
    }

    public abstract void onDataChanged();

    @Override
    public void onCreate() {
        // Hint dialogs appear only when no result is returned. Type 1 is shown up to three times:
        // stored counts 0, 1 and 2 each show it and store count + 1. Types 3, 4 and 5 are shown
        // once each. commit writes each count before the next check.
        super.onCreate();
        if (!returnResult) {
            int drawHouseVisibleCount = PreferenceUtil.getMaintainPrefs(context).getInt("key_electric_bike_parking_area_draw_house_count", 0);
            if (drawHouseVisibleCount < 3 && requestType == 1) {
                showConfirmDialog(getString(R.string.house_manager_explain), getString(R.string.i_got_it), getString(R.string.house_manager_draw_desc));
                PreferenceUtil.getMaintainEditor(context).putInt("key_electric_bike_parking_area_draw_house_count", drawHouseVisibleCount + 1).commit();
            } else {
                int showEBikeRecoveryZoneCount = PreferenceUtil.getMaintainPrefs(context).getInt("key_show_ebike_recovery_zone", 0);
                if (showEBikeRecoveryZoneCount < 1 && requestType == 3) {
                    showConfirmDialog(getString(R.string.electric_bike_draw_desc), getString(R.string.confirm), getString(R.string.house_recovery_zone_draw_desc));
                    PreferenceUtil.getMaintainEditor(context).putInt("key_show_ebike_recovery_zone", showEBikeRecoveryZoneCount + 1).commit();
                }
                int showEBikeForbidZoneCount = PreferenceUtil.getMaintainPrefs(context).getInt("key_show_ebike_forbid_zone", 0);
                if (showEBikeForbidZoneCount < 1 && requestType == 4) {
                    showConfirmDialog(getString(R.string.electric_forbid_zone_draw_desc), getString(R.string.confirm), getString(R.string.house_forbid_zone_draw_desc));
                    PreferenceUtil.getMaintainEditor(context).putInt("key_show_ebike_forbid_zone", showEBikeForbidZoneCount + 1).commit();
                }
                int showEBikeLostLinkCount = PreferenceUtil.getMaintainPrefs(context).getInt("key_show_ebike_lost_link", 0);
                if (showEBikeLostLinkCount < 1 && requestType == 5) {
                    showConfirmDialog(getString(R.string.business_moped_lost_link_dialog_caption), getString(R.string.confirm), getString(R.string.business_moped_lost_link_dialog_message));
                    PreferenceUtil.getMaintainEditor(context).putInt("key_show_ebike_lost_link", showEBikeLostLinkCount + 1).commit();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending search moves and delayed refreshes so that they do not run against a
        // destroyed map.
        handler.removeCallbacksAndMessages(null);
        cacheLayer.clearAll();
        // These lists are emptied without removing their map objects; the map controller is
        // destroyed next.
        mDrawMarkers.clear();
        distanceTxtList.clear();
        sizeTxtList.clear();
        if (mapView != null) {
            mapView.destroy();
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Taps are ignored while a server outline is shown; outside drawing they go to the
        // subclass.
        if (isDataComplete)
            return;
        if (this.enableDraw) {
            if (drawMode == 1) {
                // The vertex is added first so the crossing check sees the new edge. It is removed
                // again, by equality, when the check fails.
                mOutLatLngs.add(latLng);
                if (MapUtils.hasIntersectingSegments(mOutLatLngs)) {
                    view.showMessage(context.getString(R.string.polygon_add_point_intersect));
                    mOutLatLngs.remove(latLng);
                    return;
                }
                Marker marker = createVertexMarker(latLng);
                mDrawMarkers.add(marker);
                drawPolygon2(mOutLatLngs);
                // Labels are kept as consecutive edges followed by one closing label. At the
                // fourth tap the list holds 3 labels, which equals size − 1, so the old closing
                // label 0-2 is removed before 2-3 and the new 0-3 are added. At the third tap
                // there is no closing label yet, so nothing is removed.
                if (!CollectionUtils.isEmpty(mOutLatLngs) && mOutLatLngs.size() >= 2) {
                    if (mOutLatLngs.size() > 2 && distanceTxtList.size() == (mOutLatLngs.size() - 1)) {
                        Text last = distanceTxtList.remove(distanceTxtList.size() - 1);
                        last.remove();
                    }
                    LatLng curPos = mOutLatLngs.get(mOutLatLngs.size() - 1);
                    LatLng prePos = mOutLatLngs.get(mOutLatLngs.size() - 2);
                    Text newTxt = createDistanceLabel(curPos, prePos);
                    if (newTxt != null)
                        distanceTxtList.add(newTxt);
                    if (mOutLatLngs.size() > 2) {
                        LatLng firstPos = mOutLatLngs.get(0);
                        newTxt = createDistanceLabel(firstPos, curPos);
                        if (newTxt != null)
                            distanceTxtList.add(newTxt);
                    }
                }
            }
        } else {
            onPointSelected(latLng);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Restores the map click listener, because mode 2 sets it to null, before delegating to
        // the subclass.
        mapView.getMap().setOnMapClickListener(this);
        return onMarkerSelected(marker);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null)
            mapView.stopLocationHelper();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Waits 100 ms before calling onDataChanged after the edit screen returns; editFinished is
        // not reset here.
        if (editFinished) {
            handler.postDelayed(() -> delayedRefresh(), 100);
        }

        if (mapView != null)
            mapView.enableLocationStyle();
    }
}
