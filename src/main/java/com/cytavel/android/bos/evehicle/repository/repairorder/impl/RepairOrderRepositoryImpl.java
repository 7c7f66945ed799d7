/*
 * Implements the repair-order operations by sending one HTTP request per call and reporting its
 * outcome through a new MutableLiveData that the caller observes. Each request method first stores
 * Resource.success(null), then builds a request object, attaches an anonymous ApiCallback and
 * executes it. The callback later replaces that value with the server data wrapped by
 * Resource.loading or, on most failures, with an error Resource. Values are written with setValue,
 * which LiveData allows only on the main thread, so these methods and their callbacks must run
 * there. Image uploads are handed to the injected ImageUploadRepository instead.
 */
package com.cytavel.android.bos.evehicle.repository.repairorder.impl;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.repairorder.CreateRepairOrderRequest;
import com.cytavel.android.bos.evehicle.model.api.request.repairorder.DealRepairOrderRequest;
import com.cytavel.android.bos.evehicle.model.api.request.repairorder.FindRepairOrderListRequest;
import com.cytavel.android.bos.evehicle.model.api.request.repairorder.ValidateRepairCarStatusRequest;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.repairorder.RepairOrderListRequestBody;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.repairorder.RepairOrderCheckBikeResponse;
import com.cytavel.android.bos.evehicle.model.entity.EvehicleCaptureBikeRentInfo;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.EvehicleRepairOrderBean;
import com.cytavel.android.bos.evehicle.repository.repairorder.RepairOrderActionRepository;
import com.cytavel.android.bos.evehicle.repository.repairorder2.RepairOrderRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;

public class RepairOrderRepositoryImpl implements RepairOrderRepository, RepairOrderActionRepository {
    @Inject
    Lazy<CommonComponents> httpProvider;
    /**
     * Set by the factory or the members injector. uploadImages calls get on it, which creates the
     * ImageUploadRepository on first use and reuses it after that.
     */
    @Inject
    Lazy<ImageUploadRepository> imageUploadRepositoryProvider;

    @Inject
    RepairOrderRepositoryImpl() {
    }

    @Override
    public LiveData<Resource<EvehicleRepairOrderBean>> query(RepairOrderListRequestBody query, int pageIndex, int pageSize, String cityGuid) {
        AppMethodBeat.i(124070);
        // Only the order status is read from the request body; cityGuid and the paging values pass
        // through unchanged.
        LiveData<Resource<EvehicleRepairOrderBean>> fetchRepairOrderList = fetchRepairOrderList(cityGuid, query.getOrderStatus(), pageIndex, pageSize);
        AppMethodBeat.o(124070);
        return fetchRepairOrderList;
    }

    @Override
    public LiveData<Resource<EmptyApiResponse>> dealRepairOrder(String orderGuid) {
        AppMethodBeat.i(124065);
        // Same request as receiveRepairOrder, with no location.
        LiveData<Resource<EmptyApiResponse>> dealRepairOrderDetail = receiveRepairOrder(orderGuid, null);
        AppMethodBeat.o(124065);
        return dealRepairOrderDetail;
    }

    /**
     * Fetches one page of repair orders for a city and status. The request takes page size before
     * page number, both as strings, so pageNum 2 and pageSize 20 become the arguments "20" then
     * "2".
     */
    public LiveData<Resource<EvehicleRepairOrderBean>> fetchRepairOrderList(String cityGuid, int currentStatus, int pageNum, int pageSize) {
        AppMethodBeat.i(124064);
        final MutableLiveData liveData = new MutableLiveData();
        liveData.setValue(Resource.success(null));
        new FindRepairOrderListRequest(currentStatus, cityGuid, String.valueOf(pageSize), String.valueOf(pageNum)).buildCmd(new ApiCallback() {
            // Not an override: onApiSuccess casts the untyped response to EvehicleRepairOrderBean
            // and forwards it here, so a response of another type throws ClassCastException inside
            // the callback.
            public void handleSuccess(EvehicleRepairOrderBean data) {
                AppMethodBeat.i(124053);
                liveData.setValue(Resource.loading(data));
                AppMethodBeat.o(124053);
            }

            @Override
            public void onApiSuccess(Object data) {
                AppMethodBeat.i(124055);
                handleSuccess((EvehicleRepairOrderBean) data);
                AppMethodBeat.o(124055);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(124054);
                // A null or empty server message becomes an empty string, so observers never get a
                // null message from this path.
                liveData.setValue(Resource.errorWithMessage(null, TextUtils.isEmpty(errorMsg) ? "" : errorMsg));
                AppMethodBeat.o(124054);
            }

            // A cancel writes nothing, so observers keep the initial success(null) value.
            @Override
            public void onCanceled() {
            }
        }).execute();
        AppMethodBeat.o(124064);
        return liveData;
    }

