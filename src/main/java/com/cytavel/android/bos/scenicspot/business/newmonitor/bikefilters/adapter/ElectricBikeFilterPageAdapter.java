/*
 * Drives a tabbed filter panel in which each pager position builds its own page. Position 0 is a
 * grouped option list, 1 is a range-selection view, 2 is a grouped list of problem categories, and
 * 3 and 4 are flat selectable lists. Any other position gets an empty list. All created page views
 * live in pageViews, keyed by position. fillFilter, resetFilters and updateSubFilter walk that
 * map, so a page only takes part once instantiateItem has built it and until destroyItem drops it.
 * Each selection change ends in updateTabCount, which rewrites that page's tab title with the
 * current selection count.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cytavel.android.bos.component.platform.model.uimodel.SelectItemData;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.config.ScreeningSpecialBike;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeFilterGroupItem;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ScreenConditionTitleBean;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ScreeningFilterGroup;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapFilter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.widget.ElectricQuantityRangeSelectView;
import com.cytavel.android.component.common.widget.indicator.TabIconProvider;
import com.cytavel.android.component.common.widget.indicator.TabPageIndicator;
import com.cytavel.scenicspot.R;

import java.util.ArrayList;
import java.util.List;

public class ElectricBikeFilterPageAdapter extends PagerAdapter implements ElectricQuantityRangeSelectView.FilterStateCallback, TabIconProvider {
    /**
     * Format strings indexed by page position, each filled with that page's selection count.
     * pageCount is static, so it holds the value set by whichever adapter was constructed last.
     */
    private final static String[] pageTitles;
    private static int pageCount;

    static {
        // Loaded once, when the class is first initialised, not per adapter.
        pageTitles = ResourceUtils.getStringArray2(R.array.business_scenic_filter_page_titles_format);
    }

    private Context context;
    private DataProvider dataProvider;
    private TabPageIndicator tabIndicator;
    private List<ScreenConditionTitleBean> titleBeans = new ArrayList<>();
    /**
     * Holds the live page views by position. Entries are added when a page is built and removed in
     * destroyItem.
     */
    private SparseArray<View> pageViews = new SparseArray<>();
    /**
     * Running count of selections on page 1, changed by onStatusChanged and set back to 0 by
     * resetFilters.
     */
    private int selectedCount = 0;
    /**
     * When this is 2, page 3 loads select items of type 6 and writes to the area range. Any other
     * value loads type 3 and writes to the field range.
     */
    private int filterType;

    public ElectricBikeFilterPageAdapter(Context context, TabPageIndicator indicator, ViewPager pager, int filterType, DataProvider dataProvider) {
        this.context = context;
        this.dataProvider = dataProvider;
        this.tabIndicator = indicator;
        this.filterType = filterType;
        // Titles must load here, before the pager asks getCount. An offscreen limit of pageCount -
        // 1 (for example 4 with five titles) keeps every page built, so all pages stay in
        // pageViews.
        pageCount = loadPageTitles();
        pager.setOffscreenPageLimit(pageCount - 1);
    }

    /**
     * Rewrites a tab title only when the count actually changed, which avoids needless indicator
     * refreshes. Example: page 2 moving from 0 to 3 formats pageTitles[2] with 3. position must be
     * valid for both titleBeans and pageTitles.
     */
    private void updateTabCount(final int position, final int count) {
        ScreenConditionTitleBean titleBean = titleBeans.get(position);
        if (titleBean.getSelectedScreenConditionCount() != count) {
            titleBean.setTitle(String.format(pageTitles[position], count));
            titleBean.setSelectedScreenConditionCount(count);
            tabIndicator.updateTabs();
        }
    }

    /**
     * Rebuilds titleBeans from the default titles with zero counts and returns how many pages
     * there are. getPageTitle and updateTabCount index into this list.
     */
    private int loadPageTitles() {
        titleBeans.clear();
        String[] defaultTitles = ResourceUtils.getStringArray2(R.array.business_scenic_filter_page_titles_default);
        if (CollectionUtils.isEmpty(defaultTitles)) {
            return defaultTitles.length;
        }
        for (String defaultTitle : defaultTitles) {
            ScreenConditionTitleBean titleBean = new ScreenConditionTitleBean();
            titleBean.setTitle(defaultTitle);
            titleBean.setSelectedScreenConditionCount(0);
            titleBeans.add(titleBean);
        }
        return defaultTitles.length;
    }

    @Override
    public int getIconRes(int index) {
        // Every tab uses the same icon, whatever its index.
        return R.drawable.business_scenic_shape_blue_line;
    }

    /**
     * Writes the selections of every built page into the filter, creating one when null is passed,
     * and returns it. Page 0 and page 2 delegate to their adapters, and page 1 delegates to the
     * range view. Pages 3 and 4 convert the tags of selected items into integer lists.
     */
    public ElectricBikeMonitorMapFilter fillFilter(ElectricBikeMonitorMapFilter filter) {
        if (filter == null) {
            filter = new ElectricBikeMonitorMapFilter();
        }

        // Pages that were never built or were destroyed contribute nothing, so their fields in the
        // filter keep whatever value they had.
        if (!CollectionUtils.isEmpty(pageViews)) {
            for (int i = 0; i < pageViews.size(); i++) {
                int key = pageViews.keyAt(i);
                View view = pageViews.valueAt(i);

                switch (key) {
                    case 0: {
                        ExpandableListView listView = (ExpandableListView) view;
                        ElectricBikeFilterOptionAdapter adapter = (ElectricBikeFilterOptionAdapter) listView.getExpandableListAdapter();
                        adapter.applyToFilter(filter);
                    }
                    break;
                    case 1: {
                        ElectricQuantityRangeSelectView selectView = (ElectricQuantityRangeSelectView) view;
                        selectView.fillFilter(filter);
                    }
                    break;
                    case 2: {
                        ExpandableListView listView = (ExpandableListView) view;
                        ElectricBikeFilterProblemVehiclesOptionAdapter adapter = (ElectricBikeFilterProblemVehiclesOptionAdapter) listView.getExpandableListAdapter();
                        adapter.applyToFilter(filter);
                    }
                    break;
                    case 3: {
                        ListView lv = (ListView) view;
                        FilterListAdapter adapter = (FilterListAdapter) lv.getAdapter();
                        List<SelectItemData> data = adapter.getSelectedItems();
                        if (CollectionUtils.isEmpty(data)) {
                            // This continue advances the outer for loop, so an empty selection
                            // leaves the range field on the filter unchanged.
                            continue;
                        }
                        List<Integer> area = new ArrayList<>();
                        for (SelectItemData selectItemData : data) {
                            // Only Integer tags are kept. Items with a null or non-Integer tag are
                            // dropped silently.
                            if (selectItemData.getTag() != null && selectItemData.getTag() instanceof Integer) {
                                area.add((Integer) selectItemData.getTag());
                            }
                        }
                        // The same selection goes to a different field depending on filterType,
                        // matching the list source chosen in instantiateItem.
                        if (filterType == 2) {
                            filter.setAreaRange(area);
                        } else {
                            filter.setFieldRange(area);
                        }
                    }
                    break;
                    case 4: {
                        ListView lv = (ListView) view;
                        FilterListAdapter adapter = (FilterListAdapter) lv.getAdapter();
                        List<SelectItemData> data = adapter.getSelectedItems();
                        if (CollectionUtils.isEmpty(data)) {
                            continue;
                        }
                        // Selected tags from page 4 become the abnormal type list. An empty
                        // selection is skipped above, so the list is not cleared.
                        List<Integer> abnormals = new ArrayList<>();
                        for (SelectItemData selectItemData : data) {
                            if (selectItemData.getTag() != null && selectItemData.getTag() instanceof Integer) {
                                abnormals.add((Integer) selectItemData.getTag());
                            }
                        }
                        filter.setAbnormalTypes(abnormals);

                        boolean isHaveScenic = abnormals.contains(ScreeningSpecialBike.NOT_FOUND.getValue());
                        boolean isNoGps = abnormals.contains(ScreeningSpecialBike.NO_GPS.getValue());
                    }
                    break;
                }
            }
        }
        return filter;
    }

    /**
     * Clears the selection on every built page and sets its tab count back to 0. Keys outside 0 to
     * 4 are skipped without touching their tabs.
     */
    public void resetFilters() {
        if (!CollectionUtils.isEmpty(pageViews)) {
            for (int i = 0; i < pageViews.size(); i++) {
                int key = pageViews.keyAt(i);
                View view = pageViews.valueAt(i);

                switch (key) {
                    case 0: {
                        ExpandableListView listView = (ExpandableListView) view;
                        ElectricBikeFilterOptionAdapter adapter = (ElectricBikeFilterOptionAdapter) listView.getExpandableListAdapter();
                        adapter.clearSelection();
                    }
                    break;
                    case 1: {
                        // The counter is zeroed alongside the view reset so that later status
                        // callbacks count up from 0.
                        selectedCount = 0;
                        ElectricQuantityRangeSelectView selectView = (ElectricQuantityRangeSelectView) view;
                        selectView.reset();
                    }
                    break;
                    case 2: {
                        ExpandableListView listView = (ExpandableListView) view;
                        ElectricBikeFilterProblemVehiclesOptionAdapter adapter = (ElectricBikeFilterProblemVehiclesOptionAdapter) listView.getExpandableListAdapter();
                        adapter.clearSelection();
                    }
                    break;
                    case 3:
                    case 4: {
                        ListView lv = (ListView) view;
                        FilterListAdapter adapter = (FilterListAdapter) lv.getAdapter();
                        // Pages 3 and 4 are reset by marking the first item selected and passing
                        // it to toggleSelection. This needs at least one item in the list.
                        SelectItemData selectItemData = (SelectItemData)adapter.getItem(0);
                        selectItemData.setSelected(true);
                        adapter.toggleSelection(0, selectItemData);
                    }
                    break;
                    default:
                        // This continue jumps to the next page, so updateTabCount below is not
                        // reached for unknown keys.
                        continue;
                }
                updateTabCount(key, 0);
            }
        }
    }

    /**
     * Pushes a new selected count and sub-items into the group on page 2 whose type matches
     * filterGroup. It then refreshes that tab with the adapter's total. If page 2 is not built,
     * has no matching adapter or has no groups, it returns without changes.
     */
    public void updateSubFilter(ScreeningFilterGroup filterGroup, int selectedCount, List<SelectItemData> subFilterItmes) {
        if (CollectionUtils.isEmpty(pageViews)) {
            return;
        }
        // indexOfKey returns -1 when page 2 has not been built or has been destroyed.
        int indexKey = pageViews.indexOfKey(2);
        if (indexKey == -1) {
            return;
        }
        ExpandableListView expandableListView = (ExpandableListView) pageViews.get(2);
        if (expandableListView == null
                || expandableListView.getExpandableListAdapter() == null
                || !(expandableListView.getExpandableListAdapter() instanceof ElectricBikeFilterProblemVehiclesOptionAdapter)) {
            return;
        }
        ElectricBikeFilterProblemVehiclesOptionAdapter adapter = (ElectricBikeFilterProblemVehiclesOptionAdapter) expandableListView.getExpandableListAdapter();
        List<ElectricBikeFilterGroupItem> groupItems = adapter.getGroupItems();
        if (CollectionUtils.isEmpty(groupItems)) {
            return;
        }
        //一级筛选变化时，二级筛选数量变化
        for (ElectricBikeFilterGroupItem item : groupItems) {
            // Groups are matched with ==, and only the first matching group is updated before the
            // loop stops.
            if (filterGroup == item.getType()) {
                item.setSelectedCount(selectedCount);
                item.setSubFilterItmes(subFilterItmes);
                adapter.notifyDataSetChanged();
                updateTabCount(2, adapter.getTotalSelectedCount());
                break;
            }
        }
    }


    @Override
    public void onStatusChanged(boolean hasSelected) {
        // Each selection adds one and each deselection subtracts one. For example, two selections
        // then one deselection show 1 on tab 1.
        selectedCount = hasSelected ? selectedCount + 1 : selectedCount - 1;
        updateTabCount(1, selectedCount);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Dropping the cached view means instantiateItem builds a fresh page with a new adapter
        // next time, and fillFilter no longer sees this page meanwhile.
        pageViews.remove(position);
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleBeans.get(position).getTitle();
    }

    /**
     * Reuses the cached view for a position when one exists. Otherwise it builds the page,
     * registers it in pageViews and wires its click handling back to updateTabCount.
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = pageViews.get(position);
        if (view == null) {
            switch (position) {
                case 0: {
                    final ElectricBikeFilterOptionAdapter optionAdapter = new ElectricBikeFilterOptionAdapter();
                    if (dataProvider != null) {
                        // Page 0 asks the provider for group items of type 5. Without a provider
                        // the adapter stays empty.
                        optionAdapter.setGroupItems(dataProvider.getGroupItems(5));
                    }
                    view = createExpandableList();
                    pageViews.put(position, view);
                    ExpandableListView listView = (ExpandableListView) view;
                    listView.setAdapter(optionAdapter);
                    listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                        @Override
                        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                            // The click returns true, so the list does not handle it further. The
                            // tab shows the adapter's total across all groups.
                            optionAdapter.selectSubItem(groupPosition, childPosition, optionAdapter.getSubItem(groupPosition, childPosition));
                            optionAdapter.notifyDataSetChanged();
                            updateTabCount(position, optionAdapter.getTotalSelectedCount());
                            return true;
                        }
                    });
                    // Sets the initial tab count, so items that start out selected show on the tab
                    // before any click.
                    updateTabCount(position, optionAdapter.getTotalSelectedCount());
                }
                break;
                case 1: {
                    view = new ElectricQuantityRangeSelectView(context);
                    pageViews.put(position, view);

                    ElectricQuantityRangeSelectView selectView = (ElectricQuantityRangeSelectView) view;
                    // The adapter listens to the range view, and onStatusChanged keeps the tab 1
                    // count in step.
                    selectView.setCallback(ElectricBikeFilterPageAdapter.this);
                    if (dataProvider != null) {
                        ElectricBikeMonitorMapFilter filter = dataProvider.getFilter(); //设初始电量值
                        if (filter != null) {
                            // Starts the view from the provider's current filter: the range
                            // bounds, the no-miss flag and the battery mode button.
                            selectView.setRange(filter.getSElecRange(), filter.getEElecRange());
                            selectView.setNoLostChecked(filter.isShowNoMiss());
                            selectView.setBtnStatus(filter.isChangeBatteryMode());
                        }
                    }
                }
                break;
                case 2: {
                    final ElectricBikeFilterProblemVehiclesOptionAdapter optionAdapter = new ElectricBikeFilterProblemVehiclesOptionAdapter(context);
                    if (dataProvider != null) {
                        // Page 2 asks the provider for group items of type 4.
                        optionAdapter.setGroupItems(dataProvider.getGroupItems(4));
                    }
                    view = createExpandableList();
                    pageViews.put(position, view);
                    ExpandableListView listView = (ExpandableListView) view;
                    listView.setAdapter(optionAdapter);
                    listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                        @Override
                        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                            optionAdapter.selectSubItem(groupPosition, childPosition, optionAdapter.getSubItem(groupPosition, childPosition));
                            optionAdapter.notifyDataSetChanged();
                            updateTabCount(position, optionAdapter.getTotalSelectedCount());
                            return true;
                        }
                    });
                    updateTabCount(position, optionAdapter.getTotalSelectedCount());
                }
                break;
                case 3:
                case 4: {
                    // Page 4 always uses select-item type 1. Page 3 uses 6 when filterType is 2,
                    // otherwise 3.
                    int distrinctType = 1;
                    if (position == 3) {
                        boolean isNeedSelectArea = (filterType == 2);
                        distrinctType = isNeedSelectArea ? 6 : 3;
                    }
                    view = createListPage(distrinctType, position);
                }
                break;
                default:
                    // Other positions get a bare list with no adapter. fillFilter and resetFilters
                    // ignore keys past 4.
                    view = createListView();
                    pageViews.put(position, view);
                    break;
            }
        }
        container.addView(view);
        return view;
    }


    @NonNull
    private View createListPage(int type, final int position) {
        View view;
        view = createListView();
        pageViews.put(position, view);
        final FilterListAdapter listAdapter = new FilterListAdapter();
        ListView listView = (ListView) view;
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int itemPosition, long id) {
                listAdapter.toggleSelection(itemPosition, (SelectItemData) listAdapter.getItem(itemPosition));
                listAdapter.notifyDataSetChanged();

                updateTabCount(position, listAdapter.getSelectedItems().size());
            }
        });
        if (dataProvider != null) {
            listAdapter.updateSource(dataProvider.getSelectItems(type));
            // The tab count reflects items the source already marks as selected.
            updateTabCount(position, listAdapter.getSelectedItems().size());
        }
        listView.setAdapter(listAdapter);
        return view;
    }

    /**
     * Expandable list with 1-pixel split-colour dividers for both groups and children. The
     * selector is an empty drawable and the built-in group arrow is removed.
     */
    private ExpandableListView createExpandableList() {
        ExpandableListView elv = new ExpandableListView(context);
        Drawable dividerDrawable = new ColorDrawable(ResourceUtils.getColor4(R.color.color_split));
        elv.setDivider(dividerDrawable);
        elv.setChildDivider(new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)));
        elv.setDividerHeight(1);
        elv.setCacheColorHint(0);
        elv.setSelector(new BitmapDrawable());
        elv.setGroupIndicator(null);
        return elv;
    }

    /**
     * Full-size list with dividers hidden and an empty selector, so rows draw no highlight.
     */
    private ListView createListView() {
        ListView listView = new ListView(context);
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        listView.setLayoutParams(llp);
        listView.setClickable(true);
        listView.setFooterDividersEnabled(false);
        listView.setHeaderDividersEnabled(false);
        listView.setDividerHeight(0);
        listView.setCacheColorHint(0);
        listView.setDivider(new BitmapDrawable());
        listView.setSelector(new BitmapDrawable());
        return listView;
    }

    /**
     * Supplies page content by type code: 5 and 4 for the grouped pages, and 1, 3 or 6 for the
     * flat lists. It also supplies the filter that seeds page 1.
     */
    public interface DataProvider {
        List<ElectricBikeFilterGroupItem> getGroupItems(int type);

        List<SelectItemData> getSelectItems(int type);

        ElectricBikeMonitorMapFilter getFilter();
    }
}
