/*
 * Builds the type-specific parts of a task detail screen: a head view, a foot view, a list of
 * key-value rows and the label of the main action. Each method decides only from a task type
 * number and returns null, an empty list or a default label when the type has no specific part.
 * Head and foot views are created fresh on each call and filled from the same TaskDetailBean.
 */
package com.cytavel.android.bos.moped.business.taskcenter.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.CommonKeyValueBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailBean;
import com.cytavel.android.bos.moped.business.taskcenter.widget.FaultBikeInStoreScheduleHeadView;
import com.cytavel.android.bos.moped.business.taskcenter.widget.InspectionHeadView;
import com.cytavel.android.bos.moped.business.taskcenter.widget.ScheduleFootView;
import com.cytavel.android.bos.moped.business.taskcenter.widget.ScheduleHeadView;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class TaskDetailHelper {
    /**
     * The branch is chosen from taskDetail.getTaskType(), while the taskType argument is only
     * forwarded to bind. Types 9, 16 and 19–23 get a ScheduleHeadView, 11 a fault-bike head, 14
     * and 15 an inspection head, and any other type gets null.
     */
    public View createHeadView(Context context, int taskType, TaskDetailBean taskDetail, BaseLoginPresenter basePresenter, CancelableLoadingView loadingView) {
        AppMethodBeat.i(48117);
        // Each head view class can be assigned to a FrameLayout here, and each branch casts back
        // to its own class to call its own bind method.
        FrameLayout headView = null;
        // schedule task types
        if (taskDetail.getTaskType() == 9
                || taskDetail.getTaskType() == 16
                || taskDetail.getTaskType() == 19
                || taskDetail.getTaskType() == 20
                || taskDetail.getTaskType() == 21
                || taskDetail.getTaskType() == 22
                || taskDetail.getTaskType() == 23) {
            headView = new ScheduleHeadView(context);
            ((ScheduleHeadView) headView).bindData(taskDetail, taskType, basePresenter, loadingView);
        } else if (taskDetail.getTaskType() == 11) {
            headView = new FaultBikeInStoreScheduleHeadView(context);
            ((FaultBikeInStoreScheduleHeadView) headView).bind(taskDetail, taskType, basePresenter, loadingView);
        } else if (taskDetail.getTaskType() == 14 || taskDetail.getTaskType() == 15) {
            headView = new InspectionHeadView(context);
            ((InspectionHeadView) headView).bind(taskDetail, taskType, basePresenter, loadingView);
        }
        AppMethodBeat.o(48117);
        return headView;
    }

    /**
     * Uses the same type set as the schedule head view, so types 11, 14 and 15 get a head view but
     * a null foot view.
     */
    public View createFootView(Context context, TaskDetailBean taskDetail) {
        AppMethodBeat.i(48118);
        ScheduleFootView footView = null;
        // only schedule task types have a foot view
        if (taskDetail.getTaskType() == 9
                || taskDetail.getTaskType() == 16
                || taskDetail.getTaskType() == 19
                || taskDetail.getTaskType() == 20
                || taskDetail.getTaskType() == 21
                || taskDetail.getTaskType() == 22
                || taskDetail.getTaskType() == 23) {
            footView = new ScheduleFootView(context);
            footView.setData(taskDetail);
        }
        AppMethodBeat.o(48118);
        return footView;
    }

    /**
     * Only type 11 produces rows. Every other type gets an empty list, never null.
     */
    public List<CommonKeyValueBean> buildKeyValueList(TaskDetailBean taskDetail) {
        AppMethodBeat.i(48119);
        List<CommonKeyValueBean> list = new ArrayList<>();
        if (taskDetail.getTaskType() == 11) {
            // The mark row appears only when a mark user name exists, with the name and phone
            // formatted into one value.
            if (!TextUtils.isEmpty(taskDetail.getMarkUserName())) {
                list.add(new CommonKeyValueBean(ResourceUtils.getString(R.string.business_moped_mark_person), ResourceUtils.getFormattedString(R.string.business_moped_placeholder_2space,
                        taskDetail.getMarkUserName(), taskDetail.getMarkUserPhone())));
            }
            // For type 11 getRecycleInfo() must be non-null. The check runs on the untrimmed
            // remark, so a remark of only spaces still adds a row whose value trims to empty.
            if (!TextUtils.isEmpty(taskDetail.getRecycleInfo().getRemark())) {
                list.add(new CommonKeyValueBean(ResourceUtils.getString(R.string.hint_recycle_comment_2), taskDetail.getRecycleInfo().getRemark().trim()));
            }
        }
        AppMethodBeat.o(48119);
        return list;
    }

    public String getActionText(int taskType) {
        AppMethodBeat.i(48120);
        // Types 2, 9, 10, 11, 16 and 19–23 get the go-to-schedule label, and 14 and 15 the
        // start-inspection label. Any other type, for example 4, falls through to the
        // start-find-bike label.
        String str = ResourceUtils.getString(taskType == 2
                || taskType == 9
                || taskType == 10
                || taskType == 11
                || taskType == 16
                || taskType == 19
                || taskType == 20
                || taskType == 21
                || taskType == 22
                || taskType == 23 ? R.string.business_moped_go_to_schedule :
                (
                        taskType == 14
                                || taskType == 15
                ) ? R.string.business_moped_start_inspection
                        : R.string.start_find_bike);

        AppMethodBeat.o(48120);
        return str;
    }
}
