/*
 * Shows the battery-change filter screen: a tab indicator over a pager whose pages come from an
 * EvPileConditionPresenter, plus an area row that opens the area-selection screen. newInstance
 * supplies the mode, the initial conditions and the initial filter, and init uses them to build
 * the presenter and seed the area selection. The pager adapter is created only when the presenter
 * calls onConditionsSelected. The adapter then pulls its data back through the FilterDataSource
 * methods, which forward to the presenter. getSelectedConditions merges the adapter's values with
 * the chosen area.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.adapter.BatteryChangeFilterAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeMonitorMapAreaFilter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.EvPileConditionPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl.EvPileConditionPresenterImpl;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.ui.activity.ElectricBikeSelectAreaActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.EbikeFilterBean;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.EbikeFilterGroupItem;
import com.cytavel.android.bos.component.platform.presentation.ui.fragment.base.BasePlatformFragment;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.component.common.widget.indicator.TabPageIndicator;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BatteryChangeFilterFragment
        extends BasePlatformFragment
        implements BatteryChangeFilterAdapter.FilterDataSource, EvPileConditionPresenter.EvPileConditionView {

    private TabPageIndicator tabIndicator;
    private ViewPager viewPager;

    private EvPileConditionPresenter presenter;
    /**
     * Initial condition map handed to the presenter in init, so it has to be set before init runs,
     * as newInstance does.
     */
    private Map<String, Object> conditions;
    /**
     * Passed unchanged to the presenter constructor, so like conditions it only has an effect if
     * set before init.
     */
    private int mode;
    /**
     * Stays null until onConditionsSelected; getSelectedConditions and resetFilters treat null as
     * nothing to do.
     */
    private BatteryChangeFilterAdapter adapter;

    private TextView areaText;

    /**
     * Current area selection: seeded from filter in init, then replaced or cleared by each
     * successful area-selection result.
     */
    private ElectricBikeMonitorMapAreaFilter areaFilter;

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_fragment_electric_bike_filter;
    }

    @Override
    protected void init(View view) {
        // Each AppMethodBeat.i/o pair brackets a method with the same id, and every return path
        // calls o before leaving; any new early return must do the same.
        AppMethodBeat.i(106469);
        super.init(view);

        areaText = view.findViewById(R.id.change_battery_area);
        // 选择区域,点击回掉
        areaText.setOnClickListener(this::onAreaClick);

        tabIndicator = view.findViewById(R.id.tpi_title);
        viewPager = view.findViewById(R.id.vp_content);

        // Reads mode and conditions at this point, so setters called after init do not reach the
        // presenter.
        presenter = new EvPileConditionPresenterImpl(getActivity(), mode, conditions, this);
        presenter.onCreate();

        if (filter != null) {
            this.areaFilter = filter.getAreaSelectCondition();
        }

        // The row reads as already selected if at least one of the city, big-area or small-area
        // guid lists is non-empty; a filter whose lists are all empty or null shows the plain
        // prompt.
        updateAreaText(areaFilter != null && (!CollectionUtils.isEmpty(areaFilter.getAreaCityGuids())
                || !CollectionUtils.isEmpty(areaFilter.getBigAreaGuids())
                || !CollectionUtils.isEmpty(areaFilter.getSmallAreaGuids())));
        AppMethodBeat.o(106469);
    }

    /**
     * Initial filter from newInstance; only its area condition is read here, and it is also passed
     * to the area-selection screen.
     */
    ElectricBikeMonitorMapFilter filter;

    public void setFilter(ElectricBikeMonitorMapFilter filter) {
        this.filter = filter;
    }

    public void setConditions(Map<String, Object> conditions) {
        this.conditions = conditions;
    }

    /**
     * Only switches between two string resources, while the real selection lives in areaFilter; it
     * must run after init has found areaText.
     */
    public void updateAreaText(boolean isHas) {
        AppMethodBeat.i(106477);
        areaText.setText(isHas ?
                R.string.change_battery_has_been_select_area_click_modify :
                R.string.change_battery_select_area);
        AppMethodBeat.o(106477);
    }

    /**
     * FilterDataSource callbacks used by the adapter each forward to the presenter, so they only
     * work after init has created it.
     */
    @Override
    public List<EbikeFilterBean> getFilterBeans() {
        AppMethodBeat.i(106474);
        List<EbikeFilterBean> filterBeans = presenter.getFilterBeans();
        AppMethodBeat.o(106474);
        return filterBeans;
    }

    @Override
    public List<EbikeFilterGroupItem> getGroupItems(int itemPosition) {
        AppMethodBeat.i(106472);
        List<EbikeFilterGroupItem> groupItems = presenter.getFilterGroups(itemPosition);
        AppMethodBeat.o(106472);
        return groupItems;
    }

    @Override
    public Map<String, Object> getExtraParams() {
        AppMethodBeat.i(106473);
        Map<String, Object> extraParams = presenter.getConditions();
        AppMethodBeat.o(106473);
        return extraParams;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void onConditionsSelected() {
        AppMethodBeat.i(106475);
        // Replaces any earlier adapter, and getSelectedConditions then reads values from the new
        // one only.
        adapter = new BatteryChangeFilterAdapter(getActivity(), tabIndicator, viewPager, this);
        adapter.setDataSource(this);
        viewPager.setAdapter(adapter);
        tabIndicator.setViewPager(viewPager);
        AppMethodBeat.o(106475);
    }

    public Map<String, Object> getSelectedConditions() {
        AppMethodBeat.i(106478);
        // Before the adapter exists no filter values are available, so an empty mutable map is
        // returned and the area selection is left out as well.
        if (adapter == null) {
            AppMethodBeat.o(106478);
            return new HashMap<>();
        }
        Map<String, Object> result = adapter.collectFilterValues();

        // The area goes in under the areaSelectCondition key only when the filter reports itself
        // non-empty, so a cleared selection leaves the key out entirely.
        if (areaFilter != null && !areaFilter.isEmpty()) {
            result.put("areaSelectCondition", areaFilter);
        }

        AppMethodBeat.o(106478);
        return result;
    }

    public void resetFilters() {
        AppMethodBeat.i(106479);
        if (adapter != null) {
            // Resets only the pager selections; the area selection in areaFilter is kept.
            adapter.refreshSelection();
        }
        AppMethodBeat.o(106479);
    }

    /**
     * Sets all three inputs before the fragment is attached, which init relies on.
     */
    public static BatteryChangeFilterFragment newInstance(Context context, int mode, Map<String, Object> conditions,
                                                          ElectricBikeMonitorMapFilter filter) {
        AppMethodBeat.i(106471);
        BatteryChangeFilterFragment fragment = new BatteryChangeFilterFragment();
        fragment.setMode(mode);
        fragment.setConditions(conditions);
        fragment.setFilter(filter);
        AppMethodBeat.o(106471);
        return fragment;
    }

    @Instrumented
    private void onAreaClick(View view) {
        AppMethodBeat.i(106480);
        ClickTracker.trackClick(view);
        // Request code 1001 must match the check in onActivityResult.
        ElectricBikeSelectAreaActivity.start(this, filter, 1001);
        AppMethodBeat.o(106480);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(106476);
        // A cancelled or failed selection leaves the current area untouched.
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(106476);
            return;
        }
        if (requestCode == 1001 && getIntent() != null) {
            String selectedConditions = data.getStringExtra("selectedConditions");

            boolean hasArea = false;
            // Cleared before parsing, so an empty payload, or one that does not parse to a filter,
            // resets the area to none and shows the select prompt.
            areaFilter = null;
            if (!TextUtils.isEmpty(selectedConditions)) {
                areaFilter = JacksonUtils.fromJson(selectedConditions, ElectricBikeMonitorMapAreaFilter.class);
                if (areaFilter != null) {
                    // Uses the same rule as init: at least one non-empty guid list counts as a
                    // selected area.
                    hasArea = !CollectionUtils.isEmpty(areaFilter.getAreaCityGuids())
                            || !CollectionUtils.isEmpty(areaFilter.getBigAreaGuids())
                            || !CollectionUtils.isEmpty(areaFilter.getSmallAreaGuids());
                }
            }

            updateAreaText(hasArea);
        }
        AppMethodBeat.o(106476);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(106470);
        super.onDestroy();
        // presenter is null if the view was never initialised, for example when the fragment is
        // destroyed before init.
        if (presenter != null) {
            presenter.onDestroy();
        }
        AppMethodBeat.o(106470);
    }
}
