/*
 * Hosts a tabbed filter screen for electric bikes, made of a TabPageIndicator linked to a
 * ViewPager whose pages come from NewElectricBikeFilterAdapter. The factory stores the filter type
 * and the incoming filter map. init then finds the views and builds a PoleBikeFilterPresenter from
 * those two values, passing this fragment as its view. showFilterGroups, the view callback the
 * presenter is given, builds the adapter. The adapter reads its data back through the
 * FilterProvider methods here, each of which forwards to the presenter. Callers read the chosen
 * filters with getSelectedFilters and clear them with resetFilters, and both fall back to doing
 * nothing until the adapter exists.
 */
package com.cytavel.android.bos.moped.presentation.ui.fragment.monitor.filter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;

import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.EbikeFilterBean;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.EbikeFilterGroupItem;
import com.cytavel.android.bos.moped.presentation.mapfilter.PoleBikeFilterPresenter;
import com.cytavel.android.bos.moped.presentation.presenter.contract.FilterContract;
import com.cytavel.android.bos.moped.presentation.ui.adapter.NewElectricBikeFilterAdapter;
import com.cytavel.android.bos.moped.presentation.ui.view.FilterTabLayoutManager;
import com.cytavel.android.component.common.widget.indicator.TabPageIndicator;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewElectricBikeFilterFragment extends MopedFragmentBase implements FilterContract.FilterView, NewElectricBikeFilterAdapter.FilterProvider {

    private TabPageIndicator tabIndicator;

    private ViewPager viewPager;

    /**
     * Created in initPresenter during init, so it is null before the view is set up. The
     * FilterProvider methods dereference it without a check and must not be called earlier.
     */
    protected FilterContract presenter;

    /**
     * Supplied by newInstance and handed to the presenter constructor. Changing it after init has
     * run no longer reaches the presenter.
     */
    protected Map<String, Object> filterParams;

    protected int filterType;

    /**
     * Null until showFilterGroups runs, which is why getSelectedFilters and resetFilters check it.
     */
    private NewElectricBikeFilterAdapter adapter;

    public static NewElectricBikeFilterFragment newInstance(Context context, int filterType, Map<String, Object> mapFilters) {
        AppMethodBeat.i(54007);
        NewElectricBikeFilterFragment fragment = new NewElectricBikeFilterFragment();
        // Both values are set before the fragment is attached, so they are in place when init
        // creates the presenter.
        fragment.setFilterType(filterType);
        fragment.setFilterParams(mapFilters);
        AppMethodBeat.o(54007);
        return fragment;
    }

    @Override
    public List<EbikeFilterGroupItem> getSubItems(int groupId) {
        AppMethodBeat.i(54008);
        List<EbikeFilterGroupItem> list = presenter.getFilterGroupItems(groupId);
        AppMethodBeat.o(54008);
        return list;
    }

    @Override
    public Map<String, Object> getConditions() {
        AppMethodBeat.i(54009);
        Map<String, Object> map = presenter.getFilterParams();
        AppMethodBeat.o(54009);
        return map;
    }

    @Override
    public void showFilterGroups(SparseArray<List<EbikeFilterGroupItem>> groups) {
        AppMethodBeat.i(54012);
        // The adapter receives this fragment as its FilterProvider, so it reads group items,
        // conditions and beans through the presenter. Each call replaces the previous adapter.
        adapter = new NewElectricBikeFilterAdapter(getActivity(), tabIndicator, viewPager, this);
        viewPager.setAdapter(adapter);
        tabIndicator.setViewPager(viewPager);
        adapter.refreshTitleCounts();
        AppMethodBeat.o(54012);
    }

    public void setFilterParams(Map<String, Object> filterParams) {
        this.filterParams = filterParams;
    }

    @Override
    public List<EbikeFilterBean> getFilterBeans() {
        AppMethodBeat.i(54011);
        List<EbikeFilterBean> list = presenter.getFilterBeans();
        AppMethodBeat.o(54011);
        return list;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_fragment_electric_bike_filter;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(54004);
        super.init(view);
        tabIndicator = (TabPageIndicator) view.findViewById(R.id.tpi_title);
        tabIndicator.setLayoutManager(new FilterTabLayoutManager(getActivity(), 0, false));
        viewPager = (ViewPager) view.findViewById(R.id.vp_content);
        // Must run after the field assignments above; it reads filterType and filterParams, which
        // newInstance set.
        initPresenter();
        AppMethodBeat.o(54004);
    }

    protected void initPresenter() {
        AppMethodBeat.i(54005);
        presenter = new PoleBikeFilterPresenter(getActivity(), filterType, filterParams, this);
        presenter.onCreate();
        AppMethodBeat.o(54005);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(54006);
        super.onDestroy();
        // presenter stays null if the fragment is destroyed before init ran.
        if (this.presenter != null) {
            this.presenter.onDestroy();
        }
        AppMethodBeat.o(54006);
    }

    public Map<String, Object> getSelectedFilters() {
        AppMethodBeat.i(54010);
        // Before showFilterGroups there is no adapter, so a new empty map is returned instead of
        // null.
        Map<String, Object> map = adapter == null ? new HashMap<String, Object>() : adapter.collectSelectedFilters();
        AppMethodBeat.o(54010);
        return map;
    }

    public void resetFilters() {
        AppMethodBeat.i(54013);
        if (adapter != null) {
            adapter.clearAllSelections();
        }
        AppMethodBeat.o(54013);
    }
}
