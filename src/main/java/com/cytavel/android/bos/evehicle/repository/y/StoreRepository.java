/*
 * Wraps the store backend operations for a view layer: each public method fills a command or
 * request with its arguments, starts it, and returns a LiveData that the callback fills later. The
 * exception is fetchDepotBikeList, which passes on the caller's own ApiCallback and returns
 * nothing. Most command-based methods post a success-state Resource with a placeholder payload
 * before executing, then post the fetched value wrapped in Resource.loading, or
 * Resource.errorWithMessage on failure. The commands come from Lazy fields set by
 * StoreRepositoryMembersInjector, so no method may run before injection completes. AppMethodBeat.i
 * and AppMethodBeat.o bracket each method and callback with a Matrix trace id and must stay
 * paired.
 */
package com.cytavel.android.bos.evehicle.repository.y;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.store.command.CheckStoreBikeNoInCommand;
import com.cytavel.android.bos.evehicle.store.command.CheckStoreBikeNoReceiveInCommand;
import com.cytavel.android.bos.evehicle.store.command.CheckStoreBikePutInCommand;
import com.cytavel.android.bos.evehicle.store.command.FindAllStoreCommand;
import com.cytavel.android.bos.evehicle.store.command.FindStoreBikeCountCommand;
import com.cytavel.android.bos.evehicle.store.command.OutPutStoreCommand;
import com.cytavel.android.bos.evehicle.store.command.PutInStoreCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.http.core.LiveDataApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.receiveCar.GetPendingHandleNumRequest;
import com.cytavel.android.bos.evehicle.model.api.request.storage.DepotBikeListRequest;
import com.cytavel.android.bos.evehicle.model.api.request.store.InventorySkuListRequest;
import com.cytavel.android.bos.evehicle.model.api.response.store.CheckStoreBikeNoResponse;
import com.cytavel.android.bos.evehicle.model.api.response.store.CheckStoreBikePutInResponse;
import com.cytavel.android.bos.evehicle.model.entity.InventorySku;
import com.cytavel.android.bos.evehicle.model.entity.PendingHandlerNumBean;
import com.cytavel.android.bos.evehicle.model.entity.StoreInfo;
import com.cytavel.android.bos.evehicle.model.entity.storage.DepotBikeBean;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;

/**
 * 网点管理
 */

public class StoreRepository {

    /**
     * Left empty because every dependency arrives afterwards by field assignment, from
     * StoreRepositoryFactory.create or StoreRepositoryMembersInjector.injectMembers.
     */
    @Inject
    StoreRepository() {
    }

    /**
     * StoreRepositoryFactory.create and StoreRepositoryMembersInjector.injectMembers fill these
     * Lazy fields through DoubleCheck.lazy, so get() creates a command once. Every later call of
     * the owning method then reuses that same instance and sets its arguments and callback again.
     */
    @Inject
    Lazy<FindAllStoreCommand> storeListTaskProvider;

    @Inject
    Lazy<CheckStoreBikePutInCommand> checkStoreBikePutInTaskProvider;

    @Inject
    Lazy<CheckStoreBikeNoInCommand> checkStoreBikeTaskProvider;

    @Inject
    Lazy<CheckStoreBikeNoReceiveInCommand> checkStoreBikeNoTaskProvider;

    @Inject
    Lazy<OutPutStoreCommand> putOutStorageBikeTaskProvider;

    @Inject
    Lazy<PutInStoreCommand> storageBikeTaskProvider;

    @Inject
    Lazy<FindStoreBikeCountCommand> bikeCountTaskProvider;

    @Inject
    Lazy<CommonComponents> apiRequestManagerProvider;

    @Inject
    ComponentProvider apiService;

    /**
     * Moves the bikes listed in depotInfo out of the depot with depotInfo's depot id, passing the
     * change type, batch id and tab city code through unchanged. The LiveData first holds
     * success(""), then loading(s) with the command's result string, or an error whose payload is
     * the empty string.
     */
    public LiveData<Resource<String>> putOutStorageBike(StorageInfo depotInfo, String tabCity_code) {
        AppMethodBeat.i(124231);
        MutableLiveData<Resource<String>> liveData = new MutableLiveData<>();
        OutPutStoreCommand bikeTask = putOutStorageBikeTaskProvider.get();
        bikeTask.setStoreGuid(depotInfo.getDepotId());
        bikeTask.setBikePositionChangeType(depotInfo.getPutOutStorageBikeTypeForApi());
        bikeTask.setBikeNos(depotInfo.getBikeList());
        bikeTask.setTabCityCode(tabCity_code);
        bikeTask.setBatchId(depotInfo.getBatchId());
        // Posted before execute so observers get a value at once. postValue delivers only the
        // latest pending value, so a fast result can replace this before any observer sees it.
        liveData.postValue(Resource.success(""));
        bikeTask.setCallback(new OutPutStoreCommand.OutPutStoreCallback() {
            @Override
            public void onResult(String s) {
                AppMethodBeat.i(124219);
                liveData.postValue(Resource.loading(s));
                AppMethodBeat.o(124219);
            }

            // Cancellation posts nothing, so the LiveData keeps whatever value was posted last.
            @Override
            public void onCanceled() {
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(124218);
                // A null or empty message becomes "", so observers never receive a null message;
                // errorCode is not passed on.
                liveData.postValue(Resource.errorWithMessage("", TextUtils.isEmpty(errorMsg) ? "" : errorMsg));
                AppMethodBeat.o(124218);
            }
        });
        // The callback is set before execute, so even a result delivered synchronously reaches
        // this LiveData.
        bikeTask.execute();
        AppMethodBeat.o(124231);
        return liveData;
    }

