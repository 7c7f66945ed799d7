package com.cytavel.android.bos.moped.business.taskcenter.config;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;

/**
 * The task centre's status rules, shared by its lists, maps and detail screens.
 * Task statuses: 1 waiting, 2 taken (scan to open the lock), 3 in progress (scan to mark), 4 done,
 * 5 cancelled (the list's own compares give 2 to 5). Overtime labels: 1 about to time out, 2
 * cancelled for overtime (the list's time tag). A task in progress (2 or 3) is the one its owner may
 * still work on: schedule, find the bike, feed back.
 */
public final class TaskStatusHelper {

    public static final int STATUS_WAITING = 1;
    public static final int STATUS_OPEN_LOCK = 2;
    public static final int STATUS_MARK = 3;
    public static final int STATUS_DONE = 4;
    public static final int STATUS_CANCELLED = 5;

    public static final int OVERTIME_SOON = 1;
    public static final int OVERTIME_CANCELLED = 2;

    /** The bike task types the task list draws with its bike row (scan, ring, finish). */
    private static final int[] BIKE_TASK_TYPES = {1, 3, 4, 5, 6, 7, 8, 11, 12, 13, 17, 18, 24};

    private TaskStatusHelper() {
    }

    private static boolean inProgress(int status) {
        return status == STATUS_OPEN_LOCK || status == STATUS_MARK;
    }

    public static boolean isOperableTask(int taskType) {
        for (int type : BIKE_TASK_TYPES) {
            if (type == taskType) {
                return true;
            }
        }
        return false;
    }

    public static boolean supportsTaskDetail(int taskType) {
        return isOperableTask(taskType);
    }

    /** Opens the scan for the task's next step: the lock while taken, the mark while in progress. */
    public static void startScanCode(String bikeNo, int status, Context context, String taskGuid) {
        if (status == STATUS_OPEN_LOCK) {
            ScanQRCodeActivity.openActivity(context, 25, "dealLockBizType", String.valueOf(3),
                    "currentBikeNo", bikeNo, "mTaskGuid", taskGuid);
        } else if (status == STATUS_MARK) {
            ScanQRCodeActivity.openActivity(context, 32, "markType", String.valueOf(1),
                    "fromPage", String.valueOf(-1), "mTaskGuid", taskGuid);
        }
    }

    public static void handleScanCode(String bikeNo, int status, Context context, String taskGuid) {
        startScanCode(bikeNo, status, context, taskGuid);
    }

    /** The find-bike distance, shown when the find-bike status asks for it (1). */
    public static void showDistanceTip(String bikeNo, int findBikeStatus, Context context, String distanceDesc) {
        if (findBikeStatus == 1 && !TextUtils.isEmpty(distanceDesc)) {
            Toast.makeText(context, ResourceUtils.getFormattedString(R.string.business_moped_task_distance_tip,
                    bikeNo, distanceDesc), Toast.LENGTH_SHORT).show();
        }
    }

    public static int getStatusColor(int status) {
        int colorRes = R.color.color_ff8000;
        if (status == STATUS_DONE) {
            colorRes = R.color.color_118428;
        } else if (status == STATUS_CANCELLED) {
            colorRes = R.color.color_8d8d8d;
        }
        return ResourceUtils.getColor(colorRes);
    }

    public static int getTaskStatusColor(int status) {
        return getStatusColor(status);
    }

    public static int getOverTimeColor(int overTimeLabel) {
        if (overTimeLabel == OVERTIME_SOON) {
            return ResourceUtils.getColor(R.color.color_ff8000);
        } else if (overTimeLabel == OVERTIME_CANCELLED) {
            return ResourceUtils.getColor(R.color.color_ff0000);
        }
        return ResourceUtils.getColor(R.color.color_666666);
    }

    public static int getOverTimeHintColor(int overTimeLabel) {
        return getOverTimeColor(overTimeLabel);
    }

    /** Done: none; cancelled: the reason; else the deadline, or how long since it passed. */
    public static String getTaskTimeText(int status, String timeOutDate, String cancelDesc, boolean overTime) {
        if (status == STATUS_CANCELLED) {
            return cancelDesc == null ? "" : cancelDesc;
        }
        if (status == STATUS_DONE || TextUtils.isEmpty(timeOutDate)) {
            return "";
        }
        return ResourceUtils.getFormattedString(overTime ? R.string.business_moped_task_time_overtime
                : R.string.business_moped_task_time_deadline, timeOutDate);
    }

    public static String getStatusTimeText(int status, String timeOutDate, String cancelDesc, boolean overTime) {
        return getTaskTimeText(status, timeOutDate, cancelDesc, overTime);
    }

    public static int getTaskTimeColor(int status, boolean overTime, int overTimeLabel) {
        if (status == STATUS_CANCELLED || status == STATUS_DONE) {
            return ResourceUtils.getColor(R.color.color_8d8d8d);
        }
        return overTime ? ResourceUtils.getColor(R.color.color_ff0000) : getOverTimeColor(overTimeLabel);
    }

    public static int getStatusTimeColor(int status, boolean overTime, int overTimeLabel) {
        return getTaskTimeColor(status, overTime, overTimeLabel);
    }

    public static int getTimeColor(int status, boolean overTime, int overTimeLabel) {
        return getTaskTimeColor(status, overTime, overTimeLabel);
    }

    public static boolean canSchedule(int status, boolean taskOwner, int taskType) {
        return taskOwner && inProgress(status);
    }

    public static boolean isScheduleVisible(int status, boolean taskOwner, int taskType) {
        return canSchedule(status, taskOwner, taskType);
    }

    public static boolean shouldShowBottomButton(int status, boolean taskOwner, int taskType) {
        return canSchedule(status, taskOwner, taskType);
    }

    public static boolean isFindBikeVisible(int status, boolean taskOwner, int taskType) {
        return taskOwner && inProgress(status);
    }

    public static boolean canShowExceptionFeedBack(boolean taskOwner, int taskType, int status) {
        return taskOwner && inProgress(status);
    }

    public static boolean canFeedBackException(boolean taskOwner, int taskType, int status) {
        return canShowExceptionFeedBack(taskOwner, taskType, status);
    }

    public static boolean isOwnerFeedbackVisible(boolean taskOwner, int taskType, int status) {
        return canShowExceptionFeedBack(taskOwner, taskType, status);
    }

    public static boolean isFeedbackVisible(int status) {
        return inProgress(status);
    }

    public static boolean isExceptionFeedbackVisible(int status) {
        return inProgress(status);
    }

    /** feedbackStatus tells whether a feedback is already given (1); only one may be given. */
    public static boolean isFeedbackEnabled(int feedbackStatus) {
        return feedbackStatus != 1;
    }

    /** The finish result on the timeline shows on the task's own detail (no source, -1). */
    public static boolean shouldShowFinishDetail(int sourceType) {
        return sourceType == -1;
    }
}
