/*
 * Loads receive-car order lists as LiveData of Resource, filtered either by depot id or by store
 * id through the same ReceiveCarOrderListRequest. Both methods follow one pattern. Each creates a
 * new MutableLiveData, seeds it with success(null), starts the request, and returns at once; the
 * ApiCallback later overwrites the value. A successful response is published as loading carrying
 * the data, a failure as an error with null data, and a cancellation changes nothing.
 */
package com.cytavel.android.bos.evehicle.repository.order.impl;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.receiveCar.ReceiveCarOrderListRequest;
import com.cytavel.android.bos.evehicle.model.entity.receivecar.ReceiveCarOrderBean;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class ReceiveCarRepository {

  @Inject
  dagger.Lazy<CommonComponents> apiService;

  @Inject
  public ReceiveCarRepository() {
  }


  /**
   * Sets only the depot id on the request. loadOrdersByStore is the store-id twin, with identical
   * callback handling.
   */
  public LiveData<Resource<ReceiveCarOrderBean>> loadOrdersByDepot(String depotId) {
    AppMethodBeat.i(123998);
    final MutableLiveData<Resource<ReceiveCarOrderBean>> result = new MutableLiveData<>();
    // Seeded synchronously, so an observer that attaches before any response sees success with
    // null data instead of having no value.
    result.setValue(Resource.<ReceiveCarOrderBean>success(null));
    new ReceiveCarOrderListRequest().setDepotId(depotId).buildCmd(
        new ApiCallback<ReceiveCarOrderBean>() {
          public void handleOrders(ReceiveCarOrderBean response) {
            AppMethodBeat.i(123992);
            // setValue in these callbacks requires ApiCallback to deliver them on the main
            // thread.
            result.setValue(Resource.loading(response));
            AppMethodBeat.o(123992);
          }

          @Override
          public void onApiSuccess(ReceiveCarOrderBean data) {
            AppMethodBeat.i(123994);
            // Success is reported through Resource.loading carrying the response, not through
            // Resource.success.
            handleOrders(data);
            AppMethodBeat.o(123994);
          }

          @Override
          public void onFailed(int errorCode, String errorMsg) {
            AppMethodBeat.i(123993);
            // A null or empty message becomes "" because TextUtils.isEmpty covers both cases.
            result.setValue(Resource.<ReceiveCarOrderBean>errorWithMessage(null,
                TextUtils.isEmpty(errorMsg) ? "" : errorMsg));
            AppMethodBeat.o(123993);
          }

          // No value is set, so observers keep the seeded success(null) or the last result.
          @Override
          public void onCanceled() {

          }
        }).execute();
    AppMethodBeat.o(123998);
    return result;
  }

  public LiveData<Resource<ReceiveCarOrderBean>> loadOrdersByStore(String storeId) {
    AppMethodBeat.i(123999);
    final MutableLiveData<Resource<ReceiveCarOrderBean>> result = new MutableLiveData<>();
    result.setValue(Resource.<ReceiveCarOrderBean>success(null));
    // Same flow as loadOrdersByDepot, except that only setStoreId is applied to the request.
    new ReceiveCarOrderListRequest().setStoreId(storeId).buildCmd(
        new ApiCallback<ReceiveCarOrderBean>() {
          public void handleOrders(ReceiveCarOrderBean response) {
            AppMethodBeat.i(123995);
            result.setValue(Resource.loading(response));
            AppMethodBeat.o(123995);
          }

          @Override
          public void onApiSuccess(ReceiveCarOrderBean data) {
            AppMethodBeat.i(123997);
            handleOrders(data);
            AppMethodBeat.o(123997);
          }

          @Override
          public void onFailed(int errorCode, String errorMsg) {
            AppMethodBeat.i(123996);
            result.setValue(Resource.<ReceiveCarOrderBean>errorWithMessage(null,
                TextUtils.isEmpty(errorMsg) ? "" : errorMsg));
            AppMethodBeat.o(123996);
          }

          @Override
          public void onCanceled() {

          }
        }).execute();
    AppMethodBeat.o(123999);
    return result;
  }
}
