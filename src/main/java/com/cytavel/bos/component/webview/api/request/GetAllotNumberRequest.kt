package com.cytavel.bos.component.webview.api.request

import android.support.annotation.Keep
import com.cytavel.networking.http.core.ActionValue

/**
 * 描述：GetAllotNumberRequest
 *
 */
@ActionValue("callCenter.dataMarking.allotNumber")
@Keep
class GetAllotNumberRequest {
    /**
     * 调用号码
     */
    var callerNum: String? = null

    /**
     * 被调号码
     */
    var calleeNum: String? = null
}
