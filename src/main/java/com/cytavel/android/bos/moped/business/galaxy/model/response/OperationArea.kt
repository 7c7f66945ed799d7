/*
 * Holds an area's guid, name, boundary points and a mutable renderMarkerKey, with hand-written
 * equals, hashCode and toString that cover exactly these four values.
 */
package com.cytavel.android.bos.moped.business.galaxy.model.response

import com.cytavel.android.bos.moped.model.entity.PosLatLng
import com.cytavel.android.bos.moped.util.NoArgNoFinal

@NoArgNoFinal
data class OperationArea(
    val guid: String?,
    val name: String?,
    val points: List<PosLatLng>?,
    var renderMarkerKey: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A subclass instance also passes this check, so equality looks only at the four fields
        // below.
        if (other !is OperationArea) return false

        return guid == other.guid &&
                name == other.name &&
                points == other.points &&
                renderMarkerKey == other.renderMarkerKey
    }

    override fun hashCode(): Int {
        // Fields are combined in equals order with multiplier 31, and null counts as 0. Because
        // renderMarkerKey is a var, changing it alters the hash of an object already stored in a
        // hash set or map key.
        var result = guid?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (points?.hashCode() ?: 0)
        result = 31 * result + renderMarkerKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "OperationArea(guid=$guid, name=$name, points=$points, renderMarkerKey=$renderMarkerKey)"
    }
}
