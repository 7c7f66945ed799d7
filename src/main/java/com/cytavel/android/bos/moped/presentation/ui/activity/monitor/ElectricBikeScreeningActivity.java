/*
 * Lets the user pick filter conditions for a monitor map across three tabs, each hosted as a
 * fragment in fl_condition, all sharing one presenter that holds the current filter and area
 * selection. start serializes an optional filter to JSON and passes it with the map mode, and init
 * decodes it and hands it to the presenter, which the electric bike and parking tab fragments read
 * when first created. currentTab records the visible tab, and submit builds a new filter from that
 * tab's fragment only, adds the area selection and tab index, and gives it to
 * presenter.saveFilter. The top bar's right action resets the presenter and every fragment created
 * so far, and an EventBus subscription shows a guide overlay that tv_know hides.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.monitor;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.moped.presentation.monitor.search.MonitorMapFilterPresenter;
import com.cytavel.android.bos.moped.presentation.locationtypeview.MonitorFilterContract;
import com.cytavel.android.bos.moped.presentation.ui.activity.event.HighLightEvent;
import com.cytavel.android.bos.moped.presentation.ui.fragment.monitor.filter.ElectricBikeLocationFilterFragment;
import com.cytavel.android.bos.moped.presentation.ui.fragment.monitor.filter.ElectricBikeParkingSiteFilterFragment;
import com.cytavel.android.bos.moped.presentation.ui.fragment.monitor.filter.NewElectricBikeFilterFragment;
import com.cytavel.android.bos.moped.presentation.ui.fragment.switcher.FragmentSwitcher;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ElectricBikeScreeningActivity extends BaseBackActivity implements MonitorFilterContract.MonitorFilterView, TopBar.OnRightActionClickListener {
    @BindView(R.id.ll_mode_tab)
    LinearLayout modeTabLayout;
    @BindView(R.id.tv_electric_bike_tab)
    TextView electricBikeTab;
    @BindView(R.id.tv_parking_point_tab)
    TextView parkingPointTab;
    @BindView(R.id.tv_location_tab)
    TextView locationTab;
    @BindView(R.id.tv_select_area_hint)
    TextView selectAreaHintTv;
    @BindView(R.id.layout_blank)
    FrameLayout layoutBlank;
    /**
     * Created in init; every handler below assumes init has already run.
     */
    protected MonitorFilterContract presenter;
    /**
     * Stays 0 when the launching intent has no monitorMapMode extra, since only a present extra is
     * read.
     */
    protected int monitorMapMode;
    /**
     * Holds each fragment created so far and is handed to FragmentSwitcher with the fragment to
     * show; fragments are added only on first creation.
     */
    private Set<MopedFragmentBase> fragmentSet = new HashSet<>();
    protected NewElectricBikeFilterFragment electricBikeFilterFragment;
    private ElectricBikeParkingSiteFilterFragment parkingSiteFilterFragment;
    private ElectricBikeLocationFilterFragment locationFilterFragment;
    /**
     * 0 is the electric bike tab, 1 parking point and 2 location, as set by the show methods; it
     * is 0 before any tab is shown, and submit both reads it and stores it as current_look_mode.
     */
    protected int currentTab;

    /**
     * A null filter, or one that serializes to an empty string, leaves the filterConditions extra
     * out, so init passes null to presenter.applyFilter; the caller gets the outcome through its
     * own onActivityResult with requestCode.
     */
    public static void start(Activity activity, int monitorMapMode, ElectricBikeMonitorMapFilter filter, int requestCode) {
        AppMethodBeat.i(53292);
        Intent intent = new Intent(activity, ElectricBikeScreeningActivity.class);
        if (filter != null) {
            String filterStr = JacksonUtils.toJson(filter);
            if (!TextUtils.isEmpty(filterStr)) {
                intent.putExtra("filterConditions", filterStr);
            }
        }
        intent.putExtra("monitorMapMode", monitorMapMode);
        activity.startActivityForResult(intent, requestCode);
        UbtUtil.trackClickButton(activity, BosTrackingPoints.clickMonitorMapFilter);
        AppMethodBeat.o(53292);
    }

    @Override
    protected void init() {
        AppMethodBeat.i(53281);
        super.init();
        ButterKnife.bind(this);
        // Registration is what lets showHighLight receive HighLightEvent; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        topBar.setOnRightActionClickListener(this);
        topBar.setRightActionColor(R.color.color_B);

        Intent intent = getIntent();
        ElectricBikeMonitorMapFilter filter = null;
        if (intent != null) {
            // Each extra is read only if present, so a missing or empty filterConditions leaves
            // filter null.
            if (intent.hasExtra("filterConditions")) {
                String filterStr = intent.getStringExtra("filterConditions");
                if (!TextUtils.isEmpty(filterStr)) {
                    filter = JacksonUtils.fromJson(filterStr, ElectricBikeMonitorMapFilter.class);
                }
            }
            if (intent.hasExtra("monitorMapMode")) {
                monitorMapMode = intent.getIntExtra("monitorMapMode", 1);
            }
        }
        presenter = new MonitorMapFilterPresenter(this, this);
        // The filter must reach the presenter before any tab fragment is created, because
        // fragments take their starting state from presenter.readFilter().
        presenter.applyFilter(filter);
        // mode 2 hides the parking point and electric bike tabs
        parkingPointTab.setVisibility(monitorMapMode == 2 ? View.GONE : View.VISIBLE);
        electricBikeTab.setVisibility(monitorMapMode == 2 ? View.GONE : View.VISIBLE);
        // Any mode other than 2, including the default 0, leaves the tab row visible.
        modeTabLayout.setVisibility(monitorMapMode == 2 ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(53281);
    }

    @Override
    public void onAction() {
        AppMethodBeat.i(53282);
        // 重置
        presenter.resetFilter();
        if (electricBikeFilterFragment != null) {
            electricBikeFilterFragment.resetFilters();
        }
        if (parkingSiteFilterFragment != null) {
            // The parking fragment is reloaded rather than having its checks cleared like the
            // other two.
            parkingSiteFilterFragment.loadData();
        }
        if (locationFilterFragment != null) {
            locationFilterFragment.resetChecks();
        }
        UbtUtil.trackClickButton(this, BosTrackingPoints.clickMonitorMapFilterReset);
        AppMethodBeat.o(53282);
    }

    @OnClick(R.id.tv_parking_point_tab)
    @Override
    public void showParkingPointTab() {
        AppMethodBeat.i(53283);
        currentTab = 1;
        locationTab.setSelected(false);
        electricBikeTab.setSelected(false);
        parkingPointTab.setSelected(true);
        // The first visit creates the fragment from the presenter's current filter and registers
        // it; later visits reuse it, so its selections survive switching tabs.
        if (parkingSiteFilterFragment == null) {
            parkingSiteFilterFragment = ElectricBikeParkingSiteFilterFragment.newInstance(this, presenter.readFilter());
            switchFragment(parkingSiteFilterFragment, true);
        } else {
            switchFragment(parkingSiteFilterFragment, false);
        }
        UbtUtil.trackClickButton(this, BosTrackingPoints.clickMonitorMapFilterParkingPoint);
        AppMethodBeat.o(53283);
    }

    @Override
    public void setFilterLoading(boolean loading) {
        AppMethodBeat.i(53285);
        // true shows the "already selected, tap to modify" text and false the plain select-area
        // prompt.
        selectAreaHintTv.setText(loading ? R.string.has_been_select_area_click_modify : R.string.select_area);
        AppMethodBeat.o(53285);
    }

    @OnClick(R.id.tv_select_area_hint)
    public void selectArea() {
        AppMethodBeat.i(53286);
        // The area page's result comes back through onActivityResult, which hands it to the
        // presenter.
        presenter.showFilterPage(this);
        UbtUtil.trackClickButton(this, BosTrackingPoints.clickMonitorMapFilterSelectArea);
        AppMethodBeat.o(53286);
    }

    @OnClick(R.id.tv_location_tab)
    @Override
    public void showLocationFilterTab() {
        AppMethodBeat.i(53284);
        currentTab = 2;
        electricBikeTab.setSelected(false);
        parkingPointTab.setSelected(false);
        locationTab.setSelected(true);
        if (locationFilterFragment == null) {
            // Unlike the other two tabs, this fragment is built from the map mode alone and does
            // not read the presenter's filter.
            locationFilterFragment = ElectricBikeLocationFilterFragment.newInstance(monitorMapMode);
            switchFragment(locationFilterFragment, true);
        } else {
            switchFragment(locationFilterFragment, false);
        }
        AppMethodBeat.o(53284);
    }

    /**
     * isNew must be true only for a fragment's first show, so the set learns about it before
     * FragmentSwitcher places it in fl_condition.
     */
    protected void switchFragment(MopedFragmentBase mopedFragmentBase, boolean isNew) {
        AppMethodBeat.i(53291);
        if (isNew) {
            fragmentSet.add(mopedFragmentBase);
        }
        FragmentSwitcher.showFragment(getSupportFragmentManager(), fragmentSet, mopedFragmentBase, R.id.fl_condition);
        AppMethodBeat.o(53291);
    }

    @OnClick(R.id.tv_electric_bike_tab)
    @Override
    public void showElectricBikeTab() {
        AppMethodBeat.i(53289);
        currentTab = 0;
        locationTab.setSelected(false);
        parkingPointTab.setSelected(false);
        electricBikeTab.setSelected(true);
        if (electricBikeFilterFragment == null) {
            // The fragment receives the filter-source map of the presenter's current filter, not
            // the whole filter object.
            electricBikeFilterFragment = NewElectricBikeFilterFragment.newInstance(this, monitorMapMode, presenter.readFilter().getFilterSource());
            switchFragment(electricBikeFilterFragment, true);
        } else {
            switchFragment(electricBikeFilterFragment, false);
        }
        UbtUtil.trackEvent(this, BosTrackingEvents.ebikeMonitorMapFilterEbikeClick);
        AppMethodBeat.o(53289);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_electric_bike_screening;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(53290);
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, and the presenter decides by requestCode and resultCode what
        // applies, such as an area selection from selectArea.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(53290);
    }

    @OnClick(R.id.submit)
    public void submit() {
        AppMethodBeat.i(53288);
        // Only the visible tab's selections go into the new filter, and choices left in other tabs
        // are dropped; for example, with currentTab 1 the parking fragment fills the filter, then
        // the area JSON and current_look_mode 1 are added before saving.
        ElectricBikeMonitorMapFilter filter = new ElectricBikeMonitorMapFilter();
        if (currentTab == 0 && electricBikeFilterFragment != null) {
            filter.setFilterSource(electricBikeFilterFragment.getSelectedFilters());
        }
        if (currentTab == 1 && parkingSiteFilterFragment != null) {
            parkingSiteFilterFragment.buildFilter(filter);
        }
        if (currentTab == 2 && locationFilterFragment != null) {
            filter.setFilterSource(locationFilterFragment.buildFilterResult());
        }

        if (presenter.readAreaFilter() != null) {
            // The area selection is stored as a JSON string rather than as an object.
            filter.getFilterSource().put("area_select_condition", JacksonUtils.toJson(presenter.readAreaFilter()));
        }
        filter.getFilterSource().put("current_look_mode", currentTab);

        presenter.saveFilter(filter);
        UbtUtil.trackClickButton(this, BosTrackingPoints.clickMonitorMapFilterSubmit);
        AppMethodBeat.o(53288);
    }

    @OnClick(R.id.tv_know)
    public void hideGuid() {
        AppMethodBeat.i(53287);
        layoutBlank.setVisibility(View.GONE);
        AppMethodBeat.o(53287);
    }

    @Subscribe
    public void showHighLight(HighLightEvent event) {
        AppMethodBeat.i(53294);
        layoutBlank.setVisibility(View.VISIBLE);
        AppMethodBeat.o(53294);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(53293);
        super.onDestroy();
        // Unregistering stops further HighLightEvent delivery to a destroyed activity.
        EventBus.getDefault().unregister(this);
        AppMethodBeat.o(53293);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
