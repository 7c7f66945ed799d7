/*
 * Binds the shared base API response to an ElectricParkPointResult payload; the class adds no
 * members of its own.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.model.respones;

import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.ElectricParkPointResult;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class ElectricParkPointResponse extends BaseApiResponse<ElectricParkPointResult> {
}
