/*
 * Carries a district's id, guid and name as non-null, mutable strings.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class DistrictBean(
    var id: String,
    var guid: String,
    var name: String
)
