package com.cytavel.android.bos.moped.business.taskcenter.model.response;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.GetBikeParkingListBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

/**
 * The parking stations found, one GetBikeParkingListBean each.
 */
public class GetBikeParkingListResponse extends BaseApiResponse<List<GetBikeParkingListBean>> {
}
