/*
 * Stores one latitude and longitude pair, zero until both are set.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

class LeftBottom {
    var lat = 0.0
    var lng = 0.0

    constructor()

    constructor(lat: Double, lng: Double) {
        this.lat = lat
        this.lng = lng
    }
}
