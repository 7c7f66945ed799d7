/*
 * Shows a bike's last ride on an embedded AMap map above a details panel. The panel holds the
 * rider's phone (masked unless the user has the common maintainer role), the start and end times
 * and addresses, and the cost; when bikeForm is 1 it also shows the account type and the latest
 * scanning user's phone. Data comes in through setBikeInfo or setOrderInfo, which both run
 * initViewUI to fill the text, draw the route and the bike path polyline, place the bike, station
 * and user markers, and post a delayed zoom that fits every point with non-zero coordinates.
 * drawPositions adds numbered markers kept in coverCache, which moveToPosition and marker clicks
 * read later. The host must call setMapCreate before any data setter, because the drawing code
 * uses mapManager, and must forward the map lifecycle calls.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.LastOrderInfo;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.LastPosition;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.AllotNumberPresenter;
import com.cytavel.android.bos.moped.component.map.cover.marker.TitledMarker;
import com.cytavel.android.bos.moped.config.auth.UserRoleConfig;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.model.entity.PositionBean;
import com.cytavel.android.bos.moped.presentation.mapfilter.GeocodePresenter;
import com.cytavel.android.bos.moped.presentation.presenter.contract.LocationContract;
import com.cytavel.android.bos.moped.helpers.BikeStatusHelper;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.MaskUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.util.SpanUtils;
import com.cytavel.mapbundle.CustTextureMapView;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mapbundle.cover.polyline.PlainPolyline;
import com.cytavel.mapbundle.overlay.WalkRouteOverlay;
import com.cytavel.mopedmaintain.R;
import com.cytavel.mopedmaintain.R2;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 上次骑行
 *
 *
 */

public class LastRideView extends LinearLayout implements MarkerClickListener {

    /**
     * 车辆位置
     */
    public static final int DRAW_BIKE_POSITION = 0;
    /**
     * 扫码用车人位置
     */
    public static final int DRAW_SWIPE_QRCODE_POSITION = 1;
    /**
     * 站点位置
     */
    public static final int DRAW_STATION_POSITION = 2;

    /**
     * The bound views below are filled by ButterKnife.bind in init from the inflated layout, so
     * they are null until init has run.
     */
    public static final String TAG = "LastRideView";
    @BindView(R.id.last_ride_layout)
    LinearLayout lastRideLayout;
    @BindView(R.id.tv_scan_user_phone)
    TextView scanUserPhoneTv;
    @BindView(R.id.view_phone_tv)
    TextView phoneTxtView;
    @BindView(R.id.view_startaddr_tv)
    TextView startAddrTxtView;
    @BindView(R.id.view_endaddr_tv)
    TextView endAddrTxtView;
    @BindView(R.id.view_starttime_tv)
    TextView startTimeTxtView;
    @BindView(R.id.view_endtime_tv)
    TextView endTimeTxtView;
    @BindView(R.id.view_price_tv)
    TextView priceTxtView;
    @BindView(R.id.last_ride_mapview)
    CustTextureMapView mapView;
    @BindView(R.id.tv_last_riding_trajectory_explain)
    TextView lastRidingTrajectoryExplainTv;
    @BindView(R.id.ll_last_scan_user)
    LinearLayout lastScanUserLayout;
    @BindView(R.id.ll_scan_user_phone)
    LinearLayout scanUserPhoneLayout;
    @BindView(R.id.tv_user_type)
    TextView userTypeTv;

    /**
     * Receives the real, unmasked phone numbers when a call button is tapped; it must be set
     * through setMakeCallView before either call button is used, because callUser dereferences it
     * without a check.
     */
    AllotNumberPresenter.AllotNumberView makeCallView;
    /**
     * The order shown in the panel; it comes from bikeInfo.getLastOrderInfo() in setBikeInfo, or
     * directly from setOrderInfo, and null hides the panel.
     */
    private LastOrderInfo lastOrderInfo;
    /**
     * Supplies the bike, user and station marker positions, bikeForm and the latest scanning
     * user's phone; setOrderInfo leaves it unchanged, so an earlier bike stays on the map.
     */
    private BikeInfo bikeInfo;
    private List<PositionBean> positionBeanList;
    /**
     * Holds only the numbered markers from drawPositions, keyed by their 1-based number as a
     * string ("1", "2", ...), so moveToPosition and clearAllPoints can find them again.
     */
    private CoverManager coverCache = new CoverManager();
    /**
     * Null until setMapCreate runs; initMapRoute, scaleMap, setGpsRidingTrajectoryList and
     * drawPositions all use it without a null check.
     */
    private MapController mapManager;

