/*
 * Holds one child reason tag from a fault check, read by Jackson with unknown JSON keys skipped,
 * carrying counts and guid lists for that reason. It implements TagItem.TagData, so it can be
 * passed wherever that type is expected, with des as its title. Being Serializable, it can also be
 * passed through Java serialization.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity

import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem

import java.io.Serializable

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * 判定和故障上报或维护未上报问题排查，原因标签的子标签
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class MaintainChildFaultItem: TagItem.TagData, Serializable {
    /**
     * 原因标签，id
     */
    var type = 0

    /**
     * 描述信息
     */
    var des: String? = null

    /**
     * 确认问题车数
     */
    var confirmCount = 0

    /**
     * 确认问题车，位置有误数
     */
    var confirmWithWrongPositionCount = 0

    /**
     * 无问题车数量
     */
    var errorCount = 0

    /**
     * 确认车的guid
     */
    var confirmGuidList: ArrayList<String> = arrayListOf()


    /**
     * 无问题车的guid列表
     */
    var errorGuidList: ArrayList<String> = arrayListOf()

    /**
     * Returns des unchanged, so the title is null until des is set.
     */
    override fun getDataTitle(): String? = des


}
