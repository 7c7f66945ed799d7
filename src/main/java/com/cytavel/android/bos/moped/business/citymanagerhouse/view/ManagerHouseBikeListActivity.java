/*
 * Activity that lists the bikes in a managed area and splits them into three tabs: all bikes,
 * bikes low on power, and idle bikes. launch() packs a city id, an optional list of map points and
 * a page type into the Intent. init() sets the title from the page type, and initView() builds the
 * list adapter and hands the city and points to a HouseBikeListPresenter. After that, tab taps,
 * pull-to-refresh and load-more are forwarded to the presenter. The presenter calls back through
 * the BikeListView methods to fill the rows, the tab counts, the tab selection, the empty state
 * and the loading indicators.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView;
import com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.HouseBikeListPresenter;
import com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.contract.BikeListPresenter;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ManagerHouseBikeListActivity extends BaseBackActivity implements BikeListPresenter.BikeListView, PullLoadRecyclerView.OnPullLoadMoreListener {

    /**
     * Intent extra keys; launch() writes them and initView() reads them back.
     */
    private static final String EXTRA_CITY_GUID = "cityGuid";

    private static final String EXTRA_MULTI_POINTS = "pointLatLngList";

    private static final String EXTRA_PAGE_TYPE = "pageType";

    private BikeListPresenter presenter;

    @BindView(R.id.tv_all_bike_count)
    TextView allBikeCountTv;

    @BindView(R.id.ll_bike_list_tab_all)
    LinearLayout allBikeListTab;

    @BindView(R.id.tv_lack_electricity_bike_count)
    TextView lackElectricityBikeCountTv;

    @BindView(R.id.ll_bike_list_tab_lack_electricity)
    LinearLayout lackElectricityBikeListTab;

    @BindView(R.id.tv_idle_bike_count)
    TextView idleBikeCountTv;

    @BindView(R.id.ll_bike_list_tab_idle)
    LinearLayout idleBikeListTab;

    @BindView(R.id.rv_list)
    PullLoadRecyclerView listRecyclerView;

    private SingleTypeRecycleAdapter<MapPointBike> adapter;

    public ManagerHouseBikeListActivity() {
        AppMethodBeat.i(43160);
        AppMethodBeat.o(43160);
    }

    /**
     * Page type 1 is the managed-house list, which gets the manage_house title in init().
     */
    public static void launch(Context context, String cityGuid, ArrayList<LatLng> points) {
        AppMethodBeat.i(43161);
        launch(context, cityGuid, points, 1);
        AppMethodBeat.o(43161);
    }

    public static void launch(Context context, String cityGuid, ArrayList<LatLng> points, int pageType) {
        AppMethodBeat.i(43162);
        Intent intent = new Intent(context, ManagerHouseBikeListActivity.class);
        // An empty city id or point list is left out of the Intent, so initView() falls back to
        // the saved city and an empty point list.
        if (!TextUtils.isEmpty(cityGuid)) {
            intent.putExtra(EXTRA_CITY_GUID, cityGuid);
        }
        if (!CollectionUtils.isEmpty(points)) {
            intent.putParcelableArrayListExtra(EXTRA_MULTI_POINTS, points);
        }
        intent.putExtra(EXTRA_PAGE_TYPE, pageType);
        context.startActivity(intent);
        AppMethodBeat.o(43162);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_manager_house_bike_list;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(43163);
        super.init();
        ButterKnife.bind(this);
        // Page types 1 to 5 pick the title. Any other value, or a missing extra (read as 1),
        // leaves a value outside that range with the top bar's existing title.
        switch (getIntent().getIntExtra(EXTRA_PAGE_TYPE, 1)) {
            case 1:
                topBar.setTitle(R.string.manage_house_bike_list_title);
                break;
            case 2:
                topBar.setTitle(R.string.store_house_bike_list_title);
                break;
            case 3:
                topBar.setTitle(R.string.recycle_zone_bike_list_title);
                break;
            case 4:
                topBar.setTitle(R.string.forbid_zone_bike_list_title);
                break;
            case 5:
                topBar.setTitle(R.string.business_moped_lost_link_bike_list);
            default:
                break;
        }
        initView();
        AppMethodBeat.o(43163);
    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound listRecyclerView.
     */
    private void initView() {
        AppMethodBeat.i(43164);
        adapter = new SingleTypeRecycleAdapter<MapPointBike>(this, R.layout.business_moped_item_manger_house_bike_list) {
            @Override
            public void onBind(CommonViewHolder holder, MapPointBike item, int position) {
                AppMethodBeat.i(43157);
                holder.setText(R.id.tv_bike_no, item.getBikeId());
                // A null charge level shows as 0 in the percent format instead of failing on the
                // format call.
                holder.setText(R.id.tv_electricity, getString(R.string.percent_format, item.getElectric() != null ? item.getElectric() : 0));
                BikeFaultTagView tagLayout = (BikeFaultTagView) holder.getView(R.id.tfl_bike_tag);
                if (!CollectionUtils.isEmpty(item.getAlertTypes())) {
                    tagLayout.setData(item.getAlertTypes());
                    tagLayout.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the tag area's space, so rows with and
                    // without alerts stay the same height.
                    tagLayout.setVisibility(View.INVISIBLE);
                }
                View contentView = holder.getView(R.id.ll_content);
                // The item is stored on the row view so that the one shared onViewClick listener
                // can tell which bike was tapped.
                contentView.setTag(R.id.extra_adapter_item_data, item);
                contentView.setOnClickListener(onViewClick);
                AppMethodBeat.o(43157);
            }

            @Override
            public boolean onItemClick(View view, MapPointBike item, int position) {
                return false;
            }
        };
        listRecyclerView.setPullRefreshEnable(true);
        // Push-to-load starts off and is switched on only when the presenter reports more data
        // through onLoadMoreEnable.
        listRecyclerView.setPushRefreshEnable(false);
        listRecyclerView.setOnPullLoadMoreListener(this);
        listRecyclerView.setEmptyMsg(R.string.msg_empty_data);
        listRecyclerView.initLayoutManager();
        listRecyclerView.setAdapter(adapter);
        Intent intent = getIntent();
        // The saved last city id (empty if none) is the default, and an Intent extra overrides it.
        // For example, a launch without a cityGuid uses whatever city was stored last.
        String cityGuid = PreferenceUtil.getMaintainPrefs(this).getString("last_city_guid", "");
        ArrayList<LatLng> points = new ArrayList<>();
        if (intent != null) {
            if (intent.hasExtra(EXTRA_CITY_GUID)) {
                cityGuid = intent.getStringExtra(EXTRA_CITY_GUID);
            }
            // Points are copied only when present and non-empty, so the presenter always gets a
            // non-null list, possibly empty.
            if (intent.hasExtra(EXTRA_MULTI_POINTS) && !CollectionUtils.isEmpty(intent.getParcelableArrayListExtra(EXTRA_MULTI_POINTS))) {
                points.addAll(intent.getParcelableArrayListExtra(EXTRA_MULTI_POINTS));
            }
        }
        presenter = new HouseBikeListPresenter(this, this, cityGuid, points);
        presenter.setLoadMoreEnabled(true);
        // Marks the "all" tab as selected before any data arrives; the numbers 1, 2 and 3 used by
        // the tab clicks match the checks in selectedBikeListTab.
        selectedBikeListTab(1);
        AppMethodBeat.o(43164);
    }

    @OnClick(R.id.ll_bike_list_tab_all)
    public void lookAllBikeList() {
        AppMethodBeat.i(43165);
        presenter.switchTab(1);
        AppMethodBeat.o(43165);
    }

    @OnClick(R.id.ll_bike_list_tab_lack_electricity)
    public void lookLackElectricityBikeList() {
        AppMethodBeat.i(43166);
        presenter.switchTab(2);
        AppMethodBeat.o(43166);
    }

    @OnClick(R.id.ll_bike_list_tab_idle)
    public void lookIdleBikeList() {
        AppMethodBeat.i(43167);
        presenter.switchTab(3);
        AppMethodBeat.o(43167);
    }

    @Override
    public void refreshParkingBikeList(List<MapPointBike> bikes) {
        AppMethodBeat.i(43168);
        // Replaces the whole data set and redraws every row, not just the changed ones.
        adapter.updateData(bikes);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(43168);
    }

    @Override
    public void refreshTabCountValue(String allCount, String lackElectricityCount, String idleCount) {
        AppMethodBeat.i(43169);
        allBikeCountTv.setText(allCount);
        lackElectricityBikeCountTv.setText(lackElectricityCount);
        idleBikeCountTv.setText(idleCount);
        AppMethodBeat.o(43169);
    }

    @Override
    public void selectedBikeListTab(int bikeType) {
        AppMethodBeat.i(43170);
        // Scrolling to the top first makes a newly chosen tab start at its first row.
        listRecyclerView.scrollToTop();
        allBikeListTab.setSelected(bikeType == 1);
        lackElectricityBikeListTab.setSelected(bikeType == 2);
        idleBikeListTab.setSelected(bikeType == 3);
        AppMethodBeat.o(43170);
    }

    @Override
    public void onListEmptyStateChange(boolean isEmpty) {
        AppMethodBeat.i(43172);
        if (isEmpty) {
            // The old rows are cleared only when the list becomes empty, so stale bikes do not
            // stay behind the empty view. A non-empty state leaves the data to
            // refreshParkingBikeList.
            adapter.clearDataSource();
            adapter.notifyDataSetChanged();
        }
        listRecyclerView.setEmptyViewVisible(isEmpty);
        AppMethodBeat.o(43172);
    }

    @Override
    public void onLoadActionFinished() {
        AppMethodBeat.i(43171);
        // Both indicators are checked because either a pull-refresh or a load-more may be the
        // action that just finished.
        if (listRecyclerView.isRefreshing()) {
            listRecyclerView.setRefreshing(false);
        }
        if (listRecyclerView.isLoadingMore()) {
            listRecyclerView.finishLoadMore();
        }
        AppMethodBeat.o(43171);
    }

    @Override
    public void onLoadMoreEnable(boolean moreEnable) {
        AppMethodBeat.i(43173);
        // The "has more" flag and the push gesture are toggled together, so the user cannot pull
        // up for a page the presenter says does not exist.
        listRecyclerView.setHasMore(moreEnable);
        listRecyclerView.setPushRefreshEnable(moreEnable);
        AppMethodBeat.o(43173);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(43174);
        // A pull-to-refresh does not call loadBikeList here; it only passes false to
        // setLoadMoreEnabled, where initView passed true.
        presenter.setLoadMoreEnabled(false);
        AppMethodBeat.o(43174);
    }

    @Override
    public void onLoadMore() {
        AppMethodBeat.i(43175);
        presenter.loadBikeList();
        AppMethodBeat.o(43175);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to the Matrix trace library after the normal handling.
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Initialised as a field, so it exists before any row is bound in onBind.
     */
    private View.OnClickListener onViewClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AppMethodBeat.i(43176);
            ClickTracker.trackClick(v);
            int vId = v.getId();
            if (vId == R.id.ll_content) {
                // Reads the item stored by onBind. A row without a tag is ignored, and a tapped
                // bike opens its detail screen by bike id.
                MapPointBike bike = (MapPointBike) v.getTag(R.id.extra_adapter_item_data);
                if (bike != null) {
                    NewBikeDetailActivity.start(ManagerHouseBikeListActivity.this, bike.getBikeId(), false, 0);
                }
            }
            AppMethodBeat.o(43176);
        }
    };

}
