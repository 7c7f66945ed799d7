/*
 * Types the BaseApiResponse envelope so its payload deserializes as a SimpleInfo entity.
 */
package com.cytavel.android.bos.bicycle.model.api.response.operating;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.SimpleInfo;

public class SimpleInfoResponse extends BaseApiResponse<SimpleInfo> {
}
