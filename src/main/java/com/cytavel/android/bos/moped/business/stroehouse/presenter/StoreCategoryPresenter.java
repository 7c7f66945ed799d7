/*
 * Loads the inventory of one depot for a first category and flattens the grouped response into a
 * single list for the view. leftList is reused across loads: it is cleared and refilled on each
 * successful response. Only one request is kept, and a new tab selection or onDestroy cancels it.
 */
package com.cytavel.android.bos.moped.business.stroehouse.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.stroehouse.contract.StoreCategoryViewContract;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.StoreLeftBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.GetInventoryListRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetInventoryListResponse;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.component.common.task.Task;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class StoreCategoryPresenter extends BaseLoginPresenter implements com.cytavel.android.bos.moped.business.stroehouse.contract.StoreCategoryViewContract {

    private StoreCategoryViewContract.StoreCategoryListView view;

    /**
     * The same list instance is passed to the view every time, so the view sees it cleared and
     * refilled on the next load.
     */
    private List<StoreLeftBean> leftList = new ArrayList<>();

    private Task pendingRequest;

    public StoreCategoryPresenter(Context context, StoreCategoryListView view) {
        super(context, view);
        AppMethodBeat.i(46981);
        this.view = view;
        AppMethodBeat.o(46981);
    }

    @Override
    public void selectStoreCategoryTab(String depotCode, int firstCategory) {
        AppMethodBeat.i(46983);
        // Loading is shown before the old request is cancelled. Only a successful response hides
        // it again.
        view.showLoading();
        if (pendingRequest != null) {
            pendingRequest.cancel();
            pendingRequest = null;
        }
        GetInventoryListRequest request = new GetInventoryListRequest();
        request.setFirstCategory(firstCategory);
        // The depotCode argument is sent as the depot guid.
        request.setDepotGuid(depotCode);
        pendingRequest = request.buildCmd(context, new PresenterCommandCallback(this) {
            public void handleResponse(GetInventoryListResponse response) {
                AppMethodBeat.i(46979);
                // Flattens the groups in order and skips null groups. For example, groups of 2
                // items, null and 3 items give a 5-item list. This assumes getData itself is
                // non-null.
                leftList.clear();
                for (int i = 0; i < response.getData().size(); i++) {
                    List<StoreLeftBean> list = response.getData().get(i).getInventoryInfoList();
                    if (list != null) {
                        leftList.addAll(list);
                    }

                }
                view.hideLoading();
                view.refreshCategoryData(leftList);
                AppMethodBeat.o(46979);
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                AppMethodBeat.i(46980);
                handleResponse((GetInventoryListResponse) response);
                AppMethodBeat.o(46980);
            }
        });

        pendingRequest.execute();
        AppMethodBeat.o(46983);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(46982);
        super.onDestroy();
        // Cancels the outstanding inventory request when the presenter is destroyed.
        if (pendingRequest != null) {
            pendingRequest.cancel();
            pendingRequest = null;
        }
        AppMethodBeat.o(46982);
    }
}
