/*
 * Shows a task's stations on a TextureMapView and hands map, marker and button events to a
 * TaskDetailMapPresenter, which calls back through the StationMapView methods. The station popup
 * is an ElectricBikeServiceStationInfoView whose callback is this fragment, so its buttons arrive
 * in action. initWithBundle must run first, because the click and lifecycle methods use the map
 * and presenter fields without checks. setTaskDetailData keeps the task bean, which a later tap on
 * the schedule layout passes back to the presenter. That tap also sets shouldRefreshData, and from
 * then on each onFragmentShow hides the station info.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.servicestation.view.activity.ElectricBikeServiceStationActivity;
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskDetailDataCallback;
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskStatusHelper;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailBean;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.TaskDetailMapPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.StationMapPresenter;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeServiceStationInfoView;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.MapLocationManager;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TaskDetailScheduleOutMapFragment extends MopedFragmentBase implements View.OnClickListener, AMap.OnMapClickListener, TaskDetailDataCallback,
        StationMapPresenter.StationMapView, ElectricBikeServiceStationInfoView.Callback, MarkerClickListener {

    /**
     * Argument keys shared by getParamsBundle and newInstance and read in initWithBundle, with
     * defaults of 0 and true.
     */
    private static final String FROM_PAGE = "from_page";
    private static final String SMALL_MODE = "user_name";

    private RelativeLayout mScheduleLayout;
    private MapController mMapManager;
    private TextureMapView mMapView;
    private int mFromPage;
    /**
     * Defaults to true both here and in the getBoolean call, so a fragment without arguments acts
     * as the small map.
     */
    private boolean mIsSmallMap = true;
    private ElectricBikeServiceStationInfoView bikeServiceStationInfoView;
    private ViewGroup mControlFrame;
    private StationMapPresenter mPresenter;
    private ViewStub vsPopStub;

    /**
     * The marker this fragment last selected, or null when none is selected; hideView uses it to
     * undo the selection.
     */
    private Marker selectMarkerItem;
    /**
     * The last bean from setTaskDetailData. It stays null until that call and is handed back to
     * the presenter when the schedule layout is tapped.
     */
    private TaskDetailBean mDetailBean;
    // Set once the schedule layout was tapped, so the map reloads when the fragment is shown again
    private boolean shouldRefreshData = false;

    /**
     * Gives callers the same arguments newInstance sets, for when they create the fragment
     * themselves.
     */
    public static Bundle getParamsBundle(int fromPage, boolean isSmallMap) {
        AppMethodBeat.i(49052);
        Bundle bundle = new Bundle();
        bundle.putInt(FROM_PAGE, fromPage);
        bundle.putBoolean(SMALL_MODE, isSmallMap);
        AppMethodBeat.o(49052);
        return bundle;
    }

    /**
     * Inflates the stub and sets up the popup: it wires the callback, shows the navigation button,
     * restyles the station name and hides the owner text. It may run only once per view, because a
     * ViewStub inflates a single time, which is why showStationInfo calls it only while the field
     * is null.
     */
    private void initStationInfoView() {
        AppMethodBeat.i(49054);
        View view = vsPopStub.inflate();
        bikeServiceStationInfoView = view.findViewById(R.id.service_station_view);
        bikeServiceStationInfoView.setCallback(this);
        bikeServiceStationInfoView.getNavigationBtn().setVisibility(View.VISIBLE);
        // getDimensionPixelSize already returns pixels, so the size is set in COMPLEX_UNIT_PX to
        // stop it being scaled a second time.
        bikeServiceStationInfoView.getStationNameTv().setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources()
                .getDimensionPixelSize(R.dimen.text_size_H3));
        bikeServiceStationInfoView.getStationNameTv().setTextColor(ResourceUtils.getColor(R.color.color_B));
        bikeServiceStationInfoView.getOwnerTv().setVisibility(View.GONE);
        AppMethodBeat.o(49054);
    }

    public static TaskDetailScheduleOutMapFragment newInstance(int fromPage, boolean isSmallMap) {
        AppMethodBeat.i(49051);
        TaskDetailScheduleOutMapFragment fragment = new TaskDetailScheduleOutMapFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(FROM_PAGE, fromPage);
        bundle.putBoolean(SMALL_MODE, isSmallMap);
        fragment.setArguments(bundle);
        AppMethodBeat.o(49051);
        return fragment;
    }

    /**
     * Called by the popup. Code 1 opens the service station page by guid, code 2 navigates from
     * the current location to the parking point, and other codes, a null result or a missing part
     * do nothing.
     */
    @Override
    public void action(int action, ElectricBikeParkingInfoResult result) {
        AppMethodBeat.i(49064);
        switch (action) {
            case 1:
                if (result != null && result.getServices() != null) {
                    ElectricBikeServiceStationActivity.launch(getContext(), null, result.getServices().getGuid());
                }
                break;
            case 2:
                if (result != null && result.getParking() != null) {
                    LatLng latLng = MapLocationManager.getInstance().getLatLng();
                    AMapNaviUtil.navigate(getContext(), latLng.latitude, latLng.longitude,
                            result.getParking().getLat(), result.getParking().getLng());
                }
                break;
        }
        AppMethodBeat.o(49064);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_view_common_schedule_out_map_view;
    }

    public void hideView() {
        AppMethodBeat.i(49066);
        if (selectMarkerItem == null) {
            AppMethodBeat.o(49066);
            return;
        }

        selectMark(selectMarkerItem, false);
        selectMarkerItem = null;
        AppMethodBeat.o(49066);
    }

    @Override
    protected void initWithBundle(View rootView, Bundle savedInstanceState) {
        AppMethodBeat.i(49053);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mFromPage = bundle.getInt(FROM_PAGE, 0);
            mIsSmallMap = bundle.getBoolean(SMALL_MODE, true);
        }

        vsPopStub = rootView.findViewById(R.id.viewstub_monitor_bike_service_station_pop);

        mMapView = rootView.findViewById(R.id.top_small_mapview);
        mMapManager = new MapController(getActivity(), mMapView.getMap(), false);
        mMapManager.getMap().setOnMapClickListener(this);
        mMapManager.setMarkerClickListener(this);
        mScheduleLayout = rootView.findViewById(R.id.schedule_layout);
        // The method reference sends schedule taps into the same onClick as the other buttons,
        // just as passing this would.
        mScheduleLayout.setOnClickListener(this::onClick);
        // A recreated view on the same instance destroys the old presenter before a new one takes
        // the new controller.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = new TaskDetailMapPresenter(getContext(), mMapManager, mFromPage, this);
        // The map view's lifecycle is forwarded by hand, starting with the state that
        // onSaveInstanceState stored.
        mMapView.onCreate(savedInstanceState);

        mControlFrame = rootView.findViewById(R.id.cl_control_frame);
        // The small map hides the zoom, locate and refresh controls.
        if (mIsSmallMap) {
            mControlFrame.setVisibility(View.GONE);
        } else {
            mControlFrame.setVisibility(View.VISIBLE);
        }

        rootView.findViewById(R.id.map_plus).setOnClickListener(this);
        rootView.findViewById(R.id.map_minus).setOnClickListener(this);
        rootView.findViewById(R.id.map_cur_pos).setOnClickListener(this);
        rootView.findViewById(R.id.map_refresh_flt).setOnClickListener(this);
        AppMethodBeat.o(49053);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        AppMethodBeat.i(49057);
        ClickTracker.trackClick(view);
        // Dispatches on the view id and assumes the presenter exists, so it relies on being called
        // between initWithBundle and onDestroy.
        if (view.getId() == R.id.map_plus) {
            MapUtils.zoomIn(mMapManager.getMap());
        } else if (view.getId() == R.id.map_minus) {
            MapUtils.zoomOut(mMapManager.getMap());
        } else if (view.getId() == R.id.map_cur_pos) {
            MapUtils.moveToCurrentLocation(mMapManager.getMap());
        } else if (view.getId() == R.id.map_refresh_flt) {
            mPresenter.hideStationInfo();
        } else if (view.getId() == R.id.schedule_layout) {
            // Sends the stored bean back to the presenter and marks the data as needing a refresh,
            // which onFragmentShow acts on.
            mPresenter.updateTaskDetail(mDetailBean);
            shouldRefreshData = true;
        }
        AppMethodBeat.o(49057);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(49062);
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        AppMethodBeat.o(49062);
    }

    @Override
    public void onDestroyView() {
        AppMethodBeat.i(49061);
        super.onDestroyView();
        // The map view goes with the fragment's view, while the presenter lives until onDestroy or
        // until a recreated view replaces it.
        mMapView.onDestroy();
        // Cleared so that after a view is recreated, showStationInfo inflates the stub in the new
        // hierarchy.
        bikeServiceStationInfoView = null;
        AppMethodBeat.o(49061);
    }

    @Override
    protected void onFragmentShow(boolean isFirstShow, boolean isShow, boolean isFromStack) {
        AppMethodBeat.i(49055);
        super.onFragmentShow(isFirstShow, isShow, isFromStack);
        // The flag is not reset in this class, so after the first schedule tap every later show
        // hides the station info. The null check skips the call once onDestroy has dropped the
        // presenter.
        if (shouldRefreshData && mPresenter != null) {
            mPresenter.hideStationInfo();
        }
        AppMethodBeat.o(49055);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(49063);
        super.onLowMemory();
        mMapView.onLowMemory();
        AppMethodBeat.o(49063);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        AppMethodBeat.i(49065);
        // On the small map a tap clears the presenter's selected marker. On the full map it
        // deselects locally and hides the popup if one was inflated.
        if (mIsSmallMap) {
            mPresenter.clearSelectMarker();
        } else {
            hideView();
            if (bikeServiceStationInfoView != null) {
                bikeServiceStationInfoView.setVisibility(View.GONE);
            }
        }
        AppMethodBeat.o(49065);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        AppMethodBeat.i(49068);
        boolean b = false;
        // The small map clears the selection and returns true. The full map returns the
        // presenter's answer for this marker.
        if (mIsSmallMap) {
            mPresenter.clearSelectMarker();
            b = true;
        } else {
            b = mPresenter.isMarkerSelected(marker);
        }
        AppMethodBeat.o(49068);
        return b;
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(49059);
        super.onPause();
        // Pause and resume are passed to the map view first and then to the presenter.
        mMapView.onPause();
        mPresenter.onPause();
        AppMethodBeat.o(49059);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(49058);
        super.onResume();
        mMapView.onResume();
        mPresenter.onResume();
        AppMethodBeat.o(49058);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        AppMethodBeat.i(49060);
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
        AppMethodBeat.o(49060);
    }

    /**
     * Deselects the previous marker before selecting the new one, so this path keeps one
     * selection. For example, with A selected, choosing B deselects A, selects B and stores B.
     */
    public void selectMark(Marker markerItem) {
        AppMethodBeat.i(49071);
        hideView();
        selectMark(markerItem, true);
        selectMarkerItem = markerItem;
        AppMethodBeat.o(49071);
    }

    /**
     * Only toggles the presenter's marker state, while the public overload tracks
     * selectMarkerItem.
     */
    private void selectMark(Marker markerItem, boolean isSelect) {
        AppMethodBeat.i(49067);
        mPresenter.setMarkerSelected(markerItem, isSelect);
        AppMethodBeat.o(49067);
    }

    @Override
    public void setSelectMarker(Marker markerItem) {
        AppMethodBeat.i(49070);
        selectMark(markerItem);
        AppMethodBeat.o(49070);
    }

    @Override
    public void setTaskDetailData(TaskDetailBean detailBean) {
        AppMethodBeat.i(49056);
        mDetailBean = detailBean;
        // detailBean must not be null, since its fields decide whether the schedule layout is
        // shown before the presenter receives the bean.
        mScheduleLayout.setVisibility(TaskStatusHelper.canSchedule(detailBean.getTaskStatus(), detailBean.isTaskOwner(), detailBean.getTaskType()) ? View.VISIBLE : View.GONE);
        mPresenter.showTaskDetail(detailBean);
        AppMethodBeat.o(49056);
    }

    @Override
    public void showStationInfo(ElectricBikeParkingInfoResult result) {
        AppMethodBeat.i(49069);
        // The first call inflates and styles the popup, and later calls only make it visible again
        // after a map tap hid it.
        if (bikeServiceStationInfoView == null) {
            initStationInfoView();
        } else {
            bikeServiceStationInfoView.setVisibility(View.VISIBLE);
        }
        // The popup is never null here because of the branch above, and the result is passed to it
        // as received.
        bikeServiceStationInfoView.updateDataSource(result);
        AppMethodBeat.o(49069);
    }
}