    /**
     * Asks for the bike count of the store with this guid. The int arrives boxed as loading(count)
     * after an initial success(null). On failure the payload is null, so observers must null-check
     * it before unboxing.
     */
    public LiveData<Resource<Integer>> getBikeCount(String storeGuid) {
        AppMethodBeat.i(124233);
        MutableLiveData<Resource<Integer>> liveData = new MutableLiveData<>();
        FindStoreBikeCountCommand outPutStoreTask = bikeCountTaskProvider.get();
        outPutStoreTask.setStoreGuid(storeGuid);
        liveData.postValue(Resource.<Integer>success(null));
        outPutStoreTask.setCallback(new FindStoreBikeCountCommand.FindStoreBikeCountCallback() {
            @Override
            public void onSuccess(int count) {
                AppMethodBeat.i(124222);
                liveData.postValue(Resource.loading(Integer.valueOf(count)));
                AppMethodBeat.o(124222);
            }

            @Override
            public void onCanceled() {

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(124223);
                liveData.postValue(Resource.<Integer>errorWithMessage(null, TextUtils.isEmpty(errorMsg) ? "" : errorMsg));
                AppMethodBeat.o(124223);
            }
        });
        outPutStoreTask.execute();
        AppMethodBeat.o(124233);
        return liveData;
    }

    /**
     * Loads the store list for the given city code and tab city code. The list arrives in
     * loading(list), with success(null) as the first value and a null payload on failure.
     */
    public LiveData<Resource<List<StoreInfo>>> getStoreList(String cityId, String tabCity_code) {
        AppMethodBeat.i(124227);
        MutableLiveData<Resource<List<StoreInfo>>> liveData = new MutableLiveData<>();
        FindAllStoreCommand findAllStoreTask = storeListTaskProvider.get();
        findAllStoreTask.setCityCode(cityId);
        findAllStoreTask.setTabCityCode(tabCity_code);
        liveData.postValue(Resource.<List<StoreInfo>>success(null));
        findAllStoreTask.setCallback(new FindAllStoreCommand.FindAllStoreCallback() {
            @Override
            public void onSuccess(List<StoreInfo> storeInfo) {
                AppMethodBeat.i(124207);
                liveData.postValue(Resource.loading(storeInfo));
                AppMethodBeat.o(124207);
            }

            @Override
            public void onCanceled() {

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(124208);
                liveData.postValue(Resource.<List<StoreInfo>>errorWithMessage(null, TextUtils.isEmpty(errorMsg) ? "" : errorMsg));
                AppMethodBeat.o(124208);
            }
        });
        findAllStoreTask.execute();
        AppMethodBeat.o(124227);
        return liveData;
    }

