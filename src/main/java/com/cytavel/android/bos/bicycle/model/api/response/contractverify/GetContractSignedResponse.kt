/*
 * Binds the shared BaseApiResponse wrapper to ContractSignedResult, typing the payload of the
 * contract signed query.
 */
package com.cytavel.android.bos.bicycle.model.api.response.contractverify

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.contractverify.ContractSignedResult

class GetContractSignedResponse : BaseApiResponse<ContractSignedResult>()
