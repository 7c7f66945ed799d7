/*
 * Declares the contract for stock counting. The presenter counts stock, submits the cycled and
 * broken totals as strings, and resets the count. The view switches between a count layout and a
 * current-stock layout and receives StockTakingResult updates.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockTakingResult;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

public interface StockCountPresenter extends ActivityResultHandler {


    void countStock();

    void submitCount(String cycledTotal, String brokenTotal);

    void resetCount();

    interface StockCountView extends ActivityView, LoadingStateView, MessageView {

        //盘点界面
        void onInitViewByCount();

        void onInitViewByCurrent();

        void onRefreshStock(StockTakingResult stockTaking);

    }
}
