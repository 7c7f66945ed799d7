/*
 * Sends a remove-mark request for one bike. The constructor keeps the bike's number, address,
 * coordinates, recycle guid, creation date string, guid, point type and mark type.
 * executeWithLogin copies these and the login token into a RemoveMarkRequest sent to the
 * change-battery base URL, and a successful reply triggers SimpleCallback.onFinished. The reply
 * body is not read; only its arrival matters.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.command;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract.SimpleCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.request.RemoveMarkRequest;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RemoveMarkCommand extends AbstractMustLoginApiCommandImpl implements SimpleCommand {

  /**
   * Assigned after the super call, with the same object passed to the base class.
   */
  private SimpleCallback callback;
  private String address;
  private String bikeNo;
  private String bikeRecycleGuid;
  private String createDateStr;
  private String guid;
  private double lat;
  private double lng;
  private int pointType;
  private int markType;

  public RemoveMarkCommand(Context context, String address, String bikeNo, String bikeRecycleGuid,
      String createDateStr, String guid, double lat, double lng, int pointType, int markType,
      SimpleCallback callback) {
    super(context, false, callback);
    this.address = address;
    this.bikeNo = bikeNo;
    this.bikeRecycleGuid = bikeRecycleGuid;
    this.createDateStr = createDateStr;
    this.guid = guid;
    this.lat = lat;
    this.lng = lng;
    this.pointType = pointType;
    this.markType = markType;
    this.callback = callback;
  }

  protected void handleRemoveResponse(EmptyApiResponse response) {
    AppMethodBeat.i(105906);
    // Only completion is reported; nothing from the response is passed on.
    callback.onFinished();
    AppMethodBeat.o(105906);
  }

  @Override
  protected void executeWithLogin(LoginInfo loginInfo, ApiCallback callback) {
    AppMethodBeat.i(105905);
    RemoveMarkRequest request = new RemoveMarkRequest();
    request.setAddress(address);
    request.setBikeNo(bikeNo);
    request.setBikeRecycleGuid(bikeRecycleGuid);
    request.setCreateDateStr(createDateStr);
    request.setGuid(guid);
    request.setLat(lat);
    request.setLng(lng);
    request.setPointType(pointType);
    request.setMarkType(markType);
    request.setToken(loginInfo.getToken());
    PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getBaseUrl(), request, callback);
    AppMethodBeat.o(105905);
  }

  @Override
  protected void handleSuccess(BasePlatformApiResponse response) {
    AppMethodBeat.i(105907);
    // The cast expects the service to have parsed the reply as EmptyApiResponse; any other type
    // throws ClassCastException.
    handleRemoveResponse((EmptyApiResponse) response);
    AppMethodBeat.o(105907);
  }
}
