/*
 * Builds the fragments for the order-list tabs. Each call creates eight new instances through
 * their newInstance factories and returns them in a mutable list in a fixed order.
 */
package com.cytavel.android.bos.evehicle.ui.utils;

import android.support.v4.app.Fragment;

import com.google.common.collect.Lists;
import com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehicleAllOrderListFragment;
import com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehicleCancelListFragment;
import com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehicleCompleteListFragment;
import com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehicleExceptionListFragment;
import com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehicleOverueListFragment;
import com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehiclePayedListFragment;
import com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehicleUnPayListFragment;
import com.cytavel.android.bos.evehicle.ui.order.orderlist.EvehicleUsingListFragment;

import java.util.List;

public class OrderListTabs {
    public static List<Fragment> createTabs() {
        // A fragment's place in this array becomes its list index, so inserting one shifts every
        // later position.
        return Lists.newArrayList(new Fragment[]{
                EvehicleAllOrderListFragment.newInstance(),
                EvehicleUnPayListFragment.newInstance(),
                EvehiclePayedListFragment.newInstance(),
                EvehicleUsingListFragment.newInstance(),
                EvehicleOverueListFragment.newInstance(),
                EvehicleCancelListFragment.newInstance(),
                EvehicleCompleteListFragment.newInstance(),
                EvehicleExceptionListFragment.newInstance()});
    }
}
