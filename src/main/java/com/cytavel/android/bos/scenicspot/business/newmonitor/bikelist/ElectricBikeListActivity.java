/*
 * Shows a list of either bikes or service stations for a map area. start packs the filter, the map
 * corners, the parking site and the list mode into intent extras, turning objects into JSON. init
 * reads them back, builds the presenter and uses listMode to pick the bike list (type 1) or the
 * station list (type 2). Pull-to-refresh, load-more and the tab callbacks all ask the presenter
 * for pages. The presenter answers through showList, appendList, setEmptyState and setHasMore.
 * Only one adapter is created per instance, so the null checks turn callbacks for the other list
 * type into no-ops.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikelist;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.android.bos.scenicspot.base.BaseBackActivity;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikelist.adapter.ElectricBikeListPageAdapter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikelist.adapter.SimpleBikeInfoAdapter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikelist.adapter.StationInfoAdapter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikelist.presenter.BikeListPresenter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikelist.presenter.BikeListPresenterImpl;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikeservicestationinfo.ElectricBikeServiceStationInfoView;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.MapPointBike;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.PosLatLng;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.widget.ElectricBikeInfoView;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.scenicspot.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * description : 单车列表
 */
public class ElectricBikeListActivity extends BaseBackActivity implements View.OnClickListener,
        ElectricBikeListPageAdapter.PageDataListener, BikeListPresenter.BikeListView
