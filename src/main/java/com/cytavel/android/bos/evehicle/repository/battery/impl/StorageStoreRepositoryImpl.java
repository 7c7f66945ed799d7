/*
 * Loads the storage and store lists used for battery work. Each method sends a request through the
 * injected EVehicleLiveDataNetClient, whose payload is a JSON string, and maps every emission into
 * a Resource holding the parsed list. The client arrives by field injection after construction, so
 * neither method works before injection has run.
 */
package com.cytavel.android.bos.evehicle.repository.battery.impl;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.lib.network.RequestHelper;
import com.cytavel.android.bos.evehicle.lib.network.client.EVehicleLiveDataNetClient;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.battery.QueryStorageForBatteryRequest;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.battery.QueryStoreForBatteryRequest;
import com.cytavel.android.bos.evehicle.model.entity.StoreInfo;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.cytavel.android.bos.evehicle.repository.battery.StorageStoreRepository;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;

import org.codehaus.jackson.type.TypeReference;

import java.util.List;

import javax.inject.Inject;

public class StorageStoreRepositoryImpl implements StorageStoreRepository {

    /**
     * Package-private so that the members injector in this package can assign it directly; it is
     * null until injection.
     */
    @Inject
    EVehicleLiveDataNetClient netClient;

    @Inject
    public StorageStoreRepositoryImpl() {
    }

    @Override
    public LiveData<Resource<List<StorageInfo>>> getStorageList() {
        QueryStorageForBatteryRequest request = new QueryStorageForBatteryRequest();
        return Transformations.map(
                netClient.<QueryStorageForBatteryRequest, String>request(request).asLiveData(),
                input -> {
                    // getData() is the raw JSON text; a null or empty string leaves the list null
                    // rather than empty, and that null is passed on as the default.
                    String data = input.getData();
                    List<StorageInfo> storageInfos = null;
                    if (!TextUtils.isEmpty(data)) {
                        // The anonymous TypeReference subclass keeps the List<StorageInfo> element
                        // type, which erasure would otherwise lose, so Jackson builds StorageInfo
                        // objects instead of generic maps.
                        storageInfos = JacksonUtils.fromJsonType(data, new TypeReference<List<StorageInfo>>() {
                        }.getType());
                    }
                    return RequestHelper.toLiveDataWithDefault(input, storageInfos);
                }
        );
    }

    @Override
    public LiveData<Resource<List<StoreInfo>>> getStoreList() {
        QueryStoreForBatteryRequest request = new QueryStoreForBatteryRequest();
        return Transformations.map(
                netClient.<QueryStoreForBatteryRequest, String>request(request).asLiveData(),
                input -> {
                    // Same parsing as getStorageList, with StoreInfo as the element type.
                    String data = input.getData();
                    List<StoreInfo> storeInfos = null;
                    if (!TextUtils.isEmpty(data)) {
                        storeInfos = JacksonUtils.fromJsonType(data, new TypeReference<List<StoreInfo>>() {
                        }.getType());
                    }
                    return RequestHelper.toLiveDataWithDefault(input, storeInfos);
                }
        );
    }
}
