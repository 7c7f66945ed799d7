/*
 * Builds a vertical row on a black background by inflating the empty-battery order item layout
 * into the view itself, and keeps the name, time and count text views found there; only a
 * one-argument constructor exists, so it can be created in code but not inflated from XML
 * attributes.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;

public class EmptyBatteryOrderItemView extends LinearLayout {

    private TextView nameView;
    private TextView timeView;
    private TextView numView;

    public EmptyBatteryOrderItemView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.business_changebattery_empty_battery_order_item, this);
        setOrientation(VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.color_black));
        nameView = (TextView) view.findViewById(R.id.empty_battery_item_lose_name);
        timeView = (TextView) view.findViewById(R.id.empty_battery_item_lose_time);
        numView = (TextView) view.findViewById(R.id.empty_battery_item_lose_num);
    }
}