    @Override
    public LiveData<Resource<EmptyApiResponse>> receiveRepairOrder(String orderGuid, String location) {
        AppMethodBeat.i(124066);
        final MutableLiveData liveData = new MutableLiveData();
        liveData.setValue(Resource.success(null));
        new DealRepairOrderRequest(orderGuid).buildCmd(false, new ApiCallback() {
            public void handleSuccess(EmptyApiResponse data) {
                AppMethodBeat.i(124056);
                liveData.setValue(Resource.loading(data));
                AppMethodBeat.o(124056);
            }

            @Override
            public void onApiSuccess(Object data) {
                AppMethodBeat.i(124058);
                handleSuccess((EmptyApiResponse) data);
                AppMethodBeat.o(124058);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(124057);
                liveData.setValue(Resource.errorWithMessage(null, TextUtils.isEmpty(errorMsg) ? "" : errorMsg));
                AppMethodBeat.o(124057);
            }

            @Override
            public void onCanceled() {
            }
        }).execute();
        AppMethodBeat.o(124066);
        return liveData;
    }

    @Override
    public LiveData<Resource<Object>> createRepairOrder(String bikeNo, String contactTel, String desc, List<Integer> tagIds, List<String> imgUrls, String cityGuid) {
        AppMethodBeat.i(124067);
        final MutableLiveData liveData = new MutableLiveData();
        liveData.setValue(Resource.success(null));
        // The callback is typed ApiCallback<Object>, so the response is stored as it is, with no
        // cast and no handleSuccess step.
        new CreateRepairOrderRequest(bikeNo, contactTel, desc, tagIds, imgUrls, cityGuid).buildCmd(new ApiCallback<Object>() {
            @Override
            public void onApiSuccess(Object response) {
                AppMethodBeat.i(124059);
                liveData.setValue(Resource.loading(response));
                AppMethodBeat.o(124059);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(124060);
                liveData.setValue(Resource.errorWithMessage(null, errorMsg));
                AppMethodBeat.o(124060);
            }

            @Override
            public void onCanceled() {
            }
        }).execute();
        AppMethodBeat.o(124067);
        return liveData;
    }

    @Override
    public LiveData<Resource<List<ImageItem>>> uploadImages(List<String> images) {
        AppMethodBeat.i(124068);
        // Delegates to the lazily created ImageUploadRepository with a fixed 43 as the second
        // argument. Its LiveData is returned directly, without the initial success(null) that the
        // other methods set.
        LiveData<Resource<List<ImageItem>>> uploadImages = this.imageUploadRepositoryProvider.get().uploadImages(images, 43);
        AppMethodBeat.o(124068);
        return uploadImages;
    }

    @Override
    public LiveData<Resource<RepairOrderCheckBikeResponse>> validateRepairCarStatus(final String bikeNo, String cityCode) {
        AppMethodBeat.i(124069);
        final MutableLiveData liveData = new MutableLiveData();
        liveData.setValue(Resource.success(null));
        new ValidateRepairCarStatusRequest().setBikeNo(bikeNo).setTabCityCode(cityCode).buildCmd(new ApiCallback() {
            public void handleSuccess(EvehicleCaptureBikeRentInfo response) {
                AppMethodBeat.i(124061);
                RepairOrderCheckBikeResponse bikeResponse = new RepairOrderCheckBikeResponse();
                bikeResponse.setCode(0);
                bikeResponse.setData(response);
                bikeResponse.setBikeNo(bikeNo);
                liveData.setValue(Resource.loading(bikeResponse));
                AppMethodBeat.o(124061);
            }

            @Override
            public void onApiSuccess(Object data) {
                AppMethodBeat.i(124063);
                handleSuccess((EvehicleCaptureBikeRentInfo) data);
                AppMethodBeat.o(124063);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(124062);
                RepairOrderCheckBikeResponse bikeResponse = new RepairOrderCheckBikeResponse();
                bikeResponse.setBikeNo(bikeNo);
                // codes -2 and -3 are delivered as a result whose order id is the message
                if (errorCode == -2 || errorCode == -3) {
                    // For example, errorCode -2 with message "R1" gives code 0, type -2 and
                    // orderId "R1", delivered as loading in the same way as a success.
                    bikeResponse.setCode(0);
                    bikeResponse.setType(errorCode);
                    bikeResponse.setOrderId(errorMsg);
                    liveData.setValue(Resource.loading(bikeResponse));
                } else {
                    // Any other code is kept in the response with type 0, and the response is
                    // still attached as the error's data, so bikeNo and the code stay readable.
                    bikeResponse.setCode(errorCode);
                    bikeResponse.setType(0);
                    liveData.setValue(Resource.errorWithMessage(bikeResponse, errorMsg));
                }
                AppMethodBeat.o(124062);
            }

            @Override
            public void onCanceled() {
            }
        }).execute();
        AppMethodBeat.o(124069);
        return liveData;
    }
}
