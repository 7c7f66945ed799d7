/*
 * Opens the detail activity that matches a task type, either from a task list item or from ids the
 * caller supplies. Types 2 and 10 open the schedule detail, and types 9, 11, 14–16 and 19–23 open
 * the common detail. Types 1, 4, 18 and 24 open the bike-lost detail when the task manager switch
 * is on and the general detail otherwise, as does any unlisted type. The two entry points differ
 * in the last flag: the list path passes true only for those four types with the switch off, while
 * the id path passes true on every route.
 */
package com.cytavel.android.bos.moped.business.taskcenter.helper;

import android.content.Context;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskExtraBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskListBean;
import com.cytavel.android.bos.moped.business.taskcenter.view.BikeLostDetailActivity;
import com.cytavel.android.bos.moped.business.taskcenter.view.CommonTaskDetailActivity;
import com.cytavel.android.bos.moped.business.taskcenter.view.MyTaskDetailActivity;
import com.cytavel.android.bos.moped.business.taskcenter.view.ScheduleTaskDetailActivity;
import com.cytavel.android.bos.moped.configuration.EbikeConfigManager;
import com.cytavel.android.bos.publicbundle.util.StringPadUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TaskDetailNavigator {
    public static void openTaskDetail(Context context, TaskListBean bean, int position) {
        AppMethodBeat.i(48121);
        TaskExtraBean taskExtraBean = bean.getTaskExtraData();
        // A missing extra or a null bike number becomes "", so the detail activities always
        // receive a non-null string.
        String bikeNo = taskExtraBean == null ? "" : StringPadUtils.emptyIfNull(taskExtraBean.getBikeNo());
        if (2 == bean.getTaskType() || 10 == bean.getTaskType()) {
            // The schedule detail takes no bike number, only the guid, position and type.
            ScheduleTaskDetailActivity.openActivity(context, bean.getGuid(), position, bean.getTaskType(), false);
        } else if (9 == bean.getTaskType()
                || 11 == bean.getTaskType()
                || 15 == bean.getTaskType()
                || 14 == bean.getTaskType()
                || 16 == bean.getTaskType()
                || 19 == bean.getTaskType()
                || 20 == bean.getTaskType()
                || 21 == bean.getTaskType()
                || 22 == bean.getTaskType()
                || 23 == bean.getTaskType()
        ) {
            CommonTaskDetailActivity.openActivity(context, bean.getGuid(), bikeNo, position, bean.getTaskType(), false);
        } else if (bean.getTaskType() == 24
                || bean.getTaskType() == 4
                || bean.getTaskType() == 18
                || bean.getTaskType() == 1) {
            // The switch is read from configuration on each call, so the route can change between
            // two taps on the same item.
            if (EbikeConfigManager.getTaskManagerSwitch(context)) {
                BikeLostDetailActivity.openActivity(context, bean.getGuid(), bikeNo, position, bean.getTaskType(), false);
            } else {
                // This is the only route from the list that passes true.
                MyTaskDetailActivity.openActivity(context, bean.getGuid(), bikeNo, position, bean.getTaskType(), true);
            }
        } else {
            // Unlisted types open the general detail with the flag false.
            MyTaskDetailActivity.openActivity(context, bean.getGuid(), bikeNo, position, bean.getTaskType(), false);
        }
        AppMethodBeat.o(48121);
    }

    /**
     * Routes the same way as openTaskDetail. Here the switch is part of the third condition, so
     * types 1, 4, 18 and 24 with the switch off fall through to the same else branch as unlisted
     * types.
     */
    public static void openTaskDetailByIds(Context context, String bikeNo, int taskType, String taskGuid, int position) {
        AppMethodBeat.i(48122);
        if (2 == taskType || 10 == taskType) {
            ScheduleTaskDetailActivity.openActivity(context, taskGuid, position, taskType, true);
        } else if (9 == taskType
                || 11 == taskType
                || 15 == taskType
                || 14 == taskType
                || 16 == taskType
                || 19 == taskType
                || 20 == taskType
                || 21 == taskType
                || 22 == taskType
                || 23 == taskType
        ) {
            CommonTaskDetailActivity.openActivity(context, taskGuid, bikeNo, position, taskType, true);
        } else if ((taskType == 24
                || taskType == 4
                || taskType == 18
                || taskType == 1) && EbikeConfigManager.getTaskManagerSwitch(context)) {
            BikeLostDetailActivity.openActivity(context, taskGuid, bikeNo, position, taskType, true);
        } else {
            MyTaskDetailActivity.openActivity(context, taskGuid, bikeNo, position, taskType, true);
        }
        AppMethodBeat.o(48122);
    }
}
