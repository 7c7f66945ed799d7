package com.cytavel.bos.joint.business.zonecreate.config

/**
 * 区域状态分组配置
 *
 * 分组包括：
 * - activeStatuses: 有效状态集合
 * - disabledStatuses: 停用状态集合
 */
object AreaStatusGroups {

    /**
     * 有效状态集合
     */
    val activeStatuses: List<Int> =
        listOf(
            AreaStatusEnum.WAIT_VERIFICATION.status,
            AreaStatusEnum.CANCEL_VERIFICATION.status,
            AreaStatusEnum.NOT_PASS.status,
            AreaStatusEnum.WAIT_PUBLISH.status,
            AreaStatusEnum.WAIT_ONLINE.status,
            AreaStatusEnum.ONLINE.status,
            AreaStatusEnum.APPROVAL.status
        )

    /**
     * 停用状态集合
     */
    val disabledStatuses: List<Int> =
        listOf(
            AreaStatusEnum.DISABLE.status
        )
}
