/*
 * Response type for checking the binding status of a BLE pin, carrying a
 * CheckBlePinBindingStatusResult payload.
 */
package com.cytavel.android.bos.bicycle.model.api.response.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.CheckBlePinBindingStatusResult;

public class CheckBlePinBindingStatusResponse extends BaseApiResponse<CheckBlePinBindingStatusResult> {
}
