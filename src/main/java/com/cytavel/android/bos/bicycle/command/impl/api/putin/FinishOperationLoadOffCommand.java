/*
 * Finishes a load-off operation by sending its guid, a list of images and a real count with the
 * login token, then calls OperationCancelCallback.onCancelled on success. The constructor stores
 * the values, and callApi builds a FinishOperationLoadOffRequest from them. No failure hook is
 * overridden here.
 */
package com.cytavel.android.bos.bicycle.command.impl.api.putin;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.putin.OperationCancelCommand.OperationCancelCallback;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.model.api.request.putin.FinishOperationLoadOffRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class FinishOperationLoadOffCommand extends AbstractMustLoginApiCommandImpl
    implements com.cytavel.android.bos.bicycle.command.putin.OperationCancelCommand {

  private String guid;
  /**
   * Stored without copying, so changes the caller makes before callApi runs are seen when the list
   * is handed to the request.
   */
  private List<ImageItem> images;
  /**
   * A primitive long, passed through unchanged with no range check.
   */
  private long reallyCount;
  private OperationCancelCallback callback;

  public FinishOperationLoadOffCommand(Context context, String guid, List<ImageItem> images,
      long reallyCount, OperationCancelCallback callback) {
    super(context, false, callback);
    this.callback = callback;
    this.guid = guid;
    this.images = images;
    this.reallyCount = reallyCount;
  }

  /**
   * Success with an empty body triggers onCancelled with no data.
   */
  protected void handleResponse(EmptyApiResponse response) {
    AppMethodBeat.i(87374);
    callback.onCancelled();
    AppMethodBeat.o(87374);
  }

  /**
   * The ResultCallback parameter hides the OperationCancelCallback field here.
   */
  @Override
  protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
    AppMethodBeat.i(87373);
    FinishOperationLoadOffRequest request = new FinishOperationLoadOffRequest();
    request.setToken(loginInfo.getToken());
    request.setGuid(guid);
    // The image list goes through setImagesEmpty as is, with no filtering in this class.
    request.setImagesEmpty(images);
    request.setReallyCount(reallyCount);
    BicycleApp.getInstance().getNetClient().execute(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(),
        request, callback);
    AppMethodBeat.o(87373);
  }

  /**
   * The cast assumes the reply was parsed as EmptyApiResponse.
   */
  @Override
  protected void onApiSuccess(BaseApiResponse response) {
    AppMethodBeat.i(87375);
    handleResponse((EmptyApiResponse) response);
    AppMethodBeat.o(87375);
  }
}
