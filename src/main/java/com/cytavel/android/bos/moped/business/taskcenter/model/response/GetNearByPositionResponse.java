package com.cytavel.android.bos.moped.business.taskcenter.model.response;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.GetNearByPositionBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

/**
 * The stations near a position, nearest first.
 */
public class GetNearByPositionResponse extends BaseApiResponse<List<GetNearByPositionBean>> {
}
