/*
 * Named subtype of BaseCheckBikeWithNoResponse that adds no fields or behaviour.
 */
package com.cytavel.android.bos.evehicle.model.api.response.parkpoint;

import com.cytavel.android.bos.evehicle.model.api.response.BaseCheckBikeWithNoResponse;

public class ValidateBikeRentStatusResponse extends BaseCheckBikeWithNoResponse {

}
