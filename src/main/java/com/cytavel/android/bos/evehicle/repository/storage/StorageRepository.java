/*
 * Wraps depot and storage network calls in methods that return LiveData of Resource, plus two
 * paged loaders that report straight to a caller's ApiCallback. Most LiveData methods create a
 * fresh MutableLiveData, post an initial Resource.success and attach a callback. That callback
 * posts Resource.loading with the payload on success or errorWithMessage on failure, and then the
 * request is started. Commands for stock-out, transfer, count and bike-number checks come from
 * injected Lazy holders, so one repository reuses the same command object across calls.
 * Cancellation posts nothing, so observers keep the last value.
 */
package com.cytavel.android.bos.evehicle.repository.storage;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.storage2.CheckStorageBikeNoCommand;
import com.cytavel.android.bos.evehicle.storage2.FindStorageBikeCountCommand;
import com.cytavel.android.bos.evehicle.storage2.OutPutStorageCommand;
import com.cytavel.android.bos.evehicle.storage2.PutInStorageCommand;
import com.cytavel.android.bos.evehicle.storage2.StorageListView;
import com.cytavel.android.bos.evehicle.equipment.bell.BellCallback;
import com.cytavel.android.bos.evehicle.equipment.bell.request.impl.BellRequesterImpl;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.api.request.receiveCar.GetPendingHandleNumRequest;
import com.cytavel.android.bos.evehicle.model.api.request.storage.DepotBikeListRequest;
import com.cytavel.android.bos.evehicle.model.api.request.storage.DepotPartListRequest;
import com.cytavel.android.bos.evehicle.model.api.request.storage.StorageInfoRequest;
import com.cytavel.android.bos.evehicle.model.api.response.storage.CheckStorageBikeNoResponse;
import com.cytavel.android.bos.evehicle.model.entity.PendingHandlerNumBean;
import com.cytavel.android.bos.evehicle.model.entity.storage.DepotBikeBean;
import com.cytavel.android.bos.evehicle.model.entity.storage.DepotPartBean;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageDetailInfo;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;

/**
 * @Description 仓库相关仓库类
 */

public class StorageRepository {

    /**
     * Used only by queryStorageList to obtain a StorageListView component.
     */
    @Inject
    ComponentProvider httpClient;

    /**
     * A Dagger Lazy builds the command on the first get() and returns that same instance
     * afterwards, so repeated checkBikeNo calls reconfigure one shared command.
     */
    @Inject
    Lazy<CheckStorageBikeNoCommand> checkBikeNoRequest;

    @Inject
    Lazy<OutPutStorageCommand> putOutRequest;

    @Inject
    Lazy<PutInStorageCommand> transferRequest;

    @Inject
    Lazy<FindStorageBikeCountCommand> depotCountRequest;

    @Inject
    Lazy<CommonComponents> pageLoader;

    @Inject
    Lazy<BellRequesterImpl> bellService;

    /**
     * Package-private; instances come from Dagger or StorageRepositoryFactory, which then fill the
     * fields.
     */
    @Inject
    StorageRepository() {
    }

    /**
     * Starts a stock-out for the bikes in storageInfo. Depot id, change type, bike list and the
     * isTmall flag are copied onto the command before it runs. Observers first get success with an
     * empty string, then loading with the server message on success, or an error whose data is an
     * empty string.
     */
    public LiveData<Resource<String>> putOutStorage(StorageInfo storageInfo) {
        AppMethodBeat.i(124149);
        MutableLiveData<Resource<String>> result = new MutableLiveData<>();
        // This is the same command object on every call of this repository, so these setters and
        // the setCallback below overwrite any earlier call's settings; the last callback set is
        // the one the command holds.
        OutPutStorageCommand command = putOutRequest.get();
        command.setDepotId(storageInfo.getDepotId());
        command.setBikePositionChangeType(storageInfo.getPutOutStorageBikeTypeForApi());
        command.setBikeNoList(storageInfo.getBikeList());
        command.setIsTmall(storageInfo.getIsTmall());

        // Posted from the calling thread; because postValue keeps only the latest pending value, a
        // quick callback post can replace this before observers see it.
        result.postValue(Resource.success(""));
        // Set before execute() so the command already has this callback when it reports.
        command.setCallback(new OutPutStorageCommand.OutPutStorageCallback() {
            @Override
            public void onCanceled() {

            }

            @Override
            public void onOutputSuccess(String msg) {
                AppMethodBeat.i(124134);
                result.postValue(Resource.loading(msg));
                AppMethodBeat.o(124134);
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                AppMethodBeat.i(124133);
                // A null or empty message becomes "", so this path never posts a null message.
                result.postValue(Resource.errorWithMessage("", TextUtils.isEmpty(msg) ? "" : msg));
                AppMethodBeat.o(124133);
            }
        });
        command.execute();
        AppMethodBeat.o(124149);
        return result;
    }

