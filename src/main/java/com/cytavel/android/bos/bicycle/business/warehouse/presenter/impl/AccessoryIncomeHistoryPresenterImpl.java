/*
 * Pages through the stock-in history of one warehouse, ten records per request, and keeps every
 * page loaded so far in historyList. searchHistory sets the warehouse and restarts at page 1,
 * loadMore asks for the next page, and refreshHistory sends the current page again. All three go
 * through requestPage, which reads the shared pageIndex and repertoryGuid. A page-1 response
 * replaces the list and later pages are added to the end.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.request.GetAccessoryIncomeHIstoryRequest;
import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.GetAccessoryIncomeHistoryResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryInComeHistory;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryIncomeHistoryPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.AccessoryIncomeHistoryDetailActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class AccessoryIncomeHistoryPresenterImpl extends AbstractMustLoginPresenterImpl implements AccessoryIncomeHistoryPresenter {

    private List<AccessoryInComeHistory> historyList;

    /**
     * Page last requested, counted from 1; it is 0 until searchHistory runs.
     */
    private int pageIndex;

    private AccessoryIncomeHistoryView view;
    private String repertoryGuid;

    public AccessoryIncomeHistoryPresenterImpl(Context context, AccessoryIncomeHistoryView view) {
        super(context, view);
        AppMethodBeat.i(85814);
        historyList = new ArrayList<>();
        this.view = view;
        AppMethodBeat.o(85814);
    }

    @Override
    public void searchHistory(String key) {
        AppMethodBeat.i(85815);
        // The key is used as the warehouse guid for every page request that follows.
        this.repertoryGuid = key;
        pageIndex = 1;
        view.showLoading();
        requestPage();
        AppMethodBeat.o(85815);
    }

    @Override
    public void searchByRange(String start, String end) {
        AppMethodBeat.i(85819);
        // Opens the history detail screen with the given start and end values; no request is made
        // here.
        AccessoryIncomeHistoryDetailActivity.openActivity(context, start, end);
        AppMethodBeat.o(85819);
    }

    @Override
    public void searchByType(String start, String end, short type) {

    }

    private void requestPage() {
        AppMethodBeat.i(85816);
        new GetAccessoryIncomeHIstoryRequest()
                .setPageIndex(pageIndex)
                .setRepertoryGuid(repertoryGuid)
                .setPageSize(10)
                .buildCmd(context, new PresenterCallback<GetAccessoryIncomeHistoryResponse>(this) {
                    @Override
                    public void onSuccess(GetAccessoryIncomeHistoryResponse data) {
                        AppMethodBeat.i(85811);
                        view.hideLoading();
                        view.togleSwipeRefresh(false);
                        // Page 1 clears the list first. For example, after pages 1 and 2 have
                        // loaded 20 rows, a new search resets to page 1 and leaves the 10 rows it
                        // returns.
                        if (pageIndex == 1) {
                            historyList.clear();
                        }
                        historyList.addAll(data.getData());
                        view.onAccessoryIncomeHistoryRefresh(historyList);
                        view.onLoadFinish();
                        // An empty later page tells the view there is nothing more to load. An
                        // empty first page shows the empty view below instead.
                        if (pageIndex != 1) {
                            if (CollectionUtils.isEmpty(data.getData())) {
                                view.onLoadComplete();
                            }
                        }
                        view.onShowEmptyView(CollectionUtils.isEmpty(historyList));
                        AppMethodBeat.o(85811);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        AppMethodBeat.i(85812);
                        super.onFailed(errorCode, errorMsg);
                        view.onLoadError();
                        view.togleSwipeRefresh(false);
                        AppMethodBeat.o(85812);
                    }
                })
                .execute();
        AppMethodBeat.o(85816);
    }

    @Override
    public void loadMore() {
        AppMethodBeat.i(85817);
        // pageIndex is raised before requestPage, which reads it when building the request.
        pageIndex++;
        requestPage();
        AppMethodBeat.o(85817);
    }

    @Override
    public void filterHistory(String filter) {

    }

    @Override
    public void refreshHistory() {
        AppMethodBeat.i(85818);
        // pageIndex is kept as it is, so this requests the last page asked for again. The list is
        // cleared before the result is added only when that page is 1.
        view.onLoadIng();
        requestPage();
        AppMethodBeat.o(85818);
    }
}
