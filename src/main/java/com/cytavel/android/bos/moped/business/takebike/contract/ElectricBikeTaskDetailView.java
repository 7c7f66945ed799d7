/*
 * Pairs the commands for one electric-bike task detail with a listener that receives what they
 * produce: the whole detail result, the row list and a signal that loading ended.
 */
package com.cytavel.android.bos.moped.business.takebike.contract;

import com.cytavel.android.bos.moped.business.takebike.model.bean.ElectricBikeTaskDetailItem;
import com.cytavel.android.bos.moped.business.takebike.model.bean.GetElectricBikeTaskDetailResult;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

/**
 * Presenter contract for one electric-bike task: load its detail, show one status tab and
 * refresh.
 */
public interface ElectricBikeTaskDetailView extends LifecycleCallbacks {
    void loadDetail();

    void showTab(int status);

    void setRefreshing(boolean showLoading);

    /**
     * Besides its own three callbacks, the listener inherits activity, cancelable loading, message
     * and error display, so one screen object can receive every result of this contract.
     */
    public interface ElectricBikeTaskDetailListener extends ActivityView, CancelableLoadingView, MessageView, ErrorMessageView {
        void refreshView(GetElectricBikeTaskDetailResult item);

        void refreshDetailList(List<ElectricBikeTaskDetailItem> dataList);

        void onLoadFinish();
    }
}
