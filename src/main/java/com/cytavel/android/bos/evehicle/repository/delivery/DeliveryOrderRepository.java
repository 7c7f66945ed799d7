/*
 * Runs delivery-order operations for the UI: paged listing, finishing, an update backed by the
 * cancel command, changing and starting, each returning LiveData of Resource. List, finish and
 * update each drive one command object injected into this repository. They set its inputs through
 * setters, install a callback that posts results into a new MutableLiveData, then execute it.
 * Change and start instead build a request from a query and return the LiveData owned by a fresh
 * callback. The query method adapts the list call to the untyped PagedQuery paging interface.
 */
package com.cytavel.android.bos.evehicle.repository.delivery;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cytavel.android.bos.evehicle.delivery.command.DeliveryOrderCancelCommand;
import com.cytavel.android.bos.evehicle.delivery.command.DeliveryOrderCompleteCommand;
import com.cytavel.android.bos.evehicle.delivery.command.DeliveryOrderListCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.http.core.LiveDataApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.delivery.DeliveryOrderChangeRequest;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.delivery.DeliveryOrderStartRequest;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.delivery.EvehicleDeliveryOrderListRequestBody;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.delivery.EvehicleDeliveryOrderListData;
import com.cytavel.android.bos.evehicle.ui.parkpoint.PagedQuery;
import com.tencent.matrix.trace.core.AppMethodBeat;

import dagger.Lazy;

import javax.inject.Inject;

