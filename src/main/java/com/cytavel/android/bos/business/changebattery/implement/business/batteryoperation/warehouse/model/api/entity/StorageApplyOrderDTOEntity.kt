/*
 * Holds one warehouse apply order for batteries as a mutable data class whose every field has a
 * default, so any subset of values can be set. Counts and the status code are nullable strings, so
 * callers must parse or compare them as text, for example status "3" rather than 3. Only
 * waybillNo, subType and confirmerName are non-null and default to an empty string, and an empty
 * subType marks an ordinary apply order.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Because every constructor parameter has a default, the JVM also gets a no-argument constructor,
 * and the generated equals compares all nineteen fields, including whetherSweep.
 */
@Empty
data class StorageApplyOrderDTOEntity(

        /**
         * 创建时间
         */
         var createTime: String? = null,

        /**
         * 申请人编号
         */
         var creator: String? = null,

        /**
         * 申请人名称
         */
         var creatorName: String? = null,

        /**
         * 申请人电话
         */
         var creatorPhone: String? = null,

        /**
         * 电池数量
         */
         var num: String? = null,

        /**
         * 出库单号
         */
         var orderNo: String? = null,

        /**
         * 寄件包数量
         */
         var pkgNum: String? = null,

        /**
         * 退回原因
         */
         var remark: String? = null,

        /**
         * 状态<br></br>
         * WH_ORDER<br></br>
         * status<br></br>
         * 1.新建<br></br>
         * 2.已拒绝<br></br>
         * 3.已通过<br></br>
         * 4.已出库<br></br>
         * 5.已关闭<br></br>
         * 6.已确认已发货
         */
         var status: String? = null,

        /**
         * 最后更新时间
         */
         var updateTime: String? = null,

        /**
         * 仓库区编码
         */
         var whAreaSn: String? = null,

        /**
         * 仓库名称
         */
         var whName: String? = null,

         var waybillNo: String = "",

        /**
         * 仓库编码
         */
         var whSn: String? = null,

		/**
		 * 关联的单号（和virtualOrderNo类似）
		 */
		 var relatedSn: String? = null,

        /**
         * 虚拟出库单号
         */
        var virtualOrderNo: String? = null,

        /**
         * 无故障运营类型,为空侧为普通申请单
         * 1 带车出库 2 空车出库
         * 其实也就是申请单类型
         */
         var subType: String = "",

        var whetherSweep: Int? = null,

        var confirmerName: String = ""
)
