/*
 * Backs a three-page ViewPager for picking accessories: a commonly used page, an accessories page
 * and a tools page. Titles are loaded once from string resources in the constructor. getItem
 * builds the fragment for a position, giving the accessories and tools pages the same selectable
 * flag, type, detail list and preselected item, and stores each instance in a field so getFragment
 * can return it later. Every tab reports the same indicator icon through TabIconProvider.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.view.fragment.NewCommonAccessoryFragment;
import com.cytavel.android.bos.bicycle.business.warehouse.view.fragment.NewCommonUsedFragment;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.widget.indicator.TabIconProvider;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

public class NewAccessoryPickTabAdapter extends FragmentPagerAdapter implements TabIconProvider {
    private String[] titles;
    private NewCommonAccessoryFragment accessoryFragment;
    private NewCommonAccessoryFragment toolFragment;
    private NewCommonUsedFragment usedFragment;
    private ArrayList<AccessoryDetail> details;
    private AccessoryDetail selected;
    private boolean selectable;
    private int type;


    public NewAccessoryPickTabAdapter(FragmentManager fm, boolean selectable, int type, ArrayList<AccessoryDetail> details, AccessoryDetail selected) {
        super(fm);
        AppMethodBeat.i(85398);
        // The length of this array fixes the page count that getCount returns. Its order must
        // match the position branches in getItem and getFragment.
        titles = new String[3];
        titles[0] = ResourceUtils.getString9(R.string.stock_in_take_search_bar_common);
        titles[1] = ResourceUtils.getString9(R.string.stock_in_take_search_bar_access);
        titles[2] = ResourceUtils.getString9(R.string.stock_in_take_search_bar_tools);
        this.details = details;
        this.selectable = selectable;
        this.type = type;
        this.selected = selected;
        AppMethodBeat.o(85398);
    }

    @Override
    public Fragment getItem(int position) {
        AppMethodBeat.i(85399);
        BicycleFragmentBase baseFragment = null;
        // Each call builds a new fragment and overwrites the field. FragmentPagerAdapter calls
        // getItem only when its FragmentManager has no fragment for that position, so the field
        // holds the most recently created instance. Positions 1 and 2 use the same fragment class
        // and differ only by the first argument, 0 or 1.
        if (position == 0) {
            //常用部件
            usedFragment = NewCommonUsedFragment.getInstance();
            baseFragment = usedFragment;
        } else if (position == 1) {
            //配件
            accessoryFragment = NewCommonAccessoryFragment.getInstance(0, selectable, type, details, selected);
            baseFragment = accessoryFragment;
        } else {
            //工具
            toolFragment = NewCommonAccessoryFragment.getInstance(1, selectable, type, details, selected);
            baseFragment = toolFragment;
        }
        AppMethodBeat.o(85399);

        return baseFragment;
    }

    /**
     * Returns null until getItem has run for that position. Any position other than 0 or 1 returns
     * the tools fragment.
     */
    public Fragment getFragment(int position) {
        if (position == 0) {
            return usedFragment;
        }
        if (position == 1) {
            return accessoryFragment;
        } else {
            return toolFragment;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public int getIconRes(int position) {
        return R.drawable.business_bicycle_shape_blue_line;
    }
}