    /**
     * Loads the storage list for one depot through a StorageListView component from httpClient.
     * The component is given the depot and this listener, then executed, and the list it reports
     * is posted as loading with the list as data.
     */
    public LiveData<Resource<List<StorageInfo>>> queryStorageList(String depotId) {
        AppMethodBeat.i(124147);
        MutableLiveData<Resource<List<StorageInfo>>> result = new MutableLiveData<>();
        StorageListView storageListPresenter = httpClient.getComponent(StorageListView.class);
        storageListPresenter.loadByDepot(depotId);
        // The initial value has null data; the list arrives only with the later loading post.
        result.postValue(Resource.success(null));
        storageListPresenter.setListener(new StorageListView.StorageListCallback() {
            @Override
            public void onStorageListLoaded(List<StorageInfo> storageInfoList) {
                AppMethodBeat.i(124128);
                result.postValue(Resource.loading(storageInfoList));
                AppMethodBeat.o(124128);
            }

            @Override
            public void onCanceled() {

            }

            @Override
            public void onFailed(int errorCode, String msg) {
                AppMethodBeat.i(124129);
                result.postValue(Resource.errorWithMessage(null, TextUtils.isEmpty(msg) ? "" : msg));
                AppMethodBeat.o(124129);
            }

        });
        storageListPresenter.execute();
        AppMethodBeat.o(124147);
        return result;
    }

    /**
     * Counts bikes in a depot for a city tab; the int from onCountLoaded is boxed into the loading
     * value, while the initial success holds null.
     */
    public LiveData<Resource<Integer>> getBikeCount(String depotId, String tabCityCode) {
        AppMethodBeat.i(124151);
        MutableLiveData<Resource<Integer>> result = new MutableLiveData<>();
        FindStorageBikeCountCommand cmd = depotCountRequest.get();
        cmd.setDepotId(depotId);
        cmd.setTabCityCode(tabCityCode);
        result.postValue(Resource.success(null));
        cmd.setCallback(new FindStorageBikeCountCommand.FindStorageBikeCountCallback() {
            @Override
            public void onCountLoaded(int num) {
                AppMethodBeat.i(124137);
                result.postValue(Resource.loading(num));
                AppMethodBeat.o(124137);
            }

            @Override
            public void onCanceled() {

            }

            @Override
            public void onFailed(int errorCode, String msg) {
                AppMethodBeat.i(124138);
                result.postValue(Resource.errorWithMessage(null, TextUtils.isEmpty(msg) ? "" : msg));
                AppMethodBeat.o(124138);
            }
        });
        cmd.execute();
        AppMethodBeat.o(124151);
        return result;
    }

