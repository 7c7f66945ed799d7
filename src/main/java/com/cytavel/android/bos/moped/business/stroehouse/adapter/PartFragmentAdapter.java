/*
 * Supplies the pages of a ViewPager from a list of fragments, returning the fragment at each
 * position and the list's current size as the page count.
 */
package com.cytavel.android.bos.moped.business.stroehouse.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.cytavel.android.bos.publicbundle.fragment.base.BaseFragment;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class PartFragmentAdapter extends FragmentStatePagerAdapter {

    private FragmentManager fragmentManager;

    /**
     * Held by reference, so getCount and getItem see changes to the caller's list once
     * notifyDataSetChanged is called.
     */
    private List<BaseFragment> fragments;

    public PartFragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        AppMethodBeat.i(46492);
        this.fragmentManager = fm;
        this.fragments = fragments;
        notifyDataSetChanged();
        AppMethodBeat.o(46492);
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(46494);
        int size = fragments.size();
        AppMethodBeat.o(46494);
        return size;
    }

    @Override
    public Fragment getItem(int position) {
        AppMethodBeat.i(46493);
        Fragment fragment = fragments.get(position);
        AppMethodBeat.o(46493);
        return fragment;
    }

    /**
     * POSITION_NONE tells the pager that no page keeps its position, so every notifyDataSetChanged
     * removes all pages and re-creates them through getItem.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
