/*
 * Fixes the type parameter of BaseApiResponse to a List of TranslateAliasResult, so the batch
 * response carries a list payload.
 */
package com.cytavel.android.bos.bicycle.model.api.response.translatealias;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.translatealias.TranslateAliasResult;

import java.util.List;

public class TranslateAliasBatchResponse extends BaseApiResponse<List<TranslateAliasResult>> {
}
