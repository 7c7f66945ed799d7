/*
 * Reuses BaseCheckBikeWithNoResponse unchanged under its own name, adding no fields or behavior.
 */
package com.cytavel.android.bos.evehicle.model.api.response.outentering;

import com.cytavel.android.bos.evehicle.model.api.response.BaseCheckBikeWithNoResponse;

public class CheckOutEnteringBikeNoResponse extends BaseCheckBikeWithNoResponse {

}
