/*
 * Runs a screen for picking a city from a pull-to-refresh list, with optional bicycle-type tabs
 * and an optional search bar. Callers launch it through start(), which packs four boolean flags
 * into the Intent. init() reads those flags back and hands them to a CityListPresenter, which is
 * given this activity as its View. Tab taps, pull-to-refresh, search text and row clicks go to the
 * presenter, and it calls back into the View methods here to show cities, tabs, the search bar and
 * the selected tab. The adapter must exist before the presenter's first load, so init() builds the
 * list before it calls loadCities.
 */
package com.cytavel.android.bos.moped.business.cityselecter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.cityselecter.model.bean.CityInService;
import com.cytavel.android.bos.moped.business.cityselecter.presenter.CityListContract;
import com.cytavel.android.bos.moped.business.cityselecter.presenter.CityListPresenter;
import com.cytavel.android.bos.moped.presentation.ui.view.SearchView;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class CitySelectActivity extends BaseBackActivity implements SwipeRefreshLayout.OnRefreshListener,
    CityListContract.View, SearchView.Callback {

  @BindView(R.id.tv_normal_bicycle_tab)
  TextView normalBicycleTab;

  @BindView(R.id.tv_electric_bike_tab)
  TextView electricBikeTab;

  @BindView(R.id.vs_search)
  ViewStub searchViewStub;

  @BindView(R.id.tv_all_city)
  TextView allCityTv;

  private SearchView searchView;

  @BindView(R.id.srl_refresh)
  SwipeRefreshLayout refreshLayout;

  @BindView(R.id.rv_city_list)
  RecyclerView cityRecyclerView;

  private SingleTypeRecycleAdapter<CityInService> cityAdapter;

  private CityListContract presenter;

  /**
   * Launches for a result with showAllCity set to false and every other flag passed on unchanged.
   */
  public static void start(Activity act, boolean showAllService, boolean showNormalBicycle,
      boolean showElectricBike, int requestCode) {
    start(act, showAllService, showNormalBicycle, showElectricBike, false, requestCode);
  }

  public static void start(Activity from, boolean showAll, boolean showNormal,
      boolean showElectric, boolean showAllCity, int requestCode) {
    Intent intent = new Intent(from, CitySelectActivity.class);
    // The showAll argument is stored under "notShowServiceArea", and init() reads that same key
    // back into showAll, so the two must change together.
    intent.putExtra("notShowServiceArea", showAll);
    intent.putExtra("showNormalBicycle", showNormal);
    intent.putExtra("showElectricBicycle", showElectric);
    intent.putExtra("showAllCity", showAllCity);
    // The caller gets the result in onActivityResult under requestCode and can test the code with
    // isResultOk.
    from.startActivityForResult(intent, requestCode);
  }

  public static boolean isResultOk(int resultCode) {
    return resultCode == Activity.RESULT_OK;
  }

  @Override
  public void onLoadFinished() {
    // Only stops the spinner when a pull-to-refresh is running, so loads that were not
    // pull-triggered leave the layout alone.
    if (refreshLayout.isRefreshing()) {
      refreshLayout.setRefreshing(false);
    }
  }

  @Override
  public void setSelectedType(int type) {
    // These values match the ones passed to presenter.selectCityType by the tab click handlers: 1
    // for normal bicycle, 2 for electric bike.
    final int NORMAL_BICYCLE = 1;
    final int ELETRic_BIKE = 2;

    // Any other type value leaves both tabs unselected.
    normalBicycleTab.setSelected(type == NORMAL_BICYCLE);
    electricBikeTab.setSelected(type == ELETRic_BIKE);
  }

  @Override
  public void showCities(List<CityInService> cityInServices) {
    // The whole list is replaced and redrawn on every call, including results from filtering.
    cityAdapter.updateData(cityInServices);
    cityAdapter.notifyDataSetChanged();
  }

  @Override
  public void setSearchEnabled(boolean searchEnabled) {
    allCityTv.setVisibility(searchEnabled ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setTabsEnabled(boolean showNormalBicycle, boolean showElectricBike) {
    // With both tabs shown, each gets its own left or right edge background so they sit together
    // as a pair. A tab shown alone gets the single rounded background instead.
    if (showNormalBicycle && showElectricBike) {
      normalBicycleTab.setVisibility(View.VISIBLE);
      electricBikeTab.setVisibility(View.VISIBLE);

      normalBicycleTab.setBackgroundResource(R.drawable.business_moped_selector_rectangle_w_str1_b_b_left_rd5_selected);
      electricBikeTab.setBackgroundResource(R.drawable.business_moped_selector_rectangle_w_str1_b_b_right_rd5_selected);

    } else if (showNormalBicycle) {
      electricBikeTab.setVisibility(View.GONE);
      normalBicycleTab.setVisibility(View.VISIBLE);

      normalBicycleTab.setBackgroundResource(R.drawable.business_moped_selector_rectange_w_rad5_str1_b_b_rad5_selected);

    } else if (showElectricBike) {
      normalBicycleTab.setVisibility(View.GONE);
      electricBikeTab.setVisibility(View.VISIBLE);

      electricBikeTab.setBackgroundResource(R.drawable.business_moped_selector_rectange_w_rad5_str1_b_b_rad5_selected);
    } else {
      normalBicycleTab.setVisibility(View.GONE);
      electricBikeTab.setVisibility(View.GONE);
    }
  }

  @Override
  public void showSearchBar(boolean showSearchBar) {
    if (showSearchBar) {
      // A ViewStub can be inflated only once, so the null check on the field decides between the
      // first inflate and just showing it again.
      if (searchView == null) {
        // The local variable shadows the field. It is the inflated root, and the SearchView is
        // looked up inside it by id.
        View searchView = searchViewStub.inflate();
        this.searchView = (SearchView) searchView.findViewById(R.id.searchView);
        this.searchView.setCallback(this);
        // Both listeners are turned on, so typing goes through onSearchWhereTextChanged and
        // submitting goes through handlerSearch. Each of them calls presenter.filterCities.
        this.searchView.setEnableOnTextChangedListen(true);
        this.searchView.setEnableOnEditorAction(true);
        this.searchView.setSearchWhereHint(getString(R.string.hint_search_city));
      } else {
        searchView.setVisibility(View.VISIBLE);
        // Clearing the query text on every show or hide means a reopened bar starts empty.
        searchView.clearSearchWhere();
      }
    } else {
      // If the bar was never inflated, hiding it does nothing.
      if (searchView != null) {
        searchView.setVisibility(View.GONE);
        searchView.clearSearchWhere();
      }
    }
  }

  @OnClick(R.id.tv_electric_bike_tab)
  public void changeToElectricBike() {
    presenter.selectCityType(2);
  }

  @OnClick(R.id.tv_normal_bicycle_tab)
  public void changeToNormalBicycle() {
    presenter.selectCityType(1);
  }

  @Override
  public void closeSoftInput() {
    SystemUtils.hideSoftInput(this);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }

  @OnClick(R.id.ib_left)
  public void finishThis() {
    finish();
  }

  @Override
  protected int getContentView() {
    return R.layout.business_moped_activity_city_select;
  }

  @Override
  public void handlerSearch(String query) {
    presenter.filterCities(query);
  }

  /**
   * Set from the Intent in init() and passed to the presenter.
   */
  private boolean showAllCity = false;

  @Override
  protected void init() {
    super.init();
    // Binding has to happen before any bound view is used below. It fills the fields marked
    // @BindView and wires the @OnClick handlers.
    ButterKnife.bind(this);
    refreshLayout.setOnRefreshListener(this);
    // The anonymous adapter sends onBind to bindCity and onItemClick to onCityClick. A row tap
    // hands that row's CityInService to the presenter.
    cityAdapter = new SingleTypeRecycleAdapter<CityInService>(this,
        R.layout.business_moped_item_city_select) {

      public void bindCity(CommonViewHolder holder, CityInService city, int position) {
        holder.setText(R.id.tv_city_name, city.getName());
      }

      public boolean onCityClick(View view, CityInService city, int position) {
        presenter.selectCity(city);
        return false;
      }

      @Override
      public void onBind(CommonViewHolder holder, CityInService city, int position) {
        bindCity(holder, city, position);
      }

      @Override
      public boolean onItemClick(View view, CityInService city, int position) {
        return onCityClick(view, city, position);
      }
    };
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    DividerDecoration decor = new DividerDecoration(1,
        new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1);
    cityRecyclerView.addItemDecoration(decor);
    cityRecyclerView.setLayoutManager(layoutManager);
    cityRecyclerView.setAdapter(cityAdapter);

    // If an extra is missing or there is no Intent, its flag stays false.
    boolean showAll = false, showNormalBicycle = false, showElectricBike = false;
    if (getIntent() != null) {
      Intent intent = getIntent();
      if (intent.hasExtra("notShowServiceArea")) {
        showAll = intent.getBooleanExtra("notShowServiceArea", false);
      }
      if (intent.hasExtra("showNormalBicycle")) {
        showNormalBicycle = intent.getBooleanExtra("showNormalBicycle", false);
      }
      if (intent.hasExtra("showElectricBicycle")) {
        showElectricBike = intent.getBooleanExtra("showElectricBicycle", false);
      }
      if (intent.hasExtra("showAllCity")) {
        showAllCity = intent.getBooleanExtra("showAllCity", false);
      }
    }
    presenter = new CityListPresenter(this, showAll, showNormalBicycle, showElectricBike, showAllCity,
        this);

    // The tabs start hidden until the presenter calls setTabsEnabled.
    normalBicycleTab.setVisibility(View.GONE);
    electricBikeTab.setVisibility(View.GONE);

    // The first load passes true and pull-to-refresh passes false. The adapter and presenter both
    // exist by this point, so showCities can run.
    presenter.loadCities(true);
  }

  @Override
  public void onRefresh() {
    presenter.loadCities(false);
  }

  @Override
  public void onSearchWhereTextChanged(String keyword) {
    presenter.filterCities(keyword);
  }
}
