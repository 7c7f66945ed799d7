/*
 * Shows a task's sites on a TextureMapView and hands map, marker and button events to a
 * SiteMapPresenter, which draws the markers and calls back through the SiteMapView methods such as
 * setSelectMarker and showStationInfo. initWithBundle reads the arguments and builds the
 * MapController and presenter, and it must run before any click or lifecycle method, since those
 * use mMapView, mMapManager and mPresenter without checks. setTaskDetailData passes the task to
 * the presenter and shows the schedule layout only when TaskStatusHelper.canSchedule allows it.
 * The small-map flag from the arguments decides whether taps reload the site or handle a selected
 * marker and a site popup that is inflated on first use.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.MarkSiteItemMapOverview;
import com.cytavel.android.bos.moped.business.servicestation.view.activity.ElectricBikeServiceStationActivity;
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskDetailDataCallback;
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskStatusHelper;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailBean;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.SiteMapPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.SiteMapPresenterImpl;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeMarkSiteInfoView;
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeServiceStationInfoView;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.MapLocationManager;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TaskDetailFaultBikeInStoreFragment extends MopedFragmentBase implements View.OnClickListener, AMap.OnMapClickListener, TaskDetailDataCallback,
        SiteMapPresenter.SiteMapView, ElectricBikeServiceStationInfoView.Callback, MarkerClickListener {

    /**
     * Argument keys used by both getParamsBundle and newInstance, and read back in initWithBundle
     * with defaults of 0 and true.
     */
    private static final String FROM_PAGE = "from_page";
    private static final String SMALL_MODE = "user_name";

    private RelativeLayout mScheduleLayout;
    private MapController mMapManager;
    private TextureMapView mMapView;
    private int mFromPage;
    /**
     * Starts true, and getBoolean in initWithBundle also defaults to true, so a fragment created
     * without arguments behaves as the small map.
     */
    private boolean mIsSmallMap = true;
    private ElectricBikeMarkSiteInfoView bikeServiceStationInfoView;
    private ViewGroup mControlFrame;

    private SiteMapPresenter mPresenter;
    private ViewStub vsPopStub;

    /**
     * The marker this fragment last selected, or null when none is selected; hideView uses it to
     * deselect that marker.
     */
    private Marker selectMarkerItem;
    /**
     * The overview last passed to showStationInfo. The popup's click listener reads this field
     * when the tap happens, so a tap after a later update opens the newest overview and not the
     * one shown when the listener was made.
     */
    private MarkSiteItemMapOverview mShownOverview;

    /**
     * Builds the same arguments as newInstance without creating a fragment, for callers that set
     * up the instance themselves.
     */
    public static Bundle getParamsBundle(int fromPage, boolean isSmallMap) {
        AppMethodBeat.i(49033);
        Bundle bundle = new Bundle();
        bundle.putInt(FROM_PAGE, fromPage);
        bundle.putBoolean(SMALL_MODE, isSmallMap);
        AppMethodBeat.o(49033);
        return bundle;
    }

    public static TaskDetailFaultBikeInStoreFragment newInstance(int fromPage, boolean isSmallMap) {
        AppMethodBeat.i(49032);
        TaskDetailFaultBikeInStoreFragment fragment = new TaskDetailFaultBikeInStoreFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(FROM_PAGE, fromPage);
        bundle.putBoolean(SMALL_MODE, isSmallMap);
        fragment.setArguments(bundle);
        AppMethodBeat.o(49032);
        return fragment;
    }

    /**
     * Action 1 opens the service station page by the result's service guid, and action 2 starts
     * navigation from the current location to the parking point. Any other code does nothing, and
     * so does a null result or a result without the needed part.
     */
    @Override
    public void action(int action, ElectricBikeParkingInfoResult result) {
        AppMethodBeat.i(49043);
        switch (action) {
            case 1:
                if (result != null && result.getServices() != null) {
                    ElectricBikeServiceStationActivity.launch(getContext(), null, result.getServices().getGuid());
                }
                break;
            case 2:
                if (result != null && result.getParking() != null) {
                    // The start point is read from the MapLocationManager singleton at the moment
                    // of the tap.
                    LatLng latLng = MapLocationManager.getInstance().getLatLng();
                    AMapNaviUtil.navigate(getContext(), latLng.latitude, latLng.longitude,
                            result.getParking().getLat(), result.getParking().getLng());
                }
                break;
        }
        AppMethodBeat.o(49043);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_view_fault_bike_in_store_map_view;
    }

    /**
     * Deselects the remembered marker through the presenter and forgets it. With no marker
     * selected it returns at once.
     */
    public void hideView() {
        AppMethodBeat.i(49045);
        if (selectMarkerItem == null) {
            // The trace exit call must also run on this early return so that every AppMethodBeat.i
            // has a matching o.
            AppMethodBeat.o(49045);
            return;
        }

        selectMark(selectMarkerItem, false);
        selectMarkerItem = null;
        AppMethodBeat.o(49045);
    }

    @Override
    protected void initWithBundle(View rootView, Bundle savedInstanceState) {
        AppMethodBeat.i(49034);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mFromPage = bundle.getInt(FROM_PAGE, 0);
            mIsSmallMap = bundle.getBoolean(SMALL_MODE, true);
        }
        mScheduleLayout = rootView.findViewById(R.id.schedule_layout);
        mScheduleLayout.setOnClickListener(this);

        vsPopStub = rootView.findViewById(R.id.viewstub_monitor_bike_service_station_pop);

        mMapView = rootView.findViewById(R.id.top_small_mapview);
        mMapManager = new MapController(getActivity(), mMapView.getMap(), false);
        mMapManager.getMap().setOnMapClickListener(this);
        mMapManager.setMarkerClickListener(this);
        // If the view is recreated on the same fragment instance, the presenter built for the old
        // view is destroyed before a new one is bound to the new MapController.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = new SiteMapPresenterImpl(getContext(), mMapManager, mFromPage, this);
        // The map view's lifecycle has to be forwarded by hand, starting here with the saved state
        // that onSaveInstanceState stored.
        mMapView.onCreate(savedInstanceState);

        mControlFrame = rootView.findViewById(R.id.cl_control_frame);
        // The small map hides the zoom, locate and refresh controls, so only the full map lets the
        // user reach them.
        if (mIsSmallMap) {
            mControlFrame.setVisibility(View.GONE);
        } else {
            mControlFrame.setVisibility(View.VISIBLE);
        }

        rootView.findViewById(R.id.map_plus).setOnClickListener(this);
        rootView.findViewById(R.id.map_minus).setOnClickListener(this);
        rootView.findViewById(R.id.map_cur_pos).setOnClickListener(this);
        rootView.findViewById(R.id.map_refresh_flt).setOnClickListener(this);
        AppMethodBeat.o(49034);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        AppMethodBeat.i(49036);
        ClickTracker.trackClick(view);
        // Dispatches on the view id. Every branch assumes the presenter exists, so it relies on
        // being called between initWithBundle and onDestroy.
        if (view.getId() == R.id.map_plus) {
            MapUtils.zoomIn(mMapManager.getMap());
        } else if (view.getId() == R.id.map_minus) {
            MapUtils.zoomOut(mMapManager.getMap());
        } else if (view.getId() == R.id.map_cur_pos) {
            MapUtils.moveToCurrentLocation(mMapManager.getMap());
        } else if (view.getId() == R.id.map_refresh_flt) {
            mPresenter.clearStation();
        } else if (view.getId() == R.id.schedule_layout) {
            mPresenter.hideSiteInfo();
        }
        AppMethodBeat.o(49036);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(49041);
        super.onDestroy();
        // The presenter is set to null after it is destroyed, so a second call here does nothing.
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        AppMethodBeat.o(49041);
    }

    @Override
    public void onDestroyView() {
        AppMethodBeat.i(49040);
        super.onDestroyView();
        // The map view goes with the fragment's view, while the presenter lives until onDestroy or
        // until a recreated view replaces it.
        mMapView.onDestroy();
        // Cleared so that the next showStationInfo after a view is recreated inflates the stub in
        // the new hierarchy and does not reuse a view from the destroyed one.
        bikeServiceStationInfoView = null;
        AppMethodBeat.o(49040);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(49042);
        super.onLowMemory();
        mMapView.onLowMemory();
        AppMethodBeat.o(49042);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        AppMethodBeat.i(49044);
        // On the small map any tap reloads the site. On the full map a tap clears the selection
        // and hides the popup if it was ever inflated.
        if (mIsSmallMap) {
            mPresenter.reloadSite();
        } else {
            hideView();
            if (bikeServiceStationInfoView != null) {
                bikeServiceStationInfoView.setVisibility(View.GONE);
            }
        }
        AppMethodBeat.o(49044);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        AppMethodBeat.i(49047);
        boolean b = false;
        // The small map always reloads and returns true. The full map returns whatever the
        // presenter reports for this marker.
        if (mIsSmallMap) {
            mPresenter.reloadSite();
            b = true;
        } else {
            b = mPresenter.isMarkerSelected(marker);
        }
        AppMethodBeat.o(49047);
        return b;
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(49038);
        super.onPause();
        // The fragment's pause and resume are passed to the map view first and then to the
        // presenter.
        mMapView.onPause();
        mPresenter.onPause();
        AppMethodBeat.o(49038);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(49037);
        super.onResume();
        mMapView.onResume();
        mPresenter.onResume();
        AppMethodBeat.o(49037);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        AppMethodBeat.i(49039);
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
        AppMethodBeat.o(49039);
    }

    /**
     * Deselects any previous marker before selecting the new one, so this path keeps at most one
     * marker selected. For example, with A selected, selecting B deselects A, selects B and stores
     * B.
     */
    public void selectMark(Marker markerItem) {
        AppMethodBeat.i(49050);
        hideView();
        selectMark(markerItem, true);
        selectMarkerItem = markerItem;
        AppMethodBeat.o(49050);
    }

    /**
     * Changes only the presenter's marker state and leaves selectMarkerItem alone; the public
     * overload keeps that field in step.
     */
    private void selectMark(Marker markerItem, boolean isSelect) {
        AppMethodBeat.i(49046);
        mPresenter.setMarkerSelected(markerItem, isSelect);
        AppMethodBeat.o(49046);
    }

    @Override
    public void setSelectMarker(Marker markerItem) {
        AppMethodBeat.i(49049);
        selectMark(markerItem);
        AppMethodBeat.o(49049);
    }

    @Override
    public void setTaskDetailData(TaskDetailBean detailBean) {
        AppMethodBeat.i(49035);
        // detailBean must not be null, since its status, owner flag and type are read before the
        // presenter sees it.
        mScheduleLayout.setVisibility(TaskStatusHelper.canSchedule(detailBean.getTaskStatus(), detailBean.isTaskOwner(), detailBean.getTaskType()) ? View.VISIBLE : View.GONE);
        mPresenter.showTaskDetail(detailBean);
        AppMethodBeat.o(49035);
    }

    @Override
    public void showStationInfo(final MarkSiteItemMapOverview overview) {
        AppMethodBeat.i(49048);
        // A null overview is ignored, and the popup keeps whatever it showed before.
        if (overview == null) {
            AppMethodBeat.o(49048);
            return;
        }
        // A ViewStub can be inflated only once, so it is inflated while the popup field is null
        // and after that only made visible again.
        if (bikeServiceStationInfoView == null) {
            View view = vsPopStub.inflate();
            bikeServiceStationInfoView = view.findViewById(R.id.mark_site_info_view);
            bikeServiceStationInfoView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    AppMethodBeat.i(49031);
                    ClickTracker.trackClick(v);
                    mPresenter.showSiteOverview(mShownOverview);
                    AppMethodBeat.o(49031);
                }
            });
        } else {
            bikeServiceStationInfoView.setVisibility(View.VISIBLE);
        }
        // Stored before the popup is updated so that the click listener and the shown data refer
        // to the same overview.
        mShownOverview = overview;
        bikeServiceStationInfoView.updateDataSource(overview);
        AppMethodBeat.o(49048);
    }
}
