/*
 * Runs a city picker that lists service cities in a RecyclerView and hands every user action to a
 * CityListPresenter. The launch overloads put display flags into the intent, and init reads them
 * back to build the presenter. The presenter then drives the screen through the CityListView
 * callbacks: refreshCityList fills the list, showHideTab and onTabChangeRefresh manage the normal
 * and electric tabs, showSearch controls the search box, and loadFinish stops the refresh spinner.
 * Tab taps, search text, pull-to-refresh and row taps all go back to the presenter, so the
 * presenter must exist before any of them fire.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter;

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

import com.cytavel.android.bos.bicycle.model.entity.CityInService;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.datacenter.CitySelectPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.datacenter.CityListPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.view.SearchView;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 选择城市
 */
@RouterUri(path = "/bicycle/city_select")
public class CitySelectActivity extends BaseBackActivity implements SwipeRefreshLayout.OnRefreshListener, CityListPresenter.CityListView, SearchView.Callback {

  /**
   * Intent keys that init reads back; when a key is absent, its flag stays false.
   */
  protected static final String EXTRA_NOT_SHOW_SERVICE_AREA = "notShowServiceArea";
  protected static final String EXTRA_SHOW_NORMAL_BICYCLE = "showNormalBicycle";
  protected static final String EXTRA_SHOW_ELECTRIC_BICYCLE = "showElectricBicycle";
  /**
   * Only the six-argument launch writes this key, so the five-argument launch always yields
   * showAllCity false.
   */
  private static final String EXTRA_SHOW_ALL_CITY = "extra_show_all_city";
  private SingleTypeRecycleAdapter<CityInService> adapter;
  @BindView(R.id.rv_city_list)
  RecyclerView cityRecyclerView;

  @BindView(R.id.tv_normal_bicycle_tab)
  TextView normalBicycleTab;

  @BindView(R.id.tv_electric_bike_tab)
  TextView electricBikeTab;

  @BindView(R.id.srl_refresh)
  SwipeRefreshLayout refreshLayout;

  /**
   * Inflated at most once, by showSearch; searchView stays null until the first time the search
   * box is shown.
   */
  @BindView(R.id.vs_search)
  ViewStub searchViewStub;
  private SearchView searchView;
  @BindView(R.id.tv_all_city)
  protected TextView allCityTv;

  /**
   * Created in init from the intent flags; every click, search, refresh and list callback
   * dereferences it.
   */
  protected CityListPresenter citySelectPresenter;

  /**
   * Returns true only when the result code equals RESULT_OK.
   */
  public static boolean isSelectOk(int result) {
    return result == RESULT_OK;
  }

  public static void launch(Activity activity, boolean notShowServiceArea, boolean showNormalBicycle, boolean showElectricBicycle, int requestCode) {
    AppMethodBeat.i(92864);
    Intent intent = new Intent(activity, CitySelectActivity.class);
    intent.putExtra(EXTRA_NOT_SHOW_SERVICE_AREA, notShowServiceArea);
    intent.putExtra(EXTRA_SHOW_NORMAL_BICYCLE, showNormalBicycle);
    intent.putExtra(EXTRA_SHOW_ELECTRIC_BICYCLE, showElectricBicycle);
    activity.startActivityForResult(intent, requestCode);
    AppMethodBeat.o(92864);
  }

  /**
   * Same as the other overload, plus the show-all-city flag.
   */
  public static void launch(Activity activity, boolean notShowServiceArea, boolean showNormalBicycle, boolean showElectricBicycle, boolean showAllCity, int requestCode) {
    AppMethodBeat.i(92865);
    Intent intent = new Intent(activity, CitySelectActivity.class);
    intent.putExtra(EXTRA_NOT_SHOW_SERVICE_AREA, notShowServiceArea);
    intent.putExtra(EXTRA_SHOW_NORMAL_BICYCLE, showNormalBicycle);
    intent.putExtra(EXTRA_SHOW_ELECTRIC_BICYCLE, showElectricBicycle);
    intent.putExtra(EXTRA_SHOW_ALL_CITY, showAllCity);
    activity.startActivityForResult(intent, requestCode);
    AppMethodBeat.o(92865);
  }

  @OnClick(R.id.tv_normal_bicycle_tab)
  public void changeToNormalBicycle() {
    AppMethodBeat.i(92852);
    // Tab code 1 means normal bicycles and 2 means electric; onTabChangeRefresh uses the same
    // codes to mark the selected tab.
    citySelectPresenter.selectTab(1);
    AppMethodBeat.o(92852);
  }

