/*
 * Header for the order search screen. The constructor inflates the search header layout into
 * itself through data binding and does not keep the binding. Results delivered to onResult are
 * cast to IAllOrderStatisticsDataInfo and handed to updateStatisticsInfo. onComplete does nothing.
 */
package com.cytavel.android.bos.evehicle.ui.order.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.cytavel.android.bos.evehicle.ui.order.model.IAllOrderStatisticsDataInfo;
import com.cytavel.android.bos.evehicle.widget.EvehicleOrderHeadView;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EvehicleOrderSearchHeaderView extends EvehicleOrderHeadView {

    public EvehicleOrderSearchHeaderView(Context context) {
        this(context, null);
    }

    public EvehicleOrderSearchHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvehicleOrderSearchHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(125531);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The returned binding is discarded. Passing true adds the layout root as this view's
        // child.
        DataBindingUtil.inflate(inflater, R.layout.business_evehicle_head_order_search, this, true);
        AppMethodBeat.o(125531);
    }

    @Override
    public void onComplete() {

    }

    public void updateStatisticsInfo(IAllOrderStatisticsDataInfo statisticsDataInfo) {

    }

    @Override
    public void onResult(Object statisticsDataInfo) {
        AppMethodBeat.i(125532);
        // A null result passes the cast, while an object of any other type throws
        // ClassCastException.
        updateStatisticsInfo((IAllOrderStatisticsDataInfo)statisticsDataInfo);
        AppMethodBeat.o(125532);
    }
}
