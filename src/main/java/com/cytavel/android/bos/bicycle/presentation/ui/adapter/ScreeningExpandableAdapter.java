/*
 * Shows filter groups as an expandable list: each FilterGroupItem is a header, and its sub-filter
 * entries are checkable child rows. setData replaces the group list. getGroupView and getChildView
 * inflate or reuse rows through view holders and fill them from getGroupItem and getChildItem.
 * toggleSelection changes the selected flags of a group's entries, then calls notifyDataSetChanged
 * so the rows redraw. Entry 0 of each group acts as an all-entries switch. Entries whose title
 * type is -1 cannot be toggled and show no checkbox.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.uimodel.FilterGroupItem;
import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ScreeningExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Holds group entries in display order. setData only clears and refills the list and never
     * replaces it, so it is never null.
     */
    private List<FilterGroupItem> items;

    public ScreeningExpandableAdapter() {
        AppMethodBeat.i(94808);
        this.items = new ArrayList<>();
        AppMethodBeat.o(94808);
    }

    /**
     * A title type of -1 marks an entry that toggleSelection ignores and getChildView shows
     * without a checkbox.
     */
    private boolean isInvalidTitleType(int titleType) {
        return titleType == -1;
    }

    public FilterGroupItem getGroupItem(int groupPosition) {
        AppMethodBeat.i(94812);
        // An out-of-range groupPosition throws IndexOutOfBoundsException from the list.
        FilterGroupItem filterGroupItem = this.items.get(groupPosition);
        AppMethodBeat.o(94812);
        return filterGroupItem;
    }

    public SelectItemData getChildItem(int groupPosition, int childPosition) {
        AppMethodBeat.i(94813);
        // Assumes the group's sub-list is non-null, unlike getChildrenCount, which treats null as
        // zero.
        SelectItemData selectItemData = this.items.get(groupPosition).getSubFilterItmes().get(childPosition);
        AppMethodBeat.o(94813);
        return selectItemData;
    }

    /**
     * Entry 0 toggles all entries; selecting every other entry also selects entry 0.
     */
    public void toggleSelection(int groupPosition, int childPosition, SelectItemData model) {
        AppMethodBeat.i(94816);
        List<SelectItemData> subItems = getGroupItem(groupPosition).getSubFilterItmes();
        // Tapping an entry with title type -1 changes nothing and sends no notification.
        if (isInvalidTitleType(model.getTitleType())) {
            AppMethodBeat.o(94816);
            return;
        }
        int size;
        int i;
        // For entry 0, its current state decides the direction. If it is selected, every entry
        // except those with type -1 is cleared, entry 0 included. If not, every entry is selected,
        // type -1 entries included.
        if (childPosition == 0) {
            if (model.isSelected()) {
                size = subItems.size();
                for (i = 0; i < size; i++) {
                    if (!isInvalidTitleType(subItems.get(i).getTitleType())) {
                        subItems.get(i).setSelected(false);
                    }
                }
            } else {
                size = subItems.size();
                for (i = 0; i < size; i++) {
                    subItems.get(i).setSelected(true);
                }
            }
        } else {
            // model is changed directly, while the recount below reads subItems. The result is
            // only right when model is the entry at childPosition in this group, as getChildItem
            // returns.
            if (model.isSelected()) {
                model.setSelected(false);
                // Clearing any entry also clears entry 0, because not everything is selected any
                // more.
                if (subItems.size() > 0) {
                    SelectItemData data = subItems.get(0);
                    if (data.isSelected()) {
                        data.setSelected(false);
                    }
                }
            } else {
                model.setSelected(true);
            }
            // Recounts selected entries from index 1. If all of them are selected, entry 0 is set.
            // Example: 4 entries, with 1 and 2 selected, and the user taps 3. The count becomes
            // {1,2,3}, size 3 equals 4-1, so entry 0 is set. After a deselect, the count is at
            // most size-2, so entry 0 stays clear.
            if (subItems.size() > 1) {
                HashSet<Integer> selectedItems = new HashSet<>();
                size = subItems.size();
                for (i = 1; i < size; i++) {
                    if (subItems.get(i).isSelected()) {
                        selectedItems.add(i);
                    }
                }
                if (selectedItems.size() == subItems.size() - 1) {
                    subItems.get(0).setSelected(true);
                }
            }
        }
        // Redraws every row so all entries changed above show their new state.
        notifyDataSetChanged();
        AppMethodBeat.o(94816);
    }

    /**
     * Copies the given group references into the internal list. Null gives an empty list. No
     * notification is sent here, so rows redraw only on a later notifyDataSetChanged.
     */
    public void setData(List<FilterGroupItem> items) {
        AppMethodBeat.i(94809);
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        AppMethodBeat.o(94809);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        AppMethodBeat.i(94817);
        SelectItemData child = getChildItem(groupPosition, childPosition);
        AppMethodBeat.o(94817);
        return child;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions. hasStableIds reports false, so ids are not tied to entries across
        // data changes.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        AppMethodBeat.i(94815);
        // A new row is inflated and bound once, and its holder is kept in the view tag. Recycled
        // rows take the holder back from the tag instead of repeating the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_item_choice, parent, false);
            holder = new ChildViewHolder();
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        SelectItemData model = getChildItem(groupPosition, childPosition);
        holder.title.setText(model.getText());
        // Checked state and visibility are set every time, because a recycled row still shows the
        // previous entry's values.
        holder.checkBox.setChecked(model.isSelected());
        // INVISIBLE rather than GONE keeps the row's layout unchanged when the checkbox is
        // hidden.
        holder.checkBox.setVisibility(isInvalidTitleType(model.getTitleType()) ? View.INVISIBLE : View.VISIBLE);
        // INVISIBLE keeps the tag's space, so row text lines up whether or not the tag shows.
        holder.faultTag.setVisibility(model.isShowFaultTag() ? View.VISIBLE : View.INVISIBLE);
        AppMethodBeat.o(94815);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        AppMethodBeat.i(94811);
        FilterGroupItem group = getGroupItem(groupPosition);
        // A group with a null sub-list counts as having no children.
        int count = group.getSubFilterItmes() != null ? group.getSubFilterItmes().size() : 0;
        AppMethodBeat.o(94811);
        return count;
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
    public Object getGroup(int groupPosition) {
        AppMethodBeat.i(94818);
        FilterGroupItem group = getGroupItem(groupPosition);
        AppMethodBeat.o(94818);
        return group;
    }

    @Override
    public int getGroupCount() {
        AppMethodBeat.i(94810);
        int count = this.items.size();
        AppMethodBeat.o(94810);
        return count;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        AppMethodBeat.i(94814);
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_item_screening_group, parent, false);
            holder = new GroupViewHolder();
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        FilterGroupItem model = getGroupItem(groupPosition);
        TextView textView = holder.titleTV;
        StringBuilder stringBuilder = new StringBuilder();
        // The header reads as the type's title followed by the count in parentheses. For example,
        // a title "Brake" with count 3 gives "Brake(3)".
        stringBuilder.append(model.getType().getTitle()).append("(").append(model.getCount()).append(")");
        textView.setText(stringBuilder.toString());
        // The arrow image follows the expansion state passed in by the list view. Both cases are
        // set because header rows are recycled.
        if (isExpanded) {
            holder.rightArrow.setImageResource(R.drawable.publicbundle_pull_down);
        } else {
            holder.rightArrow.setImageResource(R.drawable.publicbundle_icon_more_white);
        }
        holder.faultTag.setVisibility(model.isShowFaultTag() ? View.VISIBLE : View.INVISIBLE);
        AppMethodBeat.o(94814);
        return convertView;
    }

    /**
     * Its fields are filled by ScreeningExpandableAdapter$GroupViewHolder_ViewBinding when
     * getGroupView calls ButterKnife.bind.
     */
    static class GroupViewHolder {
        @BindView(2131427704)
        TextView faultTag;
        @BindView(2131428533)
        ImageView rightArrow;
        @BindView(2131428981)
        TextView titleTV;

        GroupViewHolder() {
        }
    }

    /**
     * Its fields are filled by ScreeningExpandableAdapter$ChildViewHolder_ViewBinding when
     * getChildView calls ButterKnife.bind.
     */
    static class ChildViewHolder {
        @BindView(2131427505)
        CheckBox checkBox;
        @BindView(2131427704)
        TextView faultTag;
        @BindView(2131427909)
        TextView title;

        ChildViewHolder() {
        }
    }
}
