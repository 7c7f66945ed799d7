/*
 * Hosts one electric-bike filter panel as a tab indicator over a ViewPager whose page adapter
 * pulls its option lists from this fragment, which in turn reads them from the presenter by group
 * index. The presenter is given the group index and starting filter stored by newInstance, and
 * pushes regrouped options back through showFilterGroup. Callers read the current filter from the
 * presenter with getFilter, or let the adapter's views write their state into a filter with
 * applyAdapterFilter.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.fragments;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cytavel.android.bos.component.platform.model.uimodel.SelectItemData;
import com.cytavel.android.bos.scenicspot.base.MopedFragmentBase;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.adapter.ElectricBikeFilterPageAdapter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.electric.ElectricBikeFilterPresenter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.contract.ElectricBikeFilterContract;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeFilterGroupItem;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ScreeningFilterGroup;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapFilter;
import com.cytavel.android.component.common.widget.indicator.TabPageIndicator;
import com.cytavel.scenicspot.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ElectricBikeFilterFragment extends MopedFragmentBase implements ElectricBikeFilterPageAdapter.DataProvider, ElectricBikeFilterContract.View {

    TabPageIndicator tabIndicator;
    ViewPager viewPager;
    private ElectricBikeFilterPageAdapter pageAdapter;
    /**
     * Starting filter handed to the presenter in init; getFilter returns the presenter's filter,
     * not this field.
     */
    private ElectricBikeMonitorMapFilter filter;
    /**
     * Which filter panel this fragment shows; passed to both the page adapter and the presenter.
     */
    private int groupIndex;
    private ElectricBikeFilterContract presenter;

    /**
     * Only stores the arguments; views, adapter and presenter are made later in init, which reads
     * groupIndex and filter.
     */
    public static ElectricBikeFilterFragment newInstance(Context context, int groupIndex, ElectricBikeMonitorMapFilter filter) {
        AppMethodBeat.i(2554);
        ElectricBikeFilterFragment fragment = new ElectricBikeFilterFragment();
        fragment.setGroupIndex(groupIndex);
        fragment.setFilter(filter);
        AppMethodBeat.o(2554);
        return fragment;
    }

    /**
     * 获取筛选对象
     */
    @Override
    public ElectricBikeMonitorMapFilter getFilter() {
        AppMethodBeat.i(2560);
        ElectricBikeMonitorMapFilter filter = presenter.getFilter();
        AppMethodBeat.o(2560);
        return filter;
    }

    /**
     * 先通过Adapter中的视图，把筛选属性刷到结果对象上
     * 然后返回结果对象
     */
    public ElectricBikeMonitorMapFilter applyAdapterFilter(ElectricBikeMonitorMapFilter result) {
        AppMethodBeat.i(2556);
        if (pageAdapter != null) {
            result = pageAdapter.fillFilter(result);
        }
        AppMethodBeat.o(2556);
        return result;
    }

    @Override
    public List<SelectItemData> getSelectItems(int groupIndex) {
        AppMethodBeat.i(2558);
        List<SelectItemData> items = null;
        // Maps page group indices to flat option lists: 1 fault vehicles, 2 low battery, 3 station
        // type, 6 service tags; any other index, including 4 and 5 which getGroupItems serves,
        // yields null.
        switch (groupIndex) {
            case 1:
                items = presenter.getFaultVehicleItems();
                break;
            case 2:
                items = presenter.getLackElectricityItems();
                break;
            case 3:
                items = presenter.getStationTypeItems();
                break;
             case 6:
                    items = presenter.getServiceTagItems();
                break;
        }
        AppMethodBeat.o(2558);
        return items;
    }

    @Override
    public void showFilterGroup(ScreeningFilterGroup group, int groupIndex, List<SelectItemData> items) {
        AppMethodBeat.i(2557);
        pageAdapter.updateSubFilter(group, groupIndex, items);
        AppMethodBeat.o(2557);
    }

    @Override
    public List<ElectricBikeFilterGroupItem> getGroupItems(int groupIndex) {
        AppMethodBeat.i(2559);
        List<ElectricBikeFilterGroupItem> items = null;
        // Only indices 4 and 5 have grouped items; every other index yields null.
        switch (groupIndex) {
            case 4:
                items = presenter.getFirstGroupItems();
                break;
            case 5:
                items = presenter.getSecondGroupItems();
                break;
        }
        AppMethodBeat.o(2559);
        return items;
    }

    /**
     * 刷新源数据 筛选项都重置一次
     */
    public void reload() {
        AppMethodBeat.i(2555);
        // Clears selections in the presenter first, then in the page adapter's views.
        presenter.resetFilters();
        pageAdapter.resetFilters();
        AppMethodBeat.o(2555);
    }

    public void setFilter(ElectricBikeMonitorMapFilter filter) {
        this.filter = filter;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_scenic_fragment_electric_bike_filter;
    }

    @Override
    protected void init(View rootView) {
        AppMethodBeat.i(2553);
        super.init(rootView);
        tabIndicator = rootView.findViewById(R.id.tpi_title);
        viewPager = rootView.findViewById(R.id.vp_content);
        // The adapter gets this fragment as its DataProvider and is built before the presenter, so
        // showFilterGroup has an adapter to write into once the presenter calls back.
        pageAdapter = new ElectricBikeFilterPageAdapter(getActivity(), tabIndicator, viewPager, groupIndex, this);
        viewPager.setAdapter(pageAdapter);
        tabIndicator.setViewPager(viewPager);

        // Relies on newInstance having set groupIndex and filter; any call that reaches presenter
        // before this line finds it null.
        presenter = new ElectricBikeFilterPresenter(getActivity(), groupIndex, filter, this);

        AppMethodBeat.o(2553);
    }
}
