/*
 * Returns a StockToolPresenter for a stock-taking edit view, picking a multi or a no-multi edit
 * presenter by integer type. Nothing is stored, and each call makes a new presenter around the
 * given context and view.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.factory;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.StockTakingEditMultiPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.StockTakingEditNoMultiPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StockToolPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StockToolPresenter.StockToolView;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * @Desc 盘点编辑工厂类
 */

public class StockTakingEditPresenterFactory {

    /**
     * Type 1 builds the multi presenter and type 2 the no-multi presenter. Any other type,
     * including 0, returns null, and callers must handle that before use.
     */
    public static StockToolPresenter createStockTakingEditPresenter(Context context, StockToolView view, int type) {
        AppMethodBeat.i(85447);
        switch (type) {
            case 1:
                StockToolPresenter stockTakingEditMultiPresenterImpl = new StockTakingEditMultiPresenterImpl(context, view);
                AppMethodBeat.o(85447);
                return stockTakingEditMultiPresenterImpl;

            case 2:
                StockToolPresenter stockTakingEditNoMultiPresenterImpl = new StockTakingEditNoMultiPresenterImpl(context, view);
                AppMethodBeat.o(85447);
                return stockTakingEditNoMultiPresenterImpl;

            default:
                AppMethodBeat.o(85447);
                return null;
        }
    }
}
