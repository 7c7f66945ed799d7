/*
 * Holds one allocation task order as mutable string fields plus three counts, and can move between
 * Android components as a Parcelable. Helper methods turn the stored status, names and times into
 * show or hide decisions, and turn raw time text and spot type codes into readable text. Each
 * custom setter and each helper wraps its body in a pair of AppMethodBeat.i and AppMethodBeat.o
 * calls that share one id. writeToParcel and the Parcel constructor must handle the twenty fields
 * in the same order, or values land in the wrong properties when an order is restored.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.cytavel.android.bos.evehicle.lib.common.http.security.Decrypt
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.AllocationOrderStatus
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.PositionType
import com.tencent.matrix.trace.core.AppMethodBeat
import java.text.SimpleDateFormat

/**
 * The no-argument primary constructor leaves every string empty and every count at zero, and both
 * secondary constructors start from it.
 */
class AllocationOrder() : Parcelable {
    /**
     * 任务创建时间
     */
    var createTime = ""
        set(value) {
            // The i and o calls bracket the assignment with the same id, so keep them paired if a
            // setter gains more steps.
            AppMethodBeat.i(64688)
            field = value
            AppMethodBeat.o(64688)
        }
    /**
     * 任务创建人id
     */
    var creatorId = ""
        set(value) {
            AppMethodBeat.i(64689)
            field = value
            AppMethodBeat.o(64689)
        }
    /**
     * 任务创建人姓名
     */
    var creatorName = ""
        set(value) {
            AppMethodBeat.i(64690)
            field = value
            AppMethodBeat.o(64690)
        }
    /**
     * 任务创建人电话
     */
    @get:Decrypt
    var creatorPhone = ""
        set(value) {
            AppMethodBeat.i(64691)
            field = value
            AppMethodBeat.o(64691)
        }
    /**
     * 任务状态描述
     */
    var statusDescr = ""
        set(value) {
            AppMethodBeat.i(64692)
            field = value
            AppMethodBeat.o(64692)
        }
    /**
     * 工单id
     */
    var orderId = ""
        set(value) {
            AppMethodBeat.i(64693)
            field = value
            AppMethodBeat.o(64693)
        }
    /**
     * 工单状态
     */
    var status = ""
        set(value) {
            AppMethodBeat.i(64694)
            field = value
            AppMethodBeat.o(64694)
        }
    /**
     * 投放点门店名称
     */
    var inSpotName = ""
        set(value) {
            AppMethodBeat.i(64695)
            field = value
            AppMethodBeat.o(64695)
        }
    /**
     * 前往点门店名称
     */
    var outSpotName = ""
        set(value) {
            AppMethodBeat.i(64696)
            field = value
            AppMethodBeat.o(64696)
        }
    /**
     * 装车人手机号
     */
    @get:Decrypt
    var loaderPhone = ""
        set(value) {
            AppMethodBeat.i(64697)
            field = value
            AppMethodBeat.o(64697)
        }
    /**
     * 装车时间
     */
    var loaderTime = ""
        set(value) {
            AppMethodBeat.i(64698)
            field = value
            AppMethodBeat.o(64698)
        }
    /**
     * 卸车时间
     */
    var unloaderTime = ""
        set(value) {
            AppMethodBeat.i(64699)
            field = value
            AppMethodBeat.o(64699)
        }
    /**
     * 卸车人手机号
     */
    @get:Decrypt
    var unloaderPhone = ""
        set(value) {
            AppMethodBeat.i(64700)
            field = value
            AppMethodBeat.o(64700)
        }
    /**
     * 装车人姓名
     */
    var loaderName = ""
        set(value) {
            AppMethodBeat.i(64701)
            field = value
            AppMethodBeat.o(64701)
        }
    /**
     * 卸车人姓名
     */
    var unloaderName = ""
        set(value) {
            AppMethodBeat.i(64702)
            field = value
            AppMethodBeat.o(64702)
        }
    /**
     * 投放点门店类型
     */
    var inSpotType: String = ""
        set(value) {
            AppMethodBeat.i(64703)
            field = value
            AppMethodBeat.o(64703)
        }
    /**
     * 前往点门店类型
     */
    var outSpotType: String = ""
        set(value) {
            AppMethodBeat.i(64704)
            field = value
            AppMethodBeat.o(64704)
        }

    // 数量
    var loadPlanCount: Int = 0
    /**
     * These counts have plain setters and are written to the parcel after all the strings.
     */
    var unloadCount: Int = 0
    var loadCount: Int = 0

    /**
     * True only when the order is not in ALLOCATION_ING and a creator name exists; status is
     * stored as text, so the enum's numeric value is turned into a string before comparing.
     */
    fun isCreatorNameShow(): Boolean {
        AppMethodBeat.i(64705)
        val result = status != AllocationOrderStatus.ALLOCATION_ING.value.toString() && !TextUtils.isEmpty(creatorName)
        AppMethodBeat.o(64705)
        return result
    }

    /**
     * The unloader name shows only for orders in ALLOCATION_DONE that have a non-empty name.
     */
    fun isUnloaderNameShow(): Boolean {
        AppMethodBeat.i(64706)
        val result = status == AllocationOrderStatus.ALLOCATION_DONE.value.toString() && !TextUtils.isEmpty(unloaderName)
        AppMethodBeat.o(64706)
        return result
    }

    /**
     * Loader name and loader time follow the same rule: they show only while the order is in
     * ALLOCATION_ING and the value is non-empty.
     */
    fun isLoaderNameShow(): Boolean {
        AppMethodBeat.i(64707)
        val result = status == AllocationOrderStatus.ALLOCATION_ING.value.toString() && !TextUtils.isEmpty(loaderName)
        AppMethodBeat.o(64707)
        return result
    }

