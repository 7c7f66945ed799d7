/*
 * Feeds an ExpandableListView of offline-map downloads. Each group is a province from the AMap
 * province list, and its children are that province's cities, shown and bound through an
 * OfflineMapItemHolder. Groups at index 3 and later get an extra first child for the whole
 * province, built by converting the province with toCity. As the list's expand and collapse
 * listener, the adapter records each group's state in groupExpanded, which getGroupView reads to
 * set the group image level.
 */
package com.syvoro.ebikemaintain.presentation.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.amap.api.maps.offlinemap.OfflineMapProvince;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.presentation.ui.adapter.offlinemap.OfflineMapItemHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 离线地图适配器
 *
 */

public class OfflineMapAdapter extends BaseExpandableListAdapter
        implements ExpandableListView.OnGroupCollapseListener, ExpandableListView.OnGroupExpandListener {

    private List<OfflineMapProvince> provinces = null;
    private OfflineMapManager offlineMapManager;
    private Context context;
    /**
     * Its length is fixed from the province count at construction, so the province list must not
     * grow afterward, or expanding a new group would index past the array.
     */
    private boolean groupExpanded[];

    public OfflineMapAdapter(List<OfflineMapProvince> provinces, OfflineMapManager offlineMapManager, Context context) {
        AppMethodBeat.i(135196);
        this.provinces = provinces;
        this.offlineMapManager = offlineMapManager;
        this.context = context;
        groupExpanded = new boolean[provinces.size()];
        AppMethodBeat.o(135196);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Children are never looked up through this method; getChildView reads the province list
        // directly.
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * 是否有省份行
     */
    private boolean hasProvinceRow(int groupPosition) {
        // Only groups from index 3 upward have a whole-province row at child position 0.
        return groupPosition > 2;
    }

    private boolean isProvinceRow(int groupPosition, int childPosition) {
        AppMethodBeat.i(135202);
        boolean isProvinceRow = hasProvinceRow(groupPosition) && childPosition == 0;
        AppMethodBeat.o(135202);
        return isProvinceRow;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        AppMethodBeat.i(135201);

        OfflineMapItemHolder controlHolder = null;
        if (convertView != null) {
            controlHolder = (OfflineMapItemHolder) convertView.getTag();
        } else {
            controlHolder = new OfflineMapItemHolder(
                    context, offlineMapManager);
            convertView = controlHolder.getView();
            convertView.setTag(controlHolder);
        }

        OfflineMapCity childMap = null;
        // The flag is reset to false for each bind because a recycled holder may still carry true
        // from a province row.
        controlHolder.setByProvince(false);

        // The province row shifts city indexes by one. For group 4 with five cities, child 0 is
        // the province and child 3 maps to city 2. For group 1, child 3 maps to city 3.
        if (hasProvinceRow(groupPosition)) {
            if (isProvinceRow(groupPosition, childPosition)) {
                childMap = toCity(provinces.get(groupPosition));
                controlHolder.setByProvince(true);
            } else {
                childMap = provinces.get(groupPosition).getCityList()
                        .get(childPosition - 1);
            }
        } else {
            childMap = provinces.get(groupPosition).getCityList()
                    .get(childPosition);
        }

        controlHolder.bind(childMap);

        AppMethodBeat.o(135201);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        AppMethodBeat.i(135199);
        // Must agree with getChildView's index mapping: a group past index 2 with five cities
        // reports 6 children, and one at index 2 or below reports 5.
        int childCount = hasProvinceRow(groupPosition) ?
                provinces.get(groupPosition).getCityList().size() + 1
                : provinces.get(groupPosition).getCityList().size();

        AppMethodBeat.o(135199);
        return childCount;
    }

    /**
     * Copies the province's name, size, completion code, state and URL into a new city object, so
     * the province can be bound by the same holder as a city.
     */
    public OfflineMapCity toCity(OfflineMapProvince province) {
        AppMethodBeat.i(135203);
        OfflineMapCity city = new OfflineMapCity();
        city.setCity(province.getProvinceName());
        city.setSize(province.getSize());
        city.setCompleteCode(province.getcompleteCode());
        city.setState(province.getState());
        city.setUrl(province.getUrl());
        AppMethodBeat.o(135203);
        return city;
    }

    @Override
    public Object getGroup(int groupPosition) {
        AppMethodBeat.i(135198);
        Object group = provinces.get(groupPosition).getProvinceName();
        AppMethodBeat.o(135198);
        return group;
    }

    @Override
    public int getGroupCount() {
        AppMethodBeat.i(135197);
        int groupCount = provinces.size();
        AppMethodBeat.o(135197);
        return groupCount;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        AppMethodBeat.i(135200);
        if (convertView == null) {
            // Inflates without a parent and reuses any convertView, so the text and image are
            // reset on every call.
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.app_item_offlinemap_download_group, null);
        }

        TextView tvOfflineMapGroupText = ((TextView) convertView
                .findViewById(R.id.tv_group_text));
        ImageView ivOfflineMapGroup = (ImageView) convertView
                .findViewById(R.id.iv_group_image);
        tvOfflineMapGroupText
                .setText(provinces.get(groupPosition).getProvinceName());
        // Level 2 is used for an expanded group and level 1 for a collapsed one; the level comes
        // from the listener-tracked array, not the isExpanded argument.
        ivOfflineMapGroup.setImageLevel(groupExpanded[groupPosition] ? 2 : 1);
        AppMethodBeat.o(135200);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
        groupExpanded[groupPosition] = false;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        groupExpanded[groupPosition] = true;
    }

}
