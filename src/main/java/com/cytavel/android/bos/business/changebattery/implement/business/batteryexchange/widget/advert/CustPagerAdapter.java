/*
 * Serves a list of prebuilt page views to a ViewPager. It adds a page's view when the pager asks
 * for it and removes it when the pager discards it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.widget.advert;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class CustPagerAdapter extends PagerAdapter {

    /**
     * Stored by reference, not copied, and null until setViews is called.
     */
    private List<View> views;

    /**
     * Callers must call notifyDataSetChanged afterwards for the pager to pick up the new list.
     */
    public void setViews(List<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        AppMethodBeat.i(103315);
        container.removeView((View) object);
        AppMethodBeat.o(103315);
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(103314);
        int size = 0;
        if (views != null && views.size() > 0) {
            size = views.size();
        }
        AppMethodBeat.o(103314);
        return size;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged remove and recreate every page.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AppMethodBeat.i(103316);
        // Adds the stored view instance itself, so that view must have no other parent at this
        // point.
        container.addView(views.get(position));
        View object = views.get(position);
        AppMethodBeat.o(103316);
        return object;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so an identity check is enough.
        return view == object;
    }
}
