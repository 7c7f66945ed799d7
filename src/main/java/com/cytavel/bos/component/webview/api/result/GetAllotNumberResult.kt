/*
 * Response model holding a binding ID and a virtual number; Jackson skips unknown JSON fields
 * instead of failing.
 */
package com.cytavel.bos.component.webview.api.result

import android.support.annotation.Keep
import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * 描述：GetAllotNumberResult
 *
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
class GetAllotNumberResult {
    var bindId: String? = null//绑定号码 ID

    var dstVirtualNum: String? = null//	虚拟号码

}
