/*
 * Builds the presenter for a stock-taking check view, returning either a detail presenter or a
 * count-confirm presenter as a StockTakingCheckPresenter. Each call constructs a fresh instance
 * for the passed context and view, so the caller owns the presenter's lifetime.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.factory;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.StockTakingCountConfirmPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.StockTakingDetailPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StockTakingCheckPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StockTakingCheckPresenter.StockTakingCheckView;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * @Desc 盘点详情Presenter工厂类
 */

public class StockTakingDetailPresenterFactory {

    /**
     * Type 1 maps to the detail presenter and type 2 to the count-confirm presenter. Other codes
     * return null after the matching trace exit, so the caller should check for null before wiring
     * the presenter to its view.
     */
    public static StockTakingCheckPresenter createStockTakingDetailPresenter(Context context, StockTakingCheckView view, int type) {
        AppMethodBeat.i(85446);
        switch (type) {
            case 1:
                StockTakingCheckPresenter stockTakingDetailPresenterImpl = new StockTakingDetailPresenterImpl(context, view);
                AppMethodBeat.o(85446);
                return stockTakingDetailPresenterImpl;

            case 2:
                StockTakingCheckPresenter stockTakingCountConfirmPresenterImpl = new StockTakingCountConfirmPresenterImpl(context, view);
                AppMethodBeat.o(85446);
                return stockTakingCountConfirmPresenterImpl;

            default:
                AppMethodBeat.o(85446);
                return null;
        }
    }
}
