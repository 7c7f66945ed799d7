/*
 * Presents one user's inspection and visit records for a chosen day on a map: record markers,
 * movement trail lines, the punch time and the city's inspection sites. The constructor decides
 * whose records to show and starts four requests, and each request's callback draws covers through
 * one shared CoverManager keyed by strings. Picking a new day clears all covers and repeats the
 * loads. Tapping a record marker highlights it through setActiveMarker and shows its detail.
 * Tapping a site loads its detail and draws its area polygon, and tapping the map clears that site
 * again.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.visitingrecord;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.component.map.cover.marker.AnchoredMarkerCover;
import com.cytavel.android.bos.bicycle.component.map.cover.marker.TitledMarkerCover;
import com.cytavel.android.bos.bicycle.component.map.cover.polygon.ServiceAreaItem;
import com.cytavel.android.bos.bicycle.component.map.cover.polyline.PolylineCover;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.bicycle.config.auth.UserOfficeConfig;
import com.cytavel.android.bos.bicycle.config.visitingrecord.VisitingRecordType;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.model.api.request.monitiontrail.GetLocusRequest;
import com.cytavel.android.bos.bicycle.model.api.request.visitingrecord.GetInspectRecordsRequest;
import com.cytavel.android.bos.bicycle.model.api.request.visitingrecord.GetInspectSiteDetailRequest;
import com.cytavel.android.bos.bicycle.model.api.request.visitingrecord.GetInspectSiteListRequest;
import com.cytavel.android.bos.bicycle.model.api.request.visitingrecord.GetPunchTimeRequest;
import com.cytavel.android.bos.bicycle.model.api.response.motiontrail.GetLocusResponse;
import com.cytavel.android.bos.bicycle.model.api.response.visitingrecord.GetInspectSiteDetailResponse;
import com.cytavel.android.bos.bicycle.model.api.response.visitingrecord.GetInspectSiteListResponse;
import com.cytavel.android.bos.bicycle.model.api.response.visitingrecord.GetPunchTimeResponse;
import com.cytavel.android.bos.bicycle.model.api.response.visitingrecord.GetVisitingRecordResponse;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.cytavel.android.bos.bicycle.model.entity.motiontrail.DottedLineBean;
import com.cytavel.android.bos.bicycle.model.entity.motiontrail.LocusTrailBean;
import com.cytavel.android.bos.bicycle.model.entity.motiontrail.LocusTrailResult;
import com.cytavel.android.bos.bicycle.model.entity.visitingrecord.InspectSiteBean;
import com.cytavel.android.bos.bicycle.model.entity.visitingrecord.VisitingRecordBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.visitingrecord.VisitingDetailView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.visitingrecord.AddVisitingRecordActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.visitingrecord.InspectSiteManageActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.visitingrecord.PersonLocusListActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.view.VisitingRecordView;
import com.cytavel.android.bos.bicycle.presentation.ui.view.inspectrecord.InspectSiteView;
import com.cytavel.android.bos.bicycle.presentation.ui.view.slidinguppanel.SlidingUpPanelLayout;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.dialog.date.CalendarDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.Cover;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mapbundle.cover.polyline.DottedPolyline;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 尽职巡查模块
 */
