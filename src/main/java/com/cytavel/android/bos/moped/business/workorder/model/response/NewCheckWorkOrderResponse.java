/*
 * Specializes BaseApiResponse with a List of NewCheckWorkOrderBean as payload. Its empty body
 * means every member comes from BaseApiResponse.
 */
package com.cytavel.android.bos.moped.business.workorder.model.response;

import com.cytavel.android.bos.moped.business.workorder.model.bean.NewCheckWorkOrderBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

public class NewCheckWorkOrderResponse extends BaseApiResponse<List<NewCheckWorkOrderBean>> {

}
