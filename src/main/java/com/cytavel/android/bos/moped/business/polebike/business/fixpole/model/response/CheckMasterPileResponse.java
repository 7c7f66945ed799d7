/*
 * Binds the API response wrapper to CheckMasterPileBean, so the checkMasterPile reply's payload is
 * read as a pile number.
 */
package com.cytavel.android.bos.moped.business.polebike.business.fixpole.model.response;

import com.cytavel.android.bos.moped.business.polebike.business.fixpole.model.bean.CheckMasterPileBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class CheckMasterPileResponse extends BaseApiResponse<CheckMasterPileBean> {

}
