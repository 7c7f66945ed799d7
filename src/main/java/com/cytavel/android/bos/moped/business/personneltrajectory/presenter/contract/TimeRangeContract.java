/*
 * Declares both sides of a screen that picks a start and end time for a search by user name or
 * phone. The presenter stores the search terms and the two dates, checks a range with
 * isValidTimeRange, opens the start or end picker, resets the range and reloads. The view is told
 * which Date was chosen for each end. showTimeRange takes its end time before its start time, both
 * as boxed Long values, so callers must keep that argument order.
 */
package com.cytavel.android.bos.moped.business.personneltrajectory.presenter.contract;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.Date;

public interface TimeRangeContract extends LifecycleCallbacks {

    /**
     * Each picker reports back through its own callback, and the view inherits loading, alert,
     * error and message display for the presenter to use.
     */
    interface TimeRangeView extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {

        /**
         * 选中开始时间
         */
        void onSelectedStartTime(Date date);

        /**
         * 选择结束时间
         */
        void onSelectedEndTime(Date date);
    }

    /**
     * 设置搜索条件
     *
     * @param userName
     * @param userPhone
     */
    void setSearchCondition(String userName, String userPhone);

    /**
     * 选择开始时间
     *
     * @param date
     */
    void setStartTime(Date date);

    /**
     * 选择结束时间
     *
     * @param date
     */
    void setEndTime(Date date);

    /**
     * 验证时间
     *
     * @param startTime
     * @param endTime
     * @return
     */
    boolean isValidTimeRange(Date startTime, Date endTime);

    /**
     * 设置时间
     *
     * @param startTime
     * @param endTime
     */
    void setTimeRange(Date startTime, Date endTime);

    /**
     * 显示时间范围选择
     */
    void showTimeRange(boolean showTimeRange, String searchCondition, Long endTime, Long startTime);

    /**
     * 重置选择时间
     */
    void resetTimeRange();

    /**
     * 显示开始选择
     */
    void showStartPicker();

    /**
     * 显示结束选择
     */
    void showEndPicker();

    /**
     * 重新加载
     */
    void reload();
}
