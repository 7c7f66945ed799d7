/*
 * Backs a four-page ViewPager of stock views: core parts, accessories, tools and smart parts, with
 * titles read from string resources once in the constructor. getItem creates each page's fragment
 * on first request, passing the adapter's type plus a per-page category, and keeps it in a field.
 * Later requests and getFragment return that same instance. All tabs share one indicator icon
 * through TabIconProvider.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cytavel.android.bos.bicycle.business.warehouse.view.fragment.StockCoreFragment;
import com.cytavel.android.bos.bicycle.business.warehouse.view.fragment.StockFragment;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.widget.indicator.TabIconProvider;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SituationTabAdapter extends FragmentPagerAdapter implements TabIconProvider {
    private String[] titles;
    private StockCoreFragment coreFragment;
    private StockFragment accessoryFragment;
    private StockFragment toolFragment;
    private StockFragment smartFragment;
    private int type;

    public SituationTabAdapter(FragmentManager fm, int type) {
        super(fm);
        AppMethodBeat.i(85402);
        titles = new String[4];
        titles[0] = ResourceUtils.getString9(R.string.warehouse_core_part);
        titles[1] = ResourceUtils.getString9(R.string.stock_in_take_search_bar_access);
        titles[2] = ResourceUtils.getString9(R.string.stock_in_take_search_bar_tools);
        titles[3] = ResourceUtils.getString9(R.string.warehouse_smart_part);
        this.type = type;
        AppMethodBeat.o(85402);
    }

    @Override
    public Fragment getItem(int position) {
        AppMethodBeat.i(85403);
        BicycleFragmentBase baseFragment = null;
        // The category passed to StockFragment does not follow tab order: tab 1 passes 1, tab 2
        // passes 2, and the last tab, 3, passes 0. A position outside 0 to 3 falls through the
        // switch, and the method returns null.
        switch (position) {
            case 0:
                // Repeat calls for the same position return the cached instance instead of
                // building a new one.
                if (coreFragment == null) {
                    coreFragment = StockCoreFragment.Companion.getInstance(type);
                }
                baseFragment = coreFragment;
                break;
            case 1:
                if (accessoryFragment == null) {
                    accessoryFragment = StockFragment.Companion.getInstance(type, 1);
                }
                baseFragment = accessoryFragment;
                break;
            case 2:
                if (toolFragment == null) {
                    toolFragment = StockFragment.Companion.getInstance(type, 2);
                }
                baseFragment = toolFragment;
                break;
            case 3:
                if (smartFragment == null) {
                    smartFragment = StockFragment.Companion.getInstance(type, 0);
                }
                baseFragment = smartFragment;
                break;
        }
        AppMethodBeat.o(85403);

        return baseFragment;
    }

    /**
     * Returns null for a page whose getItem has not run yet, and for any position outside 0 to 3.
     */
    public Fragment getFragment(int position) {
        if (position == 0) {
            return coreFragment;
        }
        if (position == 1) {
            return accessoryFragment;
        }
        if (position == 2) {
            return toolFragment;
        }
        if (position == 3) {
            return smartFragment;
        }

        return null;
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
