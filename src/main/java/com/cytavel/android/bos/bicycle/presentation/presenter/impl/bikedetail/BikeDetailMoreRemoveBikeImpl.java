/*
 * Reuses the bike detail screen to take a bike out of an operation task. handleIntent loads the
 * details the same way the parent does and also keeps the operationGuid extra. fetchBikeInfo puts
 * the removal label where the bike number would show, and refreshBike sends the abandon command
 * for that guid and bike. The screen then closes with RESULT_OK, either at once through
 * onRemarkSaved or from the confirm action of the showRemark dialog.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.command.impl.api.putin.AbandonOperateBikeCommand;
import com.cytavel.android.bos.bicycle.command.putin.OperationRemarkCommand;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.BikeDetailView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeDetailMoreRemoveBikeImpl extends BikeDetailMorePresenterImpl implements OperationRemarkCommand.OperationRemarkCallback {
  private String operationGuid;

  public BikeDetailMoreRemoveBikeImpl(Context context, String bikeNo, BikeDetailView.BikeDetailCallback view) {
    super(context, bikeNo, view);
  }

  @Override
  public void handleIntent(Intent intent) {
    AppMethodBeat.i(89354);
    // A null intent skips both the detail load and the guid, leaving operationGuid null.
    if (intent == null) {
      AppMethodBeat.o(89354);
      return;
    }
    super.handleIntent(intent);
    // The guid is read after the detail request has been sent, and refreshBike passes whatever
    // value is stored here.
    this.operationGuid = intent.getStringExtra("operationGuid");
    AppMethodBeat.o(89354);
  }

  @Override
  public void showRemark(String promptMsg) {
    AppMethodBeat.i(89358);
    this.detailView.showAlert("", "", promptMsg, getStringById(R.string.know), "", new AlertView.ConfirmListener() {
      @Override
      public void onConfirm() {
        AppMethodBeat.i(89353);
        // The screen closes only after the user dismisses the prompt.
        BikeDetailMoreRemoveBikeImpl.this.detailView.setResult(Activity.RESULT_OK);
        BikeDetailMoreRemoveBikeImpl.this.detailView.finish();
        AppMethodBeat.o(89353);
      }
    }, null, null);
    AppMethodBeat.o(89358);
  }

  @Override
  public void onRemarkSaved() {
    AppMethodBeat.i(89357);
    this.detailView.setResult(Activity.RESULT_OK);
    this.detailView.finish();
    AppMethodBeat.o(89357);
  }

  @Override
  public void fetchBikeInfo() {
    AppMethodBeat.i(89355);
    this.detailView.showBikeNo(getStringById(R.string.btn_remove_bike_from_task));
    AppMethodBeat.o(89355);
  }

  @Override
  public void refreshBike() {
    AppMethodBeat.i(89356);
    this.detailView.showLoading();
    // This presenter is the command's listener, so the screen is closed later by showRemark or
    // onRemarkSaved.
    new AbandonOperateBikeCommand(this.presenterContext, this.operationGuid, this.bikeNo, this).execute();
    AppMethodBeat.o(89356);
  }
}
