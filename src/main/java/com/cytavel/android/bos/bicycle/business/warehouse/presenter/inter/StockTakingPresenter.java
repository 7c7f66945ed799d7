/*
 * Declares the contract for the stock-taking form. The presenter loads the current
 * StockTakingResult, saves or submits an edited one, and handles returned Intents. The view
 * redraws the stock list from a result and can show an error toast.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import android.content.Intent;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockTakingResult;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

public interface StockTakingPresenter extends ActivityResultHandler {

    void loadStockTaking();

    /**
     * Takes the same argument type as submitStockTaking; only the method chosen tells saving apart
     * from submitting.
     */
    void saveStockTaking(StockTakingResult stockTakingResult);

    void handleResult(Intent data);

    void submitStockTaking(StockTakingResult stockTakingResult);

    interface StockTakingView extends ActivityView, AlertView, LoadingStateView, MessageView {

        void updateStockList(StockTakingResult stockTakingResult);

        void showErrToast();
    }

}
