/*
 * Loads a depot's inventory-revision records page by page and passes them to the view, filtered by
 * revision name, revision type and status. Every refresh path resets pageIndex to 1 and calls
 * loadRecords. loadRecords cancels any request still running, so only one request is ever in
 * flight. Its callback replaces the list on page 1 and appends to it on later pages. Tapping a
 * record opens either the add screen (for status -1) or the detail screen, and returning from the
 * add screen triggers a silent reload.
 */
package com.cytavel.android.bos.moped.business.stroehouse.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.StoreInventoryBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.StoreInventoryRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.response.StoreInventoryResponse;
import com.cytavel.android.bos.moped.business.stroehouse.contract.InventoryRevisionContract;
import com.cytavel.android.bos.moped.business.stroehouse.view.activity.AddMatchPointActivity;
import com.cytavel.android.bos.moped.business.stroehouse.view.activity.MatchPointDetailActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.task.Task;
import com.cytavel.mopedmaintain.R;

public class InventoryRecordPresenter extends BaseLoginPresenter implements InventoryRevisionContract {
    /**
     * Next page to request. Refresh paths reset it to 1, and it is incremented only after a
     * successful response, so a failed request leaves it on the same page.
     */
    private  int pageIndex;
    /**
     * Status and revision type use 0 to mean no filter; only nonzero values are put on the
     * request.
     */
    private  int status;
    private int revisionType;
    private String depotGuid;
    private String revisionName;
    private InventoryRevisionView view;
    private Task pendingCommand;

    public InventoryRecordPresenter(Context context, InventoryRevisionView view, String depotGuid) {
        super(context, view);
        this.view = view;
        this.depotGuid = depotGuid;
    }


    /**
     * Builds the request from the current filters with a fixed page size of 30 and shows the
     * loading indicator only when isLoading is set. The same flag decides whether the callback
     * hides the indicator again.
     */
    private void loadRecords(boolean isLoading) {
        if (pendingCommand != null) {
            pendingCommand.cancel();
            pendingCommand = null;
        }
        StoreInventoryRequest request = new StoreInventoryRequest();
        if (!TextUtils.isEmpty(revisionName)) {
            request.setRevisionName(revisionName);
        }
        request.setPageIndex(pageIndex);
        request.setPageSize(30);
        request.setDepotGuid(depotGuid);
        if (revisionType != 0) {
            request.setRevisionType(revisionType);
        }
        if (status != 0) {
            request.setStatus(status);
        }

        if (isLoading) {
            view.showLoading();
        }
        pendingCommand = request.buildCmd(this.context, new PresenterCommandCallback<StoreInventoryResponse>(this) {
            @Override
            public void onApiSuccess(StoreInventoryResponse response) {
                if (isLoading) {
                    view.hideLoading();
                }
                view.onLoadActionFinished();
                // Page 1 replaces the whole list and reports an empty state when nothing came
                // back. A later page that comes back empty only shows a no-more message and keeps
                // the rows already shown.
                if (pageIndex == 1) {
                    if (CollectionUtils.isEmpty(response.getData().getList())) {
                        view.onListEmptyStateChange(true);
                    } else {
                        view.onListEmptyStateChange(false);
                        view.updateRevisionList(response.getData().getList());
                    }
                } else {
                    view.onListEmptyStateChange(false);
                    if (CollectionUtils.isEmpty(response.getData().getList())) {
                        view.showMessage(getString(R.string.no_more));
                    } else {
                        view.addRevisionList(response.getData().getList());
                    }
                }
                // A full page means more may follow. For example, page 1 with 30 items enables
                // load-more and moves pageIndex to 2; page 2 with 12 items disables it.
                view.onLoadMoreEnable(response.getData().getList().size() >= 30);
                pageIndex++;
            }
        });
        pendingCommand.execute();
    }

    /**
     * Continues from the current pageIndex without the loading indicator, so repeated calls fetch
     * successive pages.
     */
    @Override
    public void loadInventory() {
        loadRecords(false);
    }

    @Override
    public void updateInventoryItem(int revisionType, String revisionName) {
        this.revisionType = revisionType;
        this.revisionName = revisionName;
        pageIndex = 1;
        loadRecords(true);
    }

    /**
     * Status -1 opens the add screen with request code 1001, and onActivityResult reloads the list
     * when that code returns. Statuses 1 to 4 open the detail screen. Any other status does
     * nothing.
     */
    @Override
    public void setInventoryItem(StoreInventoryBean.StoreInventoryList inventoryList) {
        if (-1 == inventoryList.getStatus()) {
            AddMatchPointActivity.openActivity((Activity) context, getDepotGuid(), inventoryList.getStatus(), inventoryList.getRevisionType(), inventoryList.getGuid(), inventoryList.getRevisionTypeName(), 1001);
        } else if (1 == inventoryList.getStatus() || 2 == inventoryList.getStatus() || 3 == inventoryList.getStatus() || 4 == inventoryList.getStatus()) {
            MatchPointDetailActivity.openActivity(context, inventoryList.getGuid(), inventoryList.getStatus());
        }
    }

    /**
     * An empty keyword still clears the name filter and resets the page, but it shows a message
     * instead of loading.
     */
    @Override
    public void searchInventory(String keyWords) {
        this.revisionName = keyWords;
        pageIndex = 1;
        if (TextUtils.isEmpty(keyWords)) {
            view.showMessage(getString(R.string.search_null));
        } else {
            loadRecords(true);
        }
    }

    @Override
    public void setLoadingState(boolean isLoading) {
        pageIndex = 1;
        loadRecords(isLoading);
    }

    public String getDepotGuid() {
        return depotGuid;
    }

    @Override
    public void updateItemCount(int itemState, String revisionName) {
        this.status = itemState;
        this.revisionName = revisionName;
        pageIndex = 1;
        loadRecords(true);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        super.onActivityResult(data, requestCode, resultCode);
        // 1001 is the request code AddMatchPointActivity is opened with
        if (1001 == requestCode) {
            setLoadingState(false);
        }
    }

    /**
     * Cancelling here stops a late response from reaching a view that has already been destroyed.
     */
    @Override
    public void onDestroy() {
        if (pendingCommand != null) {
            pendingCommand.cancel();
            pendingCommand = null;
        }
        super.onDestroy();
    }

    /**
     * Each resume reloads from page 1 with the loading indicator, so returning to the screen
     * always shows fresh data.
     */
    @Override
    public void onResume() {
        super.onResume();
        setLoadingState(true);
    }
}
