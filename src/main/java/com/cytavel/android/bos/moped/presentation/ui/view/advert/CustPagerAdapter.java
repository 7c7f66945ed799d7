/*
 * Pages a caller-supplied list of ready-made views through a ViewPager. Each view is its own page
 * key and is added to or removed from the container as the pager asks.
 */
package com.cytavel.android.bos.moped.presentation.ui.view.advert;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class CustPagerAdapter extends PagerAdapter {
    private List<View> viewLists;

    @Override
    public int getCount() {
        AppMethodBeat.i(54434);
        List list = this.viewLists;
        // A null or empty list yields zero pages.
        if (list == null || list.size() <= 0) {
            AppMethodBeat.o(54434);
            return 0;
        }
        int size = this.viewLists.size();
        AppMethodBeat.o(54434);
        return size;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check is enough because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is POSITION_NONE: every page is treated as gone on notifyDataSetChanged, so the pager
        // rebuilds all pages from the current list.
        return -2;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        AppMethodBeat.i(54435);
        container.removeView((View) object);
        AppMethodBeat.o(54435);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AppMethodBeat.i(54436);
        // The view must not already have a parent, since adding a view that is attached elsewhere
        // throws.
        container.addView((View) this.viewLists.get(position));
        Object object = this.viewLists.get(position);
        AppMethodBeat.o(54436);
        return object;
    }

    public void setData(List<View> viewLists) {
        this.viewLists = viewLists;
    }
}
