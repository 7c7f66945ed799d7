/*
 * Hosts three status list pages in a ViewPager with a sliding tab strip, all using the manager tab
 * that matches the type argument. DEMAND_MY builds MANAGER_TYPE_DEMAND pages and DEMAND_MANAGER
 * builds MANAGER_TYPE_MY_MANAGER pages. Both use status order 3, 1, 2, and the tab titles come
 * from the battery_demand_status string array by index, so the array must follow that order. Any
 * other type leaves the page list empty.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.moped.business.stroehouse.widget.SlidingTabLayout;
import com.cytavel.android.bos.component.platform.presentation.ui.fragment.base.BasePlatformFragment;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

public class BatteryDemandOrManagerFragment extends BasePlatformFragment {

    public static final int DEMAND_MY = 1;
    public static final int DEMAND_MANAGER = 2;

    private SlidingTabLayout mTabLayout;

    private ViewPager mViewPager;

    /**
     * Read from the arguments in init; it stays 0 when no arguments are set.
     */
    private int mDemandType;
    public static final String BATTERY_DEMAND_TYPE = "battery_demand_type";


    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_fragment_battery_demand;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(103287);
        super.init(view);
        Bundle args = getArguments();
        if (args != null) {
            mDemandType = args.getInt(BATTERY_DEMAND_TYPE);
        }
        mTabLayout = view.findViewById(R.id.tab_layout);
        mViewPager = view.findViewById(R.id.view_pager);
        // Page order here fixes which title from the string array each tab gets.
        ArrayList<Fragment> mFragmentList = new ArrayList<>();

        if (mDemandType == DEMAND_MY) {
            mFragmentList.add(BatterDemandStatusFragment.newInstance(3, BatterDemandStatusFragment.MANAGER_TYPE_DEMAND));
            mFragmentList.add(BatterDemandStatusFragment.newInstance(1, BatterDemandStatusFragment.MANAGER_TYPE_DEMAND));
            mFragmentList.add(BatterDemandStatusFragment.newInstance(2, BatterDemandStatusFragment.MANAGER_TYPE_DEMAND));
        } else if (mDemandType == DEMAND_MANAGER) {
            mFragmentList.add(BatterDemandStatusFragment.newInstance(3, BatterDemandStatusFragment.MANAGER_TYPE_MY_MANAGER));
            mFragmentList.add(BatterDemandStatusFragment.newInstance(1, BatterDemandStatusFragment.MANAGER_TYPE_MY_MANAGER));
            mFragmentList.add(BatterDemandStatusFragment.newInstance(2, BatterDemandStatusFragment.MANAGER_TYPE_MY_MANAGER));
        }
        // Pages are given to the child fragment manager, so they belong to this fragment.
        mTabLayout.setupWithViewPager(mViewPager, ResourceUtils.getStringArray2(R.array.battery_demand_status)
                , getActivity(), mFragmentList, getChildFragmentManager());
        AppMethodBeat.o(103287);
    }

    /**
     * Stores the type as an argument, which init reads back.
     */
    public static BatteryDemandOrManagerFragment newInstance(int type) {
        AppMethodBeat.i(103286);
        Bundle args = new Bundle();
        args.putInt(BATTERY_DEMAND_TYPE, type);
        BatteryDemandOrManagerFragment fragment = new BatteryDemandOrManagerFragment();
        fragment.setArguments(args);
        AppMethodBeat.o(103286);
        return fragment;
    }
}
