/*
 * Carries only a bike number, which stays null unless set.
 */
package com.cytavel.android.bos.bicycle.model.api.response.bikescan

data class QualityCheckValidResponse(
        var bikeNo: String? = null
)