    /**
     * Checks whether bikeNo fits the given storage operation; isReceive, storageType and the depot
     * id go onto the shared command. The success response and the check-failure response both get
     * bikeNo stamped on them, so an observer can tell which bike a result belongs to.
     */
    public LiveData<Resource<CheckStorageBikeNoResponse>> checkBikeNo(boolean isReceive, String depotId, final String bikeNo, String storageType) {
        AppMethodBeat.i(124148);
        MutableLiveData<Resource<CheckStorageBikeNoResponse>> result = new MutableLiveData<>();
        CheckStorageBikeNoCommand cmd = checkBikeNoRequest.get();
        cmd.setBikeNo(bikeNo);
        cmd.setDepotId(depotId);
        cmd.setReceiveInStore(isReceive);
        cmd.setType(storageType);
        result.postValue(Resource.success(null));
        cmd.setCallback(new CheckStorageBikeNoCommand.CheckStorageBikeNoCallback() {
            @Override
            public void onCheckSuccess(CheckStorageBikeNoResponse response) {
                AppMethodBeat.i(124130);
                response.setBikeNo(bikeNo);
                result.postValue(Resource.loading(response));
                AppMethodBeat.o(124130);
            }

            @Override
            public void onCheckFailure(CheckStorageBikeNoResponse response) {
                AppMethodBeat.i(124131);
                response.setBikeNo(bikeNo);
                // Unlike onFailed, a rejected check keeps the server response as the error's data,
                // so its fields stay readable; an empty message is mapped to "".
                result.postValue(Resource.errorWithMessage(response, TextUtils.isEmpty(response.getMsg()) ? "" : response.getMsg()));
                AppMethodBeat.o(124131);
            }

            @Override
            public void onCanceled() {

            }

            @Override
            public void onFailed(int errorCode, String msg) {
                AppMethodBeat.i(124132);
                result.postValue(Resource.errorWithMessage(null, TextUtils.isEmpty(msg) ? "" : msg));
                AppMethodBeat.o(124132);
            }
        });
        cmd.execute();
        AppMethodBeat.o(124148);
        return result;
    }

    /**
     * Fetches one page of a depot's parts and reports straight to the caller's callback; no
     * LiveData is involved, so paging state stays with the caller.
     */
    public void loadDepotParts(String depotId, int pageNo, int pageSize
            , ApiCallback<DepotPartBean> callback) {
        AppMethodBeat.i(124154);
        new DepotPartListRequest()
                .setDepotId(depotId)
                .setPageNo(pageNo)
                .setPageSize(pageSize)
                .buildCmd(callback).execute();
        AppMethodBeat.o(124154);
    }


    /**
     * Works like loadDepotParts but for bikes, adding the city tab code and a fixed type of 1 to
     * the request.
     */
    public void loadDepotBikes(String depotId, String tabCityCode, int pageNo, int pageSize
            , ApiCallback<DepotBikeBean> callback) {
        AppMethodBeat.i(124153);
        new DepotBikeListRequest()
                .setDepotId(depotId)
                .setPageNo(pageNo)
                .setType(1)
                .setTabCityCode(tabCityCode)
                .setPageSize(pageSize)
                .buildCmd(callback)
                .execute();
        AppMethodBeat.o(124153);
    }

    /**
     * Transfers the bikes described by storageInfo into storage by handing the whole object to the
     * shared PutInStorageCommand. States follow putOutStorage: success with an empty string first,
     * then loading with the message, or an error with "" as data.
     */
    public LiveData<Resource<String>> transferStorage(StorageInfo storageInfo) {
        AppMethodBeat.i(124150);
        MutableLiveData<Resource<String>> result = new MutableLiveData<>();
        PutInStorageCommand command = transferRequest.get();
        command.setStorageInfo(storageInfo);
        result.postValue(Resource.success(""));
        command.setCallback(new PutInStorageCommand.PutInStorageCallback() {
            @Override
            public void onCanceled() {

            }

            @Override
            public void onPutInSuccess(String msg) {
                AppMethodBeat.i(124135);
                result.postValue(Resource.loading(msg));
                AppMethodBeat.o(124135);
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                AppMethodBeat.i(124136);
                result.postValue(Resource.errorWithMessage("", TextUtils.isEmpty(msg) ? "" : msg));
                AppMethodBeat.o(124136);
            }
        });
        command.execute();
        AppMethodBeat.o(124150);
        return result;
    }

