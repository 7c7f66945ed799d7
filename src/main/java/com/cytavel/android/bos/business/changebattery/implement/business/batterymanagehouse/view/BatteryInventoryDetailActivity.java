/*
 * Shows a depot's battery inventory as one swipeable tab per battery type and acts as the view for
 * an InventoryPresenter. init reads the depot guid from the launch intent and asks the presenter
 * to search with it. The presenter answers through updateInventoryList, which builds a detail
 * fragment and a tab title for each entry. The top bar's right action calls
 * presenter.loadInventory.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.R2;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryInventoryListBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter.BatteryInventoryPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract.InventoryPresenter;
import com.cytavel.android.bos.moped.business.stroehouse.widget.SlidingTabLayout;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class BatteryInventoryDetailActivity extends BusinessChangeBatteryBaseBackActivity
        implements InventoryPresenter.InventoryView {

    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;

    private InventoryPresenter presenter;
    private String depotGuid;
    /**
     * The key is private, so callers can set the extra only through openActivity.
     */
    private static final String BATTERY_INVENTORY_DEPOT_GUID = "depotGuid";

    /**
     * Filled by updateInventoryList and handed to the tab layout; entries are appended to it.
     */
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();

    public static void openActivity(Context context, String depotGuid) {
        Intent intent = new Intent(context, BatteryInventoryDetailActivity.class);
        intent.putExtra(BATTERY_INVENTORY_DEPOT_GUID, depotGuid);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_battery_inventory_detail;
    }

    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        presenter = new BatteryInventoryPresenter(this, this);
        // Without an intent, depotGuid stays null, and null is passed to searchInventory.
        if (getIntent() != null) {
            depotGuid = getIntent().getStringExtra(BATTERY_INVENTORY_DEPOT_GUID);
        }
        presenter.searchInventory(depotGuid);
        // Label for the top bar's right action, which onRightAction handles.
        topBar.setRightAction(getString(R.string.change_battery_battery_in_transit_title));
    }

    /**
     * Example: two beans give two fragments and a two-element title array in list order, and tab 0
     * is selected. Each fragment gets its bean's total, qualified and defective amounts as
     * strings, plus the constant 1. An empty list gives a zero-length title array.
     */
    @Override
    public void updateInventoryList(List<BatteryInventoryListBean> list) {
        String[] tabArray = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            BatteryInventoryListBean batteryInventoryListBean = list.get(i);
            fragmentArrayList.add(BatteryInventoryDetailFragment.getFragmentInstance(
                    String.valueOf(batteryInventoryListBean.getTotalAmount()),
                    String.valueOf(batteryInventoryListBean.getQualifiedAmount()),
                    String.valueOf(batteryInventoryListBean.getDefectiveAmount()), 1));
            tabArray[i] = batteryInventoryListBean.getBatteryType();
        }
        tabLayout.setViewPager(viewPager, tabArray, this, fragmentArrayList);
        tabLayout.setCurrentTab(0);
    }

    /**
     * Runs the base right-action behaviour first, then asks the presenter to load inventory.
     */
    @Override
    protected void onRightAction() {
        super.onRightAction();
        presenter.loadInventory();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
