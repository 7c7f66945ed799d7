/*
 * Drives a ViewPager of electric-bike filter pages, one per bean returned by
 * FilterProvider.getFilterBeans(). A type "2" bean gets a NewElectricQuantityRangeSelectView; any
 * other bean gets an ExpandableListView when the provider gives it more than one sub item, and a
 * plain ListView otherwise. Page views are cached by position so that clearAllSelections,
 * collectSelectedFilters and refreshTitleCounts can reach them. Each tab title carries a count of
 * chosen conditions, which updateTitleCount rewrites before refreshing the TabPageIndicator.
 * collectSelectedFilters merges every page's choices into one key-to-value map and sends a
 * tracking click for each chosen list option, using labels built once in the constructor.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.EbikeFilterBean;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.EbikeFilterGroupBean;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.EbikeFilterGroupItem;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.EbikeFilterOptionBean;
import com.cytavel.android.bos.moped.model.uimodel.ScreenConditionTitleBean;
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.moped.presentation.ui.view.monitor.NewElectricQuantityRangeSelectView;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.widget.indicator.TabIconProvider;
import com.cytavel.android.component.common.widget.indicator.TabPageIndicator;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewElectricBikeFilterAdapter extends PagerAdapter implements NewElectricQuantityRangeSelectView.Callback, TabIconProvider {
    /**
     * One entry per page, in the same order as provider.getFilterBeans(); getCount and
     * getPageTitle read from it, and each entry also stores the count last shown in its title.
     */
    private List<ScreenConditionTitleBean> titles = new ArrayList<>(); //助力车筛选title
    private Context context;
    /**
     * Maps a group key to a map from option value to tracking label; filled by buildOptionLabels
     * and read only by collectSelectedFilters.
     */
    private Map<String, Map<Object, String>> optionLabels = new HashMap<>();
    //store view of ListView, ExpandableListView or NewElectricQuantityRangeSelectView
    private SparseArray<View> views = new SparseArray<>();
    private SparseArray<String> tags;

    /**
     * Supplies the page definitions, the sub items of each page and the current condition map;
     * buildTitles uses it without a null check, so it must be non-null when the adapter is built.
     */
    private FilterProvider provider;

    /**
     * Redrawn by updateTitleCount so that a changed title text shows on its tab.
     */
    private TabPageIndicator tabIndicator;

    /**
     * Titles must exist before setOffscreenPageLimit, because the limit comes from their count. A
     * limit of count - 1 keeps every page alive next to the current one; with a single page the
     * limit is 0, which ViewPager raises to its minimum of 1.
     */
    public NewElectricBikeFilterAdapter(Context context, TabPageIndicator tabIndicator, ViewPager pager, FilterProvider provider) {
        this.context = context;
        this.provider = provider;
        this.tabIndicator = tabIndicator;
        buildTitles();
        buildOptionLabels();
        pager.setOffscreenPageLimit(titles.size() - 1);
        tags = new SparseArray<>();
    }

    /**
     * Does nothing when the stored count already equals count, so repeated calls do not redraw the
     * tabs. Otherwise the title becomes the bean title followed by the ebike_placeholder string
     * formatted with the count; for example, count 2 appends that placeholder filled with "2".
     */
    private void updateTitleCount(int position, int count) {
        ScreenConditionTitleBean bean = titles.get(position);
        if (bean.getSelectedScreenConditionCount() != count) {
            bean.setTitle(provider.getFilterBeans().get(position).getTitle() + context.getResources().getString(R.string.ebike_placeholder, String.valueOf(count)));
            bean.setSelectedScreenConditionCount(count);
            tabIndicator.updateTabs();
        }
    }

    /**
     * Every tab gets the same drawable, whatever its index.
     */
    @Override
    public int getIconRes(int index) {
        return R.drawable.business_moped_shape_blue_line;
    }


    /**
     * Position arguments and list indexes all use the page order of getFilterBeans().
     */
    public interface FilterProvider {
        List<EbikeFilterGroupItem> getSubItems(int pos);

        List<EbikeFilterBean> getFilterBeans();

        Map<String, Object> getConditions();
    }

    /**
     * The filter bean is read at i, while the view and the title use position, the index that
     * indexOfKey returns for key i. A single-group list is reset through its first item, which is
     * set selected and then passed to toggleSelection, so the result depends on
     * MultiChoiceListAdapter. A bean with zero filters leaves its view untouched, but its count is
     * still set to 0.
     */
    public void clearAllSelections() {
        if (!CollectionUtils.isEmpty(views)) {
            for (int i = 0; i < views.size(); i++) {
                final int position = views.indexOfKey(i);
                final View child = views.get(position);
                switch (provider.getFilterBeans().get(i).getType()) {
                    case "1":
                    default:
                        if (provider.getFilterBeans().get(i).getFilters().size() == 1) {
                            final MultiChoiceListAdapter adapter = (MultiChoiceListAdapter) ((ListView) child).getAdapter();
                            SelectItemData selectItemData = (SelectItemData) adapter.getItem(0);
                            selectItemData.setSelected(true);
                            adapter.toggleSelection(0, selectItemData);
                        } else if (provider.getFilterBeans().get(i).getFilters().size() > 1) {
                            NewElectricBikeFilterExpandListAdapter expandListAdapter = (NewElectricBikeFilterExpandListAdapter) ((ExpandableListView) child).getExpandableListAdapter();
                            expandListAdapter.clearSelection();
                        }
                        break;
                    case "2":
                        final NewElectricQuantityRangeSelectView rangeSelectView = (NewElectricQuantityRangeSelectView) child;
                        rangeSelectView.cancelAllSelection();
                        break;
                }
                updateTitleCount(position, 0);
            }
        }
    }

    /**
     * Which view kind to expect is chosen here from getFilters().size(), while instantiateItem
     * chose it from getSubItems().size(); the casts need both counts to pick the same kind.
     */
    public Map<String, Object> collectSelectedFilters() {
        final Map<String, Object> selectedFilters = new HashMap<>();
        if (!CollectionUtils.isEmpty(views)) {
            for (int i = 0; i < views.size(); i++) {
                final View child = views.get(i);
                final String type = provider.getFilterBeans().get(i).getType();
                switch (type) {
                    case "1":
                    default:
                        if (provider.getFilterBeans().get(i).getFilters().size() == 1) {
                            MultiChoiceListAdapter adapter = (MultiChoiceListAdapter) ((ListView) child).getAdapter();
                            List<SelectItemData> selectedItems = adapter.getSelectedItems();
                            if (!CollectionUtils.isEmpty(selectedItems)) {
                                // Only items that have a tag and are still marked selected are
                                // kept, and each tag must parse as an int or parseInt throws. The
                                // key is written even when this list ends up empty.
                                List<Integer> selectedValues = new ArrayList<>();
                                for (SelectItemData data : selectedItems) {
                                    if (data.getTag() != null && data.isSelected()) {
                                        selectedValues.add(Integer.parseInt(String.valueOf(data.getTag())));
                                    }
                                }
                                selectedFilters.put(provider.getFilterBeans().get(i).getFilters().get(0).getKey(), selectedValues);
                            }
                        } else if (provider.getFilterBeans().get(i).getFilters().size() > 1) {
                            NewElectricBikeFilterExpandListAdapter expandListAdapter = (NewElectricBikeFilterExpandListAdapter) ((ExpandableListView) child).getExpandableListAdapter();
                            expandListAdapter.collectSelectedTags(selectedFilters);
                        }
                        break;
                    case "2": //编辑区间
                        final NewElectricQuantityRangeSelectView rangeSelectView = (NewElectricQuantityRangeSelectView) child;
                        rangeSelectView.fillMapSelected(selectedFilters);
                        break;
                }
            }
        }

        // Range pages get no labels because buildOptionLabels skips type "2" beans, so their keys
        // are not tracked unless one matches a list filter's key. For example, the value [1, 3]
        // under a labelled key sends two clicks, carrying the labels stored for 1 and for 3.
        for (Map.Entry<String, Object> entry : selectedFilters.entrySet()) {
            if (optionLabels.containsKey(entry.getKey())) {
                Map<Object, String> optionLables = optionLabels.get(entry.getKey());
                Object object = entry.getValue();
                if (object instanceof List) {
                    List objectList = (List) object;
                    if (objectList != null && optionLables != null) {
                        for (int j = 0; j < objectList.size(); j++) {
                            // The lookup uses equals(), so an Integer from a single-group list
                            // only finds a label when option.getValue() holds an equal Integer;
                            // otherwise value is null.
                            String value = optionLables.get(objectList.get(j));

                            UbtUtil.trackClickButton(context, BosTrackingPoints.mapFindBikeFilter(value));

                        }
                    }

                }

            }
        }
        return selectedFilters;
    }

    /**
     * A type "2" page counts up to three conditions: a range other than 0 to 100, show_no_miss
     * being true, and change_battery_mode being true. For example, s_elec_range 20, e_elec_range
     * 100 and show_no_miss true give 2. Any other page sums getSelectedCount over its sub items.
     * The (int) and (boolean) casts need Integer and Boolean values in the map.
     */
    public void refreshTitleCounts() {
        for (int i = 0; i < views.size(); i++) {
            int selectedCount = 0;
            if (TextUtils.equals(provider.getFilterBeans().get(i).getType(), "2")) {
                if (provider != null) {
                    Map<String, Object> conditions = provider.getConditions();
                    if (conditions.get("s_elec_range") != null && conditions.get("e_elec_range") != null &&
                            (((int) conditions.get("s_elec_range")) != 0 || ((int) conditions.get("e_elec_range")) != 100)) {
                        selectedCount += 1;
                    }
                    if (conditions.get("show_no_miss") != null && (boolean) conditions.get("show_no_miss")) {
                        selectedCount += 1;
                    }
                    if (conditions.get("change_battery_mode") != null && (boolean) conditions.get("change_battery_mode")) {
                        selectedCount += 1;
                    }
                }
            } else {
                for (int j = 0; j < provider.getSubItems(i).size(); j++) {
                    selectedCount += provider.getSubItems(i).get(j).getSelectedCount();
                }
            }
            updateTitleCount(i, selectedCount);
        }
    }

    /**
     * Type "2" beans have options that are not stored this way, so they are skipped. A group key
     * that appears on two pages keeps the labels of the later page, and a repeated option value
     * within a group keeps its last label.
     */
    private void buildOptionLabels() {
        if (provider == null) {
            return;
        }
        for (EbikeFilterBean filterBean : provider.getFilterBeans()) {
            if (TextUtils.equals("2", filterBean.getType())) {
                continue;
            }
            List<EbikeFilterGroupBean> subItems = filterBean.getFilters();
            for (EbikeFilterGroupBean bean : subItems) {
                Map<Object, String> subItemMaps = new HashMap<>();
                for (EbikeFilterOptionBean option : bean.getOption()) {
                    // Each label is a fixed prefix followed by the page title, the group title and
                    // the option name, joined by underscores.
                    subItemMaps.put(option.getValue(), String.format("\u52a9\u529b\u8f66tab_%1$s_%2$s_%3$s", filterBean.getTitle(), bean.getTitle(), option.getName()));
                }
                optionLabels.put(bean.getKey(), subItemMaps);
            }
        }
    }

    /**
     * Every title starts with a count of 0; refreshTitleCounts or the click handlers bring it up
     * to date later.
     */
    private void buildTitles() {
        titles.clear();
        final int pageCount = provider.getFilterBeans().size();
        for (int i = 0; i < pageCount; i++) {
            provider.getSubItems(0);
            final EbikeFilterBean ebikeFilterBean = provider.getFilterBeans().get(i);
            ScreenConditionTitleBean title = new ScreenConditionTitleBean();
            title.setSelectedScreenConditionCount(0);
            title.setTitle(ebikeFilterBean.getTitle() + context.getResources().getString(R.string.ebike_placeholder, String.valueOf(title.getSelectedScreenConditionCount())));
            titles.add(title);
        }
    }

    /**
     * Groups and children are separated by a 1-pixel line in the split colour. The empty
     * BitmapDrawable selector removes the press highlight, and the default expand arrow is turned
     * off.
     */
    private ExpandableListView createExpandableListView() {
        ExpandableListView child = new ExpandableListView(context);
        child.setDivider(new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)));
        child.setChildDivider(new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)));
        child.setDividerHeight(1);
        child.setCacheColorHint(Color.TRANSPARENT);
        child.setSelector(new BitmapDrawable());
        child.setGroupIndicator(null);
        return child;
    }

    /**
     * The view is put in the cache before its adapter is filled. Its items come from the first sub
     * item only, and the list stays empty when the provider has no sub items for this page.
     */
    @NonNull
    private View createGroupView(final int position) {
        final ListView child = createListView();
        views.put(position, child);
        final MultiChoiceListAdapter adapter = new MultiChoiceListAdapter();
        child.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int which, long id) {
                adapter.toggleSelection(which, (SelectItemData) adapter.getItem(which));
                adapter.notifyDataSetChanged();
                // The title count here is the size of getSelectedItems(); collectSelectedFilters
                // later also drops items that have no tag.
                updateTitleCount(position, adapter.getSelectedItems().size());
            }
        });
        if (provider != null && !CollectionUtils.isEmpty(provider.getSubItems(position))) {
            adapter.updateSource(((EbikeFilterGroupItem) provider.getSubItems(position).get(0)).getSubFilterItmes());
        }
        child.setAdapter(adapter);
        return child;
    }

    /**
     * It fills its parent, draws no dividers and shows no press highlight, because both the
     * divider and the selector are empty drawables.
     */
    private ListView createListView() {
        final ListView child = new ListView(context);
        child.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        child.setClickable(true);
        child.setFooterDividersEnabled(false);
        child.setHeaderDividersEnabled(false);
        child.setDividerHeight(0);
        child.setCacheColorHint(Color.TRANSPARENT);
        child.setDivider(new BitmapDrawable());
        child.setSelector(new BitmapDrawable());
        return child;
    }

    /**
     * Dropping the cache entry makes the next instantiateItem build a fresh view from the
     * provider's data.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        views.remove(position);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, and destroyItem
     * clears their cache entries.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position).getTitle();
    }

    /**
     * A cached view is returned as it is, keeping its selection. Only a missing view is built,
     * with the kind chosen by the bean type and by its sub-item count.
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View child = views.get(position);
        if (child == null) {
            switch (provider.getFilterBeans().get(position).getType()) {
                case "1":
                default:
                    if (provider.getSubItems(position).size() > 1) {
                        final NewElectricBikeFilterExpandListAdapter elecAdapter = new NewElectricBikeFilterExpandListAdapter(context);
                        elecAdapter.setGroups(provider.getSubItems(position));
                        child = createExpandableListView();
                        child.setTag(tags.get(position));
                        views.put(position, child);
                        ((ExpandableListView) child).setAdapter(elecAdapter);
                        ((ExpandableListView) child).setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                            @Override
                            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                                elecAdapter.setChildSelected(groupPosition, childPosition, elecAdapter.getChildItem(groupPosition, childPosition));
                                elecAdapter.notifyDataSetChanged();
                                updateTitleCount(position, elecAdapter.getTotalSelectedCount());
                                return true;
                            }

                        });
                    } else {
                        child = createGroupView(position);
                    }
                    break;
                case "2": //区间
                    child = new NewElectricQuantityRangeSelectView(context);
                    child.setTag(tags.get(position));
                    if (provider != null) {
                        Map<String, Object> conditions = provider.getConditions();
                        // An empty map leaves the view at its own defaults. Otherwise a missing
                        // start is taken as 0 and a missing end as 100, the same full range that
                        // refreshTitleCounts does not count.
                        if (!conditions.isEmpty()) {
                            int sPercent = conditions.get("s_elec_range") == null ? 0 : ((int) conditions.get("s_elec_range"));
                            int ePercent = conditions.get("e_elec_range") == null ? 100 : ((int) conditions.get("e_elec_range"));
                            ((NewElectricQuantityRangeSelectView) child).setCurrentRange(sPercent, ePercent);
                            ((NewElectricQuantityRangeSelectView) child).selectShowLostVehicle((conditions.get("show_no_miss") != null && (boolean) conditions.get("show_no_miss")));
                            ((NewElectricQuantityRangeSelectView) child).setBtnStatus(conditions.get("change_battery_mode") != null && (boolean) conditions.get("change_battery_mode"));
                        }
                    }
                    ((NewElectricQuantityRangeSelectView) child).setCallback(this);
                    views.put(position, child);
                    break;
            }
        }
        container.addView(child);
        return child;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Called by the range view when a switch changes. Each type "2" page moves its stored count by
     * one from its current value; for example, 1 becomes 2 when checked and 0 when unchecked.
     */
    @Override
    public void onCheckedChanged(boolean isChecked) {
        for (int i = 0; i < provider.getFilterBeans().size(); i++) {
            if (TextUtils.equals("2", provider.getFilterBeans().get(i).getType())) {
                ScreenConditionTitleBean title = titles.get(i);
                updateTitleCount(i, isChecked ? title.getSelectedScreenConditionCount() + 1 : title.getSelectedScreenConditionCount() - 1);
            }
        }
    }

    @Override
    public void onSelectedConditionChanged(boolean shouldShowReduceCount) {
        for (int i = 0; i < provider.getFilterBeans().size(); i++) {
            if (TextUtils.equals("2", provider.getFilterBeans().get(i).getType())) {
                ScreenConditionTitleBean title = titles.get(i);
                updateTitleCount(i, shouldShowReduceCount ? title.getSelectedScreenConditionCount() + 1 : title.getSelectedScreenConditionCount() - 1);
            }
        }
    }
}
