/*
 * Captures MutableList<ImageItem> as a runtime type so Jackson can deserialize it.
 */
package com.cytavel.bos.joint.business.zonecreate.activity

import com.cytavel.bos.joint.business.zonecreate.model.bean.ImageItem

import org.codehaus.jackson.type.TypeReference

class ImageItemListType: TypeReference<MutableList<ImageItem>>() {
}
