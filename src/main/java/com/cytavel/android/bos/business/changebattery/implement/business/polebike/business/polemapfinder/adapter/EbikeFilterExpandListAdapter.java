/*
 * Backs a two-level expandable filter list. Each group holds sub-items, and the item at index 0
 * acts as an "all" toggle for the items after it. updateSelection keeps that toggle and each
 * group's cached selected count consistent, and getGroupView shows that count in the group title.
 * getTotalSelectedCount sums the counts, and fillSelectedTags turns the selections into request
 * parameters. updateDataSource swaps the data without notifying, so callers must call
 * notifyDataSetChanged afterwards.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.EbikeFilterGroupItem;
import com.cytavel.android.bos.component.platform.model.uimodel.SelectItemData;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.log.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EbikeFilterExpandListAdapter extends BaseExpandableListAdapter {
    /**
     * Created once in the constructor and only cleared and refilled afterwards, so it is never
     * null.
     */
    private List<EbikeFilterGroupItem> groupItems;
    private Context context;

    public EbikeFilterExpandListAdapter(Context context) {
        AppMethodBeat.i(106786);
        this.groupItems = new ArrayList();
        this.context = context;
        AppMethodBeat.o(106786);
    }

    /**
     * No bounds check: an out-of-range position throws IndexOutOfBoundsException from List.get.
     */
    public EbikeFilterGroupItem getGroupItem(int groupPosition) {
        AppMethodBeat.i(106790);
        EbikeFilterGroupItem ebikeFilterGroupItem = groupItems.get(groupPosition);
        AppMethodBeat.o(106790);
        return ebikeFilterGroupItem;
    }

    public SelectItemData getSubItem(int groupPosition, int childPosition) {
        AppMethodBeat.i(106791);
        SelectItemData selectItemData = (SelectItemData) groupItems.get(groupPosition).getSubFilterItmes().get(childPosition);
        AppMethodBeat.o(106791);
        return selectItemData;
    }

    /**
     * Resets the group flag, the cached count and every sub-item. The list is refreshed only when
     * there is at least one group.
     */
    public void clearSelection() {
        AppMethodBeat.i(106794);
        if (!CollectionUtils.isEmpty(groupItems)) {
            for (EbikeFilterGroupItem group : groupItems) {
                group.setSelected(false);
                group.setSelectedCount(0);
                if (!CollectionUtils.isEmpty(group.getSubFilterItmes())) {
                    for (SelectItemData sub : group.getSubFilterItmes()) {
                        sub.setSelected(false);
                    }
                }
            }
            notifyDataSetChanged();
        }
        AppMethodBeat.o(106794);
    }

    /**
     * bikeStatus must be the item at childPosition; it is read and flipped but never looked up.
     * Example with [All, A, B] and only A selected: tapping B selects it; items 1..2 are then both
     * selected (2 == 3 - 1), so All is selected too and the count becomes 2. Tapping A again then
     * clears both A and All, and the count becomes 1.
     */
    public void updateSelection(int groupPosition, int childPosition, SelectItemData bikeStatus) {
        AppMethodBeat.i(106797);
        EbikeFilterGroupItem group = getGroupItem(groupPosition);
        List<SelectItemData> subItems = group.getSubFilterItmes();
        int i;
        // Tapping the toggle sets every item, the toggle included, to the opposite of the toggle's
        // current state.
        if (childPosition == 0) {
            if (bikeStatus.isSelected()) {
                for (SelectItemData subItem : subItems) {
                    subItem.setSelected(false);
                }
            } else {
                for (SelectItemData subItem2 : subItems) {
                    subItem2.setSelected(true);
                }
            }
        } else if (bikeStatus.isSelected()) {
            bikeStatus.setSelected(false);
            // Deselecting any real item means not all are selected, so the toggle is cleared. The
            // size check guards an empty list.
            if (subItems.size() > 0) {
                SelectItemData allBikeStatus = subItems.get(0);
                if (allBikeStatus.isSelected()) {
                    allBikeStatus.setSelected(false);
                }
            }
        } else {
            bikeStatus.setSelected(true);
            // The toggle can only be auto-selected once at least one real item follows it.
            if (subItems.size() > 1) {
                Set<Integer> subSelectedItems = new HashSet();
                int subItemsSize = subItems.size();
                for (i = 1; i < subItemsSize; i++) {
                    SelectItemData item = subItems.get(i);
                    if (item.isSelected()) {
                        subSelectedItems.add(Integer.valueOf(i));
                    }
                }
                // The number of selected real items is compared with the number of real items
                // (size minus the toggle).
                if (subSelectedItems.size() == subItems.size() - 1) {
                    subItems.get(0).setSelected(true);
                }
            }
        }
        // The count is recomputed from scratch and excludes index 0, so the toggle never adds to
        // it.
        int selectedCount = 0;
        int subItemSize = subItems.size();
        for (i = 1; i < subItemSize; i++) {
            if (subItems.get(i).isSelected()) {
                selectedCount++;
            }
        }
        group.setSelectedCount(selectedCount);
        notifyDataSetChanged();
        AppMethodBeat.o(106797);
    }

    /**
     * An empty or null list leaves the adapter with no groups. No refresh is triggered here.
     */
    public void updateDataSource(List<EbikeFilterGroupItem> items) {
        AppMethodBeat.i(106787);
        groupItems.clear();
        if (CollectionUtils.isEmpty(items)) {
            Logger.logInfoWithTag("EbikeFilterExpandListAdapter", "updateDataSource, size: 0");
        } else {
            Logger.logInfoWithTag("EbikeFilterExpandListAdapter", "updateDataSource, size: " + items.size());
            groupItems.addAll(items);
        }
        AppMethodBeat.o(106787);
    }

    /**
     * Does nothing when params is null. For each group, the tags of selected items after index 0
     * go in under the group key. A group with nothing selected adds no entry and leaves any
     * existing value for that key untouched.
     */
    public void fillSelectedTags(Map<String, Object> params) {
        AppMethodBeat.i(106795);
        if (params != null) {
            if (!CollectionUtils.isEmpty(groupItems)) {
                for (EbikeFilterGroupItem group : groupItems) {
                    List<SelectItemData> subItmes = group.getSubFilterItmes();
                    List selectedList = null;
                    if (!CollectionUtils.isEmpty(subItmes)) {
                        selectedList = new ArrayList();
                        for (int i = 1; i < subItmes.size(); i++) {
                            SelectItemData subItem = subItmes.get(i);
                            if (subItem.isSelected()) {
                                selectedList.add(subItem.getTag());
                            }
                        }
                    }
                    if (!CollectionUtils.isEmpty(selectedList)) {
                        params.put(group.getKey(), selectedList);
                    }
                }
            }
        }
        AppMethodBeat.o(106795);
    }

    /**
     * Sums the cached per-group counts rather than re-reading item flags. After updateDataSource
     * the result reflects whatever counts the new groups already carry.
     */
    public int getTotalSelectedCount() {
        AppMethodBeat.i(106796);
        int totalSelected = 0;
        if (CollectionUtils.isEmpty(groupItems)) {
            AppMethodBeat.o(106796);
            return 0;
        }
        for (EbikeFilterGroupItem groupItem : groupItems) {
            totalSelected += groupItem.getSelectedCount();
        }
        AppMethodBeat.o(106796);
        return totalSelected;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        AppMethodBeat.i(106798);
        SelectItemData subItem = getSubItem(groupPosition, childPosition);
        AppMethodBeat.o(106798);
        return subItem;
    }

    /**
     * Ids are plain positions, which is consistent with hasStableIds returning false below.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return (long) childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        AppMethodBeat.i(106793);
        SelectItemData subItem = getSubItem(groupPosition, childPosition);
        ChildViewHolder holder;
        // Inflates and caches the child views in a holder only for new rows; recycled rows reuse
        // the holder stored in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.business_changebattery_item_choice, parent, false);
            holder = new ChildViewHolder();
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.child_issue_cbx);
            holder.faultTag = (TextView) convertView.findViewById(R.id.fault_tag);
            holder.titleText = (TextView) convertView.findViewById(R.id.issue_item_title);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.titleText.setText(subItem.getText());
        holder.checkBox.setChecked(subItem.isSelected());
        holder.faultTag.setVisibility(subItem.isShowFaultTag() ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(106793);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int i = 0;
        AppMethodBeat.i(106789);
        EbikeFilterGroupItem groupItem = getGroupItem(groupPosition);
        // A null group or an empty or null sub-list gives 0 children.
        if (groupItem == null || CollectionUtils.isEmpty(groupItem.getSubFilterItmes())) {
            i = 0;
        } else {
            i = groupItem.getSubFilterItmes().size();
        }
        AppMethodBeat.o(106789);
        return i;
    }

    @Override
    public Object getGroup(int groupPosition) {
        AppMethodBeat.i(106799);
        Object groupItem = getGroupItem(groupPosition);
        AppMethodBeat.o(106799);
        return groupItem;
    }

    @Override
    public int getGroupCount() {
        AppMethodBeat.i(106788);
        int size = groupItems.size();
        AppMethodBeat.o(106788);
        return size;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        AppMethodBeat.i(106792);
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.business_changebattery_item_screening_group, parent, false);
            holder = new GroupViewHolder();
            holder.titleText = (TextView) convertView.findViewById(R.id.title);
            holder.arrowImage = (ImageView) convertView.findViewById(R.id.right_arrow);
            holder.faultTag = (TextView) convertView.findViewById(R.id.fault_tag);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        EbikeFilterGroupItem groupItem = getGroupItem(groupPosition);
        // The format string resource receives the group title and its cached selected count.
        holder.titleText.setText(context.getResources()
                .getString(R.string.change_battery_group_title_format, groupItem.getTitle(),
                        Integer.valueOf(groupItem.getSelectedCount())));
        int arrowRes;
        // The arrow image swaps between the expanded and collapsed drawables each time the row is
        // bound.
        if (isExpanded) {
            arrowRes = R.drawable.business_changebattery_pull_down;
        } else {
            arrowRes = R.drawable.business_changebattery_icon_more;
        }
        holder.arrowImage.setImageResource(arrowRes);
        holder.faultTag.setVisibility(groupItem.isFaultFlag() ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(106792);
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

    static class ChildViewHolder {
        CheckBox checkBox;
        TextView titleText;
        TextView faultTag;
    }

    static class GroupViewHolder {
        TextView titleText;
        ImageView arrowImage;
        TextView faultTag;
    }
}