    /**
     * Checks one bike number against the store id for the given position change type. onSuccess
     * and onFailure both carry a response, while onFailed carries only a code and a message.
     */
    public LiveData<Resource<CheckStoreBikePutInResponse>> checkStoreBikePutIn(String id, String bikeNo, int bikePositionChangeType) {
        AppMethodBeat.i(124228);
        MutableLiveData<Resource<CheckStoreBikePutInResponse>> liveData = new MutableLiveData<>();
        CheckStoreBikePutInCommand checkStoreBikePutInTask = checkStoreBikePutInTaskProvider.get();
        checkStoreBikePutInTask.setBikeNo(bikeNo);
        checkStoreBikePutInTask.setStoreGuid(id);
        checkStoreBikePutInTask.setBikePositionChangeType(bikePositionChangeType);
        liveData.postValue(Resource.<CheckStoreBikePutInResponse>success(null));
        checkStoreBikePutInTask.setCallback(new CheckStoreBikePutInCommand.CheckStoreBikePutInCallback() {
            @Override
            public void onSuccess(CheckStoreBikePutInResponse response) {
                AppMethodBeat.i(124209);
                // Stamps the response with the bike number this call sent, so an observer can
                // match the result to its scan even though the command object is shared across
                // calls.
                response.setBikeNo(bikeNo);
                liveData.postValue(Resource.loading(response));
                AppMethodBeat.o(124209);
            }

            @Override
            public void onFailure(CheckStoreBikePutInResponse response) {
                AppMethodBeat.i(124210);
                // A rejected check still hands its response to observers as the error payload,
                // with the response's own message as the error text.
                liveData.postValue(Resource.<CheckStoreBikePutInResponse>errorWithMessage(response, TextUtils.isEmpty(response.getMsg()) ? "" : response.getMsg()));
                AppMethodBeat.o(124210);
            }

            @Override
            public void onCanceled() {

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(124211);
                // This path has no response object, so the error payload is null.
                liveData.postValue(Resource.<CheckStoreBikePutInResponse>errorWithMessage(null, TextUtils.isEmpty(errorMsg) ? "" : errorMsg));
                AppMethodBeat.o(124211);
            }
        });
        checkStoreBikePutInTask.execute();
        AppMethodBeat.o(124228);
        return liveData;
    }

    /**
     * Requests one page of bikes at the store, passing pageNo and pageSize through unchanged; the
     * request type is fixed at 2 for every call. No LiveData is created: results go straight to
     * the caller's callback, so threading and cancellation are the caller's to handle.
     */
    public void fetchDepotBikeList(String storeGuId, String tabCity_code, int pageNo, int pageSize, ApiCallback<DepotBikeBean> callback) {
        AppMethodBeat.i(124234);
        new DepotBikeListRequest()
                .setStoreGuid(storeGuId)
                .setPageNo(pageNo)
                .setType(2)
                .setTabCityCode(tabCity_code)
                .setPageSize(pageSize)
                .buildCmd(callback)
                .execute();
        AppMethodBeat.o(124234);
    }

    /**
     * Stores the bikes described by depotInfo. The whole StorageInfo goes to the command, and its
     * batch id is also set separately. The sequence matches putOutStorageBike: success("") first,
     * then loading with the result string, or an error with an empty-string payload.
     */
    public LiveData<Resource<String>> putInStorageBike(StorageInfo depotInfo, String tabCityCode) {
        AppMethodBeat.i(124232);
        MutableLiveData<Resource<String>> liveData = new MutableLiveData<>();
        PutInStoreCommand task = storageBikeTaskProvider.get();
        task.setStorageInfo(depotInfo);
        task.setTabCityCode(tabCityCode);
        task.setBatchId(depotInfo.getBatchId());
        liveData.postValue(Resource.<String>success(""));
        task.setCallback(new PutInStoreCommand.PutInStoreCallback() {
            @Override
            public void onResult(String s) {
                AppMethodBeat.i(124220);
                liveData.postValue(Resource.loading(s));
                AppMethodBeat.o(124220);
            }

            @Override
            public void onCanceled() {

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(124221);
                liveData.postValue(Resource.<String>errorWithMessage("", TextUtils.isEmpty(errorMsg) ? "" : errorMsg));
                AppMethodBeat.o(124221);
            }
        });
        task.execute();
        AppMethodBeat.o(124232);
        return liveData;
    }

    /**
     * Builds a new request on every call rather than reusing a shared command, so concurrent calls
     * keep their own store ids. Unlike the command-based methods, nothing is posted before
     * execute, so the LiveData has no value until a callback fires.
     */
    public LiveData<Resource<Integer>> getPendingHandleNum(String storeId) {
        AppMethodBeat.i(124235);
        MutableLiveData<Resource<Integer>> liveData = new MutableLiveData<>();
        new GetPendingHandleNumRequest()
                .setStoreId(storeId)
                .buildCmd(new ApiCallback<PendingHandlerNumBean>() {
                    @Override
                    public void onApiSuccess(PendingHandlerNumBean response) {
                        AppMethodBeat.i(124224);
                        // The count from PendingHandlerNumBean.getNum is delivered as the loading
                        // payload.
                        liveData.postValue(Resource.loading(response.getNum()));
                        AppMethodBeat.o(124224);
                    }

                    @Override
                    public void onCanceled() {

                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        AppMethodBeat.i(124225);
                        liveData.postValue(Resource.<Integer>errorWithMessage(null, TextUtils.isEmpty(errorMsg) ? "" : errorMsg));
                        AppMethodBeat.o(124225);
                    }
                })
                .execute();
        AppMethodBeat.o(124235);
        return liveData;
    }

