/*
 * Shows one user's battery-change trajectory on a map for a chosen time range of at most one day,
 * and lets the user search for another person by name or phone. showTimeRange or setTimeRange
 * fills userGuid, startDate and endDate, then queryTrajectory fetches the route and battery-change
 * records. The route is drawn as one polyline, and each record becomes a marker that carries its
 * ChangeBatteryHistoryNode, so onMarkerClick can open that node's history with the same user and
 * range. The pickers only report chosen times back to the view; the stored range changes only
 * through showTimeRange or setTimeRange.
 */
package com.cytavel.android.bos.moped.business.personneltrajectory.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.personneltrajectory.presenter.contract.TimeRangeContract;
import com.cytavel.android.bos.moped.business.personneltrajectory.model.bean.ChangeBatteryHistoryNode;
import com.cytavel.android.bos.moped.business.personneltrajectory.model.bean.TrajectoryItem;
import com.cytavel.android.bos.moped.business.personneltrajectory.model.request.GetChangeBatteryTrajectoryRequest;
import com.cytavel.android.bos.moped.business.personneltrajectory.model.request.GetUserGuidRequest;
import com.cytavel.android.bos.moped.business.personneltrajectory.model.response.GetChangeBatteryTrajectoryResponse;
import com.cytavel.android.bos.moped.business.personneltrajectory.model.response.GetUserGuidResponse;
import com.cytavel.android.bos.moped.business.personneltrajectory.view.activity.OpenBatteryLockHistoryActivity;
import com.cytavel.android.bos.moped.business.personneltrajectory.view.widget.ChangeBatteryHistoryNodeView;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.ui.activity.KeyValueListActivity;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.component.map.cover.marker.FlatMarker;
import com.cytavel.android.bos.publicbundle.dialog.date.DateTimePickerDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.MaskUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mapbundle.cover.polyline.SolidPolyline;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChangeBatteryTrajectoryPresenter extends BaseLoginPresenter implements TimeRangeContract, MarkerClickListener {

    /**
     * The trajectory request still in flight; queryTrajectory cancels it before starting a new
     * one, so an older response cannot draw over a newer range.
     */
    private Task request;
    /**
     * Map covers keyed by string: one fixed key for the route line and each record's id for its
     * marker, which lets a redraw reuse a cover already registered under that key.
     */
    private CoverManager overlays = new CoverManager();
    private TimeRangeContract.TimeRangeView view;
    private MapController mapView;
    private String userGuid;
    private boolean isSelf;
    private Date startDate, endDate;

    /**
     * Registers this presenter as the map's marker click listener so taps on record markers reach
     * onMarkerClick. Each AppMethodBeat.i/o pair brackets a method for Matrix tracing, and every
     * early return below closes its pair first.
     */
    public ChangeBatteryTrajectoryPresenter(Context context, MapController mapView, TimeRangeContract.TimeRangeView view) {
        super(context, view);
        AppMethodBeat.i(45009);
        this.view = view;
        this.mapView = mapView;
        this.mapView.setMarkerClickListener(this);
        AppMethodBeat.o(45009);
    }

    /**
     * Builds the chosen start time from the current instant with its fields overwritten, so
     * milliseconds stay those of the current time; month goes straight into Calendar.MONTH, which
     * counts from zero. The result only goes to the view, which decides whether to pass it on to
     * setTimeRange.
     */
    private DateTimePickerDialog.OnDateTimeSelectedListener startPicker = new DateTimePickerDialog.OnDateTimeSelectedListener() {
        @Override
        public boolean onSelectDateTime(int year, int month, int day, int hour, int minute, int second) {
            AppMethodBeat.i(45003);
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, second);
            view.onSelectedStartTime(calendar.getTime());
            AppMethodBeat.o(45003);
            return true;
        }
    };

    /**
     * Same as startPicker, but reports the chosen time as the end of the range.
     */
    private DateTimePickerDialog.OnDateTimeSelectedListener endPicker = new DateTimePickerDialog.OnDateTimeSelectedListener() {
        @Override
        public boolean onSelectDateTime(int year, int month, int day, int hour, int minute, int second) {
            AppMethodBeat.i(45004);
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, second);
            view.onSelectedEndTime(calendar.getTime());
            AppMethodBeat.o(45004);
            return true;
        }
    };

    /**
     * Fetches and draws the trajectory for the stored user and range; showLoading only decides
     * whether a loading indicator wraps the call.
     */
    private void queryTrajectory(final boolean showLoading) {
        AppMethodBeat.i(45017);
        // Nothing is sent until a user id and both ends of the range exist, for example when
        // showTimeRange found no logged-in user info.
        if (TextUtils.isEmpty(userGuid) || startDate == null || endDate == null) {
            AppMethodBeat.o(45017);
            return;
        }
        if (request != null) {
            request.cancel();
            request = null;
        }
        if (showLoading) {
            view.showLoading();
        }

        GetChangeBatteryTrajectoryRequest historyRequest = new GetChangeBatteryTrajectoryRequest();
        historyRequest.setStartTime(startDate.getTime());
        historyRequest.setEndTime(endDate.getTime());
        historyRequest.setUserGuid(userGuid);
        request = historyRequest.buildCmd(context, new PresenterCommandCallback<GetChangeBatteryTrajectoryResponse>(this) {
            @Override
            public void onApiSuccess(GetChangeBatteryTrajectoryResponse response) {
                AppMethodBeat.i(45007);
                if (showLoading) {
                    view.hideLoading();
                }
                // Existing covers are cleared before drawing, so the map reflects only this
                // response; a list that is empty skips its part of the drawing.
                overlays.clearAll();
                SolidPolyline polyLine;
                if (!CollectionUtils.isEmpty(response.getData().getLocus())) {
                    List<LatLng> points = new ArrayList<>();
                    for (TrajectoryItem item : response.getData().getLocus()) {
                        points.add(new LatLng(item.getLat(), item.getLng()));
                    }

                    // The route reuses the cover under the fixed key if the manager still holds
                    // one, otherwise a new polyline is created and registered.
                    polyLine = (SolidPolyline) overlays.getCover("change_electric_trajectory_line");
                    if (polyLine == null) {
                        polyLine = new SolidPolyline();
                        overlays.addCover("change_electric_trajectory_line", polyLine);
                    }
                    polyLine.init(mapView.getMap());
                    polyLine.updatePoints(points);
                    polyLine.draw();
                }

                if (!CollectionUtils.isEmpty(response.getData().getBatteryRecord())) {
                    for (ChangeBatteryHistoryNode node : response.getData().getBatteryRecord()) {
                        // Each record's marker is keyed by its id, so records sharing an id share
                        // one marker, and the last one set wins.
                        FlatMarker marker = (FlatMarker) overlays.getCover(node.getId());
                        if (marker == null) {
                            marker = new FlatMarker();
                            overlays.addCover(node.getId(), marker);
                        }
                        marker.setObject(node);

                        GeoPoint geoPoint = new GeoPoint();
                        geoPoint.lat = node.getLat();
                        geoPoint.lng = node.getLng();
                        marker.setPosition(new GeoPoint[]{geoPoint});
                        marker.init(mapView.getMap());
                        marker.updateCover();
                        // This local view shadows the presenter's view field; it is the marker's
                        // icon widget showing the record's count, turned into a bitmap for the
                        // marker.
                        ChangeBatteryHistoryNodeView view = new ChangeBatteryHistoryNodeView(context);
                        view.setCount(node.getCount());
                        marker.setIcon(BitmapDescriptorFactory.fromView(view));
                        marker.draw();
                    }
                }
                AppMethodBeat.o(45007);
            }

        });
        request.execute();
        AppMethodBeat.o(45017);
    }

    @Override
    public void reload() {
        AppMethodBeat.i(45015);
        mapView.resetZoom();
        AppMethodBeat.o(45015);
    }

    @Override
    public void setSearchCondition(final String name, final String phone) {
        AppMethodBeat.i(45013);
        // At least one of name or phone must contain a non-blank character; a name alone passes,
        // while both empty or whitespace-only show the error.
        if ((!TextUtils.isEmpty(name) && !TextUtils.isEmpty(name.trim())
                || !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(phone.trim())) == false) {
            view.showError(getString(R.string.please_input_name_or_phone));
        } else if (!TextUtils.isEmpty(phone) && !MaskUtils.matchesRegex("^\\d{11}$", phone)) {
            view.showError(getString(R.string.msg_hint_add_team_member_tel_valid));
        } else {
            view.showLoading();
            String lastCityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");

            GetUserGuidRequest getUserGuidRequest = new GetUserGuidRequest();
            getUserGuidRequest.setCityGuid(lastCityGuid);
            getUserGuidRequest.setName(name);
            getUserGuidRequest.setPhone(phone);
            getUserGuidRequest.setLimit(10);
            getUserGuidRequest.setOffset(1);
            getUserGuidRequest.buildCmd(context, new PresenterCommandCallback<GetUserGuidResponse>(this) {

                @Override
                public void onApiSuccess(GetUserGuidResponse response) {
                    AppMethodBeat.i(45005);
                    view.hideLoading();
                    // With no matches the list screen gets an empty string instead of JSON.
                    String jsonData = "";
                    if (!CollectionUtils.isEmpty(response.getData())) {
                        jsonData = JacksonUtils.toJson(response.getData());
                    }

                    // The current range is passed as the list screen's default start and end so a
                    // selected user can be shown over the same period.
                    KeyValueListActivity.start(context, 9,
                            "searchUserName", name,
                            "searchUserPhone", phone,
                            "currentLoadPageIndex", String.valueOf(1),
                            "startIndex", String.valueOf(1),
                            "loadResult", jsonData,
                            "defaultSelectedStartTime", String.valueOf(startDate.getTime()),
                            "defaultSelectedEndTime", String.valueOf(endDate.getTime())
                    );
                    UbtUtil.trackClickButton(context, BosTrackingPoints.mapDispatchSwitchLock);
                    AppMethodBeat.o(45005);
                }
            }).execute();

        }
        AppMethodBeat.o(45013);
    }

    @Override
    public void setStartTime(Date date) {
        AppMethodBeat.i(45020);
        DateTimePickerDialog.create(context, null, null, date, startPicker).show();
        AppMethodBeat.o(45020);
    }

    @Override
    public void showTimeRange(boolean isSelf, String userGuid, Long startTime, Long endTime) {
        AppMethodBeat.i(45012);
        this.isSelf = isSelf;
        // For the logged-in user the range is always today from midnight to now; if no user info
        // is stored, userGuid keeps its previous value.
        if (isSelf) {
            UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
            if (userInfo != null) {
                this.userGuid = userInfo.getGuid();
            }

            Date now = DateTimeUtils.now();
            startDate = DateTimeUtils.startOfDay(now);
            endDate = now;
        } else {
            this.userGuid = userGuid;

            Date now = DateTimeUtils.now();
            // A null or zero start or end falls back to the same defaults: at 15:30 with both
            // missing, the range is 00:00 today to 15:30.
            startDate = startTime == null || startTime == 0 ? DateTimeUtils.startOfDay(now) : new Date(startTime);
            endDate = endTime == null || endTime == 0 ? now : new Date(endTime);
        }
        queryTrajectory(true);

        AppMethodBeat.o(45012);
    }

    @Override
    public boolean isValidTimeRange(Date startDate, Date endDate) {
        AppMethodBeat.i(45022);
        if (startDate == null) {
            view.showError(getString(R.string.start_time_select_error_please_reselection));
            AppMethodBeat.o(45022);
            return false;
        }

        if (endDate == null) {
            view.showError(getString(R.string.end_time_select_error_please_reselection));
            AppMethodBeat.o(45022);
            return false;
        }

        // Equal times fail too: 10:00 to 10:00 is rejected.
        if (startDate.getTime() >= endDate.getTime()) {
            view.showError(getString(R.string.start_time_must_before_end_time));
            AppMethodBeat.o(45022);
            return false;
        }

        // Elapsed milliseconds are compared with one whole day. For example,
        // 88,200,000 ms is 24.5 h and is rejected.
        if ((endDate.getTime() - startDate.getTime()) > 24L * 60 * 60 * 1000) {
            view.showError(getString(R.string.select_time_span_cannot_exceed_one_day));
            AppMethodBeat.o(45022);
            return false;
        }
        AppMethodBeat.o(45022);
        return true;
    }

    @Override
    public void resetTimeRange() {
        AppMethodBeat.i(45016);
        queryTrajectory(false);
        AppMethodBeat.o(45016);
    }

    @Override
    public void setEndTime(Date date) {
        AppMethodBeat.i(45021);
        DateTimePickerDialog.create(context, null, null, date, endPicker).show();
        AppMethodBeat.o(45021);
    }

    @Override
    public void setTimeRange(Date startDate, Date endDate) {
        AppMethodBeat.i(45023);
        if (isValidTimeRange(startDate, endDate)) {
            this.startDate = startDate;
            this.endDate = endDate;
            queryTrajectory(true);
        }
        AppMethodBeat.o(45023);
    }

    @Override
    public void showStartPicker() {
        AppMethodBeat.i(45018);
        MapUtils.zoomIn(mapView.getMap());
        AppMethodBeat.o(45018);
    }

    @Override
    public void showEndPicker() {
        AppMethodBeat.i(45019);
        MapUtils.zoomOut(mapView.getMap());
        AppMethodBeat.o(45019);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(45024);
        super.onDestroy();
        overlays.clearAll();
        if (mapView != null) {
            mapView.destroy();
        }
        AppMethodBeat.o(45024);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        AppMethodBeat.i(45014);
        if (marker == null) {
            AppMethodBeat.o(45014);
            return false;
        }

        if (marker.getObject() instanceof ChangeBatteryHistoryNode) {
            if (startDate == null || endDate == null) {
                AppMethodBeat.o(45014);
                return false;
            }
            ChangeBatteryHistoryNode node = (ChangeBatteryHistoryNode) marker.getObject();

            // The history screen gets the node's position together with the current range and
            // user, so it lists records for that spot in the same period.
            OpenBatteryLockHistoryActivity.launch(context, node.getLat(), node.getLng(), startDate.getTime(), endDate.getTime(), userGuid);
        } else {
            AppMethodBeat.o(45014);
            return false;
        }
        AppMethodBeat.o(45014);
        return true;
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(45011);
        super.onPause();
        if (mapView != null) {
            mapView.stopLocationHelper();
        }
        AppMethodBeat.o(45011);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(45010);
        super.onResume();
        if (mapView != null) {
            mapView.enableLocationStyle();
        }
        AppMethodBeat.o(45010);
    }
}
