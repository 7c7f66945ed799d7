/*
 * FragmentPagerAdapter that pages through a caller-supplied fragment list, one page per fragment
 * in list order.
 */
package com.cytavel.android.bos.evehicle.ui.receivecar.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class EvehiclePickUpBikeListPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public EvehiclePickUpBikeListPagerAdapter(FragmentManager fm, List<Fragment> fragList) {
        super(fm);
        // The list is kept by reference, so it must be non-null, and changes to it need
        // notifyDataSetChanged before the pager sees them.
        fragments = fragList;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(127021);
        int size = fragments.size();
        AppMethodBeat.o(127021);
        return size;
    }

    @Override
    public Fragment getItem(int position) {
        AppMethodBeat.i(127020);
        Fragment fragment = fragments.get(position);
        AppMethodBeat.o(127020);
        return fragment;
    }
}
