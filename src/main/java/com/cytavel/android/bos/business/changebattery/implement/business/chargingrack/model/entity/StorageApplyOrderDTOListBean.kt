/*
 * Holds one order record with creator details, warehouse identifiers and counts; all twelve
 * properties are mutable, non-null and have no defaults, so each must be supplied.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * The counts num and pkgNum are Strings, so callers must parse them before doing arithmetic.
 */
@Empty
data class StorageApplyOrderDTOListBean(
    var createTime:Long,
    var creator:String,
    var creatorName:String,
    var creatorPhone:String,
    var num:String,
    var orderNo:String,
    var pkgNum:String,
    var remark:String,
    var whAreaSn:String,
    var whSn:String,
    var whName:String,
    var whetherSweep:Int
)