, ElectricBikeServiceStationInfoView.ActionCallback, ElectricBikeInfoView.ElectricBikeActionListener {

    /**
     * 标题
     */
    TextView tvTitleTop;
    /**
     * Second title line, which showHeader makes visible and fills with the presenter's
     * description.
     */
    TextView tvTitleBottom;
    /**
     * 列表区域页面切换按钮
     */
    ImageButton rightButton;


    /**
     * Text action in the title bar; a click asks the presenter to navigate to its target. Mode 3
     * hides it even though it also sets its text.
     */
    TextView rightAction;
    /**
     * 列表
     */
    XListView listView;

    /**
     * 列表空字段提示区域
     */
    TextView emptyMsgView;

    /**
     * 单车列表Adapter
     */
    private SimpleBikeInfoAdapter bikeListAdapter;


    /**
     * Station adapter, created only by initParkingList (list modes 2 and 5). It stays null in bike
     * modes, and the list callbacks check for that.
     */
    private StationInfoAdapter parkingListAdapter;

    /**
     * 单车列表逻辑处理
     */
    private BikeListPresenter presenter;

    /**
     * @param context             Activity上下文
     * @param currBikeScreenInfo  筛选项
     * @param curLeftBottomLatLng 地图左下角经纬度
     * @param curRightTopLatLng   地图右上角经纬度
     * @param listMode            列表模式
     */
    public static void start(Context context, ElectricBikeMonitorMapFilter currBikeScreenInfo, PosLatLng curLeftBottomLatLng,
                             PosLatLng curRightTopLatLng, int radius, String parkingGuid, PosLatLng parkingSiteLatLng, int listMode) {
        // Each object argument is sent as a JSON string extra and is added only when it is
        // non-null and serializes to non-empty text. init falls back to its own defaults for any
        // key that is missing.
        Intent intent = new Intent(context, ElectricBikeListActivity.class);
        if (currBikeScreenInfo != null) {
            String screeningFilter = JacksonUtils.toJson(currBikeScreenInfo);
            if (!TextUtils.isEmpty(screeningFilter)) {
                intent.putExtra("screeningFilter", screeningFilter);
            }
        }
        if (curLeftBottomLatLng != null) {
            String leftBottomLatLngJson = JacksonUtils.toJson(curLeftBottomLatLng);
            if (!TextUtils.isEmpty(leftBottomLatLngJson)) {
                intent.putExtra("leftBottom", leftBottomLatLngJson);
            }
        }
        if (curRightTopLatLng != null) {
            String rightTopLatLngJson = JacksonUtils.toJson(curRightTopLatLng);
            if (!TextUtils.isEmpty(rightTopLatLngJson)) {
                intent.putExtra("rightTop", rightTopLatLngJson);
            }
        }
        // radius and listMode are always written, so init reads the caller's value even when it is
        // 0.
        intent.putExtra("radius", radius);
        // A null or empty guid is left out, and init then keeps its default of "".
        if (!TextUtils.isEmpty(parkingGuid)) {
            intent.putExtra("parkingGuid", parkingGuid);
        }
        if (parkingSiteLatLng != null) {
            String parkingSiteLatLngJson = JacksonUtils.toJson(parkingSiteLatLng);
            if (!TextUtils.isEmpty(parkingSiteLatLngJson)) {
                intent.putExtra("parkingSiteLatLng", parkingSiteLatLngJson);
            }
        }
        intent.putExtra("listMode", listMode);
        context.startActivity(intent);
    }



    /**
     * 初始化服务站单车列表
     */
    private void initParkingList() {
        // Station list setup: pull-to-refresh is on, but load-more stays off until the presenter
        // calls setHasMore(true) after a page.
        parkingListAdapter = new StationInfoAdapter();
        parkingListAdapter.setCallback(this);
        listView.setAdapter(parkingListAdapter);
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // User-triggered reloads pass false, so no loading dialog appears over the pull
                // animation.
                presenter.refresh(false, 2);
            }

            @Override
            public void onLoadMore() {
                presenter.loadMore(false, 2);
            }
        });
        // The first load uses list type 2 and shows the loading dialog. It has to run after the
        // adapter is attached so showList has a target.
        presenter.refresh(true, 2);
    }

    /**
     * 初始化普通单车列表
     */
    private void initBikeList() {
        // Same setup as the station list, but every presenter call uses list type 1 (bikes).
        bikeListAdapter = new SimpleBikeInfoAdapter();
        bikeListAdapter.setCallback(this);
        listView.setAdapter(bikeListAdapter);
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                presenter.refresh(false, 1);
            }

            @Override
            public void onLoadMore() {
                presenter.loadMore(false, 1);
            }
        });
        presenter.refresh(true, 1);
    }

    /**
     * Tab 0 maps to list type 1 and tab 1 to type 2; any other tab does nothing. The method always
     * returns null and leaves the data to arrive later through showList.
     */
    @Override
    public List refreshPage(int tabType, boolean isShowLoadingDialog) {
        // 页签 0 对应单车列表(1)，页签 1 对应服务站列表(2)
        switch (tabType) {
            case 0:
                presenter.refresh(isShowLoadingDialog, 1);
                break;
            case 1:
                presenter.refresh(isShowLoadingDialog, 2);
                break;
        }
        return null;
    }

    /**
     * Uses the same tab-to-type mapping as refreshPage, and never shows the loading dialog for
     * extra pages.
     */
    @Override
    public void loadMorePage(int tabType) {
        switch (tabType) {
            case 0:
                presenter.loadMore(false, 1);
                break;
            case 1:
                presenter.loadMore(false, 2);
                break;
        }
    }


    /**
     * Station row actions. Action 1 opens the item through the presenter as a station (no bike,
     * type 2). Action 2 starts navigation to the parking coordinates and is skipped when the item
     * or its parking is null. Other action codes are ignored.
     */
    @Override
    public void onAction(int action, ElectricBikeParkingInfoResult item) {
        switch (action) {
            case 1:
                presenter.onItemClick(null, item, 2);
                break;
            case 2:
                if (item != null && item.getParking() != null) {
                    presenter.openNavigation(item.getParking().getLat(), item.getParking().getLng());
                }
                break;
        }
    }

    /**
     * Bike row actions: only action 1 is handled, as a bike item click with type 1.
     */
    @Override
    public void onAction2(int action, MapPointBike item) {
        if (action == 1) {
            presenter.onItemClick(item, null, 1);
        }
    }

    @Override
    public void showSiteName(String siteName) {
        tvTitleTop.setText(siteName);
    }

    /**
     * Replaces the whole adapter content. If the adapter for listType was never created, for
     * example type 2 while showing bikes, the data is dropped.
     */
    @Override
    public void showList(List<MapPointBike> bikeList, List<ElectricBikeParkingInfoResult> parkingList, int listType) {
        // 1: 单车列表, 2: 服务站列表
        switch (listType) {
            case 1:
                if (bikeListAdapter != null) {
                    bikeListAdapter.updateSource(bikeList);
                    bikeListAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                if (parkingListAdapter != null) {
                    parkingListAdapter.updateSource(parkingList);
                    parkingListAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * listType is ignored; the single list view's load-more footer is toggled for whichever
     * adapter it holds.
     */
    @Override
    public void setHasMore(boolean hasMore, int listType) {
        listView.setPullLoadEnable(hasMore);
    }

    /**
     * position is ignored; the method only ends any running refresh or load-more indicator on the
     * list.
     */
    @Override
    public void switchListType(int position) {
        listView.stopRefresh();
        listView.stopLoadMore();
    }

    @Override
    public void showHeader(String desc) {
        tvTitleBottom.setVisibility(View.VISIBLE);
        tvTitleBottom.setText(desc);
    }

    /**
     * Adds the next page after the rows already shown. It relies on the same adapter null checks
     * as showList.
     */
    @Override
    public void appendList(List<MapPointBike> bikeList, List<ElectricBikeParkingInfoResult> siteList, int listType) {
        switch (listType) {
            case 1:
                if (bikeListAdapter != null) {
                    bikeListAdapter.addSource(bikeList);
                    bikeListAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                if (parkingListAdapter != null) {
                    parkingListAdapter.addSource(siteList);
                    parkingListAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * The empty message is toggled for either list type. Rows are cleared only when the state
     * becomes empty, so stale rows never show under the message; when it becomes non-empty,
     * existing rows are kept.
     */
    @Override
    public void setEmptyState(boolean isEmptyState, int listType ) {
        emptyMsgView.setVisibility(isEmptyState ? View.VISIBLE : View.GONE);
        if (isEmptyState && listType==1 && bikeListAdapter != null) {
            bikeListAdapter.clearDataSource();
            bikeListAdapter.notifyDataSetChanged();
        }else if(isEmptyState && listType==2 && parkingListAdapter != null){
            parkingListAdapter.clearDataSource();
            parkingListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.business_scenic_activity_electric_bike_list;
    }


    /**
     * Views are looked up first because the mode switch below sets their text and visibility, and
     * the list setup calls the presenter, which may call back into them at once.
     */
    @Override
    protected void init() {
        super.init();
        tvTitleTop = findViewById(R.id.tv_title_top);
        tvTitleBottom = findViewById(R.id.tv_title_bottom);
        rightButton = findViewById(R.id.ib_right);
        rightAction = findViewById(R.id.tv_right_action);
        listView = findViewById(R.id.xlv_list);
        emptyMsgView = findViewById(R.id.tv_empty_msg);
        initViewClick(this, R.id.ib_back, R.id.ib_right,R.id.tv_right_action);
        // Defaults for missing extras. A listMode of 0 matches no case below, so no adapter is
        // attached and no load starts.
        ElectricBikeMonitorMapFilter currBikeScreenInfo = null;
        PosLatLng curLeftBottomLatLng = null;
        PosLatLng curRightTopLatLng = null;
        int radius = 0;
        String parkingGuid = "";
        PosLatLng parkingSiteLatLng = null;
        int listMode = 0;
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("screeningFilter")) {
                String filterJson = intent.getStringExtra("screeningFilter");
                if (!TextUtils.isEmpty(filterJson)) {
                    currBikeScreenInfo = JacksonUtils.fromJson(filterJson, ElectricBikeMonitorMapFilter.class);
                }
            }
            if (intent.hasExtra("leftBottom")) {
                String leftBottomJson = intent.getStringExtra("leftBottom");
                if (!TextUtils.isEmpty(leftBottomJson)) {
                    curLeftBottomLatLng = JacksonUtils.fromJson(leftBottomJson, PosLatLng.class);
                }
            }
            if (intent.hasExtra("rightTop")) {
                String rightTopJson = intent.getStringExtra("rightTop");
                if (!TextUtils.isEmpty(rightTopJson)) {
                    curRightTopLatLng = JacksonUtils.fromJson(rightTopJson, PosLatLng.class);
                }
            }
            if (intent.hasExtra("radius")) {
                radius = intent.getIntExtra("radius", 0);
            }
            if (intent.hasExtra("parkingGuid")) {
                parkingGuid = intent.getStringExtra("parkingGuid");
            }
            if (intent.hasExtra("parkingSiteLatLng")) {
                String parkingSiteLatLngJson = intent.getStringExtra("parkingSiteLatLng");
                if (!TextUtils.isEmpty(parkingSiteLatLngJson)) {
                    parkingSiteLatLng = JacksonUtils.fromJson(parkingSiteLatLngJson, PosLatLng.class);
                }
            }
            if (intent.hasExtra("listMode")) {
                listMode = intent.getIntExtra("listMode", 0);
            }
        }
        // The presenter must exist before the switch, because initBikeList and initParkingList
        // call presenter.refresh right away.
        presenter = new BikeListPresenterImpl(this, currBikeScreenInfo, curLeftBottomLatLng, curRightTopLatLng, radius,parkingGuid, parkingSiteLatLng, listMode,this);
        switch (listMode) {
            case 3:
                // Filter results: the title changes only when a filter exists and its look mode is
                // not -1. Otherwise the title keeps whatever the layout gives it.
                if (currBikeScreenInfo!=null&&currBikeScreenInfo.getCurrentLookMode() != -1) {
                    tvTitleTop.setText(R.string.filter_result);
                }
                rightAction.setVisibility(View.GONE);
                rightAction.setText(R.string.navigation);

                initBikeList();
                break;
            // Modes 4 and 1 show bikes and modes 5 and 2 show stations. Only modes 1 and 2 reveal
            // the right button with the map icon.
            case 4:
                tvTitleTop.setText(R.string.monitor_list);
                initBikeList();
                break;
            case 5:
                tvTitleTop.setText(R.string.monitor_list);
                initParkingList();
                break;
            case 1:
                // 显示返回地图按钮
                tvTitleTop.setText(R.string.monitor_list);
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setImageResource(R.drawable.business_scenic_map);
                initBikeList();
                break;
            case 2:
                tvTitleTop.setText(R.string.monitor_list);
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setImageResource(R.drawable.business_scenic_map);
                initParkingList();
                break;
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        int id = v.getId();

        // The back button and the right map button both just finish this activity.
        if (id == R.id.ib_back || id == R.id.ib_right) {
            finish();
        } else if (id == rightAction.getId()) {
            presenter.navigateToTarget();
        }
    }

    /**
     * Passes each window focus change on to AppMethodBeat for tracing, after the framework's own
     * handling.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
