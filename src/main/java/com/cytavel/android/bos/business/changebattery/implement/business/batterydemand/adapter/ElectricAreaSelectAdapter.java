/*
 * Feeds an ExpandableListView of big areas (groups) and their small-area choices (children), with
 * at most one child selected at a time. setGroups replaces the group list, getGroupView and
 * getChildView bind the group title and arrow and the child text and checkbox from that list, and
 * selectItem marks one child and records it in selectedItems. getSelectedCondition then reads the
 * selected child's tag as a SmallAreaConditionItem.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterydemand.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeAreaSelectGroupItem;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.SelectItemData;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.SmallAreaConditionItem;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ElectricAreaSelectAdapter extends BaseExpandableListAdapter {
    /**
     * Owned by the adapter: setGroups copies into it and never keeps the caller's list.
     */
    private List<ElectricBikeAreaSelectGroupItem> groups;
    /**
     * Holds at most one item after selectItem, because that method clears the list before adding
     * the match.
     */
    private List<SelectItemData> selectedItems;

    public ElectricAreaSelectAdapter() {
        AppMethodBeat.i(103118);
        this.groups = new ArrayList();
        this.selectedItems = new ArrayList();
        AppMethodBeat.o(103118);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the groups list.
     */
    public ElectricBikeAreaSelectGroupItem getGroupItem(int groupPosition) {
        AppMethodBeat.i(103122);
        ElectricBikeAreaSelectGroupItem groupItem = (ElectricBikeAreaSelectGroupItem)this.groups.get(groupPosition);
        AppMethodBeat.o(103122);
        return groupItem;
    }

    /**
     * Indexes the group, then its small-area list; an out-of-range position or a null child list
     * fails here.
     */
    public SelectItemData getChildItem(int groupPosition, int childPosition) {
        AppMethodBeat.i(103123);
        SelectItemData childItem = (SelectItemData)((ElectricBikeAreaSelectGroupItem)this.groups.get(groupPosition)).getSmallAreaSelectItemList().get(childPosition);
        AppMethodBeat.o(103123);
        return childItem;
    }

    /**
     * Example: if the selected item's tag is a SmallAreaConditionItem it is returned. A tag of any
     * other type, or no selection at all, gives null.
     */
    public SmallAreaConditionItem getSelectedCondition() {
        AppMethodBeat.i(103127);
        if (CollectionUtils.isEmpty(this.selectedItems)) {
            AppMethodBeat.o(103127);
            return null;
        }
        // Only the first entry is read; selectItem leaves no more than one.
        SelectItemData selectedItem = (SelectItemData)this.selectedItems.get(0);
        if ((selectedItem.getTag() instanceof SmallAreaConditionItem)) {
            SmallAreaConditionItem condition = (SmallAreaConditionItem)selectedItem.getTag();
            AppMethodBeat.o(103127);
            return condition;
        }
        AppMethodBeat.o(103127);
        return null;
    }

    /**
     * Walks every child of every group and selects only the one at (groupPosition, childPosition),
     * so an earlier choice in another group is cleared. If the position matches no child, nothing
     * is selected and selectedItems stays empty.
     */
    public void selectItem(int groupPosition, int childPosition, SelectItemData item) {
        AppMethodBeat.i(103126);
        this.selectedItems.clear();
        for (int i = 0; i < this.groups.size(); i++) {
            List itemList = ((ElectricBikeAreaSelectGroupItem)this.groups.get(i)).getSmallAreaSelectItemList();
            // Groups with a null child list are skipped instead of failing.
            for (int j = 0; itemList != null && j < itemList.size(); j++) {
                item = (SelectItemData)itemList.get(j);
                if ((i == groupPosition) && (j == childPosition)) {
                    item.setSelected(true);
                    this.selectedItems.add(item);
                } else {
                    item.setSelected(false);
                }
            }
        }
        // Refreshes the list so every checkbox shows the new selected flags.
        notifyDataSetChanged();
        AppMethodBeat.o(103126);
    }

    /**
     * A null or empty argument leaves the adapter with no groups. The list view refreshes only
     * after a later notifyDataSetChanged, for example from selectItem.
     */
    public void setGroups(List<ElectricBikeAreaSelectGroupItem> groupList) {
        AppMethodBeat.i(103119);
        this.groups.clear();
        if (!CollectionUtils.isEmpty(groupList)) {
            this.groups.addAll(groupList);
        }
        AppMethodBeat.o(103119);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        AppMethodBeat.i(103128);
        SelectItemData childItem = getChildItem(groupPosition, childPosition);
        AppMethodBeat.o(103128);
        return childItem;
    }

    /**
     * Ids are plain positions, which matches hasStableIds returning false.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        AppMethodBeat.i(103125);
        ChildViewHolder holder;
        // A new row is inflated only when no view is offered for reuse; its views are cached in a
        // holder stored as the tag and read back on reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_changebattery_item_choice, parent, false);
            holder = new ChildViewHolder();
            holder.titleView = ((TextView)convertView.findViewById(R.id.issue_item_title));
            holder.checkBox = ((CheckBox)convertView.findViewById(R.id.child_issue_cbx));
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        SelectItemData childItem = getChildItem(groupPosition, childPosition);
        holder.titleView.setText(childItem.getText());
        // The checkbox is set from the item's selected flag on every bind, so reused rows do not
        // keep an old check state.
        holder.checkBox.setChecked(childItem.getSelected());
        AppMethodBeat.o(103125);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        AppMethodBeat.i(103121);
        ElectricBikeAreaSelectGroupItem groupItem = getGroupItem(groupPosition);
        // Returns 0 for a null group entry or a null or empty child list, so such a group expands
        // to nothing.
        if ((groupItem == null) || (CollectionUtils.isEmpty(groupItem.getSmallAreaSelectItemList()))) {
            AppMethodBeat.o(103121);
            return 0;
        }
        int count = groupItem.getSmallAreaSelectItemList().size();
        AppMethodBeat.o(103121);
        return count;
    }

    @Override
    public Object getGroup(int groupPosition) {
        AppMethodBeat.i(103129);
        ElectricBikeAreaSelectGroupItem groupItem = getGroupItem(groupPosition);
        AppMethodBeat.o(103129);
        return groupItem;
    }

    @Override
    public int getGroupCount() {
        AppMethodBeat.i(103120);
        int count = this.groups.size();
        AppMethodBeat.o(103120);
        return count;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        AppMethodBeat.i(103124);
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_changebattery_item_screening_group, parent, false);
            holder = new GroupViewHolder();
            holder.titleView = ((TextView)convertView.findViewById(R.id.title));
            holder.arrowView = ((ImageView)convertView.findViewById(R.id.right_arrow));
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        ElectricBikeAreaSelectGroupItem groupItem = getGroupItem(groupPosition);
        // A group without a big area gets an empty title.
        holder.titleView.setText(groupItem.getBigArea() != null ? groupItem.getBigArea().getName() : "");
        // The arrow icon is set for both states because the row view may be reused for a group in
        // the other state.
        if (isExpanded) {
            holder.arrowView.setImageResource(R.drawable.business_changebattery_pull_down);
        } else {
            holder.arrowView.setImageResource(R.drawable.business_changebattery_icon_more);
        }
        AppMethodBeat.o(103124);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the child row's views so getChildView does not look them up on each bind.
     */
    static class ChildViewHolder {
        CheckBox checkBox;
        TextView titleView;
    }

    /**
     * Caches the group row's title and arrow views.
     */
    static class GroupViewHolder {
        ImageView arrowView;
        TextView titleView;
    }
}
