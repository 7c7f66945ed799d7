/*
 * Maps an integer action code to the KeyValuePresenter behind a key-value list screen, handing
 * each presenter the same context and view. The caller picks the code; this class only selects and
 * constructs, and keeps no state between calls. An unlisted code raises IllegalArgumentException
 * instead of returning null, so a caller gets either a usable presenter or an exception.
 */
package com.cytavel.android.bos.moped.presentation.factory;

import android.content.Context;

import com.cytavel.android.bos.moped.business.electricbikemark.sitelist.MarkSiteListPresenter;
import com.cytavel.android.bos.moped.business.personneltrajectory.presenter.impl.SearchUserResultListPresenter;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.BikeHistoryDetailPresenter;
import com.cytavel.android.bos.moped.presentation.batchoperation.BatchHistoryDetailPresenter;
import com.cytavel.android.bos.moped.presentation.batchoperation.BatchHistoryPresenter;
import com.cytavel.android.bos.moped.presentation.batchoperation.BatchStockInDetailPresenter;
import com.cytavel.android.bos.moped.presentation.batchoperation.BatchStockInHistoryPresenter;
import com.cytavel.android.bos.moped.presentation.presenter.contract.operation.KeyValuePresenter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ActionPresenterFactory {
    public static KeyValuePresenter createPresenter(Context context, KeyValuePresenter.KeyValueListView view, int action) {
        AppMethodBeat.i(52523);
        KeyValuePresenter presenter = null;
        // Codes 1 to 4 and 6 to 9 are mapped; 5 has no case, so action 5 throws just like 0 or 10.
        switch (action) {
            case 1:
                presenter = new BatchStockInHistoryPresenter(context, view);
                break;
            case 2:
                presenter = new BatchHistoryPresenter(context, view);
                break;
            case 3:
                presenter = new BatchStockInDetailPresenter(context, view);
                break;
            case 4:
                presenter = new BatchHistoryDetailPresenter(context, view);
                break;
            case 6:
                presenter = new MarkSiteListPresenter(context, view);
                break;
            case 7:
                // Fully qualified because a different class named BatchHistoryPresenter is already
                // imported for code 2.
                presenter = new com.cytavel.android.bos.moped.business.warehouseoperation.presenter.BatchHistoryPresenter(context, view);
                break;
            case 8:
                presenter = new BikeHistoryDetailPresenter(context, view);
                break;
            case 9:
                presenter = new SearchUserResultListPresenter(context, view);
                break;
            default:
                IllegalArgumentException exception = new IllegalArgumentException("Action code is not found!!");
                // The trace exit must be recorded before throwing, since the throw skips the exit
                // call after the switch.
                AppMethodBeat.o(52523);
                throw exception;
        }
        AppMethodBeat.o(52523);
        return presenter;
    }
}
