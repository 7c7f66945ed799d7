/*
 * Pairs a thumbnail address with a full image address for display.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

import com.cytavel.bos.joint.kotlin.NoArgNoFinal

@NoArgNoFinal
data class ImageItem(
    var thumbnail: String? = null,
    var url: String? = null
) {
    override fun toString(): String {
        return "ImageItem(thumbnail=$thumbnail, url=$url)"
    }
}
