/*
 * The Jackson annotation makes unknown JSON properties be ignored rather than fail; every property
 * has a default, deliverySpotType's being 1.
 */
package com.cytavel.android.bos.bicycle.model.api.response

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeliverySpotInfo(
    val guid: String ? = null,
    val spotName: String? = null,
    val address: String? = null,
    val cityGuid: String? = null,
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val deliverySpotType: Int = 1
)
