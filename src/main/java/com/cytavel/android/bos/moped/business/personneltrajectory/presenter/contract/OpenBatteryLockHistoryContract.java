/*
 * Declares both sides of a screen that lists battery-lock openings. The presenter gets
 * queryHistory with an end coordinate, start and end times as boxed Long values that may be null,
 * and a lock number, plus setHasMore for paging. The view gets back an address string, a list of
 * OpenBatteryLockHistoryItem, and a signal to update its loading state. The presenter also
 * inherits lifecycle callbacks.
 */
package com.cytavel.android.bos.moped.business.personneltrajectory.presenter.contract;

import com.cytavel.android.bos.moped.business.personneltrajectory.model.bean.OpenBatteryLockHistoryItem;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface OpenBatteryLockHistoryContract extends LifecycleCallbacks {

    /**
     * The view joins the shared activity, alert, error, cancelable-loading and message abilities,
     * so a presenter can drive all of them through one reference.
     */
    interface OpenBatteryLockHistoryView extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {

        /**
         * 刷新地址
         *
         * @param address
         */
        void refreshAddress(String address);

        /**
         * 刷新开锁记录
         *
         * @param items
         */
        void refreshOpenBatteryLockHistoryList(List<OpenBatteryLockHistoryItem> items);

        /**
         * 需要更新加载状态
         */
        void onLoadOpenBatteryLockHistoryListFinish();
    }

    /**
     * 设置是否有更多
     *
     * @param hasMore
     */
    void setHasMore(boolean hasMore);

    /**
     * 查询开锁记录
     *
     * @param endLat
     * @param endLng
     * @param startTime
     * @param endTime
     * @param lockNo
     */
    void queryHistory(double endLat, double endLng, Long startTime, Long endTime, String lockNo);

}
