/*
 * Fixes the envelope's data payload to a list of SuspendedElectricBikeItem entries.
 */
package com.cytavel.android.bos.moped.model.api.response;

import com.cytavel.android.bos.moped.model.entity.SuspendedElectricBikeItem;

import java.util.List;

public class GetPowerSuspendedListResponse extends BaseApiResponse<List<SuspendedElectricBikeItem>> {
}
