/*
 * Base fragment that shows one task on a map, either as a small embedded preview or as a full map
 * with zoom and refresh controls; the mode and the source page come from the arguments built by
 * getParamsBundle. initWithBundle inflates the shared layout, asks the subclass for the popup view
 * and submit label, wraps the TextureMapView in a MapController, and creates a BigMapPresenter
 * over it. Lifecycle callbacks are forwarded to both the map view and the presenter. In small
 * mode, taps on the map or a marker open the detail through the presenter, using the bean stored
 * by setTaskDetailData. In big mode, marker taps go to clickMarker, and map taps clear the marker
 * selection recorded by showPopLayout.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskDetailDataCallback;
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskStatusHelper;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailBean;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.BigMapPresenter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.MarkerClickListener;
import com.cytavel.mopedmaintain.R;

public abstract class BaseTaskDetaiMapFragment extends MopedFragmentBase implements View.OnClickListener, AMap
        .OnMapClickListener,
    TaskDetailDataCallback, BigMapPresenter.BigMapView, MarkerClickListener {
    private static final String FROM_PAGE = "from_page";
    private static final String SMALL_MODE = "small_mode";
    private boolean mIsSmallMap = true;
    private TextureMapView mMapView;
    protected MapController mMapManager;
    private BigMapPresenter mPresenter;
    protected FrameLayout mPopLayout;
    private RelativeLayout mScheduleLayout;
    private TextView mTvSubmit;
    private int mFromPage;
    private TaskDetailBean mTaskDetailBean;
    private ViewGroup mControlFrame;
    private Marker selectMarkerItem;

    /**
     * The keys match those read in initWithBundle, so fragments created without this bundle fall
     * back to page 0 and small mode.
     */
    public static Bundle getParamsBundle(int fromPage, boolean isSmallMap) {
        Bundle bundle = new Bundle();
        bundle.putInt(FROM_PAGE, fromPage);
        bundle.putBoolean(SMALL_MODE, isSmallMap);
        return bundle;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_fragment_base_task_map;
    }

    @Override
    protected void initWithBundle(View view, Bundle savedInstanceState) {
        // Without arguments, mFromPage stays 0 and mIsSmallMap keeps its field default of true.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mFromPage = bundle.getInt(FROM_PAGE, 0);
            mIsSmallMap = bundle.getBoolean(SMALL_MODE, true);
        }
        mTvSubmit = view.findViewById(R.id.tv_find_bike);
        mTvSubmit.setText(provideSubmitName());
        mScheduleLayout = view.findViewById(R.id.schedule_layout);
        mScheduleLayout.setOnClickListener(this);

        mPopLayout = view.findViewById(R.id.pop_layout);
        // Clearing first leaves only the subclass's popup view in the container.
        mPopLayout.removeAllViews();
        mPopLayout.addView(providePopView());


        mMapView = view.findViewById(R.id.top_small_mapview);
        mMapManager = new MapController(getActivity(), mMapView.getMap(), false);

        mMapManager.getMap().setOnMapClickListener(this);
        mMapManager.setMarkerClickListener(this);

        // onDestroyView does not release the presenter, so one left from an earlier view is
        // destroyed here. Only the new presenter then drives the new MapController.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = new com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.BigMapPresenter(getContext(), mMapManager, mFromPage, this);
        // The saved state passed here lets the map view restore itself; the other lifecycle
        // methods below must keep forwarding to it.
        mMapView.onCreate(savedInstanceState);


        //地图控制按钮，仅大地图模式显示
        mControlFrame = view.findViewById(R.id.cl_control_frame);
        // The zoom, locate and refresh buttons exist in both modes, but they can only be seen and
        // tapped in big mode.
        if (mIsSmallMap) {
            mControlFrame.setVisibility(View.GONE);
        } else {
            mControlFrame.setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.map_plus).setOnClickListener(this);
        view.findViewById(R.id.map_minus).setOnClickListener(this);
        view.findViewById(R.id.map_cur_pos).setOnClickListener(this);
        view.findViewById(R.id.map_refresh_flt).setOnClickListener(this);
    }

    protected abstract View providePopView();

    @Override
    public void setTaskDetailData(TaskDetailBean taskDetailBean) {
        // TaskStatusHelper decides from the status, ownership and type whether the schedule entry
        // shows. The bean is kept for the small-mode taps; before this runs, those taps pass null
        // to showDetail.
        mScheduleLayout.setVisibility(TaskStatusHelper.isScheduleVisible(taskDetailBean.getTaskStatus(), taskDetailBean
            .isTaskOwner(), taskDetailBean.getTaskType()) ? View.VISIBLE : View.GONE);
        this.mTaskDetailBean = taskDetailBean;
    }

    @Override
    public void openBigMapPage(String data) {
        jumpBigMapPage(data);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // The schedule layout, not the submit text view, is the view that routes to onSubmitClick.
        if (v.getId() == R.id.map_plus) {
            MapUtils.zoomIn(mMapManager.getMap());
        } else if (v.getId() == R.id.map_minus) {
            MapUtils.zoomOut(mMapManager.getMap());
        } else if (v.getId() == R.id.map_cur_pos) {
            // The current-position button calls resetZoom on the controller rather than using
            // MapUtils like the zoom buttons.
            mMapManager.resetZoom();
        } else if (v.getId() == R.id.map_refresh_flt) {
            onRefreshBtClick();
        } else if (v.getId() == R.id.schedule_layout) {
            onSubmitClick();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map is torn down with the view, while the presenter lives until the fragment's
        // onDestroy or until a recreated view replaces it.
        mMapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (mIsSmallMap) {
            mPresenter.showDetail(mTaskDetailBean);
        } else {
            // selectMarkerItem may be null when no popup was opened; it is passed to the subclass
            // as it is.
            setMarkerUnselected(selectMarkerItem);
            selectMarkerItem = null;
            if (mPopLayout != null) {
                mPopLayout.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Small mode returns true and big mode returns false; what the return value means is up to
        // MarkerClickListener.
        if (mIsSmallMap) {
            mPresenter.showDetail(mTaskDetailBean);
            return true;
        } else {
            clickMarker(marker);
            return false;
        }
    }

    @Override
    public void onPause() {
        // The map view and the presenter are paused together and resumed together in onResume.
        // Because of this, mPresenter must not be null while the fragment is shown.
        super.onPause();
        mMapView.onPause();
        mPresenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        mPresenter.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }


    /**
     * Called on a big-map tap with the marker last passed to showPopLayout, or with null.
     */
    protected abstract void setMarkerUnselected(Marker selectMarkerItem);

    protected abstract String provideSubmitName();

    protected abstract void onSubmitClick();

    /**
     * Empty hook that the big-map refresh button calls; subclasses override it to reload data.
     */
    protected void onRefreshBtClick() {
    }

    /**
     * Empty by default, so openBigMapPage does nothing unless a subclass overrides this.
     */
    protected void jumpBigMapPage(String data) {
    }


    /**
     * Called only in big mode. Subclasses usually call showPopLayout from here to show the popup.
     */
    protected void clickMarker(Marker marker) {
    }

    /**
     * Remembering the marker lets the next map tap deselect it and hide the popup again.
     */
    protected void showPopLayout(Marker marker) {
        mPopLayout.setVisibility(View.VISIBLE);
        selectMarkerItem = marker;
    }
}
