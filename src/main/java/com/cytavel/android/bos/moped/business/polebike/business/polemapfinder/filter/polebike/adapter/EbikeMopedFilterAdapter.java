/*
 * Drives a tabbed pager with one filter page per entry from FilterDataProvider.getSourceData, the
 * entry's type choosing the page. Type "2" becomes an EbikeFilterQuantityRangeSelectView, any
 * other type an ExpandableListView backed by EbikeFilterExpandListAdapter. Built pages are kept in
 * childViews by position until destroyItem drops them, and resetFilters and
 * collectSelectedConditions walk only those kept pages. Each tab title carries a selected count
 * held in screenConditionTitles; list clicks and the range view's callbacks feed updateTitleCount,
 * which rewrites the title and refreshes the tab indicator.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.polebike.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.EbikeFilterBean;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.EbikeFilterGroupItem;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.widget.EbikeFilterQuantityRangeSelectView;
import com.cytavel.android.bos.moped.model.uimodel.ScreenConditionTitleBean;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.widget.indicator.TabIconProvider;
import com.cytavel.android.component.common.widget.indicator.TabPageIndicator;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EbikeMopedFilterAdapter extends PagerAdapter implements EbikeFilterQuantityRangeSelectView.RangeSelectCallback, TabIconProvider {

    private Context context;
    /**
     * One entry per source-data entry in the same order, so a page position indexes both this list
     * and the source data.
     */
    private List<ScreenConditionTitleBean> screenConditionTitles = new ArrayList<>();
    private SparseArray<String> childViewTags;
    /**
     * Loaded once with the class and indexed by page position in updateTitleCount, so it needs an
     * entry for every page, each taking the count as its format argument.
     */
    private static final String[] titleFormats = ResourceUtils.getStringArray(R.array.electric_bike_filter_page_titles_format);
    /**
     * Built pages keyed by page position; an entry lives from instantiateItem until destroyItem.
     */
    private SparseArray<View> childViews = new SparseArray<>();
    private FilterDataProvider dataSource;
    private TabPageIndicator tabIndicator;

    /**
     * The provider must already hold its source data, since titles are built from it before the
     * page count is read. An off-screen limit equal to the page count lets the pager keep every
     * page built, so reset and collection can reach all of them.
     */
    public EbikeMopedFilterAdapter(Context context, TabPageIndicator tabIndicator, ViewPager vpgContent, FilterDataProvider dataSource) {
        AppMethodBeat.i(45674);
        this.context = context;
        this.dataSource = dataSource;
        this.tabIndicator = tabIndicator;
        buildScreenConditions();
        vpgContent.setOffscreenPageLimit(screenConditionTitles.size());
        childViewTags = new SparseArray<>();
        AppMethodBeat.o(45674);
    }

    /**
     * Does nothing when the count is unchanged, so repeated calls with the same value do not
     * refresh the tabs. Example: a tab storing 2, called with 3, is reformatted with
     * titleFormats[pager] and 3, stores 3, and the indicator redraws.
     */
    private void updateTitleCount(int pager, int selectedCount) {
        AppMethodBeat.i(45682);
        ScreenConditionTitleBean title = screenConditionTitles.get(pager);
        if (title.getSelectedScreenConditionCount() != selectedCount) {
            title.setTitle(String.format(titleFormats[pager], selectedCount));
            title.setSelectedScreenConditionCount(selectedCount);
            try {
                tabIndicator.updateTabs();
            }
            catch (Exception e) {
                // a failed tab refresh is ignored
            }
        }
        AppMethodBeat.o(45682);
    }

    /**
     * Every title starts at count 0, formed from the entry's title followed by the placeholder
     * string filled with "0".
     */
    private void buildScreenConditions() {
        AppMethodBeat.i(45677);
        screenConditionTitles.clear();
        for (int index = 0; index < dataSource.getSourceData().size(); index++) {
            EbikeFilterBean item = dataSource.getSourceData().get(index);
            ScreenConditionTitleBean screenConditionTitle = new ScreenConditionTitleBean();
            screenConditionTitle.setSelectedScreenConditionCount(0);
            screenConditionTitle.setTitle(item.getTitle()+
                    context.getResources().getString(R.string.ebike_placeholder,
                            String.valueOf(screenConditionTitle.getSelectedScreenConditionCount())));
            screenConditionTitles.add(screenConditionTitle);
        }
        AppMethodBeat.o(45677);
    }

    /**
     * Lists get 1-pixel dividers in the split color, no built-in group indicator since group rows
     * draw their own arrow, and an empty drawable as selector.
     */
    private ExpandableListView createExpandListView() {
        AppMethodBeat.i(45681);
        final ExpandableListView expandableListView = new ExpandableListView(context);
        expandableListView.setDivider(new ColorDrawable(ResourceUtils.getColor(R.color.color_split)));
        expandableListView.setChildDivider(new ColorDrawable(ResourceUtils.getColor(R.color.color_split)));
        expandableListView.setDividerHeight(1);
        expandableListView.setCacheColorHint(0);
        expandableListView.setSelector(new BitmapDrawable());
        expandableListView.setGroupIndicator(null);
        AppMethodBeat.o(45681);
        return expandableListView;
    }

    /**
     * Every tab uses the same indicator drawable, whatever its position.
     */
    @Override
    public int getIconRes(int position) {
        return R.drawable.business_moped_shape_blue_line;
    }

    /**
     * Touches only pages currently built: range pages reset their view, all others clear their
     * list adapter, and each reset page's tab count is set to 0.
     */
    public void resetFilters() {
        AppMethodBeat.i(45675);
        if (!CollectionUtils.isEmpty(childViews)) {
            for (int index = 0; index < childViews.size(); index++) {
                int filterIndex = childViews.keyAt(index);
                View filterItem = childViews.valueAt(index);
                int filterType;
                // Types other than "1" and "2" map to -1 and, since only type 2 is tested below,
                // are handled as list pages.
                switch (dataSource.getSourceData().get(filterIndex).getType()) {
                    case "1":
                        filterType = 1;
                        break;
                    case "2":
                        filterType = 2;
                        break;
                    default:
                        filterType = -1;
                        break;
                }
                if (filterType != 2) {
                    ExpandableListView expandListView = (ExpandableListView) filterItem;
                    EbikeFilterExpandListAdapter listAdapter = (EbikeFilterExpandListAdapter) expandListView.getExpandableListAdapter();
                    listAdapter.clearSelection();
                }
                else {
                    EbikeFilterQuantityRangeSelectView quantitySelectView = (EbikeFilterQuantityRangeSelectView) filterItem;
                    quantitySelectView.reset();
                }
                updateTitleCount(filterIndex, 0);
            }
        }
        AppMethodBeat.o(45675);
    }

    public void setDataSource(FilterDataProvider dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Moves the count of every type "2" tab by one, up when maxSelected is true and down
     * otherwise; a tab at 1 called with false drops to 0.
     */
    @Override
    public void onRangeReset(boolean maxSelected) {
        AppMethodBeat.i(45684);
        for (int index = 0; index < dataSource.getSourceData().size(); index++) {
           if (TextUtils.equals("2", dataSource.getSourceData().get(index).getType())) {
                ScreenConditionTitleBean title = screenConditionTitles.get(index);
                updateTitleCount(index, maxSelected ? title.getSelectedScreenConditionCount() + 1 : title.getSelectedScreenConditionCount() - 1);
            }
        }
        AppMethodBeat.o(45684);
    }

    /**
     * Returns a new map filled by each built page in childViews key order; list pages add one tag
     * list per group key and range pages add their own parameters. With no pages built the map is
     * empty.
     */
    public Map<String, Object> collectSelectedConditions() {
        AppMethodBeat.i(45676);
        Map<String, Object> params = new HashMap<>();
        if (!CollectionUtils.isEmpty(childViews)) {
            for (int index = 0; index < childViews.size(); index++) {
                int filterIndex = childViews.keyAt(index);
                View filterItem = childViews.valueAt(index);
                int filterType;
                switch (dataSource.getSourceData().get(filterIndex).getType()) {
                    case "1":
                        filterType = 1;
                        break;
                    case "2":
                        filterType = 2;
                        break;
                    default:
                        filterType = -1;
                        break;
                }
                if (filterType != 2) {
                    ExpandableListView expandListView = (ExpandableListView) filterItem;
                    EbikeFilterExpandListAdapter listAdapter = (EbikeFilterExpandListAdapter) expandListView.getExpandableListAdapter();
                    listAdapter.collectSelectedTags(params);
                }
                else {
                    EbikeFilterQuantityRangeSelectView quantitySelectView = (EbikeFilterQuantityRangeSelectView) filterItem;
                    quantitySelectView.putFilterParams(params);
                }
            }
        }
        AppMethodBeat.o(45676);
        return params;
    }

    /**
     * Same one-step adjustment of every type "2" tab as onRangeReset, driven by the checkbox
     * state.
     */
    @Override
    public void onNoSeeLostChanged(boolean checked) {
        AppMethodBeat.i(45685);
        for (int index = 0; index < dataSource.getSourceData().size(); index++) {
            if (TextUtils.equals("2", dataSource.getSourceData().get(index).getType())) {
                ScreenConditionTitleBean title = screenConditionTitles.get(index);
                updateTitleCount(index, checked ? title.getSelectedScreenConditionCount() + 1 : title.getSelectedScreenConditionCount() - 1);
            }
        }
        AppMethodBeat.o(45685);
    }

    /**
     * Dropping the cached view makes a later instantiateItem for this position build a fresh page,
     * and until then the page is left out of reset and collection.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        AppMethodBeat.i(45680);
        container.removeView((View) object);
        childViews.remove(position);
        AppMethodBeat.o(45680);
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(45679);
        int count = screenConditionTitles.size();
        AppMethodBeat.o(45679);
        return count;
    }

    /**
     * POSITION_NONE makes the pager treat every page as changed on each notifyDataSetChanged,
     * destroying and instantiating them again.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        AppMethodBeat.i(45678);
        ScreenConditionTitleBean title = screenConditionTitles.get(position);
        CharSequence result = title.getTitle();
        AppMethodBeat.o(45678);
        return result;
    }

    /**
     * A cached view for this position is added back as is; otherwise the page is built from the
     * provider's entry at this position.
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        AppMethodBeat.i(45683);
        View view = childViews.get(position);
        if (null == view) {
            int filterType;
            switch (dataSource.getSourceData().get(position).getType()) {
                case "1":
                    filterType = 1;
                    break;
                case "2":
                    filterType = 2;
                    break;
                default:
                    filterType = -1;
                    break;
            }
            if (filterType != 2) {
                // Groups are loaded before setAdapter since setGroupItems does not redraw, and the
                // view is cached right away so reset and collection can find it.
                final EbikeFilterExpandListAdapter expandAdapter = new EbikeFilterExpandListAdapter(context);
                expandAdapter.setGroupItems(dataSource.getGroupItemDataList(position));
                view = createExpandListView();
                view.setTag(childViewTags.get(position));
                childViews.put(position, view);
                ExpandableListView expandListView = (ExpandableListView) view;
                expandListView.setAdapter(expandAdapter);
                expandListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                    @Override
                    @Instrumented
                    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                        AppMethodBeat.i(45673);
                        ClickTracker.trackChildClick(parent, v, groupPosition, childPosition);
                        expandAdapter.toggleChildSelection(groupPosition, childPosition, expandAdapter.getChildItem(groupPosition, childPosition));
                        expandAdapter.notifyDataSetChanged();
                        updateTitleCount(position, expandAdapter.getSelectedCount());
                        AppMethodBeat.o(45673);
                        return true;
                    }
                });
                // Sets the tab count from the counts stored on the loaded groups, so a page built
                // with options already counted shows them at once.
                updateTitleCount(position, expandAdapter.getSelectedCount());
            }
            else {
                EbikeFilterQuantityRangeSelectView quantitySelectView = new EbikeFilterQuantityRangeSelectView(context);
                view = quantitySelectView;
                view.setTag(childViewTags.get(position));
                childViews.put(position, view);
                // The pager receives the range view's callbacks, which adjust the type "2" tab
                // counts.
                quantitySelectView.setCallback(this);
                if (null != dataSource) {
                    Map<String, Object> conditions = dataSource.getSelectedFilterConditions();
                    // Restores earlier conditions only when the map is non-empty; absent keys fall
                    // back to unchecked, start 0 and end 100.
                    if (null != conditions && !conditions.isEmpty()) {
                        boolean noSeeLost = false;
                        int startRange = 0;
                        int endRange = 100;
                        if (conditions.containsKey("showNoMiss")) {
                            // The casts unbox the map's Boolean and Integer values.
                            noSeeLost = (boolean) conditions.get("showNoMiss");
                        }
                        if (conditions.containsKey("sElecRange")) {
                            startRange = (int) conditions.get("sElecRange");
                        }
                        if (conditions.containsKey("eElecRange")) {
                            endRange = (int) conditions.get("eElecRange");
                        }
                        try {
                            quantitySelectView.setNoSeeLostChecked(noSeeLost);
                        }
                        catch (Exception e) {
                            // keep the view's default when restoring fails
                        }
                        try {
                            quantitySelectView.setRange(startRange, endRange);
                        }
                        catch (Exception e) {
                            // keep the view's default when restoring fails
                        }
                    }
                }
            }
        }
        container.addView(view);
        AppMethodBeat.o(45683);
        return view;
    }

    /**
     * Each page's key object is its view, since instantiateItem returns the view itself.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Supplies the pager's data by page position: the entry list that sets page count, titles and
     * types, the group items for a list page, and the saved conditions a range page restores.
     */
    public interface FilterDataProvider {
        List<EbikeFilterBean> getSourceData();

        Map<String, Object> getSelectedFilterConditions();

        List<EbikeFilterGroupItem> getGroupItemDataList(int position);
    }

}
