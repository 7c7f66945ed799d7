/*
 * Retrofit call that POSTs an ImageUploadAndCompressRequest to the root path and gets back one
 * ImageItem in HiResponse; ImageItemListType captures lists of the same type.
 */
package com.cytavel.bos.joint.business.zonecreate.api

import com.cytavel.bos.joint.business.zonecreate.model.bean.ImageItem
import com.cytavel.bos.joint.business.zonecreate.model.request.ImageUploadAndCompressRequest
import com.cytavel.networking.http.core.HiResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ImageUploadApi {
    @POST("/")
    fun uploadAndCompressImage(@Body request: ImageUploadAndCompressRequest): Call<HiResponse<ImageItem>>
}
