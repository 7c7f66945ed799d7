/*
 * Holds one bike maintenance record; all fields are mutable and nullable, with the numeric ones
 * defaulting to zero.
 */
package com.cytavel.android.bos.bicycle.model.api.response.bikescan

data class BikeLastMaintProject(
        var qcProjectType: Int? = 0,
        var qcProjectTypeName: String? = null,
        var userName: String? = null,
        var operationTime: Long? = 0L,
        var maintGuid: String? = null
)
