/*
 * Holds one user's shift-arrangement record: the large area, small area and city it belongs to,
 * the user's id, name and phone, integer status and operation codes, two locally kept flags and
 * integer custom start and end times.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Every property is a var, and the data class equality covers all of them, so toggling arrange or
 * delete changes equals and hashCode. Because customTimeStart and customTimeEnd follow the
 * defaulted flags without defaults, positional callers must also pass arrange and delete; only
 * named arguments can skip them.
 */
@Empty
data class ArrangeUserListBean(
        /**
         * 大区域编号
         */
        var largeAreaGuid: String,

        /**
         * 大区域名称
         */
        var largeAreaName: String,

        /**
         * 小区域编号
         */
        var smallAreaGuid: String,

        /**
         * 小区域名称
         */
        var smallAreaName: String,

        /**
         * 城市编号
         */
        var cityGuid: String,

        /**
         * 城市名称
         */
        var cityName: String,

        /**
         * 上班状态
         */
        var arrangeType: Int,

        /**
         * 操作类型
         */
        var operationType: Int,

        /**
         * 用户编号
         */
        var arrangedUserGuid: String,

        /**
         * 用户名
         */
        var arrangedUserName: String,

        /**
         * 用户手机
         */
        var arrangedUserPhone: String,

        /**********  本地变量 ************/
        /**
         * 是否排班
         */
        var arrange: Boolean = false,
        /**
         * 是否删除
         */
        var delete: Boolean = false,

        /**
         * 排班开始时间
         */
        var customTimeStart: Int,

        /**
         * 排班结束时间
         */
        var customTimeEnd: Int

)
