/*
 * Binds BaseApiResponse to one GetValidBikeAndBomCntResult from the apiresult.bom package, with no
 * added members.
 */
package com.cytavel.android.bos.bicycle.model.api.response.bom;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.bom.GetValidBikeAndBomCntResult;

public class GetValidBikeAndBomCntResponse extends BaseApiResponse<GetValidBikeAndBomCntResult> {

}