  @OnClick(R.id.tv_electric_bike_tab)
  public void changeToElectricBike() {
    AppMethodBeat.i(92853);
    citySelectPresenter.selectTab(2);
    AppMethodBeat.o(92853);
  }

  @OnClick(R.id.ib_left)
  public void finishThis() {
    AppMethodBeat.i(92851);
    finish();
    AppMethodBeat.o(92851);
  }

  @Override
  protected int getContentView() {
    return R.layout.business_bicycle_activity_city_select;
  }

  @Override
  public void handlerSearch(String where) {
    // Search from the editor action; onSearchWhereTextChanged sends each text change to the same
    // presenter call, so both paths filter the same way.
    AppMethodBeat.i(92861);
    citySelectPresenter.searchCity(where);
    AppMethodBeat.o(92861);
  }

  @Override
  protected void init() {
    AppMethodBeat.i(92850);
    super.init();
    // Must come before any use of the bound views below, which are null until binding.
    ButterKnife.bind(this);
    refreshLayout.setOnRefreshListener(this);
    // Each row shows only the city name, and a row tap is passed on to the presenter.
    adapter = new SingleTypeRecycleAdapter<CityInService>(this, R.layout.business_bicycle_item_city_select) {

      @Override
      public void onBind(CommonViewHolder holder, CityInService cityInService, int position) {
        AppMethodBeat.i(92848);
        renderCityItem(holder, cityInService, position);
        AppMethodBeat.o(92848);
      }

      public void renderCityItem(CommonViewHolder holder, CityInService cityInService, int position) {
        AppMethodBeat.i(92847);
        holder.setText(R.id.tv_city_name, cityInService.getName());
        AppMethodBeat.o(92847);
      }

      @Override
      public boolean onItemClick(View view, CityInService cityInService, int position) {
        AppMethodBeat.i(92849);
        boolean result = handleCityClick(view, cityInService, position);
        AppMethodBeat.o(92849);
        return result;
      }

      public boolean handleCityClick(View view, CityInService cityInService, int position) {
        AppMethodBeat.i(92846);
        // The selection itself is handled by the presenter, and false is returned to the adapter's
        // onItemClick.
        citySelectPresenter.selectCity(cityInService);
        AppMethodBeat.o(92846);
        return false;
      }
    };

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    DividerDecoration dividerDecoration = new DividerDecoration(
        1,
        new ColorDrawable(ResourceUtils.getColor4(R.color.color_split))
        , 1);

    cityRecyclerView.addItemDecoration(dividerDecoration);
    cityRecyclerView.setLayoutManager(layoutManager);
    // The adapter is attached before the presenter is created, because refreshCityList writes to
    // it.
    cityRecyclerView.setAdapter(adapter);

    // Each flag starts false and stays false if the intent or its extra is missing.
    Intent intent = getIntent();
    boolean notShowServiceArea = false;
    boolean showNormalBicycle = false;
    boolean showElectricBicycle = false;
    boolean showAllCity = false;
    if (null != intent) {

      if (intent.hasExtra(EXTRA_NOT_SHOW_SERVICE_AREA)) {
        notShowServiceArea = intent.getBooleanExtra(EXTRA_NOT_SHOW_SERVICE_AREA, false);
      }

      if (intent.hasExtra(EXTRA_SHOW_NORMAL_BICYCLE)) {
        showNormalBicycle = intent.getBooleanExtra(EXTRA_SHOW_NORMAL_BICYCLE, false);
      }

      if (intent.hasExtra(EXTRA_SHOW_ELECTRIC_BICYCLE)) {
        showElectricBicycle = intent.getBooleanExtra(EXTRA_SHOW_ELECTRIC_BICYCLE, false);
      }

      if (intent.hasExtra(EXTRA_SHOW_ALL_CITY)) {

        showAllCity = intent.getBooleanExtra(EXTRA_SHOW_ALL_CITY, false);
      }
    }

    citySelectPresenter = new CitySelectPresenterImpl(this, notShowServiceArea, showNormalBicycle, showElectricBicycle, showAllCity, this);
    // Both tabs start hidden; only showHideTab makes them visible again.
    normalBicycleTab.setVisibility(View.GONE);
    electricBikeTab.setVisibility(View.GONE);
    // init passes true here and onRefresh passes false; the presenter decides what each value
    // loads.
    citySelectPresenter.setCityListVisible(true);
    AppMethodBeat.o(92850);
  }

