/*
 * Response wrapper whose ApiResponse payload is a list of EVehicleFindBikeParkPointV2 entries.
 */
package com.cytavel.android.bos.evehicle.model.api.response.findbike;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.findbike.EVehicleFindBikeParkPointV2;

import java.util.List;

public class FindBikeParkPointResponse extends ApiResponse<List<EVehicleFindBikeParkPointV2>> {
}
