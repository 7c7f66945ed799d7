/*
 * Hosts the electric-bike filter panel, a tab indicator bound to a ViewPager. The pager's adapter
 * reads its source beans, per-position group items and current selections back through this
 * fragment, which forwards each request to the presenter. init must run before setData, because
 * setData uses the views that init looks up. Until setData has built the adapter, getFiltersData
 * yields an empty map and reset does nothing. Collected selections are cached and also returned as
 * a bundle.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.polebike.view;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.cache.FilterCache;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.bundle.FilterBundles;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.parkpile.panel.FilterPanel;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.polebike.adapter.EbikeMopedFilterAdapter;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.polebike.contract.EbikeFilterPresenter;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.polebike.impl.EbikeFilterPresenterImpl;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.EbikeFilterBean;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.EbikeFilterGroupItem;
import com.cytavel.android.component.common.widget.indicator.TabPageIndicator;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EbikeMopedFilterFragment extends MopedFragmentBase implements FilterPanel, EbikeFilterPresenter.EbikeFilterView, EbikeMopedFilterAdapter.FilterDataProvider {
    /**
     * Created in init, with this fragment passed in as its view. The three data-provider methods
     * below use it without a null check, so they depend on init having run.
     */
    private EbikeFilterPresenter presenter;
    private EbikeMopedFilterAdapter pageAdapter;
    private TabPageIndicator titleTab;
    private ViewPager contentViewPager;

    @Override
    protected int getContentView() {
        return R.layout.business_moped_fragment_electric_bike_filter;
    }

    @Override
    public Bundle getFiltersData() {
        AppMethodBeat.i(45701);
        // Before setData there is no adapter, so an empty map is saved and bundled and a caller
        // still gets a bundle.
        final Map<String, Object> map = null == pageAdapter ? new HashMap<String, Object>() : pageAdapter.collectSelectedConditions();
        // The cache entry under this key is overwritten with the just-collected selections on
        // every call, before the bundle is built.
        FilterCache.saveFilters(getContext(), "pole_filter_bike_cache_k", map);
        Bundle bundle = FilterBundles.createBundle(1, map);
        AppMethodBeat.o(45701);
        return bundle;
    }

    @Override
    public List<EbikeFilterGroupItem> getGroupItemDataList(int position) {
        AppMethodBeat.i(45697);
        List<EbikeFilterGroupItem> groupItems = presenter.getGroupItems(position);
        AppMethodBeat.o(45697);
        return groupItems;
    }

    @Override
    public Map<String, Object> getSelectedFilterConditions() {
        AppMethodBeat.i(45698);
        Map<String, Object> selectedFilterConditions = presenter.getSelectedFilters();
        AppMethodBeat.o(45698);
        return selectedFilterConditions;
    }

    @Override
    public List<EbikeFilterBean> getSourceData() {
        AppMethodBeat.i(45699);
        List<EbikeFilterBean> filterBeans = presenter.getFilterBeans();
        AppMethodBeat.o(45699);
        return filterBeans;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(45695);
        super.init(view);
        titleTab = (TabPageIndicator) view.findViewById(R.id.tpi_title);
        contentViewPager = (ViewPager) view.findViewById(R.id.vp_content);

        // The views are looked up before the presenter is built, since setData, one of the view
        // callbacks this fragment offers, uses titleTab and contentViewPager.
        presenter = new EbikeFilterPresenterImpl(getActivity(), this);
        presenter.onCreate();
        AppMethodBeat.o(45695);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(45696);
        super.onDestroy();
        // presenter stays null if the fragment is destroyed before init ran.
        if (null != presenter) {
            presenter.onDestroy();
        }
        AppMethodBeat.o(45696);
    }

    @Override
    public void reset() {
        AppMethodBeat.i(45702);
        // With no adapter yet there are no selections to clear.
        if (null != pageAdapter) {
            pageAdapter.resetFilters();
        }
        AppMethodBeat.o(45702);
    }

    @Override
    public void setData() {
        AppMethodBeat.i(45700);
        // Each call builds a fresh adapter, dropping any earlier one and its selections. This
        // fragment is handed over twice, to the constructor and again through setDataSource, as
        // the provider the adapter reads from.
        pageAdapter = new EbikeMopedFilterAdapter(getActivity(),titleTab, contentViewPager, this);
        pageAdapter.setDataSource(this);
        contentViewPager.setAdapter(pageAdapter);
        titleTab.setViewPager(contentViewPager);
        AppMethodBeat.o(45700);
    }

}
