/*
 * Fetches the depot part data that feeds the store warning list for one depot and passes it to the
 * view. On failure the view receives null, so it can tell a failed load from an empty one. Only
 * one request is kept at a time, and onDestroy cancels it.
 */
package com.cytavel.android.bos.moped.business.stroehouse.presenter;

import android.content.Context;

import com.cytavel.android.bos.moped.business.stroehouse.contract.StoreWarningContract;
import com.cytavel.android.bos.moped.business.stroehouse.model.request.GetInventoryRequest;
import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetDepotPartResponse;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.component.common.task.Task;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StoreWarningPresenter extends BaseLoginPresenter implements StoreWarningContract {

    private StoreWarningView view;

    private Task pendingRequest;

    public StoreWarningPresenter(Context context, StoreWarningView view) {
        super(context, view);
        this.view = view;
    }

    public void loadWarningList(String depotCode) {
        AppMethodBeat.i(46971);
        // Cancels an earlier load so that a slow response for another depot cannot overwrite the
        // newer list.
        if (pendingRequest != null) {
            pendingRequest.cancel();
            pendingRequest = null;
        }
        GetInventoryRequest request = new GetInventoryRequest();
        request.setDepotGuid(depotCode);
        pendingRequest = request.buildCmd(context, new PresenterCommandCallback(this) {
            @Override
            public void onFailed(int code, String errorMsg) {
                AppMethodBeat.i(46969);
                // The base failure handling runs before the view gets null.
                super.onFailed(code, errorMsg);
                view.refreshStoreWarningList(null);
                AppMethodBeat.o(46969);
            }

            public void handleResponse(GetDepotPartResponse response) {
                AppMethodBeat.i(46968);
                // Passes the data through unchanged, so an empty list from the server reaches the
                // view as an empty list, not as null.
                view.refreshStoreWarningList(response.getData());
                AppMethodBeat.o(46968);
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                AppMethodBeat.i(46970);
                handleResponse((GetDepotPartResponse) response);
                AppMethodBeat.o(46970);
            }
        });

        pendingRequest.execute();
        AppMethodBeat.o(46971);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(46972);
        super.onDestroy();
        if (pendingRequest != null) {
            pendingRequest.cancel();
            pendingRequest = null;
        }
        AppMethodBeat.o(46972);
    }
}
