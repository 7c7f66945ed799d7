/*
 * Hosts the e-bike filter screen for the pole-bike map. On first init it restores the last saved
 * filter conditions from preferences as JSON and hands them to a new filter fragment in the
 * content container. The submit action collects the fragment's selected conditions and passes them
 * to the presenter. The reset action goes through the presenter, which can call resetBikeFilter
 * back to clear the fragment.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.contract.EbikeFilterContract;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.presenter.ConditionSelectPresenter;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.ChangeBatteryFragController;
import com.cytavel.android.bos.component.platform.presentation.ui.fragment.base.BasePlatformFragment;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.fragment.base.FragmentTransactions;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class EbikeFilterActivity extends BusinessChangeBatteryBaseBackActivity implements EbikeFilterContract.View {

    /**
     * Passed to the filter fragment as its monitor map mode.
     */
    private static final int MAPTYPE = 2;

    private EbikeFilterContract mPresenter;

    /**
     * Holds every fragment added to the container, so showHideSwitch can hide the others when one
     * is shown.
     */
    private Set<BasePlatformFragment> fragments = new HashSet<>();

    private EbikeMopedFilterFragment filterFragment;

    public static void openActivityForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, EbikeFilterActivity.class), requestCode);
    }

    /**
     * A new fragment is added to the container and tracked. One already added is only switched to
     * visible among the tracked fragments, so it is never added twice.
     */
    private void operatingFragment(BasePlatformFragment fragment, boolean isNewInstance) {
        if (isNewInstance) {
            FragmentTransactions.add(this, fragment, fragment.tag, R.id.fl_condition);
            fragments.add(fragment);
        } else {
            ChangeBatteryFragController.showHideSwitch(getSupportFragmentManager(), fragments, fragment, R.id.fl_condition);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_pole_bike_filter;
    }

    @Override
    protected void init() {
        super.init();
        mPresenter = new ConditionSelectPresenter(this, this);
        boolean isNewInstance = false;
        // filterFragment is null on a fresh activity, so the first init always builds and adds the
        // fragment.
        if (filterFragment == null) {
            isNewInstance = true;
            // 读取上次选择过的筛选条件
            Map<String, Object> selectedFilterMap = new HashMap<>();
            String conditionsJson = PreferencesHelper.getPreferences(EbikeFilterActivity.this).getString("key_pole_bike_monitor_last_select_conditions", "");
            // A missing or empty saved value keeps the empty map, so the fragment starts with no
            // prior selections.
            if (!TextUtils.isEmpty(conditionsJson)) {
                selectedFilterMap = JacksonUtils.fromJson(conditionsJson, Map.class);
            }
            filterFragment = EbikeMopedFilterFragment.newInstance(EbikeFilterActivity.this, MAPTYPE, selectedFilterMap);
        }
        operatingFragment(filterFragment, isNewInstance);
    }

    @Override
    protected void onRightAction() {
        super.onRightAction();
        mPresenter.requestReset();
    }

    /**
     * Takes a View argument so it can serve as a click handler. It returns the fragment's current
     * selections, which are an empty map if the fragment's adapter is not built yet.
     */
    public void onSubmitClick(View view) {
        Map<String, Object> data = filterFragment.getFiltersData();
        mPresenter.submitFilter(data);
    }

    /**
     * Reports the window focus change to the Matrix trace tool after the normal handling.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void resetBikeFilter() {
        filterFragment.reset();
    }
}
