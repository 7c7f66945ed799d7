/*
 * Binds BaseApiResponse to one ScanBthConfigResult, a type from the apiresult.changeqr package;
 * the body is empty.
 */
package com.cytavel.android.bos.bicycle.model.api.response.changeqr;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.changeqr.ScanBthConfigResult;

public class OpenNearbyBikeBthResponse extends BaseApiResponse<ScanBthConfigResult> {}
