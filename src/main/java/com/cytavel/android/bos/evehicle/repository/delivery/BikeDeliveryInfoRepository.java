/*
 * Fetches bike delivery information for one city with a single request and exposes the outcome as
 * LiveData. The query is built into a request, the city code is set on it, and the request runs
 * with a callback. The method returns that callback's own LiveData, so the result reaches
 * observers after the method returns and the repository keeps no per-call state.
 */
package com.cytavel.android.bos.evehicle.repository.delivery;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.http.core.LiveDataApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.delivery.DeliveryOrderBikeInfoRequest;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.delivery.BikeDeliveryInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.Lazy;

import javax.inject.Inject;

public class BikeDeliveryInfoRepository
{
  /**
   * Resolved lazily; the members injector sets it right after construction.
   */
  @Inject
  Lazy<CommonComponents> httpClient;
  
  @Inject
  public BikeDeliveryInfoRepository() {}
  
  public LiveData<Resource<BikeDeliveryInfo>> fetchBikeDeliveryInfo(String cityCode, DeliveryOrderBikeInfoRequest.Query query)
  {
    AppMethodBeat.i(124300);
    LiveDataApiCallback<BikeDeliveryInfo> callback = new LiveDataApiCallback<>();
    // setValue must run on the main thread, so this method must too; observers first see a success
    // with null data before any later value.
    callback.getResult().setValue(Resource.success(null));
    DeliveryOrderBikeInfoRequest request = query.build();
    request.setTabCityCode(cityCode);
    request.buildCmd(false, callback).execute();
    MutableLiveData<Resource<BikeDeliveryInfo>> result = callback.getResult();
    AppMethodBeat.o(124300);
    return result;
  }
}
