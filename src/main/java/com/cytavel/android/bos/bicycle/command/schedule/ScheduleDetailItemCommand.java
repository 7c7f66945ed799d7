/*
 * Loads one schedule's detail by its GUID and passes the reply data to a detail callback. callApi
 * puts the GUID and the session token on the request and sends it to the current environment's
 * base URL through the app's network client. onApiSuccess casts the reply, and handleResponse
 * forwards getData() unchanged.
 */
package com.cytavel.android.bos.bicycle.command.schedule;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.scheduling.SchedulingDetailCommand;
import com.cytavel.android.bos.bicycle.model.api.request.schedule.ScheduleDetailItemRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.schedule.ScheduleDetailItemResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScheduleDetailItemCommand extends AbstractMustLoginApiCommandImpl
  implements SchedulingDetailCommand
{
  private SchedulingDetailCommand.SchedulingDetailCallback callback;
  private String scheduleGuid;

  public ScheduleDetailItemCommand(Context context, String scheduleGuid, SchedulingDetailCommand.SchedulingDetailCallback callback)
  {
    super(context, callback);
    this.scheduleGuid = scheduleGuid;
    this.callback = callback;
  }

  protected void handleResponse(ScheduleDetailItemResponse response)
  {
    AppMethodBeat.i(87467);
    // The whole data object is delivered, whereas the list commands pick out only a bike list.
    this.callback.onSchedulingDetailLoaded(response.getData());
    AppMethodBeat.o(87467);
  }

  @Override
  protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
  {
    AppMethodBeat.i(87466);
    ScheduleDetailItemRequest request = new ScheduleDetailItemRequest();
    request.setScheduleGuid(this.scheduleGuid);
    request.setToken(loginInfo.getToken());
    BicycleApp.getInstance().getNetClient().request(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(), request, resultCallback);
    AppMethodBeat.o(87466);
  }

  @Override
  protected void onApiSuccess(BaseApiResponse response)
  {
    AppMethodBeat.i(87468);
    // The cast assumes a ScheduleDetailItemResponse; any other reply type would throw
    // ClassCastException.
    handleResponse((ScheduleDetailItemResponse)response);
    AppMethodBeat.o(87468);
  }
}
