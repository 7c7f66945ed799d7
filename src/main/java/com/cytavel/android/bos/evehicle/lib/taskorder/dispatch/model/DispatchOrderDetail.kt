/*
 * Describes one dispatch order as the detail screen uses it: its spots, load and unload counts,
 * status, creator and bike list.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model

import com.cytavel.android.bos.evehicle.lib.common.http.security.Decrypt

/**
 * Every property is a nullable var that defaults to null, so an empty instance can be built and
 * filled field by field. The status codes 1 to 3 match the DISPATCH_ORDER_DETAIL_* constants. The
 * spot type strings are what getPlaceName takes. The creatorPhone getter carries the Decrypt
 * annotation.
 */
data class DispatchOrderDetail(
    /**
     * 分配单号
     */
    var allocationOrderId: String? = null,
    /**
     * 调配调入点
     */
    var inSpotName: String? = null,
    /**
     * 调入类型
     */
    var inSpotType: String? = null,
    /**
     * 调出点
     */
    var outSpotName: String? = null,
    /**
     * 调出类型
     */
    var outSpotType: String? = null,
    /**
     * 备注
     */
    var remark: String? = null,
    /**
     * 装车数量
     */
    var loadCount: Int? = null,
    /**
     * 计划装车数
     */
    var loadPlanCount: Int? = null,
    /**
     * 卸车数量
     */
    var unloadCount: Int? = null,
    /**
     * 指令状态 1-待调配 2-调配中 3-调配完成
     */
    var status: Int? = null,
    /**
     * 指令状态描述
     */
    var statusDesc: String? = null,
    /**
     * 生成用户工号
     */
    var creatorId: String? = null,
    /**
     * 生成用户姓名
     */
    var creatorName: String? = null,
    /**
     * 生成用户性别
     */
    var creatorGender: String? = null,
    /**
     * 创建人电话
     */
    @get:Decrypt
    var creatorPhone: String? = null,
    /**
     * 创建时间
     */
    var createTime: String? = null,
    var loadInfo: LoadInfo? = null,
    var unloadInfo: LoadInfo? = null,
    /**
     * 车辆列表
     */
    var bikesInfo: List<BikesInfo>? = null
)
