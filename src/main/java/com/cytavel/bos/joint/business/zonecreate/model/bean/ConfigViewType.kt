/*
 * Names the three-digit string codes for each kind of input view; the leading zeros are part of
 * every value, and the codes are not declared in numeric order, since "010" follows "011".
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

import com.tencent.matrix.trace.core.AppMethodBeat

object ConfigViewType {
    const val VIEW_SINGLE_EDIT = "001"
    const val VIEW_MULTI_EDIT = "002"
    const val VIEW_IMAGE_TAKE = "003"
    const val VIEW_SINGLE_CHECK = "004"// 单选
    const val VIEW_MULTI_CHECK = "005"
    const val VIEW_TIME_PICK = "006"
    const val VIEW_DATE_PICK = "007"
    const val VIEW_SEARCH_SINGLE= "008"
    const val VIEW_SWITCH_PICK = "009"
    const val VIEW_SEARCH_MULTI = "011"
    const val VIEW_DATE_BIKE_PICK = "010"

    init {
        AppMethodBeat.i(24754)
        AppMethodBeat.o(24754)
    }
}
