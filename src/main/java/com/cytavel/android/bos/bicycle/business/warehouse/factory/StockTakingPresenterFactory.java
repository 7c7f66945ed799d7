/*
 * Creates the StockCountPresenter for a stock count view, returning either a stock-taking
 * presenter or a current-stock presenter. Each call produces a new instance tied to the given
 * context and view.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.factory;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.StockCurrentPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.StockTakingPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StockCountPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StockCountPresenter.StockCountView;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * @Desc 库存盘点presenter工厂类
 */
public class StockTakingPresenterFactory {

    /**
     * Codes here start at 0: 0 yields the stock-taking presenter and 1 the current-stock
     * presenter. A code of 2 or any other value returns null, and the trace exit is still
     * recorded.
     */
    public static StockCountPresenter createStockTakingPresenter(Context context, StockCountView view, int type) {
        AppMethodBeat.i(85445);
        switch (type) {
            case 0:
                StockTakingPresenterImpl stockTakingPresenterImpl = new StockTakingPresenterImpl(context, view);
                AppMethodBeat.o(85445);
                return stockTakingPresenterImpl;

            case 1:
                StockCurrentPresenterImpl stockCurrentPresenterImpl = new StockCurrentPresenterImpl(context, view);
                AppMethodBeat.o(85445);
                return stockCurrentPresenterImpl;

            default:
                AppMethodBeat.o(85445);
                return null;
        }
    }
}
