/*
 * Declares the presenter calls for the force-close-lock history screen and, nested inside, the
 * View those calls drive. The View adds two list callbacks to the shared activity, alert, error,
 * loading and message views. Because the contract extends ActivityLifecycle, an implementation
 * also receives the lifecycle calls declared there.
 */
package com.cytavel.android.bos.scenicspot.business.forcecloselock.history;

import com.cytavel.android.bos.scenicspot.base.mvp.ActivityLifecycle;
import com.cytavel.android.bos.scenicspot.base.views.ActivityView;
import com.cytavel.android.bos.scenicspot.base.views.AlertView;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;
import com.cytavel.android.bos.scenicspot.base.views.LoadingView;
import com.cytavel.android.bos.scenicspot.base.views.MessageView;
import com.cytavel.android.bos.scenicspot.business.forcecloselock.model.bean.ForceCloseLockHistoryItem;

import java.util.Date;
import java.util.List;

/**
 * @describe 强制关锁历史记录Contract
 */

public interface ForceCloseLockHistoryContract extends ActivityLifecycle {
    /**
     * @describe 强制关锁历史记录View
     */
    interface View extends ActivityView, AlertView, ErrorView, LoadingView, MessageView {
        /**
         * 刷新历史记录列表
         * @param list 历史记录列表
         */
        void refreshHistoryList(List<ForceCloseLockHistoryItem> list);

        /**
         * Has no arguments, so it carries no result and only marks that a load has ended.
         */
        void onLoadFinish();

    }

    void showItemDetail(ForceCloseLockHistoryItem item);

    void setEmptyState(boolean empty);

    /**
     * A single method sets either bound of the range, with the boolean choosing which one the date
     * applies to.
     */
    void setDateRange(boolean isStart, Date date);
}
