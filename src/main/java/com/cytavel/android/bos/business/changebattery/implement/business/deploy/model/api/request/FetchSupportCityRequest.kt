/*
 * Request with no fields for the supported-city list; ignoreUnknown lets Jackson skip unrecognized
 * JSON properties instead of failing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.api.request

import com.cytavel.networking.http.core.ActionValue

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@ActionValue(value = "switchPower.cabinetLocation.deployPlan.cityInfo")
@JsonIgnoreProperties(ignoreUnknown = true)
class FetchSupportCityRequest
