/*
 * Pairs a template guid with a list of delivery-type codes and is sent inside
 * GetAreaSimpleListRequest.templateModels. It implements Parcelable, with a public no-arg
 * constructor plus a convenience constructor that takes both values.
 */
package com.cytavel.bos.joint.business.zonecreate.model.request

import android.os.Parcel
import android.os.Parcelable

import com.tencent.matrix.trace.core.AppMethodBeat

import kotlin.jvm.JvmField

class AreaTemplateRequestModel() : Parcelable {

    /**
     * 模版id
     */
    var templateGuid: String? = null

    /**
     * 交运类型
     */
    var deliveryType: List<Int>? = null

    /**
     * The MutableList argument is stored under the read-only List type of deliveryType. The same
     * list object is kept, so later changes made to it by the caller show up here.
     */
    constructor(templateGuid: String?, deliveryType: MutableList<Int>?) : this() {
        this.templateGuid = templateGuid
        this.deliveryType = deliveryType
    }

    constructor(source: Parcel) : this() {
        AppMethodBeat.i(25018)
        AppMethodBeat.o(25018)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        AppMethodBeat.i(25017)
        AppMethodBeat.o(25017)
    }

    /**
     * The companion's init block runs its trace markers once, when the companion is first
     * initialized.
     */
    companion object {
        init {
            AppMethodBeat.i(25019)
            AppMethodBeat.o(25019)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AreaTemplateRequestModel> = object : Parcelable.Creator<AreaTemplateRequestModel> {
            override fun createFromParcel(source: Parcel): AreaTemplateRequestModel {
                return AreaTemplateRequestModel(source)
            }

            override fun newArray(size: Int): Array<AreaTemplateRequestModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
