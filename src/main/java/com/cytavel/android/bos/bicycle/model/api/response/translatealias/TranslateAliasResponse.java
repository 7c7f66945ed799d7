/*
 * Fixes the type parameter of BaseApiResponse to a single TranslateAliasResult and adds no members
 * of its own.
 */
package com.cytavel.android.bos.bicycle.model.api.response.translatealias;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.translatealias.TranslateAliasResult;

public class TranslateAliasResponse extends BaseApiResponse<TranslateAliasResult> {
}
