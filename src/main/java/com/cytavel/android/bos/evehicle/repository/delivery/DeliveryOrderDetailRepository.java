/*
 * Fetches the detail of one delivery order for a city and exposes the outcome as LiveData. The
 * query is built into a request, the city code is set on it, and the request runs with a callback
 * whose LiveData is returned directly. Results therefore arrive after the method returns, and the
 * repository keeps no per-call state.
 */
package com.cytavel.android.bos.evehicle.repository.delivery;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.http.core.LiveDataApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.delivery.DeliveryOrderDetailRequest;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.delivery.DeliveryOrder;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.Lazy;

import javax.inject.Inject;

public class DeliveryOrderDetailRepository
{
  /**
   * Resolved lazily; the members injector sets it right after construction.
   */
  @Inject
  Lazy<CommonComponents> httpClient;
  
  @Inject
  public DeliveryOrderDetailRepository() {}
  
  public LiveData<Resource<DeliveryOrder>> fetchDeliveryOrderDetail(String cityCode, DeliveryOrderDetailRequest.Query query)
  {
    AppMethodBeat.i(124276);
    LiveDataApiCallback<DeliveryOrder> callback = new LiveDataApiCallback<>();
    // setValue must run on the main thread, so callers must be on it; observers first see a
    // success with null data before any later value.
    callback.getResult().setValue(Resource.success(null));
    DeliveryOrderDetailRequest request = query.build();
    request.setTabCityCode(cityCode);
    request.buildCmd(false, callback).execute();
    MutableLiveData<Resource<DeliveryOrder>> result = callback.getResult();
    AppMethodBeat.o(124276);
    return result;
  }
}
