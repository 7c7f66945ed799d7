/*
 * Binds BaseApiResponse's type parameter to PoleBikeMotherPileFinderMapBean, so callers get one
 * such bean as the typed payload of the response.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.response;

import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.PoleBikeMotherPileFinderMapBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class PoleBikeMotherPileFinderMapResponse extends BaseApiResponse<PoleBikeMotherPileFinderMapBean> {
}