    public LiveData<Resource<Integer>> getPendingHandleNum(String depotId) {
        AppMethodBeat.i(124152);
        MutableLiveData<Resource<Integer>> result = new MutableLiveData<>();
        GetPendingHandleNumRequest request = new GetPendingHandleNumRequest();
        request.setDepotId(depotId);
        // onApiSuccess forwards to onNumLoaded, which posts the bean's num as loading data. No
        // initial value is posted here, unlike the command-based methods, so the first value
        // observers see is the outcome.
        request.buildCmd(new ApiCallback<PendingHandlerNumBean>() {

            public void onNumLoaded(PendingHandlerNumBean numBean) {
                AppMethodBeat.i(124139);
                result.postValue(Resource.loading(numBean.getNum()));
                AppMethodBeat.o(124139);
            }

            @Override
            public void onApiSuccess(PendingHandlerNumBean pendingHandlerNumBean) {
                AppMethodBeat.i(124141);
                onNumLoaded(pendingHandlerNumBean);
                AppMethodBeat.o(124141);
            }

            @Override
            public void onCanceled() {

            }

            @Override
            public void onFailed(int errorCode, String msg) {
                AppMethodBeat.i(124140);
                result.postValue(Resource.errorWithMessage(null, TextUtils.isEmpty(msg) ? "" : msg));
                AppMethodBeat.o(124140);
            }

        }).execute();
        AppMethodBeat.o(124152);
        return result;
    }

    /**
     * Loads storage detail, sending storageId as the request's depot id along with the city tab
     * code. As in getPendingHandleNum, no initial value is posted.
     */
    public LiveData<Resource<StorageDetailInfo>> getStorageDetail(String tabCityCode, String storageId) {
        AppMethodBeat.i(124156);
        MutableLiveData<Resource<StorageDetailInfo>> result = new MutableLiveData<>();
        new StorageInfoRequest()
                .setDepotId(storageId)
                .setTabCityCode(tabCityCode)
                .buildCmd(new ApiCallback<StorageDetailInfo>() {

                    public void onDetailLoaded(StorageDetailInfo detailInfo) {
                        AppMethodBeat.i(124144);
                        result.postValue(Resource.loading(detailInfo));
                        AppMethodBeat.o(124144);
                    }

                    @Override
                    public void onApiSuccess(StorageDetailInfo storageDetailInfo) {
                        AppMethodBeat.i(124146);
                        onDetailLoaded(storageDetailInfo);
                        AppMethodBeat.o(124146);
                    }

                    @Override
                    public void onCanceled() {

                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                        AppMethodBeat.i(124145);
                        result.postValue(Resource.errorWithMessage(null, TextUtils.isEmpty(msg) ? "" : msg));
                        AppMethodBeat.o(124145);
                    }
                }).execute();
        AppMethodBeat.o(124156);
        return result;
    }

    /**
     * Rings one bike's bell. A null bikeNo sets idle at once and sends nothing; setValue is used
     * there, so that case must run on the main thread. Otherwise success(null) is posted, and the
     * bell result follows as loading(true) or as an error with false as data.
     */
    public LiveData<Resource<Boolean>> ringBell(String bikeNo) {
        AppMethodBeat.i(124155);
        MutableLiveData<Resource<Boolean>> result = new MutableLiveData<>();
        if (bikeNo == null) {
            result.setValue(Resource.idle());
        } else {
            result.postValue(Resource.success(null));
            bellService.get().request(bikeNo, new BellCallback() {
                @Override
                public void onSuccess() {
                    AppMethodBeat.i(124142);
                    result.postValue(Resource.loading(true));
                    AppMethodBeat.o(124142);
                }

                @Override
                public void onError(Throwable e) {
                    AppMethodBeat.i(124143);
                    // A null Throwable gives a null message here, while the other failure paths
                    // map missing messages to "".
                    result.postValue(Resource.errorWithMessage(false, e != null ? e.getMessage() : null));
                    AppMethodBeat.o(124143);
                }
            });
        }
        AppMethodBeat.o(124155);
        return result;
    }
}
