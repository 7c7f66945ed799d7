/*
 * Hosts the filter-conditions fragment for the map and is opened by a caller that waits for a
 * result. init creates the presenter, restores the last saved selection from a JSON preference,
 * builds the fragment once and adds it to the fl_condition container. Submitting passes the
 * fragment's current selections to presenter.applyConditions. The right action calls
 * presenter.onCancel, and the onCancel5 view callback resets the fragment's filters.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.SelectConditionsPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl.SelectConditionsPresenterImpl;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.ui.fragment.BatteryChangeFilterFragment;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.ChangeBatteryFragController;
import com.cytavel.android.bos.component.platform.presentation.ui.fragment.base.BasePlatformFragment;
import com.cytavel.android.bos.publicbundle.fragment.base.FragmentTransactions;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BatteryChangeFilterActivity extends BusinessChangeBatteryBaseBackActivity
    implements SelectConditionsPresenter.SelectConditionsView {

    /**
     * Fragments already added to the container; the set is passed to showHideSwitch together with
     * the fragment to show.
     */
    private Set<BasePlatformFragment> fragments;

    /**
     * 筛选条件fragment
     */
    private BatteryChangeFilterFragment fragment;
    private SelectConditionsPresenter presenter;

    public BatteryChangeFilterActivity() {
        AppMethodBeat.i(106373);
        this.fragments = new HashSet();
        AppMethodBeat.o(106373);
    }

    /**
     * Uses startActivityForResult, so the caller's onActivityResult receives requestCode when this
     * screen finishes.
     */
    public static void start(Activity context, int requestCode) {
        AppMethodBeat.i(106374);
        context.startActivityForResult(new Intent(context, BatteryChangeFilterActivity.class), requestCode);
        AppMethodBeat.o(106374);
    }

    /**
     * When isAdd is true, the fragment is added under its tag and recorded in the set; when false,
     * it is handed to showHideSwitch with the recorded fragments.
     */
    private void showFragment(BasePlatformFragment fragment, boolean isAdd) {
        AppMethodBeat.i(106376);
        if (isAdd) {
            FragmentTransactions.add(this, fragment, fragment.tag, R.id.fl_condition);
            this.fragments.add(fragment);
        } else {
            ChangeBatteryFragController.showHideSwitch(this.getSupportFragmentManager(), fragments, fragment, R.id.fl_condition);
        }
        AppMethodBeat.o(106376);
    }

    @Override
    public void onCancel5() {
        AppMethodBeat.i(106379);
        this.fragment.resetFilters();
        AppMethodBeat.o(106379);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_pole_bike_filter;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(106375);
        super.init();
        // Created before the fragment exists; onSubmitClick and onRightAction rely on it being
        // set.
        this.presenter = new SelectConditionsPresenterImpl(this, this);
        boolean isNew = false;
        // Only the first init on this instance builds a fragment; a later call reuses it and
        // switches to it instead of adding it again.
        if (fragment == null) {
            Map<String, Object> selectedConditions = new HashMap();
            // With no saved JSON, both the map and the filter stay at their empty defaults.
            String selectedJson = PreferencesHelper.getPreferences(this).getString("key_map_find_bike_last_select_conditions", "");
            if (!TextUtils.isEmpty(selectedJson)) {
                selectedConditions = JacksonUtils.fromJson(selectedJson, Map.class);
            }

            ElectricBikeMonitorMapFilter filter = new ElectricBikeMonitorMapFilter();
            if (!TextUtils.isEmpty(selectedJson)) {
                // The same JSON is parsed a second time into the typed filter, and a null result
                // falls back to a fresh filter.
                filter = JacksonUtils.fromJson(selectedJson, ElectricBikeMonitorMapFilter.class);
                if (filter == null) {
                    filter = new ElectricBikeMonitorMapFilter();
                }
            }

            fragment = BatteryChangeFilterFragment.newInstance(this, 2, selectedConditions, filter);
            isNew = true;
        }
        showFragment(fragment, isNew);
        AppMethodBeat.o(106375);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(106378);
        // The base handling runs first, then the presenter is told to cancel.
        super.onRightAction();
        this.presenter.onCancel();
        AppMethodBeat.o(106378);
    }

    public void onSubmitClick(View v) {
        AppMethodBeat.i(106377);
        // Selections are read from the fragment at click time, not cached.
        this.presenter.applyConditions(this.fragment.getSelectedConditions());
        AppMethodBeat.o(106377);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to the Matrix tracer after the framework has handled it.
        AppMethodBeat.at(this, hasFocus);
    }
}
