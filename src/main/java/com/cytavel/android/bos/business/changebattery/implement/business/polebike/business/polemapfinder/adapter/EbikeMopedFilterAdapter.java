/*
 * Builds one ViewPager page per filter entry from the data provider's source list and keeps a
 * title per page that shows how many conditions are selected. Entries of type "2" become a battery
 * range view that reports its checkbox changes back through the quantity listener. Every other
 * entry becomes an expandable tag list whose child clicks update its selection. Pages are cached
 * by position in views, so getSelectedConditions and refreshFilterState act only on pages that are
 * currently built. Title changes go through updateTitleCount, which reformats the title and
 * redraws the indicator tabs.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.adapter;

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

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.moped.config.auth.UserRoleConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.EbikeFilterBean;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.EbikeFilterGroupItem;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.ScreenConditionTitleBean;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.widget.EbikeFilterQuantityRangeSelectView;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.widget.indicator.TabIconProvider;
import com.cytavel.android.component.common.widget.indicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EbikeMopedFilterAdapter extends PagerAdapter implements EbikeFilterQuantityRangeSelectView.QuantityChangeListener, TabIconProvider {

    /**
     * Source of the page definitions, where entry i of getSourceData() is page i; setDataProvider
     * replaces it without rebuilding screenConditionTitles, which keep the size they had at
     * construction.
     */
    private FilterDataProvider dataProvider;
    private TabPageIndicator tabIndicator;
    private Context context;
    /**
     * One title bean per page, at the same index as the source data; its selected count is the
     * value updateTitleCount compares against.
     */
    private List<ScreenConditionTitleBean> screenConditionTitles = new ArrayList<>();
    /**
     * Live page views keyed by position, filled in instantiateItem and emptied in destroyItem.
     */
    private SparseArray<View> views = new SparseArray<>();

    private SparseArray<String> tagIds;

    /**
     * Format strings indexed by page position and loaded once when the class initializes; there
     * must be at least one entry per page or updateTitleCount fails with an index error.
     */
    private static final String[] titleFormats = ResourceUtils.getStringArray(R.array.electric_bike_filter_page_titles_format);

    /**
     * context and dataProvider are assigned before initTitles because it reads both. The offscreen
     * limit equals the page count, so the ViewPager keeps every page once it is built and views
     * stays complete for the bulk passes.
     */
    public EbikeMopedFilterAdapter(Context context, TabPageIndicator indicator, ViewPager viewPager, FilterDataProvider dataProvider) {
        this.context = context;
        this.dataProvider = dataProvider;
        this.tabIndicator = indicator;
        initTitles();
        viewPager.setOffscreenPageLimit(screenConditionTitles.size());

        tagIds = new SparseArray<>();
    }

    @Override
    public int getIconRes(int position) {
        return R.drawable.business_changebattery_shape_blue_line;
    }

    /**
     * Returns every live page to its default. A range page is reset and its count set to 1, or to
     * 0 when the user's job property equals the common maintenance role code. A list page has its
     * selection cleared and its count set to 0.
     */
    public void refreshFilterState() {
        if (!CollectionUtils.isEmpty(views)) {
            for (int i = 0; i < views.size(); i++) {
                int position = views.keyAt(i);
                View view = views.valueAt(i);
                int type = -1;
                // Maps the type string to a view kind: only "2" picks the range view, while "1"
                // and any other value leave type at 1 or -1 and reach the default list branch.
                switch (dataProvider.getSourceData().get(position).getType()) {
                    case "1":
                        type = 1;
                        break;
                    case "2":
                        type = 2;
                        break;
                }

                switch (type) {
                    case 2:
                        ((EbikeFilterQuantityRangeSelectView) view).resetFilter();
                        if (DbUserSessionStore.getInstance().getUserInfo().getUserJobProperties() != UserRoleConfig.MaintUserRoleCommon.code) {
                            updateTitleCount(position, 1);
                        } else {
                            updateTitleCount(position, 0);
                        }
                        break;
                    default:
                        EbikeFilterExpandListAdapter filterExpandListAdapter = (EbikeFilterExpandListAdapter) ((android.widget.ExpandableListView) view).getExpandableListAdapter();
                        filterExpandListAdapter.clearSelection();
                        updateTitleCount(position, 0);
                        break;
                }
            }
        }
    }

    /**
     * The title is rebuilt from titleFormats[position] and the tabs redrawn only when the count
     * differs. A call with an unchanged count therefore keeps the initTitles form of the title;
     * for example, a fresh page at count 0 that is called with 0 keeps its original title.
     */
    private void updateTitleCount(int position, int count) {
        ScreenConditionTitleBean titleBean = screenConditionTitles.get(position);
        if (titleBean.getSelectedScreenConditionCount() != count) {
            titleBean.setTitle(String.format(titleFormats[position], count));
            titleBean.setSelectedScreenConditionCount(count);
            // A failure while redrawing the tabs is printed and swallowed; by then the bean
            // already holds the new title and count.
            try {
                tabIndicator.updateTabs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setDataProvider(FilterDataProvider dataProvider) {
        this.dataProvider = dataProvider;

    }

    /**
     * Merges the selection of every live page into one map, where range pages add their own params
     * and list pages add their selected tags. SparseArray walks keys in ascending order, so if two
     * pages write the same key the higher position wins. Pages that are not built add nothing.
     */
    public Map<String, Object> getSelectedConditions() {
        HashMap<String, Object> params = new HashMap<>();

        if (!CollectionUtils.isEmpty(views)) {
            for (int i = 0; i < views.size(); i++) {
                int position = views.keyAt(i);
                View view = views.valueAt(i);
                int type = -1;
                switch (dataProvider.getSourceData().get(position).getType()) {
                    case "1":
                        type = 1;
                        break;
                    case "2":
                        type = 2;
                        break;
                }

                switch (type) {
                    case 2:
                        ((EbikeFilterQuantityRangeSelectView) view).fillFilterParams(params);
                        break;
                    default:
                        ((EbikeFilterExpandListAdapter) ((android.widget.ExpandableListView) view).getExpandableListAdapter()).fillSelectedTags(params);
                        break;
                }
            }
        }

        return params;
    }

    /**
     * Starts each page at count 0 with the entry title followed by the placeholder string filled
     * with "0"; this form differs from the titleFormats form that updateTitleCount writes later.
     */
    private void initTitles() {
        screenConditionTitles.clear();
        for (int i = 0; i < dataProvider.getSourceData().size(); i++) {
            EbikeFilterBean filterBean = dataProvider.getSourceData().get(i);
            ScreenConditionTitleBean conditionTitle = new ScreenConditionTitleBean();
            conditionTitle.setSelectedScreenConditionCount(0);
            conditionTitle.setTitle(filterBean.getTitle() + context.getResources().getString(R.string.change_battery_ebike_placeholder, String.valueOf(conditionTitle.getSelectedScreenConditionCount())));
            screenConditionTitles.add(conditionTitle);
        }
    }

    @Override
    public int getCount() {
        return screenConditionTitles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return screenConditionTitles.get(position).getTitle();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);

        if (view == null) {
            int type = -1;
            switch (dataProvider.getSourceData().get(position).getType()) {
                case "1":
                    type = 1;
                    break;
                case "2":
                    type = 2;
                    break;
            }

            switch (type) {
                case 2:
                    final EbikeFilterQuantityRangeSelectView rangeSelectView = new EbikeFilterQuantityRangeSelectView(
                            context);
                    view = rangeSelectView;
                    rangeSelectView.setTag(tagIds.get(position));
                    views.put(position, view);
                    // The listener is registered before the setters below, so any change notices
                    // they fire reach onNoSeeLostChanged and onChangeModeChanged and move the
                    // title count.
                    rangeSelectView.setCallback(this);
                    Map<String, Object> selectedFilterConditions;
                    // Restores earlier choices from the provider's map, with defaults when a key
                    // is absent: showNoMiss false, changeBatteryMode true and a range of 0 to 100.
                    // Each value is cast to its boxed type, so a stored value of another type
                    // throws here.
                    if (dataProvider != null && (selectedFilterConditions
                            = dataProvider.getSelectedFilterConditions()) != null
                            && !selectedFilterConditions.isEmpty()) {
                        boolean showNoMiss = false;
                        if (selectedFilterConditions.containsKey("showNoMiss")) {
                            showNoMiss = (boolean) selectedFilterConditions.get("showNoMiss");
                        }
                        boolean changeBatteryMode = true;
                        if (selectedFilterConditions.containsKey("changeBatteryMode")) {
                            changeBatteryMode = (boolean) selectedFilterConditions.get("changeBatteryMode");
                        }
                        int startRange = 0;
                        if (selectedFilterConditions.containsKey("sElecRange")) {
                            startRange = (int) selectedFilterConditions.get("sElecRange");
                        }
                        int endRange = 100;
                        if (selectedFilterConditions.containsKey("eElecRange")) {
                            endRange = (int) selectedFilterConditions.get("eElecRange");
                        }
                        // Each setter is guarded on its own so that one failing does not skip the
                        // rest.
                        try {
                            rangeSelectView.setNoSeeLostChecked(showNoMiss);
                        } catch (Exception ignore) {

                        }
                        try {
                            rangeSelectView.setChangeModeChecked(changeBatteryMode);
                        } catch (Exception ignore) {

                        }
                        try {
                            rangeSelectView.setRange(startRange, endRange);
                        } catch (Exception ignore) {

                        }
                    } else {
                        // With no earlier conditions, only change mode is set, and it is set to
                        // checked.
                        try {
                            rangeSelectView.setChangeModeChecked(true);
                        } catch (Exception ignore) {

                        }
                    }


                    break;
                default:
                    final EbikeFilterExpandListAdapter expandListAdapter = new EbikeFilterExpandListAdapter(context);
                    expandListAdapter.updateDataSource(dataProvider.getGroupItemDataList(position));
                    ExpandableListView listView = createListView();
                    view = listView;
                    listView.setTag(tagIds.get(position));
                    views.put(position, view);
                    listView.setAdapter(expandListAdapter);
                    // The lambda captures this page's adapter and position, so the click handler
                    // updates the right list and title.
                    listView.setOnChildClickListener(((parent, v, groupPosition, childPosition, id) ->
                            onChildClick(expandListAdapter, position, parent, v, groupPosition, childPosition, id)));
                    // Seeds the title from whatever selection the new adapter starts with.
                    updateTitleCount(position, expandListAdapter.getTotalSelectedCount());
                    break;
            }
        }

        container.addView(view);
        return view;

    }

    private ExpandableListView createListView() {
        // Uses 1 pixel dividers in the split color between groups and children. A zero cache hint,
        // an empty BitmapDrawable selector and a null group indicator remove the scroll tint, the
        // press highlight and the default expand arrow.
        final ExpandableListView listView = new ExpandableListView(context);
        listView.setDivider(new ColorDrawable(ResourceUtils.getColor(R.color.color_split)));
        listView.setChildDivider(new ColorDrawable(ResourceUtils.getColor(R.color.color_split)));
        listView.setDividerHeight(1);
        listView.setCacheColorHint(0);
        listView.setSelector(new BitmapDrawable());
        listView.setGroupIndicator(null);
        return listView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the entry from views means the next instantiateItem for this position builds a
        // fresh view and restores it from the provider, not from the discarded view.
        container.removeView((View) object);
        views.remove(position);
    }

    @Override
    public void onNoSeeLostChanged(boolean isChecked) {
        for (int position = 0; position < dataProvider.getSourceData().size(); position++) {
            if (TextUtils.equals("2", dataProvider.getSourceData().get(position).getType())) {
                ScreenConditionTitleBean titleBean = screenConditionTitles.get(position);
                updateTitleCount(position, isChecked
                        ? titleBean.getSelectedScreenConditionCount() + 1
                        : titleBean.getSelectedScreenConditionCount() - 1);
            }
        }
    }

    @Override
    public void onChangeModeChanged(boolean isChecked) {
        for (int position = 0; position < dataProvider.getSourceData().size(); position++) {
            if (TextUtils.equals("2", dataProvider.getSourceData().get(position).getType())) {
                ScreenConditionTitleBean titleBean = screenConditionTitles.get(position);
                updateTitleCount(position, isChecked
                        ? titleBean.getSelectedScreenConditionCount() + 1
                        : titleBean.getSelectedScreenConditionCount() - 1);
            }
        }

    }

    /**
     * Supplies the page list, the earlier selected conditions used to restore range pages, and the
     * group items for each list page by tab position.
     */
    public interface FilterDataProvider {
        List<EbikeFilterBean> getSourceData();

        Map<String, Object> getSelectedFilterConditions();

        List<EbikeFilterGroupItem> getGroupItemDataList(int tabPosition);

    }

    /**
     * Updates the selection of the clicked child, redraws the list and recounts its title;
     * returning true marks the click as handled.
     */
    private boolean onChildClick(EbikeFilterExpandListAdapter filterExpandListAdapter, int position, ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        filterExpandListAdapter.updateSelection(groupPosition, childPosition,
                filterExpandListAdapter.getSubItem(groupPosition, childPosition));
        filterExpandListAdapter.notifyDataSetChanged();
        updateTitleCount(position, filterExpandListAdapter.getTotalSelectedCount());

        return true;
    }
}
