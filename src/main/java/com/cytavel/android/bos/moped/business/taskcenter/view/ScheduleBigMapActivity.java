/*
 * Shows a scheduling task on a full-screen map and passes map and button events to a presenter,
 * which calls back into this activity to draw points, show station details and toggle the bottom
 * button. onCreate finds the views, wires the map's camera, marker, click and refresh listeners,
 * and only then creates the presenter and calls its onCreate, so the map is ready before the
 * presenter pushes data. A marker tap stores the marker in selectMark, which selectOutStation
 * later updates. The station panel is inflated from a ViewStub on the first showStation and hidden
 * again by map taps.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MakeCallCommonActivity;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.SchedulePointBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.ScheduleTaskDetailBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.ServiceInfoBean;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.SchedulePresenter;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.ScheduleTaskPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.widget.ScheduleTopMap;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeServiceStationInfoView;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScheduleBigMapActivity extends MakeCallCommonActivity implements View.OnClickListener, AMap.OnMapClickListener, ScheduleTaskPresenter.ScheduleTaskView, ScheduleTopMap.CameraFinishListener, ScheduleTopMap.MapRefreshListener, ElectricBikeServiceStationInfoView.Callback, MarkerClickListener {

    /**
     * Extra keys that openActivity writes the task bean and source page under.
     */
    private static final String TASK_MODEL = "task_model";
    private static final String FROM_PAGE = "from_page";

    private TextView tvFindBike;
    private ScheduleTopMap mMapView;
    private ScheduleTaskPresenter mPresenter;
    private View scheduleGuidView;

    private ViewStub vsPopStub;
    /**
     * Last non-null marker passed to onMarkerClick. selectOutStation reads it to merge presenter
     * data back into that marker.
     */
    private Marker selectMark;
    /**
     * Stays null until showStation first inflates the stub. unSelectMarker uses null to mean no
     * panel has been shown yet.
     */
    private ElectricBikeServiceStationInfoView bikeServiceStationInfoView;

    /**
     * Must run before initMap, because initMap dereferences mMapView. The stub is only located
     * here and is inflated later.
     */
    private void findView() {
        AppMethodBeat.i(48736);
        vsPopStub = findViewById(R.id.viewstub_monitor_bike_service_station_pop);
        tvFindBike = findViewById(R.id.tv_find_bike);
        mMapView = findViewById(R.id.map_view);
        tvFindBike.setOnClickListener(this);
        scheduleGuidView = findViewById(R.id.schedule_guide_view);
        AppMethodBeat.o(48736);
    }

    private void initMap(Bundle b) {
        AppMethodBeat.i(48735);
        // Registering the map view as a lifecycle observer lets it follow the activity's lifecycle
        // without explicit forwarding, apart from onLowMemory and state saving, which are
        // forwarded below.
        getLifecycle().addObserver(mMapView);
        // On recreation b holds the state written by saveMapState in onSaveInstanceState. On a
        // first launch it is null.
        mMapView.setMapCreate(b);
        mMapView.setOnCameraStopListener(this);
        mMapView.setMarkClickListener(this);
        mMapView.setMapClickListener(this);
        mMapView.setOnRefreshListener(this);
        AppMethodBeat.o(48735);
    }

    private void initStationInfoView() {
        AppMethodBeat.i(48752);
        // A ViewStub can be inflated only once, so this may run only while
        // bikeServiceStationInfoView is still null. showStation enforces that.
        bikeServiceStationInfoView = vsPopStub.inflate().findViewById(R.id.service_station_view);
        bikeServiceStationInfoView.setCallback(this);
        bikeServiceStationInfoView.getNavigationBtn().setVisibility(View.VISIBLE);
        // The size comes back in pixels, so COMPLEX_UNIT_PX is used to stop setTextSize from
        // scaling it a second time as sp.
        bikeServiceStationInfoView.getStationNameTv().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_H3));
        bikeServiceStationInfoView.getStationNameTv().setTextColor(ResourceUtils.getColor4(R.color.color_B));
        bikeServiceStationInfoView.getOwnerTv().setVisibility(View.GONE);
        AppMethodBeat.o(48752);
    }

    /**
     * Static entry point. The bean and the page code are stored under TASK_MODEL and FROM_PAGE,
     * and the activity is started from the given context.
     */
    public static void openActivity(Context context, ScheduleTaskDetailBean detailBean, int fromPage) {
        AppMethodBeat.i(48734);
        Intent intent = new Intent(context, ScheduleBigMapActivity.class);
        intent.putExtra(TASK_MODEL, detailBean);
        intent.putExtra(FROM_PAGE, fromPage);
        context.startActivity(intent);
        AppMethodBeat.o(48734);
    }

    /**
     * Does nothing until the panel has been inflated. After that it clears the map's selection and
     * hides the panel, which showStation makes visible again on the next call.
     */
    private void unSelectMarker() {
        AppMethodBeat.i(48754);
        if (bikeServiceStationInfoView != null) {
            mMapView.clearSelection();
            bikeServiceStationInfoView.setVisibility(View.GONE);
        }
        AppMethodBeat.o(48754);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_schedule_task_detail_big_map;
    }

    @Override
    public void action(int type, ElectricBikeParkingInfoResult result) {
        AppMethodBeat.i(48755);
        switch (type) {
            case 1:
                // Unlike case 2, this path reads result.getServices() without checking result for
                // null.
                mPresenter.setErrorMessage(result.getServices().getGuid());
                break;
            case 2: {
                // navigate from the current location to the parking point
                if (result != null && result.getParking() != null) {
                    // Navigation starts from the location manager's last LatLng. latitude1 and
                    // latitude2 hold its latitude and longitude in that order, matching the
                    // parking point's lat and lng that follow.
                    LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
                    double latitude1 = latLng.latitude;
                    double latitude2 = latLng.longitude;
                    AMapNaviUtil.navigate(this, latitude1, latitude2, result.getParking().getLat(), result.getParking().getLng());
                }
                break;
            }
            case 5: {
                mPresenter.reloadPage();
                break;
            }
            default:
                break;
        }
        AppMethodBeat.o(48755);
    }

    @Override
    public void drawMapPoint(SchedulePointBean point) {
        AppMethodBeat.i(48741);
        mMapView.showOutSites(point);
        AppMethodBeat.o(48741);
    }

    @Override
    public void hideBottomButton() {
        AppMethodBeat.i(48743);
        tvFindBike.setVisibility(View.GONE);
        AppMethodBeat.o(48743);
    }

    @Override
    public void initMap(ScheduleTaskDetailBean detail) {
        AppMethodBeat.i(48742);
        mMapView.showTask(detail);
        AppMethodBeat.o(48742);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(48740);
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter takes the data first, then the request and result codes, which is a
        // different order from this method's own parameters.
        mPresenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(48740);
    }

    @Override
    public void onCameraChangeFinish(int zoom, PosLatLng start, PosLatLng end) {
        AppMethodBeat.i(48750);
        mPresenter.drawRoute(zoom, start, end);
        AppMethodBeat.o(48750);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(48749);
        ClickTracker.trackClick(v);
        // Only the find-bike button is handled. Other views that share this listener are only
        // tracked.
        if (v.getId() == R.id.tv_find_bike) {
            mPresenter.loadDetail();
        }
        AppMethodBeat.o(48749);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(48737);
        super.onCreate(savedInstanceState);
        findView();
        initMap(savedInstanceState);
        // Built after initMap so that its callbacks, such as drawMapPoint and initMap(detail),
        // find a wired map view.
        mPresenter = new SchedulePresenter(this, this);
        mPresenter.onCreate();
        AppMethodBeat.o(48737);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(48739);
        super.onLowMemory();
        mMapView.onLowMemory();
        AppMethodBeat.o(48739);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        AppMethodBeat.i(48753);
        unSelectMarker();
        AppMethodBeat.o(48753);
    }

    @Override
    public void onMapRefresh() {
        AppMethodBeat.i(48756);
        mPresenter.clearRoute();
        AppMethodBeat.o(48756);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        AppMethodBeat.i(48751);
        if (marker == null) {
            AppMethodBeat.o(48751);
            return false;
        }
        selectMark = marker;
        if (marker.getObject() instanceof ServiceInfoBean) {
            ServiceInfoBean infoBean = (ServiceInfoBean) marker.getObject();
            // The true flag marks a station tap. showStation's isFromTaskDetail flag gates the
            // scheduling layout and guide.
            mPresenter.setServiceInfo(infoBean, true);
            mPresenter.setStationName(infoBean.getGuid());
            AppMethodBeat.o(48751);
            return true;
        } else if (marker.getObject() instanceof ScheduleTaskDetailBean) {
            ScheduleTaskDetailBean infoBean = (ScheduleTaskDetailBean) marker.getObject();
            // For a task marker the station comes from the task's own service info. The marker is
            // highlighted here directly, whereas station markers are highlighted later in
            // selectOutStation.
            mPresenter.setServiceInfo(infoBean.getServiceInfo(), false);
            mMapView.selectMarker(marker);
        }
        AppMethodBeat.o(48751);
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(48738);
        super.onSaveInstanceState(outState);
        mMapView.saveMapState(outState);
        AppMethodBeat.o(48738);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void selectOutStation(ServiceInfoBean detailBean) {
        AppMethodBeat.i(48745);
        // Applies only when the last tapped marker carries a ServiceInfoBean. Its multi-point data
        // is replaced with the presenter's, written back onto the marker, and the marker is
        // selected again so the map redraws it.
        if (selectMark != null && selectMark.getObject() instanceof ServiceInfoBean) {
            ServiceInfoBean infoBean = (ServiceInfoBean) selectMark.getObject();
            infoBean.setMultiPoint(detailBean.getMultiPoint());
            selectMark.setObject(infoBean);
            mMapView.selectMarker(selectMark);
        }
        AppMethodBeat.o(48745);
    }

    @Override
    public void showBottomButton() {
        AppMethodBeat.i(48744);
        tvFindBike.setVisibility(View.VISIBLE);
        AppMethodBeat.o(48744);
    }

    @Override
    public void showStation(ElectricBikeParkingInfoResult result, boolean isFromTaskDetail) {
        AppMethodBeat.i(48748);
        // The first call inflates the panel, which appears visible after inflation. Later calls
        // only need to undo the GONE set by unSelectMarker.
        if (bikeServiceStationInfoView == null) {
            initStationInfoView();
        } else {
            bikeServiceStationInfoView.setVisibility(View.VISIBLE);
        }
        bikeServiceStationInfoView.updateDataSource(result);
        // The scheduling layout is shown only when the flag is true and the current user holds one
        // of the two scheduling roles. Otherwise its visibility is left as it was.
        if (isFromTaskDetail && UserRoleChecker.hasMaintRole(MopedApp.component().getUserDBAccessor().getUserInfo(),
                Integer.valueOf(ElectricBikeAuth.MaintUserRoleElectricScheduling.code),
                Integer.valueOf(ElectricBikeAuth.MaintUserRoleElectriceBikeCityManagerSchedule.code))) {
            bikeServiceStationInfoView.mScheduleLayout.setVisibility(View.VISIBLE);
            // the scheduling guide is shown only once
            if (!PreferenceUtil.getMaintainPrefs(this).getBoolean("moped_key_task_detail_big_map_schedule_guide", false)) {
                scheduleGuidView.setVisibility(View.VISIBLE);
                // A click listener on the guide overlay makes it consume taps, so touches do not
                // pass through to the map while the guide is visible.
                scheduleGuidView.setOnClickListener(v -> {
                    AppMethodBeat.i(48758);
                    ClickTracker.trackClick(v);
                    AppMethodBeat.o(48758);
                });
                // Only the tvKnow button hides the guide.
                scheduleGuidView.findViewById(R.id.tvKnow).setOnClickListener(v -> {
                    AppMethodBeat.i(48757);
                    ClickTracker.trackClick(v);
                    scheduleGuidView.setVisibility(View.GONE);
                    AppMethodBeat.o(48757);
                });
                PreferenceUtil.getMaintainEditor(this).putBoolean("moped_key_task_detail_big_map_schedule_guide", true)
                        .apply();
            }
        }
        AppMethodBeat.o(48748);
    }

    @Override
    public void startAnim() {
        AppMethodBeat.i(48747);
        mMapView.startRefreshAnimation();
        AppMethodBeat.o(48747);
    }

    @Override
    public void stopAnim() {
        AppMethodBeat.i(48746);
        mMapView.stopRefreshAnimation();
        AppMethodBeat.o(48746);
    }
}
