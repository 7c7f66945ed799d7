/*
 * Pages and filters a label-list query by business types, template guids, tag name and a deletion
 * flag.
 */
package com.cytavel.bos.joint.business.zonecreate.model.request

import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue(value = "areaPlatform.label.getLabelList")
class GetLabelListRequest {

    /**
     * 业务类型
     */
    var businessTypeList: List<Int>? = null

    /**
     * 是否删除
     */
    var isDelete: Int? = null

    /**
     * 页码
     */
    var pageNo: Int? = null

    /**
     * 页面大小
     */
    var pageSize: Int? = null

    /**
     * 标签名称
     */
    var tagName: String? = null

    /**
     * 模板guid集合
     */
    var templateGuidList: List<String>? = null

    /**
     * Kotlin names this property's own accessors isDelete() and setDelete(), so these methods add
     * getIsDelete and setIsDelete names alongside them without a clash.
     */
    fun getIsDelete(): Int? {
        return isDelete
    }

    /**
     * The parameter is a non-null Int, so this setter cannot clear the flag back to null; only a
     * direct assignment to the property can.
     */
    fun setIsDelete(delete: Int) {
        AppMethodBeat.i(25020)
        isDelete = delete
        AppMethodBeat.o(25020)
    }
}
