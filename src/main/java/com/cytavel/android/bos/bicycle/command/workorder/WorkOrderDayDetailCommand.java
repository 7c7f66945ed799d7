/*
 * Fetches one day's work-order detail for a logged-in user and hands the response data to a typed
 * callback. The constructor stores the date, an optional user guid and the callback. callApi
 * builds the request from them plus the login token, and onApiSuccess casts the reply and forwards
 * it through handleResponse.
 */
package com.cytavel.android.bos.bicycle.command.workorder;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.model.api.request.workorder.WorkOrderDayDetailRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.workorder.WorkOrderDayDetailResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * The implemented interface is written fully qualified because it shares this class's simple name.
 */
public class WorkOrderDayDetailCommand extends AbstractMustLoginApiCommandImpl implements com.cytavel.android.bos.bicycle.command.workorder2.WorkOrderDayDetailCommand
{
  private long dateTime;
  private String userGuid;
  /**
   * Kept with its own type, beside the copy given to super, so handleResponse can call
   * onWorkOrderDayDetailLoaded directly.
   */
  private WorkOrderDayDetailCommand.WorkOrderDayDetailCallback callback;
  
  public WorkOrderDayDetailCommand(Context paramContext, long paramLong, String paramString, WorkOrderDayDetailCommand.WorkOrderDayDetailCallback paramWorkOrderDayDetailCallback)
  {
    super(paramContext, paramWorkOrderDayDetailCallback);
    this.dateTime = paramLong;
    this.userGuid = paramString;
    this.callback = paramWorkOrderDayDetailCallback;
  }
  
  protected void handleResponse(WorkOrderDayDetailResponse paramWorkOrderDayDetailResponse)
  {
    AppMethodBeat.i(87517);
    this.callback.onWorkOrderDayDetailLoaded(paramWorkOrderDayDetailResponse.getData());
    AppMethodBeat.o(87517);
  }
  
  @Override
  protected void callApi(LoginInfo paramLoginInfo, ResultCallback paramResultCallback)
  {
    AppMethodBeat.i(87516);
    WorkOrderDayDetailRequest localWorkOrderDayDetailRequest = new WorkOrderDayDetailRequest();
    localWorkOrderDayDetailRequest.setDateTime(this.dateTime);
    // An empty or null guid leaves the user filter unset, so the request then carries only the
    // date and the token.
    if (!TextUtils.isEmpty(this.userGuid)) {
      localWorkOrderDayDetailRequest.setUserGuid(this.userGuid);
    }
    localWorkOrderDayDetailRequest.setToken(paramLoginInfo.getToken());
    BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getApiUrl(), localWorkOrderDayDetailRequest, paramResultCallback);
    AppMethodBeat.o(87516);
  }
  
  @Override
  protected void onApiSuccess(BaseApiResponse paramBaseApiResponse)
  {
    AppMethodBeat.i(87518);
    // The cast succeeds only when the reply is a WorkOrderDayDetailResponse; any other response
    // type throws ClassCastException here.
    handleResponse((WorkOrderDayDetailResponse)paramBaseApiResponse);
    AppMethodBeat.o(87518);
  }
}
