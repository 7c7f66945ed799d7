/*
 * Implements the spare-part operations. Each call builds one request object, runs it
 * asynchronously and turns its callback into values on a new MutableLiveData, which it returns at
 * once. The LiveData is seeded with a success value before the request runs, so an observer sees
 * that first and the reply afterwards. A successful reply is published as a loading Resource
 * carrying the result, and a failure as an error Resource with the server's message. Cancellation
 * publishes nothing, so the last value stays in place.
 */
package com.cytavel.android.bos.evehicle.repository.parts.impl;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.parts.PartsPutInRequest;
import com.cytavel.android.bos.evehicle.model.api.request.parts.PartsPutOutReqeust;
import com.cytavel.android.bos.evehicle.model.api.request.parts.PartsScanRequest;
import com.cytavel.android.bos.evehicle.model.entity.storage.ScanPartInfo;
import com.cytavel.android.bos.evehicle.model.entity.storage.SparePartsBean;
import com.cytavel.android.bos.evehicle.repository.parts.SparePartsRepository;

import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;

public class SparePartsRepositoryImpl implements SparePartsRepository {

    /**
     * Wrapped in Lazy, so the CommonComponents instance is resolved on the first get() rather than
     * when the object is built.
     */
    @Inject
    Lazy<CommonComponents> httpClient;

    @Inject
    public SparePartsRepositoryImpl() {
    }

    @Override
    public LiveData<Resource<Boolean>> putOutSpareParts(String batchId, String depotId, String depotName, String depotDetailAddress, int outputType, String tabCityCode, List<SparePartsBean> sparePartsList) {
        final MutableLiveData<Resource<Boolean>> result = new MutableLiveData<>();
        // setValue must run on the main thread, so this method has to be called there. The seeded
        // success(true) is what an observer receives before any reply.
        result.setValue(Resource.<Boolean>success(true));
        new PartsPutOutReqeust().setBatchId(batchId)
                .setDepotId(depotId)
                .setDepotDetailAddressConcat(depotDetailAddress)
                .setDepotName(depotName)
                .withTabCityCode(tabCityCode)
                .setOutputType(outputType)
                .setSparePartsList(sparePartsList)
                .buildCmd(false, new ApiCallback<String>() {
                    @Override
                    public void onApiSuccess(String data) {
                        // Success is reported as a loading Resource carrying true, which replaces
                        // the seeded success(true).
                        result.setValue(Resource.loading(true));
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        // errorCode is dropped here; observers get false plus the server's
                        // message.
                        result.setValue(Resource.<Boolean>errorWithMessage(false, errorMsg));
                    }

                    @Override
                    public void onCanceled() {

                    }
                }).execute();
        return result;
    }

    @Override
    public LiveData<Resource<Boolean>> putInSpareParts(String batchId, String depotId, String depotName, String depotDetailAddress, String tabCityCode, List<SparePartsBean> sparePartsList) {
        final MutableLiveData<Resource<Boolean>> result = new MutableLiveData<>();
        // Follows the same flow as putOutSpareParts but sends no outputType: the seeded
        // success(true) comes first, then loading(true) on success or an error with the message on
        // failure.
        result.setValue(Resource.<Boolean>success(true));
        new PartsPutInRequest().setBatchId(batchId)
                .setDepotId(depotId)
                .setDepotDetailAddressConcat(depotDetailAddress)
                .setDepotName(depotName)
                .withTabCityCode(tabCityCode)
                .setSparePartsList(sparePartsList)
                .buildCmd(false, new ApiCallback<String>() {
                    @Override
                    public void onApiSuccess(String data) {
                        result.setValue(Resource.loading(true));
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        result.setValue(Resource.<Boolean>errorWithMessage(false, errorMsg));
                    }

                    @Override
                    public void onCanceled() {

                    }
                }).execute();
        return result;
    }

    @Override
    public LiveData<Resource<ScanPartInfo>> scanSparePart(String guid, boolean isPutToCarTask) {
        final MutableLiveData<Resource<ScanPartInfo>> result = new MutableLiveData<>();
        // Seeded with success(null), so observers must handle a null ScanPartInfo before the reply
        // arrives.
        result.setValue(Resource.<ScanPartInfo>success(null));
        new PartsScanRequest().setGuid(guid)
                .setType(isPutToCarTask ? 0 : 1)
                .buildCmd(new ApiCallback<ScanPartInfo>() {
                    @Override
                    public void onApiSuccess(ScanPartInfo data) {
                        result.setValue(Resource.loading(data));
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        // pass the error code back inside the data so callers can react to it
                        ScanPartInfo scanPartInfo = new ScanPartInfo();
                        // The new ScanPartInfo carries only the code; its other fields keep their
                        // default values.
                        scanPartInfo.setCode(errorCode);
                        result.setValue(Resource.<ScanPartInfo>errorWithMessage(scanPartInfo, errorMsg));
                    }

                    @Override
                    public void onCanceled() {
                    }
                }).execute();
        return result;
    }
}