public class InspectRecordPresenterImpl extends AbstractMustLoginPresenterImpl implements
        AMap.OnMapClickListener, VisitingDetailView, MarkerClickListener {

    /**
     * Logged-in user read once in the constructor; when it is null the presenter calls
     * onNotLoggedIn and loads nothing, so later callbacks expect it to be non-null.
     */
    private final UserInfo userInfo;
    private MapController mapView;
    // 城市guid
    private String cityGuid;
    /**
     * Guid of the user whose records are requested; it is set to the logged-in user's guid when
     * the caller passes an empty guid.
     */
    private String userGuid;
    // 用户是否在看自己，否则在看别人的登记
    private boolean isOwnRecords;
    /**
     * Set after a record is added (request code 1001), and read and reset by the next successful
     * record load, which then anchors the panel and refreshes the detail.
     */
    private boolean needsRefresh;
    /**
     * The same callback object given to the superclass, kept with its concrete type so the detail
     * and panel methods can be called.
     */
    private VisitingDetailCallback view;
    /**
     * Fixed at construction as yyyy-MM-dd; site details opened from a marker tap always use this
     * date, not selectedDate.
     */
    private String todayDate;
    /**
     * Day whose records, trail and punch time are shown; it starts as todayDate and changes only
     * through the calendar's start-day pick.
     */
    private String selectedDate;
    /**
     * Stays 0 until a start day is picked, and while it is 0 the calendar opens on the current
     * date.
     */
    private long selectedDateMillis;
    // 状态
    private int activeInspectionStatus;
    // 选中的Marker
    private Marker activeMarker;
    // 选中的RecordMark
    private Marker selectedRecordMarker;
    /**
     * Site whose marker was tapped last; map taps and record-marker taps reset it to null, and
     * then a non-start-day calendar pick loads nothing.
     */
    private InspectSiteBean selectedSite;
    // 所有Marker对应的Record
    private HashMap<VisitingRecordBean, Marker> recordMarkers = new HashMap<>();
    /**
     * Holds every drawn cover under a string key, so a redraw with the same key reuses the
     * existing cover instead of adding a second one.
     */
    private CoverManager coverManager = new CoverManager();

    /**
     * The userGuid parameter selects whose records to show: empty means the logged-in user.
     * userName and userOffice are used only for another user's subtitle and address.
     */
    public InspectRecordPresenterImpl(Context context, MapController mapView, String userGuid,
                                      String userName, int userOffice, VisitingDetailCallback callback) {
        super(context, callback);
        // City of the inspection sites comes from the "last_city_guid" preference, with an empty
        // string when it is missing.
        cityGuid = SharedPrefsHelper.getAppPrefs(this.context).getString("last_city_guid", "");
        this.view = callback;
        this.mapView = mapView;
        todayDate = DateTimeUtils.formatNow("yyyy-MM-dd");
        selectedDate = todayDate;
        userInfo = BicycleApp.getInstance().getUserDBAccessor().getCurrentUser();
        if (userInfo == null) {
            onNotLoggedIn();
        } else {
            // Here userGuid is still the constructor parameter, because the field is assigned on
            // the next line.
            isOwnRecords = TextUtils.isEmpty(userGuid);
            this.userGuid = isOwnRecords ? userInfo.getGuid() : userGuid;
            updatePersonalLocusEnabled();
            mapView.setMarkerClickListener(this);
            mapView.getMap().setOnMapClickListener(this);
            // The four loads run independently, and each success callback draws its own covers.
            loadInspectRecords(selectedDate);
            loadLocus(selectedDate);
            loadPunchTime();
            loadInspectSites();
            view.showDetailTitle(selectedDate);
            view.showDetailNote(selectedDate);
            // Refreshing is enabled only for one's own records; this is the first of several
            // checks that test the raw parameter, not the resolved field.
            view.setDetailRefreshing(TextUtils.isEmpty(userGuid));
            view.showDetailSubtitle(TextUtils.isEmpty(userGuid) ? userInfo.getUserName() : userName);
            view.showDetailAddress(TextUtils.isEmpty(userGuid)
                    ? UserOfficeConfig.getUserOfficeByCode(userInfo.getUserOffice())
                    : UserOfficeConfig.getUserOfficeByCode(userOffice));
            // Editing needs both the MaintFixedAreaManage role and viewing one's own records.
            view.setDetailEditable(UserRoleUtils.hasRole(userInfo, BikeAuth.MaintFixedAreaManage.code) && TextUtils.isEmpty(userGuid));
            UbtReporter.recordEvent(context, UbtPageConfig.inspectRecordPage);
        }
    }

    /**
     * Requests the records for the given date and user. On success it fills the list, expands the
     * panel if a record was just added, and redraws the record markers.
     */
    private void loadInspectRecords(String date) {
        view.showLoading();
        new GetInspectRecordsRequest().setDate(date).setUserGuid(userGuid)
                .buildCmd(context, new PresenterCallback<GetVisitingRecordResponse>(this) {
                    @Override
                    public void onSuccess(GetVisitingRecordResponse response) {
                        view.hideLoading();
                        // The list shown is a copy of the response, so removing items from it does
                        // not disturb the loop that iterates the response data.
                        final List<VisitingRecordBean> records = new ArrayList<>(response.getData());
                        if (!CollectionUtils.isEmpty(response.getData())) {
                            for (VisitingRecordBean record : response.getData()) {
                                // Off-work records created on the current calendar day are hidden
                                // from the list, but they stay in the response data used for
                                // markers below.
                                if (record.getInspectionStatus() == VisitingRecordType.OFF_WORK.getValue()
                                        && DateTimeUtils.isSameDay(new Date(), new Date(record.getCreateDate()))) {
                                    records.remove(record);
                                }
                            }
                        }
                        // The list is shown before the markers are rebuilt, and selecting a list
                        // entry only finds a marker once the loop below has filled recordMarkers.
                        view.showRecordList(records);
                        // 新增记录后展开面板并刷新详情
                        if (needsRefresh) {
                            view.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
                            view.onDetailRefresh();
                            // Reset here so that a later reload, such as a date change, does not
                            // expand the panel again.
                            needsRefresh = false;
                        }

                        // 绘制打卡点
                        recordMarkers.clear();
                        // Markers are drawn from the full response, skipping null entries and any
                        // record whose status fails VisitingRecordType.isNormalRecord.
                        if (!CollectionUtils.isEmpty(response.getData())) {
                            for (VisitingRecordBean record : response.getData()) {
                                if (record == null || !VisitingRecordType.isNormalRecord(record.getInspectionStatus())) {
                                    continue;
                                }
                                drawRecordMarker(record);
                            }
                        }
                    }
                }).execute();
    }

    /**
     * Requests the user's trail for the date, then draws each non-empty solid line, fits the
     * camera, and draws the dotted segments from the response's dotted-line data.
     */
    private void loadLocus(String date) {
        view.showLoading();
        new GetLocusRequest().setDate(date).setUserGuid(userGuid)
                .buildCmd(context, new PresenterCallback<GetLocusResponse>(this) {
                    @Override
                    public void onSuccess(GetLocusResponse response) {
                        view.hideLoading();
                        // 处理轨迹数据
                        LocusTrailResult data = response.getData();
                        // With no solid lines, the camera is not moved, but dotted segments are
                        // still drawn.
                        if (!CollectionUtils.isEmpty(data.getFullLine())) {
                            List<LocusTrailBean> firstLine = null;
                            List<LocusTrailBean> lastLine = null;
                            for (List<LocusTrailBean> line : data.getFullLine()) {
                                if (CollectionUtils.isEmpty(line)) {
                                    continue;
                                }
                                drawOnLineTrail(line);
                                if (firstLine == null) {
                                    firstLine = line;
                                }
                                lastLine = line;
                            }

                            // The camera fits only two points: the first point of the first line
                            // and the last point of the last line. For lines [[A,B],[C,D,E]] the
                            // bounds are A and E, so points between them can fall outside the
                            // view. Empty inner lines are skipped both when drawing and here.
                            LocusTrailBean start = firstLine == null ? null : firstLine.get(0);
                            LocusTrailBean end = lastLine == null ? null : lastLine.get(lastLine.size() - 1);
                            if (start != null && end != null) {
                                List<LatLng> bounds = new ArrayList<>();
                                bounds.add(new LatLng(start.getLat(), start.getLng()));
                                bounds.add(new LatLng(end.getLat(), end.getLng()));
                                zoomToBounds(bounds);
                            }
                        }

                        // Each dotted segment joins only its start and end points; null segments
                        // are skipped here, and null endpoints are skipped in drawOffLineTrail.
                        if (!CollectionUtils.isEmpty(data.getDottedLine())) {
                            for (DottedLineBean offLine : data.getDottedLine()) {
                                if (offLine != null) {
                                    LocusTrailBean start = offLine.getStartPoint();
                                    LocusTrailBean end = offLine.getEndPoint();
                                    drawOffLineTrail(start, end);
                                }
                            }
                        }
                    }
                }).execute();
    }

    /**
     * Reads selectedDate from the field rather than taking a parameter, and unlike the other loads
     * it does not show or hide the loading indicator.
     */
    private void loadPunchTime() {
        new GetPunchTimeRequest().setDate(selectedDate).setUserGuid(userGuid)
                .buildCmd(context, new PresenterCallback<GetPunchTimeResponse>(this) {
                    @Override
                    public void onSuccess(GetPunchTimeResponse response) {
                        view.showDetailTime(response.getData().getPunchTime());
                    }
                }).execute();

    }

    /**
     * Loads the inspection sites of cityGuid and draws one marker per site; sites do not depend on
     * the selected date or user.
     */
    private void loadInspectSites() {
        view.showLoading();
        GetInspectSiteListRequest request = new GetInspectSiteListRequest(true);
        request.setCityGuid(cityGuid);
        request.buildCmd(context, new PresenterCallback<GetInspectSiteListResponse>(this) {
            @Override
            public void onSuccess(GetInspectSiteListResponse response) {
                view.hideLoading();
                if (!CollectionUtils.isEmpty(response.getData())) {
                    // 绘制巡查点
                    for (InspectSiteBean site : response.getData()) {
                        drawInspectSite(site);
                    }
                }
            }
        }).execute();
    }

    /**
     * Reuses the cover stored under the site's guid or registers a new one. A site with no point
     * keeps its registered cover but is not positioned or drawn.
     */
    private void drawInspectSite(InspectSiteBean inspectSite) {
        AnchoredMarkerCover marker = (AnchoredMarkerCover) coverManager.getCover(inspectSite.getGuid());
        if (marker == null) {
            marker = new AnchoredMarkerCover();
            coverManager.addCover(inspectSite.getGuid(), marker);
        }
        if (inspectSite.getPoint() != null) {
            GeoPoint geoPoint = new GeoPoint();
            geoPoint.lat = inspectSite.getPoint().getLat();
            geoPoint.lng = inspectSite.getPoint().getLng();
            marker.setObject(inspectSite);
            marker.setPosition(new GeoPoint[]{geoPoint});
            marker.init(mapView.getMap());
            marker.updateCover();
            // BitmapDescriptorFactory.fromView renders the InspectSiteView, which shows the area
            // name and in-area point, into the marker icon.
            marker.setIcon(BitmapDescriptorFactory.fromView(createSiteView(inspectSite)));
            marker.draw();
        }
    }

    /**
     * Draws one record's marker and records the underlying AMap Marker in recordMarkers, so list
     * selection and marker taps can find it later.
     */
    private void drawRecordMarker(VisitingRecordBean record) {
        if (record == null) {
            return;
        }
        // The cover key joins the record guid and creation date, so one guid with two creation
        // dates gives two separate markers.
        TitledMarkerCover marker = (TitledMarkerCover) coverManager.getCover(record.getGuid() + record.getCreateDate());
        if (marker == null) {
            marker = new TitledMarkerCover();
            coverManager.addCover(record.getGuid() + record.getCreateDate(), marker);
        }
        GeoPoint geoPoint = new GeoPoint();
        geoPoint.lat = record.getLat();
        geoPoint.lng = record.getLng();
        marker.setObject(record);
        marker.setPosition(new GeoPoint[]{geoPoint});
        marker.init(mapView.getMap());
        marker.updateCover();
        // Markers start in the inactive style; setActiveMarker swaps in the active icon later.
        marker.setIcon(BitmapDescriptorFactory.fromView(createRecordView(false, record.getInspectionStatus())));
        marker.draw();
        // The record is the map key, so later lookups in showVisitingRecord depend on how
        // VisitingRecordBean matches keys.
        recordMarkers.put(record, marker.getMMarker());
    }

    /**
     * Draws a straight dotted line between two trail points; when either point is null, nothing is
     * drawn or registered.
     */
    private void drawOffLineTrail(LocusTrailBean start, LocusTrailBean end) {
        if (start == null || end == null) {
            return;
        }
        List<LatLng> latLngs = new ArrayList<>();
        LatLng s = new LatLng(start.getLat(), start.getLng());
        LatLng e = new LatLng(end.getLat(), end.getLng());

        latLngs.add(s);
        latLngs.add(e);
        // The key is "offLine" plus the start point's time, so two segments starting at the same
        // time share one cover, and the later one replaces the earlier points.
        DottedPolyline offLine = (DottedPolyline) coverManager.getCover("offLine" + start.getTime());
        if (offLine == null) {
            offLine = new DottedPolyline();
            coverManager.addCover("offLine" + start.getTime(), offLine);
        }
        offLine.init(mapView.getMap());
        offLine.updatePoints(latLngs);
        offLine.draw();
    }

    /**
     * Draws one solid trail line through every point in order.
     */
    private void drawOnLineTrail(List<LocusTrailBean> onLine) {

        List<LatLng> latLngs = new ArrayList<>();
        for (LocusTrailBean trailBean : onLine) {
            LatLng latLng = new LatLng(trailBean.getLat(), trailBean.getLng());
            latLngs.add(latLng);
        }
        // The key uses the list's hashCode, which for a java.util.List is computed from its
        // elements, so two lines with equal contents share one cover.
        PolylineCover polylineItem = (PolylineCover) coverManager.getCover("onLine" + onLine.hashCode());
        if (polylineItem == null) {
            polylineItem = new PolylineCover();
            coverManager.addCover("onLine" + onLine.hashCode(), polylineItem);
        }
        polylineItem.init(mapView.getMap());
        polylineItem.updatePoints(latLngs);
        polylineItem.draw();
    }

    /**
     * Builds the smallest box that holds every given point and moves the camera to it at once
     * without animation, with a padding of 50 on each side.
     */
    private void zoomToBounds(List<LatLng> bounds) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng bound : bounds) {
            builder.include(bound);
        }
        LatLngBounds latLngBounds = builder.build();
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 50));
    }

    /**
     * Builds the marker icon view for a record status. Start-work and off-work get a text badge
     * and ignore the active flag, and every other status gets a VisitingRecordView whose selected
     * state shows the highlight.
     */
    private View createRecordView(boolean active, int inspectStatus) {
        if (inspectStatus == VisitingRecordType.START_WORK.getValue() ||
                inspectStatus == VisitingRecordType.OFF_WORK.getValue()) {
            return createWorkStatusView(inspectStatus == VisitingRecordType.START_WORK.getValue());
        }
        VisitingRecordView view = new VisitingRecordView(context);
        view.setSelected(active);
        view.setData(VisitingRecordType.getTypeByValue(inspectStatus));
        return view;
    }

    /**
     * Text size is given in pixels because the dimension is already converted to pixels;
     * setPadding also takes pixels, so 8 is not scaled by screen density.
     */
    private View createWorkStatusView(boolean startWork) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_H6));
        textView.setTextColor(getColor2(R.color.color_white_bg));
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(8, 8, 8, 8);
        textView.setText(startWork ? getStringById(R.string.tv_start_work_new) : getStringById(R.string.tv_off_work_new));
        textView.setBackgroundResource(startWork ? R.drawable.business_bicycle_icon_onwork : R.drawable.business_bicycle_icon_offwork);
        return textView;
    }

    /**
     * The view is only rendered into a bitmap by the caller and is never added to a layout.
     */
    private View createSiteView(InspectSiteBean inspectSite) {
        final InspectSiteView siteView = new InspectSiteView(context);
        siteView.setData(inspectSite.getAreaName(), inspectSite.getInAreaPoint());
        return siteView;
    }

    /**
     * Draws the tapped site's area as a polygon. Clearing polygons on the next marker or map tap
     * removes it.
     */
    private void drawSiteArea(InspectSiteBean inspectSite) {
        List<PosLatLng> posList = inspectSite.getAreaRange();
        // 区域至少需要三个点才能绘制
        if (CollectionUtils.isEmpty(posList) || posList.size() < 3) {
            return;
        }

        // Each PosLatLng is copied into a GeoPoint in the same order; for example, four range
        // points become a four-point polygon.
        GeoPoint[] geoPoints = new GeoPoint[posList.size()];
        for (int i = 0; i < posList.size(); i++) {
            geoPoints[i] = new GeoPoint(posList.get(i).getLat(), posList.get(i).getLng());
        }
        // The "_polygon_area" suffix keeps the polygon key apart from the marker cover, which is
        // stored under the bare site guid.
        Cover polygonItem = coverManager.getCover(inspectSite.getGuid() + "_polygon_area");
        if (polygonItem == null) {
            polygonItem = new ServiceAreaItem(context);
            coverManager.addCover(inspectSite.getGuid() + "_polygon_area", polygonItem);
        }
        polygonItem.setPosition(geoPoints);
        polygonItem.init(mapView.getMap());
        polygonItem.updateCover();
        polygonItem.draw();
    }

    /**
     * The flag is shown only when the user views their own records and holds the
     * MaintUserRolePersonalLocus role.
     */
    private void updatePersonalLocusEnabled() {
        view.setDetailVisible(isOwnRecords && UserRoleUtils
                .hasRole(userInfo, BikeAuth.MaintUserRolePersonalLocus.code));
    }

    /**
     * Called with a record selected outside the map. It highlights that record's marker if one was
     * drawn, and does nothing for null records, records without a marker, or the marker already
     * active.
     */
    @Override
    public void showVisitingRecord(VisitingRecordBean visitingRecordBean) {
        if (visitingRecordBean == null) {
            return;
        }
        Marker marker = recordMarkers.get(visitingRecordBean);
        if (marker == null) {
            return;
        }
        // 避免重复点击同一个 marker
        if (activeMarker == marker) {
            return;
        }
        setActiveMarker(marker, visitingRecordBean.getInspectionStatus());
        selectedRecordMarker = marker;
    }

    /**
     * Anchors the panel and opens a calendar. A start-day pick switches the whole screen to that
     * day, and any other pick reloads only the selected site's detail for that day. The panel is
     * collapsed after either pick.
     */
    @Override
    public void setDetailLoading(boolean isStartDay) {
        view.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
        CalendarDialog
                .create(context, new Date(), selectedDateMillis > 0 ? new Date(selectedDateMillis) : new Date(),
                        new CalendarDialog.OnDateSelectedListener() {
                            @Override
                            public void onSelectDate(int year, int month, int day) {
                                Calendar calendar = Calendar.getInstance();
                                calendar.set(Calendar.YEAR, year);
                                // The listener's month is 1-based while Calendar.MONTH is 0-based,
                                // so month 3 becomes Calendar value 2.
                                calendar.set(Calendar.MONTH, month - 1);
                                calendar.set(Calendar.DAY_OF_MONTH, day);
                                String dateString = DateTimeUtils.formatDate(calendar.getTime(), "yyyy-MM-dd");
                                if (isStartDay) {
                                    selectedDateMillis = calendar.getTimeInMillis();
                                    selectedDate = dateString;
                                    view.showDetailTitle(selectedDate);
                                    // Evaluates to true only when the shown guid is empty or
                                    // equals the logged-in user's, and the picked day is today;
                                    // any other user or any other day disables refreshing.
                                    view.setDetailRefreshing(!(!TextUtils.isEmpty(userGuid) && !TextUtils.equals(userGuid, userInfo.getGuid()) ||
                                            !DateTimeUtils.isSameDay(new Date(), calendar.getTime())));
                                    // All covers are cleared before reloading, so markers, trails
                                    // and site polygons from the previous day do not remain on the
                                    // map.
                                    coverManager.clearAll();
                                    loadInspectRecords(selectedDate);
                                    loadLocus(selectedDate);
                                    loadPunchTime();
                                    loadInspectSites();
                                } else {
                                    loadSiteDetail(selectedSite, dateString);
                                }
                                view.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                            }
                        }).show();
    }

    /**
     * Loads one site's detail for a date. It queries with the site's control person guid, not the
     * viewed user's, and on success it disables the detail, shows the site and anchors the panel.
     */
    private void loadSiteDetail(InspectSiteBean site, final String dateString) {
        if (site == null) {
            return;
        }
        view.showLoading();
        GetInspectSiteDetailRequest request = new GetInspectSiteDetailRequest();
        request.setAreaGuid(site.getGuid());
        request.setUserGuid(site.getControlPersonGuid());
        request.setDate(dateString);
        request.buildCmd(context, new PresenterCallback<GetInspectSiteDetailResponse>(this) {
            @Override
            public void onSuccess(GetInspectSiteDetailResponse response) {
                view.hideLoading();
                view.setDetailEnabled(false);
                view.showSiteDetail(response.getData());
                view.showDetailNote(dateString);
                view.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
            }
        }).execute();
    }

    /**
     * Opens the add-record screen at the current location with request code 1001, which
     * onActivityResult uses to trigger a reload. Without a valid location, it shows a message and
     * starts locating instead. The event is reported in both cases.
     */
    @Override
    public void showDetailEmpty() {
        if (LocationManagerImpl.getInstance().hasValidLocation()) {
            LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
            AddVisitingRecordActivity.start((Activity) context, latLng.latitude, latLng.longitude, 1001);
        } else {
            view.showMessage(getStringById(R.string.invalid_current_location));
            LocationManagerImpl.getInstance().startLocation(context);
        }
        UbtReporter.recordEvent(context, UbtPageConfig.inspectRecordAdd);
    }

    /**
     * Only opens the person trail list screen; the panel state is not changed here.
     */
    @Override
    public void hideDetailPanel() {
        PersonLocusListActivity.start(context);
    }

    /**
     * Opens the site management screen for the currently selected day.
     */
    @Override
    public void expandDetailPanel() {
        InspectSiteManageActivity.Companion.start(context, selectedDate);
    }

    /**
     * Acts only on RESULT_OK for request code 1001, and reloads records, trail and sites but not
     * the punch time. needsRefresh is set before the loads so the record callback expands the
     * panel.
     */
    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        super.onActivityResult(data, requestCode, resultCode);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1001:
                needsRefresh = true;
                coverManager.clearAll();
                loadInspectRecords(selectedDate);
                loadLocus(selectedDate);
                loadInspectSites();
                break;
        }
    }

    /**
     * Destroys the map controller after the superclass cleanup; the null check covers a presenter
     * built without a map.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.destroy();
        }
    }

    /**
     * A tap on empty map re-enables the detail, removes any site polygon and forgets the selected
     * site.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        view.setDetailEnabled(true);
        coverManager.clearPolygons();
        selectedSite = null;
    }

    /**
     * Returns false only for a null marker. Otherwise, it clears any site state, then treats the
     * marker by the type of its attached object: a record is highlighted and shown, and a site has
     * its detail for todayDate loaded and its area drawn.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker == null) {
            return false;
        }
        coverManager.clearPolygons();
        selectedSite = null;
        if (marker.getObject() instanceof VisitingRecordBean) {
            VisitingRecordBean record = (VisitingRecordBean) marker.getObject();
            setActiveMarker(marker, record.getInspectionStatus());
            view.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
            view.showRecordDetail(record);
            view.setDetailEnabled(true);
        } else if (marker.getObject() instanceof InspectSiteBean) {
            selectedSite = (InspectSiteBean) marker.getObject();
            loadSiteDetail(selectedSite, todayDate);
            drawSiteArea(selectedSite);
        }
        return true;
    }

    /**
     * Only one marker is highlighted at a time: the previous one is restored to the inactive style
     * using its saved status, because the Marker itself does not carry the status.
     */
    private void setActiveMarker(Marker marker, int status) {
        if (activeMarker != null) {
            updateMarkerIcon(activeMarker, false, activeInspectionStatus);
        }
        updateMarkerIcon(marker, true, status);
        activeMarker = marker;
        activeInspectionStatus = status;
    }

    /**
     * Ignores a null marker; the icon is rebuilt from a new view on every call.
     */
    private void updateMarkerIcon(Marker marker, boolean active, int status) {
        if (marker != null) {
            marker.setIcon(BitmapDescriptorFactory.fromView(createRecordView(active, status)));
        }
    }

    /**
     * Stops map location updates while the screen is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.stopLocationHelper();
        }
    }

    /**
     * Re-enables the map's location style each time the screen resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.enableLocationStyle();
        }
    }
}
