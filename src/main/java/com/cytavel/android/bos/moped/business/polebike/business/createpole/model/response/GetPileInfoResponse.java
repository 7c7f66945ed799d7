/*
 * Response whose payload is a PileInfoBean, with all behaviour inherited from BaseApiResponse.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.model.response;

import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.bean.PileInfoBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class GetPileInfoResponse extends BaseApiResponse<PileInfoBean> {
}
