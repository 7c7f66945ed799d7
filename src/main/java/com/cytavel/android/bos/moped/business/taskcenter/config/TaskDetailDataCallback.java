/*
 * Callback interface whose single method hands a TaskDetailBean to the implementer.
 */
package com.cytavel.android.bos.moped.business.taskcenter.config;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailBean;

public interface TaskDetailDataCallback {
    void setTaskDetailData(TaskDetailBean taskDetailBean);
}
