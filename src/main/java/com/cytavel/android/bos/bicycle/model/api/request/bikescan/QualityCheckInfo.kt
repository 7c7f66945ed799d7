/*
 * One bike's quality-check result, collected into AddQualityCheckInfoRequest.bikeQCInfoList;
 * qualified defaults to true, and failed items go in notQualifiedInfo alongside images and a
 * remark.
 */
package com.cytavel.android.bos.bicycle.model.api.request.bikescan

import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.tencent.matrix.trace.core.AppMethodBeat

class QualityCheckInfo {
    var inputType: Int = 0
    // 请求标志

    var bikeNo: String = ""
        set(value) {
            AppMethodBeat.i(99205)
            field = value
            AppMethodBeat.o(99205)
        }
        get
    // 车编

    var qualified: Boolean = true
    // 是否合格

    var notQualifiedInfo: MutableList<NotQualifiedInfo> ?= null
    // 未达到质检的项目

    var images: MutableList<ImageItem> ?= null
    // 质检的图片列表

    var remark: String? = null
    // 其他情况备注

    init {
        AppMethodBeat.i(99206)
        // Setting qualified to true again repeats its initializer; the lists start empty and
        // remark starts as "", so a new entry holds no nulls.
        qualified = true
        notQualifiedInfo = ArrayList()
        images = ArrayList()
        remark = ""
        AppMethodBeat.o(99206)
    }
}
