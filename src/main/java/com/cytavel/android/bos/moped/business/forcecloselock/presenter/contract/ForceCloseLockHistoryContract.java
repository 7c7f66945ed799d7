/*
 * Declares both sides of the force-close-lock history list: the presenter loads entries for a
 * chosen date, reloads them, and opens an entry's detail, while the view receives the list.
 */
package com.cytavel.android.bos.moped.business.forcecloselock.presenter.contract;

import com.cytavel.android.bos.moped.business.forcecloselock.model.bean.ForceCloseLockHistoryItem;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.base.view.LoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.Date;
import java.util.List;

public interface ForceCloseLockHistoryContract extends LifecycleCallbacks {

    /**
     * 打开明细
     */
    void openDetail(ForceCloseLockHistoryItem item);

    /**
     * 刷新历史
     */
    void refreshHistory(boolean refreshLoading);


    /**
     * 加载历史
     */
    void loadHistoryByDate(boolean refreshLoading, Date date);

    interface HistoryView extends ActivityView, AlertView, ErrorMessageView, LoadingView, MessageView {

        /**
         * Called after a successful history load and also from the presenter's failure handler.
         */
        void onLoadFinish();

        /**
         * 刷新历史列表
         */
        void refreshHistoryList(List<ForceCloseLockHistoryItem> historyItems);
    }
}
