/*
 * Displays billing details in a header by pushing them into a panel model that the inflated layout
 * binds as its `info` variable. Data comes in through onResult or bindInfo. bindInfo drops null,
 * then setAllDataInfo hands the data to that one model. Every constructor chains to the
 * three-argument one, which runs initViews, so the binding and model exist before any data can be
 * bound.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.android.databinding.library.baseAdapters.BR;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.model.EVehicleBillingDetailPanelInfoModel;
import com.cytavel.android.bos.evehicle.ui.revenuemanagement.model.IBillingDetailDataInfo;
import com.cytavel.android.bos.evehicle.widget.EvehicleOrderHeadView;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 账单详情的头部视图
 */
public class EvehicleBillingDetailsHeaderView extends EvehicleOrderHeadView {
    /**
     * Created once in initViews and bound once. setAllDataInfo updates this same object rather
     * than binding a new one.
     */
    private EVehicleBillingDetailPanelInfoModel panelInfo;

    private ViewDataBinding binding;

    public EvehicleBillingDetailsHeaderView(Context context) {
        this(context, null);
    }

    public EvehicleBillingDetailsHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvehicleBillingDetailsHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Matrix trace markers: each entry call `i` is paired with an exit call `o` carrying the
        // same id, including before early returns.
        AppMethodBeat.i(127710);
        initViews();
        AppMethodBeat.o(127710);
    }

    private void initViews() {
        AppMethodBeat.i(127711);
        // attachToRoot is true, so the panel layout becomes a child of this header view.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.business_evehicle_billing_detail_head_view_panel_info, this, true);
        panelInfo = new EVehicleBillingDetailPanelInfoModel();
        binding.setVariable(BR.info, panelInfo);
        AppMethodBeat.o(127711);
    }

    /**
     * Left empty: only onResult changes what the header shows.
     */
    @Override
    public void onComplete() {

    }

    public void bindInfo(IBillingDetailDataInfo iBillingDetailDataInfo) {
        AppMethodBeat.i(127713);
        if (iBillingDetailDataInfo != null) {
            setAllDataInfo(iBillingDetailDataInfo);
        }
        AppMethodBeat.o(127713);
    }

    /**
     * The cast throws ClassCastException for any other result type. A null result passes the cast
     * and is then ignored by bindInfo.
     */
    @Override
    public void onResult(Object o) {
        AppMethodBeat.i(127714);
        bindInfo((IBillingDetailDataInfo) o);
        AppMethodBeat.o(127714);
    }

    /**
     * No null check here, unlike bindInfo, so callers passing null forward it to the model.
     */
    public void setAllDataInfo(IBillingDetailDataInfo billingDetailDataInfo) {
        AppMethodBeat.i(127712);
        this.panelInfo.setBillingDetailDataInfo(billingDetailDataInfo);
        AppMethodBeat.o(127712);
    }
}
