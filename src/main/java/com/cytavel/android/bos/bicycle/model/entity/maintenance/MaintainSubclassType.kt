package com.cytavel.android.bos.bicycle.model.entity.maintenance

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * 维修子类型
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MaintainSubclassType(
        var typeCode: String? = null,
        var typeName: String? = null,
        var guid: String? = null,
        var bikeAccesoriesList: MutableList<MaintainGoodInfo>? = null,
        var selected: Boolean = false,
        var useAmount: Int = 0
)
