/*
 * Holds one cabinet's detail in a mutable data class: address and number, hatch and repair grid
 * lists, heartbeat time, software version, build timestamp, and optional times and outdoor flag.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * gridDTOS is an ArrayList and can be changed in place, while repairGridDTOS is a read-only List;
 * only startTime, endTime and outdoor may be null.
 */
@Empty
data class CabinetDetailBean(var gridAddress: String,
                             var cabinetNo: String,
                             var gridDTOS: ArrayList<HatchListBean>,
                             var repairGridDTOS: List<RepairListBean>,
                             var gridHeartbeatTime: Long,
                             var softwareVersion: Int,
                             var buildTimestamp: Int,
                             var startTime: String?,
                             var endTime: String?,
                             var outdoor: Boolean?)
