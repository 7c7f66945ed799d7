/*
 * Supplies a two-page tab pager whose titles are resolved once in the constructor and whose
 * fragments are created per position in getItem. The page count comes from the title array, so the
 * titles and fragments must stay in the same order, and every tab shows the same indicator
 * drawable.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cytavel.android.bos.bicycle.business.warehouse.view.fragment.AllBikePartsFragment;
import com.cytavel.android.bos.bicycle.business.warehouse.view.fragment.CommonBikePartsFragment;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.widget.indicator.TabIconProvider;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikePartsTopBarAdapter extends FragmentPagerAdapter implements TabIconProvider {

    private String[] tabTitles;

    public BikePartsTopBarAdapter(FragmentManager fm) {
        super(fm);
        AppMethodBeat.i(85379);
        // Title index 0 pairs with the fragment from the position 0 branch in getItem, and index 1
        // pairs with the else branch.
        tabTitles = new String[]{ResourceUtils.getString(R.string.msg_bike_parts_common),
                ResourceUtils.getString(R.string.msg_bike_parts_all)};
        AppMethodBeat.o(85379);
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
        AppMethodBeat.i(85380);
        BicycleFragmentBase fragment;
        // Only position 0 is tested, so any other position, including an out-of-range one, yields
        // the second fragment.
        if (position == 0) {
            fragment = CommonBikePartsFragment.getInstance();
        } else {
            fragment = AllBikePartsFragment.getInstance();
        }
        AppMethodBeat.o(85380);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
