/*
 * Holds one area tag: its identifiers, name, relation, expiry and time-range flags, and its date
 * ranges. The three flag properties also get explicit getters and setters, each wrapped in a
 * paired AppMethodBeat entry and exit trace call.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

import com.cytavel.bos.joint.business.zonecreate.model.request.LabelDate
import com.cytavel.bos.joint.kotlin.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

@NoArgNoFinal
data class AreaTagBean(var labelGuid: String? = null,
                       var isRelation: Int? = 0, //0 表示未关联，1 表示关联
                       var isExpire: Int? = null, //0 表示未过期，1 表示过期
                       var labelName: String? = null, var labelCode: String? = null
                       , var isUseTimeRange: Int? = null //0 表示未设置生效时间段，1 表示设置时间段
                       , var dateRange: ArrayList<LabelDate>? = null) {

    /**
     * Kotlin already names this property's accessors isRelation() and setRelation(), so these
     * getIs and setIs methods add JavaBean-style names beside them without a signature clash.
     */
    fun getIsRelation(): Int? {
        AppMethodBeat.i(24702)
        // The value is copied to a local so that the exit trace call runs before returning; the
        // other getters do the same.
        val relation = isRelation
        AppMethodBeat.o(24702)
        return relation
    }

    fun setIsRelation(isRelation: Int?) {
        AppMethodBeat.i(24703)
        this.isRelation = isRelation
        AppMethodBeat.o(24703)
    }

    fun getIsExpire(): Int? {
        AppMethodBeat.i(24704)
        val expire = isExpire
        AppMethodBeat.o(24704)
        return expire
    }

    fun setIsExpire(isExpire: Int?) {
        AppMethodBeat.i(24705)
        this.isExpire = isExpire
        AppMethodBeat.o(24705)
    }

    fun getIsUseTimeRange(): Int? {
        AppMethodBeat.i(24706)
        val useTimeRange = isUseTimeRange
        AppMethodBeat.o(24706)
        return useTimeRange
    }

    fun setIsUseTimeRange(isUseTimeRange: Int?) {
        AppMethodBeat.i(24707)
        this.isUseTimeRange = isUseTimeRange
        AppMethodBeat.o(24707)
    }
}
