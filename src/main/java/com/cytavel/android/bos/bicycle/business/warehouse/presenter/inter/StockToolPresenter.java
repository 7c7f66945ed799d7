/*
 * Declares the contract for a stock tool list that does not extend ActivityResultHandler, so
 * returned Intents arrive through handleResult with an extra type string. The view receives single
 * or multi tool lists, an empty-state flag, a summary of total, type and serial numbers, and
 * paging callbacks.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import android.content.Intent;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockToolDetail;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LifecycleErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;

import java.util.List;

public interface StockToolPresenter {

    void loadTools();

    void handleResult(Intent data, String type);
    
    void refreshTools();


    interface StockToolView extends LifecycleErrorView, LoadingStateView {

        void onCountToolDataRefresh(List<StockToolDetail> preAmountList);

        void onShowEmptyView(boolean show);

        void onSummaryChange(int total, int type, String serialNumbers);

        void onShowPreAmount(boolean show);

        void onCountToolDataRefreshMulti(List<StockToolDetail> preAmountList);
    
        void onLoadIng();

        void onLoadComplete();

        void onLoadFinish();

        void onLoadError();
    }
}
