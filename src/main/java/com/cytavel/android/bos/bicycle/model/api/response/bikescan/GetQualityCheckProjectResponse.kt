/*
 * Pairs a bike number with its maintenance records; the record list starts empty.
 */
package com.cytavel.android.bos.bicycle.model.api.response.bikescan

data class GetQualityCheckProjectResponse(
        var bikeNo: String? = null,
        var bikeLastMaintProject: MutableList<BikeLastMaintProject> = arrayListOf()
)
