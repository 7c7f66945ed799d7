/*
 * Feeds a list of battery tags to an AdapterView, one row per tag, showing the tag's name and a
 * mark only when the tag is selected. Rows are recycled through a ViewHolder kept in each row
 * view's tag, so the child views are looked up once per inflated row. The adapter holds the
 * caller's list by reference, so later changes to that list appear after the adapter is notified.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryListTagBean;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BatteryTagAdapter extends BaseAdapter {
    private Context context;
    private List<BatteryListTagBean> tags;

    class ViewHolder {
        TextView nameView;
        ImageView tagView;
    }

    public BatteryTagAdapter(Context context, List<BatteryListTagBean> list) {
        this.context = context;
        this.tags = list;
    }

    /**
     * Reads straight from the list, so an index outside 0 to size-1 throws
     * IndexOutOfBoundsException.
     */
    public BatteryListTagBean getTagBean(int i) {
        AppMethodBeat.i(40560);
        BatteryListTagBean batteryListTagBean = this.tags.get(i);
        AppMethodBeat.o(40560);
        return batteryListTagBean;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(40559);
        int size = this.tags.size();
        AppMethodBeat.o(40559);
        return size;
    }

    @Override
    public Object getItem(int i) {
        AppMethodBeat.i(40562);
        BatteryListTagBean tagBean = getTagBean(i);
        AppMethodBeat.o(40562);
        return tagBean;
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        AppMethodBeat.i(40561);
        ViewHolder viewHolder;
        if (view == null) {
            // Inflated with a null parent, so layout params on the item's root element are not
            // applied.
            view = LayoutInflater.from(this.context).inflate(R.layout.business_moped_battery_item_choose, null);
            viewHolder = new ViewHolder();
            viewHolder.nameView = (TextView) view.findViewById(R.id.tv_battery_inventory_name);
            viewHolder.tagView = (ImageView) view.findViewById(R.id.iv_tag);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        BatteryListTagBean batteryListTagBean = this.tags.get(i);
        viewHolder.nameView.setText(batteryListTagBean.getName());
        // The tag mark shows only for selected tags.
        viewHolder.tagView.setVisibility(batteryListTagBean.isSelected() ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(40561);
        return view;
    }
}
