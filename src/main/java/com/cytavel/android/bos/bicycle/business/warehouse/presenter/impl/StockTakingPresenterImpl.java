/*
 * Drives the stock-taking screen: the constructor tells the view to set itself up for counting,
 * and submitCount fetches stock-taking data for one repertory and flattens it into a single result
 * for the view. submitCount stores the repertory guid and, on success, the converted result, and
 * the other two actions read that shared state. countStock does nothing until a submitCount has
 * succeeded, and resetCount opens the history screen for whatever guid the latest submitCount
 * stored. Every AppMethodBeat.i call is paired with an AppMethodBeat.o call using the same id
 * before the method exits.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.warehouse.converter.StockConverter;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetStockTakingRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetStockTakingResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockTakingResult;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.StockCountPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.StockTakingCountActivity;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.StockTakingHistoryActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StockTakingPresenterImpl extends AbstractMustLoginPresenterImpl implements StockCountPresenter {

    private String repertoryGuid;
    private StockCountView view;
    /**
     * Null until a submitCount request succeeds, and replaced by each later success; countStock
     * relies on this null check to ignore taps that come before any data.
     */
    private StockTakingResult stockTakingResult;

    public StockTakingPresenterImpl(Context context, StockCountView view) {
        super(context, view);
        AppMethodBeat.i(86099);
        this.view = view;
        view.onInitViewByCount();
        AppMethodBeat.o(86099);
    }

    @Override
    public void submitCount(String repertoryGuid, String repertoryName) {
        AppMethodBeat.i(86100);
        view.showLoading();
        // Stored before the request is sent, so resetCount and countStock use the last submitted
        // repertory even if this request then fails.
        this.repertoryGuid = repertoryGuid;
        new GetStockTakingRequest()
                .setRepertoryGuid(repertoryGuid)
                .setRepertoryName(repertoryName)
                .buildCmd(context, new PresenterCallback<GetStockTakingResponse>(this) {
                    @Override
                    public void onSuccess(GetStockTakingResponse getStockTakingResponse) {
                        AppMethodBeat.i(86096);
                        view.hideLoading();
                        // The response data is flattened with two item layouts, a common text row
                        // and an editable stock-taking row, and the result is kept for countStock
                        // as well as sent to the view.
                        stockTakingResult = StockConverter.flattenToolDetails(getStockTakingResponse.getData(), R.layout.business_bicycle_item_common_txt, R.layout.business_bicycle_item_stock_taking_edit);
                        view.onRefreshStock(stockTakingResult);
                        AppMethodBeat.o(86096);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        AppMethodBeat.i(86097);
                        // Failures go to the base PresenterCallback handling only, so
                        // stockTakingResult keeps the value from any earlier success.
                        super.onFailed(code, message);
                        AppMethodBeat.o(86097);
                    }
                }).execute();
        AppMethodBeat.o(86100);
    }

    @Override
    public void resetCount() {
        AppMethodBeat.i(86101);
        StockTakingHistoryActivity.openActivity(context, repertoryGuid);
        AppMethodBeat.o(86101);
    }

    @Override
    public void countStock() {
        AppMethodBeat.i(86102);
        if (stockTakingResult != null) {
            // The guid from the latest submitCount is written onto the result just before it is
            // handed to the counting screen.
            stockTakingResult.setRepertoryGuid(repertoryGuid);
            StockTakingCountActivity.openActivity(context, stockTakingResult);
        }
        AppMethodBeat.o(86102);
    }
}
