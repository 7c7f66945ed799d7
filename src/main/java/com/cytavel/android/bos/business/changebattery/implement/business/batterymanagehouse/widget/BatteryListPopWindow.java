package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget;

import android.content.Context;
import android.support.v7.widget.ListPopupWindow;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryListTagBean;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The depots as a drop-down list with the chosen one ticked. Picking a row moves the tick, tells
 * the listener and closes the list.
 */
public class BatteryListPopWindow extends ListPopupWindow {

    private final List<BatteryListTagBean> list = new ArrayList<>();
    private final BaseListAdapter<BatteryListTagBean> adapter;
    private OnBatteryListSelectedListener listener;

    public BatteryListPopWindow(Context context, List<BatteryListTagBean> beans) {
        super(context);
        list.addAll(beans);
        adapter = new BaseListAdapter<BatteryListTagBean>(context, R.layout.business_changebattery_base_item_choose) {
            @Override
            public void convert(ViewHolder viewHolder, BatteryListTagBean item, int position) {
                viewHolder.setText(R.id.tv_middle_name, item.getName());
                viewHolder.setVisibility(R.id.iv_tag, item.isSelected() ? View.VISIBLE : View.GONE);
                viewHolder.findView(R.id.constrain_menu).setSelected(item.isSelected());
            }

            @Override
            public void onItemClick(BatteryListTagBean item, int position) {
                select(item);
                if (listener != null) {
                    listener.selectedItem(item);
                }
                dismiss();
            }
        };
        adapter.addSource(list);
        setAdapter(adapter);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setModal(true);
    }

    public List<BatteryListTagBean> getList() {
        return list;
    }

    public void select(BatteryListTagBean bean) {
        for (BatteryListTagBean item : list) {
            item.setSelected(item == bean);
        }
        adapter.notifyDataSetChanged();
    }

    public void setOnBatteryListSelectedListener(OnBatteryListSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnBatteryListSelectedListener {
        void selectedItem(BatteryListTagBean bean);
    }
}
