/*
 * Fixes the BaseApiResponse payload type as a list of PartInventorBean, the same element type
 * GetToolInventorResponse uses.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.response;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.PartInventorBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

public class GetPartInventorResponse extends BaseApiResponse<List<PartInventorBean>> {
}
