/*
 * Holds a tag record with its business types, template ids, audit fields and delete flag, plus a
 * checked flag that tracks only local selection.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

import com.cytavel.bos.joint.kotlin.NoArgNoFinal

@NoArgNoFinal
data class LableItem(
        var guid: String? = null,
        var tagName: String? = null,
        var businessTypeList: List<Int>? = null,
        var templateGuidList: List<String>? = null,
        var createDate: Long? = null,
        var createUserName: String? = null,
        var updateDate: Long? = null,
        var updateUserName: String? = null,
        var remark: String? = null,
        var isDelete: Int? = null,

        //是否被选中，无关数据字段
        var checked: Boolean = false
) {
    /**
     * Adds a JVM getter named getIsDelete beside the isDelete() getter that Kotlin generates.
     */
    fun getIsDelete(): Int? {
        return isDelete
    }

    /**
     * This setter writes isDelete, so the value passed as isExpire becomes the delete flag.
     */
    fun setIsExpire(isExpire: Int?) {
        this.isDelete = isExpire
    }

    override fun toString(): String {
        return "LableItem(guid=$guid, tagName=$tagName, businessTypeList=$businessTypeList, templateGuidList=$templateGuidList, createDate=$createDate, createUserName=$createUserName, updateDate=$updateDate, updateUserName=$updateUserName, remark=$remark, isDelete=$isDelete, checked=$checked)"
    }


}
