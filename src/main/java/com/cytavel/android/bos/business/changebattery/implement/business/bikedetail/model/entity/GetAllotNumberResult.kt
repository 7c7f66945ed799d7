/*
 * Carries a bind id and a destination number returned together by one JSON response.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@Empty
@JsonIgnoreProperties(ignoreUnknown = true)
data class GetAllotNumberResult(
    var bindId: String? = null,//绑定ID
    var dstVirtualNum: String? = null
)
