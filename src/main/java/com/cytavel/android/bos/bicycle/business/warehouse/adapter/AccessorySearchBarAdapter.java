/*
 * Supplies a three-page tab pager. Each position pairs a title, read from string resources in the
 * constructor, with a fragment built in getItem, and every tab reports the same indicator
 * drawable. The pager takes its page count from the title array, so the titles and the fragment
 * branches must stay in the same order.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cytavel.android.bos.bicycle.business.warehouse.view.fragment.CommonAccessoryFragment;
import com.cytavel.android.bos.bicycle.business.warehouse.view.fragment.CommonUsedFragment;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.widget.indicator.TabIconProvider;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AccessorySearchBarAdapter extends FragmentPagerAdapter implements TabIconProvider {
    private String[] tabTitles;

    public AccessorySearchBarAdapter(FragmentManager fm) {
        super(fm);
        AppMethodBeat.i(85377);
        // Index order here is the page order: 0 common, 1 access, 2 tools. It matches the branches
        // in getItem.
        tabTitles = new String[]{ResourceUtils.getString(R.string.stock_in_take_search_bar_common),
                ResourceUtils.getString(R.string.stock_in_take_search_bar_access),
                ResourceUtils.getString(R.string.stock_in_take_search_bar_tools)};
        AppMethodBeat.o(85377);
    }

    @Override
    public int getIconRes(int position) {
        return R.drawable.business_bicycle_shape_blue_line;
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public Fragment getItem(int position) {
        AppMethodBeat.i(85378);
        BicycleFragmentBase fragment;
        if (position == 0) {
            fragment = CommonUsedFragment.getInstance();
        } else if (position == 1) {
            // Positions 1 and 2 use the same fragment class and differ only in the argument, 0 or
            // 1. Every position above 1 lands in the last branch.
            fragment = CommonAccessoryFragment.getInstance(0);
        } else {
            fragment = CommonAccessoryFragment.getInstance(1);
        }
        AppMethodBeat.o(85378);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