  @Override
  public void loadFinish() {
    AppMethodBeat.i(92856);
    // The spinner is stopped only if a pull-to-refresh is still running, so loads not started by a
    // pull leave it untouched.
    if (refreshLayout.isRefreshing()) {
      refreshLayout.setRefreshing(false);
    }
    AppMethodBeat.o(92856);
  }

  @Override
  public void onRefresh() {
    AppMethodBeat.i(92858);
    citySelectPresenter.setCityListVisible(false);
    AppMethodBeat.o(92858);
  }

  @Override
  public void onSearchWhereTextChanged(String where) {
    AppMethodBeat.i(92863);
    citySelectPresenter.searchCity(where);
    AppMethodBeat.o(92863);
  }

  @Override
  public void onTabChangeRefresh(int cityType) {
    AppMethodBeat.i(92854);
    // Exactly one tab is selected for codes 1 or 2; any other code clears both.
    normalBicycleTab.setSelected(cityType == 1);
    electricBikeTab.setSelected(cityType == 2);
    AppMethodBeat.o(92854);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }

  @Override
  public void refreshCityList(List<CityInService> cityInServices) {
    AppMethodBeat.i(92857);
    // Replaces the whole data set and redraws every row, since no change for a single item is
    // reported.
    adapter.updateData(cityInServices);
    adapter.notifyDataSetChanged();
    AppMethodBeat.o(92857);
  }

  @Override
  public void showAllCityTv(boolean visible) {
    AppMethodBeat.i(92859);
    allCityTv.setVisibility(visible ? View.VISIBLE : View.GONE);
    AppMethodBeat.o(92859);
  }

  @Override
  public void showHideTab(boolean normalVisible, boolean electricVisible) {
    AppMethodBeat.i(92855);
    // With both tabs shown, they get the left-rounded and right-rounded backgrounds so they join
    // as one control. With one tab shown, it gets the fully rounded background. With neither
    // shown, both are hidden.
    if (normalVisible && electricVisible) {
      normalBicycleTab.setVisibility(View.VISIBLE);
      electricBikeTab.setVisibility(View.VISIBLE);
      normalBicycleTab.setBackgroundResource(R.drawable.business_bicycle_selector_rectangle_w_str1_b_b_left_rd5_selected);
      electricBikeTab.setBackgroundResource(R.drawable.business_bicycle_selector_rectangle_w_str1_b_b_right_rd5_selected);
    } else if (normalVisible) {
      electricBikeTab.setVisibility(View.GONE);
      normalBicycleTab.setVisibility(View.VISIBLE);
      normalBicycleTab.setBackgroundResource(R.drawable.business_bicycle_selector_rectange_w_rad5_str1_b_b_rad5_selected);
    } else if (!electricVisible) {
      normalBicycleTab.setVisibility(View.GONE);
      electricBikeTab.setVisibility(View.GONE);
    } else {
      normalBicycleTab.setVisibility(View.GONE);
      electricBikeTab.setVisibility(View.VISIBLE);
      electricBikeTab.setBackgroundResource(R.drawable.business_bicycle_selector_rectange_w_rad5_str1_b_b_rad5_selected);
    }
    AppMethodBeat.o(92855);
  }

  @Override
  public void showSearch(boolean visible) {
    AppMethodBeat.i(92860);
    if (visible) {
      // ViewStub.inflate may be called only once, so the null check keeps later calls on the
      // already inflated view.
      if (searchView == null) {
        View v = searchViewStub.inflate();
        searchView = (SearchView) v.findViewById(R.id.searchView);
        searchView.setCallback(this);
        searchView.setEnableOnTextChangedListen(true);
        searchView.setEnableOnEditorAction(true);
        searchView.setSearchWhereHint(getString(R.string.hint_search_city));
      } else {
        // When the box is shown again, the old query is cleared so it starts empty.
        searchView.setVisibility(View.VISIBLE);
        searchView.clearSearchWhere();
      }
    } else {
      // Hiding before the first inflate does nothing, because there is no view yet.
      if (searchView != null) {
        searchView.setVisibility(View.GONE);
        searchView.clearSearchWhere();
      }
    }
    AppMethodBeat.o(92860);
  }

  @Override
  public void closeSoftInput() {
    AppMethodBeat.i(92862);
    SystemUtils.hideSoftInput(this);
    AppMethodBeat.o(92862);
  }
}
