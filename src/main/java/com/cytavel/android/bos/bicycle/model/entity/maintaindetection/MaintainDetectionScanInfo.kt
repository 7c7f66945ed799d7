package com.cytavel.android.bos.bicycle.model.entity.maintaindetection

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * 扫码结果
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MaintainDetectionScanInfo(
        //是否蓝骑
        var bikeNeedBlueFlag: Boolean? = null,
        //单子id
        var detailGuid: String? = null
)
