/*
 * Sends an edit of one storage area in a city, carrying its address, coordinates, images, name,
 * use status, point list, radius, shape type, description and operate type. The constructor stores
 * each value, and callApi copies all of them onto a new request with the session token before
 * sending it through the app's network client. On success, onApiSuccess and handleResponse call
 * onAreaSizeCompleted without reading the reply.
 */
package com.cytavel.android.bos.bicycle.command.sitemanage;

import android.content.Context;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.sitemanage2.BluetoothAreaSizeCommand;
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.CityManagerStorageEditRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class CityManagerStorageEditCommand extends AbstractMustLoginApiCommandImpl
  implements BluetoothAreaSizeCommand
{
  private BluetoothAreaSizeCommand.BluetoothAreaSizeCallback callback;

  /**
   * Each field mirrors one constructor argument and is copied onto the request unchanged in
   * callApi.
   */
  private String address;
  private String cityGuid;
  private String guid;
  /**
   * The list reference is stored as given, so any change the caller makes to it before callApi
   * runs is what gets sent.
   */
  private List<ImageItem> images;
  private double lat;
  private double lng;
  private String locationName;
  private boolean useStatus;
  private List<PosLatLng> multiPoint;
  private int radius;
  private int shapeType;
  private String description;
  private int operateType;


  public CityManagerStorageEditCommand(Context context, String address, String cityGuid, String guid, List<ImageItem> images,
      double lat, double lng, String locationName, boolean useStatus, List<PosLatLng> multiPoint,
      int radius, int shapeType, String description, int operateType, BluetoothAreaSizeCommand.BluetoothAreaSizeCallback callback)
  {
    // The boolean passed to the base constructor here is false, as in OpenLockSchedulingCommand.
    super(context, false, callback);
    this.callback = callback;
    this.address = address;
    this.cityGuid = cityGuid;
    this.guid = guid;
    this.images = images;
    this.lat = lat;
    this.lng = lng;
    this.locationName = locationName;
    this.useStatus = useStatus;
    this.multiPoint = multiPoint;
    this.radius = radius;
    this.shapeType = shapeType;
    this.description = description;
    this.operateType = operateType;
  }

  protected void handleResponse(EmptyApiResponse response)
  {
    AppMethodBeat.i(87478);
    // The reply content is not read; success alone triggers onAreaSizeCompleted.
    this.callback.onAreaSizeCompleted();
    AppMethodBeat.o(87478);
  }

  @Override
  protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
  {
    AppMethodBeat.i(87477);
    CityManagerStorageEditRequest request = new CityManagerStorageEditRequest();
    request.setAddress(this.address);
    request.setCityGuid(this.cityGuid);
    request.setGuid(this.guid);
    request.setImages(this.images);
    request.setLocationName(this.locationName);
    request.setLat(this.lat);
    request.setLng(this.lng);
    // Radius, point list and coordinates are all sent together whatever shapeType is; this command
    // does not choose between them.
    request.setRadius(this.radius);
    request.setUseStatus(this.useStatus);
    // The point list goes on the request as the caller gave it, including null or empty.
    request.setMultiPorint(this.multiPoint);
    request.setShapeType(this.shapeType);
    request.setDescription(this.description);
    request.setOperateType(this.operateType);
    // The token is read from the LoginInfo passed in at send time, not stored by the command.
    request.setToken(loginInfo.getToken());
    BicycleApp.getInstance().getNetClient().request(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(), request, resultCallback);
    AppMethodBeat.o(87477);
  }

  @Override
  protected void onApiSuccess(BaseApiResponse response)
  {
    AppMethodBeat.i(87479);
    // The cast assumes an EmptyApiResponse; any other reply type would throw ClassCastException.
    handleResponse((EmptyApiResponse)response);
    AppMethodBeat.o(87479);
  }
}
