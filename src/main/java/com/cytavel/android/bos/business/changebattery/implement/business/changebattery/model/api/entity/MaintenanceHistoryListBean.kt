/*
 * Describes one maintenance work order for a cabinet, pairing the original and new numbers of its
 * main board and door.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Work type, work state and reason are integer codes, with the reason's text in reasonDesc; only
 * memo may be null, and it defaults to an empty string.
 */
@Empty
data class MaintenanceHistoryListBean (
    var guid: String,
    //工单类型
    var workType: Int,
    var workStats: Int,
    //柜体编号
    var cabinetNo: String,
    //主板原编号
    var mainBoardNo: String,
    //主板新编号
    var newMainBoardNo: String,
    //仓门原编号
    var doorNo: String,
    //仓门新编号
    var newDoorNo: String,
    //网关原编号
    var gridNo: String,
    //问题原因
    var reason: Int,
    //问题描述
    var reasonDesc: String,
    //备注
    var memo: String? = "",
    //用户联系方式
    var userPhone: String,
    //创建人
    var createUserName: String,
    //创建时间
    var createDate: Long

)
