/*
 * Submits a delivery confirmation and turns the response code into a view action. submitConfirm
 * runs a DeliveryConfirmCommand with this presenter as its listener. onDeliveryConfirmed receives
 * successful responses and also failed ones with codes 0 or 119.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.contract;

import android.content.Context;

import com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.request.DeliveryConfirmCommand;
import com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.request.callback.DeliveryConfirmContract;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.DeliveryConfirmResponse;
import com.cytavel.android.bos.moped.model.entity.ImageItem;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ConfirmPresenter extends BaseLoginPresenter implements DeliveryConfirmContract.DeliveryConfirmListener, ConfirmContract {

    private ConfirmView view;

    public ConfirmPresenter(Context context, ConfirmView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void onDeliveryConfirmed(DeliveryConfirmResponse response) {
        AppMethodBeat.i(40667);
        // For example, code 119 switches to the unusual battery list, while code 0 or a plain
        // success finishes the screen with RESULT_OK.
        if (response.getCode() == 119) {
            view.showUnusualList();
        } else {
            view.finishWithResult();
        }
        AppMethodBeat.o(40667);
    }

    @Override
    public void submitConfirm(String guid, List<ImageItem> images) {
        AppMethodBeat.i(40666);
        // Each call builds a new command. context is inherited from BaseLoginPresenter.
        new DeliveryConfirmCommand(context, guid, images, this).execute();
        AppMethodBeat.o(40666);
    }
}
