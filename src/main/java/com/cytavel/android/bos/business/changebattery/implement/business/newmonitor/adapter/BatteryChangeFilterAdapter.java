/*
 * Builds one ViewPager page per filter bean from a FilterDataSource and keeps each tab title
 * showing how many conditions are selected on its page. Beans of type "2" get an
 * EbikeFilterQuantityRangeSelectView, set up from the data source's extra params. Every other type
 * gets an ExpandableListView backed by an EbikeFilterExpandListAdapter. Created pages are cached
 * in pageViews by position, and refreshSelection and collectFilterValues walk that cache, so they
 * only see pages the pager has instantiated. Selection changes from child clicks and from
 * range-view callbacks all go through updateTitleCount, which rewrites the title and refreshes the
 * TabPageIndicator.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.adapter;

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
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.adapter.EbikeFilterExpandListAdapter;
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

public class BatteryChangeFilterAdapter extends PagerAdapter implements EbikeFilterQuantityRangeSelectView.QuantityChangeListener, TabIconProvider {

    /**
     * Title format strings, indexed by page position. The array needs at least as many entries as
     * there are filter beans, or updateTitleCount throws for the higher pages.
     */
    private static final String[] titleFormats = ResourceUtils.getStringArray2(R.array.electric_bike_filter_page_titles_format);

    private Context context;

    /**
     * Live page views keyed by page position. Entries are added in instantiateItem and removed in
     * destroyItem.
     */
    private SparseArray<View> pageViews;

    private SparseArray<String> viewTags;

    private TabPageIndicator tabIndicator;

    private FilterDataSource dataSource;

    /**
     * One title bean per filter bean, in the same order. Its size is the pager's page count.
     */
    private List<ScreenConditionTitleBean> titles = new ArrayList<>();

    /**
     * buildTitles must run before setOffscreenPageLimit, because the limit is read from
     * titles.size(). A limit equal to the page count keeps every page alive once created, so
     * pageViews holds all pages that have been shown.
     */
    public BatteryChangeFilterAdapter(Context context, TabPageIndicator tabImp, ViewPager filterPager, FilterDataSource dataSource) {
        pageViews = new SparseArray<>();
        this.context = context;
        this.dataSource = dataSource;
        tabIndicator = tabImp;
        buildTitles();
        filterPager.setOffscreenPageLimit(titles.size());
        viewTags = new SparseArray<>();
    }

    /**
     * Rewrites the title from titleFormats[index] only when the count really changes. For example,
     * a stored count of 2 and a new count of 3 gives String.format(titleFormats[index], 3). An
     * exception from the indicator refresh is printed and swallowed, so the stored count and title
     * still keep the new value.
     */
    private void updateTitleCount(int index, int count) {
        ScreenConditionTitleBean titleBean = titles.get(index);
        if (titleBean.getSelectedScreenConditionCount().intValue() != count) {
            titleBean.setTitle(String.format(titleFormats[index], count));
            titleBean.setSelectedScreenConditionCount(count);
            try {
                tabIndicator.updateTabs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Updates the tapped child's selection, redraws the list and pushes the adapter's new total
     * into this page's title. Returning true tells ExpandableListView the click was handled.
     */
    private boolean onChildClick(EbikeFilterExpandListAdapter adapter, int index, ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        adapter.updateSelection(groupPosition, childPosition, adapter.getSubItem(groupPosition, childPosition));
        adapter.notifyDataSetChanged();
        int count = adapter.getTotalSelectedCount();
        updateTitleCount(index, count);
        return true;
    }

    /**
     * Initial titles join the bean title with the placeholder string filled with the count 0.
     * Later updates switch to the titleFormats pattern.
     */
    private void buildTitles() {
        titles.clear();
        ScreenConditionTitleBean titleBean;
        for (int i = 0; i < dataSource.getFilterBeans().size(); i++) {
            EbikeFilterBean filterBean = dataSource.getFilterBeans().get(i);
            titleBean = new ScreenConditionTitleBean();
            titleBean.setSelectedScreenConditionCount(0);
            final String title = filterBean.getTitle() + context.getResources().getString(R.string.change_battery_ebike_placeholder, String.valueOf(titleBean.getSelectedScreenConditionCount()));
            titleBean.setTitle(title);
            titles.add(titleBean);
        }
    }

    /**
     * Builds the list used by non-range pages. It uses one-pixel split-colour dividers for groups
     * and children, a transparent cache colour hint, an empty selector drawable and no default
     * group indicator.
     */
    private ExpandableListView createExpandList() {
        ExpandableListView view = new ExpandableListView(context);
        view.setDivider(new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)));
        view.setChildDivider(new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)));
        view.setDividerHeight(1);
        view.setCacheColorHint(0);
        view.setSelector(new BitmapDrawable());
        view.setGroupIndicator(null);
        return view;
    }

    /**
     * Every tab uses the same icon, whatever its position.
     */
    @Override
    public int getIconRes(final int position) {
        return R.drawable.business_changebattery_shape_blue_line;
    }

    /**
     * Resets every instantiated page to its default selection and updates its title count. Range
     * pages reset to 0 for the common maintenance role and to 1 for all other roles. List pages
     * clear all selections and go to 0. The bean is looked up by the cached page's position.
     */
    public void refreshSelection() {
        if (CollectionUtils.isEmpty(pageViews)) {
            return;
        }
        for (int i = 0; i < pageViews.size(); i++) {
            int key = pageViews.keyAt(i);
            View view = pageViews.valueAt(i);
            EbikeFilterBean bean = dataSource.getFilterBeans().get(key);
            int dataSourceType = -1;
            // Type "1" and unknown types both end up in the default branch below, which treats the
            // page as an expandable list.
            switch (bean.getType()) {
                case "1":
                    dataSourceType = 1;
                    break;
                case "2":
                    dataSourceType = 2;
                    break;
                default:
                    break;
            }
            switch (dataSourceType) {
                case 2:
                    EbikeFilterQuantityRangeSelectView rangeSelectView = (EbikeFilterQuantityRangeSelectView) view;
                    rangeSelectView.resetFilter();
                    if (DbUserSessionStore.getInstance().getUserInfo().getUserJobProperties() == UserRoleConfig.MaintUserRoleCommon.code) {
                        updateTitleCount(key, 0);
                    } else {
                        updateTitleCount(key, 1);
                    }
                    break;
                default:
                    ExpandableListView expandView = (ExpandableListView) view;
                    EbikeFilterExpandListAdapter qAdapter = (EbikeFilterExpandListAdapter) expandView.getExpandableListAdapter();
                    qAdapter.clearSelection();
                    updateTitleCount(key, 0);
                    break;
            }
        }
    }

    /**
     * Only swaps the reference used by later lookups. Titles and already created pages are left as
     * they are.
     */
    public void setDataSource(FilterDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Range-view callback. Each type-"2" page's count goes up by one when the option is checked
     * and down by one when it is unchecked; for example, a count of 1 becomes 2 on check.
     */
    @Override
    public void onNoSeeLostChanged(boolean state) {
        for (int i = 0; i < dataSource.getFilterBeans().size(); i++) {
            EbikeFilterBean filterBean = dataSource.getFilterBeans().get(i);
            if (TextUtils.equals("2", filterBean.getType())) {
                ScreenConditionTitleBean bean = titles.get(i);
                updateTitleCount(i, state ? bean.getSelectedScreenConditionCount() + 1 : bean.getSelectedScreenConditionCount() - 1);
            }
        }
    }

    /**
     * Merges the filter parameters of every instantiated page into one new map. Returns an empty
     * map when no page has been created yet.
     */
    public Map<String, Object> collectFilterValues() {
        Map<String, Object> flt = new HashMap<>();
        if (CollectionUtils.isEmpty(pageViews)) {
            return flt;
        }
        for (int i = 0; i < pageViews.size(); i++) {
            int key = pageViews.keyAt(i);
            View view = pageViews.valueAt(i);
            EbikeFilterBean bean = dataSource.getFilterBeans().get(key);
            int dataSourceType = -1;
            switch (bean.getType()) {
                case "1":
                    dataSourceType = 1;
                    break;
                case "2":
                    dataSourceType = 2;
                    break;
                default:
                    break;
            }
            switch (dataSourceType) {
                case 2:
                    EbikeFilterQuantityRangeSelectView rangeSelectView = (EbikeFilterQuantityRangeSelectView) view;
                    rangeSelectView.fillFilterParams(flt);
                    break;
                default:
                    ExpandableListView expandView = (ExpandableListView) view;
                    EbikeFilterExpandListAdapter qAdapter = (EbikeFilterExpandListAdapter) expandView.getExpandableListAdapter();
                    qAdapter.fillSelectedTags(flt);
                    break;
            }
        }
        return flt;
    }

    /**
     * Range-view callback that adjusts type-"2" title counts by one, in the same way as
     * onNoSeeLostChanged.
     */
    @Override
    public void onChangeModeChanged(boolean state) {
        for (int i = 0; i < dataSource.getFilterBeans().size(); i++) {
            EbikeFilterBean filterBean = dataSource.getFilterBeans().get(i);
            if (TextUtils.equals("2", filterBean.getType())) {
                ScreenConditionTitleBean bean = titles.get(i);
                updateTitleCount(i, state ? bean.getSelectedScreenConditionCount() + 1 : bean.getSelectedScreenConditionCount() - 1);
            }
        }
    }

    /**
     * Dropping the cached view means a later instantiateItem for this position builds a fresh
     * page, with selections taken again from the data source.
     */
    @Override
    public void destroyItem(ViewGroup view, int position, Object object) {
        View viewToRemove = (View) object;
        view.removeView(viewToRemove);
        pageViews.remove(position);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged destroy and re-instantiate every page instead of
     * keeping existing ones.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position).getTitle();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup view, final int position) {
        // A cached view is reused when the pager asks for a page that was not destroyed. Otherwise
        // the page is built according to its bean type.
        View pageView = pageViews.get(position);
        if (pageView == null) {
            EbikeFilterBean bean = dataSource.getFilterBeans().get(position);
            int dataSourceType = -1;
            switch (bean.getType()) {
                case "1":
                    dataSourceType = 1;
                    break;
                case "2":
                    dataSourceType = 2;
                    break;
                default:
                    break;
            }
            switch (dataSourceType) {
                case 2:
                    EbikeFilterQuantityRangeSelectView rangeSelectView = new EbikeFilterQuantityRangeSelectView(context);
                    pageView = rangeSelectView;
                    pageView.setTag(viewTags.get(position));
                    pageViews.put(position, pageView);
                    // The adapter registers itself as the range view's listener, so toggles reach
                    // onNoSeeLostChanged and onChangeModeChanged.
                    rangeSelectView.setCallback(this);

                    //根据dataSource配置查询项
                    if (dataSource == null) {
                        break;
                    }
                    Map<String, Object> extraParams = dataSource.getExtraParams();
                    // With no extra params, only change mode is checked. The setters are wrapped
                    // so a failing setter does not stop page creation.
                    if (extraParams == null || extraParams.isEmpty()) {
                        try {
                            rangeSelectView.setChangeModeChecked(true);
                        } catch (Exception e) {
                            //Ignore
                        }
                    } else {
                        // Missing keys fall back to showNoMiss false, changeBatteryMode true and a
                        // range of 0 to 100. Present values are cast to boolean and int outside
                        // the try blocks, so other value types throw here.
                        boolean showNoMiss = extraParams.containsKey("showNoMiss") ? (boolean) extraParams.get("showNoMiss") : false;
                        boolean changeMode = extraParams.containsKey("changeBatteryMode") ? (boolean) extraParams.get("changeBatteryMode") : true;
                        int sElecRange = extraParams.containsKey("sElecRange") ? (int) extraParams.get("sElecRange") : 0;
                        int eElecRange = extraParams.containsKey("eElecRange") ? (int) extraParams.get("eElecRange") : 100;
                        try {
                            rangeSelectView.setNoSeeLostChecked(showNoMiss);
                        } catch (Exception e) {

                        }
                        try {
                            rangeSelectView.setChangeModeChecked(changeMode);
                        } catch (Exception e) {

                        }
                        try {
                            rangeSelectView.setRange(sElecRange, eElecRange);
                        } catch (Exception e) {

                        }
                    }

                    break;
                default:
                    EbikeFilterExpandListAdapter adapter = new EbikeFilterExpandListAdapter(context);
                    // List data comes from getGroupItems with this page's position. The click
                    // lambda captures that position, so clicks update this page's title.
                    adapter.updateDataSource(dataSource.getGroupItems(position));
                    pageView = createExpandList();
                    pageView.setTag(viewTags.get(position));
                    pageViews.put(position, pageView);
                    ExpandableListView expandListView = (ExpandableListView) pageView;

                    expandListView.setAdapter(adapter);
                    expandListView.setOnChildClickListener((ExpandableListView parent, View v, int groupPosition, int childPosition,
                                                            long id) -> onChildClick(adapter, position, parent, v, groupPosition, childPosition, id));
                    // Sets the title count from any selections already present in the group items.
                    int count = adapter.getTotalSelectedCount();
                    updateTitleCount(position, count);

                    break;
            }
        }
        view.addView(pageView);
        return pageView;
    }

    /**
     * Supplies the pages. getFilterBeans fixes the page count and order, getGroupItems gives list
     * contents by page index, and getExtraParams sets the range page's initial state.
     */
    public static interface FilterDataSource {

        List<EbikeFilterBean> getFilterBeans();

        List<EbikeFilterGroupItem> getGroupItems(int filterIndex);

        Map<String, Object> getExtraParams();

    }

}
