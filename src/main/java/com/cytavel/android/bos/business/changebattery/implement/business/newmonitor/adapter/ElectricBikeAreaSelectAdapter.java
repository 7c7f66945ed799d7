/*
 * Drives a two-level ExpandableListView in which each group is an area and its children are
 * selectable items. The adapter keeps its own list of groups, which setGroups fills. It flips
 * selection flags on the shared SelectItemData objects and rebuilds its views from those flags.
 * buildAreaFilter later reads the same flags and copies the values of selected big-area and
 * small-area tags into an ElectricBikeMonitorMapAreaFilter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.BigAreaConditionItem;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeAreaSelectGroupItem;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeMonitorMapAreaFilter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.SelectItemData;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.SmallAreaConditionItem;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类ElectricBikeAreaSelectAdapter的描述-范围选择
 *
 */

public class ElectricBikeAreaSelectAdapter extends BaseExpandableListAdapter {

  private Context context;

  private List<ElectricBikeAreaSelectGroupItem> groups = new ArrayList<>();

  public ElectricBikeAreaSelectAdapter(Context context) {
    this.context = context;
  }

  /**
   * Plain positional lookup. An out-of-range position throws from the list.
   */
  public ElectricBikeAreaSelectGroupItem getGroupItem(int groupPosition) {
    ElectricBikeAreaSelectGroupItem bigAreaConditionItem = groups.get(groupPosition);
    return bigAreaConditionItem;
  }

  /**
   * Scans every child of every group and, for each selected one, appends the tag's value to the
   * big-area or small-area guid list depending on the tag's class. A null filter is replaced by a
   * new one. A list is created only when a matching selection exists, so unselected kinds keep
   * whatever the passed filter already held. Selected items whose tag is neither class are
   * skipped.
   */
  public ElectricBikeMonitorMapAreaFilter buildAreaFilter(ElectricBikeMonitorMapAreaFilter filter,
      boolean ignoreParam) {
    if (filter == null) {
      filter = new ElectricBikeMonitorMapAreaFilter();
    }
    if (!CollectionUtils.isEmpty(groups)) {
      for (ElectricBikeAreaSelectGroupItem group : groups) {
        if (!CollectionUtils.isEmpty(group.getSmallAreaSelectItemList())) {
          for (SelectItemData selectItemData : group.getSmallAreaSelectItemList()) {
            if (selectItemData.getSelected()) {
              if (selectItemData.getTag() instanceof BigAreaConditionItem) {
                if (filter.getBigAreaGuids() == null) {
                  filter.setBigAreaGuids(new ArrayList<>());
                }
                BigAreaConditionItem bigAreaConditionItem = (BigAreaConditionItem) selectItemData
                    .getTag();
                filter.getBigAreaGuids().add(bigAreaConditionItem.getValue());
              } else if (selectItemData.getTag() instanceof SmallAreaConditionItem) {
                if (filter.getSmallAreaGuids() == null) {
                  filter.setSmallAreaGuids(new ArrayList<>());
                }
                SmallAreaConditionItem smallAreaConditionItem = (SmallAreaConditionItem) selectItemData
                    .getTag();
                filter.getSmallAreaGuids().add(smallAreaConditionItem.getValue());
              }
            }
          }
        }
      }
    }
    return filter;
  }

  public SelectItemData getChildItem(int groupPosition, int childPosition) {
    ElectricBikeAreaSelectGroupItem group = groups.get(groupPosition);
    SelectItemData subItem = group.getSmallAreaSelectItemList().get(childPosition);
    return subItem;
  }

  /**
   * Clears group flags, group counts and every child flag, and redraws. With no groups it does
   * nothing and does not redraw.
   */
  public void clearSelection() {
    if (!CollectionUtils.isEmpty(groups)) {
      for (ElectricBikeAreaSelectGroupItem group : groups) {
        group.setSelected(false);
        group.setSelectedCount(0);
        if (!CollectionUtils.isEmpty(group.getSmallAreaSelectItemList())) {
          for (SelectItemData subItem : group.getSmallAreaSelectItemList()) {
            subItem.setSelected(false);
          }
        }
      }
      notifyDataSetChanged();
    }
  }

