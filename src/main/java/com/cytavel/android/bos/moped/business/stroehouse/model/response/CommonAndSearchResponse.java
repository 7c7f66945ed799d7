/*
 * Fixes the BaseApiResponse payload type as a list of CommonAndSearchBean, so callers receive
 * typed list data.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.response;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.CommonAndSearchBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

public class CommonAndSearchResponse extends BaseApiResponse<List<CommonAndSearchBean>> {
}
