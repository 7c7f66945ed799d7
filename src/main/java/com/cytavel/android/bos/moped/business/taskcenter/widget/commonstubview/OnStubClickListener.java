/*
 * Callback for taps on a task card, giving the card's view type and the task it shows.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.commonstubview;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskListBean;

public interface OnStubClickListener {

    void onClick(TaskViewType taskViewType, TaskListBean task);
}
