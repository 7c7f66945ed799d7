/*
 * Fixes the base response's payload type to PileTagPwdBean, so PileTagPwdRequest has a concrete
 * class to name.
 */
package com.cytavel.android.bos.moped.business.pilebikewritetag.model.response;

import com.cytavel.android.bos.moped.business.pilebikewritetag.model.bean.PileTagPwdBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class PileTagPwdResponse extends BaseApiResponse<PileTagPwdBean> {
}
