package com.cytavel.bos.joint.business.zonecreate.model.bean

import com.cytavel.bos.joint.kotlin.NoArgNoFinal

/**
 * One area status as the server lists them (AreaPublishApi.getAreaStatusList): its code and the
 * text the status filter shows.
 */
@NoArgNoFinal
data class AreaStatusBean(
        var code: Int? = null,
        var desc: String? = null
)
