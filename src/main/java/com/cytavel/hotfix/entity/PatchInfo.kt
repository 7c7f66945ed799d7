package com.cytavel.hotfix.entity

import android.support.annotation.Keep
import org.codehaus.jackson.annotate.JsonProperty
import java.io.Serializable

/**
 * 修复补丁信息
 */
@Keep
class PatchInfo : Serializable {

    /** 修复流程跟踪Id */
    @JsonProperty("releaseId")
    var releaseId: String? = null

    /** 修复补丁Id */
    @JsonProperty("patchId")
    var patchId: String? = null

    /** 修复补丁版本 */
    @JsonProperty("patchVersion")
    var patchVersion: String? = null

    /** 修复补丁MD5 */
    @JsonProperty("patchMD5")
    var patchMD5: String? = null

    /** 修复下载Url */
    @JsonProperty("downloadUrl")
    var downloadUrl: String? = null

    /** 是否销毁补丁 */
    @JsonProperty("isDestroy")
    var isDestroy: Boolean? = null
}
