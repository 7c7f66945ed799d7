package com.cytavel.android.bos.bicycle.model.api.response;

import com.cytavel.android.bos.bicycle.model.api.response.apiresult.GetCueWordsResult;

/**
 * @Classname GetCueWordsResponse
 */
public class GetCueWordsResponse extends BaseApiResponse<GetCueWordsResult> {
}
