/*
 * Supplies the base repository's request step. It asks the injected ComponentProvider for an
 * OperationRecordsListView component, gives it the page and the shared callback, and returns it
 * unstarted. BaseOperationRecordsRepository.getOperationRecords then calls execute on it.
 */
package com.cytavel.android.bos.evehicle.repository.operationrecord.impl;

import com.cytavel.android.bos.evehicle.operationrecord.OperationRecordsListView;
import com.cytavel.android.bos.evehicle.operationrecord.OperationRecordsView;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

/**
 * 运维工作台运营记录,仓库
 */

public class TypeFourOperationRecordsRepository extends BaseOperationRecordsRepository {
    @Inject
    ComponentProvider httpClient;

    @Inject
    public TypeFourOperationRecordsRepository(){

    }

    @Override
    protected OperationRecordsView createRequest(int page,
                                                 OperationRecordsView.OperationRecordsCallback callback) {
        AppMethodBeat.i(124039);
        // httpClient must already be set here; provideInstance in the factory sets it, but
        // newTypeFourOperationRecordsRepository does not.
        OperationRecordsView operationRecordsView = httpClient.getComponent(OperationRecordsListView.class);
        operationRecordsView.loadPage(page);
        operationRecordsView.setListener(callback);
        AppMethodBeat.o(124039);
        return operationRecordsView;
    }
}
