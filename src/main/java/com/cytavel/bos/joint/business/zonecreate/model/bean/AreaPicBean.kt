/*
 * Holds an image's full URL and thumbnail URL, carries them through an Android Parcel, and offers
 * helpers that pull one kind of URL out of a list of these beans. The Parcel constructor reads the
 * two strings in the same order that writeToParcel writes them. The helpers are instance methods,
 * but they read only their argument and never the receiver's own fields.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.bos.joint.kotlin.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

@NoArgNoFinal
data class AreaPicBean(
    var url: String? = null,
    var thumbUrl: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
        AppMethodBeat.i(24661)
        AppMethodBeat.o(24661)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(24657)
        parcel.writeString(url)
        parcel.writeString(thumbUrl)
        AppMethodBeat.o(24657)
    }

    /**
     * Skips null thumbUrls and keeps input order, so thumbUrls a, null, b give [a, b]; the result
     * is a new list and is never null despite the nullable return type.
     */
    fun getThumbnailUrls(imageItems: List<AreaPicBean>): List<String>? {
        AppMethodBeat.i(24658)
        val urls: MutableList<String> = ArrayList()
        if (!CollectionUtils.isEmpty(imageItems)) {
            for (imageItemLocal in imageItems) {
                val thumbUrl = imageItemLocal.thumbUrl
                if (thumbUrl != null) {
                    urls.add(thumbUrl)
                }
            }
        }
        AppMethodBeat.o(24658)
        return urls
    }

    /**
     * Same filtering as getThumbnailUrls, applied to url instead of thumbUrl.
     */
    fun getOriginalImageUrls(imageItems: List<AreaPicBean>): List<String>? {
        AppMethodBeat.i(24659)
        val urls: MutableList<String> = ArrayList()
        if (!CollectionUtils.isEmpty(imageItems)) {
            for (imageItemLocal in imageItems) {
                val url = imageItemLocal.url
                if (url != null) {
                    urls.add(url)
                }
            }
        }
        AppMethodBeat.o(24659)
        return urls
    }

    companion object CREATOR : Parcelable.Creator<AreaPicBean> {
        init {
            AppMethodBeat.i(24662)
            AppMethodBeat.o(24662)
        }

        override fun createFromParcel(parcel: Parcel): AreaPicBean {
            return AreaPicBean(parcel)
        }

        override fun newArray(size: Int): Array<AreaPicBean?> {
            return arrayOfNulls(size)
        }
    }
}
