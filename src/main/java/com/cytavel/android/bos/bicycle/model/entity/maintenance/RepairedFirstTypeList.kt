package com.cytavel.android.bos.bicycle.model.entity.maintenance

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * 报修--一级类型列表 实体
 * */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RepairedFirstTypeList(
        var fixTypeList: MutableList<RepairedFirstTypeItem>? = null
)
