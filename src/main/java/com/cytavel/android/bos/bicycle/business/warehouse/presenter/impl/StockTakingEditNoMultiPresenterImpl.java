/*
 * Fills the edit view from extras of the launching intent: the accessory list, the before and
 * after totals, and a check type.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockToolDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StockToolPresenter;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

/**
 * 盘点编辑 View 的业务逻辑封装实现者{@link StockToolPresenter}, 与multi不同，此处无需接口调用加载数据
 */
public class StockTakingEditNoMultiPresenterImpl extends AbstractMustLoginPresenterImpl implements StockToolPresenter
{

    private StockToolView toolView;

    private Context mContext;

    public StockTakingEditNoMultiPresenterImpl(Context context, StockToolView view)
    {
        super(context, view);
        toolView = view;
        mContext = context;
    }

    @Override
    public void handleResult(Intent data, String recordGuid)
    {
        AppMethodBeat.i(86085);
        if (data == null)
        {
            AppMethodBeat.o(86085);
            return;
        }

        // Before the list reaches the view, each detail's before amount is set from its pre amount
        // and its after amount from its current amount.
        ArrayList<StockToolDetail> toolDetails = data.getParcelableArrayListExtra("accessoryList");
        for (StockToolDetail detail : toolDetails)
        {
            detail.setBeforeAmount(detail.getPreAmount());
            detail.setAfterAmount(detail.getCurrentAmount());
        }

        // Missing totals default to 0 and a missing type defaults to 1; the description passed to
        // the view is always empty here.
        int before = data.getIntExtra("beforeSummary", 0);
        int after = data.getIntExtra("afterSummary", 0);
        int type = data.getIntExtra("inventory_check_type", 1);
        String description = "";

        toolView.onSummaryChange(before, after, description);
        toolView.onCountToolDataRefresh(toolDetails);
        // The pre amount is hidden only when the type is 2; the default 1 and any other value show
        // it.
        toolView.onShowPreAmount(type == 2 ? false : true);

        AppMethodBeat.o(86085);
    }

    @Override
    public void loadTools()
    {

    }

    @Override
    public void refreshTools()
    {

    }
}