public class DeliveryOrderRepository
  implements PagedQuery
{
  @Inject
  Lazy<CommonComponents> httpClient;
  /**
   * One instance serves every fetchOrderList call on this repository; each call sets its page,
   * size, city, body and callback again before executing.
   */
  @Inject
  DeliveryOrderListCommand orderListCommand;
  /**
   * Typed as the cancel command; updateOrder is its only user and passes it an order id and a
   * reason.
   */
  @Inject
  DeliveryOrderCancelCommand orderUpdateCommand;
  /**
   * One instance serves every finishOrder call; each call sets the id, remark and callback again.
   */
  @Inject
  DeliveryOrderCompleteCommand orderFinishCommand;
  
  @Inject
  public DeliveryOrderRepository() {}
  
  public LiveData<Resource<EvehicleDeliveryOrderListData>> fetchOrderList(final EvehicleDeliveryOrderListRequestBody requestBody, int pageIndex, int pageSize, String cityCode)
  {
    AppMethodBeat.i(124290);
    // postValue may be called from any thread and delivers on the main thread; if two posts land
    // before delivery, only the later is seen, so the seeded success(null) can be skipped.
    final MutableLiveData liveData = new MutableLiveData();
    liveData.postValue(Resource.success((Object)null));
    // All setters run before execute so the command sends this call's page, size, city and body.
    this.orderListCommand.setPageIndex(pageIndex);
    this.orderListCommand.setPageSize(pageSize);
    this.orderListCommand.setTabCityCode(cityCode);
    this.orderListCommand.setRequestBody(requestBody);
    this.orderListCommand.setCallback(new DeliveryOrderListCommand.DeliveryOrderListCallback()
    {
      @Override
      public void onSuccess(EvehicleDeliveryOrderListData data)
      {
        AppMethodBeat.i(124281);
        // A successful command is posted as Resource.loading carrying the data, not as
        // Resource.success; the seeded value is a success with null data.
        liveData.postValue(Resource.loading(data));
        AppMethodBeat.o(124281);
      }
      
      @Override
      public void onCanceled()
      {
        AppMethodBeat.i(124282);
        // Cancellation becomes an error with an empty message and no data.
        liveData.postValue(Resource.errorWithoutData(""));
        AppMethodBeat.o(124282);
      }
      
      @Override
      public void onFailed(int errorCode, String message)
      {
        AppMethodBeat.i(124283);
        // The error code is dropped; only the message reaches observers.
        liveData.postValue(Resource.errorWithoutData(message));
        AppMethodBeat.o(124283);
      }
    });
    this.orderListCommand.execute();
    // Each AppMethodBeat.i call is matched by an o call with the same id before the return; an
    // added early return needs its own o call.
    AppMethodBeat.o(124290);
    return liveData;
  }
  
  // Untyped paging entry point; the request body is expected to be an EvehicleDeliveryOrderListRequestBody.
  @Override
  public LiveData query(Object requestBody, int pageIndex, int pageSize, String cityCode)
  {
    // A body of any other type throws ClassCastException here; null passes the cast and goes on to
    // the command.
    AppMethodBeat.i(124295);
    LiveData<Resource<EvehicleDeliveryOrderListData>> result = fetchOrderList((EvehicleDeliveryOrderListRequestBody)requestBody, pageIndex, pageSize, cityCode);
    AppMethodBeat.o(124295);
    return result;
  }
  
  public LiveData<Resource<Object>> finishOrder(String deliveryOrderId, String remark)
  {
    AppMethodBeat.i(124294);
    // Same post-and-callback pattern as fetchOrderList, using the shared finish command; seeding
    // uses postValue, so any thread may call it.
    final MutableLiveData liveData = new MutableLiveData();
    liveData.postValue(Resource.success((Object)null));
    this.orderFinishCommand.setDeliveryOrderId(deliveryOrderId);
    this.orderFinishCommand.setRemark(remark);
    this.orderFinishCommand.setCallback(new DeliveryOrderCompleteCommand.DeliveryOrderCompleteCallback()
    {
      @Override
      public void onCanceled()
      {
        AppMethodBeat.i(124288);
        liveData.postValue(Resource.errorWithoutData(""));
        AppMethodBeat.o(124288);
      }
      
      @Override
      public void onFailed(int errorCode, String message)
      {
        AppMethodBeat.i(124289);
        liveData.postValue(Resource.errorWithoutData(message));
        AppMethodBeat.o(124289);
      }
      
      @Override
      public void onSuccess(Object data)
      {
        AppMethodBeat.i(124287);
        // As in the list call, success is posted as loading with the data.
        liveData.postValue(Resource.loading(data));
        AppMethodBeat.o(124287);
      }
    });
    this.orderFinishCommand.execute();
    AppMethodBeat.o(124294);
    return liveData;
  }
  
  public LiveData<Resource<Object>> updateOrder(String orderId, String reason)
  {
    AppMethodBeat.i(124293);
    // Same pattern again; the order id and reason reach the cancel command before execute.
    final MutableLiveData liveData = new MutableLiveData();
    liveData.postValue(Resource.success((Object)null));
    this.orderUpdateCommand.setOrderId(orderId);
    this.orderUpdateCommand.setReason(reason);
    this.orderUpdateCommand.setCallback(new DeliveryOrderCancelCommand.DeliveryOrderCancelCallback()
    {
      @Override
      public void onCanceled()
      {
        AppMethodBeat.i(124285);
        liveData.postValue(Resource.errorWithoutData(""));
        AppMethodBeat.o(124285);
      }
      
      @Override
      public void onFailed(int errorCode, String message)
      {
        AppMethodBeat.i(124286);
        liveData.postValue(Resource.errorWithoutData(message));
        AppMethodBeat.o(124286);
      }
      
      @Override
      public void onSuccess(Object data)
      {
        AppMethodBeat.i(124284);
        liveData.postValue(Resource.loading(data));
        AppMethodBeat.o(124284);
      }
    });
    this.orderUpdateCommand.execute();
    AppMethodBeat.o(124293);
    // Returned at once; the callback fills it only after execute reports.
    return liveData;
  }
  
  public LiveData<Resource<Object>> changeOrder(String cityCode, DeliveryOrderChangeRequest.Query query)
  {
    AppMethodBeat.i(124292);
    LiveDataApiCallback<Object> callback = new LiveDataApiCallback<>();
    // Unlike the command-based methods, this seeds with setValue, so it must be called on the main
    // thread.
    callback.getResult().setValue(Resource.success((Object)null));
    DeliveryOrderChangeRequest request = query.build();
    request.setTabCityCode(cityCode);
    // buildCmd gets false and the callback, whose LiveData is returned below and receives the
    // request's outcome.
    request.buildCmd(false, callback).execute();
    MutableLiveData<Resource<Object>> result = callback.getResult();
    AppMethodBeat.o(124292);
    return result;
  }
  
  public LiveData<Resource<Object>> startOrder(String cityCode, DeliveryOrderStartRequest.Query query)
  {
    AppMethodBeat.i(124291);
    LiveDataApiCallback<Object> callback = new LiveDataApiCallback<>();
    // Same request pattern as changeOrder, for the start request; setValue again requires the main
    // thread.
    callback.getResult().setValue(Resource.success((Object)null));
    DeliveryOrderStartRequest request = query.build();
    request.setTabCityCode(cityCode);
    request.buildCmd(false, callback).execute();
    MutableLiveData<Resource<Object>> result = callback.getResult();
    AppMethodBeat.o(124291);
    return result;
  }
}
