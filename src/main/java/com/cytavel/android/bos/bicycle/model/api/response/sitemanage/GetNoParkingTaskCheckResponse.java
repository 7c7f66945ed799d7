/*
 * Response type for the no-parking task check listing, whose payload is a list of
 * NoParkingTaskItem entries.
 */
package com.cytavel.android.bos.bicycle.model.api.response.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.NoParkingTaskItem;

import java.util.List;

public class GetNoParkingTaskCheckResponse extends BaseApiResponse<List<NoParkingTaskItem>> {
}
