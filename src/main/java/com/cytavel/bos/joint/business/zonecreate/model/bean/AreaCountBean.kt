/*
 * Wraps a single nullable count in a plain data class that is not Parcelable.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

data class AreaCountBean(
        var count: Int? = null
)
