/*
 * Pager adapter over a list of fragments: getCount() reports the list size, or 0 when the list is
 * null, and getItem() returns the fragment at the requested position straight from the list.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.receiveorder;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class EvehicleReceiveBikeOrderListPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    @Override
    public int getCount() {
        int i = 0;
        AppMethodBeat.i(128588);
        List<Fragment> list = this.fragments;
        if (list != null) {
            // A null list counts as empty, so the pager shows no pages instead of failing.
            i = list.size();
        }
        AppMethodBeat.o(128588);
        return i;
    }

    @Override
    public Fragment getItem(int i) {
        AppMethodBeat.i(128589);
        Fragment fragment = this.fragments.get(i);
        AppMethodBeat.o(128589);
        return fragment;
    }

    protected EvehicleReceiveBikeOrderListPagerAdapter() {
        super(null);
    }
}