    /**
     * Runs the same three-outcome check as checkStoreBikePutIn, but through
     * CheckStoreBikeNoInCommand and with no position change type; results still use
     * CheckStoreBikePutInResponse.
     */
    public LiveData<Resource<CheckStoreBikePutInResponse>> checkStoreBike(String id, String bikeNo) {
        AppMethodBeat.i(124229);
        MutableLiveData<Resource<CheckStoreBikePutInResponse>> liveData = new MutableLiveData<>();
        CheckStoreBikeNoInCommand checkStoreBikePutInTask = checkStoreBikeTaskProvider.get();
        checkStoreBikePutInTask.setBikeNo(bikeNo);
        checkStoreBikePutInTask.setStoreGuid(id);
        liveData.postValue(Resource.<CheckStoreBikePutInResponse>success(null));
        checkStoreBikePutInTask.setCallback(new CheckStoreBikeNoInCommand.CheckStoreBikeNoInCallback() {
            @Override
            public void onSuccess(CheckStoreBikePutInResponse response) {
                AppMethodBeat.i(124212);
                // Tags the response with the requested number for the same matching reason as in
                // checkStoreBikePutIn.
                response.setBikeNo(bikeNo);
                liveData.postValue(Resource.loading(response));
                AppMethodBeat.o(124212);
            }

            @Override
            public void onFailure(CheckStoreBikePutInResponse response) {
                AppMethodBeat.i(124213);
                liveData.postValue(Resource.<CheckStoreBikePutInResponse>errorWithMessage(response, TextUtils.isEmpty(response.getMsg()) ? "" : response.getMsg()));
                AppMethodBeat.o(124213);
            }

            @Override
            public void onCanceled() {

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(124214);
                liveData.postValue(Resource.<CheckStoreBikePutInResponse>errorWithMessage(null, TextUtils.isEmpty(errorMsg) ? "" : errorMsg));
                AppMethodBeat.o(124214);
            }
        });
        checkStoreBikePutInTask.execute();
        AppMethodBeat.o(124229);
        return liveData;
    }

    /**
     * Leaves all state handling to LiveDataApiCallback. The returned LiveData is that callback's
     * own result object, so which values are posted, and when, is decided there. This method posts
     * no initial value itself.
     */
    public LiveData<Resource<InventorySku>> getInventorySkuList(String id) {
        AppMethodBeat.i(124236);
        LiveDataApiCallback<InventorySku> liveDataApiCallback = new LiveDataApiCallback<>();
        new InventorySkuListRequest(id)
                .buildCmd(true, liveDataApiCallback)
                .execute();
        MutableLiveData<Resource<InventorySku>> result = liveDataApiCallback.getResult();
        AppMethodBeat.o(124236);
        return result;
    }

    /**
     * Checks a bike number for receiving into the store and returns CheckStoreBikeNoResponse. It
     * follows the same sequence as the other checks: success(null) first, loading with the
     * number-stamped response on success, and an error carrying the response on rejection or null
     * on failure.
     */
    public LiveData<Resource<CheckStoreBikeNoResponse>> checkStoreBikeNo(String id, String bikeNo) {
        AppMethodBeat.i(124230);
        MutableLiveData<Resource<CheckStoreBikeNoResponse>> liveData = new MutableLiveData<>();
        CheckStoreBikeNoReceiveInCommand checkStoreBikePutInTask = checkStoreBikeNoTaskProvider.get();
        checkStoreBikePutInTask.setBikeNo(bikeNo);
        checkStoreBikePutInTask.setStoreGuid(id);
        liveData.postValue(Resource.<CheckStoreBikeNoResponse>success(null));
        checkStoreBikePutInTask.setCallback(new CheckStoreBikeNoReceiveInCommand.CheckStoreBikeNoReceiveInCallback() {
            @Override
            public void onSuccess(CheckStoreBikeNoResponse response) {
                AppMethodBeat.i(124215);
                response.setBikeNo(bikeNo);
                liveData.postValue(Resource.loading(response));
                AppMethodBeat.o(124215);
            }

            @Override
            public void onFailure(CheckStoreBikeNoResponse response) {
                AppMethodBeat.i(124216);
                liveData.postValue(Resource.<CheckStoreBikeNoResponse>errorWithMessage(response, TextUtils.isEmpty(response.getMsg()) ? "" : response.getMsg()));
                AppMethodBeat.o(124216);
            }

            @Override
            public void onCanceled() {

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(124217);
                liveData.postValue(Resource.<CheckStoreBikeNoResponse>errorWithMessage(null, TextUtils.isEmpty(errorMsg) ? "" : errorMsg));
                AppMethodBeat.o(124217);
            }
        });
        checkStoreBikePutInTask.execute();
        AppMethodBeat.o(124230);
        return liveData;
    }

}
