/*
 * Serves pick-up order data as LiveData of Resource, with a new LiveData made on every call.
 * loadPickUpDetail passes an existing order detail to a PickUpDetailView component and turns its
 * listener callbacks into posted values. loadPickUpDetailById sends a PickUpOrderDetailRequest and
 * maps its callback outcomes into set values. uploadImage2 forwards to the image upload
 * repository. The three Lazy fields are filled only after the empty constructor returns, so they
 * cannot be used from the constructor.
 */
package com.cytavel.android.bos.evehicle.repository.order.impl;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.pickup.detail.PickUpDetailView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.receiveCar.PickUpOrderDetailRequest;
import com.cytavel.android.bos.evehicle.model.entity.pickup.EVehiclePickUpOrderDetail;
import com.cytavel.android.bos.evehicle.repository.order2.PickUpRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class PickUpRepositoryImpl implements PickUpRepository {

  @Inject
  dagger.Lazy<CommonComponents> apiService;

  @Inject
  dagger.Lazy<ComponentProvider> taskFactory;

  @Inject
  dagger.Lazy<ImageUploadRepository> imageUploadRepository;

  @Inject
  public PickUpRepositoryImpl() {
  }


  @Override
  public LiveData<Resource<EVehiclePickUpOrderDetail>> loadPickUpDetail(
      final EVehiclePickUpOrderDetail orderDetail) {
    AppMethodBeat.i(123986);
    final MutableLiveData<Resource<EVehiclePickUpOrderDetail>> result = new MutableLiveData<>();
    // The view is shown the detail first. The listener is then attached before execute, so no
    // outcome reported during execute is lost.
    PickUpDetailView view = taskFactory.get().getComponent(PickUpDetailView.class);
    view.showDetail(orderDetail);
    // postValue lets these callbacks arrive on any thread. Every branch reports the orderDetail
    // argument, so onDetailLoaded publishes loading(orderDetail) and leaves its own detail
    // parameter unused.
    view.setListener(new PickUpDetailView.PickUpDetailListener() {
      @Override
      public void onDetailLoaded(EVehiclePickUpOrderDetail detail) {
        AppMethodBeat.i(123983);
        result.postValue(Resource.loading(orderDetail));
        AppMethodBeat.o(123983);
      }

      @Override
      public void onCanceled() {
        AppMethodBeat.i(123984);
        result.postValue(Resource.errorWithoutMessage(orderDetail));
        AppMethodBeat.o(123984);
      }

      @Override
      public void onFailed(int errorCode, String errorMsg) {
        AppMethodBeat.i(123982);
        result.postValue(Resource.errorWithMessage(orderDetail, errorMsg));
        AppMethodBeat.o(123982);
      }
    });
    view.execute();
    AppMethodBeat.o(123986);
    return result;
  }

  @Override
  public LiveData<Resource<EVehiclePickUpOrderDetail>> loadPickUpDetailById(String id) {
    AppMethodBeat.i(123985);
    final MutableLiveData<Resource<EVehiclePickUpOrderDetail>> result = new MutableLiveData<>();
    // Set synchronously before the request starts, so an observer that attaches at once sees
    // success with null data until a callback replaces it.
    result.setValue(Resource.<EVehiclePickUpOrderDetail>success(null));
    new PickUpOrderDetailRequest().setGuid(id).buildCmd(new ApiCallback<EVehiclePickUpOrderDetail>() {
      public void handleDetail(EVehiclePickUpOrderDetail response) {
        AppMethodBeat.i(123979);
        result.setValue(Resource.loading(response));
        AppMethodBeat.o(123979);
      }

      @Override
      public void onApiSuccess(EVehiclePickUpOrderDetail data) {
        AppMethodBeat.i(123981);
        handleDetail(data);
        AppMethodBeat.o(123981);
      }

      @Override
      public void onFailed(int errorCode, String errorMsg) {
        AppMethodBeat.i(123980);
        // TextUtils.isEmpty is true for both null and "", so a null message reaches the Resource
        // as an empty string. The data is always null here.
        result.setValue(Resource.<EVehiclePickUpOrderDetail>errorWithMessage(null,
                TextUtils.isEmpty(errorMsg) ? "" : errorMsg));
        AppMethodBeat.o(123980);
      }

      // Nothing is set on cancel, so the LiveData keeps the initial success(null) or the last
      // value it held.
      @Override
      public void onCanceled() {

      }
    }).execute();
    AppMethodBeat.o(123985);
    return result;
  }

  @Override
  public LiveData<Resource<ImageItem>> uploadImage2(String url) {
    AppMethodBeat.i(123987);
    // Passes the url on with a fixed second argument of 41 and returns the upload repository's
    // LiveData as is, without wrapping it.
    LiveData<Resource<ImageItem>> uploadImage = imageUploadRepository.get().uploadImage(url, 41);
    AppMethodBeat.o(123987);
    return uploadImage;
  }
}
