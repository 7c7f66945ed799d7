/*
 * Drives call-centre number requests for a view: one call releases a number binding by its id, and
 * two others ask the server for a number pair and pass its bind id and virtual number to the
 * view's showPair. showValue and saveValue both show loading before building their request and
 * hide it in the success handler, then show the pair only when the response carries data. showHint
 * gives the view no feedback, since its success and failure handlers are both empty.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.model.api.request.callcenter.GetAllotNumberRequest;
import com.cytavel.android.bos.bicycle.model.api.request.callcenter.GetMaintainNumberRequest;
import com.cytavel.android.bos.bicycle.model.api.request.callcenter.ReleaseNumberRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.GetAllotNumberResult;
import com.cytavel.android.bos.bicycle.model.api.response.callcenter.GetAllotNumberResponse;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.TextEditView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MakeCallPresenterImpl extends AbstractMustLoginPresenterImpl implements TextEditView {

  /**
   * Kept as the narrower TextEditCallback type so the success handlers can call showLoading,
   * hideLoading and showPair; the same object is also handed to the superclass.
   */
  TextEditCallback view;

  public MakeCallPresenterImpl(Context context, TextEditCallback viewCallback) {
    super(context, viewCallback);
    this.view = viewCallback;
  }

  /**
   * Sends a release request for the given bind id; the outcome is discarded on success and on
   * failure alike, so the view state does not change.
   */
  @Override
  public void showHint(String bindId) {
    AppMethodBeat.i(89526);
    ReleaseNumberRequest releaseNumberRequest = new ReleaseNumberRequest()
        .setBindId(bindId);
    releaseNumberRequest.buildCmd(context, new PresenterCallback(this) {
      @Override
      public void onSuccess(BaseApiResponse response) {
        AppMethodBeat.i(89522);
        handleResponse((EmptyApiResponse) response);
        AppMethodBeat.o(89522);
      }

      public void handleResponse(EmptyApiResponse response) {
      }

      @Override
      public void onFailed(int errorCode, String errorMsg) {
      }
    }).execute();
    AppMethodBeat.o(89526);
  }

  /**
   * Requests an allotted number for the caller and callee pair; hideLoading runs in the success
   * handler before the null check, so a response with no data clears the loading state without
   * updating the pair.
   */
  @Override
  public void showValue(String callerNum, String calleeNum) {
    AppMethodBeat.i(89525);
    view.showLoading();
    GetAllotNumberRequest getAllotNumberRequest = new GetAllotNumberRequest()
        .setCallerNum(callerNum)
        .setCalleeNum(calleeNum);
    getAllotNumberRequest.buildCmd(context, new PresenterCallback(this) {
      @Override
      public void onSuccess(BaseApiResponse response) {
        AppMethodBeat.i(89521);
        handleResponse((GetAllotNumberResponse) response);
        AppMethodBeat.o(89521);
      }

      public void handleResponse(GetAllotNumberResponse response) {
        AppMethodBeat.i(89520);
        view.hideLoading();
        GetAllotNumberResult data = response.getData();
        if (data != null) {
          view.showPair(data.getBindId(), data.getDstVirtualNum());
        }
        AppMethodBeat.o(89520);
      }
    }).execute();
    AppMethodBeat.o(89525);
  }

  /**
   * Same flow as showValue but built from the caller number and a user id; the reply is cast to
   * GetAllotNumberResponse, so it must carry the same bind id and virtual number fields.
   */
  @Override
  public void saveValue(String callerNum, String userId) {
    AppMethodBeat.i(89527);
    view.showLoading();
    GetMaintainNumberRequest getMaintainNumberRequest = new GetMaintainNumberRequest()
        .setCallerNum(callerNum)
        .setUserId(userId);
    getMaintainNumberRequest.buildCmd(context, new PresenterCallback(this) {
      @Override
      public void onSuccess(BaseApiResponse response) {
        AppMethodBeat.i(89524);
        handleResponse((GetAllotNumberResponse) response);
        AppMethodBeat.o(89524);
      }

      public void handleResponse(GetAllotNumberResponse response) {
        AppMethodBeat.i(89523);
        view.hideLoading();
        GetAllotNumberResult data = response.getData();
        if (data != null) {
          view.showPair(data.getBindId(), data.getDstVirtualNum());
        }
        AppMethodBeat.o(89523);
      }
    }).execute();
    AppMethodBeat.o(89527);
  }
}
