/*
 * Row showing one battery's two codes, hello and factory, with an optional lost marker. The
 * constructor inflates the row layout into this LinearLayout and caches its three text views,
 * which the setters then fill. setBatteryCodes is the plain form, and setBatteryCodesHighlighted
 * also switches the marker and the text colours.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.widgets;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryItemView extends LinearLayout {

    private TextView tvHelloCode;
    private TextView tvLose;
    private TextView tvFactoryCode;

    public BatteryItemView(Context context) {
        super(context);
        AppMethodBeat.i(104687);
        initViews();
        AppMethodBeat.o(104687);
    }

    private void initViews() {
        AppMethodBeat.i(104688);
        // Passing this as the root attaches the inflated layout to the view itself, so the
        // returned view is this and the lookups search its children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.business_changebattery_battery_item, this);
        setOrientation(VERTICAL);
        tvHelloCode = (TextView) view.findViewById(R.id.battery_item_hello_code);
        tvLose = (TextView) view.findViewById(R.id.battery_item_lose);
        tvFactoryCode = (TextView) view.findViewById(R.id.battery_item_factory_code);
        AppMethodBeat.o(104688);
    }

    public void setBatteryCodes(String helloBatteryCode, String factoryBatteryCode) {
        AppMethodBeat.i(104690);
        // Same as the highlighted form with lose set to false, so the marker is hidden and the
        // normal colours are restored.
        setBatteryCodesHighlighted(helloBatteryCode, factoryBatteryCode, false);
        AppMethodBeat.o(104690);
    }

    public void setBatteryCodesHighlighted(String helloBatteryCode, String factoryBatteryCode, boolean lose) {
        AppMethodBeat.i(104689);
        // Each code is inserted into its string resource with String.format, so the resource text
        // decides the label around it.
        tvHelloCode.setText(String.format(getResources().getString(R.string.change_battery_hello_battery_code), helloBatteryCode));
        tvFactoryCode.setText(String.format(getResources().getString(R.string.change_battery_factory_battery_code), factoryBatteryCode));
        // Lost rows show the marker and turn both codes red; otherwise the marker is GONE and
        // takes no space, and the colours return to black and grey, so a reused row never keeps
        // stale styling.
        if (lose) {
            tvLose.setVisibility(VISIBLE);
            tvHelloCode.setTextColor(Color.parseColor("#ff1a00"));
            tvFactoryCode.setTextColor(Color.parseColor("#ff1a00"));
        } else {
            tvLose.setVisibility(GONE);
            tvHelloCode.setTextColor(Color.parseColor("#000000"));
            tvFactoryCode.setTextColor(Color.parseColor("#999999"));
        }
        AppMethodBeat.o(104689);
    }
}
