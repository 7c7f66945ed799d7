/*
 * Pairs a presenter, which loads park point records for a guid, with a view. The view also handles
 * loading, error messages and activity duties, and receives the record list through showHistory.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.history.presenter;

import com.cytavel.android.bos.moped.model.entity.ParkPointHistoryBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;

import java.util.List;

public interface ParkPointHistoryContract extends LifecycleCallbacks {
    void loadRecords(String parkingGuid);

    interface ParkPointHistoryView extends ActivityView, ErrorMessageView, CancelableLoadingView {
        void showHistory(List<ParkPointHistoryBean> dataList);
    }
}
