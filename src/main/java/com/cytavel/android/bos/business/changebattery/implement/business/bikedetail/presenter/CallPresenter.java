/*
 * Drives a two-step number flow for the view: showDialog asks the server to allot a number for a
 * caller and callee pair, and showMessage releases an allotted number by its bind id. showDialog
 * passes the returned bind id and virtual number to the view's confirm dialog. Both build a
 * request command with the context and get their results through PresenterCallback subclasses tied
 * to this presenter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.GetAllotNumberResult;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.request.GetAllotNumberRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.request.ReleaseNumberRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response.GetAllotNumberResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.RemarkContract;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;

public class CallPresenter extends LoginAwarePresenter
        implements RemarkContract {

    /**
     * Typed as RemarkUi so the callbacks below can call showConfirmDialog and the loading methods
     * on it.
     */
    RemarkContract.RemarkUi view;

    public CallPresenter(Context context, RemarkContract.RemarkUi view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void showMessage(String bindId) {
        // Sends a release request for the given bind id; success and failure are both ignored, so
        // the caller gets no signal either way.
        ReleaseNumberRequest request = new ReleaseNumberRequest();
        request.setBindId(bindId);
        request.buildCmd(context, new PresenterCallback<EmptyApiResponse>(this) {
            @Override
            public void onApiSuccess(EmptyApiResponse response) {
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // failures are not reported
            }
        }).execute();
    }

    @Override
    public void showDialog(String callerNum, String calleeNum) {
        // The loading indicator is shown before the request and is hidden only in onApiSuccess.
        view.showLoading();
        GetAllotNumberRequest request = new GetAllotNumberRequest();
        request.setCallerNum(callerNum);
        request.setCalleeNum(calleeNum);
        request.buildCmd(context, new PresenterCallback<GetAllotNumberResponse>(this) {
            @Override
            public void onApiSuccess(GetAllotNumberResponse response) {
                view.hideLoading();
                GetAllotNumberResult data = response.getData();
                // A success response without data hides loading but opens no dialog.
                if (data != null) {
                    // Hands the bind id and the virtual number from the response to the view.
                    view.showConfirmDialog(data.getBindId(), data.getDstVirtualNum());
                }
            }
        }).execute();
    }
}
