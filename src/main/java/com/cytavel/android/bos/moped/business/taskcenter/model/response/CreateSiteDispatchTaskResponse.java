package com.cytavel.android.bos.moped.business.taskcenter.model.response;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.CreateSiteDispatchTaskBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

/**
 * Payload counts the dispatch tasks created and failed.
 */
public class CreateSiteDispatchTaskResponse extends BaseApiResponse<CreateSiteDispatchTaskBean> {
}
