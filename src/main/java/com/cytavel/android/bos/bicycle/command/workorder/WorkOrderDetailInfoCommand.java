/*
 * Fetches the detail of one work order, identified by a manage guid and a date, for a logged-in
 * user. callApi sends the guid, the date and the login token on every call. On success the reply
 * is cast, and handleResponse looks up the bike's alias number through BikeAliasCache, writes it
 * into the detail and only then notifies the callback. When the reply carries no data, the
 * callback is told at once with null.
 */
package com.cytavel.android.bos.bicycle.command.workorder;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.workorder2.WorkOrderDetailCommand;
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache;
import com.cytavel.android.bos.bicycle.model.api.request.workorder.WorkOrderDetailInfoRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.workorder.WorkOrderDetailInfoResponse;
import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderDetailInfo;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderDetailInfoCommand extends AbstractMustLoginApiCommandImpl implements com.cytavel.android.bos.bicycle.command.workorder2.WorkOrderDetailCommand
{
  private String manageGuid;
  private long dateTime;
  /**
   * Stored with its specific type, beside the copy given to super, so the result method can be
   * called without a cast.
   */
  private WorkOrderDetailCommand.WorkOrderDetailCallback callback;
  
  public WorkOrderDetailInfoCommand(Context paramContext, String paramString, long paramLong, WorkOrderDetailCommand.WorkOrderDetailCallback paramWorkOrderDetailCallback)
  {
    super(paramContext, paramWorkOrderDetailCallback);
    this.manageGuid = paramString;
    this.dateTime = paramLong;
    this.callback = paramWorkOrderDetailCallback;
  }
  
  protected void handleResponse(WorkOrderDetailInfoResponse paramWorkOrderDetailInfoResponse)
  {
    AppMethodBeat.i(87521);
    // Only non-null data goes through the alias lookup; null skips it because there is no bike
    // number to read.
    if (paramWorkOrderDetailInfoResponse.getData() != null)
    {
      // Resolve the bike's alias number before handing the detail to the callback.
      final WorkOrderDetailInfo localWorkOrderDetailInfo = paramWorkOrderDetailInfoResponse.getData();
      // The listener is notified from inside onConverAlias, not when this method returns, so it
      // hears nothing until BikeAliasCache answers; the local is final so the anonymous class can
      // capture it.
      BikeAliasCache.getInstance().fetchAliasNo(localWorkOrderDetailInfo.getBikeNo(), new BikeAliasCache.AliasCallback()
      {
        @Override
        public void onConverAlias(String paramAnonymousString)
        {
          AppMethodBeat.i(87519);
          localWorkOrderDetailInfo.setAliasNo(paramAnonymousString);
          WorkOrderDetailInfoCommand.this.callback.onWorkOrderDetailLoaded(localWorkOrderDetailInfo);
          AppMethodBeat.o(87519);
        }
      });
    }
    else
    {
      // Here getData() is null, so the listener receives null rather than a detail object.
      this.callback.onWorkOrderDetailLoaded(paramWorkOrderDetailInfoResponse.getData());
    }
    AppMethodBeat.o(87521);
  }
  
  @Override
  protected void callApi(LoginInfo paramLoginInfo, ResultCallback paramResultCallback)
  {
    AppMethodBeat.i(87520);
    WorkOrderDetailInfoRequest localWorkOrderDetailInfoRequest = new WorkOrderDetailInfoRequest();
    localWorkOrderDetailInfoRequest.setDateTime(this.dateTime);
    localWorkOrderDetailInfoRequest.setManageGuid(this.manageGuid);
    localWorkOrderDetailInfoRequest.setToken(paramLoginInfo.getToken());
    BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getApiUrl(), localWorkOrderDetailInfoRequest, paramResultCallback);
    AppMethodBeat.o(87520);
  }
  
  @Override
  protected void onApiSuccess(BaseApiResponse paramBaseApiResponse)
  {
    AppMethodBeat.i(87522);
    handleResponse((WorkOrderDetailInfoResponse)paramBaseApiResponse);
    AppMethodBeat.o(87522);
  }
}
