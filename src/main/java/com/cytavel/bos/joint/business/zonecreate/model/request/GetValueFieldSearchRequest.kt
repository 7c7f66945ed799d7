/*
 * Holds a field guid and search keywords for a value-field search. Both default to empty strings
 * rather than null.
 */
package com.cytavel.bos.joint.business.zonecreate.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "areaPlatform.area.selectValueFieldSearch")
class GetValueFieldSearchRequest {

    var fieldGuid: String? = ""

    var keywords: String? = ""
}
