/*
 * Reports a task finished by hand with its guid, the place and coordinates where it was handled,
 * photos and a remark, and expects an empty response.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.tencent.matrix.trace.core.AppMethodBeat

class ManualTaskFinishTaskRequest : BaseApiRequest<EmptyApiResponse>("taskCenter.define.manualFinishTask") {

    /**
     * Marks construction for the Matrix tracer with matching i and o calls on the same id.
     */
    init {
        AppMethodBeat.i(97174)
        AppMethodBeat.o(97174)
    }


    override fun getResponseClazz(): Class<EmptyApiResponse> = EmptyApiResponse::class.java

    var guid: String? = null
    var handleAddress: String? = null
    /**
     * Latitude is declared nullable and longitude is not; both default to 0.0, so a coordinate
     * never set reads as 0.0.
     */
    var handleLat: Double? = 0.0
    var handleLng: Double = 0.0
    /**
     * The list fields and the remark stay null until set; takePhotoCustomOpts holds plain strings.
     */
    var imageInfoList: List<ImageItem>? = null
    var remark: String? = null
    var takePhotoCustomOpts: List<String>? = null
}
