/*
 * One station type entry: an id and its display name.
 */
package com.cytavel.android.bos.moped.model.api.request

data class StationType(
    var typeId: Int? = -1,
    var typeName: String? = "")
