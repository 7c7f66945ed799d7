/*
 * Backs a two-level expandable list in which each group is a big area and its children are
 * checkbox rows held as SelectItemData. A caller loads groups with setGroups, which does not
 * notify the list itself, so the caller must notify afterwards. The list then asks for counts and
 * views. Taps go through updateChildSelection, which flips the selected flags on the shared
 * SelectItemData objects and redraws. buildFilter later reads those flags back, sorting each
 * selected item's tag value into a big-area or small-area guid list. clearSelection resets the
 * same flags, so every operation works on the one groups list.
 */
package com.cytavel.android.bos.scenicspot.business.bikeselect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.component.platform.model.uimodel.SelectItemData;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.scenicspot.business.bikeselect.model.entity.BusinessScenicBigAreaConditionItem;
import com.cytavel.android.bos.scenicspot.business.bikeselect.model.entity.BusinessScenicEBikeAreaSelectGroupItem;
import com.cytavel.android.bos.scenicspot.business.bikeselect.model.entity.BusinessScenicSmallAreaConditionItem;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapAreaFilter;
import com.cytavel.h.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BusinessScenicElectricBikeAreaSelectAdapter extends BaseExpandableListAdapter {

    private Context context;

    /**
     * Never null. It holds the caller's group objects rather than copies, so selection changes
     * made here are visible wherever those objects are kept.
     */
    private List<BusinessScenicEBikeAreaSelectGroupItem> groups;

    /**
     * The list starts empty, so group and child counts are 0 until setGroups is called.
     */
    public BusinessScenicElectricBikeAreaSelectAdapter(Context context) {
        AppMethodBeat.i(2095);
        groups = new ArrayList<>();
        this.context = context;
        AppMethodBeat.o(2095);
    }

    /**
     * There is no bounds check, so an index out of range throws IndexOutOfBoundsException from the
     * list.
     */
    public SelectItemData getSmallAreaItem(int groupPosition, int childPosition) {
        AppMethodBeat.i(2100);
        SelectItemData result = groups.get(groupPosition).getSmallAreaSelectItemList().get(childPosition);
        AppMethodBeat.o(2100);
        return result;
    }

    /**
     * Throws on an out-of-range position instead of returning null.
     */
    public BusinessScenicEBikeAreaSelectGroupItem getGroupItem(int groupPosition) {
        AppMethodBeat.i(2099);
        BusinessScenicEBikeAreaSelectGroupItem result = groups.get(groupPosition);
        AppMethodBeat.o(2099);
        return result;
    }

    /**
     * Reuses the given filter or creates one for null, and returns whichever was used.
     */
    public ElectricBikeMonitorMapAreaFilter buildFilter(ElectricBikeMonitorMapAreaFilter filter, boolean cleanAreaGuids) {
        AppMethodBeat.i(2105);
        if (filter == null) {
            filter = new ElectricBikeMonitorMapAreaFilter();
        }
        // Clearing replaces both lists with new empty ones, so the result reflects only the
        // current selection. For example, if a group's whole-area row and one small row are
        // selected, the result is one big guid and one small guid.
        if (cleanAreaGuids) {
            filter.setBigAreaGuids(new ArrayList());
            filter.setSmallAreaGuids(new ArrayList());
        }
        // Unless cleanAreaGuids is set, guids are appended to whatever lists the filter already
        // holds. A list is created only for its first selected item, so a kind with no selection
        // keeps its earlier value, possibly null. Calling twice with the same filter without
        // cleaning adds each guid twice.
        if (!CollectionUtils.isEmpty(groups)) {
            Iterator iterator1 = groups.iterator();
            while (iterator1.hasNext()) {
                BusinessScenicEBikeAreaSelectGroupItem groupItem = (BusinessScenicEBikeAreaSelectGroupItem) iterator1.next();
                if (!CollectionUtils.isEmpty(groupItem.getSmallAreaSelectItemList())) {
                    Iterator iterator2 = groupItem.getSmallAreaSelectItemList().iterator();
                    while (iterator2.hasNext()) {
                        SelectItemData selectItemData = (SelectItemData) iterator2.next();
                        if (selectItemData.isSelected()) {
                            // The tag's runtime type decides which list gets the value. A null
                            // tag, or a tag of any other type, fails both instanceof checks and is
                            // skipped even when selected.
                            if (selectItemData.getTag() instanceof BusinessScenicBigAreaConditionItem) {
                                if (filter.getBigAreaGuids() == null) {
                                    filter.setBigAreaGuids(new ArrayList());
                                }
                                BusinessScenicBigAreaConditionItem bigAreaItem = (BusinessScenicBigAreaConditionItem) selectItemData.getTag();
                                filter.getBigAreaGuids().add(bigAreaItem.getValue());
                            } else if (selectItemData.getTag() instanceof BusinessScenicSmallAreaConditionItem) {
                                if (filter.getSmallAreaGuids() == null) {
                                    filter.setSmallAreaGuids(new ArrayList());
                                }
                                BusinessScenicSmallAreaConditionItem smallAreaItem = (BusinessScenicSmallAreaConditionItem) selectItemData.getTag();
                                filter.getSmallAreaGuids().add(smallAreaItem.getValue());
                            }
                        }
                    }
                }
            }
        }
        AppMethodBeat.o(2105);
        return filter;
    }

    /**
     * Resets each group's own flag and count as well as every child row, so both levels start
     * unselected.
     */
    public void clearSelection() {
        AppMethodBeat.i(2104);
        if (!CollectionUtils.isEmpty(groups)) {
            Iterator iterator1 = groups.iterator();
            while (iterator1.hasNext()) {
                BusinessScenicEBikeAreaSelectGroupItem groupItem = (BusinessScenicEBikeAreaSelectGroupItem) iterator1.next();
                groupItem.setSelected(false);
                groupItem.setSelectedCount(0);
                if (!CollectionUtils.isEmpty(groupItem.getSmallAreaSelectItemList())) {
                    Iterator iterator2 = groupItem.getSmallAreaSelectItemList().iterator();
                    while (iterator2.hasNext()) {
                        SelectItemData selectItemData = (SelectItemData) iterator2.next();
                        selectItemData.setSelected(false);
                    }
                }
            }
            // Only reached when groups is non-empty. With no groups there is nothing to redraw.
            notifyDataSetChanged();
        }
        AppMethodBeat.o(2104);
    }

    /**
     * When the big area is choosable, the first child stands for the whole big area:
     * it excludes the other children and vice versa.
     */
    public void updateChildSelection(int groupPosition, int childPosition, SelectItemData childItem) {
        // childItem is read for its state before the change, so it must be the item at
        // childPosition. Its current flag decides the new one. getBigArea() must not be null here.
        AppMethodBeat.i(2103);
        BusinessScenicEBikeAreaSelectGroupItem groupItem = getGroupItem(groupPosition);
        List<SelectItemData> smallAreas = groupItem.getSmallAreaSelectItemList();
        // Row 0 is special only when the big area's chosenFlag is true. Tapping a selected row 0
        // clears every row, including itself. Tapping an unselected row 0 selects it alone.
        if (childPosition == 0 && groupItem.getBigArea().isChosenFlag()) {
            if (childItem.isSelected()) {
                for (int index = 0; index < smallAreas.size(); index++) {
                    smallAreas.get(index).setSelected(false);
                }
            } else {
                smallAreas.get(childPosition).setSelected(true);
                for (int index = 0; index < smallAreas.size(); index++) {
                    if (index != childPosition) {
                        smallAreas.get(index).setSelected(false);
                    }
                }
            }
        } else {
            // Other rows simply toggle. For example, with rows [whole, A, B] and whole selected,
            // tapping A selects A and clears whole. The group's own selected flag and count are
            // not touched here.
            smallAreas.get(childPosition).setSelected(!childItem.isSelected());
            if (groupItem.getBigArea().isChosenFlag()) {
                smallAreas.get(0).setSelected(false);
            }
        }
        notifyDataSetChanged();
        AppMethodBeat.o(2103);
    }

    /**
     * Clears first, so passing null or an empty list leaves the adapter empty. The list is not
     * notified, so callers redraw themselves.
     */
    public void setGroups(List<BusinessScenicEBikeAreaSelectGroupItem> groups) {
        AppMethodBeat.i(2096);
        this.groups.clear();
        if (!CollectionUtils.isEmpty(groups)) {
            this.groups.addAll(groups);
        }
        AppMethodBeat.o(2096);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        AppMethodBeat.i(2106);
        SelectItemData result = getSmallAreaItem(groupPosition, childPosition);
        AppMethodBeat.o(2106);
        return result;
    }

    /**
     * Ids are just positions, which matches hasStableIds returning false.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return (long) childPosition;
    }

    /**
     * Inflates a row only when no view is recycled. The holder kept in the view's tag saves the
     * findViewById lookups on reuse.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        AppMethodBeat.i(2102);
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.business_scenic_item_choice, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        SelectItemData selectItemData = getSmallAreaItem(groupPosition, childPosition);
        holder.textView.setText(selectItemData.getText());
        // The checkbox only mirrors the model flag, so state changes must go through the
        // SelectItemData items and then a notify.
        holder.checkBox.setChecked(selectItemData.isSelected());
        AppMethodBeat.o(2102);
        return convertView;
    }

    /**
     * A null group or an empty small-area list both report 0 children.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        AppMethodBeat.i(2098);
        BusinessScenicEBikeAreaSelectGroupItem groupItem = getGroupItem(groupPosition);
        int count = groupItem != null && !CollectionUtils.isEmpty(groupItem.getSmallAreaSelectItemList())
                ? groupItem.getSmallAreaSelectItemList().size() : 0;
        AppMethodBeat.o(2098);
        return count;
    }

    @Override
    public Object getGroup(int groupPosition) {
        AppMethodBeat.i(2107);
        BusinessScenicEBikeAreaSelectGroupItem result = getGroupItem(groupPosition);
        AppMethodBeat.o(2107);
        return result;
    }

    @Override
    public int getGroupCount() {
        AppMethodBeat.i(2097);
        int size = groups.size();
        AppMethodBeat.o(2097);
        return size;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    /**
     * Group rows are recycled the same way as child rows, through a holder stored in the tag.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        AppMethodBeat.i(2101);
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.business_scenic_item_screening_group, parent, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        BusinessScenicEBikeAreaSelectGroupItem areaSelectItem = getGroupItem(groupPosition);
        // A group with no big area shows an empty title instead of failing.
        holder.title.setText(areaSelectItem.getBigArea() != null ? areaSelectItem.getBigArea().getName() : "");
        // The arrow icon follows the expanded state passed in on each bind.
        if (isExpanded) {
            holder.arrow.setImageResource(AppResources.drawable.business_scenic_pull_down);
        } else {
            holder.arrow.setImageResource(AppResources.drawable.business_scenic_icon_more);
        }
        AppMethodBeat.o(2101);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Returning true lets ExpandableListView deliver child click events, which the selection
     * toggling depends on.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the checkbox and title views of an inflated child row.
     */
    static class ChildViewHolder {
        TextView textView;
        CheckBox checkBox;

        public ChildViewHolder(View view) {
            AppMethodBeat.i(2093);
            checkBox = view.findViewById(AppResources.id.child_issue_cbx);
            textView = view.findViewById(AppResources.id.issue_item_title);
            AppMethodBeat.o(2093);
        }
    }

    /**
     * Caches the title and arrow views of an inflated group row.
     */
    static class GroupViewHolder {
        TextView title;
        ImageView arrow;

        public GroupViewHolder(View view) {
            AppMethodBeat.i(2094);
            title = view.findViewById(AppResources.id.title);
            arrow = view.findViewById(AppResources.id.right_arrow);
            AppMethodBeat.o(2094);
        }
    }
}
