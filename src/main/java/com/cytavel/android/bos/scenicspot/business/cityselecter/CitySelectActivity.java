/*
 * Screen that lists cities for the user to pick, started for a result with four boolean flags in
 * its intent. init reads those flags and hands them to a CityListPresenterImpl. The presenter then
 * drives the screen through the CityListView callbacks: which tabs show and which is selected, the
 * city list, the hint, and the search box. User actions are forwarded to the presenter: tab
 * clicks, pull-to-refresh, row clicks, search text and the search key. isResultOk lets the caller
 * check the result code it gets back.
 */
package com.cytavel.android.bos.scenicspot.business.cityselecter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.scenicspot.base.BaseBackActivity;
import com.cytavel.android.bos.scenicspot.business.cityselecter.presenter.CityListPresenter;
import com.cytavel.android.bos.scenicspot.business.cityselecter.presenter.CityListPresenterImpl;
import com.cytavel.android.bos.scenicspot.business.cityselecter.view.SearchView;
import com.cytavel.android.bos.scenicspot.debug.home.model.bean.CityInService;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.scenicspot.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 城市选择界面
 */

public class CitySelectActivity extends BaseBackActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        CityListPresenter.CityListView, SearchView.Callback {


    private TextView normalBicycleTab;
    private TextView electricBikeTab;
    private TextView scenicBikeTab;
    /**
     * The search box is inflated from this stub only the first time it is shown; until then
     * searchView stays null.
     */
    private ViewStub searchViewStub;
    private SearchView searchView;
    private TextView allCityView;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView cityList;

    /**
     * Each row shows a city name, and a row click hands that city to the presenter.
     */
    private SingleTypeRecycleAdapter<CityInService> cityAdapter;

    private CityListPresenter presenter;

