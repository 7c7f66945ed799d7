/*
 * Real-time stock count presenter that reuses StockTakingPresenterImpl, calls
 * view.onInitViewByCurrent while it is constructed, and replaces resetCount and countStock with
 * empty bodies.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StockCountPresenter;

/**
 * 实时盘点
 */
public class StockCurrentPresenterImpl extends StockTakingPresenterImpl {

    private StockCountPresenter.StockCountView view;

    public StockCurrentPresenterImpl(Context context, StockCountPresenter.StockCountView view) {
        super(context, view);
        this.view = view;
        view.onInitViewByCurrent();
    }

    @Override
    public void resetCount() {
    }

    @Override
    public void countStock() {
    }


}
