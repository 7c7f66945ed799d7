/*
 * Drives a two-level expandable list for picking areas, in which each group is a big area and its
 * children are SelectItemData rows whose tags hold area conditions. Callers load groups with
 * setGroupItems, and taps go to updateChildSelection, which changes the selected flags in place
 * and refreshes the list. fillAreaFilter later turns the selected rows into guid lists, and
 * clearSelection resets every flag. The internal list holds the caller's item objects, so
 * selection changes are visible to anyone sharing them.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.model.entity.areadata.BigAreaConditionItem;
import com.cytavel.android.bos.moped.model.entity.areadata.SmallAreaConditionItem;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeAreaSelectGroupItem;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapAreaFilter;
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.StringPadUtils;
import com.cytavel.mopedmaintain.R;
import com.cytavel.mopedmaintain.R2;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 电单车大区域区间筛选的二级联动
 */
public class ElectricBikeAreaSelectAdapter extends BaseExpandableListAdapter {

    /**
     * Used only to report tracking events in fillAreaFilter; row inflation uses the parent's
     * context instead.
     */
    private Context context;

    /**
     * Never null; setGroupItems replaces its contents rather than the list itself, so a reference
     * returned by getGroupItems stays live.
     */
    private List<ElectricBikeAreaSelectGroupItem> groupItems;

    public ElectricBikeAreaSelectAdapter(Context context) {
        AppMethodBeat.i(53716);
        groupItems = new ArrayList<>();
        this.context = context;
        AppMethodBeat.o(53716);
    }

    public ElectricBikeAreaSelectGroupItem getGroupItem(int groupPosition) {
        AppMethodBeat.i(53720);
        ElectricBikeAreaSelectGroupItem groupItem = groupItems.get(groupPosition);
        AppMethodBeat.o(53720);
        return groupItem;
    }

    /**
     * Appends the value of every selected child across all groups to the filter, and creates the
     * filter when null is passed. BigAreaConditionItem tags go to bigAreaGuids,
     * SmallAreaConditionItem tags go to smallAreaGuids, and rows with other tags are skipped.
     * Existing guid lists are extended, not cleared, so a filter passed in with guids keeps them.
     * Example: one selected big-area row and two selected small-area rows add one and two guids,
     * and with needTracking true they fire three click events.
     */
    public ElectricBikeMonitorMapAreaFilter fillAreaFilter(ElectricBikeMonitorMapAreaFilter filter,
                                                           boolean needTracking) {
        AppMethodBeat.i(53726);
        if (filter == null) {
            filter = new ElectricBikeMonitorMapAreaFilter();
        }
        if (!CollectionUtils.isEmpty(groupItems)) {
            for (ElectricBikeAreaSelectGroupItem groupItem : groupItems) {
                if (!CollectionUtils.isEmpty(groupItem.getSmallAreaSelectItemList())) {
                    for (SelectItemData selectData : groupItem.getSmallAreaSelectItemList()) {
                        if (selectData.isSelected()) {
                            if (selectData.getTag() instanceof BigAreaConditionItem) {
                                // The list is created only when the filter has none, so a filter
                                // with no selected big areas keeps whatever it held before.
                                if (filter.getBigAreaGuids() == null) {
                                    filter.setBigAreaGuids(new ArrayList<String>());
                                }
                                BigAreaConditionItem item = (BigAreaConditionItem) selectData.getTag();
                                filter.getBigAreaGuids().add(item.getValue());
                                // One tracking event is sent per selected item, carrying its name
                                // or an empty string when the name is null; the small-area branch
                                // below uses a different tracking key.
                                if (needTracking) {
                                    UbtUtil.trackClickButton(context,
                                            BosTrackingPoints.platformKey236,
                                            new String[]{"additionValue", StringPadUtils.emptyIfNull(item.getName())});
                                }
                            } else if (selectData.getTag() instanceof SmallAreaConditionItem) {
                                if (filter.getSmallAreaGuids() == null) {
                                    filter.setSmallAreaGuids(new ArrayList<String>());
                                }
                                SmallAreaConditionItem item = (SmallAreaConditionItem) selectData.getTag();
                                filter.getSmallAreaGuids().add(item.getValue());
                                if (needTracking) {
                                    UbtUtil.trackClickButton(context,
                                            BosTrackingPoints.platformKey237,
                                            new String[]{"additionValue", StringPadUtils.emptyIfNull(item.getName())});
                                }
                            }
                        }
                    }
                }
            }
        }

        AppMethodBeat.o(53726);
        return filter;
    }

    /**
     * Assumes the group's child list is non-null. getChildrenCount returns zero for a null or
     * empty list, so the list view does not ask for children in that case.
     */
    public SelectItemData getChildItem(int groupPosition, int childPosition) {
        AppMethodBeat.i(53721);
        SelectItemData childItem = groupItems.get(groupPosition).getSmallAreaSelectItemList().get(childPosition);
        AppMethodBeat.o(53721);
        return childItem;
    }

    public List<ElectricBikeAreaSelectGroupItem> getGroupItems() {
        return groupItems;
    }