    /**
     * The four flags are stored under the same extra keys, spelled exactly as here, that init
     * reads back. isBikeSuit goes under "notShowServiceArea".
     */
    public static void start(Activity activity, boolean isBikeSuit,
                             boolean isNormalBicycle, boolean isElectricBicycle,
                             boolean isScenicBicycle, int requestCode) {
        Intent intent = new Intent(activity, CitySelectActivity.class);
        intent.putExtra("notShowServiceArea", isBikeSuit);
        intent.putExtra("showNormalBicycle", isNormalBicycle);
        intent.putExtra("showElectricBicycle", isElectricBicycle);
        intent.putExtra("showScenicSpoit", isScenicBicycle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_scenic_activity_city_select;
    }

    private void initViews() {
        normalBicycleTab = findViewById(R.id.tv_normal_bicycle_tab);
        electricBikeTab = findViewById(R.id.tv_electric_bike_tab);
        scenicBikeTab = findViewById(R.id.tv_scenic_bike_tab);
        searchViewStub = findViewById(R.id.vs_search);
        allCityView = findViewById(R.id.tv_all_city);
        refreshLayout = findViewById(R.id.srl_refresh);
        cityList = findViewById(R.id.rv_city_list);

        // Sets this activity as the click listener for the back button and the three tabs; onClick
        // tells them apart by id.
        initViewClick(this, R.id.ib_left, R.id.tv_normal_bicycle_tab, R.id.tv_electric_bike_tab, R.id.tv_scenic_bike_tab);
    }

    @Override
    protected void init() {
        super.init();
        // Views must be looked up before refreshLayout and cityList are used below, or those
        // fields would still be null.
        initViews();
        refreshLayout.setOnRefreshListener(this);
        cityAdapter = new SingleTypeRecycleAdapter<CityInService>(this, R.layout.business_scenic_item_city_select) {
            @Override
            public void onBind(CommonViewHolder commonViewHolder, CityInService item, int position) {
                commonViewHolder.setText(R.id.tv_city_name, item.getName());
            }

            @Override
            public boolean onItemClick(View view, CityInService data, int position) {
                presenter.selectCity(data);
                return false;
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        DividerDecoration decoration = new DividerDecoration(
                1,
                new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)),
                (int) 1);

        cityList.addItemDecoration(decoration);
        cityList.setLayoutManager(layoutManager);
        cityList.setAdapter(cityAdapter);

        // Each flag defaults to false, so a missing intent or a missing extra turns that option
        // off.
        boolean isBikeSuit = false;
        boolean isNormalBicycle = false; //允许选择普通车
        boolean isElectricBicycle = false; //允许选择助力车
        boolean isScenicSpot = false; //允许选择景区车
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("notShowServiceArea")) {
                isBikeSuit = intent.getBooleanExtra("notShowServiceArea", false);
            }
            if (intent.hasExtra("showNormalBicycle")) {
                isNormalBicycle = intent.getBooleanExtra("showNormalBicycle", false);
            }
            if (intent.hasExtra("showElectricBicycle")) {
                isElectricBicycle = intent.getBooleanExtra("showElectricBicycle", false);
            }
            if (intent.hasExtra("showScenicSpoit")) {
                isScenicSpot = intent.getBooleanExtra("showScenicSpoit", false);
            }
        }
        presenter = new CityListPresenterImpl(this, isBikeSuit, isNormalBicycle, isElectricBicycle, isScenicSpot, this);
        // Tabs start hidden until the presenter calls setTabsEnabled. loadCities(true) starts the
        // first load, while pull-to-refresh calls it with false.
        normalBicycleTab.setVisibility(View.GONE);
        electricBikeTab.setVisibility(View.GONE);
        scenicBikeTab.setVisibility(View.GONE);
        presenter.loadCities(true);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        int id = view.getId();
        if (id == R.id.ib_left) {
            finish();
        } else if (id == R.id.tv_normal_bicycle_tab) {
            // Tab codes are 1, 2 and 5, the same values setSelectedTab compares against.
            presenter.switchTab(1);
        } else if (id == R.id.tv_electric_bike_tab) {
            presenter.switchTab(2);
        } else if (id == R.id.tv_scenic_bike_tab) {
            presenter.switchTab(5);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports each focus change to the Matrix trace library's AppMethodBeat.
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void onRefresh() {
        presenter.loadCities(false);
    }

    @Override
    public void refreshView() {
        // Stops the spinner only when a pull-to-refresh is showing it, so the call does nothing
        // after the first load.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setSelectedTab(int tab) {
        // Exactly one tab is selected for 1, 2 or 5; for example, tab 5 selects only the scenic
        // tab, and any other value, such as 3, leaves all three unselected.
        normalBicycleTab.setSelected((tab == 1));
        electricBikeTab.setSelected((tab == 2));
        scenicBikeTab.setSelected((tab == 5));
    }

    @Override
    public void showCityList(List<CityInService> cityList) {
        // The whole list is redrawn, since the new data may differ at any position.
        cityAdapter.updateData(cityList);
        cityAdapter.notifyDataSetChanged();
    }

    @Override
    public void setHintVisible(boolean visible) {
        allCityView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTabsEnabled(boolean normal, boolean electric, boolean scenic) {
        // When normal and electric are both true, all three tabs show whatever scenic is, with
        // left, right and rounded backgrounds. Otherwise at most one tab shows, picked in the
        // order normal, electric, scenic, with a fully rounded background. For example, (false,
        // true, true) shows only the electric tab.
        if (normal && electric) {//都要显示的时候,普通助力都要显示
            normalBicycleTab.setVisibility(View.VISIBLE);
            electricBikeTab.setVisibility(View.VISIBLE);
            scenicBikeTab.setVisibility(View.VISIBLE);

            normalBicycleTab.setBackgroundResource(R.drawable.business_scenic_selector_rectangle_w_str1_b_b_left_rd5_selected);
            electricBikeTab.setBackgroundResource(R.drawable.business_scenic_selector_rectangle_w_str1_b_b_right_rd5_selected);
            scenicBikeTab.setBackgroundResource(R.drawable.business_scenic_selector_rectange_w_rad5_str1_b_b_rad5_selected);
        } else if (normal) {
            electricBikeTab.setVisibility(View.GONE);
            normalBicycleTab.setVisibility(View.VISIBLE);
            scenicBikeTab.setVisibility(View.GONE);

            normalBicycleTab.setBackgroundResource(R.drawable.business_scenic_selector_rectange_w_rad5_str1_b_b_rad5_selected);
        } else if (electric) {
            normalBicycleTab.setVisibility(View.GONE);
            electricBikeTab.setVisibility(View.VISIBLE);
            scenicBikeTab.setVisibility(View.GONE);

            electricBikeTab.setBackgroundResource(R.drawable.business_scenic_selector_rectange_w_rad5_str1_b_b_rad5_selected);

        } else if (scenic) {
            normalBicycleTab.setVisibility(View.GONE);
            electricBikeTab.setVisibility(View.GONE);
            scenicBikeTab.setVisibility(View.VISIBLE);

            scenicBikeTab.setBackgroundResource(R.drawable.business_scenic_selector_rectange_w_rad5_str1_b_b_rad5_selected);
        } else {//都不显示的时候, 全部隐藏
            normalBicycleTab.setVisibility(View.GONE);
            electricBikeTab.setVisibility(View.GONE);
            scenicBikeTab.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSearchVisible(boolean visible) {
        // The first show inflates the stub, which can be inflated only once, hence the null check.
        // Later shows just unhide the box and clear its text. Hiding before any show does nothing.
        if (visible) {
            if (null == searchView) {
                // Callback, live text listening, editor action and hint are set only once, on
                // inflation, and carry over to later shows.
                searchView = searchViewStub.inflate().findViewById(R.id.searchView);
                searchView.setCallback(this);
                searchView.setEnableOnTextChangedListen(true);
                searchView.setEnableOnEditorAction(true);
                searchView.setSearchWhereHint(getString(R.string.business_scenic_hint_search_city));
            } else {
                searchView.setVisibility(View.VISIBLE);
                searchView.clearSearchWhere();
            }
        } else {
            if (null != searchView) {
                searchView.setVisibility(View.GONE);
                searchView.clearSearchWhere();
            }
        }
    }

    @Override
    public void closeSoftInput() {
        SystemUtils.hideSoftInput(this);
    }

    @Override
    public void handlerSearch(String searchWhere) {
        // The editor action and each text change run the same presenter search.
        presenter.searchCity(searchWhere);
    }

    /**
     * For the caller's onActivityResult, to check whether this screen returned RESULT_OK.
     */
    public static boolean isResultOk(int resultCode) {
        return resultCode == RESULT_OK;
    }

    @Override
    public void onSearchWhereTextChanged(String searchWhere) {
        presenter.searchCity(searchWhere);
    }
}
