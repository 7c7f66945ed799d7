/*
 * Drives a two-tab ViewPager whose pages are pull-to-refresh XListViews: page 0 lists bikes
 * through BikeInfoWithRemarkAdapter, and page 1 lists parking points through
 * ServiceStationRemarkAdapter. Pages are built lazily in instantiateItem, cached in pageViews by
 * position and dropped in destroyItem; updatePageData, setPullLoadEnabled and stopLoading act only
 * on pages that are cached. Refresh and load-more gestures go out through PageDataCallback, and
 * the host returns results by calling updatePageData and stopLoading. The constructor also tells
 * the host, once, when the second tab is first selected.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter.page;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;

import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;
import com.cytavel.android.bos.moped.presentation.ui.adapter.BikeInfoWithRemarkAdapter;
import com.cytavel.android.bos.moped.presentation.ui.adapter.ServiceStationRemarkAdapter;
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeInfoView;
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeServiceStationInfoView;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.android.component.common.widget.indicator.TabIconProvider;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ElectricBikeListPageAdapter extends PagerAdapter implements TabIconProvider {
    /**
     * Resolved once, when the class is initialised, and indexed by position in getPageTitle.
     */
    private static final String[] titles = new String[]{
            ResourceUtils.getString(R.string.moped),
            ResourceUtils.getString(R.string.parking_point)
    };

    private Context context;
    private PageDataCallback pageCallback;
    private ElectricBikeInfoView.Callback infoCallback;
    private ElectricBikeServiceStationInfoView.Callback stationCallback;
    /**
     * Live page views keyed by position. A missing key means the page is not built, and the public
     * update methods then do nothing for it.
     */
    private SparseArray<View> pageViews = new SparseArray<>();
    private SecondPageListener secondPageListener;
    /**
     * True until page 1 is first selected. After that the listener is not called again, even if
     * the page view is rebuilt.
     */
    private boolean pendingFirstLoad = true;

    public ElectricBikeListPageAdapter(Context context, ViewPager viewPager, SecondPageListener secondPageListener) {
        AppMethodBeat.i(53900);
        this.context = context;
        this.secondPageListener = secondPageListener;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                AppMethodBeat.i(53895);
                // Only the first selection of page 1 reaches onSecondPageSelected; the flag is
                // cleared right after that call.
                if (position == 1) {
                    if (pendingFirstLoad) {
                        ElectricBikeListPageAdapter.this.secondPageListener.onSecondPageSelected();
                        pendingFirstLoad = false;
                    }
                }
                AppMethodBeat.o(53895);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Start on the bike tab. With only two pages, an offscreen limit of 1 keeps the other page
        // within range, so neither page is torn down while paging.
        viewPager.setCurrentItem(0);
        viewPager.setOffscreenPageLimit(1);
        AppMethodBeat.o(53900);
    }

    @Override
    public int getIconRes(int position) {
        // Both tabs use the same indicator drawable.
        return R.drawable.business_moped_shape_blue_line;
    }

    @Override
    public int getCount() {
        // Fixed at two; instantiateItem has no adapter set-up for any other position.
        return 2;
    }

    /**
     * isRefresh replaces the page's rows; otherwise the new rows are appended. Only the list for
     * the page is read: page 0 uses pointBikeList and page 1 uses serviceStationList, and the
     * other list is ignored.
     */
    public void updatePageData(int page, List<MapPointBike> pointBikeList, List<ElectricBikeParkingInfoResult> serviceStationList, boolean isRefresh) {
        AppMethodBeat.i(53903);
        if (pageViews.indexOfKey(page) != -1) {
            View pageView = pageViews.get(page);
            if (pageView != null && pageView instanceof XListView) {
                XListView listView = (XListView) pageView;
                // ListView wraps its adapter in a HeaderViewListAdapter when it has headers or
                // footers, so the real adapter is reached through getWrappedAdapter. If the
                // adapter is not wrapped, nothing is updated.
                if (listView.getAdapter() != null && listView.getAdapter() instanceof HeaderViewListAdapter) {
                    HeaderViewListAdapter adapter = (HeaderViewListAdapter) listView.getAdapter();
                    switch (page) {
                        case 0:
                            if (adapter.getWrappedAdapter() != null
                                    && adapter.getWrappedAdapter() instanceof BikeInfoWithRemarkAdapter) {
                                BikeInfoWithRemarkAdapter mopedAdapter = (BikeInfoWithRemarkAdapter) adapter.getWrappedAdapter();
                                if (isRefresh) {
                                    mopedAdapter.updateSource(pointBikeList);
                                } else {
                                    mopedAdapter.addSource(pointBikeList);
                                }
                                mopedAdapter.notifyDataSetChanged();
                            }
                            break;
                        case 1:
                            if (adapter.getWrappedAdapter() != null
                                    && adapter.getWrappedAdapter() instanceof ServiceStationRemarkAdapter) {
                                ServiceStationRemarkAdapter stationAdapter = (ServiceStationRemarkAdapter) adapter.getWrappedAdapter();
                                if (isRefresh) {
                                    stationAdapter.updateSource(serviceStationList);
                                } else {
                                    stationAdapter.addSource(serviceStationList);
                                }
                                stationAdapter.notifyDataSetChanged();
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        AppMethodBeat.o(53903);
    }

    /**
     * Turns load-more on or off for a cached page. Pages start with it disabled in
     * instantiateItem, so onLoadMore can only fire after this enables it.
     */
    public void setPullLoadEnabled(int page, boolean enabled) {
        AppMethodBeat.i(53901);
        if (pageViews.indexOfKey(page) != -1) {
            View pageView = pageViews.get(page);
            if (pageView != null && pageView instanceof XListView) {
                ((XListView) pageView).setPullLoadEnable(enabled);
            }
        }
        AppMethodBeat.o(53901);
    }

    public void setPageCallback(PageDataCallback pageCallback) {
        this.pageCallback = pageCallback;
    }

    public void setInfoCallback(ElectricBikeInfoView.Callback infoCallback) {
        this.infoCallback = infoCallback;
    }

    public void setStationCallback(ElectricBikeServiceStationInfoView.Callback stationCallback) {
        this.stationCallback = stationCallback;
    }

    /**
     * Ends both the refresh and the load-more indicators, whichever one is running.
     */
    public void stopLoading(int page) {
        AppMethodBeat.i(53902);
        if (pageViews.indexOfKey(page) != -1) {
            View pageView = pageViews.get(page);
            if (pageView != null && pageView instanceof XListView) {
                ((XListView) pageView).stopRefresh();
                ((XListView) pageView).stopLoadMore();
            }
        }
        AppMethodBeat.o(53902);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        AppMethodBeat.i(53904);
        container.removeView((View) object);
        pageViews.remove(position);
        AppMethodBeat.o(53904);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the page view itself.
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position must be 0 or 1 to match the two titles.
        return titles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AppMethodBeat.i(53905);
        // A cached page is re-added to the container without another refresh.
        View pageView = pageViews.get(position);
        if (pageView == null) {
            switch (position) {
                case 0:
                    pageView = createListView();
                    pageViews.put(position, pageView);
                    BikeInfoWithRemarkAdapter mopedAdapter = new BikeInfoWithRemarkAdapter();
                    // infoCallback is read when the page is built, so setInfoCallback must run
                    // before then to reach this adapter.
                    mopedAdapter.setCallback(infoCallback);
                    ((XListView) pageView).setAdapter(mopedAdapter);
                    ((XListView) pageView).setPullLoadEnable(false);
                    ((XListView) pageView).setPullRefreshEnable(true);
                    ((XListView) pageView).setXListViewListener(new XListView.XListViewListener() {
                        @Override
                        public void onRefresh() {
                            AppMethodBeat.i(53896);
                            if (pageCallback != null) {
                                // Refresh pulled by the user, so isFirst is false, unlike the
                                // automatic load below.
                                pageCallback.refreshPage(0, false);
                            }
                            AppMethodBeat.o(53896);
                        }

                        @Override
                        public void onLoadMore() {
                            AppMethodBeat.i(53897);
                            if (pageCallback != null) {
                                pageCallback.loadMorePage(0);
                            }
                            AppMethodBeat.o(53897);
                        }
                    });
                    // Automatic first load with isFirst true. pageCallback is called directly
                    // here, so setPageCallback must run before the pager builds this page.
                    pageCallback.refreshPage(0, true);
                    break;
                case 1:
                    pageView = createListView();
                    pageViews.put(position, pageView);
                    ServiceStationRemarkAdapter stationAdapter = new ServiceStationRemarkAdapter();
                    // stationCallback is likewise read only when the page is built.
                    stationAdapter.setCallback(stationCallback);
                    ((XListView) pageView).setAdapter(stationAdapter);
                    ((XListView) pageView).setPullLoadEnable(false);
                    ((XListView) pageView).setPullRefreshEnable(true);
                    ((XListView) pageView).setXListViewListener(new XListView.XListViewListener() {
                        @Override
                        public void onRefresh() {
                            AppMethodBeat.i(53898);
                            if (pageCallback != null) {
                                pageCallback.refreshPage(1, false);
                            }
                            AppMethodBeat.o(53898);
                        }

                        @Override
                        public void onLoadMore() {
                            AppMethodBeat.i(53899);
                            if (pageCallback != null) {
                                pageCallback.loadMorePage(1);
                            }
                            AppMethodBeat.o(53899);
                        }
                    });
                    pageCallback.refreshPage(1, true);
                    break;
                default:
                    // Positions past 1 get a bare list with no adapter or listener.
                    pageView = createListView();
                    pageViews.put(position, pageView);
                    break;
            }
        }
        container.addView(pageView);
        AppMethodBeat.o(53905);
        return pageView;
    }

    /**
     * Builds a full-size list with a 2dp bottom margin, no background, a 1px divider in
     * color_split, no header or footer dividers and an empty BitmapDrawable as its selector.
     */
    private XListView createListView() {
        AppMethodBeat.i(53906);
        XListView listView = new XListView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.bottomMargin = ScreenUtils.dpToPx(context, 2.0f);
        listView.setLayoutParams(layoutParams);
        // setBackground exists only from JELLY_BEAN (API 16); older devices use
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            listView.setBackground(null);
        } else {
            listView.setBackgroundDrawable(null);
        }
        // A cache colour hint of 0 is transparent, so the list paints no solid colour behind rows
        // while scrolling.
        listView.setCacheColorHint(0);
        listView.setClickable(true);
        listView.setDivider(new ColorDrawable(ResourceUtils.getColor(R.color.color_split)));
        listView.setDividerHeight(1);
        listView.setFooterDividersEnabled(false);
        listView.setHeaderDividersEnabled(false);
        listView.setSelector(new BitmapDrawable());
        listView.setScrollingCacheEnabled(false);
        AppMethodBeat.o(53906);
        return listView;
    }

    /**
     * Implemented by the host. refreshPage reloads a page, with isFirst true only for the
     * automatic load at page creation, and loadMorePage fetches further rows. This adapter ignores
     * the List that refreshPage returns; data comes back through updatePageData.
     */
    public interface PageDataCallback {
        List refreshPage(int page, boolean isFirst);

        void loadMorePage(int page);
    }

    /**
     * Called the first time the second tab is selected.
     */
    public interface SecondPageListener{
        void onSecondPageSelected();
    }
}
