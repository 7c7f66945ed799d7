/*
 * Backs an expandable filter list in which each group holds selectable options and child 0 of
 * every group acts as a select-all entry. setGroups copies the caller's groups into the adapter's
 * own list. setChildSelected and clearSelection change the selection flags on those shared group
 * and option objects and keep each group's selected count in step, and both the group header and
 * getTotalSelectedCount read that count. collectSelectedTags turns the options checked from index
 * 1 onward into lists of integer tags keyed by group key. Rows are inflated once and reused
 * through small view holder classes.
 */
package com.cytavel.android.bos.moped.presentation.ui.adapter;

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

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NewElectricBikeFilterExpandListAdapter extends BaseExpandableListAdapter {

    /**
     * Used only to load the group title format string; row layouts are inflated from the parent's
     * context instead.
     */
    private Context context;
    /**
     * The adapter owns this list: setGroups clears and refills it rather than keeping the caller's
     * list, so later changes to that list don't reach the adapter, though the group objects
     * themselves are shared.
     */
    private List<EbikeFilterGroupItem> groups = new ArrayList<>();

    public NewElectricBikeFilterExpandListAdapter(Context context) {
        this.context = context;
    }


    public EbikeFilterGroupItem getGroupItem(int position) {
        EbikeFilterGroupItem item = groups.get(position);
        return item;
    }

    /**
     * Callers must pass positions inside the group's option list; otherwise List.get throws
     * IndexOutOfBoundsException.
     */
    public SelectItemData getChildItem(int groupPosition, int childPosition) {
        return (SelectItemData) groups.get(groupPosition).getSubFilterItmes().get(childPosition);
    }

    /**
     * Unchecks every group and option, zeroes each selected count, then refreshes. With no groups
     * it returns without notifying.
     */
    public void clearSelection() {
        if (!CollectionUtils.isEmpty(groups)) {
            for (EbikeFilterGroupItem item : groups) {
                item.setSelected(false);
                item.setSelectedCount(0);
                if (!CollectionUtils.isEmpty(item.getSubFilterItmes())) {
                    for (SelectItemData itemData : item.getSubFilterItmes()) {
                        itemData.setSelected(false);
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * selectItemData is taken to be the option at childPosition. Its current state decides whether
     * the tap checks or unchecks, while the other entries are reached through childList.
     */
    public void setChildSelected(int groupPosition, int childPosition, SelectItemData selectItemData) {
        EbikeFilterGroupItem group = getGroupItem(groupPosition);
        List<SelectItemData> childList = group.getSubFilterItmes();
        if (childPosition == 0) {// 点击的是"全部选项"
            // Tapping select-all toggles the whole group, index 0 included. If it was checked,
            // everything is cleared; otherwise everything is checked.
            if (selectItemData.isSelected()) {
                int childCount = childList.size();
                for (int i = 0; i < childCount; i++) {
                    childList.get(i).setSelected(false);
                }
            } else {
                int childCount = childList.size();
                for (int i = 0; i < childCount; i++) {
                    childList.get(i).setSelected(true);
                }
            }
        } else {
            // Unchecking any single option also unchecks select-all, since the group is no longer
            // complete.
            if (selectItemData.isSelected()) {
                selectItemData.setSelected(false);
                if (childList.size() > 0 && childList.get(0).isSelected()) {
                    childList.get(0).setSelected(false);
                }
            } else {
                selectItemData.setSelected(true);
                // Re-checks select-all once every option after index 0 is checked. Example: with
                // select-all plus three options, options 1 and 2 already checked and 3 just
                // tapped, the set holds {1, 2, 3}. Its size 3 equals 4 - 1, so child 0 is checked.
                if (childList.size() > 1) {
                    Set<Integer> set = new HashSet<>();
                    int childCount = childList.size();
                    for (int i = 1; i < childCount; i++) {
                        if (childList.get(i).isSelected()) {
                            set.add(i);
                        }
                    }
                    if (set.size() == childList.size() - 1) {
                        childList.get(0).setSelected(true);
                    }
                }
            }
        }

        // The count skips index 0, so select-all never counts as a pick. In the example above it
        // comes to 3, which the header shows and getTotalSelectedCount adds up.
        int count = 0;
        for (int index = 1; index < childList.size(); index++) {
            if (childList.get(index).isSelected()) {
                count++;
            }
        }
        group.setSelectedCount(count);
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so an attached list shows the new groups only after a
     * later refresh. Null or empty input leaves the adapter with no groups.
     */
    public void setGroups(List<EbikeFilterGroupItem> groups) {
        this.groups.clear();
        if (!CollectionUtils.isEmpty(groups)) {
            this.groups.addAll(groups);
        }
    }

    /**
     * Adds one entry for each group that has at least one option checked after index 0, keyed by
     * the group's key. Map.put replaces any value already under that key, so of two groups sharing
     * a key the later one wins.
     */
    public void collectSelectedTags(Map<String, Object> tags) {
        if (tags == null || CollectionUtils.isEmpty(groups)) {
            return;
        }
        for (EbikeFilterGroupItem group : groups) {
            List<Integer> tagList = null;
            List<SelectItemData> itemList = group.getSubFilterItmes();
            if (!CollectionUtils.isEmpty(itemList)) {
                tagList = new ArrayList<>();
                for (int i = 1; i < itemList.size(); i++) {
                    SelectItemData item = itemList.get(i);
                    if (item.isSelected()) {
                        // Each tag is converted through its string form to an Integer, so a tag
                        // whose text is not an integer throws NumberFormatException.
                        tagList.add(Integer.valueOf(String.valueOf(item.getTag())));
                    }
                }
            }
            if (!CollectionUtils.isEmpty(tagList)) {
                tags.put(group.getKey(), tagList);
            }
        }
    }

    /**
     * Sums the counts that setChildSelected and clearSelection stored. Flags changed directly on
     * the objects are not reflected until one of those methods runs.
     */
    public int getTotalSelectedCount() {
        int totalCount = 0;
        if (!CollectionUtils.isEmpty(groups)) {
            for (EbikeFilterGroupItem item : groups) {
                totalCount += item.getSelectedCount();
            }
        }
        return totalCount;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    /**
     * Returns 0 when the group's option list is null or empty.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        EbikeFilterGroupItem group = getGroupItem(groupPosition);
        int count = 0;
        if (group != null && !CollectionUtils.isEmpty(group.getSubFilterItmes())) {
            count = group.getSubFilterItmes().size();
        }
        return count;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    /**
     * hasStableIds is false, so these ids are just positions and change when groups are replaced.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.business_moped_item_screening_group, parent, false);
            holder = new GroupViewHolder();
            holder.titleText = convertView.findViewById(R.id.title);
            holder.arrowImage = convertView.findViewById(R.id.right_arrow);
            holder.faultTag = convertView.findViewById(R.id.fault_tag);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // The header text fills the group_title_format string with the group's title and its
        // selected count.
        EbikeFilterGroupItem groupData = getGroupItem(groupPosition);
        String selectInfoStr = context.getResources().getString(
                R.string.group_title_format, groupData.getTitle(), groupData.getSelectedCount());
        holder.titleText.setText(selectInfoStr);
        // The arrow icon follows isExpanded, which the list passes on each rebind.
        holder.arrowImage.setImageResource(isExpanded ?
                R.drawable.business_moped_pull_down : R.drawable.business_moped_icon_more);
        holder.faultTag.setVisibility(groupData.isFaultFlag() ? View.VISIBLE : View.GONE);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        SelectItemData itemData = getChildItem(groupPosition, childPosition);
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.business_moped_item_choice, parent, false);
            holder = new ChildViewHolder();
            holder.checkBox = convertView.findViewById(R.id.child_issue_cbx);
            holder.faultTag = convertView.findViewById(R.id.fault_tag);
            holder.titleText = convertView.findViewById(R.id.issue_item_title);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.titleText.setText(itemData.getText());
        // Set on every bind, not only on inflate, because a reused row may still show the previous
        // option's check state.
        holder.checkBox.setChecked(itemData.isSelected());
        holder.faultTag.setVisibility(itemData.isShowFaultTag() ? View.VISIBLE : View.GONE);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class GroupViewHolder {
        TextView titleText;
        ImageView arrowImage;
        TextView faultTag;
    }

    static class ChildViewHolder {
        CheckBox checkBox;
        TextView titleText;
        TextView faultTag;
    }
}
