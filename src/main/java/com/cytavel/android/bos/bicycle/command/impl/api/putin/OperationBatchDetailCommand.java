/*
 * Loads the detail of one operation batch by GUID and, before showing it, sorts its status items
 * into derived lists stored on the response data itself. deliverBatchDetail splits the items by
 * operation status into success and cancel lists. Independently, it splits them by lock state into
 * closed and unclosed lists, then stores all four lists on the data object. When the server sends
 * no status list, every list, the status list included, is replaced with an empty one. Either way,
 * the OperationBatchDetailCallback receives no null lists.
 */
package com.cytavel.android.bos.bicycle.command.impl.api.putin;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.model.api.request.putin.OperationBatchDetailRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.putin.OperationBatchDetailResponse;
import com.cytavel.android.bos.bicycle.model.entity.putin.OperationStatusItem;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class OperationBatchDetailCommand extends AbstractMustLoginApiCommandImpl implements com.cytavel.android.bos.bicycle.command.putin.OperationBatchDetailCommand {

    private String guid;

    private OperationBatchDetailCallback callback;

    public OperationBatchDetailCommand(Context context, String guid, OperationBatchDetailCallback callback) {
        super(context, callback);
        this.guid = guid;
        this.callback = callback;
    }

    /**
     * An item can appear in two lists, one from its operation status and one from its lock state.
     * Status 1 goes to success, status 2 goes to cancel, and any other status goes to neither.
     * Every item goes to exactly one of the two lock lists. For example, items (status 1, locked)
     * and (status 3, unlocked) give success 1, cancel 0, close 1 and unclose 1.
     */
    protected void deliverBatchDetail(OperationBatchDetailResponse response) {
        AppMethodBeat.i(87401);
        List<OperationStatusItem> success = new ArrayList();
        List<OperationStatusItem> cancel = new ArrayList();
        List<OperationStatusItem> close = new ArrayList();
        List<OperationStatusItem> uncolse = new ArrayList();
        // getData() itself must be non-null; only the status list inside it is null-checked.
        if (response.getData().getStatusList() != null) {
            for (OperationStatusItem item : response.getData().getStatusList()) {
                if (item.getOperationStatus() == 1) {
                    success.add(item);
                } else if (item.getOperationStatus() == 2) {
                    cancel.add(item);
                }

                if (item.isLockStatus()) {
                    close.add(item);
                } else {
                    uncolse.add(item);
                }
            }

            // 分离已关锁和未关锁的
            response.getData().setCloseLockList(close);
            // These setters replace any lists the response already held, so the callback sees only
            // the lists built here.
            response.getData().setUncloseLockList(uncolse);
            response.getData().setSuccessStatusList(success);
            response.getData().setCancelStatusList(cancel);
        } else {
            response.getData().setSuccessStatusList(new ArrayList<OperationStatusItem>());
            response.getData().setCancelStatusList(new ArrayList<OperationStatusItem>());
            // The status list is also set to an empty list, so later code can iterate over it
            // without a null check.
            response.getData().setStatusList(new ArrayList<OperationStatusItem>());
            response.getData().setCloseLockList(new ArrayList<OperationStatusItem>());
            response.getData().setUncloseLockList(new ArrayList<OperationStatusItem>());
        }
        callback.showOperationBatchDetail(response.getData());
        AppMethodBeat.o(87401);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(87400);
        OperationBatchDetailRequest request = new OperationBatchDetailRequest();
        request.setGuid(guid);
        request.setToken(loginInfo.getToken());
        BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, resultCallback);
        AppMethodBeat.o(87400);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse apiResponse) {
        AppMethodBeat.i(87402);
        deliverBatchDetail((OperationBatchDetailResponse) apiResponse);
        AppMethodBeat.o(87402);
    }
}
