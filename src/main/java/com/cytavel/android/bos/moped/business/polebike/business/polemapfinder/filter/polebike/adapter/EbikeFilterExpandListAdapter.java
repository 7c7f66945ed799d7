/*
 * Backs one filter page as an expandable list, where each group holds selectable child options.
 * Child 0 of a group acts as a select-all entry and children from index 1 on are the real options.
 * Clicks arrive through toggleChildSelection, which keeps the select-all entry in step with the
 * others and stores on the group how many real options are checked. getSelectedCount sums those
 * stored counts for the page's tab title, and collectSelectedTags turns checked options into
 * request parameters. Row views are reused through view holders kept in their tags.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.filter.polebike.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.EbikeFilterGroupItem;
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EbikeFilterExpandListAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Own list, refilled by setGroupItems; it copies only references, so selection changes made
     * here show through the caller's group objects too.
     */
    private List<EbikeFilterGroupItem> groupItems;

    public EbikeFilterExpandListAdapter(Context context) {
        AppMethodBeat.i(45659);
        groupItems = new ArrayList<>();
        this.context = context;
        AppMethodBeat.o(45659);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current groups.
     */
    public EbikeFilterGroupItem getGroupItem(int groupPosition) {
        AppMethodBeat.i(45663);
        EbikeFilterGroupItem result = groupItems.get(groupPosition);
        AppMethodBeat.o(45663);
        return result;
    }

    /**
     * Assumes the group's child list is non-null; the returned object is the live item, so
     * changing it changes the adapter's data.
     */
    public SelectItemData getChildItem(int groupPosition, int childPosition) {
        AppMethodBeat.i(45664);
        SelectItemData result = groupItems.get(groupPosition).getSubFilterItmes().get(childPosition);
        AppMethodBeat.o(45664);
        return result;
    }

    /**
     * Clears the group flag, the stored count and every child mark, so getSelectedCount returns 0
     * afterwards; with no groups it changes nothing and does not redraw.
     */
    public void clearSelection() {
        AppMethodBeat.i(45667);
        if (!CollectionUtils.isEmpty(groupItems)) {
            for (EbikeFilterGroupItem groupItem : groupItems) {
                groupItem.setSelected(false);
                groupItem.setSelectedCount(0);
                if (!CollectionUtils.isEmpty(groupItem.getSubFilterItmes())) {
                    for (SelectItemData itemData : groupItem.getSubFilterItmes()) {
                        itemData.setSelected(false);
                    }
                }
            }
            notifyDataSetChanged();
        }
        AppMethodBeat.o(45667);
    }

    /**
     * childItemData must be the item at childPosition, since it is flipped directly while the rest
     * are read by index. Position 0 sets every item at once; any other position flips only itself
     * and then adjusts item 0. Unchecking a real option always unchecks item 0, and checking one
     * checks item 0 once every real option is checked. Example with item 0 plus three options,
     * options 1 and 2 checked: checking option 3 gives a set of size 3, equal to 4 - 1, so item 0
     * is checked too.
     */
    public void toggleChildSelection(int groupPosition, int childPosition, SelectItemData childItemData) {
        AppMethodBeat.i(45670);
        EbikeFilterGroupItem groupItem = getGroupItem(groupPosition);
        List<SelectItemData> childItems = groupItem.getSubFilterItmes();
        // Item 0's current state decides the direction: if it is checked everything is cleared,
        // otherwise everything, item 0 included, is checked.
        if (childPosition == 0) {
            if (childItemData.isSelected()) {
                int itemSize = childItems.size();
                for (int i = 0; i < itemSize; i++) {
                    childItems.get(i).setSelected(false);
                }
            }
            else {
                int itemSize = childItems.size();
                for (int i = 0; i < itemSize; i++) {
                    childItems.get(i).setSelected(true);
                }
            }
        }
        else {
            if (childItemData.isSelected()) {
                childItemData.setSelected(false);
                if (childItems.size() > 0) {
                    SelectItemData allItem = childItems.get(0);
                    if (allItem.isSelected()) {
                        allItem.setSelected(false);
                    }
                }
            }
            else {
                childItemData.setSelected(true);
                if (childItems.size() > 1) {
                    Set<Integer> indexSet = new HashSet<>();
                    int itemSize = childItems.size();
                    for (int i = 1; i < itemSize; i++) {
                        SelectItemData subItem = childItems.get(i);
                        if (subItem.isSelected()) {
                            indexSet.add(i);
                        }
                    }
                    // The set counts checked options from index 1 on, so it reaches size minus one
                    // only when no real option is left unchecked.
                    if (indexSet.size() == childItems.size() - 1) {
                        SelectItemData allItem = childItems.get(0);
                        allItem.setSelected(true);
                    }
                }
            }
        }
        // The stored count leaves out item 0, so a fully checked group of item 0 plus three
        // options stores 3, not 4; getSelectedCount and the group title read this value.
        int selectedCount = 0;
        int subItemSize = childItems.size();
        for (int i = 1; i < subItemSize; i++) {
            SelectItemData subItem = childItems.get(i);
            if (subItem.isSelected()) {
                selectedCount += 1;
            }
        }
        groupItem.setSelectedCount(selectedCount);
        notifyDataSetChanged();
        AppMethodBeat.o(45670);
    }

    /**
     * Does not redraw; the pager calls it before attaching the adapter. A null or empty argument
     * leaves no groups.
     */
    public void setGroupItems(List<EbikeFilterGroupItem> groupItems) {
        AppMethodBeat.i(45660);
        this.groupItems.clear();
        if (!CollectionUtils.isEmpty(groupItems)) {
            this.groupItems.addAll(groupItems);
        }
        AppMethodBeat.o(45660);
    }

    /**
     * Adds one entry per group with at least one checked option, keyed by the group's key and
     * holding the checked tags in list order, item 0 skipped. Groups with nothing checked add
     * nothing, and an existing entry under the same key, from this page or another, is replaced.
     */
    public void collectSelectedTags(Map<String, Object> params) {
        AppMethodBeat.i(45668);
        if (null != params && !CollectionUtils.isEmpty(groupItems)) {
            for (EbikeFilterGroupItem groupItem : groupItems) {
                List<SelectItemData> childItems = groupItem.getSubFilterItmes();
                List<Object> selectedTags = null;
                if (!CollectionUtils.isEmpty(childItems)) {
                    selectedTags = new ArrayList<>();
                    for (int i = 1; i < childItems.size(); i++) {
                        SelectItemData childItem = childItems.get(i);
                        if (childItem.isSelected()) {
                            selectedTags.add(childItem.getTag());
                        }
                    }
                }
                if (!CollectionUtils.isEmpty(selectedTags)) {
                    params.put(groupItem.getKey(), selectedTags);
                }
            }
        }
        AppMethodBeat.o(45668);
    }

    /**
     * Sums the counts stored on the groups rather than rescanning children, so it reflects what
     * toggleChildSelection, clearSelection or the loaded data last stored.
     */
    public int getSelectedCount() {
        AppMethodBeat.i(45669);
        int count = 0;
        if (!CollectionUtils.isEmpty(groupItems)) {
            for (EbikeFilterGroupItem groupItem : groupItems) {
                count += groupItem.getSelectedCount();
            }
        }
        AppMethodBeat.o(45669);
        return count;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        AppMethodBeat.i(45671);
        Object result = getChildItem(groupPosition, childPosition);
        AppMethodBeat.o(45671);
        return result;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Rows are inflated once and then recycled through the holder in the view's tag; every field
     * is rebound on each call so a recycled row shows no stale state.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        AppMethodBeat.i(45666);
        SelectItemData childItem = getChildItem(groupPosition, childPosition);
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_moped_item_choice, parent, false);
            holder = new ChildViewHolder();
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.child_issue_cbx);
            holder.faultTag = (TextView) convertView.findViewById(R.id.fault_tag);
            holder.title = (TextView) convertView.findViewById(R.id.issue_item_title);
            convertView.setTag(holder);
        }
        else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.title.setText(childItem.getText());
        holder.checkBox.setChecked(childItem.isSelected());
        holder.faultTag.setVisibility(childItem.isShowFaultTag() ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(45666);
        return convertView;
    }

    /**
     * A group with a missing or empty child list reports 0 and so shows no rows when expanded.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        AppMethodBeat.i(45662);
        int childrenCount = 0;
        EbikeFilterGroupItem groupItem = getGroupItem(groupPosition);
        if (groupItem != null && !CollectionUtils.isEmpty(groupItem.getSubFilterItmes())) {
            childrenCount = groupItem.getSubFilterItmes().size();
        }
        AppMethodBeat.o(45662);
        return childrenCount;
    }

    @Override
    public Object getGroup(int groupPosition) {
        AppMethodBeat.i(45672);
        Object result = getGroupItem(groupPosition);
        AppMethodBeat.o(45672);
        return result;
    }

    @Override
    public int getGroupCount() {
        AppMethodBeat.i(45661);
        int count = groupItems.size();
        AppMethodBeat.o(45661);
        return count;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * The title is built from a format string with the group title and its stored checked count,
     * and the arrow icon follows the expanded state.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        AppMethodBeat.i(45665);
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_moped_item_screening_group, parent, false);
            holder = new GroupViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.arrow = (ImageView) convertView.findViewById(R.id.right_arrow);
            holder.faultTag = (TextView) convertView.findViewById(R.id.fault_tag);
            convertView.setTag(holder);
        }
        else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        EbikeFilterGroupItem groupItem = getGroupItem(groupPosition);
        holder.title.setText(context.getResources().getString(R.string.group_title_format, groupItem.getTitle(), groupItem.getSelectedCount()));
        if (isExpanded) {
            holder.arrow.setImageResource(R.drawable.business_moped_pull_down);
        }
        else {
            holder.arrow.setImageResource(R.drawable.business_moped_icon_more);
        }
        holder.faultTag.setVisibility(groupItem.isFaultFlag() ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(45665);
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

    static class GroupViewHolder {
        TextView faultTag;
        TextView title;
        ImageView arrow;
    }

    static class ChildViewHolder {
        CheckBox checkBox;
        TextView title;
        TextView faultTag;
    }

}
