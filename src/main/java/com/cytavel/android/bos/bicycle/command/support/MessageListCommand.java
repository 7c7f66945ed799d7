/*
 * Fetches one page of the logged-in user's messages. callApi sends the token, with the page size
 * and index given at construction, to the server URL. A successful reply's data is passed as a
 * list to the listener's onResult.
 */
package com.cytavel.android.bos.bicycle.command.support;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.callback.MineMessageCallback;
import com.cytavel.android.bos.bicycle.model.api.request.MineMessageRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.MineMessageResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class MessageListCommand extends AbstractMustLoginApiCommandImpl
  implements MineMessageCallback
{
  private MineMessageCallback.Listener callback;
  private int pageIndex;
  private int pageSize;

  /**
   * Page size comes before page index in the parameters, the reverse of the order the request
   * setters are called in.
   */
  public MessageListCommand(Context context, int pageSize, int pageIndex, MineMessageCallback.Listener listener)
  {
    super(context, listener);
    this.context = context;
    this.pageSize = pageSize;
    this.pageIndex = pageIndex;
    this.callback = listener;
  }

  protected void deliverMessages(MineMessageResponse response)
  {
    AppMethodBeat.i(87097);
    // The response data is cast to a raw List, so element types are not checked at this point.
    this.callback.onResult((List)response.getData());
    AppMethodBeat.o(87097);
  }

  @Override
  protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
  {
    AppMethodBeat.i(87096);
    MineMessageRequest request = new MineMessageRequest();
    request.setToken(loginInfo.getToken());
    // Both paging values go to the server unchanged; zero or negative values are not range-checked
    // here.
    request.setPageSize(this.pageSize);
    request.setPageIndex(this.pageIndex);
    BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, resultCallback);
    AppMethodBeat.o(87096);
  }

  @Override
  protected void onApiSuccess(BaseApiResponse response)
  {
    AppMethodBeat.i(87098);
    deliverMessages((MineMessageResponse)response);
    AppMethodBeat.o(87098);
  }
}
