/*
 * Pairs an AreaTagBean with type and value strings so it can serve as a TagItem.TagData.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem
import com.cytavel.bos.joint.kotlin.NoArgNoFinal

@NoArgNoFinal
data class ParkPointTag(
    var parkTagInfo: AreaTagBean? = null,
    var type: String? = null,
    var value: String? = null
): TagItem.TagData {
    /**
     * A null value gives an empty title.
     */
    override fun getDataTitle() = value.orEmpty()
}
