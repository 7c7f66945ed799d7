/*
 * Request for maint.evBosTask.getTaskByDistance whose filters are constructor properties that
 * default to null, so it can be built with no arguments, and it inherits OperateInfo.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request

import com.cytavel.android.bos.moped.base.operate.OperateInfo
import com.cytavel.android.bos.moped.model.entity.PosLatLng
import com.cytavel.networking.http.core.ActionValue

/**
 * userGis carries the user's position as a PosLatLng, and each list filter holds Int codes.
 */
@ActionValue("maint.evBosTask.getTaskByDistance")
class GetTaskByDistanceRequest(var outTimeList: List<Int>? = null,
                               var taskStatusList: List<Int>? = null,
                               var cityGuid: String? = null,
                               var taskTypeList: List<Int>? = null,
                               var userGis: PosLatLng? = null) : OperateInfo()
