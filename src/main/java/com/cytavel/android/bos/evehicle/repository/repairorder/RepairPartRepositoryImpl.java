/*
 * Handles the repair-parts step of a repair order through three paths. Image upload delegates to
 * an ImageUploadRepository. Saving parts drives a RepairOrderPartsPresenter component fetched from
 * ComponentProvider on each call. Starting a repair sends a StartRepairRequest through
 * EVehicleNetClient and maps the call result into a Resource. Each method returns its LiveData
 * immediately, and values arrive later through callbacks or the network client.
 */
package com.cytavel.android.bos.evehicle.repository.repairorder;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;

import com.cytavel.android.bos.evehicle.repairorder.contract.RepairOrderPartsPresenter;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.network.RequestHelper;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleLiveDataNetClient;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleNetClient;
import com.cytavel.android.bos.evehicle.model.api.request.repairorder.StartRepairRequest;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.HandleRepairOrderPartInfo;
import com.cytavel.android.bos.evehicle.repository.taskorder.repair.RepairPartRepository;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import dagger.Lazy;

public class RepairPartRepositoryImpl implements RepairPartRepository {
    @Inject
    Lazy<ComponentProvider> netClientProvider;

    @Inject
    EVehicleNetClient netClient;
    /**
     * Read once in the constructor from the provider, so every upload from this repository goes
     * through the same ImageUploadRepository.
     */
    final ImageUploadRepository imageUploadRepository;

    @Inject
    public RepairPartRepositoryImpl(Provider<ImageUploadRepository> imageUploadRepositoryProvider) {
        AppMethodBeat.i(124364);
        this.imageUploadRepository = imageUploadRepositoryProvider.get();
        AppMethodBeat.o(124364);
    }

    @Override
    public LiveData<Resource<ImageItem>> uploadRepairImage(String imagePath) {
        AppMethodBeat.i(124365);
        // The fixed 41 is passed unchanged as the second argument to uploadImage, and that call's
        // LiveData is returned as is.
        LiveData<Resource<ImageItem>> uploadImage = this.imageUploadRepository.uploadImage(imagePath, 41);
        AppMethodBeat.o(124365);
        return uploadImage;
    }

    @Override
    public LiveData<Resource<Boolean>> saveRepairParts(String repairType, List<HandleRepairOrderPartInfo> data) {
        AppMethodBeat.i(124366);
        final MutableLiveData<Resource<Boolean>> liveData = new MutableLiveData<>();
        // The seed is success with FALSE. Completion later posts loading with TRUE, a cancel posts
        // an error with FALSE and no message, and a failure posts an error with FALSE and the
        // server message; errorNo is not used.
        liveData.postValue(Resource.success(Boolean.FALSE));
        // A component is requested on every call, and the order id and parts list are set on it
        // before the callback is registered and execute runs.
        RepairOrderPartsPresenter repairOrderPartsRequest = netClientProvider.get().getComponent(RepairOrderPartsPresenter.class);
        repairOrderPartsRequest.loadOrder(repairType);
        repairOrderPartsRequest.updateParts(data);
        repairOrderPartsRequest.setCallback(new RepairOrderPartsPresenter.RepairOrderPartsCallback() {
            @Override
            public void onComplete() {
                AppMethodBeat.i(124359);
                liveData.postValue(Resource.loading(Boolean.TRUE));
                AppMethodBeat.o(124359);
            }

            @Override
            public void onCanceled() {
                AppMethodBeat.i(124360);
                liveData.postValue(Resource.errorWithoutMessage(Boolean.FALSE));
                AppMethodBeat.o(124360);
            }

            @Override
            public void onFailed(int errorNo, String errorMsg) {
                AppMethodBeat.i(124361);
                liveData.postValue(Resource.errorWithMessage(Boolean.FALSE, errorMsg));
                AppMethodBeat.o(124361);
            }
        });
        repairOrderPartsRequest.execute();
        AppMethodBeat.o(124366);
        return liveData;
    }

    @Override
    public LiveData<Resource<Object>> startRepair(String repairType) {
        AppMethodBeat.i(124367);
        StartRepairRequest startRepairRequest = new StartRepairRequest();
        // The repairType argument is sent as the fix order id.
        startRepairRequest.setFixOrderId(repairType);
        // Transformations.map calls apply on the main thread for each value the network LiveData
        // emits, and only while the returned LiveData has an active observer.
        LiveData<Resource<Object>> liveData = Transformations.map(netClient.request(startRepairRequest).asLiveData(), new Function() {
            public Resource<Object> toResource(EVehicleLiveDataNetClient.CallResult<Object> callResult) {
                AppMethodBeat.i(124362);
                Resource<Object> resource = RequestHelper.toLiveData(callResult);
                AppMethodBeat.o(124362);
                return resource;
            }

            @Override
            public Object apply(Object callResult) {
                AppMethodBeat.i(124363);
                Resource<Object> resource = toResource((EVehicleLiveDataNetClient.CallResult) callResult);
                AppMethodBeat.o(124363);
                return resource;
            }
        });
        AppMethodBeat.o(124367);
        return liveData;
    }
}
