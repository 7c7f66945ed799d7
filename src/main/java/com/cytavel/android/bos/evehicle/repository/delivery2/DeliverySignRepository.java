/*
 * Sends two delivery-sign requests for a bike, one to change its sale channel and one to check it
 * against a ticket, and reports each through a new MutableLiveData returned at once. Both methods
 * follow one path: post success with null data, build the request, attach an ApiCallback and
 * execute it. A server result is cast to DeliverySignBikeInfo, stamped with the bike number and
 * posted as Resource.loading. A failure posts an error whose data holds the bike number and code.
 * AppMethodBeat.i and o bracket each method for Matrix tracing.
 */
package com.cytavel.android.bos.evehicle.repository.delivery2;

import android.arch.lifecycle.MutableLiveData;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.delivery.DeliverySignCheckRequest;
import com.cytavel.android.bos.evehicle.model.api.request.delivery.EVehicleChangeChannelRequest;
import com.cytavel.android.bos.evehicle.model.api.response.delivery.DeliverySignBikeInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class DeliverySignRepository {
  @Inject
  public DeliverySignRepository() {

  }

  public MutableLiveData<Resource<DeliverySignBikeInfo>> changeChannel(String bikeNo, int channel) {
    AppMethodBeat.i(123759);
    final MutableLiveData<Resource<DeliverySignBikeInfo>> result = new MutableLiveData<>();

    // Observers see success with null data until the callback posts; a cancel posts nothing, so
    // this value stays.
    result.postValue(Resource.<DeliverySignBikeInfo>success(null));
    EVehicleChangeChannelRequest request = new EVehicleChangeChannelRequest();
    request.setBikeNo(bikeNo);
    request.setSaleChannel(channel);
    request.buildCmd(false, new ApiCallback() {
      // Called from onApiSuccess below with the cast server data; a null bikeInfo throws at
      // setBikeNo.
      public void onBikeInfoLoaded(DeliverySignBikeInfo bikeInfo) {
        AppMethodBeat.i(123756);
        bikeInfo.setBikeNo(bikeNo);
        result.postValue(Resource.loading(bikeInfo));
        AppMethodBeat.o(123756);
      }

      @Override
      public void onFailed(int code, String message) {
        AppMethodBeat.i(123755);
        // A fresh object is built because a failure brings no server data; it still tells the
        // observer which bike failed and with what code.
        DeliverySignBikeInfo bikeInfo = new DeliverySignBikeInfo();
        bikeInfo.setBikeNo(bikeNo);
        bikeInfo.setCode(code);
        result.postValue(Resource.errorWithMessage(bikeInfo ,message));
        AppMethodBeat.o(123755);
      }

      @Override
      public void onCanceled() {
      }

      @Override
      public void onApiSuccess(Object data) {
        AppMethodBeat.i(123757);
        onBikeInfoLoaded((DeliverySignBikeInfo) data);
        AppMethodBeat.o(123757);
      }
    }).execute();
    AppMethodBeat.o(123759);
    return result;
  }


  /**
   * Same flow as changeChannel, but the request carries the ticket id instead of a sale channel.
   */
  public MutableLiveData<Resource<DeliverySignBikeInfo>> checkDeliverySign(String ticketNo, String bikeNo) {
    AppMethodBeat.i(123758);
    final MutableLiveData<Resource<DeliverySignBikeInfo>> result = new MutableLiveData<>();

    result.postValue(Resource.<DeliverySignBikeInfo>success(null));
    DeliverySignCheckRequest request = new DeliverySignCheckRequest();
    request.setTicketId(ticketNo);
    request.setBikeNo(bikeNo);
    request.buildCmd(false, new ApiCallback() {
      public void onBikeInfoLoaded(DeliverySignBikeInfo bikeInfo) {
        AppMethodBeat.i(123753);
        bikeInfo.setBikeNo(bikeNo);
        result.postValue(Resource.loading(bikeInfo));
        AppMethodBeat.o(123753);
      }

      @Override
      public void onFailed(int code, String message) {
        AppMethodBeat.i(123752);
        DeliverySignBikeInfo bikeInfo = new DeliverySignBikeInfo();
        bikeInfo.setBikeNo(bikeNo);
        bikeInfo.setCode(code);
        result.postValue(Resource.errorWithMessage(bikeInfo ,message));
        AppMethodBeat.o(123752);
      }

      @Override
      public void onCanceled() {
      }

      @Override
      public void onApiSuccess(Object data) {
        AppMethodBeat.i(123754);
        onBikeInfoLoaded((DeliverySignBikeInfo) data);
        AppMethodBeat.o(123754);
      }
    }).execute();
    AppMethodBeat.o(123758);
    return result;
  }
}