    /**
     * 选中与不选中
     */
    public void updateChildSelection(int groupPosition, int childPosition, SelectItemData selectData) {
        AppMethodBeat.i(53724);
        ElectricBikeAreaSelectGroupItem parentItem = getGroupItem(groupPosition);
        List<SelectItemData> currentChildList = parentItem.getSmallAreaSelectItemList();
        // Ordinary toggle, used for any row other than 0, and for row 0 when chosenFlag is off.
        // The new state is the inverse of selectData.isSelected(), not of the stored row. Example
        // with chosenFlag on, rows 0..3 and row 0 selected: tapping row 2 selects row 2 and clears
        // row 0, so the whole-area entry and specific rows are never chosen together.
        if (childPosition != 0 || !parentItem.getBigArea().isChosenFlag()) {
            currentChildList.get(childPosition).setSelected(!selectData.isSelected());
            if (parentItem.getBigArea().isChosenFlag()) {
                currentChildList.get(0).setSelected(false);
            }
        } else {
            //childPosition是0
            if (selectData.isSelected()) {
                //全不选
                int childSize = currentChildList.size();
                // Row 0 was selected, so every row in the group, row 0 included, ends up cleared.
                for (int i = 0; i < childSize; i++) {
                    currentChildList.get(i).setSelected(false);
                }
            } else {
                //全选
                currentChildList.get(childPosition).setSelected(true);
                // Row 0 was not selected, so it alone becomes selected and every other row is
                // cleared. Example with rows 0..3 and rows 1 and 3 selected: afterwards only row 0
                // is selected.
                int childSize = currentChildList.size();
                for (int i = 0; i < childSize; i++) {
                    if (i != childPosition) {
                        currentChildList.get(i).setSelected(false);
                    }
                }

            }


        }

        // Makes the visible child rows rebind so their check boxes match the flags just changed.
        notifyDataSetChanged();
        AppMethodBeat.o(53724);
    }

    /**
     * Copies the element references into the internal list; null or empty input leaves the adapter
     * empty. No notifyDataSetChanged is called here, so the caller must refresh the list view
     * afterwards.
     */
    public void setGroupItems(List<ElectricBikeAreaSelectGroupItem> groupItems) {
        AppMethodBeat.i(53717);
        this.groupItems.clear();
        if (!CollectionUtils.isEmpty(groupItems)) {
            this.groupItems.addAll(groupItems);
        }
        AppMethodBeat.o(53717);
    }

    @Override
    public Object getGroup(int groupPosition) {
        AppMethodBeat.i(53728);
        ElectricBikeAreaSelectGroupItem groupItem = getGroupItem(groupPosition);
        AppMethodBeat.o(53728);
        return groupItem;
    }

    @Override
    public int getGroupCount() {
        AppMethodBeat.i(53718);
        int size = groupItems.size();
        AppMethodBeat.o(53718);
        return size;
    }

    /**
     * Ids are just positions and hasStableIds returns false, so the list view cannot track items
     * by id across data changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Reuses convertView when one is given and takes its holder from the view tag set on first
     * inflation, so a recycled view must have come from this method.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        AppMethodBeat.i(53722);
        GroupViewHolder viewHolder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.business_moped_item_screening_group, parent, false);
            viewHolder = new GroupViewHolder();
            ButterKnife.bind(viewHolder, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }
        ElectricBikeAreaSelectGroupItem groupItem = getGroupItem(groupPosition);

        // A group without a big area shows an empty title instead of failing.
        viewHolder.titleTV.setText(groupItem.getBigArea() != null ? groupItem.getBigArea().getName() : "");

        // The arrow image follows the expansion state the list view passes in, so it changes on
        // every expand or collapse.
        if (isExpanded) {
            viewHolder.rightArrow.setImageResource(R.drawable.business_moped_pull_down);
        } else {
            viewHolder.rightArrow.setImageResource(R.drawable.business_moped_icon_more);
        }

        AppMethodBeat.o(53722);
        return convertView;
    }

    static class GroupViewHolder {
        @BindView(R2.id.title)
        TextView titleTV;
        @BindView(R2.id.right_arrow)
        ImageView rightArrow;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        AppMethodBeat.i(53727);
        SelectItemData childItem = getChildItem(groupPosition, childPosition);
        AppMethodBeat.o(53727);
        return childItem;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        AppMethodBeat.i(53719);
        ElectricBikeAreaSelectGroupItem groupItem = getGroupItem(groupPosition);
        // A missing group, or a null or empty child list, counts as zero children.
        int count = (groupItem != null && !CollectionUtils.isEmpty(groupItem.getSmallAreaSelectItemList())) ?
                groupItem.getSmallAreaSelectItemList().size() : 0;
        AppMethodBeat.o(53719);
        return count;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        AppMethodBeat.i(53723);
        ChildViewHolder viewHolder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.business_moped_item_choice, parent, false);
            viewHolder = new ChildViewHolder();
            ButterKnife.bind(viewHolder, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }
        SelectItemData childItem = getChildItem(groupPosition, childPosition);
        viewHolder.title.setText(childItem.getText());
        // The check box is set from the stored flag on every bind, so a recycled row never keeps
        // the previous item's checked state.
        viewHolder.checkBox.setChecked(childItem.isSelected());
        AppMethodBeat.o(53723);
        return convertView;
    }

    static class ChildViewHolder {
        @BindView(R2.id.child_issue_cbx)
        CheckBox checkBox;
        @BindView(R2.id.issue_item_title)
        TextView title;

        ChildViewHolder() {
        }
    }

    /**
     * Clears the group-level selection and count, plus every child flag. The list is refreshed
     * only when there are groups, because with none there is nothing to redraw.
     */
    public void clearSelection() {
        AppMethodBeat.i(53725);
        if (!CollectionUtils.isEmpty(groupItems)) {
            for (ElectricBikeAreaSelectGroupItem groupItem : groupItems) {
                groupItem.setSelected(false);
                groupItem.setSelectedCount(0);
                if (!CollectionUtils.isEmpty(groupItem.getSmallAreaSelectItemList())) {
                    for (SelectItemData selectItemData : groupItem.getSmallAreaSelectItemList()) {
                        selectItemData.setSelected(false);
                    }
                }
            }
            notifyDataSetChanged();
        }
        AppMethodBeat.o(53725);
    }

}
