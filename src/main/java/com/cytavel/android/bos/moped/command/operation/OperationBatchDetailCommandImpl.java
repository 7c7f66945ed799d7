/*
 * Loads the detail of one operation batch by GUID through a login-gated request. Before handing
 * the batch to an OperationBatchDetailListener, it derives four extra lists from the batch's
 * status list. onApiSuccess casts the reply to OperationBatchDetailResponse, and handleSuccess
 * sets the success, cancel, close-lock and unclose-lock lists in place on the response's data
 * object. The listener therefore receives that same data object with none of the five lists left
 * null. Unlike the other commands here, it uses the base constructor that takes only the context
 * and the listener.
 */
package com.cytavel.android.bos.moped.command.operation;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.operation.OperationBatchDetailCommand;
import com.cytavel.android.bos.moped.model.api.request.putelectricbike.OperationBatchDetailElectricRequest;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.OperationBatchDetailResponse;
import com.cytavel.android.bos.moped.model.entity.OperationStatusItem;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class OperationBatchDetailCommandImpl
        extends AbstractMustLoginApiCommandImpl
        implements OperationBatchDetailCommand {

    private String guid;

    private OperationBatchDetailCommand.OperationBatchDetailListener callback;

    public OperationBatchDetailCommandImpl(Context context, String guid, OperationBatchDetailCommand.OperationBatchDetailListener callback) {
        // The two-argument base constructor is used here, where the sibling commands pass an extra
        // false.
        super(context, callback);
        this.guid = guid;
        this.callback = callback;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback) {
        AppMethodBeat.i(51317);
        OperationBatchDetailElectricRequest request = new OperationBatchDetailElectricRequest();
        request.setGuid(guid);
        request.setToken(loginInfo.getToken());
        MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, resultCallback);
        AppMethodBeat.o(51317);
    }

    /**
     * Precondition: data.getData() must be non-null, since it is dereferenced before any check.
     */
    protected void handleSuccess(OperationBatchDetailResponse data) {
        AppMethodBeat.i(51318);
        List<OperationStatusItem> successList = new ArrayList<>();
        List<OperationStatusItem> cancelList = new ArrayList<>();
        List<OperationStatusItem> closeLockList = new ArrayList<>();
        List<OperationStatusItem> uncloseLockList = new ArrayList<>();
        if (data.getData().getStatusList() != null) {
            // Split items by operation status and by whether a close-lock task exists
            for (OperationStatusItem item : data.getData().getStatusList()) {
                // Status 1 goes to the success list and 2 to the cancel list; any other value
                // lands in neither, yet the item still enters one of the lock lists below.
                if (item.getOperationStatus() == 1) {
                    successList.add(item);
                } else if (item.getOperationStatus() == 2) {
                    cancelList.add(item);
                }

                // TextUtils.isEmpty treats null and "" alike, so each item lands in exactly one of
                // closeLockList and uncloseLockList. Example: items (status 1, closeTaskId "a"),
                // (2, ""), (0, null) give success 1, cancel 1, closeLock 1, uncloseLock 2.
                if (!TextUtils.isEmpty(item.getCloseTaskId())) {
                    closeLockList.add(item);
                } else {
                    uncloseLockList.add(item);
                }
            }
            data.getData().setCloseLockList(closeLockList);
            data.getData().setUncloseLockList(uncloseLockList);

            data.getData().setSuccessStatusList(successList);
            data.getData().setCancelStatusList(cancelList);
        } else {
            // With no status list, every list, including the status list itself, is replaced by an
            // empty one, so the listener can iterate without null checks.
            data.getData().setSuccessStatusList(new ArrayList<>());
            data.getData().setCancelStatusList(new ArrayList<>());
            data.getData().setStatusList(new ArrayList<>());
            data.getData().setCloseLockList(new ArrayList<>());
            data.getData().setUncloseLockList(new ArrayList<>());
        }
        // The listener gets the mutated data object itself, not a copy built here.
        callback.onBatchDetailLoaded(data.getData());
        AppMethodBeat.o(51318);
    }

    @Override
    protected void onApiSuccess(BaseApiResponse baseApiResponse) {
        AppMethodBeat.i(51319);
        handleSuccess((OperationBatchDetailResponse) baseApiResponse);
        AppMethodBeat.o(51319);
    }

}
