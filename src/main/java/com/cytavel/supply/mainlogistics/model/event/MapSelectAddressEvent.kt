/*
 * Holds a location picked on a map: longitude, latitude and address text.
 */
package com.cytavel.supply.mainlogistics.model.event

import android.support.annotation.Keep

@Keep
class MapSelectAddressEvent {

    var lng: Double = 0.0
    var lat: Double = 0.0
    var address: String = ""
}
