/*
 * Serves a fixed list of prebuilt views as ViewPager pages. Each page object is the View itself,
 * added to the container when shown and removed when destroyed.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class CustPagerAdapter extends PagerAdapter {
    private List<View> pageViews;

    public CustPagerAdapter() {
    }

    public CustPagerAdapter(List<View> list) {
        this.pageViews = list;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(94667);
        // A null list, as left by the no-argument constructor, or an empty one gives zero pages.
        int i = (this.pageViews == null || this.pageViews.size() <= 0) ? 0 : this.pageViews.size();
        AppMethodBeat.o(94667);
        return i;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        AppMethodBeat.i(94668);
        viewGroup.removeView((View) obj);
        AppMethodBeat.o(94668);
    }

    @Override
    public int getItemPosition(Object obj) {
        // -2 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged every page is treated as
        // gone and rebuilt from pageViews.
        return -2;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        AppMethodBeat.i(94669);
        viewGroup.addView(this.pageViews.get(i));
        Object obj = this.pageViews.get(i);
        AppMethodBeat.o(94669);
        return obj;
    }
}
