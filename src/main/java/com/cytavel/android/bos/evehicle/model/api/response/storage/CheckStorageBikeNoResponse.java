package com.cytavel.android.bos.evehicle.model.api.response.storage;

import com.cytavel.android.bos.evehicle.model.api.response.BaseCheckBikeWithNoResponse;

/*
    入库校验车牌号Response
 */
public class CheckStorageBikeNoResponse extends BaseCheckBikeWithNoResponse
{
}
