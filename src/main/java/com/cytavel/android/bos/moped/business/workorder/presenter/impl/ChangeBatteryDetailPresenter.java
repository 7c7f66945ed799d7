/*
 * Fetches one battery-change record for a work order and hands its data to the view.
 * loadChangeBatteryDetail builds a request from the guid and unlock date and runs it with a
 * PresenterCommandCallback bound to this presenter. On success the callback casts the generic
 * response and forwards its data to onChangeBatteryDetailRefresh.
 */
package com.cytavel.android.bos.moped.business.workorder.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.moped.business.workorder.model.request.EChangeBatteryDetailRequest;
import com.cytavel.android.bos.moped.business.workorder.model.response.EChangeBatteryDetailResponse;
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.ChangeBatteryDetailContract;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ChangeBatteryDetailPresenter extends BaseLoginPresenter
  implements ChangeBatteryDetailContract
{
  /**
   * Typed reference to the view, used for the detail-refresh callback.
   */
  private ChangeBatteryDetailContract.ChangeBatteryDetailView view;

  public ChangeBatteryDetailPresenter(Context context, ChangeBatteryDetailContract.ChangeBatteryDetailView view)
  {
    super(context, view);
    this.view = view;
  }

  @Override
  public void loadChangeBatteryDetail(String guid, String unlockDate)
  {
    AppMethodBeat.i(50675);
    // onFailed is not overridden here, so a failure gets only PresenterCommandCallback's own
    // handling and the view gets no refresh call.
    new EChangeBatteryDetailRequest().setGuid(guid).setUnlockDate(unlockDate).buildCmd(this.context, new PresenterCommandCallback(this)
    {
      public void handleResponse(EChangeBatteryDetailResponse response)
      {
        AppMethodBeat.i(50673);
        ChangeBatteryDetailPresenter.this.view.onChangeBatteryDetailRefresh(response.getData());
        AppMethodBeat.o(50673);
      }

      @Override
      public void onApiSuccess(BaseApiResponse response)
      {
        AppMethodBeat.i(50674);
        handleResponse((EChangeBatteryDetailResponse)response);
        AppMethodBeat.o(50674);
      }
    }).execute();
    AppMethodBeat.o(50675);
  }
}
