/*
 * Supplies the two tabs of a ViewPager, each a pull-to-refresh XListView: page 0 lists bikes
 * through BikeInfoAdapter and page 1 lists parking points through StationInfoRemarkAdapter. Built
 * pages are cached in pageViews by position and removed in destroyItem, so a destroyed page is
 * rebuilt later with a fresh adapter. Data is not loaded here. Each newly built page asks
 * pageListener to refresh its page index with clear set to true, and a pull-to-refresh asks again
 * with clear set to false. Tab titles come from string resources, and every position uses the same
 * icon drawable.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikelist.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikeservicestationinfo.ElectricBikeServiceStationInfoView;
import com.cytavel.android.bos.scenicspot.business.newmonitor.widget.ElectricBikeInfoView;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.android.component.common.widget.indicator.TabIconProvider;
import com.cytavel.scenicspot.R;

import java.util.List;

public class ElectricBikeListPageAdapter extends PagerAdapter implements TabIconProvider {

    /**
     * Tab titles, loaded once when the class initializes. Their count sets getCount, so a new tab
     * needs both a title here and a case in instantiateItem.
     */
    private static final String[] titles;

    private Context context;

    /**
     * Pages currently built, keyed by position. Entries are added in instantiateItem and removed
     * in destroyItem.
     */
    private SparseArray<View> pageViews;

    private ElectricBikeInfoView.ElectricBikeActionListener bikeCallback;

    private ElectricBikeServiceStationInfoView.ActionCallback stationCallback;

    /**
     * Receives refresh and load-more requests. Its page argument is the tab position: 0 for bikes,
     * 1 for parking points.
     */
    private PageDataListener pageListener;

    static {
        titles = new String[]{ResourceUtils.getString(R.string.business_scenic_moped), ResourceUtils.getString(R.string.parking_point)};
    }

    public interface PageDataListener {
        /**
         * 刷新页面数据
         */
        List refreshPage(int page, boolean clear);

        void loadMorePage(int page);
    }

    /**
     * Builds the plain list that every page uses. It fills its parent with a 2dp bottom margin,
     * has no background, a 1px color_split divider and no header or footer dividers. An empty
     * BitmapDrawable serves as the selector, so pressed rows draw no highlight.
     */
    private XListView createListView() {
        XListView listView = new XListView(context);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.bottomMargin = ScreenUtils.dpToPx(context, 2.0F);
        listView.setLayoutParams(lp);
        // setBackground exists only from API 16, so older versions need setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= 16) {
            listView.setBackground(null);
        } else {
            listView.setBackgroundDrawable(null);
        }
        // A zero cache color hint is transparent, which matches the cleared background while
        // scrolling.
        listView.setCacheColorHint(0);
        listView.setClickable(true);
        listView.setDivider(new ColorDrawable(ResourceUtils.getColor(R.color.color_split)));
        listView.setDividerHeight(1);
        listView.setFooterDividersEnabled(false);
        listView.setHeaderDividersEnabled(false);
        listView.setSelector(new BitmapDrawable());
        listView.setScrollingCacheEnabled(false);
        return listView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Also drops the cached entry, so the next instantiateItem for this position builds a new
        // list and reloads its data.
        container.removeView((View) object);
        pageViews.remove(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public int getIconRes(int position) {
        return R.drawable.business_scenic_shape_blue_line;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Reuses the cached page when the pager asks again for a position it has not destroyed.
        View page = pageViews.get(position);
        if (page == null) {

            switch (position) {
                case 0:
                    page = createListView();
                    pageViews.put(position, page);

                    BikeInfoAdapter bikeInfoAdapter = new BikeInfoAdapter();
                    bikeInfoAdapter.setCallback(bikeCallback);
                    ((XListView)page).setAdapter(bikeInfoAdapter);
                    ((XListView)page).setPullLoadEnable(false);
                    ((XListView)page).setPullRefreshEnable(true);
                    ((XListView)page).setXListViewListener(new XListView.XListViewListener() {
                        @Override
                        public void onRefresh() {
                            if (pageListener != null) {
                                // Pull-to-refresh reloads page 0 with clear set to false.
                                pageListener.refreshPage(0, false);
                            }
                        }
                        @Override
                        public void onLoadMore() {
                            if (pageListener != null) {
                                pageListener.loadMorePage(0);
                            }
                        }
                    });

                    // Initial load for a newly built page, with clear set to true. This call has
                    // no null check, so pageListener must be set before the pager builds page 0.
                    pageListener.refreshPage(0, true);
                    break;
                case 1:
                    page = createListView();
                    pageViews.put(position, page);

                    // The parking-point tab uses the remark-aware station adapter.
                    StationInfoRemarkAdapter stationInfoAdapter = new StationInfoRemarkAdapter();
                    stationInfoAdapter.setCallback(stationCallback);
                    ((XListView)page).setAdapter(stationInfoAdapter);
                    ((XListView)page).setPullLoadEnable(false);
                    ((XListView)page).setPullRefreshEnable(true);
                    ((XListView)page).setXListViewListener(new XListView.XListViewListener() {
                        @Override
                        public void onRefresh() {
                            if (pageListener != null) {
                                pageListener.refreshPage(1, false);
                            }
                        }
                        @Override
                        public void onLoadMore() {
                            if (pageListener != null) {
                                pageListener.loadMorePage(1);
                            }
                        }
                    });


                    pageListener.refreshPage(1, true);
                    break;
                // Any other position gets a bare list with no adapter and no listener.
                default:
                    page = createListView();
                    pageViews.put(position, page);
                    break;
            }

        }

        container.addView(page);

        return page;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key, so an identity comparison
        // matches them.
        return view == o;
    }
}
