/*
 * Turns screen actions into LiveData requests. uploadImg pushes an image path into uploadImgEvent,
 * and doConfirm packs an order's fields into an OpeartorBikeParam and pushes it into
 * batchOpeartorEvent. switchMap passes each event to its repository: image paths go to
 * imageUploadRepository and order parameters go to DispatchOrderRepository.dealWithBikes.
 * Observers read the results from uploadImgResponse and batchOperatorResponse, and each new event
 * replaces the previous source LiveData. Set imageUploadRepository before calling uploadImg, or no
 * upload starts and no result is emitted.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import android.databinding.ObservableField
import android.os.Parcel
import android.os.Parcelable

import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadRepository
import com.cytavel.android.bos.evehicle.lib.common.util.Resource
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.repository.DispatchOrderRepository
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.FailBikeBean
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.request.BikeInfo
import com.tencent.matrix.trace.core.AppMethodBeat

class EvehicleDispatchOrderUploadViewModel : ViewModel() {

    private val uploadImgEvent = MutableLiveData<String>()
    private val repository = DispatchOrderRepository()
    /**
     * Nothing in this class writes these binding flags, so whoever owns the view model must set
     * them.
     */
    val btnEnable = ObservableField<Boolean>()
    val isLoadBike = ObservableField<Boolean>()

    var imageUploadRepository: ImageUploadRepository? = null

    /**
     * switchMap runs only while uploadImgResponse has an active observer, so a path set earlier is
     * sent once an observer attaches.
     */
    val uploadImgResponse: LiveData<Resource<ImageItem>> = Transformations.switchMap(uploadImgEvent) {
        imageUploadRepository?.uploadImage(it, 49)
    }

    data class OpeartorBikeParam(
        val allocationOrderId: String,
        val count: String,
        val type: String,
        val bikePics: List<String>,
        val positionPics: List<String>,
        val completePics: List<String>,
        val remark: String,
        var bikesInfo: MutableList<BikeInfo>
    ) : Parcelable {

        /**
         * Reads the fields in the same order that writeToParcel writes them. A null string or list
         * becomes empty, so a restored instance never holds nulls.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.createStringArrayList() ?: arrayListOf<String>(),
            parcel.createStringArrayList() ?: arrayListOf<String>(),
            parcel.createStringArrayList() ?: arrayListOf<String>(),
            parcel.readString() ?: "",
            parcel.createTypedArrayList(BikeInfo.CREATOR) ?: arrayListOf<BikeInfo>()
        )

        /**
         * Parcel values are read by position, so the field order here must match the Parcel
         * constructor exactly.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            AppMethodBeat.i(65120);
            parcel.writeString(allocationOrderId)
            parcel.writeString(count)
            parcel.writeString(type)
            parcel.writeStringList(bikePics)
            parcel.writeStringList(positionPics)
            parcel.writeStringList(completePics)
            parcel.writeString(remark)
            parcel.writeTypedList(bikesInfo)
            AppMethodBeat.o(65120);
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR so that Android's Parcelable lookup finds it as the
         * static CREATOR field.
         */
        companion object CREATOR : Parcelable.Creator<OpeartorBikeParam> {
            override fun createFromParcel(parcel: Parcel): OpeartorBikeParam {
                return OpeartorBikeParam(parcel)
            }

            override fun newArray(size: Int): Array<OpeartorBikeParam?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This is public and mutable, so callers can set a parameter without going through doConfirm.
     * Each value set here leads to a new dealWithBikes call while the response is observed.
     */
    val batchOpeartorEvent = MutableLiveData<OpeartorBikeParam>()

    val batchOperatorResponse: LiveData<Resource<FailBikeBean>> = Transformations.switchMap(batchOpeartorEvent) {
        repository.dealWithBikes(it)
    }

    fun uploadImg(imgUrl: String) {
        AppMethodBeat.i(65134);
        uploadImgEvent.value = imgUrl
        AppMethodBeat.o(65134);
    }

    /**
     * bikesInfo is stored by reference, so later changes to the caller's list also appear in the
     * posted parameter.
     */
    fun doConfirm(allocationOrderId: String,
                  count: String,
                  type: String,
                  bikePics: List<String>,
                  positionPics: List<String>,
                  completePics: List<String>,
                  remark: String,
                  bikesInfo: MutableList<BikeInfo>) {

        AppMethodBeat.i(65135);
        batchOpeartorEvent.value = OpeartorBikeParam(
                allocationOrderId, count, type,
                bikePics, positionPics, completePics,
                remark, bikesInfo)
        AppMethodBeat.o(65135);
    }
}
