/*
 * Concrete reply type for the zero-voltage elimination call: a BaseApiResponse whose payload is an
 * ElectricBikeMarkEliminateZeroVoltageResult.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.model.respones;

import com.cytavel.android.bos.moped.business.electricbikemark.model.bean.ElectricBikeMarkEliminateZeroVoltageResult;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class EliminateZeroVoltageResponse extends BaseApiResponse<ElectricBikeMarkEliminateZeroVoltageResult> {
}
