/*
 * Hosts a tab strip over a ViewPager of three BatterDemandStatusFragment pages, always in status
 * order 3, 1, 2. The demand type from the arguments picks which manager type every page gets.
 * SlidingTabLayout pairs each page by index with a title from the battery_demand_status array.
 */
package com.cytavel.android.bos.moped.business.batterydemand.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.stroehouse.widget.SlidingTabLayout;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;

public class BatteryDemandOrManagerFragment extends MopedFragmentBase {

    private SlidingTabLayout mTabLayout;

    private ViewPager mViewPager;

    /**
     * Read from the arguments; DEMAND_MY or DEMAND_MANAGER.
     */
    private int mDemandType;

    public static final int DEMAND_MANAGER = 2;

    public static final int DEMAND_MY = 1;

    public static final String BATTERY_DEMAND_TYPE = "battery_demand_type";

    public static BatteryDemandOrManagerFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(BATTERY_DEMAND_TYPE, type);
        BatteryDemandOrManagerFragment fragment = new BatteryDemandOrManagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_fragment_battery_demand;
    }

    @Override
    protected void init(View mainView) {
        super.init(mainView);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDemandType = bundle.getInt(BATTERY_DEMAND_TYPE);
        }
        mTabLayout = (SlidingTabLayout) mainView.findViewById(R.id.tab_layout);
        mViewPager = (ViewPager) mainView.findViewById(R.id.view_pager);
        ArrayList<Fragment> fragmentTabs = new ArrayList<Fragment>();

        // DEMAND_MY maps to MANAGER_TYPE_DEMAND and DEMAND_MANAGER to MANAGER_TYPE_MY_MANAGER, so
        // only the second page (status 1) of the manager variant shows the status filter. Any
        // other demand type leaves the page list empty.
        if (mDemandType == DEMAND_MY) {
            fragmentTabs.add(BatterDemandStatusFragment.newInstance(3, BatterDemandStatusFragment.MANAGER_TYPE_DEMAND));
            fragmentTabs.add(BatterDemandStatusFragment.newInstance(1, BatterDemandStatusFragment.MANAGER_TYPE_DEMAND));
            fragmentTabs.add(BatterDemandStatusFragment.newInstance(2, BatterDemandStatusFragment.MANAGER_TYPE_DEMAND));
        } else if (mDemandType == DEMAND_MANAGER) {
            fragmentTabs.add(BatterDemandStatusFragment.newInstance(3, BatterDemandStatusFragment.MANAGER_TYPE_MY_MANAGER));
            fragmentTabs.add(BatterDemandStatusFragment.newInstance(1, BatterDemandStatusFragment.MANAGER_TYPE_MY_MANAGER));
            fragmentTabs.add(BatterDemandStatusFragment.newInstance(2, BatterDemandStatusFragment.MANAGER_TYPE_MY_MANAGER));
        }

        // Child fragment manager is used because the pages are nested inside this fragment.
        mTabLayout.setupWithViewPager(mViewPager, ResourceUtils.getStringArray(R.array.battery_demand_status), getActivity(), fragmentTabs, getChildFragmentManager());
    }


}
