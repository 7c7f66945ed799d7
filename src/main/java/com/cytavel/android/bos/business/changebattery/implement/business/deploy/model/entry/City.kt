/*
 * Immutable city entry that pairs a code with a display name; showDeploySupportCity receives a
 * list of these.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class City(val cityCode: String,
                val cityName: String)
