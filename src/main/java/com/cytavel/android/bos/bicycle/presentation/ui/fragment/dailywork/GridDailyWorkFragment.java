/*
 * Fragment that shows daily-work data for map grids, switching between a map mode and a list mode
 * that lists either grids or task/bike entries. It is the view side of a presenter: init binds the
 * views and builds a GridDailyWorkPresenterImpl over a MapController for the embedded map, and
 * filter changes from the top view go to presenter.applyFilter. The presenter then calls back into
 * the view methods here to toggle buttons and layouts, fill the list adapters, update counts and
 * show a bike popup. The taskMode flag is set by whichever list was last shown and tells
 * onItemClick which adapter to read. Map lifecycle events are forwarded to the map view, and a
 * tapped grid is reported to the host through GridSelectListener.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.fragment.dailywork;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.config.dailywork.DailyWorkTaskStatus;
import com.cytavel.android.bos.bicycle.model.entity.MapPointBike;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.DailyWorkFilter;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.DailyWorkGridItem;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.DailyWorkInfoItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.dailywork.GridDailyWorkPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.dailywork.DailyWorkPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.picker.FilterNameActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.dailywork.DailyWorkGridListAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.dailywork.DailyWorkTaskListAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.bicycle.presentation.ui.view.MonitorBikeView;
import com.cytavel.android.bos.bicycle.presentation.ui.view.dailywork.DailyWorkTopView;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MapController;

import java.util.List;

public class GridDailyWorkFragment extends BicycleFragmentBase implements DailyWorkPresenter.DailyWorkView, DailyWorkTopView.OnDailyWorkFilterChangedListener {
    @BindView(R.id.msg_empty_tv) TextView msgEmptyTV;
    @BindView(R.id.filter_intotal_count_tv) TextView filterInViewCountTV;
    @BindView(R.id.filter_total_count_tv) TextView filterTotalCountTV;
    @BindView(R.id.filter_result_layout) LinearLayout filterResultLayout;
    @BindView(R.id.task_listview) ListView taskListView;
    @BindView(R.id.daily_work_top_view) DailyWorkTopView dailyWorkTopView;
    @BindView(R.id.refresh_imageview) ImageView refreshImageView;
    @BindView(R.id.list_model_imageview) ImageView listModelImageView;
    @BindView(R.id.zoom_model_imageview) ImageView zoomModelImageView;
    @BindView(R.id.map_model_imageview) ImageView mapModelImageView;
    @BindView(R.id.map_layout) RelativeLayout mapLayout;
    @BindView(R.id.bicycle_map) TextureMapView mapView;
    @BindView(R.id.control_layout) RelativeLayout controlLayout;
    @BindView(R.id.map_zoom_layout) LinearLayout mapZoomLayout;
    @BindView(R.id.search_imageview) ImageView searchImageView;
    @BindView(R.id.bike_pop_stub) ViewStub monitorBikePopViewStub;

    /**
     * Built lazily from monitorBikePopViewStub in showBikePoint, so it stays null until the first
     * bike is shown; clearTasks checks for that.
     */
    private MonitorBikeView monitorBikeView;
    private DailyWorkPresenter presenter;
    private DailyWorkTaskListAdapter taskListAdapter;
    private DailyWorkGridListAdapter gridListAdapter;
    /**
     * Set by the host through setGridSelectListener; while it is null, taps on grid rows do
     * nothing.
     */
    private GridSelectListener gridSelectListener = null;
    /**
     * Load-more footer, inflated and added to the list only once, on the first showRefreshing
     * call.
     */
    private View footerView;
    /**
     * True after showInfo/appendInfo and false after showGrids/appendGrids, so it always matches
     * the adapter last set on taskListView.
     */
    private boolean taskMode;
    /**
     * Last keyword returned by the search screen; it is passed back as the preset text when search
     * opens again.
     */
    private String searchName;

    /**
     * gridGuid is stored only when non-empty, and init reads it with a default of "", so a missing
     * grid and an empty one end the same way; pageType is stored even if null.
     */
    public static GridDailyWorkFragment newInstance(boolean isFirstPage,String defaultGrid,String pageType) {
        GridDailyWorkFragment fragment = new GridDailyWorkFragment();
        Bundle args =  new Bundle();
        if(!TextUtils.isEmpty(defaultGrid)){
            args.putString("gridGuid",defaultGrid);
        }
        args.putBoolean("firstShowMap",isFirstPage);
        args.putString("pageType",pageType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The click bound by this numeric id only asks the presenter to refresh.
     */
    @OnClick(2131428304)
    public void curPosClick() {
        presenter.refresh();
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_frag_mine_daily_work;
    }

    @Override
    protected void init(View rootView) {
        super.init(rootView);
        // Binding must come first, because every @BindView field is null until ButterKnife fills
        // it.
        ButterKnife.bind(this,rootView);
        dailyWorkTopView.setOnDailyWorkFilterChangedListener(GridDailyWorkFragment.this);

        // Arguments are expected to come from newInstance; the code reads them with no null check.
        Bundle bundle = getArguments();
        String defaultGrid = bundle.getString("gridGuid","");

        // The presenter is created before the top view starts loading, so onFilterChanged, which
        // uses presenter, has one if the top view reports a filter during loading; firstShowMap
        // defaults to true when absent.
        presenter = new GridDailyWorkPresenterImpl(getContext(), new MapController(getActivity(), mapView.getMap(), true),bundle.getBoolean("firstShowMap",true), this);

        dailyWorkTopView.iniLoadData(defaultGrid);

        dailyWorkTopView.setPageType(bundle.getString("pageType"),false);
    }

    @Override
    public void onFilterChanged(DailyWorkFilter filter) {
        presenter.applyFilter(filter);
    }

    @Override
    public void showCount(int totalCount) {
        filterTotalCountTV.setText(getString(R.string.info_filter_total_count,String.valueOf(totalCount)));
    }

    @Override
    public void updateCount(int inViewCount) {
        filterInViewCountTV.setText(getString(R.string.info_filter_inview_count,String.valueOf(inViewCount)));
    }

    /**
     * Starts the rotate animation on the refresh icon, and hideInfo stops it; clearing first makes
     * a repeated call restart the spin instead of layering a second animation.
     */
    @Override
    public void clearMap() {
        refreshImageView.clearAnimation();
        Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(),
                R.anim.business_bicycle_image_rotate);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        refreshImageView.startAnimation(rotateAnimation);
    }

    @Override
    public void hideInfo() {
        refreshImageView.clearAnimation();
    }

    /**
     * Switches to map mode: when showListModel is true the map is enlarged, with the controls and
     * zoom bar hidden and the list button and filter bar shown; otherwise it shows the normal map
     * with controls and no filter bar.
     */
    @Override
    public void setButtons(boolean showListModel, boolean hilightTaskMode) {
        if (showListModel) {
            controlLayout.setVisibility(View.GONE);
            mapZoomLayout.setVisibility(View.GONE);
            listModelImageView.setVisibility(View.VISIBLE);
            zoomModelImageView.setImageResource(R.drawable.business_bicycle_map_model_large);
            searchImageView.setVisibility(View.GONE);
            dailyWorkTopView.setVisibility(View.VISIBLE);
        } else {
            controlLayout.setVisibility(View.VISIBLE);
            mapZoomLayout.setVisibility(View.VISIBLE);
            listModelImageView.setVisibility(View.GONE);
            zoomModelImageView.setImageResource(R.drawable.business_bicycle_map_model_normal);
            searchImageView.setVisibility(View.GONE);
            dailyWorkTopView.setVisibility(View.GONE);
        }
        filterInViewCountTV.setVisibility(View.VISIBLE);
        taskListView.setVisibility(View.GONE);
        msgEmptyTV.setVisibility(View.GONE);
        zoomModelImageView.setVisibility(View.VISIBLE);
        mapModelImageView.setVisibility(View.GONE);
        mapLayout.setVisibility(View.VISIBLE);
        // The one-second delay lets the layout settle before screen positions are measured. Both
        // points are shifted so that y is relative to the bottom of the filter bar. Example: map
        // at y=300, height 1000, filter bar top 200, height 100, so filterEnd=300 and the points
        // are (x, 1000) and (x+width, 0).
        mapView.postDelayed(new Runnable() {
            @Override
            public void run() {
                int[] locationMap = new int[2];
                mapView.getLocationOnScreen(locationMap);
                int xW = locationMap[0];
                int yW = locationMap[1];
                int[] locationDailyFilter = new int[2];
                filterResultLayout.getLocationOnScreen(locationDailyFilter);
                int filterEnd = locationDailyFilter[1] + filterResultLayout.getHeight();
                presenter.loadGridArea(new Point(xW, yW + mapView.getHeight() - filterEnd), new Point(xW + mapView.getWidth(), yW - filterEnd));
            }
        },1000);
    }

    /**
     * Shows either the empty message or the list, never both.
     */
    @Override
    public void showEmpty(boolean isEmpty) {
        msgEmptyTV.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        taskListView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * Switches to list mode. The map, list and empty message are all hidden here, and showEmpty
     * later chooses which of the last two appears. The map button depends on listClickEnabled and
     * the search button on runningTaskMode.
     */
    @Override
    public void setEnabled(boolean listClickEnabled, boolean runningTaskMode) {
        zoomModelImageView.setVisibility(View.GONE);
        if (listClickEnabled) {
            mapModelImageView.setVisibility(View.VISIBLE);
        } else {
            mapModelImageView.setVisibility(View.GONE);
        }
        if (runningTaskMode) {
            searchImageView.setVisibility(View.VISIBLE);
        } else {
            searchImageView.setVisibility(View.GONE);
        }
        dailyWorkTopView.setVisibility(View.VISIBLE);
        listModelImageView.setVisibility(View.GONE);
        taskListView.setVisibility(View.GONE);
        msgEmptyTV.setVisibility(View.GONE);
        mapLayout.setVisibility(View.GONE);
        filterInViewCountTV.setVisibility(View.GONE);
    }

    /**
     * Reuses the one grid adapter and replaces its items; setAdapter also swaps the list away from
     * the task adapter if that was showing.
     */
    @Override
    public void showGrids(List<DailyWorkGridItem> grids) {
        if (gridListAdapter == null) {
            gridListAdapter = new DailyWorkGridListAdapter();
        }
        gridListAdapter.updateSource(grids);
        taskListView.setAdapter(gridListAdapter);
        gridListAdapter.notifyDataSetChanged();
        taskMode = false;
    }

    /**
     * Same as showGrids but adds to the existing grid items instead of replacing them, for paged
     * loading.
     */
    @Override
    public void appendGrids(List<DailyWorkGridItem> grids) {
        if (gridListAdapter == null) {
            gridListAdapter = new DailyWorkGridListAdapter();
        }
        gridListAdapter.addSource(grids);
        taskListView.setAdapter(gridListAdapter);
        gridListAdapter.notifyDataSetChanged();
        taskMode = false;
    }

    /**
     * Replaces the task items, and bikeMode becomes the adapter's fault mode; the task adapter is
     * reused across calls.
     */
    @Override
    public void showInfo(boolean bikeMode, List<DailyWorkInfoItem> infos) {
        if (taskListAdapter == null) {
            taskListAdapter = new DailyWorkTaskListAdapter();
        }
        taskListAdapter.updateSource(infos);
        taskListAdapter.setFaultMode(bikeMode);
        taskListView.setAdapter(taskListAdapter);
        taskListAdapter.notifyDataSetChanged();
        taskMode = true;
    }

    /**
     * Paged counterpart of showInfo: the items are added to the task adapter and the list is
     * switched back to it.
     */
    @Override
    public void appendInfo(boolean bikeMode, List<DailyWorkInfoItem> infos) {
        if (taskListAdapter == null) {
            taskListAdapter = new DailyWorkTaskListAdapter();
        }
        taskListAdapter.addSource(infos);
        taskListAdapter.setFaultMode(bikeMode);
        taskListAdapter.notifyDataSetChanged();
        taskListView.setAdapter(taskListAdapter);
        taskMode = true;
    }

    /**
     * Undoes showBikePoint: hides the popup if it was ever inflated and shows the map controls
     * again.
     */
    @Override
    public void clearTasks() {
        if (monitorBikeView != null) {
            monitorBikeView.setVisibility(View.GONE);
        }
        controlLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A white background marks the DONE status; any other status gets the normal background.
     */
    @Override
    public void showFilter(DailyWorkFilter filter) {
        if(DailyWorkTaskStatus.DONE.getCode() == filter.getTaskStatus()){
            filterResultLayout.setBackgroundColor(getContext().getResources().getColor(R.color.color_white_bg));
        }else{
            filterResultLayout.setBackgroundColor(getContext().getResources().getColor(R.color.color_bg));
        }
    }

    /**
     * Each call only toggles the single footer between a clickable "load more" that calls
     * presenter.loadInfo and an inert "no more" with its click handler removed.
     */
    @Override
    public void showRefreshing(boolean hasMore) {
        if (footerView == null) {
            footerView = LayoutInflater.from(getContext()).inflate(R.layout.business_bicycle_layout_footer_load_more, null);
            taskListView.addFooterView(footerView);
        }
        if (hasMore) {
            footerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.loadInfo();
                }
            });
            ((TextView) footerView.findViewById(R.id.footview_tv)).setText(R.string.load_more);
        } else {
            ((TextView) footerView.findViewById(R.id.footview_tv)).setText(R.string.no_more);
            footerView.setOnClickListener(null);
        }
    }

    /**
     * A ViewStub can be inflated only once, so later calls reuse the popup and just make it
     * visible again. The click handler and callback are set again on every call, replacing the
     * previous ones, and the map controls are hidden while the popup shows.
     */
    @Override
    public void showBikePoint(MapPointBike bike) {
        if (monitorBikeView == null) {
            monitorBikeView = (MonitorBikeView) monitorBikePopViewStub.inflate().findViewById(R.id.bike_view);
        } else {
            monitorBikeView.setVisibility(View.VISIBLE);
        }
        monitorBikeView.setBikeInfo(bike,false, MonitorBikeView.APPOINTMENT_STATUS_NO_SUPPORT,0);
        monitorBikeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showMenu();
            }
        });
        monitorBikeView.setCallback(new MonitorBikeView.Callback() {
            @Override
            public void action(int op, MapPointBike mapBike, boolean isNearby) {
                // Operation 1 recenters, 2 toggles the mode, and 4 starts navigation from the
                // current location to the bike; any other code does nothing.
                switch (op) {
                    case 1:
                        presenter.recenter();
                        break;
                    case 2:
                        presenter.toggleMode();
                        break;
                    case 4:
                        LatLng curLatLng = LocationManagerImpl.getInstance().getLatLng();
                        AMapNaviUtil.navigate(getContext(),
                                curLatLng.latitude,
                                curLatLng.longitude,
                                mapBike.getLat(),
                                mapBike.getLng());
                        break;
                }
            }
        });
        controlLayout.setVisibility(View.GONE);
    }

    /**
     * The count > position check skips the footer row. For example, with 10 items the footer sits
     * at position 10, and 10 > 10 fails, so only the footer's own click listener acts. Task rows
     * select by bike number; grid rows need a listener and report the grid guid.
     */
    @OnItemClick(R.id.task_listview)
    public void onItemClick(int position) {
        if (taskMode) {
            if (taskListAdapter != null && taskListAdapter.getCount() > position) {
                presenter.selectRegion(((DailyWorkInfoItem) taskListAdapter.getItem(position)).getBikeNo());
            }
        } else {
            if (gridListAdapter != null && gridSelectListener != null && gridListAdapter.getCount() > position) {
                gridSelectListener.onGridSelected(((DailyWorkGridItem) gridListAdapter.getItem(position)).getGridGuid());
            }
        }
    }

    @OnClick(R.id.map_plus_layout)
    public void onMapPlusClick() {
        presenter.zoomIn();
    }

    @OnClick(R.id.map_minus_layout)
    public void onMapMinusClick() {
        presenter.zoomOut();
    }

    @OnClick(R.id.refresh_layout)
    public void refreshClick() {
        presenter.loadMapTasks();
    }

    @OnClick(R.id.list_model_imageview)
    public void onListModelClick() {
        presenter.loadGrids();
    }

    @OnClick(R.id.map_model_imageview)
    public void onMapModelClick() {
        presenter.showMap(true);
    }

    @OnClick(R.id.zoom_model_imageview)
    public void onZoomMapModel() {
        presenter.locate();
    }

    /**
     * The listener stays in place until it is replaced; passing null turns grid taps off.
     */
    public void setGridSelectListener(GridSelectListener listener) {
        this.gridSelectListener = listener;
    }

    /**
     * Lets the host reload the filter bar for another grid after creation.
     */
    public void initLoadData(String grid){
        dailyWorkTopView.iniLoadData(grid);
    }

    /**
     * Request code 1001 must match the case in dealActivityResult, or the keyword is dropped.
     */
    @OnClick(R.id.search_imageview)
    public void onSearchClick() {
        FilterNameActivity.startForResult(getActivity(), searchName, getString(R.string.title_search_grid), getString(R.string.info_search_grid), getString(R.string.hint_search_grid), 1001);
    }

    /**
     * Cancelled or failed results return early; only request 1001 is handled, and its "name" extra
     * is kept in searchName and sent to the presenter.
     */
    @Override
    public void dealActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1001: // 关键字搜索
                searchName = data.getStringExtra("name");
                presenter.searchKeyword(searchName);
                break;
        }
    }

    /**
     * The map view does not follow the fragment lifecycle by itself, so each callback below is
     * passed on to it; destroying it here releases the map after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();

    }

    /**
     * The map is created with the saved state, which pairs with mapView.onSaveInstanceState below.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    /**
     * Implemented by the host to receive the guid of a grid row tapped in grid-list mode.
     */
    public interface GridSelectListener{
        void onGridSelected(String gridGuid);
    }
}
