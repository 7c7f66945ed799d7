/*
 * Declares a request with no fields, so only its annotated action name identifies it; Jackson
 * skips unknown properties when reading it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request

import com.cytavel.networking.http.core.ActionValue
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@ActionValue("switchPower.grid.disableReasons")
@JsonIgnoreProperties(ignoreUnknown = true)
class DisableCabinetReasonRequest
