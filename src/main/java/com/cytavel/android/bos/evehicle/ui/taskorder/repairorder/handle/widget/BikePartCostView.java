/*
 * Shows a repair order's total cost by inflating a data-bound layout into this frame after XML
 * inflation, then feeding it a RepairOrderSummary as the binding's model.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.RepairOrderSummary;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.databinding.RepairOrderHandleBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikePartCostView extends FrameLayout {
    /**
     * Null until onFinishInflate, which Android calls only for views inflated from XML.
     */
    private RepairOrderHandleBinding binding;

    public BikePartCostView(Context context) {
        this(context, null);
    }

    public BikePartCostView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BikePartCostView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        AppMethodBeat.i(128951);
        super.onFinishInflate();
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.business_evehicle_repair_order_total_cost, this, true);
        AppMethodBeat.o(128951);
    }

    /**
     * Replaces the binding's model with the given summary; must follow onFinishInflate, since
     * binding is only assigned there.
     */
    public void setRepairOrderCost(RepairOrderSummary orderCost) {
        AppMethodBeat.i(128952);
        binding.setHandleModel(orderCost);
        AppMethodBeat.o(128952);
    }
}
