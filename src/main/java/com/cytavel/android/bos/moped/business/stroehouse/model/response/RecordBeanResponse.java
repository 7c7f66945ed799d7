/*
 * Fixes the BaseApiResponse payload type as a list of RecordBean, the element type
 * UpdateAssetWarehousing sends.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.response;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RecordBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

public class RecordBeanResponse extends BaseApiResponse<List<RecordBean>> {
}
