package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder;

import android.support.v4.app.Fragment;

import com.cytavel.android.bos.evehicle.ui.base.BaseTabActivity;
import com.cytavel.evehicle.R;
import com.google.common.collect.Lists;
import com.sankuai.waimai.router.annotation.RouterUri;

import java.util.List;

/**
 * The repair orders, one tab a status in the order of RepairOrderStatus: waiting to be taken, to
 * handle, completed, cancelled. Each tab lists the orders of the city the caller names (or the
 * last one chosen).
 */
@RouterUri(path = {"/rent/repair/list"})
public class EvehicleRepairOrderMainActivity extends BaseTabActivity {

    @Override
    protected int getTitleRes() {
        return R.string.evehicle_menu_rent_receive_bike_repair_order;
    }

    @Override
    protected List<String> getTitles() {
        return Lists.newArrayList(getString(R.string.business_evehicle_repair_order_tab_unreceive),
                getString(R.string.business_evehicle_repair_order_tab_undeal),
                getString(R.string.business_evehicle_repair_order_tab_complete),
                getString(R.string.business_evehicle_repair_order_tab_cancel));
    }

    @Override
    protected List<Fragment> createFragments() {
        List<Fragment> fragments = Lists.newArrayList();
        for (RepairOrderStatus status : RepairOrderStatus.values()) {
            fragments.add(EvehicleRepairOrderListFragment.newInstance(status));
        }
        return fragments;
    }
}
