/*
 * Loads a bike's fault history page by page and hands each page to a list view. setLoadingState
 * restarts at page 1 and requests it; each response in onFaultListLoaded either replaces or
 * appends the list and then advances pageIndex, so refreshList fetches whichever page index comes
 * next. pageIndex and filterState are shared by every request. Failure and token callbacks close
 * the loading UI before the base presenter handles them.
 */
package com.cytavel.android.bos.moped.business.bikedetail.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.FaultItem;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.FaultListPresenter;
import com.cytavel.android.bos.moped.command.bike.update.GetElectricBikeFaultListCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.FaultListCommand;
import com.cytavel.android.bos.moped.model.api.response.apiresult.FaultListResult;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.mopedmaintain.R;

import java.util.List;

public class FaultHistoryPresenterImpl extends BaseLoginPresenter implements FaultListPresenter, FaultListCommand.FaultListListener {
    private FaultListPresenter.FaultListView view;
    private String bikeId;
    private int faultType;
    private int pageIndex;
    private Integer status;
    /**
     * null sends no state filter; loadMoreList toggles it between null and 0, and the current
     * value goes with every page request.
     */
    private Integer filterState = null;

    public FaultHistoryPresenterImpl(Context context, String bikeId, int faultType, Integer status, FaultListPresenter.FaultListView view) {
        super(context, view);
        this.context = context;
        this.view = view;
        this.bikeId = bikeId;
        this.filterState = null;
        this.faultType = faultType;
        this.status = status;
        view.refreshRightActionText(getString(R.string.all));
    }

    /**
     * Requests page pageIndex with a page size of 10; the response comes back through
     * onFaultListLoaded because this presenter is the listener.
     */
    private void loadFaultPage(boolean showLoading) {
        if (showLoading) {
            view.showLoading();
        }
        new GetElectricBikeFaultListCommand(context, this, bikeId,
                status, filterState, pageIndex, 10, 2, faultType).execute();
    }

    @Override
    public void refreshList() {
        // pageIndex is not reset here, so this asks for the page after the last one loaded.
        loadFaultPage(false);
    }

    @Override
    public void onFaultListLoaded(FaultListResult result) {
        view.hideLoading();
        view.onLoadFinish();

        final List<FaultItem> datas = result != null ? result.getData() : null;
        // Page 1 replaces the list or shows the empty state; later pages append, and an empty
        // later page only shows a no-more message while keeping the list visible.
        if (pageIndex == 1) {
            if (CollectionUtils.isEmpty(datas)) {
                view.onListEmptyStateChange(true);
            } else {
                view.onListEmptyStateChange(false);
                view.onFaultHistoryListRefresh(datas);
            }
        } else {
            view.onListEmptyStateChange(false);
            if (CollectionUtils.isEmpty(datas)) {
                view.showMessage(getString(R.string.no_more));
            } else {
                view.onFaultHistoryListAdd(datas);
            }
        }
        // Load-more stays visible only when a full page came back: 10 items keep it shown, while 7
        // items or a null result hide it.
        view.onLoadMoreVisibleChange(datas != null && datas.size() >= 10);
        // Incremented even after an empty or null page, so the next request uses the following
        // index.
        this.pageIndex++;
    }

    @Override
    public void setLoadingState(boolean showLoading) {
        // Back to page 1, so the next response replaces the list instead of appending to it.
        pageIndex = 1;
        loadFaultPage(showLoading);
    }

    @Override
    public void loadMoreList() {
        // Flips between null (label all) and 0 (label only_confirm) and updates the label; no
        // request is sent here, so the new filter applies from the next load.
        filterState = filterState==null?0:null;
        view.refreshRightActionText(getString(filterState == null? R.string.all:R.string.only_confirm));
    }

    @Override
    public void notLoginOrTokenInvalidError() {
        // Ends the spinner and pull-to-refresh state on this path as well, as the success path
        // does.
        view.hideLoading();
        view.onLoadFinish();
        super.notLoginOrTokenInvalidError();
    }

    @Override
    public void onFailed(int errorCode, String errorMessage) {
        view.hideLoading();
        view.onLoadFinish();
        super.onFailed(errorCode, errorMessage);
    }
}
