/*
 * Holds one non-null, mutable imageCaptcha string and nothing else.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class GetGraphValidateResult (
    var imageCaptcha: String
)