  /**
   * When the big area's chosenFlag is set, child 0 acts as an exclusive choice. For children
   * [0,1,2] with 1 and 2 selected, tapping 0 leaves only 0 selected, and tapping a selected 0
   * clears all. Tapping any other child toggles it and clears child 0. Without the flag every
   * child toggles on its own. The current state is read from item, not from the list.
   */
  public void toggleChildSelection(int groupPosition, int childPosition, SelectItemData item) {
    ElectricBikeAreaSelectGroupItem group = getGroupItem(groupPosition);
    List<SelectItemData> subItems = group.getSmallAreaSelectItemList();
    if (childPosition == 0 && group.getBigArea().getChosenFlag()) {
      if (item.getSelected()) {
        for (int i = 0, l = subItems.size(); i < l; i++) {
          subItems.get(i).setSelected(false);
        }
      } else {
        subItems.get(childPosition).setSelected(true);
        for (int i = 0, l = subItems.size(); i < l; i++) {
          if (i != childPosition) {
            subItems.get(i).setSelected(false);
          }
        }
      }
    } else {
      subItems.get(childPosition).setSelected(!item.getSelected());
      if (group.getBigArea().getChosenFlag()) {
        subItems.get(0).setSelected(false);
      }
    }

    notifyDataSetChanged();
  }

  /**
   * Copies the element references into the adapter's own list; null or empty input leaves it
   * empty. It does not notify, so a visible list redraws only after notifyDataSetChanged.
   */
  public void setGroups(List<ElectricBikeAreaSelectGroupItem> data) {
    groups.clear();
    if (!CollectionUtils.isEmpty(data)) {
      groups.addAll(data);
    }
  }

  @Override
  public int getGroupCount() {
    return groups.size();
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    // A null group or an empty child list counts as zero children.
    ElectricBikeAreaSelectGroupItem group = getGroupItem(groupPosition);
    return (group != null && !CollectionUtils.isEmpty(group.getSmallAreaSelectItemList()))
        ? group.getSmallAreaSelectItemList().size()
        : 0;
  }

  @Override
  public Object getGroup(int groupPosition) {
    return getGroupItem(groupPosition);
  }

  @Override
  public Object getChild(int groupPosition, int childPosition) {
    return getChildItem(groupPosition, childPosition);
  }

  @Override
  public long getGroupId(int groupPosition) {
    // Ids are just positions, which matches hasStableIds returning false.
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
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }

  @Override
  public View getChildView(final int groupPosition, final int childPosition,
      boolean lastChild, View convertView, ViewGroup parent) {
    // The row and its holder are created once and reused through the view tag. Only the text and
    // the checked state are rebound on each call.
    ChildViewHolder holder;
    if (convertView == null) {
      convertView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.business_changebattery_item_choice, parent, false);
      holder = new ChildViewHolder();
      holder.checkBox = (CheckBox) convertView.findViewById(R.id.child_issue_cbx);
      holder.titleView = (TextView) convertView.findViewById(R.id.issue_item_title);
      convertView.setTag(holder);
    } else {
      holder = (ChildViewHolder) convertView.getTag();
    }
    final SelectItemData subItem = getChildItem(groupPosition, childPosition);
    holder.titleView.setText(subItem.getText());
    holder.checkBox.setChecked(subItem.getSelected());
    return convertView;
  }

  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
      ViewGroup parent) {
    GroupViewHolder holder;
    if (convertView == null) {
      convertView = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.business_changebattery_item_screening_group, parent, false);
      holder = new GroupViewHolder();
      holder.titleView = (TextView) convertView.findViewById(R.id.title);
      holder.arrowView = (ImageView) convertView.findViewById(R.id.right_arrow);
      convertView.setTag(holder);
    } else {
      holder = (GroupViewHolder) convertView.getTag();
    }
    ElectricBikeAreaSelectGroupItem group = getGroupItem(groupPosition);
    // Groups without a big area show an empty title. The arrow image switches with the group's
    // expanded state.
    holder.titleView.setText((group.getBigArea() != null) ? group.getBigArea().getName() : "");
    if (isExpanded) {
      holder.arrowView.setImageResource(R.drawable.business_changebattery_pull_down);
    } else {
      holder.arrowView.setImageResource(R.drawable.business_changebattery_icon_more);
    }
    return convertView;
  }

  static class ChildViewHolder {

    CheckBox checkBox;
    TextView titleView;
  }

  static class GroupViewHolder {

    TextView titleView;
    ImageView arrowView;
  }
}
