/*
 * Request for the dealer action named in @ActionValue; it carries only the dealer id.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.api.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switchpower.data.dealer.get")
class DealerDetailRequest {
    var id: String? = null
}
