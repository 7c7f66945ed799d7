/*
 * Wraps the task groups together with a strategy name; the group list is nullable and has no
 * default, so callers must pass it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class TasksListData(val strategyName: String = "", val taskInfoListReponses: List<TaskeTypeItem>?)
