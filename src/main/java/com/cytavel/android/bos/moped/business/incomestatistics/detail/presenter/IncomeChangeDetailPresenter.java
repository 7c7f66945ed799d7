/*
 * Contract between the income change detail screen and its presenter: the presenter loads either a
 * day list or a change-detail list, and the view receives each result.
 */
package com.cytavel.android.bos.moped.business.incomestatistics.detail.presenter;

import com.cytavel.android.bos.moped.business.incomestatistics.model.bean.MopedIncomeChangeDetailDataBean;
import com.cytavel.android.bos.moped.business.incomestatistics.model.bean.MopedIncomeDayListDataBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface IncomeChangeDetailPresenter extends LifecycleCallbacks {

    /**
     * The user guid may be empty; the implementation then falls back to the stored user's guid.
     */
    void loadDayList(long date, String userGuid);

    void loadDetail(String handworkSalaryGuid);

    interface IncomeChangeDetailView extends ActivityView, CancelableLoadingView, MessageView {

        /**
         * Receives the day-list data bean itself, not the whole response.
         */
        void showDayList(MopedIncomeDayListDataBean mopedIncomeDayListDataRespones);

        void showDetailList(List<MopedIncomeChangeDetailDataBean> list);
    }
}
