/*
 * Holds one order's main record as mutable properties: timestamps, creator and applicant details,
 * warehouse, status, several order numbers and logistics fields. Every property has a default of
 * 0L or an empty string, so an instance can be built with no arguments and filled in field by
 * field.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * As a data class, equals, hashCode, toString and copy cover all twenty constructor properties.
 * backTime is kept as a String, unlike the Long createTime and updateTime.
 */
@Empty
data class OrderMainDTOBean(
    /**
     * 创建时间
     */
    var createTime: Long = 0L,
    /**
     * 创建者
     */
    var creator: String = "",
    /**
     * 创建人名字
     */
    var creatorName: String = "",
    /**
     * 申请人
     */
    var applicant: String = "",
    /**
     * 申请人名字
     */
    var applicantName: String = "",
    /**
     * 申请人手机
     */
    var applicantPhone: String = "",
    /**
     * 备注
     */
    var remark: String = "",
    /**
     * 更新时间
     */
    var updateTime: Long = 0L,
    /**
     * 仓库code
     */
    var whSn: String = "",
    /**
     * 仓库名字
     */
    var whName: String = "",
    /**
     * 状态
     */
    var status: String = "",
    /**
     * 单号
     */
    var orderNo: String = "",

    var applyOrderNo: String = ""
    ,


    var backTime: String = ""

    ,
    var logisticsSn: String = ""

    ,
    var logisticsName: String = ""

    ,
    var depotAddress: String = ""


    ,
    var creatorPhone: String = ""


    ,
    var inboundOrderNo:String=""


    ,
    var outboundOrderNo:String=""
)
