/*
 * Defines the weekly income screen's presenter actions, refresh for the signed-in user and search
 * by a given value, plus the view callbacks that show the week list or an empty state.
 */
package com.cytavel.android.bos.moped.business.incomestatistics.list.presenter;

import com.cytavel.android.bos.moped.business.incomestatistics.model.bean.MopedIncomeWeekListDataBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface WeekIncomeContract extends LifecycleCallbacks {

    void refresh();

    void search(String telephone);

    interface WeekIncomeView extends ActivityView, CancelableLoadingView, MessageView {

        void showWeekList(List<MopedIncomeWeekListDataBean> mopedIncomeWeekListDataBeans);

        /**
         * Invoked when the server answers with code 201.
         */
        void onEmpty();
    }
}
