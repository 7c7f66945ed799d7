/*
 * Typed response whose data field carries the HyBridgeConfigBean forwarded by the command's
 * success handler.
 */
package com.cytavel.android.bos.moped.hybridge.config.model.respones;

import com.cytavel.android.bos.moped.hybridge.config.model.bean.HyBridgeConfigBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class HyBridgeConfigRespones extends BaseApiResponse<HyBridgeConfigBean> {
}
