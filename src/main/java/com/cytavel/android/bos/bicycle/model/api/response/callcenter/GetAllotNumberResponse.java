/*
 * Binds BaseApiResponse to a single GetAllotNumberResult taken from the top-level apiresult
 * package, not a subpackage.
 */
package com.cytavel.android.bos.bicycle.model.api.response.callcenter;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.GetAllotNumberResult;

public class GetAllotNumberResponse extends BaseApiResponse<GetAllotNumberResult> {

}
