/*
 * Keeps the monitor map filter for a filter screen and hands it back to the caller. applyFilter
 * stores the incoming filter, takes its area condition and picks which tab the view shows.
 * showFilterPage opens the area selection page, and onActivityResult takes that page's answer,
 * writes it back into the filter's source map and updates the view's filter-loading flag.
 * saveFilter returns the filter as JSON in the activity result and closes the screen. applyFilter
 * should run first, because the other methods skip the source-map update while no filter is
 * stored.
 */
package com.cytavel.android.bos.moped.presentation.monitor.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.selectarea.ElectricBikeSelectAreaActivity;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapAreaFilter;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.locationtypeview.MonitorFilterContract;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MonitorMapFilterPresenter extends BaseLoginPresenter implements MonitorFilterContract {
    /**
     * The same view given to the base presenter, kept here so the filter-specific view calls can
     * be made.
     */
    private MonitorFilterContract.MonitorFilterView view;
    //筛选数据
    private ElectricBikeMonitorMapFilter filter;
    //区域选择筛选数据
    private ElectricBikeMonitorMapAreaFilter areaFilter;

    public MonitorMapFilterPresenter(Context context, MonitorFilterView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public ElectricBikeMonitorMapFilter readFilter() {
        AppMethodBeat.i(52637);
        // With no filter applied this returns a fresh empty filter that is not stored, so edits to
        // it never reach this presenter.
        ElectricBikeMonitorMapFilter electricBikeMonitorMapFilter = this.filter == null ? new ElectricBikeMonitorMapFilter() : this.filter;
        AppMethodBeat.o(52637);
        return electricBikeMonitorMapFilter;
    }

    @Override
    public void showFilterPage(Activity activity) {
        // Passes the current area condition, or null when no filter is stored, so the area page
        // can open with the earlier selection; its answer comes back through onActivityResult
        // under request code 1001.
        AppMethodBeat.i(52639);
        // 1001: request code of the area selection page
        ElectricBikeSelectAreaActivity.Companion.start(activity, this.filter == null ? null : this.filter.getAreaSelectCondition(), 1001);
        AppMethodBeat.o(52639);
    }

    @Override
    public void applyFilter(ElectricBikeMonitorMapFilter filter) {
        AppMethodBeat.i(52636);
        this.filter = filter;
        // Cleared first so that a null filter, or one without an area condition, leaves no area
        // condition from an earlier call.
        this.areaFilter = null;
        boolean loading = false;
        if (this.filter != null) {
            if (this.filter.getAreaSelectCondition() != null) {
                this.areaFilter = this.filter.getAreaSelectCondition();
                // The flag is true when at least one of the four guid lists has entries, e.g.
                // empty city guids but big area guids ["a"] gives true; all four empty gives
                // false.
                if (!(CollectionUtils.isEmpty(this.areaFilter.getAreaCityGuids()) && CollectionUtils.isEmpty(this.areaFilter.getBigAreaGuids()) && CollectionUtils.isEmpty(this.areaFilter.getSmallAreaGuids()) && CollectionUtils.isEmpty(this.areaFilter.getOptAreaGuids()))) {
                    loading = true;
                }
            }
            // Look mode 1 selects the parking point tab, 2 the location filter tab, and any other
            // value the electric bike tab.
            switch (this.filter.getCurrentLookMode()) {
                case 1:
                    this.view.showParkingPointTab();
                    break;
                case 2:
                    this.view.showLocationFilterTab();
                    break;
                default:
                    this.view.showElectricBikeTab();
                    break;
            }
        } else {
            // A null filter is shown the same way as the default look mode.
            this.view.showElectricBikeTab();
        }
        // Set on every path, so a filter with no area entries explicitly turns the flag off.
        this.view.setFilterLoading(loading);
        AppMethodBeat.o(52636);
    }

    @Override
    public ElectricBikeMonitorMapAreaFilter readAreaFilter() {
        // Null until applyFilter finds an area condition or the area page returns a non-empty
        // selection.
        return this.areaFilter;
    }

    @Override
    public void saveFilter(ElectricBikeMonitorMapFilter filter) {
        AppMethodBeat.i(52638);
        Intent intent = new Intent();
        if (filter != null) {
            // With a null filter the intent carries no extra, but the result is still RESULT_OK.
            intent.putExtra("selectConditions", JacksonUtils.toJson(filter));
        }
        this.view.setResult(Activity.RESULT_OK, intent);
        this.view.finish();
        AppMethodBeat.o(52638);
    }

    @Override
    public void resetFilter() {
        AppMethodBeat.i(52640);
        this.areaFilter = null;
        if (this.filter != null) {
            // Stores null under the key rather than removing it, and keeps the filter itself, so
            // its look mode stays as it was.
            this.filter.getFilterSource().put("area_select_condition", null);
        }
        this.view.setFilterLoading(false);
        AppMethodBeat.o(52640);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        AppMethodBeat.i(52641);
        super.onActivityResult(data, requestCode, resultCode);
        // Cancelled results and other request codes are ignored after the base class has seen
        // them.
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(52641);
        } else if (requestCode != 1001 || data == null) {
            AppMethodBeat.o(52641);
        } else {
            boolean loading = false;
            String selectConditionString = data.getStringExtra("selectedConditions");
            // An empty or missing string counts as a cleared selection and has the same effect as
            // resetFilter.
            if (TextUtils.isEmpty(selectConditionString)) {
                this.areaFilter = null;
                if (this.filter != null) {
                    this.filter.getFilterSource().put("area_select_condition", null);
                }
            } else {
                // The parsed condition is also stored as JSON in the filter's source map, but only
                // when a filter exists; otherwise it lives only in areaFilter.
                this.areaFilter = JacksonUtils.fromJson(selectConditionString, ElectricBikeMonitorMapAreaFilter.class);
                if (this.filter != null) {
                    this.filter.getFilterSource().put("area_select_condition", JacksonUtils.toJson(this.areaFilter));
                }
                // A string that parses to null gives false, like a selection with all four lists
                // empty.
                if (this.areaFilter != null && !(CollectionUtils.isEmpty(this.areaFilter.getAreaCityGuids()) && CollectionUtils.isEmpty(this.areaFilter.getBigAreaGuids()) && CollectionUtils.isEmpty(this.areaFilter.getSmallAreaGuids()) && CollectionUtils.isEmpty(this.areaFilter.getOptAreaGuids()))) {
                    loading = true;
                }
            }
            this.view.setFilterLoading(loading);
            AppMethodBeat.o(52641);
        }
    }
}
