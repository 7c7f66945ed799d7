/*
 * Shows the stock-taking history of one repertory as a list loaded in pages of 20. searchHistory
 * stores the repertory guid and starts at page 1, loadMore asks for the next page, and
 * refreshHistory repeats the current one; all three go through loadHistory, whose callback clears
 * the list on page 1, appends the records and updates the view. filterHistory and searchByType
 * load nothing here and instead open StockTakingCountDetailActivity with the given filter.
 * searchByRange has no body.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetStockHistroyListRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.StockHistroyListResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.StockHistroyListResult;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryIncomeHistoryPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.StockTakingCountDetailActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class StockTakingHistoryPresenterImpl extends AbstractMustLoginPresenterImpl implements AccessoryIncomeHistoryPresenter
{

    /**
     * All records loaded since the last page-1 reply, handed whole to the view after each success.
     */
    private List<StockHistroyListResult> historyList = new ArrayList<>();

    /**
     * Read by the callback when a reply arrives, so whether the list is cleared depends on its
     * value at that moment.
     */
    private int pageIndex;

    private String repertoryGuid;

    private AccessoryIncomeHistoryView historyView;

    public StockTakingHistoryPresenterImpl(Context context, AccessoryIncomeHistoryView view)
    {
        super(context, view);
        AppMethodBeat.i(86089);
        historyView = view;
        AppMethodBeat.o(86089);
    }

    @Override
    public void searchHistory(String repertoryGuid)
    {
        AppMethodBeat.i(86090);
        this.repertoryGuid = repertoryGuid;
        pageIndex = 1;
        historyView.showLoading();
        loadHistory();
        AppMethodBeat.o(86090);
    }

    @Override
    public void loadMore()
    {
        AppMethodBeat.i(86092);
        pageIndex++;
        loadHistory();
        AppMethodBeat.o(86092);
    }

    @Override
    public void refreshHistory()
    {
        AppMethodBeat.i(86093);
        // Reloads the current pageIndex without resetting it, so the list is cleared only if that
        // page is 1.
        historyView.onLoadIng();
        loadHistory();
        AppMethodBeat.o(86093);
    }

    @Override
    public void filterHistory(String weekOrMonth)
    {
        AppMethodBeat.i(86094);
        StockTakingCountDetailActivity.openActivity(context, 1, 1, weekOrMonth);
        AppMethodBeat.o(86094);
    }

    @Override
    public void searchByType(String guid, String accessoryName, short txnType)
    {
        AppMethodBeat.i(86095);
        StockTakingCountDetailActivity.openActivity(context, 1, 1, guid, txnType, accessoryName);
        AppMethodBeat.o(86095);
    }

    @Override
    public void searchByRange(String guid, String accessoryName)
    {

    }

    private void loadHistory()
    {
        AppMethodBeat.i(86091);
        new GetStockHistroyListRequest().setPageIndex(pageIndex)
                .setRepertoryGuid(repertoryGuid)
                .setPageSize(20)
                .buildCmd(context, new PresenterCallback<StockHistroyListResponse>(this)
                {
                    @Override
                    public void onSuccess(StockHistroyListResponse response)
                    {
                        AppMethodBeat.i(86086);
                        historyView.hideLoading();
                        // The swipe-refresh indicator is turned off on both success and failure.
                        historyView.togleSwipeRefresh(false);
                        if (pageIndex == 1)
                        {
                            historyList.clear();
                        }
                        historyList.addAll(response.getData().getRecordList());

                        historyView.onLoadFinish();
                        // An empty later page signals the end. Pages of 20 and 5 give 25 records,
                        // and an empty page 3 calls onLoadComplete without changing the list; an
                        // empty first page leads to the empty view instead.
                        if (pageIndex != 1 && CollectionUtils.isEmpty(response.getData().getRecordList()))
                        {
                            historyView.onLoadComplete();
                        }

                        historyView.onStockHistoryRefresh(historyList);
                        historyView.onShowEmptyView(CollectionUtils.isEmpty(historyList));
                        AppMethodBeat.o(86086);
                    }

                    @Override
                    public void onFailed(int code, String desc)
                    {
                        AppMethodBeat.i(86087);
                        // After the superclass handles the failure, the view gets its load error
                        // and the refresh indicator stops; any page number already incremented by
                        // loadMore is kept.
                        super.onFailed(code, desc);
                        historyView.onLoadError();
                        historyView.togleSwipeRefresh(false);
                        AppMethodBeat.o(86087);
                    }
                }).execute();
        AppMethodBeat.o(86091);
    }
}
