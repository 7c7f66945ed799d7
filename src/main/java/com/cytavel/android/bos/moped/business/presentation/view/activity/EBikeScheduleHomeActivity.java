/*
 * Shows a home screen of up to four schedule entries and picks which are visible from a config
 * string, matched against the last city guid saved in preferences. init binds the four layouts,
 * builds the presenter and then applies the config. Entry taps and the right action go on to the
 * presenter, which can also force the city manager entry visible through the view callback. Most
 * methods bracket their body with AppMethodBeat i and o calls carrying the same number, and an
 * early return calls o before leaving.
 */
package com.cytavel.android.bos.moped.business.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalbelio.hybrid.JsonUtil;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.presentation.model.bean.MopedConfigBean;
import com.cytavel.android.bos.moped.business.presentation.presenter.inter.ScheduleHomeContract;
import com.cytavel.android.bos.moped.business.presentation.presenter.schedule.CityManagerSchedulePresenter;
import com.cytavel.android.bos.moped.configuration.EbikeConfigManager;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EBikeScheduleHomeActivity extends BaseBackActivity implements ScheduleHomeContract.ScheduleHomeView {
    /**
     * These codes are searched for inside a config entry once its city prefix is removed, and each
     * controls one of the four layouts below.
     */
    private String SCHEDULE_EXCEPTION = "1";
    private String SCHEDULE_STORE = "2";
    private String SCHEDULE_OUT_STOREHOUSE = "3";
    private String SCHEDULE_CITY_MANAGER = "4";
    private RelativeLayout mExceptionScheduleLayout;
    private RelativeLayout mStoreScheduleLayout;
    private RelativeLayout mOutStoreScheduleLayout;
    private RelativeLayout mCityManagerLayout;
    private ScheduleHomeContract mPresenter;

    public static void openActivity(Context context) {
        AppMethodBeat.i(46089);
        context.startActivity(new Intent(context, com.cytavel.android.bos.moped.business.presentation.view.activity.EBikeScheduleHomeActivity.class));
        AppMethodBeat.o(46089);
    }

    private void loadConfig() {
        AppMethodBeat.i(46097);
        // A null or empty config returns early and leaves every layout as inflated.
        String scheduleConf = EbikeConfigManager.getScheduleConf(this);
        if (TextUtils.isEmpty(scheduleConf)) {
            AppMethodBeat.o(46097);
            return;
        }
        try {
            MopedConfigBean mopedConfigBean = JsonUtil.fromJson(scheduleConf, MopedConfigBean.class);
            String string = PreferenceUtil.getMaintainPrefs(this).getString("last_city_guid", "");
            // an entry is a city guid or "86" followed by the schedule codes to show
            for (Object item : mopedConfigBean.getSchedulConf()) {
                String next = item.toString();
                // A match on the saved city guid wins and ends the loop. An "86" entry is applied
                // but the loop goes on, so a later city match still overrides it. With no saved
                // guid only "86" entries count, and the last one applied sets the visibility. For
                // example "86123" becomes "123".
                if (!TextUtils.isEmpty(string) && next.contains(string)) {
                    showSceduleLayout(next.replace(string, ""));
                    break;
                } else if (next.contains("86")) {
                    showSceduleLayout(next.replace("86", ""));
                }
            }
        } catch (Exception e) {
        }
        AppMethodBeat.o(46097);
    }

    /**
     * Each code is tested with contains, so any position counts. For example "31" shows the
     * exception and out-storehouse entries and hides the other two.
     */
    private void showSceduleLayout(String str) {
        AppMethodBeat.i(46098);
        if (!str.contains(this.SCHEDULE_EXCEPTION)) {
            this.mExceptionScheduleLayout.setVisibility(View.GONE);
        } else {
            this.mExceptionScheduleLayout.setVisibility(View.VISIBLE);
        }
        if (!str.contains(this.SCHEDULE_STORE)) {
            this.mStoreScheduleLayout.setVisibility(View.GONE);
        } else {
            this.mStoreScheduleLayout.setVisibility(View.VISIBLE);
        }
        if (!str.contains(this.SCHEDULE_OUT_STOREHOUSE)) {
            this.mOutStoreScheduleLayout.setVisibility(View.GONE);
        } else {
            this.mOutStoreScheduleLayout.setVisibility(View.VISIBLE);
        }
        if (!str.contains(this.SCHEDULE_CITY_MANAGER)) {
            this.mCityManagerLayout.setVisibility(View.GONE);
        } else {
            this.mCityManagerLayout.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(46098);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_ebike_schedule_home;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(46090);
        super.init();
        this.mExceptionScheduleLayout = (RelativeLayout) findViewById(R.id.exception_schedule_layout);
        this.mStoreScheduleLayout = (RelativeLayout) findViewById(R.id.store_schedule_layout);
        this.mOutStoreScheduleLayout = (RelativeLayout) findViewById(R.id.out_store_schedule_layout);
        this.mCityManagerLayout = (RelativeLayout) findViewById(R.id.city_manager_layout);
        this.mPresenter = new CityManagerSchedulePresenter(this, this);
        // This runs last because showSceduleLayout calls setVisibility on the four layout fields,
        // so they must already be bound.
        loadConfig();
        AppMethodBeat.o(46090);
    }

    public void onCityManagerScheduleClick(View view) {
        AppMethodBeat.i(46094);
        // The dialog is shown on this activity's support fragment manager.
        this.mPresenter.showCityManagerDialog(getSupportFragmentManager());
        AppMethodBeat.o(46094);
    }

    public void onExceptionScheduleClick(View view) {
        AppMethodBeat.i(46091);
        // The type numbers passed to the presenter (1, 6 and 5) are separate from the config
        // codes; for example the store entry is code 2 in config but type 5 here.
        this.mPresenter.showExceptionSchedule(ResourceUtils.getString(R.string.ebike_exception_schedule), 1);
        AppMethodBeat.o(46091);
    }

    public void onOutStoreScheduleClick(View view) {
        AppMethodBeat.i(46093);
        this.mPresenter.showOutStoreSchedule(ResourceUtils.getString(R.string.ebike_out_storehouse_schedule), 6);
        AppMethodBeat.o(46093);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(46095);
        super.onRightAction();
        this.mPresenter.submit();
        AppMethodBeat.o(46095);
    }

    public void onStoreScheduleClick(View view) {
        AppMethodBeat.i(46092);
        this.mPresenter.showStoreSchedule(ResourceUtils.getString(R.string.ebike_store_schedule), 5);
        AppMethodBeat.o(46092);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        AppMethodBeat.at(this, z);
    }

    @Override
    public void showCityManagerLayout() {
        AppMethodBeat.i(46096);
        // This makes the entry visible whatever the config decided, and it never hides it.
        this.mCityManagerLayout.setVisibility(View.VISIBLE);
        AppMethodBeat.o(46096);
    }
}
