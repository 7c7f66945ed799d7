/*
 * Shows in-transit battery counts for one depot, with one tab per battery type. openActivity
 * passes the depot guid as an intent extra, and init binds the views, creates a
 * BatteryInventoryPresenter and asks it to search that depot. Results come back through
 * updateInventoryList, which turns each entry into a BatteryInventoryDetailFragment and hands the
 * titles and fragments to the SlidingTabLayout with its ViewPager.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract.InventoryPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryInventoryListBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter.BatteryInventoryPresenter;
import com.cytavel.android.bos.moped.business.stroehouse.widget.SlidingTabLayout;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class BatteryInventoryTransitDetailActivity extends BusinessChangeBatteryBaseBackActivity implements InventoryPresenter.InventoryView {
    private static final String BATTERY_INVENTORY_DEPOT_GUID = "depotGuid";
    private String depotGuid;
    /**
     * Pages shown by the pager, in the same order as the tab titles; the list is created empty in
     * the constructor and only appended to.
     */
    private ArrayList<Fragment> fragmentArrayList;
    private InventoryPresenter presenter;
    @BindView(2131428884)
    SlidingTabLayout tabLayout;
    @BindView(2131429646)
    ViewPager viewPager;

    public BatteryInventoryTransitDetailActivity() {
        AppMethodBeat.i(104040);
        this.fragmentArrayList = new ArrayList<>();
        AppMethodBeat.o(104040);
    }

    public static void openActivity(Context context, String str) {
        AppMethodBeat.i(104041);
        Intent intent = new Intent(context, BatteryInventoryTransitDetailActivity.class);
        intent.putExtra(BATTERY_INVENTORY_DEPOT_GUID, str);
        context.startActivity(intent);
        AppMethodBeat.o(104041);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_battery_inventory_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(104042);
        super.init();
        // Binding must come before the search, since updateInventoryList writes to tabLayout and
        // viewPager.
        ButterKnife.bind(this);
        this.presenter = new BatteryInventoryPresenter(this, this);
        // Without an intent, depotGuid stays null and the search below is still issued with null.
        if (getIntent() != null) {
            this.depotGuid = getIntent().getStringExtra(BATTERY_INVENTORY_DEPOT_GUID);
        }
        this.topBar.setTitle(getString(R.string.change_battery_battery_in_transit_title));
        this.presenter.searchInventory(this.depotGuid);
        AppMethodBeat.o(104042);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        AppMethodBeat.at(this, z);
    }

    @Override
    public void updateInventoryList(List<BatteryInventoryListBean> list) {
        AppMethodBeat.i(104043);
        // Titles and fragments share the index i, so tab i shows the counts of list entry i; a
        // two-entry list, for example, gives two tabs, each titled with its entry's battery type.
        String[] strArr = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            BatteryInventoryListBean batteryInventoryListBean = list.get(i);
            // Numbers become text through String.valueOf, and type 2 makes the fragment show the
            // in-transit label.
            this.fragmentArrayList.add(BatteryInventoryDetailFragment.getFragmentInstance(String.valueOf(batteryInventoryListBean.getTotalTransitAmount()), String.valueOf(batteryInventoryListBean.getQualifiedTransitAmount()), String.valueOf(batteryInventoryListBean.getDefectiveTransitAmount()), 2));
            strArr[i] = batteryInventoryListBean.getBatteryType();
        }
        this.tabLayout.setViewPager(this.viewPager, strArr, this, this.fragmentArrayList);
        // Opens on the first battery type.
        this.tabLayout.setCurrentTab(0);
        AppMethodBeat.o(104043);
    }
}
