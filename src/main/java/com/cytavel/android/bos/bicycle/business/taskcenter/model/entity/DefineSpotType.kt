/*
 * Defines two integer spot type codes that any code can read but only this object can change.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity

object DefineSpotType {
    var BIKE_TOGETHER: Int = 1
        private set
    var PATROL: Int = 2
        private set
}
