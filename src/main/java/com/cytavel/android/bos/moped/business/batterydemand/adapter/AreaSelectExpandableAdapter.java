/*
 * Backs an expandable list in which each group is a big area and each child is a small-area option
 * shown with a checkbox. setGroups fills the group list. selectItem marks one child across all
 * groups and records it in selectedItems, and getSelectedAreaCondition reads that child's tag back
 * as a SmallAreaConditionItem. Group and child rows reuse convertView through small holder classes
 * stored as view tags. Most methods bracket their work with AppMethodBeat.i and o under a fixed id
 * per method.
 */
package com.cytavel.android.bos.moped.business.batterydemand.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.moped.model.entity.areadata.SmallAreaConditionItem;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeAreaSelectGroupItem;
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class AreaSelectExpandableAdapter extends BaseExpandableListAdapter {

  /**
   * 大区列表
   */
  private List<ElectricBikeAreaSelectGroupItem> groupList = new ArrayList<>();

  /**
   * 当前选择的item
   */
  private List<SelectItemData> selectedItems = new ArrayList<>();

  public AreaSelectExpandableAdapter() {
    AppMethodBeat.i(39904);
    AppMethodBeat.o(39904);
  }

  @Override
  public int getGroupCount() {
    AppMethodBeat.i(39906);
    int size = groupList.size();
    AppMethodBeat.o(39906);
    return size;
  }

  /**
   * The count is 0 when the group's small-area list is null or empty, so such a group expands to
   * nothing.
   */
  @Override
  public int getChildrenCount(int groupPosition) {
    AppMethodBeat.i(39907);
    int count = 0;
    ElectricBikeAreaSelectGroupItem item = getGroupItem(groupPosition);
    if (item != null && !CollectionUtils.isEmpty(item.getSmallAreaSelectItemList())) {
      count = item.getSmallAreaSelectItemList().size();
    }
    AppMethodBeat.o(39907);
    return count;
  }

  public ElectricBikeAreaSelectGroupItem getGroupItem(int groupPosition) {
    AppMethodBeat.i(39908);
    ElectricBikeAreaSelectGroupItem item = groupList.get(groupPosition);
    AppMethodBeat.o(39908);
    return item;
  }

  /**
   * This assumes the group's small-area list is non-null, unlike getChildrenCount, which guards
   * that case.
   */
  public SelectItemData getChildItem(int groupPosition, int childPosition) {
    AppMethodBeat.i(39909);
    SelectItemData item = groupList.get(groupPosition).getSmallAreaSelectItemList().get(childPosition);
    AppMethodBeat.o(39909);
    return item;
  }

  @Override
  public Object getChild(int groupPosition, int childPosition) {
    AppMethodBeat.i(39914);
    SelectItemData childItemData = getChildItem(groupPosition, childPosition);
    AppMethodBeat.o(39914);
    return childItemData;
  }

  @Override
  public Object getGroup(int groupPosition) {
    AppMethodBeat.i(39915);
    ElectricBikeAreaSelectGroupItem groupItem = getGroupItem(groupPosition);
    AppMethodBeat.o(39915);
    return groupItem;
  }

  /**
   * The ids are just positions, so children in different groups share ids; hasStableIds returning
   * false tells the list not to rely on them across data changes.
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

  /**
   * The holder is created only when convertView is null and is recovered from the tag otherwise,
   * so every branch below must reset each view it shows.
   */
  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
    AppMethodBeat.i(39910);
    GroupViewHolder holder;
    if (convertView == null) {
      convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_moped_item_screening_group, parent, false);
      holder = new GroupViewHolder();
      holder.titleView = (TextView) convertView.findViewById(R.id.title);
      holder.arrowView = (ImageView) convertView.findViewById(R.id.right_arrow);
      convertView.setTag(holder);
    } else {
      holder = (GroupViewHolder) convertView.getTag();
    }
    final ElectricBikeAreaSelectGroupItem groupItem = getGroupItem(groupPosition);
    // A group with no big area shows an empty title rather than failing.
    holder.titleView.setText(groupItem.getBigArea() != null ? groupItem.getBigArea().getName() : "");
    // The arrow reflects the expand state: the pull-down icon when open, the more icon when
    // collapsed.
    if (isExpanded) {
      holder.arrowView.setImageResource(R.drawable.business_moped_pull_down);
    } else {
      holder.arrowView.setImageResource(R.drawable.business_moped_icon_more);
    }

    AppMethodBeat.o(39910);
    return convertView;
  }

  @Override
  public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
    AppMethodBeat.i(39911);
    ChildViewHolder holder;
    if (convertView == null) {
      convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_moped_item_choice, parent, false);
      holder = new ChildViewHolder();
      holder.titleView = (TextView) convertView.findViewById(R.id.issue_item_title);
      holder.checkBox = (CheckBox) convertView.findViewById(R.id.child_issue_cbx);
      convertView.setTag(holder);
    } else {
      holder = (ChildViewHolder) convertView.getTag();
    }
    final SelectItemData childItem = getChildItem(groupPosition, childPosition);
    holder.titleView.setText(childItem.getText());
    holder.checkBox.setChecked(childItem.isSelected());
    AppMethodBeat.o(39911);
    return convertView;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }

  /**
   * Single selection across all groups: every child is cleared and only the one at (groupPosition,
   * childPosition) is set. For example, with groups of 3 and 4 children, selectItem(1, 2) selects
   * only the third child of the second group, and selectedItems holds that one item. Groups with a
   * null list are skipped, and a position that matches nothing leaves no item selected.
   */
  public void selectItem(int groupPosition, int childPosition, SelectItemData item) {
    AppMethodBeat.i(39912);
    selectedItems.clear();
    for (int i = 0; i < groupList.size(); i++) {
      List<SelectItemData> childItems = groupList.get(i).getSmallAreaSelectItemList();
      if (childItems == null) {
        continue;
      }
      for (int j = 0; j < childItems.size(); j++) {
        SelectItemData childItem = childItems.get(j);
        if (i == groupPosition && j == childPosition) {
          childItem.setSelected(true);
          selectedItems.add(childItem);
        } else {
          childItem.setSelected(false);
        }
      }
    }
    // The refresh makes getChildView rebind every checkbox from the updated isSelected flags.
    notifyDataSetChanged();
    AppMethodBeat.o(39912);
  }

  static class GroupViewHolder {

    TextView titleView;
    ImageView arrowView;
  }

  static class ChildViewHolder {

    TextView titleView;
    CheckBox checkBox;
  }

  /**
   * Groups are copied into the adapter's own list, and null or empty input leaves it empty. This
   * method does not call notifyDataSetChanged, so the view redraws only when that is triggered
   * separately.
   */
  public void setGroups(List<ElectricBikeAreaSelectGroupItem> groups) {
    AppMethodBeat.i(39905);
    groupList.clear();
    if (!CollectionUtils.isEmpty(groups)) {
      groupList.addAll(groups);
    }
    AppMethodBeat.o(39905);
  }

  /**
   * Returns null when nothing is selected or when the selected child's tag is not a
   * SmallAreaConditionItem. Each return path calls AppMethodBeat.o first, so the trace stays
   * paired with the i on entry.
   */
  public SmallAreaConditionItem getSelectedAreaCondition() {
    AppMethodBeat.i(39913);
    if (CollectionUtils.isEmpty(selectedItems)) {
      AppMethodBeat.o(39913);
      return null;
    }
    SelectItemData item = selectedItems.get(0);
    if (item.getTag() instanceof SmallAreaConditionItem) {
      SmallAreaConditionItem smallAreaConditionItem = (SmallAreaConditionItem) item.getTag();
      AppMethodBeat.o(39913);
      return smallAreaConditionItem;
    }
    AppMethodBeat.o(39913);
    return null;
  }
}
