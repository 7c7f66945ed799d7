/*
 * Handles virtual-number calls for a view. allotNumberTo sends a GetAllotNumberRequest for a
 * caller and a callee number and, on success, passes the binding id and the virtual number to the
 * view. allotNumber sends a ReleaseNumberRequest for a binding id and reacts to neither outcome.
 * Both requests are built with the context held by BaseLoginPresenter and are executed with a
 * PresenterCommandCallback bound to this presenter.
 */
package com.cytavel.android.bos.moped.business.bikedetail.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.AllotNumberPresenter;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.request.callcenter.GetAllotNumberRequest;
import com.cytavel.android.bos.moped.model.api.request.callcenter.ReleaseNumberRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.model.api.response.apiresult.GetAllotNumberResult;
import com.cytavel.android.bos.moped.model.api.response.callcenter.GetAllotNumberResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CallNumberPresenter extends BaseLoginPresenter implements AllotNumberPresenter {

    /**
     * Held as AllotNumberView so the callbacks can reach its loading and number methods; the same
     * object is also given to the base class.
     */
    AllotNumberView view;

    public CallNumberPresenter(Context context, AllotNumberView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void allotNumberTo(String srcTel, String dstTel) {
        AppMethodBeat.i(42373);
        // In the shown code the loading state is cleared only in the success handler below.
        view.showLoading();
        new GetAllotNumberRequest().setCallerNum(srcTel).setCalleeNum(dstTel).buildCmd(context, new PresenterCommandCallback<GetAllotNumberResponse>(this) {
            @Override
            public void onApiSuccess(GetAllotNumberResponse response) {
                AppMethodBeat.i(42371);
                handleAllotNumberResponse(response);
                AppMethodBeat.o(42371);
            }

            public void handleAllotNumberResponse(GetAllotNumberResponse response) {
                AppMethodBeat.i(42370);
                // Loading is hidden before the null check, so a response without data still clears
                // it but raises no success callback on the view.
                view.hideLoading();
                GetAllotNumberResult result = response.getData();
                if (result != null) {
                    view.onAllotNumberSuccess(result.getBindId(), result.getDstVirtualNum());
                }
                AppMethodBeat.o(42370);
            }
        }).execute();
        AppMethodBeat.o(42373);
    }

    @Override
    public void allotNumber(String bindId) {
        AppMethodBeat.i(42374);
        // Nothing here reports back to the view: the success path ends in an empty handler.
        new ReleaseNumberRequest().setBindId(bindId).buildCmd(context, new PresenterCommandCallback<EmptyApiResponse>(this) {
            @Override
            public void onApiSuccess(EmptyApiResponse response) {
                AppMethodBeat.i(42372);
                handleEmptyResponse(response);
                AppMethodBeat.o(42372);
            }

            public void handleEmptyResponse(EmptyApiResponse response) {
            }

            // The empty body replaces the callback's default onFailed for this request, so nothing
            // in this callback reacts to a failed release.
            @Override
            public void onFailed(int i, String s) {
            }
        }).execute();
        AppMethodBeat.o(42374);
    }
}
