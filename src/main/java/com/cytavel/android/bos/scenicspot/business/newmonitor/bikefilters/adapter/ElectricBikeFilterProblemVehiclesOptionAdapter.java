/*
 * Backs the expandable problem-vehicle filter list. Each group holds checkable SelectItemData
 * rows, and row 0 is the group's select-all entry. Recycled view holders draw the rows and show a
 * fault tag on flagged groups and rows. selectSubItem toggles a row, keeps select-all and the
 * group's stored count consistent, and refreshes the list. getTotalSelectedCount sums those counts
 * and clearSelection resets them. applyToFilter collects each group's checked Integer tags and
 * passes the list to the matching ElectricBikeMonitorMapFilter setter. The Context is used for the
 * header format string and the electric preferences.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikefilters.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.component.platform.model.uimodel.SelectItemData;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.scenicspot.auth.MaintainPreferences;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ElectricBikeFilterGroupItem;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.FilterZeroBatteryEbike;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.ScreeningFilterGroup;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters.ElectricBikeMonitorMapFilter;
import com.cytavel.scenic.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class ElectricBikeFilterProblemVehiclesOptionAdapter extends BaseExpandableListAdapter {
    /**
     * Used to resolve the group_title_format string for headers and to open the electric
     * preferences in applyToFilter. It is held for the adapter's whole lifetime.
     */
    private Context context;
    /**
     * The adapter owns this list and setGroupItems refills it in place. It holds the caller's
     * group objects, so a toggle made here also changes the caller's data.
     */
    private List<ElectricBikeFilterGroupItem> groupItems;

    public ElectricBikeFilterProblemVehiclesOptionAdapter(Context context) {
        AppMethodBeat.i(2500);
        this.groupItems = new ArrayList();
        this.context = context;
        AppMethodBeat.o(2500);
    }

    /**
     * Reads straight from the lists, so a bad group or child index throws
     * IndexOutOfBoundsException from List.get. getChild and getChildView both rely on it.
     */
    public SelectItemData getSubItem(int i, int i2) {
        AppMethodBeat.i(2505);
        SelectItemData selectItemData = (SelectItemData) ((ElectricBikeFilterGroupItem) this.groupItems.get(i)).getSubFilterItmes().get(i2);
        AppMethodBeat.o(2505);
        return selectItemData;
    }

    public Object getChild(int i, int i2) {
        AppMethodBeat.i(2512);
        SelectItemData subItem = getSubItem(i, i2);
        AppMethodBeat.o(2512);
        return subItem;
    }

    /**
     * Ids are plain positions, which matches hasStableIds returning false.
     */
    public long getChildId(int i, int i2) {
        return (long) i2;
    }

    public boolean hasStableIds() {
        return false;
    }

    public View getChildView(int i, int i2, boolean z, View view, ViewGroup viewGroup) {
        AppMethodBeat.i(2507);
        // The row is looked up before any inflation, so a bad position throws before any view work
        // is done.
        SelectItemData subItem = getSubItem(i, i2);
        ProblemVehicleChildViewHolder problemVehicleChildViewHolder;
        // With no convertView the row is inflated and a holder is stored in its tag. Otherwise the
        // earlier holder is reused, so recycled views must come from this method.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.business_scenic_item_choice, viewGroup, false);
            problemVehicleChildViewHolder = new ProblemVehicleChildViewHolder(view);
            view.setTag(problemVehicleChildViewHolder);
        } else {
            problemVehicleChildViewHolder = (ProblemVehicleChildViewHolder) view.getTag();
        }
        problemVehicleChildViewHolder.titleView.setText(subItem.getText());
        // Check state is set on every bind, because a recycled row may still show the previous
        // item's state.
        problemVehicleChildViewHolder.checkBox.setChecked(subItem.isSelected());
        // The fault tag is shown or hidden on every bind, so a recycled row never keeps the
        // previous item's tag. GONE makes a hidden tag take no space.
        problemVehicleChildViewHolder.faultTagView.setVisibility(subItem.isShowFaultTag() ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(2507);
        return view;
    }

    public boolean isChildSelectable(int i, int i2) {
        return true;
    }

    public ElectricBikeFilterGroupItem getGroupItem(int i) {
        AppMethodBeat.i(2504);
        ElectricBikeFilterGroupItem electricBikeFilterGroupItem = (ElectricBikeFilterGroupItem) this.groupItems.get(i);
        AppMethodBeat.o(2504);
        return electricBikeFilterGroupItem;
    }

    public int getChildrenCount(int i) {
        AppMethodBeat.i(2503);
        ElectricBikeFilterGroupItem groupItem = getGroupItem(i);
        // A group with a null or empty sub item list reports zero children and expands to nothing.
        int size = (groupItem == null || CollectionUtils.isEmpty(groupItem.getSubFilterItmes())) ? 0 : groupItem.getSubFilterItmes().size();
        AppMethodBeat.o(2503);
        return size;
    }

    /**
     * Returns the live internal list, not a copy. Adding or removing through it changes what the
     * adapter shows, without any notify.
     */
    public List<ElectricBikeFilterGroupItem> getGroupItems() {
        return this.groupItems;
    }

    public int getGroupCount() {
        AppMethodBeat.i(2502);
        int size = this.groupItems.size();
        AppMethodBeat.o(2502);
        return size;
    }

    public Object getGroup(int i) {
        AppMethodBeat.i(2513);
        ElectricBikeFilterGroupItem groupItem = getGroupItem(i);
        AppMethodBeat.o(2513);
        return groupItem;
    }

    public long getGroupId(int i) {
        return (long) i;
    }

    public View getGroupView(int i, boolean z, View view, ViewGroup viewGroup) {
        AppMethodBeat.i(2506);
        ProblemVehicleGroupViewHolder problemVehicleGroupViewHolder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.business_scenic_item_screening_group, viewGroup, false);
            problemVehicleGroupViewHolder = new ProblemVehicleGroupViewHolder(view);
            view.setTag(problemVehicleGroupViewHolder);
        } else {
            problemVehicleGroupViewHolder = (ProblemVehicleGroupViewHolder) view.getTag();
        }
        ElectricBikeFilterGroupItem groupItem = getGroupItem(i);
        // The header text is group_title_format filled with the type title and the stored count.
        // The layout of that text comes from the string resource, and select-all is never counted.
        problemVehicleGroupViewHolder.titleView.setText(this.context.getResources().getString(R.string.group_title_format, new Object[]{groupItem.getType().getTitle(), Integer.valueOf(groupItem.getSelectedCount())}));
        ImageView imageView;
        // z is the expanded flag: the pull-down arrow means expanded and the more icon means
        // collapsed. i is reused for the drawable id, so it no longer holds the group position.
        if (z) {
            imageView = problemVehicleGroupViewHolder.arrowView;
            i = R.drawable.business_scenic_pull_down;
        } else {
            imageView = problemVehicleGroupViewHolder.arrowView;
            i = R.drawable.business_scenic_icon_more;
        }
        imageView.setImageResource(i);
        // The group-level fault tag follows isFaultFlag and is reset on every bind, as the child
        // tag is.
        problemVehicleGroupViewHolder.faultTagView.setVisibility(groupItem.isFaultFlag() ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(2506);
        return view;
    }

    /**
     * A null or empty list leaves the adapter empty. There is no notifyDataSetChanged here, so the
     * caller must refresh the list view afterwards.
     */
    public void setGroupItems(List<ElectricBikeFilterGroupItem> list) {
        AppMethodBeat.i(2501);
        this.groupItems.clear();
        if (!CollectionUtils.isEmpty(list)) {
            this.groupItems.addAll(list);
        }
        AppMethodBeat.o(2501);
    }

    public void clearSelection() {
        AppMethodBeat.i(2508);
        // Resets each group's flag, count and sub items, so headers and the total read zero.
        // Notify is skipped when there are no groups to redraw.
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
        AppMethodBeat.o(2508);
    }

    // The sub item at index 0 is the "select all" entry of its group.
    public void selectSubItem(int i, int i2, SelectItemData selectItemData) {
        AppMethodBeat.i(2511);
        // selectItemData must be the row at i2, with its state from before the tap, because each
        // branch reads its isSelected value rather than the list.
        ElectricBikeFilterGroupItem groupItem = getGroupItem(i);
        List subFilterItmes = groupItem.getSubFilterItmes();
        // Tapping select-all flips every row in the group, row 0 included. If it was checked all
        // rows are cleared, otherwise all rows are checked.
        if (i2 == 0) {
            int i3;
            if (selectItemData.isSelected()) {
                for (i3 = 0; i3 < subFilterItmes.size(); i3++) {
                    ((SelectItemData) subFilterItmes.get(i3)).setSelected(false);
                }
            } else {
                for (i3 = 0; i3 < subFilterItmes.size(); i3++) {
                    ((SelectItemData) subFilterItmes.get(i3)).setSelected(true);
                }
            }
        } else if (selectItemData.isSelected()) {
            // Unchecking any single row also unchecks select-all, because the group is no longer
            // fully selected.
            selectItemData.setSelected(false);
            if (subFilterItmes.size() > 0) {
                SelectItemData selectItemData2 = (SelectItemData) subFilterItmes.get(0);
                if (selectItemData2.isSelected()) {
                    selectItemData2.setSelected(false);
                }
            }
        } else {
            // Only checking a row can complete the group, so the all-checked test runs only in
            // this branch. Example: there are four rows, rows 1 and 2 are checked, and row 3 is
            // tapped. This gives {1, 2, 3}, whose size 3 equals 4 - 1, so select-all becomes
            // checked.
            selectItemData.setSelected(true);
            if (subFilterItmes.size() > 1) {
                HashSet hashSet = new HashSet();
                for (int i4 = 1; i4 < subFilterItmes.size(); i4++) {
                    if (((SelectItemData) subFilterItmes.get(i4)).isSelected()) {
                        hashSet.add(Integer.valueOf(i4));
                    }
                }
                if (hashSet.size() == subFilterItmes.size() - 1) {
                    ((SelectItemData) subFilterItmes.get(0)).setSelected(true);
                }
            }
        }
        // Recounts checked rows from index 1, so select-all never adds to the total; the example
        // above stores 3. This count is what headers and getTotalSelectedCount show.
        int i5 = 0;
        for (int i4 = 1; i4 < subFilterItmes.size(); i4++) {
            if (((SelectItemData) subFilterItmes.get(i4)).isSelected()) {
                i5++;
            }
        }
        groupItem.setSelectedCount(i5);
        notifyDataSetChanged();
        AppMethodBeat.o(2511);
    }

    /**
     * Sums the per-group counts that selectSubItem and clearSelection maintain, not the live check
     * states of the rows.
     */
    public int getTotalSelectedCount() {
        AppMethodBeat.i(2510);
        int selectedCount;
        if (CollectionUtils.isEmpty(this.groupItems)) {
            selectedCount = 0;
        } else {
            selectedCount = 0;
            for (ElectricBikeFilterGroupItem selectedCount2 : this.groupItems) {
                selectedCount = selectedCount2.getSelectedCount() + selectedCount;
            }
        }
        AppMethodBeat.o(2510);
        return selectedCount;
    }

    public void applyToFilter(ElectricBikeMonitorMapFilter electricBikeMonitorMapFilter) {
        AppMethodBeat.i(2509);
        // With a null filter or no groups, nothing is written and the filter's earlier values
        // stay.
        if (!(electricBikeMonitorMapFilter == null || CollectionUtils.isEmpty(this.groupItems))) {
            for (ElectricBikeFilterGroupItem electricBikeFilterGroupItem : this.groupItems) {
                List<Integer> arrayList;
                List subFilterItmes = electricBikeFilterGroupItem.getSubFilterItmes();
                // A group with no sub items passes null to its setter. A group with rows but none
                // checked passes an empty list.
                if (CollectionUtils.isEmpty(subFilterItmes)) {
                    arrayList = null;
                } else {
                    arrayList = new ArrayList();
                    // Starts at 1 to skip select-all. Only checked rows whose tag is an Integer
                    // are added; for example, checked rows tagged 2 and 5 give [2, 5].
                    for (int i = 1; i < subFilterItmes.size(); i++) {
                        SelectItemData selectItemData = (SelectItemData) subFilterItmes.get(i);
                        if (selectItemData.isSelected() && selectItemData.getTag() != null && (selectItemData.getTag() instanceof Integer)) {
                            arrayList.add((Integer) selectItemData.getTag());
                        }
                    }
                }
                // Each group type sends its list to exactly one setter, and any type not matched
                // here is ignored. A later group with the same type overwrites an earlier one.
                if (electricBikeFilterGroupItem.getType() == ScreeningFilterGroup.EXCEPTION_TAG) {
                    electricBikeMonitorMapFilter.setAlertTypes(arrayList);
                    if (!CollectionUtils.isEmpty(arrayList)) {
                        arrayList.contains(Integer.valueOf(19));
                        arrayList.contains(Integer.valueOf(18));
                        arrayList.contains(Integer.valueOf(23));
                    }
                } else if (electricBikeFilterGroupItem.getType() == ScreeningFilterGroup.LONG_TIME_NOT_RIDING) {
                    electricBikeMonitorMapFilter.setNoUseTimes(arrayList);
                    CollectionUtils.isEmpty(arrayList);
                } else if (electricBikeFilterGroupItem.getType() == ScreeningFilterGroup.LOST_BIKES) {
                    CollectionUtils.isEmpty(arrayList);
                    electricBikeMonitorMapFilter.setMissTimes(arrayList);
                } else if (electricBikeFilterGroupItem.getType() == ScreeningFilterGroup.USER_COVERAGE) {
                    electricBikeMonitorMapFilter.setUserFaults(arrayList);
                    CollectionUtils.isEmpty(arrayList);
                } else if (electricBikeFilterGroupItem.getType() == ScreeningFilterGroup.LOWER_ELECTRICITY_EFFECT_RIDING) {
                    electricBikeMonitorMapFilter.setLowerEvEffectRange(arrayList);
                    CollectionUtils.isEmpty(arrayList);
                } else if (electricBikeFilterGroupItem.getType() == ScreeningFilterGroup.OUT_BOH) {
                    electricBikeMonitorMapFilter.setOutServiceTimeRange(arrayList);
                    CollectionUtils.isEmpty(arrayList);
                } else if (electricBikeFilterGroupItem.getType() == ScreeningFilterGroup.DEFEND_FLY_CAR) {
                    electricBikeMonitorMapFilter.setNeedMaintainFlyCar(arrayList);
                } else if (electricBikeFilterGroupItem.getType() == ScreeningFilterGroup.ZERO_BATTERY_ELE_BIKES) {
                    // Zero-battery codes reach the filter through setZeroRange in the same way as
                    // the other groups' lists.
                    electricBikeMonitorMapFilter.setZeroRange(arrayList);
                    if (!CollectionUtils.isEmpty(arrayList)) {
                        String string = MaintainPreferences.getElectricPreferences(this.context).getString("key_ebike_zero_battery_filter", "");
                        if (!TextUtils.isEmpty(string)) {
                            List zeroBatteryEbikes = JacksonUtils.fromJson(string, new TypeReference<List<FilterZeroBatteryEbike>>() {
                            });
                            if (!CollectionUtils.isEmpty(zeroBatteryEbikes)) {
                                List rangeMaps = new ArrayList();
                                for (Integer integer : arrayList) {
                                    if (integer.intValue() != 0) {
                                        for (FilterZeroBatteryEbike filterZeroBatteryEbike : (List<FilterZeroBatteryEbike>) zeroBatteryEbikes) {
                                            if (filterZeroBatteryEbike.getCode() == integer.intValue()) {
                                                HashMap hashMap = new HashMap();
                                                if (filterZeroBatteryEbike.getSrange() != 0) {
                                                    hashMap.put("srange", String.valueOf(filterZeroBatteryEbike.getSrange()));
                                                }
                                                if (filterZeroBatteryEbike.getErange() != 0) {
                                                    hashMap.put("erange", String.valueOf(filterZeroBatteryEbike.getErange()));
                                                }
                                                if (!CollectionUtils.isEmpty(hashMap)) {
                                                    rangeMaps.add(hashMap);
                                                }
                                            }
                                        }
                                    }
                                }
                                arrayList.contains(Integer.valueOf(0));
                                CollectionUtils.isEmpty(rangeMaps);
                            }
                        }
                    }
                }
            }
        }
        AppMethodBeat.o(2509);
    }

    /**
     * Caches the check box, title and fault tag of a business_scenic_item_choice row in the view's
     * tag, so recycled child views skip findViewById.
     */
    static class ProblemVehicleChildViewHolder {
        CheckBox checkBox;
        TextView faultTagView;
        TextView titleView;

        public ProblemVehicleChildViewHolder(View view) {
            AppMethodBeat.i(2498);
            this.checkBox = (CheckBox) view.findViewById(R.id.child_issue_cbx);
            this.titleView = (TextView) view.findViewById(R.id.issue_item_title);
            this.faultTagView = (TextView) view.findViewById(R.id.fault_tag);
            AppMethodBeat.o(2498);
        }
    }

    /**
     * Caches the header title, the expand arrow and the group fault tag, so recycled group views
     * skip findViewById.
     */
    static class ProblemVehicleGroupViewHolder {
        ImageView arrowView;
        TextView faultTagView;
        TextView titleView;

        public ProblemVehicleGroupViewHolder(View view) {
            AppMethodBeat.i(2499);
            this.titleView = (TextView) view.findViewById(R.id.title);
            this.arrowView = (ImageView) view.findViewById(R.id.right_arrow);
            this.faultTagView = (TextView) view.findViewById(R.id.fault_tag);
            AppMethodBeat.o(2499);
        }
    }
}
