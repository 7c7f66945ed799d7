/*
 * Runs a screen for choosing electric-bike monitor map filters, and returns the result through a
 * presenter. The static launcher packs any existing filter as JSON together with a map mode. init
 * unpacks them into the presenter, which holds the filter and the area condition. Two lazily
 * created fragments, one per tab, share one container and are tracked in a set so they can be
 * switched. On submit, only the current tab's fragment fills a new filter, the area condition is
 * added, and the presenter applies it. Reset, area selection and activity results are all passed
 * to the same presenter.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.fragment.base.FragmentTransactions;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.bos.scenicspot.base.BaseBackActivity;
import com.cytavel.android.bos.scenicspot.base.MopedFragmentBase;
import com.cytavel.android.bos.scenicspot.base.fragment.FragmentSwitcher;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.electric.AreaFilterPresenter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.electric.contract.MapFilterPresenter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.fragments.ElectricBikeFilterFragment;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.fragments.ElectricBikeParkingSiteFilterFragment;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.config.MonitorConfig;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapFilter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.res.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ElectricBikeScreeningActivity extends BaseBackActivity
    implements View.OnClickListener, TopBar.OnRightActionClickListener,
    MapFilterPresenter.FilterView {

  /**
   * Tab indexes; submitFilter also stores them on the filter as the current look mode.
   */
  private static final int ELECTRIC_BIKE_TAB = 0;
  private static final int PARKING_SITE_TAB = 1;
  LinearLayout modeTabLayout;
  TextView electricBikeTab;
  TextView parkingPointTab;
  TextView selectAreaHint;
  FrameLayout blankLayout;
  private ElectricBikeFilterFragment electricBikeFilterFragment;
  private ElectricBikeParkingSiteFilterFragment parkingSiteFilterFragment;
  private MapFilterPresenter presenter;
  /**
   * Starts at 0, the electric-bike tab, until a tab method changes it.
   */
  private int currentTab;
  /**
   * Stays 0 if the launching intent had no "monitorMapMode" extra.
   */
  private int monitorMapMode;
  /**
   * use a collection to save fragments
   */
  private Set<MopedFragmentBase> shownFragments;

  public ElectricBikeScreeningActivity() {
    AppMethodBeat.i(2449);
    shownFragments = new HashSet<>();
    AppMethodBeat.o(2449);
  }

  /**
   * The filter is sent as a JSON string, and only when it is non-null and serializes to a
   * non-empty string. The mode is always sent. The screen is started for a result, so the caller
   * gets the outcome in its own onActivityResult under requestCode.
   */
  public static void start(Activity activity, int monitorMapMode,
      ElectricBikeMonitorMapFilter monitorMapFilter, int requestCode) {
    AppMethodBeat.i(2461);
    Intent intent = new Intent(activity, ElectricBikeScreeningActivity.class);
    if (monitorMapFilter != null) {
      String s = JacksonUtils.toJson(monitorMapFilter);
      if (!TextUtils.isEmpty(s)) {
        intent.putExtra("filterConditions", s);
      }
    }
    intent.putExtra("monitorMapMode", monitorMapMode);
    activity.startActivityForResult(intent, requestCode);
    AppMethodBeat.o(2461);
  }

  /**
   * isAdd must be true only on a fragment's first display, because that is the only path that
   * attaches it to the container and records it in shownFragments. Switching to a fragment that
   * was never added would leave it out of the set.
   */
  private void showFragment(MopedFragmentBase tempFragment, boolean isAdd) {
    AppMethodBeat.i(2460);
    if (isAdd) {
      FragmentTransactions.add(this, tempFragment, tempFragment.tag, R.id.fl_condition);
      shownFragments.add(tempFragment);
    } else {
      FragmentSwitcher
          .showFragment(getSupportFragmentManager(), shownFragments, tempFragment, R.id.fl_condition);
    }
    AppMethodBeat.o(2460);
  }

  @Override
  public void dismissDialog() {
    // Selects the parking-site tab: the parking fragment is built from the presenter's current
    // filter on first use and added, and on later uses it is only switched to.
    AppMethodBeat.i(2452);
    currentTab = PARKING_SITE_TAB;
    electricBikeTab.setSelected(false);
    parkingPointTab.setSelected(true);
    if (parkingSiteFilterFragment == null) {
      parkingSiteFilterFragment = ElectricBikeParkingSiteFilterFragment
          .newInstance(this, presenter.getFilter());
      showFragment(parkingSiteFilterFragment, true);
    } else {
      showFragment(parkingSiteFilterFragment, false);
    }
    AppMethodBeat.o(2452);
  }

  @Override
  public void setConfirmEnabled(boolean isEnable) {
    AppMethodBeat.i(2453);
    // Changes only the hint text, to show whether an area has been chosen; no button is enabled or
    // disabled here.
    selectAreaHint.setText(
        isEnable ? R.string.has_been_select_area_click_modify : R.string.select_area);
    AppMethodBeat.o(2453);
  }

  public void openAreaSelect() {
    AppMethodBeat.i(2455);
    presenter.openMapFilter(this);
    AppMethodBeat.o(2455);

  }

  public void hideBlankLayout() {
    AppMethodBeat.i(2456);
    blankLayout.setVisibility(View.GONE);
    AppMethodBeat.o(2456);
  }

  public void submitFilter() {
    AppMethodBeat.i(2457);
    // A new filter is built on each submit, so fields from the tab that is not shown are dropped.
    // For example, with the parking tab active, only the parking fragment's values, the area and
    // look mode 1 are sent.
    ElectricBikeMonitorMapFilter filter = new ElectricBikeMonitorMapFilter();
    if (currentTab == ELECTRIC_BIKE_TAB && electricBikeFilterFragment != null) {
      electricBikeFilterFragment.applyAdapterFilter(filter);
    }
    if (currentTab == PARKING_SITE_TAB && parkingSiteFilterFragment != null) {
      parkingSiteFilterFragment.collectFilter(filter);
    }
    // The area condition lives in the presenter, not in either fragment, so it is added separately
    // and kept whichever tab is active.
    if (presenter.getAreaFilter() != null) {
      filter.setAreaSelectCondition(presenter.getAreaFilter());
    }
    filter.setCurrentLookMode(currentTab);
    presenter.applyFilter(filter);
    AppMethodBeat.o(2457);
  }

  @Override
  public void showElectricBikeTab() {
    AppMethodBeat.i(2458);
    // Mirrors the parking-tab method; the bike fragment also receives the map mode read in init.
    currentTab = ELECTRIC_BIKE_TAB;
    parkingPointTab.setSelected(false);
    electricBikeTab.setSelected(true);
    if (electricBikeFilterFragment == null) {
      electricBikeFilterFragment = ElectricBikeFilterFragment
          .newInstance(this, monitorMapMode, presenter.getFilter());
      showFragment(electricBikeFilterFragment, true);
    } else {
      showFragment(electricBikeFilterFragment, false);
    }
    AppMethodBeat.o(2458);
  }

  @Override
  protected int getContentView() {
    return R.layout.business_scenic_activity_electric_bike_screening;
  }

  @Override
  protected void init() {
    AppMethodBeat.i(2450);
    // The views are looked up after super.init(), which is assumed to have inflated
    // getContentView(); topBar is also used from there.
    super.init();
    modeTabLayout = (LinearLayout) findViewById(R.id.ll_mode_tab);
    electricBikeTab = (TextView) findViewById(R.id.tv_electric_bike_tab);
    parkingPointTab = (TextView) findViewById(R.id.tv_parking_point_tab);
    selectAreaHint = (TextView) findViewById(R.id.tv_select_area_hint);
    blankLayout = (FrameLayout) findViewById(R.id.layout_blank);
    initViewClick(this, R.id.tv_parking_point_tab, R.id.tv_select_area_hint,
        R.id.tv_know, R.id.submit, R.id.tv_electric_bike_tab);
    // Paired with unregister in onDestroy; without it, MonitorConfig events would not reach
    // showHighLight.
    EventBus.getDefault().register(this);
    topBar.setOnRightActionClickListener(this);
    topBar.setRightActionColor(R.color.color_B);
    ElectricBikeMonitorMapFilter filter = null;
    Intent intent = getIntent();
    if (intent != null) {
      if (intent.hasExtra("filterConditions")) {
        String filterStr = intent.getStringExtra("filterConditions");
        if (!TextUtils.isEmpty(filterStr)) {
          // Left null when the extra is missing or empty, and the presenter then gets a null
          // filter.
          filter = JacksonUtils.fromJson(filterStr, ElectricBikeMonitorMapFilter.class);
        }
      }
      if (intent.hasExtra("monitorMapMode")) {
        // The default of 1 only applies when the key exists but has no int value; when the key is
        // absent, this line is skipped.
        monitorMapMode = intent.getIntExtra("monitorMapMode", 1);
      }
    }
    // The presenter must exist before either tab method runs, because both read
    // presenter.getFilter().
    presenter = new AreaFilterPresenter(this, this);
    presenter.setFilter(filter);
    // Both tabs and their row are hidden, and no tab is shown here, so a fragment only appears
    // after a tab method is called.
    parkingPointTab.setVisibility(View.GONE);
    electricBikeTab.setVisibility(View.GONE);
    modeTabLayout.setVisibility(View.GONE);
    AppMethodBeat.o(2450);
  }

  @Override
  public void onAction() {
    AppMethodBeat.i(2451);
    // The presenter state is reset first, so that fragments which reload afterwards see the
    // cleared filter. Fragments never created are skipped.
    presenter.resetFilters();
    ElectricBikeFilterFragment electricBikeFilterFragment = this.electricBikeFilterFragment;
    if (electricBikeFilterFragment != null) {
      electricBikeFilterFragment.reload();
    }
    ElectricBikeParkingSiteFilterFragment parkingSiteFilterFragment = this.parkingSiteFilterFragment;
    if (parkingSiteFilterFragment != null) {
      parkingSiteFilterFragment.reload();
    }
    AppMethodBeat.o(2451);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    AppMethodBeat.i(2459);
    super.onActivityResult(requestCode, resultCode, data);
    // Every result is forwarded without checking requestCode, so the presenter must filter results
    // itself, including those from openMapFilter.
    presenter.onActivityResult(data, requestCode, resultCode);
    AppMethodBeat.o(2459);

  }

  @Override
  @Instrumented
  public void onClick(View v) {
    AppMethodBeat.i(2454);
    ClickTracker.trackClick(v);
    int id = v.getId();
    // The click ids are registered in init via initViewClick; an id not listed there never arrives
    // here.
    if (id == R.id.tv_parking_point_tab) {
      dismissDialog();
    } else if (id == R.id.tv_select_area_hint) {
      openAreaSelect();
    } else if (id == R.id.tv_know) {
      hideBlankLayout();
    } else if (id == R.id.submit) {
      submitFilter();
    } else if (id == R.id.tv_electric_bike_tab) {
      showElectricBikeTab();
    }
    AppMethodBeat.o(2454);
  }

  @Override
  protected void onDestroy() {
    AppMethodBeat.i(2462);
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    AppMethodBeat.o(2462);

  }

  @Subscribe
  public void showHighLight(MonitorConfig config) {
    AppMethodBeat.i(2463);
    // Any MonitorConfig event shows the overlay, whatever its contents; the tv_know click hides it
    // again.
    blankLayout.setVisibility(View.VISIBLE);
    AppMethodBeat.o(2463);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
