/*
 * Feeds an ExpandableListView of offline map downloads, with one group per entry in the given
 * province list and one row per city. Each row is drawn by an OfflineMapChildHolder that shares
 * the OfflineMapManager. Groups 0 to 2 list their cities directly. Every later group gets an extra
 * first row for the whole province, so its child count and child positions shift by one. The
 * adapter is also the list's expand and collapse listener, recording each group's state in a flag
 * array that drives the group arrow image.
 */
package abandoned.setting;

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
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import abandoned.setting.offlinemap.OfflineMapChildHolder;

import java.util.List;

public class OfflineMapAdapter extends BaseExpandableListAdapter implements ExpandableListView.OnGroupCollapseListener, ExpandableListView.OnGroupExpandListener {
    private OfflineMapManager offlineMapManager;
    private Context context;
    private List<OfflineMapProvince> provinces;
    /**
     * One flag per group, indexed by group position and sized once from the province list at
     * construction; only the expand and collapse callbacks write it.
     */
    private boolean[] expanded;

    public OfflineMapAdapter(List<OfflineMapProvince> provinceList, OfflineMapManager offlineMapManager, Context context) {
        AppMethodBeat.i(39835);
        provinces = null;
        provinces = provinceList;
        this.offlineMapManager = offlineMapManager;
        this.context = context;
        this.expanded = new boolean[provinceList.size()];
        AppMethodBeat.o(39835);
    }

    // The first three groups are the merged outline, municipality and Hong Kong/Macau groups.
    private boolean isCityGroup(int groupPosition) {
        return groupPosition > 2;
    }

    /**
     * Row 0 of any group past position 2 stands for the province as a whole.
     */
    private boolean isWholeProvinceRow(int groupPosition, int childPosition) {
        AppMethodBeat.i(39841);
        boolean result = isCityGroup(groupPosition) && childPosition == 0;
        AppMethodBeat.o(39841);
        return result;
    }

    /**
     * Copies the province's name, size, completion, state and url into a new city object, so a
     * whole-province row can be bound by the same holder as a city row.
     */
    public OfflineMapCity provinceToCity(OfflineMapProvince offlineMapProvince) {
        AppMethodBeat.i(39842);
        OfflineMapCity offlineMapCity = new OfflineMapCity();
        offlineMapCity.setCity(offlineMapProvince.getProvinceName());
        offlineMapCity.setSize(offlineMapProvince.getSize());
        offlineMapCity.setCompleteCode(offlineMapProvince.getcompleteCode());
        offlineMapCity.setState(offlineMapProvince.getState());
        offlineMapCity.setUrl(offlineMapProvince.getUrl());
        AppMethodBeat.o(39842);
        return offlineMapCity;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return (long) childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        OfflineMapChildHolder offlineMapChildHolder;
        AppMethodBeat.i(39840);
        if (view != null) {
            // A reused row carries its holder in the tag, set when the row was first created
            // below.
            offlineMapChildHolder = (OfflineMapChildHolder) view.getTag();
        } else {
            offlineMapChildHolder = new OfflineMapChildHolder(this.context, this.offlineMapManager);
            view = offlineMapChildHolder.getView();
            view.setTag(offlineMapChildHolder);
        }
        OfflineMapCity offlineMapCity;
        // Reset first because a recycled holder may still be in province mode from the row it
        // showed before.
        offlineMapChildHolder.setProvinceMode(false);
        if (isCityGroup(groupPosition)) {
            if (isWholeProvinceRow(groupPosition, childPosition)) {
                offlineMapCity = provinceToCity(this.provinces.get(groupPosition));
                offlineMapChildHolder.setProvinceMode(true);
            } else {
                // Positions shift past the province row: in a group with cities A, B, C, child 1
                // is A and child 3 is C.
                offlineMapCity = provinces.get(groupPosition).getCityList().get(childPosition - 1);
            }
        } else {
            OfflineMapProvince p = this.provinces.get(groupPosition);
            offlineMapCity = (OfflineMapCity) p.getCityList().get(childPosition);
        }
        offlineMapChildHolder.bind(offlineMapCity);
        AppMethodBeat.o(39840);
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        AppMethodBeat.i(39838);
        // Example: a group at position 5 with 4 cities reports 5 rows, the extra one being the
        // province row; groups 0 to 2 report their city count unchanged.
        int size = isCityGroup(groupPosition) ? provinces.get(groupPosition).getCityList().size() + 1 : provinces.get(groupPosition).getCityList().size();
        AppMethodBeat.o(39838);
        return size;
    }

    @Override
    public Object getGroup(int groupPosition) {
        AppMethodBeat.i(39837);
        String provinceName = provinces.get(groupPosition).getProvinceName();
        AppMethodBeat.o(39837);
        return provinceName;
    }

    @Override
    public int getGroupCount() {
        AppMethodBeat.i(39836);
        int size = provinces.size();
        AppMethodBeat.o(39836);
        return size;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        AppMethodBeat.i(39839);
        View view2 = view;
        if (view == null) {
            view2 = LayoutInflater.from(context).inflate(R.layout.business_moped_item_offlinemap_download_group, null);
        }
        TextView textView = (TextView) view2.findViewById(R.id.tv_group_text);
        ImageView imageView = (ImageView) view2.findViewById(R.id.iv_group_image);
        textView.setText(provinces.get(groupPosition).getProvinceName());
        // Reads the flag array kept by the expand and collapse callbacks rather than the
        // isExpanded argument: level 2 for an expanded group, 1 for a collapsed one.
        imageView.setImageLevel(this.expanded[groupPosition] ? 2 : 1);
        AppMethodBeat.o(39839);
        return view2;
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
        this.expanded[groupPosition] = false;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        this.expanded[groupPosition] = true;
    }
}
