/*
 * Requests one page of a bike's maintenance history, filtered by a list of management statuses,
 * and gives the records to a HistoryCallback. callApi copies the status list, bike number, page
 * index, page size and token into a BicycleMaintainHistoryRequest. Paging is driven by the caller:
 * the fields are private with no setters, so loading the next page means building a new command
 * with the next pageIndex. The reply nests the record list one level down, and notifySuccess
 * unwraps it before calling the listener.
 */
package com.cytavel.android.bos.bicycle.command.maintenance;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.bikefault.HistoryView;
import com.cytavel.android.bos.bicycle.model.api.request.maintenance.BicycleMaintainHistoryRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.maintenance.MaintainHistoryResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;

import java.util.List;

public class MaintainHistoryCommand extends AbstractMustLoginApiCommandImpl implements HistoryView {

    private String bikeNo;
    private int pageIndex;
    private int pageSize;
    private HistoryCallback listener;
    private int flag;
    private List<Integer> manageStatuses;

    public MaintainHistoryCommand(Context context, List<Integer> manageStatuses, String bikeNo, int pageIndex, int pageSize, HistoryCallback listener, int flag) {
        super(context, listener);
        this.manageStatuses = manageStatuses;
        this.bikeNo = bikeNo;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.listener = listener;
        this.flag = flag;

    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        BicycleMaintainHistoryRequest request = new BicycleMaintainHistoryRequest();
        // The list is passed by reference, and every status filter is sent in one field.
        request.setManageStatus(manageStatuses);
        request.setBikeNo(bikeNo);
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        request.setToken(loginInfo.getToken());
        BicycleApp.getInstance().getNetClient().send(BicycleApp.getInstance().getAppEnvironment().getHost(), request, resultCallback);
    }

    protected void notifySuccess(MaintainHistoryResponse miantainHistoryResponse) {
        // There are two getData calls: the outer one returns the page wrapper and the inner one
        // the record list. A null wrapper would throw NullPointerException.
        listener.onHistoryLoaded(miantainHistoryResponse.getData().getData());
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        notifySuccess((MaintainHistoryResponse) baseApiResponse);
    }


}
