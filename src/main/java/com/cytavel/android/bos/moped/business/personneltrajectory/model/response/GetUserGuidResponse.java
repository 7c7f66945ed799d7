/*
 * API response whose data payload, carried through BaseApiResponse, is a list of
 * GetUserGuidResultItem entries.
 */
package com.cytavel.android.bos.moped.business.personneltrajectory.model.response;

import com.cytavel.android.bos.moped.business.personneltrajectory.model.bean.GetUserGuidResultItem;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

public class GetUserGuidResponse extends BaseApiResponse<List<GetUserGuidResultItem>> {
}
