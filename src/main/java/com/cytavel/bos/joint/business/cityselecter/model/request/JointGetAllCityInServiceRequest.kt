/*
 * Empty request body whose annotation names the all-cities-in-service action.
 */
package com.cytavel.bos.joint.business.cityselecter.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.operation.getAllCityInService")
class JointGetAllCityInServiceRequest