    fun isLoaderTimeShow(): Boolean {
        AppMethodBeat.i(64708)
        val result = status == AllocationOrderStatus.ALLOCATION_ING.value.toString() && !TextUtils.isEmpty(loaderTime)
        AppMethodBeat.o(64708)
        return result
    }

    /**
     * Empty input returns empty text without parsing. Otherwise the text is read as 14 digits in
     * yyyyMMddHHmmss form and rewritten as yyyy.MM.dd HH:mm, so the seconds are dropped. Both
     * formatters use the default locale and time zone, so the value is shown as it was parsed.
     * Text that does not match the pattern makes parse throw ParseException.
     */
    fun timeFormat(time: String): String {
        AppMethodBeat.i(64709)
        val result = if (time.isEmpty()) {
            ""
        } else {
            val formatter = SimpleDateFormat("yyyyMMddHHmmss")
            val date = formatter.parse(time)
            SimpleDateFormat("yyyy.MM.dd HH:mm").format(date)
        }
        AppMethodBeat.o(64709)
        return result
    }

    /**
     * The stored type text goes through toInt before mapping, so any non-numeric value, including
     * the default empty string, throws NumberFormatException.
     */
    fun outSpotTypeName(): String {
        AppMethodBeat.i(64710)
        val result = spotTypeName(this.outSpotType.toInt())
        AppMethodBeat.o(64710)
        return result
    }

    /**
     * Works like outSpotTypeName, but for the spot held in inSpotType.
     */
    fun inSpotTypeName(): String {
        AppMethodBeat.i(64711)
        val result = spotTypeName(this.inSpotType.toInt())
        AppMethodBeat.o(64711)
        return result
    }

    /**
     * Maps a PositionType value to a label that ends in a hyphen; any code not listed gives an
     * empty string.
     */
    fun spotTypeName(sportType: Int): String {
        AppMethodBeat.i(64712)
        val result = when (sportType) {
            PositionType.PARK_POINT.value -> "投放点-"
            PositionType.STORAGE.value -> "仓库-"
            PositionType.STORE.value -> "门店-"
            else -> ""
        }
        AppMethodBeat.o(64712)
        return result

    }


    /**
     * Reads must follow exactly the order used by writeToParcel: seventeen strings, then the three
     * ints. A null string from the parcel becomes empty text, so the non-null fields never hold
     * null.
     */
    constructor(parcel: Parcel) : this() {
        AppMethodBeat.i(64714)
        createTime = parcel.readString() ?: ""
        creatorId = parcel.readString() ?: ""
        creatorName = parcel.readString() ?: ""
        creatorPhone = parcel.readString() ?: ""
        statusDescr = parcel.readString() ?: ""
        orderId = parcel.readString() ?: ""
        status = parcel.readString() ?: ""
        inSpotName = parcel.readString() ?: ""
        outSpotName = parcel.readString() ?: ""
        loaderPhone = parcel.readString() ?: ""
        loaderTime = parcel.readString() ?: ""
        unloaderTime = parcel.readString() ?: ""
        unloaderPhone = parcel.readString() ?: ""
        loaderName = parcel.readString() ?: ""
        unloaderName = parcel.readString() ?: ""
        inSpotType = parcel.readString() ?: ""
        outSpotType = parcel.readString() ?: ""
        // The counts come last, matching their place in writeToParcel.
        loadPlanCount = parcel.readInt()
        unloadCount = parcel.readInt()
        loadCount = parcel.readInt()
        AppMethodBeat.o(64714)
    }

    /**
     * Sets only the creation, creator, status and id fields. orderDesc goes into statusDescr and
     * orderStatus into status, while the spot, loader and unloader fields and the counts keep
     * their defaults.
     */
    constructor(createTime: String, creatorId: String, creatorName: String, creatorPhone: String, orderDesc: String, orderId: String, orderStatus: String) : this() {
        AppMethodBeat.i(64715)
        this.createTime = createTime
        this.creatorId = creatorId
        this.creatorName = creatorName
        this.creatorPhone = creatorPhone
        this.statusDescr = orderDesc
        this.orderId = orderId
        this.status = orderStatus
        AppMethodBeat.o(64715)
    }


    /**
     * Writes the twenty fields in a fixed order. A new field has to go in at the same position
     * here and in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(64713)
        parcel.writeString(createTime)
        parcel.writeString(creatorId)
        parcel.writeString(creatorName)
        parcel.writeString(creatorPhone)
        parcel.writeString(statusDescr)
        parcel.writeString(orderId)
        parcel.writeString(status)
        parcel.writeString(inSpotName)
        parcel.writeString(outSpotName)
        parcel.writeString(loaderPhone)
        parcel.writeString(loaderTime)
        parcel.writeString(unloaderTime)
        parcel.writeString(unloaderPhone)
        parcel.writeString(loaderName)
        parcel.writeString(unloaderName)
        parcel.writeString(inSpotType)
        parcel.writeString(outSpotType)
        parcel.writeInt(loadPlanCount)
        parcel.writeInt(unloadCount)
        parcel.writeInt(loadCount)
        AppMethodBeat.o(64713)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds Parcelable instances through a static CREATOR, and naming the companion
     * CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<AllocationOrder> {
        override fun createFromParcel(parcel: Parcel): AllocationOrder {
            return AllocationOrder(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<AllocationOrder?> {
            return arrayOfNulls(size)
        }

        init {
            AppMethodBeat.i(64716)
            AppMethodBeat.o(64716)
        }
    }
}
