/*
 * Panel that lists box and battery counts per generation, with an optional store picker. initViews
 * inflates the panel and finds the row container and the picker views. setData then rebuilds one
 * row per BoxMainInfo, setOnStoreSelectListener shows or hides the picker and forwards taps to a
 * listener, and setStore writes the chosen store name back into the picker. The widget only
 * reports taps; choosing a store and calling setStore is left to whoever owns the listener.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.BoxMainInfo;
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.util.DpUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BoxBatteryWidget extends LinearLayout {

    private LinearLayout container;
    private View selectStoreContainer;
    private EditText selectStoreInput;

    public BoxBatteryWidget(Context context) {
        super(context);
        AppMethodBeat.i(104692);
        initViews();
        AppMethodBeat.o(104692);
    }

    public BoxBatteryWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(104693);
        initViews();
        AppMethodBeat.o(104693);
    }

    private View createBoxItemView(String name, String boxCount, String batteryCount) {
        AppMethodBeat.i(104698);
        // Inflated with a null root, so the row layout's own size attributes are not applied;
        // setData supplies the size when it adds the row.
        View boxItemView = LayoutInflater.from(getContext()).inflate(R.layout.business_changebattery_item_box_battery,null);
        TextView tvName = (TextView) boxItemView.findViewById(R.id.box_battery_item_name);
        TextView tvBoxCount = (TextView) boxItemView.findViewById(R.id.box_battery_item_box_num);
        TextView tvBatteryCount = (TextView) boxItemView.findViewById(R.id.box_battery_item_battery_num);
        tvName.setText(name);
        // Counts are shown with unit suffixes; for example, a box count of 3 and a battery count
        // of 12 give 3箱 and 12颗.
        tvBoxCount.setText(boxCount + "箱");
        tvBatteryCount.setText(batteryCount + "颗");
        AppMethodBeat.o(104698);
        return boxItemView;
    }

    private void initViews() {
        AppMethodBeat.i(104694);
        setOrientation(VERTICAL);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.business_changebattery_box_battery,this);
        container = (LinearLayout) view.findViewById(R.id.box_battery_container);
        selectStoreContainer = view.findViewById(R.id.box_battery_select_store_container);
        selectStoreInput = (EditText) view.findViewById(R.id.box_battery_select_store);
        AppMethodBeat.o(104694);
    }

    /**
     * zoom decides whether the picker row is visible; the click listener is set either way and
     * replaces any earlier one.
     */
    public void setOnStoreSelectListener(boolean zoom, final StoreSelectListener listener) {
        AppMethodBeat.i(104695);
        selectStoreContainer.setVisibility(zoom?VISIBLE:GONE);
        selectStoreInput.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(104691);
                ClickTracker.trackClick(v);
                // Taps with a null listener are still tracked but otherwise do nothing.
                if (listener != null) {
                    listener.onStoreSelect();
                }
                AppMethodBeat.o(104691);
            }
        });
        AppMethodBeat.o(104695);
    }

    public void setData(List<BoxMainInfo> boxMainInfos) {
        AppMethodBeat.i(104697);
        // Rows are cleared first so each call replaces the list; null or empty input leaves the
        // container empty.
        container.removeAllViews();
        if (boxMainInfos == null || boxMainInfos.size() == 0) {
            AppMethodBeat.o(104697);
            return;
        }
        // Every row gets full width and a fixed height of 55 dp, converted to pixels for this
        // context.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DpUtils.dpToPx(getContext(), 55F));
        for (BoxMainInfo info : boxMainInfos) {
            container.addView(createBoxItemView(info.getGeneration(), info.getBoxNum(), info.getBatteryNum()), layoutParams);
        }
        AppMethodBeat.o(104697);
    }

    public void setStore(String name) {
        AppMethodBeat.i(104696);
        // Only updates the text; it does not change the picker's visibility or notify the
        // listener.
        selectStoreInput.setText(name);
        AppMethodBeat.o(104696);
    }

    public interface StoreSelectListener {
        void onStoreSelect();
    }
}
