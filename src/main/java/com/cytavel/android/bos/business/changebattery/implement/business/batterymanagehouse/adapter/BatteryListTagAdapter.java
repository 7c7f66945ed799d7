/*
 * Binds a list of BatteryListTagBean tags to a BaseAdapter-backed list, showing each tag's name
 * and showing the tag icon only when that tag is selected. The adapter keeps the caller's list by
 * reference, and getCount, getItem and getView all read it by position, so changes to that list
 * appear after the list view refreshes. Rows are recycled through a ViewHolder stored in each
 * row's view tag.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryListTagBean;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BatteryListTagAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied; a position outside the list makes List.get throw in getBean
     * and getView.
     */
    private List<BatteryListTagBean> tags;

    /**
     * Caches the two child views, so recycled rows skip findViewById.
     */
    class ViewHolder{
        TextView nameView;
        ImageView tagIcon;
    }

    public BatteryListTagAdapter(Context context,List<BatteryListTagBean> tags){
        this.context = context;
        this.tags = tags;
    }

    public BatteryListTagBean getBean(int pos){
        AppMethodBeat.i(103603);
        BatteryListTagBean bean = tags.get(pos);
        AppMethodBeat.o(103603);
        return bean;
    }


    @Override
    public int getCount() {
        AppMethodBeat.i(103602);
        int size = tags.size();
        AppMethodBeat.o(103602);
        return size;
    }

    @Override
    public Object getItem(int position) {
        AppMethodBeat.i(103605);
        BatteryListTagBean bean = getBean(position);
        AppMethodBeat.o(103605);
        return bean;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(103604);
        ViewHolder holder = null;
        if(convertView  == null){
            // Inflated with a null parent, so layout params declared on the item layout's root are
            // not applied by the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.business_changebattery_battery_item_choose,null);
            holder = new ViewHolder();
            holder.nameView = ((TextView) convertView.findViewById(R.id.tv_battery_inventory_name));
            holder.tagIcon = (ImageView) convertView.findViewById(R.id.iv_tag);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        BatteryListTagBean tag = tags.get(position);
        holder.nameView.setText(tag.getName());
        // Set on every bind, because a recycled row may still carry the previous row's visibility;
        // GONE also frees the icon's space.
        holder.tagIcon.setVisibility(tag.isSelected() ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(103604);
        return convertView;

    }
}
