/*
 * Turns a page number into a LiveData of Resource by letting a subclass build the request object
 * and then running it here. getOperationRecords creates a fresh MutableLiveData on each call and
 * passes createRequest the page together with a callback that writes into it. It then calls
 * execute on the object that comes back and returns the LiveData at once, so values arrive later
 * through postValue. Subclasses only choose which component to request; the callback and the
 * status each outcome gets are shared.
 */
package com.cytavel.android.bos.evehicle.repository.operationrecord.impl;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cytavel.android.bos.evehicle.operationrecord.OperationRecordsView;
import com.cytavel.android.bos.evehicle.lib.common.util.Resource;
import com.cytavel.android.bos.evehicle.model.entity.OperationRecordsContainer;
import com.cytavel.android.bos.evehicle.repository.operationrecord.OperationRecordsRepository;
import com.cytavel.android.bos.evehicle.storage.access.core.handle.StorageHandle;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

/**
 * 运维工作台运营记录,仓库抽象类
 * 用于试下带网络请求的函数
 */

public abstract class BaseOperationRecordsRepository implements OperationRecordsRepository {

    /**
     * Each subclass factory fills this field through
     * BaseOperationRecordsRepository_MembersInjector.injectStorage.
     */
    @Inject
    StorageHandle storage;

    @Override
    public LiveData<Resource<OperationRecordsContainer>> getOperationRecords(int page) {
        // A new holder on every call, so two pages requested at once never write into the same
        // LiveData.
        MutableLiveData<Resource<OperationRecordsContainer>> result = new MutableLiveData<>();
        // createRequest must return an object whose execute starts the request, with the callback
        // already attached, because execute is called right after it returns.
        createRequest(page,
                new OperationRecordsView.OperationRecordsCallback() {
                    @Override
                    public void onRecordsLoaded(OperationRecordsContainer operationRecordsContainer) {
                        AppMethodBeat.i(124021);
                        // postValue lets the callback arrive on any thread, and the loaded records
                        // travel with loading status.
                        result.postValue(com.cytavel.android.bos.evehicle.lib.common.util.Resource.loading(operationRecordsContainer));
                        AppMethodBeat.o(124021);
                    }

                    @Override
                    public void onCanceled() {
                        AppMethodBeat.i(124022);
                        // A cancel is reported as success with null data, so observers must handle
                        // a null container.
                        result.postValue(com.cytavel.android.bos.evehicle.lib.common.util.Resource.success(null));
                        AppMethodBeat.o(124022);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        AppMethodBeat.i(124023);
                        // A failure keeps errorMsg but drops errorCode and carries no data.
                        result.postValue(com.cytavel.android.bos.evehicle.lib.common.util.Resource.errorWithMessage(null, errorMsg));
                        AppMethodBeat.o(124023);
                    }
                }).execute();
        return result;
    }

    //创建带请求的访问接口
    protected abstract OperationRecordsView createRequest(int page,
                                                          OperationRecordsView.OperationRecordsCallback callback);
}
