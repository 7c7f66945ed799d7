/*
 * Submits a batch of electric bikes in one request. It sends the bike numbers, a list of bike
 * input entries, a position and address, a batch type, and the city and depot, each as a guid and
 * a name. callApi copies every sent field plus the login token into a BatchSubmitElectricRequest
 * and sends it to the server URL from the app environment. An empty success response leads to the
 * listener's onReady.
 */
package com.cytavel.android.bos.moped.command.warehouse;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BikeInputType;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.request.BatchSubmitElectricRequest;
import com.cytavel.android.bos.moped.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.moped.command.inter.business.warehouse.ReadyCommand;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BatchSubmitElectricCommand extends AbstractMustLoginApiCommandImpl implements ReadyCommand
{
  /**
   * bikeNos and bikes are separate lists with separate setters; this class does not relate or
   * check one against the other.
   */
  private List<String> bikeNos;
  private String address;
  private int batchType;
  private List<BikeInputType> bikes;
  private String cityGuid;
  private String cityName;
  private String depotGuid;
  private String depotName;
  // stored only, not sent with the request
  private int mode = 0;
  private ReadyCommand.ReadyListener listener;
  private double lat;
  private double lng;

  /**
   * The parameter list is long and positional. lat and lng come before address, mode sits between
   * cityName and depotName, and depotName comes before depotGuid. Swapping the two depot strings
   * would still compile but would send each value under the other's name.
   */
  public BatchSubmitElectricCommand(Context context, List<String> bikeNos, double lat, double lng, String address, int batchType, List<BikeInputType> bikes, String cityGuid, String cityName, int mode,
      String depotName, String depotGuid, ReadyCommand.ReadyListener readyListener)
  {
    // Uses the base constructor with false, like the other write commands.
    super(context,false, readyListener);
    this.bikeNos = bikeNos;
    this.lat = lat;
    this.lng = lng;
    this.address = address;
    this.batchType = batchType;
    this.bikes = bikes;
    this.cityGuid = cityGuid;
    this.cityName = cityName;
    this.depotGuid = depotGuid;
    this.depotName = depotName;
    this.mode = mode;
    this.listener = readyListener;
  }

  protected void notifySuccess(EmptyApiResponse emptyApiResponse)
  {
    AppMethodBeat.i(51359);
    // onReady receives nothing from the response.
    this.listener.onReady();
    AppMethodBeat.o(51359);
  }

  @Override
  protected void callApi(LoginInfo loginInfo, ResultCallback resultCallback)
  {
    AppMethodBeat.i(51358);
    BatchSubmitElectricRequest request = new BatchSubmitElectricRequest();
    // Both lists are passed to the request as given, null or empty included; this method does no
    // checks.
    request.setBikeNoList(this.bikeNos);
    request.setLat(this.lat);
    request.setLng(this.lng);
    request.setAddress(this.address);
    request.setBatchType(this.batchType);
    request.setBikes(this.bikes);
    request.setCityGuid(this.cityGuid);
    request.setCityName(this.cityName);
    request.setDepotGuid(this.depotGuid);
    request.setDepotName(this.depotName);
    // The token is added last, from the login info of this call, not from a field.
    request.setToken(loginInfo.getToken());
    MopedApp.component().getNetClient().sendRequest(MopedApp.component().getAppEnvironment().getServerUrl(), request, resultCallback);
    AppMethodBeat.o(51358);
  }

  @Override
  protected void onApiSuccess(BaseApiResponse response)
  {
    AppMethodBeat.i(51360);
    // Any reply that is not an EmptyApiResponse makes this cast throw before onReady.
    notifySuccess((EmptyApiResponse)response);
    AppMethodBeat.o(51360);
  }
}
