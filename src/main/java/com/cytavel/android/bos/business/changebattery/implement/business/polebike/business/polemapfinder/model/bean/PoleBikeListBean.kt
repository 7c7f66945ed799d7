/*
 * Wraps a nullable list of MapPointBike items that stays null when the JSON has no bikes field;
 * unknown fields are ignored.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class PoleBikeListBean {
    var bikes: List<MapPointBike>? = null
}
