/*
 * Marks one message as read. callApi sends the session token and the message GUID to the server
 * URL. On success the same GUID is handed back to the listener's onResult, which identifies the
 * message that changed.
 */
package com.cytavel.android.bos.bicycle.command.support;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.callback.StringCallback;
import com.cytavel.android.bos.bicycle.model.api.request.MessageReadMessageRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MessageReadCommand extends AbstractMustLoginApiCommandImpl
  implements StringCallback
{
  private StringCallback.Listener callback;
  private String messageGuid;

  /**
   * Unlike the other commands here, the listener comes before the remaining argument in the
   * parameters.
   */
  public MessageReadCommand(Context context, StringCallback.Listener listener, String messageGuid)
  {
    super(context, false, listener);
    this.callback = listener;
    this.messageGuid = messageGuid;
  }

  protected void onMessageMarkedRead(EmptyApiResponse response)
  {
    AppMethodBeat.i(87112);
    // The GUID comes from the field, not from the reply, which carries no data.
    this.callback.onResult(this.messageGuid);
    AppMethodBeat.o(87112);
  }

  @Override
  protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
  {
    AppMethodBeat.i(87111);
    MessageReadMessageRequest request = new MessageReadMessageRequest();
    request.setToken(loginInfo.getToken());
    request.setGuid(this.messageGuid);
    BicycleApp.getInstance().getNetClient().sendRequest(BicycleApp.getInstance().getAppEnvironment().getServerUrl(), request, resultCallback);
    AppMethodBeat.o(87111);
  }

  @Override
  protected void onApiSuccess(BaseApiResponse response)
  {
    AppMethodBeat.i(87113);
    // The cast assumes the reply was parsed as an empty response.
    onMessageMarkedRead((EmptyApiResponse)response);
    AppMethodBeat.o(87113);
  }
}
