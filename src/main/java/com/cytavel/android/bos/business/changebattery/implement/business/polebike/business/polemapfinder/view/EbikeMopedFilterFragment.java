/*
 * Shows filter groups as tabbed pages for the pole-bike e-bike filter. Mode and prior conditions
 * must be set on the instance before init, because init builds the FilterListPresenter from them
 * and starts it. When the presenter's view callback setData runs, the fragment builds the pager
 * adapter. The adapter then pulls the source list, the group items per page and the selected
 * conditions back through this fragment, which forwards each request to the presenter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.adapter.EbikeMopedFilterAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.contract.FilterPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.EbikeFilterBean;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.EbikeFilterGroupItem;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.presenter.FilterListPresenter;
import com.cytavel.android.bos.component.platform.presentation.ui.fragment.base.BasePlatformFragment;
import com.cytavel.android.component.common.widget.indicator.TabPageIndicator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EbikeMopedFilterFragment extends BasePlatformFragment implements EbikeMopedFilterAdapter.FilterDataProvider, FilterPresenter.FilterView {

    private TabPageIndicator titleTab;

    private ViewPager contentViewPager;

    private EbikeMopedFilterAdapter pageAdapter;

    private FilterPresenter presenter;

    /**
     * Read only in init when the presenter is built, so changing it afterwards has no effect.
     */
    private int monitorMapMode;

    /**
     * Leaves the monitor map mode at 0 and the filter conditions null.
     */
    public static EbikeMopedFilterFragment newInstance() {
        Bundle args = new Bundle();
        EbikeMopedFilterFragment fragment = new EbikeMopedFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets mode and conditions directly on the instance fields rather than in the arguments
     * Bundle.
     */
    public static EbikeMopedFilterFragment newInstance(Context context, int monitorMapMode, Map<String, Object> filterConditions) {
        EbikeMopedFilterFragment fragment = new EbikeMopedFilterFragment();
        fragment.setMonitorMapMode(monitorMapMode);
        fragment.setFilterConditions(filterConditions);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_fragment_pole_electric_bike_filter;
    }

    /**
     * Returns a fresh empty map until setData has created the adapter.
     */
    public Map<String, Object> getFiltersData() {
        return pageAdapter == null ? new HashMap<String, Object>() : pageAdapter.getSelectedConditions();
    }

    /**
     * Serves the adapter's request for the groups of one page by passing the page position to the
     * presenter.
     */
    @Override
    public List<EbikeFilterGroupItem> getGroupItemDataList(int position) {
        return presenter.getFilterGroups(position);
    }

    @Override
    public Map<String, Object> getSelectedFilterConditions() {
        return presenter.getFilterParams();
    }

    @Override
    public List<EbikeFilterBean> getSourceData() {
        return presenter.getFilterList();
    }

    /**
     * The views are looked up before the presenter starts, so a setData callback finds the tab and
     * pager ready.
     */
    @Override
    protected void init(View view) {
        super.init(view);
        titleTab = view.findViewById(R.id.tpi_title);
        contentViewPager = view.findViewById(R.id.vp_content);
        presenter = new FilterListPresenter(getActivity(), monitorMapMode, filterConditions, this);
        presenter.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is null if init never ran.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * Does nothing before the adapter exists.
     */
    public void reset() {
        if (pageAdapter != null){
            pageAdapter.refreshFilterState();
        }
    }

    /**
     * The pager receives its adapter before the tab indicator is bound to it, so the indicator can
     * read the pages.
     */
    @Override
    public void setData() {
        pageAdapter = new EbikeMopedFilterAdapter(getActivity(), titleTab, contentViewPager, this);
        pageAdapter.setDataProvider(this);
        contentViewPager.setAdapter(pageAdapter);
        titleTab.setViewPager(contentViewPager);
    }

    public void setFilterConditions(Map<String, Object> filterConditions) {
        this.filterConditions = filterConditions;
    }

    /**
     * Prior selections handed to the presenter in init; null when the no-argument newInstance was
     * used.
     */
    private Map<String, Object> filterConditions;

    public void setMonitorMapMode(int monitorMapMode) {
        this.monitorMapMode = monitorMapMode;
    }
}
