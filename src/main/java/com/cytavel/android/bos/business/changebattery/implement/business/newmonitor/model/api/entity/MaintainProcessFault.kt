package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * 判定和故障上报或者维护未上报，问题排查
 */
@JsonIgnoreProperties(ignoreUnknown = true)
open class MaintainProcessFault{
    /**
     * 无问题车
     */
    var errorFault: MutableList<MaintainChildFaultItem>? = null

    /**
     * 问题车
     */
    var confirmFault: MutableList<MaintainChildFaultItem>? = null

    /**
     * 问题其他车
     */
    var confirmOtherFault: MutableList<MaintainChildFaultItem>? = null
}
