/*
 * Sends a request that adds maintenance information for a bike once a login is available, and
 * hands the server's returned data to the caller's callback. Both constructors only store values.
 * callApi copies every stored field plus the login token into a new
 * ElectricBikeAddMaintainInfoRequest and sends it to the configured server URL with the supplied
 * ResponseCallback. On success the generic response is cast to AddMaintainInfoResponse and its
 * data goes to onSubmitSuccess; failures go through the base class handling unchanged.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.command.impl;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.net.ResponseCallback;
import com.cytavel.android.bos.scenicspot.base.commond.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.command.inter.AddMaintainInfoCommand;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.ImageItem;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.JudgmentFaultProcessFault;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.request.ElectricBikeAddMaintainInfoRequest;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.response.AddMaintainInfoResponse;
import com.cytavel.android.bos.scenicspot.model.entity.MaterialBean;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class AddMaintainInfoCommandImpl extends AbstractMustLoginApiCommandImpl
  implements AddMaintainInfoCommand
{
  private String address;
  private String bikeNo;
  private String cause;
  /**
   * Kept apart from the copy given to super because the typed success handler needs the
   * AddMaintainInfoCommand.Callback type to call onSubmitSuccess.
   */
  private AddMaintainInfoCommand.Callback callback;
  private boolean changeQR;
  private String cityGuid;
  private ImageItem completeImage;
  private String depotGuid;
  private int fromType;
  /**
   * Stored as the given reference and set on the request as is, so changes made to the list before
   * callApi runs are what get sent.
   */
  private List<ImageItem> images;
  private int isMaterials;
  private double lat;
  private double lng;
  private List<MaterialBean> materials;
  private List<String> maintainFaultSubTypeGuids;
  private int manageStatus;
  private String oldBikeNo;
  private JudgmentFaultProcessFault processFault;
  private ImageItem qrCodeImage;

  /**
   * Shorter form: completeImage, qrCodeImage, materials and depotGuid stay null and isMaterials
   * stays 0, and callApi still sets all of them on the request with those default values.
   */
  public AddMaintainInfoCommandImpl(Context context, AddMaintainInfoCommand.Callback callback, String address, String bikeNo, String cause, List<ImageItem> images, double lat, double lng, List<String> maintainFaultSubTypeGuids, int manageStatus, String cityGuid, String oldBikeNo, int fromType, JudgmentFaultProcessFault processFault, int flag, boolean changeQR)
  {
    super(context, false, callback);
    this.address = address;
    this.bikeNo = bikeNo;
    this.cause = cause;
    this.images = images;
    this.lat = lat;
    this.lng = lng;
    this.maintainFaultSubTypeGuids = maintainFaultSubTypeGuids;
    this.manageStatus = manageStatus;
    this.cityGuid = cityGuid;
    this.callback = callback;
    this.oldBikeNo = oldBikeNo;
    this.fromType = fromType;
    this.processFault = processFault;
    this.changeQR = changeQR;
  }

  /**
   * Full form: the same fields as the shorter constructor plus the completion and QR code images,
   * the materials list, the depot and the materials indicator.
   */
  public AddMaintainInfoCommandImpl(Context context, AddMaintainInfoCommand.Callback callback, String address, String bikeNo, String cause, List<ImageItem> images, double lat, double lng, List<String> maintainFaultSubTypeGuids, int manageStatus, String cityGuid, String oldBikeNo, int fromType, JudgmentFaultProcessFault processFault, int flag, boolean changeQR, ImageItem completeImage, ImageItem qrCodeImage, List<MaterialBean> materials, String depotGuid, int isMaterials)
  {
    super(context, false, callback);
    this.address = address;
    this.bikeNo = bikeNo;
    this.cause = cause;
    this.images = images;
    this.lat = lat;
    this.lng = lng;
    this.maintainFaultSubTypeGuids = maintainFaultSubTypeGuids;
    this.manageStatus = manageStatus;
    this.cityGuid = cityGuid;
    this.callback = callback;
    this.oldBikeNo = oldBikeNo;
    this.fromType = fromType;
    this.processFault = processFault;
    this.changeQR = changeQR;
    this.completeImage = completeImage;
    this.qrCodeImage = qrCodeImage;
    this.materials = materials;
    this.depotGuid = depotGuid;
    this.isMaterials = isMaterials;
  }

  /**
   * Builds the request fresh on each call, so it reflects the fields at send time. loginInfo is
   * dereferenced for its token, so it must not be null here.
   */
  @Override
  protected void callApi(LoginInfo loginInfo, ResponseCallback responseCallback)
  {
    // The AppMethodBeat i and o calls in each method form a matched pair with the same id; keep
    // them paired around the body.
    AppMethodBeat.i(1388);
    ElectricBikeAddMaintainInfoRequest request = new ElectricBikeAddMaintainInfoRequest();
    request.setAddress(this.address);
    request.setBikeNo(this.bikeNo);
    request.setCause(this.cause);
    request.setImages(this.images);
    request.setQrCodeImage(this.qrCodeImage);
    request.setCompleteImage(this.completeImage);
    request.setLat(this.lat);
    request.setLng(this.lng);
    request.setFaultSubTypeGuid(this.maintainFaultSubTypeGuids);
    request.setManageStatus(this.manageStatus);
    request.setCityGuid(this.cityGuid);
    request.setToken(loginInfo.getToken());
    request.setOldBikeNo(this.oldBikeNo);
    request.setFromType(this.fromType);
    request.setChangeQR(this.changeQR);
    request.setProcessFault(this.processFault);
    request.setMaterials(this.materials);
    request.setDepotGuid(this.depotGuid);
    request.setIsMaterials(this.isMaterials);
    // The server URL is read from the app environment at send time. The reply goes to
    // responseCallback, not straight to callback; the base class turns it into onApiSuccess or
    // failed.
    ScenicspotApp.component().getNetClient().send(ScenicspotApp.component().getAppEnvironment().getServerUrl(), request, responseCallback);
    AppMethodBeat.o(1388);
  }

  /**
   * Adds only trace markers around the base failure handling; code and message pass through
   * unchanged.
   */
  @Override
  protected void failed(int code, String message)
  {
    AppMethodBeat.i(1390);
    super.failed(code, message);
    AppMethodBeat.o(1390);
  }

  // Dispatches the generic response to the typed handler below.
  @Override
  protected void onApiSuccess(BaseApiResponse response)
  {
    AppMethodBeat.i(1391);
    // Assumes the reply was parsed as AddMaintainInfoResponse; any other subtype would throw
    // ClassCastException here.
    onApiSuccess((AddMaintainInfoResponse)response);
    AppMethodBeat.o(1391);
  }

  /**
   * Passes response.getData() and an empty string as the second argument. response is read without
   * a null check.
   */
  protected void onApiSuccess(AddMaintainInfoResponse response)
  {
    AppMethodBeat.i(1389);
    this.callback.onSubmitSuccess(response.getData(), "");
    AppMethodBeat.o(1389);
  }
}
