/*
 * Hosts the delivery order screen: five list pages, one per delivery status, in a ViewPager under
 * a tab strip. onCreate builds the titles and pages in matching order, binds the tabs to the pager
 * and then labels them, while a page listener keeps currentPosition in step with the visible page.
 * That index is the state the other callbacks share: activity results and new intents go only to
 * the page currently shown, which then refreshes its own list.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.delivery;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.google.common.collect.Lists;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseDataBindingActivity;
import com.cytavel.android.bos.evehicle.ui.order.EvehicleOrderListPagerAdapter;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.fragment.list.BaseEvehicleDeliveryListFragment;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.fragment.list.EvehicleCanceledListFragment;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.fragment.list.EvehicleCompletedListFragment;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.fragment.list.EvehicleDeliveryingListFragment;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.fragment.list.EvehicleUnConfirmListFragment;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.fragment.list.EvehicleUnDeliveryListFragment;
import com.cytavel.android.bos.evehicle.ui.taskorder.delivery.viewmodel.EvehicleDeliveryOrderViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.DeliveryOrderBinding;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * Registered with the router under the delivery list path, so other screens open it by that path
 * rather than by class.
 */
@RouterUri(path = {"/rent/delivery/list"})
public class EvehicleDeliveryOrderListActivity extends BaseDataBindingActivity<EvehicleDeliveryOrderViewModel, DeliveryOrderBinding> {
    // The five pages in tab order; index i here pairs with tabTitles[i] and with pager position i.
    private List<Fragment> fragments;
    private String[] tabTitles;
    // Index of the page the pager shows; 0 matches the pager's first page before any swipe, and
    // onPageSelected keeps it current after that.
    int currentPosition = 0;
    private EvehicleOrderListPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.business_evehicle_activity_delivery_order_list;
    }

    @Override
    protected int getVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The i and o calls of the Matrix tracer mark entry and exit of this method for timing,
        // and each pair uses the same id.
        AppMethodBeat.i(128433);
        super.onActivityResult(requestCode, resultCode, data);
        // Forward the result to the page currently shown
        fragments.get(currentPosition).onActivityResult(requestCode, resultCode, data);
        AppMethodBeat.o(128433);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(128432);
        super.onCreate(savedInstanceState);
        setupActionBar(true, R.string.business_evehicle_title_delivery_order_list);

        tabTitles = new String[]{
                getString(R.string.business_evehicle_delivery_order_list_tab_undelivery),
                getString(R.string.business_evehicle_delivery_order_list_tab_deliverying),
                getString(R.string.business_evehicle_delivery_order_list_tab_unconfirm),
                getString(R.string.business_evehicle_delivery_order_list_tab_completed),
                getString(R.string.business_evehicle_delivery_order_list_tab_canceled)};

        // Guava builds a mutable list from the array, and its order must match tabTitles, since
        // tab i is labelled tabTitles[i] but shows fragments.get(i).
        fragments = Lists.newArrayList(new Fragment[]{EvehicleUnDeliveryListFragment.createUnDeliveryFragment(),
                EvehicleDeliveryingListFragment.createDeliveryingFragment(),
                EvehicleUnConfirmListFragment.createUnConfirmFragment(),
                EvehicleCompletedListFragment.createCompletedFragment(),
                EvehicleCanceledListFragment.createCanceledFragment()});

        for (int i = 0; i < tabTitles.length; i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab());
        }

        // Passing false keeps the tab strip from refilling itself when the adapter changes, so the
        // titles set below stay in place.
        binding.tabLayout.setupWithViewPager(binding.viewPager, false);

        pagerAdapter = new EvehicleOrderListPagerAdapter(fragments, getSupportFragmentManager());

        binding.viewPager.setAdapter(pagerAdapter);

        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                AppMethodBeat.i(128431);
                super.onPageSelected(position);
                currentPosition = position;
                AppMethodBeat.o(128431);
            }
        });

        // Titles are set after setupWithViewPager, which recreates the tabs
        for (int i = 0; i < tabTitles.length; i++) {
            binding.tabLayout.getTabAt(i).setText(tabTitles[i]);
        }

        AppMethodBeat.o(128432);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        AppMethodBeat.i(128434);
        super.onNewIntent(intent);
        ((BaseEvehicleDeliveryListFragment) fragments.get(currentPosition)).resetAndRefresh();
        AppMethodBeat.o(128434);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to the Matrix tracer.
        AppMethodBeat.at(this, hasFocus);
    }
}
