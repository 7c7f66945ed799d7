/*
 * Image upload request under the annotated action: file defaults to null, the compression flag to
 * 0 and type to 1.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.upload.uploadAndCompress")
class UploadImageRequest {
    //图片信息
    var file: String? = null
    //是否上传压缩图
    var image:Int = 0
    //图片类型
    var type: Int = 1
}
