/*
 * Supplies the base repository's request step. It asks the injected ComponentProvider for an
 * OperationRecordsSearchView component, gives it the page and the shared callback, and returns it
 * unstarted. BaseOperationRecordsRepository.getOperationRecords then calls execute on it.
 */
package com.cytavel.android.bos.evehicle.repository.operationrecord.impl;

import com.cytavel.android.bos.evehicle.operationrecord.OperationRecordsSearchView;
import com.cytavel.android.bos.evehicle.operationrecord.OperationRecordsView;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

/**
 * 运维工作台运营记录,仓库
 */

public class TypeFiveOperationRecordsRepository extends BaseOperationRecordsRepository {
    @Inject
    ComponentProvider httpClient;

    @Inject
    public TypeFiveOperationRecordsRepository(){

    }

    @Override
    protected OperationRecordsView createRequest(int page,
                                                 OperationRecordsView.OperationRecordsCallback callback) {
        AppMethodBeat.i(124044);
        // httpClient must already be set here; provideInstance in the factory sets it, but
        // newTypeFiveOperationRecordsRepository does not.
        OperationRecordsView operationRecordsView = httpClient.getComponent(OperationRecordsSearchView.class);
        operationRecordsView.loadPage(page);
        operationRecordsView.setListener(callback);
        AppMethodBeat.o(124044);
        return operationRecordsView;
    }
}
