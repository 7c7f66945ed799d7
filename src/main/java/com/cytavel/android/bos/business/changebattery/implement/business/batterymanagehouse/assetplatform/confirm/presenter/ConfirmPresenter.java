/*
 * Submits a delivery confirmation for an order and reports the outcome to a ConfirmCallback view.
 * submitConfirm starts a DeliveryConfirmCommand with this presenter as its callback, and onSuccess
 * then maps the response code: 119 means success and any other code means failure. The same
 * callback goes to the LoginAwarePresenter base and is also kept here for those two result calls.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.presenter;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.command.inter.DeliveryConfirmContract;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.command.DeliveryConfirmCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.DeliveryConfirmResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ConfirmPresenter extends LoginAwarePresenter implements DeliveryConfirmContract.DeliveryConfirmCallback, ConfirmView {

  public ConfirmPresenter(Context context, ConfirmCallback confirmCallback) {
    super(context, confirmCallback);
    // Kept in its own field so onSuccess can call onConfirmSuccess and onConfirmFailure, which are
    // declared only on ConfirmCallback.
    this.callback = confirmCallback;
  }

  private ConfirmCallback callback;


  @Override
  public void submitConfirm(String orderGuid, List<ImageItem> images) {
    AppMethodBeat.i(103734);
    // Each call builds and runs a new command, so repeated submits start separate commands.
    new DeliveryConfirmCommand(context, orderGuid, images, this).execute();
    AppMethodBeat.o(103734);
  }

  @Override
  public void onSuccess(DeliveryConfirmResponse response) {
    AppMethodBeat.i(103735);
    // Only the response code decides the branch; no other part of the response is read here.
    if(response.getCode() == 119) {
      callback.onConfirmSuccess();
    } else {
      callback.onConfirmFailure();
    }
    AppMethodBeat.o(103735);
  }
}
