/*
 * Response wrapper whose data payload is typed as MopedCheatCheckBean through BaseApiResponse's
 * generic parameter.
 */
package com.cytavel.android.bos.moped.checkcheat.model.respones;

import com.cytavel.android.bos.moped.checkcheat.model.bean.MopedCheatCheckBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class MopedCheatCheckReponse extends BaseApiResponse<MopedCheatCheckBean> {
}
