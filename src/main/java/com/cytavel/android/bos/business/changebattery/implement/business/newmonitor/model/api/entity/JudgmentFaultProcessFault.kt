package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * 判定和故障上报，上一页，问题排查
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class JudgmentFaultProcessFault: MaintainProcessFault() {
    /**
     * 已确认问题车集
     */
    var errorGuid: MutableList<String>? = null

    /**
     * 已确认无问题车集
     */
    var confirmGuid: MutableList<String>? = null
}
