/*
 * Describes an upload through the base request string "maint.upload.uploadAndCompress". It carries
 * a numeric type, a numeric image value and a file string, and reads the reply as
 * ImageUploadAndCompressResponse. The companion object holds named Int codes, grouped by the
 * comments beside them.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.ImageUploadAndCompressResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ImageUploadAndCompressRequest : BusinessChangeBatteryBaseApiRequest<ImageUploadAndCompressResponse>("maint.upload.uploadAndCompress") {
    /**
     * Defaults to 1, a value that none of the companion constants has.
     */
    var type: Int = 1
    /**
     * Defaults to 0 unless assigned.
     */
    var image: Int = 0
    var file: String? = null

    override fun getResponseClazz(): Class<ImageUploadAndCompressResponse> {
        return ImageUploadAndCompressResponse::class.java
    }

    /**
     * Each const val is a compile-time Int inlined wherever it is used. All fifteen values are
     * distinct and range from 2 up to 52, so no two names share a code.
     */
    companion object {


        const val IMAGE_TYPE_SITE = 11              // 场地照片
        const val IMAGE_TYPE_ELECTRIC_BIKE_MARK_SITE = 21    // 电子围栏标点图片
        const val IMAGE_TYPE_FRONTCARNO = 3 //正面身份证
        const val IMAGE_TYPE_HANDCARNO = 4  //手持身份证
        const val IMAGE_TYPE_STUDENT_FRONTCARNO = 5 //学生证
        const val IMAGE_TYPE_STUDENT_HANDCARNO = 6  //学生手持证件
        const val IMAGE_TYPE_AVATAR = 2
        const val IMAGE_TYPE_MAINTAIN = 9
        // 电池类型
        const val CHANGE_BATTERY_NORMAL_PHOTO = 50
        const val CHANGE_BATTERY_BUSINESS_PHOTO = 51
        const val CHANGE_BATTERY_CONTRACT_PHOTO = 52
        // 单车图片
        const val IMAGE_TYPE_FIX_BIKE_QRCODE = 35
        const val IMAGE_TYPE_FIX_BIKE_BEFORE = 36
        const val IMAGE_TYPE_FIX_BIKE_AFTER = 37
        const val IMAGE_TYPE_FAULT_PART = 38
    }
}
