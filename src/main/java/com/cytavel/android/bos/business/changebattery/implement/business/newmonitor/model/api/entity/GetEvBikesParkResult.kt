/*
 * Holds the bike groups and service stations sent together in one response, and Jackson skips any
 * JSON fields not declared here.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@Empty
@JsonIgnoreProperties(ignoreUnknown = true)
data class GetEvBikesParkResult(
    var groups: List<MapElectricBikeGroup>,
    var services: List<MapPointElectricBikeServiceStation>
)
