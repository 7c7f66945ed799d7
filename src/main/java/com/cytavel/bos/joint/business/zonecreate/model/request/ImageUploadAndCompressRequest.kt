/*
 * Describes an upload-and-compress request: the file content as a string, plus type and image
 * codes that the init block presets.
 */
package com.cytavel.bos.joint.business.zonecreate.model.request

import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue("maint.upload.uploadAndCompress")
class ImageUploadAndCompressRequest() {

    /**
     * 上传文件流
     */
    var file: String? = null

    /**
     * 文件类型
     */
    var type: Int? = null

    var image: Int? = null

    /**
     * Runs after the property initializers, so every new instance starts with type 1 and image 8
     * until these are changed.
     */
    init {
        AppMethodBeat.i(25021)
        type = 1
        image = 8
        AppMethodBeat.o(25021)
    }

}
