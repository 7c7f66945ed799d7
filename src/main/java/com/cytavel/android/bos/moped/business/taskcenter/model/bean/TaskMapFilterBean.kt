/*
 * Status, time-status and type filter selections for the task map, each null until assigned.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

import com.cytavel.android.bos.moped.business.taskcenter.widget.popview.PopViewModel

class TaskMapFilterBean {
    var statusFilter: PopViewModel? = null

    var timeStatusFilter: PopViewModel? = null

    var typeFilter: PopViewModel? = null
}
