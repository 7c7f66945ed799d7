/*
 * Generic base for operator responses that extends BasePlatformApiResponse without adding members
 * or behaviour.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response;

import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;

public class OperatorResponse<T> extends BasePlatformApiResponse<T> {
}
