/*
 * A pager adapter over a caller-owned list of fragments that keeps every page alive. Instantiating
 * a page shows its fragment, and destroying a page only hides it, each in its own commit on the
 * FragmentManager also given to the base class.
 */
package com.cytavel.android.bos.evehicle.ui.order;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class EvehicleOrderListPagerAdapter extends FragmentPagerAdapter {
    /**
     * The same manager passed to super, kept here for the extra show and hide transactions.
     */
    private FragmentManager fm;
    private List<Fragment> fragments;

    public EvehicleOrderListPagerAdapter(List<Fragment> fragments, FragmentManager fm) {
        super(fm);
        this.fm = fm;
        this.fragments = fragments;
    }

    /**
     * Lets the base class find or add the fragment for this position, then commits a show, so a
     * page hidden earlier becomes visible again.
     */
    public Fragment showFragment(ViewGroup container, int position) {
        Fragment instance = (Fragment) super.instantiateItem(container, position);
        fm.beginTransaction().show(instance).commit();
        return instance;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Replaces the base detach: the fragment stays attached and is only hidden, so swiping
        // back does not rebuild it.
        fm.beginTransaction().hide(fragments.get(position)).commit();
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of failing.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Positions map straight onto list order, so the list must not be reordered while the
        // pager uses it.
        return fragments.get(position);
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        return showFragment(container, position);
    }
}