    /**
     * Kept after drawing so that later scaleMap calls also fit the bike path points.
     */
    private List<PosLatLng> gpsRidingTrajectoryList;

    /**
     * Computed once in init, so a role change during the view's lifetime does not change masking.
     */
    private boolean mHasTelPermission;

    private PointClick pointClick;

    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * builds the view; onDestroy clears its pending zoom.
     */
    private Handler postHandler = new Handler();

    private WalkRouteOverlay walkRouteOverlay;


    /**
     * Every constructor sends the work to init, so the bound views and the permission flag are
     * ready as soon as construction ends.
     */
    public LastRideView(Context context) {
        super(context);
        AppMethodBeat.i(54172);
        init(context);
        AppMethodBeat.o(54172);
    }

    public LastRideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(54173);
        init(context);
        AppMethodBeat.o(54173);
    }

    public LastRideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(54174);
        init(context);
        AppMethodBeat.o(54174);
    }

    /**
     * Passes the number on unmasked; masking in getPhoneNumber only affects what the text views
     * display.
     */
    private void callUser(String phoneNumber) {
        AppMethodBeat.i(54191);
        makeCallView.showCallDialog(phoneNumber);
        AppMethodBeat.o(54191);
    }

    /**
     * True only when the stored user's job property equals the MaintUserRoleCommon code; any other
     * role gets masked numbers.
     */
    private boolean checkPermission() {
        AppMethodBeat.i(54198);
        boolean canSee = MopedApp.component().getUserDBAccessor().getUserInfo().getUserJobProperties() == UserRoleConfig.MaintUserRoleCommon.code ? true : false;
        AppMethodBeat.o(54198);
        return canSee;
    }

    /**
     * Returns the number unchanged when the user may see phone numbers, otherwise the result of
     * MaskUtils.maskPhoneNumber.
     */
    private String getPhoneNumber(String number) {
        AppMethodBeat.i(54199);
        String displayNumber = number;
        if (!mHasTelPermission) {
            displayNumber = MaskUtils.maskPhoneNumber(displayNumber);
        }
        AppMethodBeat.o(54199);
        return displayNumber;
    }

    private void init(Context context) {
        AppMethodBeat.i(54175);
        LayoutInflater.from(context).inflate(R.layout.business_moped_view_last_riding, this);
        ButterKnife.bind(this);
        mHasTelPermission = checkPermission();
        AppMethodBeat.o(54175);
    }


    /**
     * Builds the order route as a WalkPath and hands it to a WalkRouteOverlay on mapManager's map;
     * it returns without drawing when there is no order, or when the path has fewer than two
     * points and the start equals the end.
     */
    private void initMapRoute() {

        AppMethodBeat.i(54186);
        if (lastOrderInfo == null) {
            AppMethodBeat.o(54186);
            return;
        }

        ArrayList<LastPosition> posLatLngs;

        // A recorded path is used only with at least two points; otherwise a two-point route from
        // the order's start and end stands in. The comparison uses exact double equality, so any
        // difference in either coordinate counts as a distinct end point.
        if (lastOrderInfo.getPath() != null && lastOrderInfo.getPath().size() > 1) {
            posLatLngs = lastOrderInfo.getPath();
        } else if (lastOrderInfo.getStartPointLat() != lastOrderInfo.getEndPointLat() || lastOrderInfo.getStartPointLng() != lastOrderInfo.getEndPointLng()) {
            posLatLngs = new ArrayList<>();
            LastPosition position = new LastPosition();
            position.setLat(lastOrderInfo.getStartPointLat());
            position.setLng(lastOrderInfo.getStartPointLng());
            posLatLngs.add(position);

            LastPosition position2 = new LastPosition();
            position2.setLat(lastOrderInfo.getEndPointLat());
            position2.setLng(lastOrderInfo.getEndPointLng());
            posLatLngs.add(position2);
        } else {
            // Start and end are identical and there is no usable path, so there is nothing to
            // draw.
            AppMethodBeat.o(54186);
            return;
        }

        if (!CollectionUtils.isEmpty(posLatLngs) && posLatLngs.size() >= 2) {

            WalkPath walkPath = new WalkPath();
            // Steps are appended to the list the new WalkPath returns and then set back on it, so
            // the path ends up with the steps built below.
            List<WalkStep> WalkStepList = walkPath.getSteps();
            LastPosition startPos = posLatLngs.get(0);
            LastPosition endPos = posLatLngs.get(posLatLngs.size() - 1);
            LatLonPoint startLatLonPoint = new LatLonPoint(startPos.getLat(), startPos.getLng());
            LatLonPoint endLatLonPoint = new LatLonPoint(endPos.getLat(), endPos.getLng());


            LatLonPoint lastLatLonPoint = null;
            // Makes one step per point whose polyline runs from the previous point to this one;
            // the first step holds only its own point. For points A, B, C the steps are [A],
            // [A,B], [B,C], which together trace A to C.
            for (LastPosition lastPosition : posLatLngs) {

                WalkStep walkStep = new WalkStep();


                LatLonPoint latLonPoint = new LatLonPoint(lastPosition.getLat(), lastPosition.getLng());
                List<LatLonPoint> latLonPoints = new ArrayList<>();
                if (lastLatLonPoint != null) {
                    latLonPoints.add(lastLatLonPoint);
                }
                latLonPoints.add(latLonPoint);
                walkStep.setPolyline(latLonPoints);
                WalkStepList.add(walkStep);
                lastLatLonPoint = latLonPoint;
            }

            walkPath.setSteps(WalkStepList);

            // The overlay gets the first and last route points as start and end; the field keeps a
            // reference to it.
            walkRouteOverlay = new WalkRouteOverlay(getContext(), mapManager.getMap(), walkPath, startLatLonPoint, endLatLonPoint);
            try {
                // Any exception from recycleBitmaps is discarded, so initViewUI continues with the
                // polyline, markers and zoom.
                walkRouteOverlay.recycleBitmaps();
            } catch (Exception e) {
            }

        }

        AppMethodBeat.o(54186);
    }

    /**
     * Draws one labelled marker at position: the label view shows the point time formatted as
     * yyyy-MM-dd HH:mm (getPointTime is read as epoch milliseconds by new Date) and a title picked
     * by flag. A null position draws nothing.
     */
    private void initMarkerItem(LastPosition position, int flag, boolean isLeft) {
        AppMethodBeat.i(54188);
        if (position == null) {
            AppMethodBeat.o(54188);
            return;
        }
        TitledMarker mUserMarker = new TitledMarker();
        GeoPoint userGeoPoint = new GeoPoint();
        userGeoPoint.lat = position.getLat();
        userGeoPoint.lng = position.getLng();
        mUserMarker.setPosition(new GeoPoint[]{userGeoPoint});
        mUserMarker.init(mapView.getMap());
        mUserMarker.updateCover();
        LastPositionView positionView = new LastPositionView(getContext());
        // 1 表示用户位置
        String rmkTime;
        // A flag outside the three DRAW_ constants leaves the label view without initView, so the
        // marker gets an unfilled label.
        switch (flag) {
            case DRAW_BIKE_POSITION:
                rmkTime = DateTimeUtils.formatDate(new Date(position.getPointTime()), "yyyy-MM-dd HH:mm");
                positionView.initView(rmkTime, getResources().getString(R.string.bike_gps_position), null, isLeft);
                break;
            case DRAW_STATION_POSITION:
                rmkTime = DateTimeUtils.formatDate(new Date(position.getPointTime()), "yyyy-MM-dd HH:mm");
                positionView.initView(rmkTime, getResources().getString(R.string.bike_station_new), null, isLeft);
                break;
            case DRAW_SWIPE_QRCODE_POSITION:
                //bikeForm 为 1 时扫码点当做用车人位置
                if (bikeInfo != null && (bikeInfo.getBikeForm() == 1)) {
                    rmkTime = DateTimeUtils.formatDate(new Date(position.getPointTime()), "yyyy-MM-dd HH:mm");
                    positionView.initView(rmkTime, getResources().getString(R.string.user_position), null, isLeft);
                } else {
                    positionView.initView(DateTimeUtils.formatDate(new Date(position.getPointTime()), "yyyy-MM-dd HH:mm"), getResources().getString(R.string.app_uplaod_new), BikeStatusHelper.getUserPosLabel(getContext(), position
                            .getPosType()), isLeft);
                }
                break;
        }
        mUserMarker.draw();
        // An x anchor of 0.95 places the geographic point near the label's right edge, so the
        // label extends west; 0.05 places it near the left edge, so the label extends east. The
        // icon is rendered from the label view after the marker is drawn.
        mUserMarker.setAnchor(isLeft ? 0.95f : 0.05f, 0.5f);
        mUserMarker.setIcon(BitmapDescriptorFactory.fromView(positionView));
        AppMethodBeat.o(54188);
    }

    /**
     * Places the station, bike and user markers so that the bike-side labels and the user label
     * point away from each other; nothing is drawn when bikeInfo is null.
     */
    private void initPositionMark() {
        AppMethodBeat.i(54187);
        if (bikeInfo == null) {
            AppMethodBeat.o(54187);
            return;
        }
        boolean isLeft = false;
        // Example: bike longitude 116.30 and user longitude 116.31 gives isLeft true, so the bike
        // and station labels hang west and the user label, drawn with !isLeft, hangs east. If
        // either position is missing, isLeft stays false.
        if (bikeInfo.getBikePosition() != null && bikeInfo.getUserPosition() != null && bikeInfo.getBikePosition().getLng() < bikeInfo.getUserPosition().getLng()) {
            isLeft = true;
        }

        // The GPRS position is drawn with the station title; initMarkerItem skips any of these
        // three positions that is null.
        initMarkerItem(bikeInfo.getBikeGprsPosition(), DRAW_STATION_POSITION, isLeft);
        initMarkerItem(bikeInfo.getBikePosition(), DRAW_BIKE_POSITION, isLeft);
        initMarkerItem(bikeInfo.getUserPosition(), DRAW_SWIPE_QRCODE_POSITION, !isLeft);

        AppMethodBeat.o(54187);
    }


    /**
     * isSchedule hides the text panel and stretches the map to fill the view; isDrawRoute controls
     * only the route overlay. The bike path polyline, markers and zoom are drawn in every case
     * where their data exists.
     */
    private void initViewUI(boolean isSchedule, boolean isDrawRoute) {
        AppMethodBeat.i(54184);
        if (lastOrderInfo != null) {
            if (!isSchedule) {
                lastRideLayout.setVisibility(VISIBLE);
                // An empty phone leaves any earlier text in place, because the view is not
                // cleared.
                if (!TextUtils.isEmpty(lastOrderInfo.getMobilePhone())) {
                    phoneTxtView.setText(getPhoneNumber(lastOrderInfo.getMobilePhone()));
                }
                startTimeTxtView.setText(DateTimeUtils.formatDate(new Date(lastOrderInfo.getStartTime()), "yyyy-MM-dd HH:mm"));
                endTimeTxtView.setText(DateTimeUtils.formatDate(new Date(lastOrderInfo.getEndTime()), "yyyy-MM-dd HH:mm"));
                priceTxtView.setText(getContext().getString(R.string.bike_cost, String.valueOf(lastOrderInfo.getRideCost())));

                // Only bikeForm 1 shows the user type and the scanning user rows; every other case
                // hides all three.
                if (null != bikeInfo && bikeInfo.getBikeForm() == 1) {
                    userTypeTv.setVisibility(VISIBLE);
                    SpannableStringBuilder ssb = new SpannableStringBuilder();
                    ssb.append(ResourceUtils.getString9(R.string.title_user_type));
                    // start marks where the title ends, so the title span covers 0 to start in
                    // color_M and the account type name, when present, covers start to the end in
                    // color_B, both at the H5 text size.
                    int start = ssb.length();
                    ssb = SpanUtils.setColorAndSize(ssb, ResourceUtils.getColor4(R.color.color_M), ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_H5), 0, start);
                    if (!TextUtils.isEmpty(lastOrderInfo.getAccountTypeName())) {
                        ssb.append(lastOrderInfo.getAccountTypeName());
                        ssb = SpanUtils.setColorAndSize(ssb, ResourceUtils.getColor4(R.color.color_B), ResourceUtils.getDimensionPixelSize2(R.dimen.text_size_H5), start, ssb.length());
                    }
                    userTypeTv.setText(ssb);

                    if (!TextUtils.isEmpty(bikeInfo.getLatestUserPhone())) {
                        lastScanUserLayout.setVisibility(VISIBLE);
                        scanUserPhoneLayout.setVisibility(VISIBLE);
                        StringBuilder builder = new StringBuilder();
                        builder.append(ResourceUtils.getString9(R.string.title_scan_user_phone)).append(getPhoneNumber(bikeInfo.getLatestUserPhone()));
                        scanUserPhoneTv.setText(builder);
                    } else {
                        lastScanUserLayout.setVisibility(GONE);
                        scanUserPhoneLayout.setVisibility(GONE);
                    }
                } else {
                    lastScanUserLayout.setVisibility(GONE);
                    scanUserPhoneLayout.setVisibility(GONE);
                    userTypeTv.setVisibility(GONE);
                }


                // Reverse geocoding is asynchronous, and each listener writes only its own address
                // view when a result arrives; a null address leaves the view unchanged. Results
                // may arrive after newer data has been set.
                GeocodePresenter geocodePresenter = new GeocodePresenter(getContext(), new LocationContract.ReverseGeocodeListener() {
                    @Override
                    public void onResult(RegeocodeResult regeocodeResult) {
                        AppMethodBeat.i(54169);
                        RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                        if (regeocodeAddress != null) {
                            startAddrTxtView.setText(regeocodeAddress.getFormatAddress());
                        }
                        AppMethodBeat.o(54169);
                    }
                });
                geocodePresenter.requestAddress(lastOrderInfo.getStartPointLat(), lastOrderInfo.getStartPointLng());

                GeocodePresenter geocodePresenter2 = new GeocodePresenter(getContext(), new LocationContract.ReverseGeocodeListener() {
                    @Override
                    public void onResult(RegeocodeResult regeocodeResult) {

                        AppMethodBeat.i(54170);
                        RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                        if (regeocodeAddress != null) {
                            endAddrTxtView.setText(regeocodeAddress.getFormatAddress());
                        }
                        AppMethodBeat.o(54170);
                    }
                });
                geocodePresenter2.requestAddress(lastOrderInfo.getEndPointLat(), lastOrderInfo.getEndPointLng());
            } else {
                lastRideLayout.setVisibility(GONE);
            }


            if (isDrawRoute) {
                initMapRoute();
            }
            // Runs even when isDrawRoute is false; it stores the bike path, draws it and calls
            // scaleMap itself, so with an order present scaleMap is posted a second time at the
            // end of this method.
            setGpsRidingTrajectoryList(lastOrderInfo.getBikePath());

        } else {
            lastRideLayout.setVisibility(GONE);
        }
        if (isSchedule) {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            mapView.setLayoutParams(layoutParams);
        }
        // Markers and zoom run even when there is no order, so a bike with only positions still
        // shows on the map.
        initPositionMark();
        scaleMap();

        AppMethodBeat.o(54184);
    }


    /**
     * Gathers the bike and user positions, the order start and end, and the bike path points,
     * skipping any point whose latitude or longitude is exactly 0. It then posts a camera move 100
     * ms later: it zooms to fit when there are two or more points, centres on the single point
     * when there is one, and moves to the current location when there are none.
     */
    private void scaleMap() {

        AppMethodBeat.i(54185);
        final List<LatLng> latLngList = new ArrayList<>();
        latLngList.clear();
        if (bikeInfo != null) {
            if (bikeInfo.getBikePosition() != null && bikeInfo.getBikePosition().getLat() != 0 && bikeInfo.getBikePosition().getLng() != 0) {
                latLngList.add(new LatLng(bikeInfo.getBikePosition().getLat(), bikeInfo.getBikePosition().getLng()));
            }
            if (bikeInfo.getUserPosition() != null && bikeInfo.getUserPosition().getLat() != 0 && bikeInfo.getUserPosition().getLng() != 0) {
                latLngList.add(new LatLng(bikeInfo.getUserPosition().getLat(), bikeInfo.getUserPosition().getLng()));
            }
        }

        if (lastOrderInfo != null) {
            if (lastOrderInfo.getStartPointLat() != 0 && lastOrderInfo.getStartPointLng() != 0) {
                latLngList.add(new LatLng(lastOrderInfo.getStartPointLat(), lastOrderInfo.getStartPointLng()));
            }
            if (lastOrderInfo.getEndPointLat() != 0 && lastOrderInfo.getEndPointLng() != 0) {
                latLngList.add(new LatLng(lastOrderInfo.getEndPointLat(), lastOrderInfo.getEndPointLng()));
            }
        }

        if (!CollectionUtils.isEmpty(gpsRidingTrajectoryList)) {
            for (PosLatLng lastPosition : gpsRidingTrajectoryList) {
                double latitude = lastPosition.getLat();
                double log = lastPosition.getLng();
                if (latitude != 0 && log != 0) {
                    latLngList.add(new LatLng(latitude, log));
                }
            }
        }


        // The runnable captures latLngList, which is local and not changed after this point;
        // pending runnables are removed in onDestroy.
        postHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(54171);
                if (latLngList.size() > 1) {
                    MapUtils.zoomToFit(mapView.getMap(), latLngList);
                } else if (latLngList.size() == 1) {
                    MapUtils.moveTo(latLngList.get(0).latitude, latLngList.get(0).longitude, mapView.getMap());
                } else {
                    MapUtils.moveToCurrentLocation(mapManager.getMap());
                }
                AppMethodBeat.o(54171);
            }
        }, 100);
        // Called at once, before the delayed camera move runs.
        mapManager.notifyLocationChanged();

        AppMethodBeat.o(54185);

    }

    /**
     * Stores the path for later scaleMap calls, draws it as a plain polyline, and adds start and
     * end icons when at least two points survive the zero filter. A null or empty list hides the
     * explanation text.
     */
    private void setGpsRidingTrajectoryList(List<PosLatLng> gpsRidingTrajectoryList) {
        AppMethodBeat.i(54180);
        this.gpsRidingTrajectoryList = gpsRidingTrajectoryList;
        if (!CollectionUtils.isEmpty(this.gpsRidingTrajectoryList)) {

            lastRidingTrajectoryExplainTv.setVisibility(VISIBLE);

            List<LatLng> latLngList = new ArrayList<>();
            for (PosLatLng posLatLng : this.gpsRidingTrajectoryList) {

                double latitude = posLatLng.getLat();
                double log = posLatLng.getLng();
                if (latitude != 0 && log != 0) {
                    latLngList.add(new LatLng(latitude, log));
                }
            }
            // When every point had a zero coordinate, the method returns here: the explanation
            // text stays visible, nothing is drawn, and scaleMap is not called.
            if (CollectionUtils.isEmpty(latLngList)) {
                AppMethodBeat.o(54180);
                return;
            }

            PlainPolyline plainPolyline = new PlainPolyline();
            plainPolyline.init(mapManager.getMap());
            plainPolyline.updatePoints(latLngList);
            plainPolyline.draw();

            // Start and end icons need two distinct list entries; a single valid point gets only
            // the polyline.
            if (!CollectionUtils.isEmpty(latLngList) && latLngList.size() >= 2) {
                LatLng startLatLng = latLngList.get(0);
                LatLng endLatLng = latLngList.get(latLngList.size() - 1);

                if (startLatLng != null && endLatLng != null) {
                    TitledMarker titledMarker = new TitledMarker();
                    GeoPoint startPos = new GeoPoint();
                    startPos.lat = startLatLng.latitude;
                    startPos.lng = startLatLng.longitude;
                    titledMarker.setPosition(new GeoPoint[]{startPos});
                    titledMarker.init(mapView.getMap());
                    titledMarker.updateCover();
                    titledMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.business_moped_icon_schedule_map_start));
                    titledMarker.draw();

                    TitledMarker endTitledMarker = new TitledMarker();
                    GeoPoint endPos = new GeoPoint();
                    endPos.lat = endLatLng.latitude;
                    endPos.lng = endLatLng.longitude;
                    endTitledMarker.setPosition(new GeoPoint[]{endPos});
                    endTitledMarker.init(mapView.getMap());
                    endTitledMarker.updateCover();
                    endTitledMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.business_moped_icon_schedule_map_end));
                    endTitledMarker.draw();
                }
            }

        } else {
            lastRidingTrajectoryExplainTv.setVisibility(GONE);
        }

        scaleMap();

        AppMethodBeat.o(54180);

    }

    /**
     * Reads lastOrderInfo without a null check, so this button assumes an order has been set.
     */
    @OnClick(R.id.tv_make_call_ride_user)
    public void callUserPhone() {
        AppMethodBeat.i(54189);
        if (!TextUtils.isEmpty(lastOrderInfo.getMobilePhone())) {
            callUser(lastOrderInfo.getMobilePhone());
        }
        AppMethodBeat.o(54189);
    }

    /**
     * Calls the latest scanning user at the unmasked number; nothing happens without bikeInfo or a
     * phone.
     */
    @OnClick(R.id.tv_make_call_scan_user)
    public void callLastScanUserPhone() {
        AppMethodBeat.i(54190);
        if (bikeInfo != null && !TextUtils.isEmpty(bikeInfo.getLatestUserPhone())) {
            callUser(bikeInfo.getLatestUserPhone());
        }
        AppMethodBeat.o(54190);
    }

    /**
     * Clears only the numbered markers in coverCache; markers from initMarkerItem and
     * setGpsRidingTrajectoryList are not tracked there and stay on the map.
     */
    public void clearAllPoints() {
        AppMethodBeat.i(54183);
        coverCache.clearMarkers();
        scaleMap();
        AppMethodBeat.o(54183);
    }

    /**
     * Defaults to the normal detail layout with the route drawn.
     */
    public void setBikeInfo(BikeInfo bikeInfo) {
        AppMethodBeat.i(54177);
        setBikeInfo(bikeInfo, false, true);
        AppMethodBeat.o(54177);
    }

    /**
     * A null bikeInfo also clears lastOrderInfo, so initViewUI hides the panel and draws no
     * markers.
     */
    public void setBikeInfo(BikeInfo bikeInfo, boolean isSchedule, boolean isDrawRoute) {
        AppMethodBeat.i(54178);
        this.bikeInfo = bikeInfo;
        if (bikeInfo != null) {
            lastOrderInfo = bikeInfo.getLastOrderInfo();
            initViewUI(isSchedule, isDrawRoute);
        } else {
            lastOrderInfo = null;
            initViewUI(isSchedule, isDrawRoute);
        }
        AppMethodBeat.o(54178);
    }

    /**
     * Replaces only the order; bikeInfo keeps its earlier value, and its markers are drawn again
     * by initViewUI.
     */
    public void setOrderInfo(LastOrderInfo orderInfo, boolean isSchedule, boolean isDrawRoute) {
        AppMethodBeat.i(54179);
        this.lastOrderInfo = orderInfo;
        initViewUI(isSchedule, isDrawRoute);
        AppMethodBeat.o(54179);
    }

    /**
     * Draws markers numbered 1 to n in list order. Each one reuses the marker cached under its
     * number or caches a new one, and is titled with the point time in the
     * mm_dd_space_hh_mm_format pattern. The map then zooms to fit every point, including points
     * with zero coordinates.
     */
    public void drawPositions(List<PositionBean> positionBeans) {
        AppMethodBeat.i(54181);
        final List<LatLng> latLngList = new ArrayList<>();
        for (int i = 0; i < positionBeans.size(); i++) {
            ElectricBikePositionView positionView = new ElectricBikePositionView(getContext());
            positionView.setPositionNo(i + 1);
            ResourceUtils.setViewBackground(ResourceUtils.createGradientDrawable(ResourceUtils.getColor4(R.color.color_4a4a4a), 1, 0, 0), positionView);
            PositionBean positionItem = positionBeans.get(i);
            TitledMarker mUserMarker = (TitledMarker) coverCache.getCover(String.valueOf(i + 1));
            if (null == mUserMarker) {
                mUserMarker = new TitledMarker();
                coverCache.addCover(String.valueOf(i + 1), mUserMarker);
            }
            String time = DateTimeUtils.formatTime(positionItem.getPosTime(), ResourceUtils.getString9(R.string.mm_dd_space_hh_mm_format));
            mUserMarker.setTitle(time);
            // Writes the 1-based number into the caller's bean, so onMarkerClick can report it
            // back through PointClick.
            positionItem.setPosition(i + 1);
            mUserMarker.setObject(positionItem);
            GeoPoint userGeoPoint = new GeoPoint();
            userGeoPoint.lat = positionItem.getLat();
            userGeoPoint.lng = positionItem.getLng();
            mUserMarker.setPosition(new GeoPoint[]{userGeoPoint});
            mUserMarker.init(mapManager.getMap());
            mUserMarker.updateCover();
            mUserMarker.setIcon(BitmapDescriptorFactory.fromView(positionView));
            mUserMarker.setAnchor(0.5f, 0.5f);
            mUserMarker.draw();
            latLngList.add(new LatLng(userGeoPoint.lat, userGeoPoint.lng));
        }

        MapUtils.zoomToFit(mapView.getMap(), latLngList);
        AppMethodBeat.o(54181);
    }

    /**
     * 0 means the overview and refits everything through scaleMap; any other value is a marker
     * number from drawPositions, and an unknown number does nothing.
     */
    public void moveToPosition(int position) {
        AppMethodBeat.i(54182);
        if (position == 0) {
            scaleMap();
        } else {
            if (null != coverCache && null != coverCache.getCover(String.valueOf(position))) {
                TitledMarker mUserMarker = (TitledMarker) coverCache.getCover(String.valueOf(position));
                mUserMarker.setToTop();
                PositionBean positionBean = (PositionBean) mUserMarker.getObject();
                mUserMarker.showInfoWindow();
                // Zooms to the map's maximum level centred on the bean's coordinates, after
                // raising the marker and opening its info window.
                MapUtils.moveToWithZoom(positionBean.getLat(), positionBean.getLng(), mapManager.getMap(), mapManager.getMap().getMaxZoomLevel());
            }
        }
        AppMethodBeat.o(54182);
    }

    /**
     * Pending zoom runnables are removed first, so none runs against the destroyed map.
     */
    public void onDestroy() {
        AppMethodBeat.i(54195);
        postHandler.removeCallbacksAndMessages(null);
        mapView.onDestroy();
        if (mapManager != null) {
            mapManager.destroy();
        }
        AppMethodBeat.o(54195);
    }

    public void onLowMemory() {
        AppMethodBeat.i(54197);
        mapView.onLowMemory();
        AppMethodBeat.o(54197);
    }

    /**
     * Handles only markers carrying a PositionBean, which are the ones from drawPositions: it
     * opens the info window, zooms in to the maximum level and reports the bean's number, then
     * returns true. Other markers return false.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        AppMethodBeat.i(54200);
        if (null == marker) {
            AppMethodBeat.o(54200);
            return false;
        }
        if (marker.getObject() instanceof PositionBean) {
            PositionBean positionBean = (PositionBean) marker.getObject();
            marker.showInfoWindow();
            MapUtils.moveToWithZoom(positionBean.getLat(), positionBean.getLng(), mapManager.getMap(), mapManager.getMap().getMaxZoomLevel());
            if (pointClick != null && (positionBean.getPosition() != null)) {
                pointClick.onShowPoint(positionBean.getPosition());
            }
            AppMethodBeat.o(54200);
            return true;
        }
        AppMethodBeat.o(54200);
        return false;
    }

    /**
     * Stops the location helper along with the map; onResume turns the location style back on.
     */
    public void onPause() {
        AppMethodBeat.i(54194);
        mapView.onPause();
        if (mapManager != null) {
            mapManager.stopLocationHelper();
        }
        AppMethodBeat.o(54194);
    }

    public void onResume() {
        AppMethodBeat.i(54193);
        mapView.onResume();
        if (mapManager != null) {
            mapManager.enableLocationStyle();
        }
        AppMethodBeat.o(54193);
    }

    /**
     * Must be forwarded from the host's own onSaveInstanceState so the map can restore through
     * setMapCreate.
     */
    public void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(54196);
        mapView.onSaveInstanceState(outState);
        AppMethodBeat.o(54196);
    }

    public void setMakeCallView(AllotNumberPresenter.AllotNumberView makeCallView) {
        this.makeCallView = makeCallView;
    }

    /**
     * Must be called once, with the host's saved state, before any data setter. It creates the
     * MapController over this view's map and registers this view for marker clicks.
     */
    public void setMapCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(54176);
        mapView.onCreate(savedInstanceState);
        mapManager = new MapController(getContext(), mapView.getMap(), false);
        mapManager.setMarkerClickListener(this);
        AppMethodBeat.o(54176);
    }

    public void setOnMapClickListener(AMap.OnMapClickListener listener) {
        AppMethodBeat.i(54192);
        if (mapView != null) {
            mapView.getMap().setOnMapClickListener(listener);
        }
        AppMethodBeat.o(54192);
    }

    /**
     * Only one listener is kept, and a later call replaces it.
     */
    public void addOnShowPoint(PointClick pointClick) {
        this.pointClick = pointClick;
    }


    /**
     * onShowPoint receives the 1-based marker number assigned in drawPositions.
     */
    public interface PointClick {
        void onShowPoint(int point);
    }
}
