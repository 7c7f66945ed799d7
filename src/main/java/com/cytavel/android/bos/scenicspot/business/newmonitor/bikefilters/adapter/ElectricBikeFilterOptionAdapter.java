/*
 * Backs an expandable filter list for electric bikes. Each group is an ElectricBikeFilterGroupItem
 * whose sub items are checkable SelectItemData rows, and row 0 is that group's select-all entry.
 * setGroupItems loads the groups, and getGroupView and getChildView draw them through recycled
 * view holders. selectSubItem toggles a row, keeps select-all and the group's stored count in
 * step, and refreshes the list. getTotalSelectedCount sums those counts and clearSelection resets
 * them. applyToFilter turns each group's checked Integer tags into a list and passes it to the
 * ElectricBikeMonitorMapFilter setter for that group type.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.component.platform.model.uimodel.SelectItemData;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.config.RidingStatusEnum;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeFilterGroupItem;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ScreeningFilterGroup;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapFilter;
import com.cytavel.scenic.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ElectricBikeFilterOptionAdapter extends BaseExpandableListAdapter {
    /**
     * The adapter owns this list, but it holds the caller's group objects, so selection changes
     * made here are visible to the caller. setGroupItems refills it in place, so it is never null.
     */
    private List<ElectricBikeFilterGroupItem> groupItems;

    /**
     * Keeps the check box and title of an inflated business_scenic_item_choice row in the view's
     * tag, so a recycled child view skips findViewById.
     */
    static class ChildViewHolder {
        CheckBox checkBox;
        TextView titleView;

        public ChildViewHolder(View view) {
            AppMethodBeat.i(2464);
            this.checkBox = (CheckBox) view.findViewById(R.id.child_issue_cbx);
            this.titleView = (TextView) view.findViewById(R.id.issue_item_title);
            AppMethodBeat.o(2464);
        }
    }

    /**
     * Does the same for group header rows: the title and the arrow that shows whether the group is
     * expanded.
     */
    static class GroupViewHolder {
        ImageView arrowView;
        TextView titleView;

        public GroupViewHolder(View view) {
            AppMethodBeat.i(2465);
            this.titleView = (TextView) view.findViewById(R.id.title);
            this.arrowView = (ImageView) view.findViewById(R.id.right_arrow);
            AppMethodBeat.o(2465);
        }
    }

    public ElectricBikeFilterOptionAdapter() {
        AppMethodBeat.i(2466);
        this.groupItems = new ArrayList();
        AppMethodBeat.o(2466);
    }

    /**
     * Reads straight from the lists, so a bad group or child index throws
     * IndexOutOfBoundsException from List.get instead of returning null. getChild and getChildView
     * both use it.
     */
    public SelectItemData getSubItem(int i, int i2) {
        AppMethodBeat.i(2471);
        SelectItemData selectItemData = (SelectItemData) ((ElectricBikeFilterGroupItem) this.groupItems.get(i)).getSubFilterItmes().get(i2);
        AppMethodBeat.o(2471);
        return selectItemData;
    }

    public Object getChild(int i, int i2) {
        AppMethodBeat.i(2478);
        SelectItemData subItem = getSubItem(i, i2);
        AppMethodBeat.o(2478);
        return subItem;
    }

    public long getChildId(int i, int i2) {
        return (long) i2;
    }

    public boolean hasStableIds() {
        return false;
    }

    public View getChildView(int i, int i2, boolean z, View view, ViewGroup viewGroup) {
        AppMethodBeat.i(2473);
        ChildViewHolder childViewHolder;
        // A null view has nothing to recycle, so the row is inflated and given a new holder.
        // Otherwise the holder stored in the tag earlier is reused, so any convertView must have
        // come from this method.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.business_scenic_item_choice, viewGroup, false);
            childViewHolder = new ChildViewHolder(view);
            view.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) view.getTag();
        }
        SelectItemData subItem = getSubItem(i, i2);
        childViewHolder.titleView.setText(subItem.getText());
        childViewHolder.checkBox.setChecked(subItem.isSelected());
        AppMethodBeat.o(2473);
        return view;
    }

    public boolean isChildSelectable(int i, int i2) {
        return true;
    }

    public ElectricBikeFilterGroupItem getGroupItem(int i) {
        AppMethodBeat.i(2470);
        ElectricBikeFilterGroupItem electricBikeFilterGroupItem = (ElectricBikeFilterGroupItem) this.groupItems.get(i);
        AppMethodBeat.o(2470);
        return electricBikeFilterGroupItem;
    }

    public int getChildrenCount(int i) {
        AppMethodBeat.i(2469);
        ElectricBikeFilterGroupItem groupItem = getGroupItem(i);
        // A group with a null or empty sub item list reports zero children and expands to nothing.
        int size = (groupItem == null || CollectionUtils.isEmpty(groupItem.getSubFilterItmes())) ? 0 : groupItem.getSubFilterItmes().size();
        AppMethodBeat.o(2469);
        return size;
    }

    public int getGroupCount() {
        AppMethodBeat.i(2468);
        int size = this.groupItems.size();
        AppMethodBeat.o(2468);
        return size;
    }

    public Object getGroup(int i) {
        AppMethodBeat.i(2479);
        ElectricBikeFilterGroupItem groupItem = getGroupItem(i);
        AppMethodBeat.o(2479);
        return groupItem;
    }

    public long getGroupId(int i) {
        return (long) i;
    }

    public View getGroupView(int i, boolean z, View view, ViewGroup viewGroup) {
        AppMethodBeat.i(2472);
        GroupViewHolder groupViewHolder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.business_scenic_item_screening_group, viewGroup, false);
            groupViewHolder = new GroupViewHolder(view);
            view.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) view.getTag();
        }
        ElectricBikeFilterGroupItem groupItem = getGroupItem(i);
        // The header is the type title followed by the stored count in parentheses. For example, a
        // title of Status with two checked rows reads Status(2). select-all is never counted.
        groupViewHolder.titleView.setText(groupItem.getType().getTitle() + "(" + String.valueOf(groupItem.getSelectedCount()) + ")");
        ImageView imageView;
        // z is the expanded flag: an expanded group shows the pull-down arrow and a collapsed one
        // shows the more icon. i is reused for the drawable id, so from here on it no longer holds
        // the group position.
        if (z) {
            imageView = groupViewHolder.arrowView;
            i = R.drawable.business_scenic_pull_down;
        } else {
            imageView = groupViewHolder.arrowView;
            i = R.drawable.business_scenic_icon_more;
        }
        imageView.setImageResource(i);
        AppMethodBeat.o(2472);
        return view;
    }

    /**
     * A null or empty list leaves the adapter empty. This method does not call
     * notifyDataSetChanged, so the caller must refresh the list view.
     */
    public void setGroupItems(List<ElectricBikeFilterGroupItem> list) {
        AppMethodBeat.i(2467);
        this.groupItems.clear();
        if (!CollectionUtils.isEmpty(list)) {
            this.groupItems.addAll(list);
        }
        AppMethodBeat.o(2467);
    }

    public void clearSelection() {
        AppMethodBeat.i(2474);
        // Resets each group's flag, its count and every sub item, so headers and
        // getTotalSelectedCount drop to zero. With no groups there is nothing to redraw, so notify
        // is skipped.
        if (!CollectionUtils.isEmpty(this.groupItems)) {
            for (ElectricBikeFilterGroupItem electricBikeFilterGroupItem : this.groupItems) {
                electricBikeFilterGroupItem.setSelected(false);
                electricBikeFilterGroupItem.setSelectedCount(0);
                if (!CollectionUtils.isEmpty(electricBikeFilterGroupItem.getSubFilterItmes())) {
                    for (SelectItemData selected : electricBikeFilterGroupItem.getSubFilterItmes()) {
                        selected.setSelected(false);
                    }
                }
            }
            notifyDataSetChanged();
        }
        AppMethodBeat.o(2474);
    }

    // The sub item at index 0 is the "select all" entry of its group.
    public void selectSubItem(int i, int i2, SelectItemData selectItemData) {
        AppMethodBeat.i(2477);
        // selectItemData must be the row at i2 and must still hold its state from before the tap,
        // because each branch decides from its isSelected value.
        ElectricBikeFilterGroupItem groupItem = getGroupItem(i);
        List subFilterItmes = groupItem.getSubFilterItmes();
        int i3;
        // Tapping select-all flips the whole group, row 0 included. If it was checked, all rows
        // are cleared; otherwise all rows are checked.
        if (i2 == 0) {
            if (selectItemData.isSelected()) {
                for (i3 = 0; i3 < subFilterItmes.size(); i3++) {
                    ((SelectItemData) subFilterItmes.get(i3)).setSelected(false);
                }
            } else {
                for (i3 = 0; i3 < subFilterItmes.size(); i3++) {
                    ((SelectItemData) subFilterItmes.get(i3)).setSelected(true);
                }
            }
        } else {
            if (selectItemData.isSelected()) {
                selectItemData.setSelected(false);
                if (subFilterItmes.size() > 0) {
                    SelectItemData selectItemData2 = (SelectItemData) subFilterItmes.get(0);
                    if (selectItemData2.isSelected()) {
                        selectItemData2.setSelected(false);
                    }
                }
            } else {
                selectItemData.setSelected(true);
            }
            // After either toggle, if every row from index 1 on is checked, select-all is checked
            // too. Example: there are four rows, rows 1 and 2 are checked, and row 3 is tapped.
            // This gives the set {1, 2, 3}, whose size 3 equals 4 - 1, so row 0 becomes checked.
            if (subFilterItmes.size() > 1) {
                HashSet hashSet = new HashSet();
                for (i3 = 1; i3 < subFilterItmes.size(); i3++) {
                    if (((SelectItemData) subFilterItmes.get(i3)).isSelected()) {
                        hashSet.add(Integer.valueOf(i3));
                    }
                }
                if (hashSet.size() == subFilterItmes.size() - 1) {
                    ((SelectItemData) subFilterItmes.get(0)).setSelected(true);
                }
            }
        }
        // Counts checked rows from index 1 only, so select-all never adds to the total; the
        // example above stores 3. i2 is reused here as the loop index.
        i3 = 0;
        for (i2 = 1; i2 < subFilterItmes.size(); i2++) {
            if (((SelectItemData) subFilterItmes.get(i2)).isSelected()) {
                i3++;
            }
        }
        groupItem.setSelectedCount(i3);
        notifyDataSetChanged();
        AppMethodBeat.o(2477);
    }

    /**
     * Sums the counts stored on each group. It reflects only selections made through selectSubItem
     * or cleared by clearSelection.
     */
    public int getTotalSelectedCount() {
        AppMethodBeat.i(2476);
        int selectedCount;
        if (CollectionUtils.isEmpty(this.groupItems)) {
            selectedCount = 0;
        } else {
            selectedCount = 0;
            for (ElectricBikeFilterGroupItem selectedCount2 : this.groupItems) {
                selectedCount = selectedCount2.getSelectedCount() + selectedCount;
            }
        }
        AppMethodBeat.o(2476);
        return selectedCount;
    }

    public void applyToFilter(ElectricBikeMonitorMapFilter electricBikeMonitorMapFilter) {
        AppMethodBeat.i(2475);
        // With a null filter or no groups, nothing is written and the filter keeps its values.
        if (!(electricBikeMonitorMapFilter == null || CollectionUtils.isEmpty(this.groupItems))) {
            for (ElectricBikeFilterGroupItem electricBikeFilterGroupItem : this.groupItems) {
                List arrayList;
                List subFilterItmes = electricBikeFilterGroupItem.getSubFilterItmes();
                // A group without sub items passes null to its setter. A group with rows but none
                // checked passes an empty list.
                if (CollectionUtils.isEmpty(subFilterItmes)) {
                    arrayList = null;
                } else {
                    arrayList = new ArrayList();
                    // Starts at 1 to skip select-all. Only checked rows whose tag is an Integer
                    // are added; for example, checked rows tagged 1 and 3 give [1, 3].
                    for (int i = 1; i < subFilterItmes.size(); i++) {
                        SelectItemData selectItemData = (SelectItemData) subFilterItmes.get(i);
                        if (selectItemData.isSelected() && selectItemData.getTag() != null && (selectItemData.getTag() instanceof Integer)) {
                            arrayList.add((Integer) selectItemData.getTag());
                        }
                    }
                }
                // Each group type sends its list to one setter and other types are ignored. If two
                // groups share a type, the later one overwrites the earlier.
                if (electricBikeFilterGroupItem.getType() == ScreeningFilterGroup.VEHICLE_STATUS) {
                    electricBikeMonitorMapFilter.setBikeStatus(arrayList);
                    CollectionUtils.isEmpty(arrayList);
                } else if (electricBikeFilterGroupItem.getType() == ScreeningFilterGroup.RIDING_STATUS) {
                    electricBikeMonitorMapFilter.setRunTypes(arrayList);
                    if (!CollectionUtils.isEmpty(arrayList)) {
                        arrayList.contains(Integer.valueOf(RidingStatusEnum.UNUSED.getValue()));
                        arrayList.contains(Integer.valueOf(RidingStatusEnum.WORK.getValue()));
                    }
                } else if (electricBikeFilterGroupItem.getType() == ScreeningFilterGroup.BIKE_VERSION) {
                    electricBikeMonitorMapFilter.setBikeVersion(arrayList);
                } else if (electricBikeFilterGroupItem.getType() == ScreeningFilterGroup.ZERO_BATTERY_ELE_BIKES) {
                    electricBikeMonitorMapFilter.setZeroRange(arrayList);
                }
            }
        }
        AppMethodBeat.o(2475);
    }
}
