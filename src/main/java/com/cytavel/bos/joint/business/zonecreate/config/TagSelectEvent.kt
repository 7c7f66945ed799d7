/*
 * Event payload of chosen label items and an optional keyword; tags start empty.
 */
package com.cytavel.bos.joint.business.zonecreate.config

import com.cytavel.bos.joint.business.zonecreate.model.bean.LableItem

class TagSelectEvent {

    var tags: List<LableItem> = ArrayList()

    var keyword: String? = null
}
