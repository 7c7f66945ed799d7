/*
 * Holds one bike number with a numeric status and its description.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model

data class BikesInfo(
        var bikeNo: String? = null,
        var status: Int? = null,
        var statusDesc: String? = null
)
